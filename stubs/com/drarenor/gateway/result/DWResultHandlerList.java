// Stand-in for the framework's chain of result handlers, configured through java.util.ServiceLoader.
package com.drarenor.gateway.result;

import java.util.List;
import java.util.ServiceLoader;

public class DWResultHandlerList implements DWResultHandler {

    private static final DWResultHandlerList INSTANCE = new DWResultHandlerList();

    /** Loaded once, with the instance, not on every result. */
    private final List<DWResultHandler> handlers =
            ServiceLoader.load(DWResultHandler.class).stream().map(ServiceLoader.Provider::get).toList();

    public static DWResultHandlerList getInstance() {
        return INSTANCE;
    }

    /** Runs the configured handlers in order; the result is unchanged when there are none. */
    @Override
    public Object process(Object result) {
        for (final DWResultHandler handler : handlers) {
            result = handler.process(result);
        }
        return result;
    }
}
