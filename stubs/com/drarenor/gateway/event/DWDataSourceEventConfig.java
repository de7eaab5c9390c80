// Stand-in for the framework's data source event configuration: the events come from java.util.ServiceLoader.
package com.drarenor.gateway.event;

import java.util.ArrayList;
import java.util.List;
import java.util.ServiceLoader;

public final class DWDataSourceEventConfig {

    private DWDataSourceEventConfig() {
    }

    /** @return the configured events, in file order */
    public static List<DWDataSourceEvent> getEventList() {
        final List<DWDataSourceEvent> eventList = new ArrayList<>();
        ServiceLoader.load(DWDataSourceEvent.class).forEach(eventList::add);
        return eventList;
    }
}
