// Stand-in for the framework's data source event configuration: the events come from java.util.ServiceLoader.
package com.drarenor.gateway.event;

import java.util.List;
import java.util.ServiceLoader;

public final class DWDataSourceEventConfig {

    /** Loaded once, on the first call: every request runs the same configured events. */
    private static final List<DWDataSourceEvent> EVENT_LIST =
            ServiceLoader.load(DWDataSourceEvent.class).stream().map(ServiceLoader.Provider::get).toList();

    private DWDataSourceEventConfig() {
    }

    /** @return the configured events, in file order */
    public static List<DWDataSourceEvent> getEventList() {
        return EVENT_LIST;
    }
}
