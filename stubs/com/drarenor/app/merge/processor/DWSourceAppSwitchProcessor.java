// Stand-in for the framework's source app switch: runs a callable routed to another source app.
package com.drarenor.app.merge.processor;

import com.drarenor.app.service.DWServiceContext;

import java.util.concurrent.Callable;
import java.util.function.Supplier;

public class DWSourceAppSwitchProcessor {

    /**
     * Runs the callable with the current context's group set to the supplied appId, and restores
     * the previous group afterwards, also on a throw.
     */
    public Object process(final Supplier<String> appIdSupplier, final Callable<?> callable) throws Exception {
        final DWServiceContext context = DWServiceContext.getContext();
        final String previousGroupName = context.getGroupName();
        context.setGroupName(appIdSupplier.get());
        try {
            return callable.call();
        } finally {
            context.setGroupName(previousGroupName);
        }
    }
}
