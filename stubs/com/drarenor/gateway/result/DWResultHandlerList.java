// Stand-in for the framework's chain of result handlers, configured through java.util.ServiceLoader.
package com.drarenor.gateway.result;

import java.util.ServiceLoader;

public class DWResultHandlerList implements DWResultHandler {

    private static final DWResultHandlerList INSTANCE = new DWResultHandlerList();

    public static DWResultHandlerList getInstance() {
        return INSTANCE;
    }

    /** Runs the configured handlers in order; the result is unchanged when there are none. */
    @Override
    public Object process(Object result) {
        for (final DWResultHandler handler : ServiceLoader.load(DWResultHandler.class)) {
            result = handler.process(result);
        }
        return result;
    }
}
