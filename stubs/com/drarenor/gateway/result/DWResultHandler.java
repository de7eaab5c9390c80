// Stand-in for the framework's result handler interface.
package com.drarenor.gateway.result;

public interface DWResultHandler {

    Object process(Object result);
}
