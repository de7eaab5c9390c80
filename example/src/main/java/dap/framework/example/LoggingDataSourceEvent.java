package dap.framework.example;

import com.drarenor.gateway.event.DWDataSourceEvent;
import com.drarenor.gateway.event.DWDataSourceEventParameters;
import com.drarenor.gateway.event.DWDataSourceEventResult;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Logs the parameters of the update-data-source call and succeeds.
 */
public class LoggingDataSourceEvent implements DWDataSourceEvent {

    private static final Logger LOGGER = LoggerFactory.getLogger(LoggingDataSourceEvent.class);

    @Override
    public Object doInvoke(final DWDataSourceEventParameters parameters) {
        LOGGER.info("Data source event parameters: {}", parameters.getPararmeters());
        return new DWDataSourceEventResult(this, null);
    }
}
