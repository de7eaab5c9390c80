/*
 * Handles an update request for one app. It reads the raw request body, checks that the body's
 * params.appId equals the appId argument, and then runs every configured data-source event on the
 * parsed body. Each event's result, or a failure result built from its exception, goes into one
 * list. The overall success flag, the result handler chain and the service context's response
 * headers then shape an HTTP 200 reply; a blank body or an appId problem throws
 * DWBusinessException instead.
 */
package dap.framework.service.component.dao;

import com.obnenia.component.dao.api.UpdateDataSource;
import com.drarenor.app.container.exceptions.DWBusinessException;
import com.drarenor.app.dao.DWServiceResultBuilder;
import com.drarenor.app.service.DWServiceContext;
import com.drarenor.gateway.event.DWDataSourceEvent;
import com.drarenor.gateway.event.DWDataSourceEventConfig;
import com.drarenor.gateway.event.DWDataSourceEventParameters;
import com.drarenor.gateway.event.DWDataSourceEventResult;
import com.drarenor.gateway.http.DWRequestWrapper;
import com.drarenor.gateway.result.DWResultHandlerList;
import com.drarenor.gateway.utils.HttpServerletUtil;

import jakarta.servlet.http.HttpServletRequest;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.http.HttpHeaders;
import org.springframework.http.ResponseEntity;

public class DapUpdateDataSource implements UpdateDataSource{
    private static Log log = LogFactory.getLog(DapUpdateDataSource.class);
    private static final String KEY_APP_ID = "appId";

    @Override
    public ResponseEntity<Object> execute(String appId) throws Exception {
        HttpServletRequest httpRequest = HttpServerletUtil.getRequest();
        DWRequestWrapper requestWrapper = new DWRequestWrapper(httpRequest);
        // The body is decoded as UTF-8 and checked before parsing, so an empty or whitespace-only
        // body never reaches DWDataSourceEventParameters.
        String body = new String(requestWrapper.getBody(), StandardCharsets.UTF_8);
        if(StringUtils.isBlank(body)){
            throw new DWBusinessException("body is null");
        }
        DWDataSourceEventParameters orgParameters = new DWDataSourceEventParameters(body);
        // A body without a "params" object, or without its "appId" entry, is rejected; the
        // "appId" entry, when present, must be a string.
        Map<String, Object> originalParams = (Map<String,Object>) orgParameters.getPararmeters().get("params");
        if(originalParams != null && originalParams.containsKey(KEY_APP_ID)){
            String appIdInBody = (String) originalParams.get(KEY_APP_ID);
            // The comparison is exact and case-sensitive; a null appId entry in the body fails it
            // and reaches the mismatch exception.
            if(appId.equals(appIdInBody)){
                DWResultHandlerList instance = DWResultHandlerList.getInstance();
                List<DWDataSourceEventResult> resultList = new ArrayList<>();
                List<DWDataSourceEvent> eventList = DWDataSourceEventConfig.getEventList();
                // Events run in the configured list's order, and an exception in one is logged and
                // stored as a failure result, so later events still run.
                for(DWDataSourceEvent event : eventList){
                    try{
                        DWDataSourceEventResult result = (DWDataSourceEventResult)event.doInvoke(orgParameters);
                        resultList.add(result);
                    }catch(Exception e){
                        log.error(event.getClass().getName() + ".doInvoke exception occured!", e);
                        DWDataSourceEventResult result = new DWDataSourceEventResult(event, e);
                        resultList.add(result);
                    }
                }
                // Success is true only when no result reports failure; for example, three results
                // with one failing give false, and an empty event list gives true.
                boolean success = !resultList.stream().anyMatch(item -> !item.isSuccess());
                Object finalResult = DWServiceResultBuilder.build(success, "done!", resultList);
                // The handler list post-processes the built result before it becomes the response
                // body.
                finalResult = instance.process(finalResult);
                Map<String, Object> headerMap = DWServiceContext.getContext().getResponseHeader();
                HttpHeaders responseHeaders = new HttpHeaders();
                for(String key : headerMap.keySet()){
                    // A key mapped to null yields the text "null", because getOrDefault returns
                    // the stored null and String.valueOf turns it into "null".
                    responseHeaders.add(key, String.valueOf(headerMap.getOrDefault(key, "")));
                }
                return ResponseEntity.ok().headers(responseHeaders).body(finalResult);
            }else{
                throw new DWBusinessException("request body appId(" + appIdInBody + ") not equal to " + appId);
            }
        }else{
            throw new DWBusinessException("request body no appId");
        }
    }
}
