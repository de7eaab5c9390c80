// Stand-in for the framework's business exception.
package com.drarenor.app.container.exceptions;

public class DWBusinessException extends RuntimeException {

    public DWBusinessException(final String message) {
        super(message);
    }
}
