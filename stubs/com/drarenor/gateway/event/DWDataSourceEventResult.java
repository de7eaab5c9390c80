// Stand-in for the framework's data source event result; serialises as event class, success, message.
package com.drarenor.gateway.event;

public class DWDataSourceEventResult {

    private final DWDataSourceEvent event;
    private final Exception exception;

    public DWDataSourceEventResult(final DWDataSourceEvent event, final Exception exception) {
        this.event = event;
        this.exception = exception;
    }

    public String getEvent() {
        return event.getClass().getName();
    }

    public boolean isSuccess() {
        return exception == null;
    }

    public String getMessage() {
        return exception == null ? null : exception.getMessage();
    }
}
