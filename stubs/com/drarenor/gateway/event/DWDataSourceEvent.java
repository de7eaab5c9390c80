// Stand-in for the framework's data source event interface; the host registers its events in
// META-INF/services/com.drarenor.gateway.event.DWDataSourceEvent.
package com.drarenor.gateway.event;

public interface DWDataSourceEvent {

    /** @return the event's DWDataSourceEventResult */
    Object doInvoke(DWDataSourceEventParameters parameters) throws Exception;
}
