package dap.framework.service.component.dao;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.drarenor.app.container.exceptions.DWBusinessException;
import com.drarenor.app.service.DWServiceContext;
import com.drarenor.gateway.event.DWDataSourceEvent;
import com.drarenor.gateway.event.DWDataSourceEventParameters;
import com.drarenor.gateway.event.DWDataSourceEventResult;

import dap.framework.service.component.ConfigTestSupport;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.http.ResponseEntity;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

class DapUpdateDataSourceTest extends ConfigTestSupport {

    /** Registered first; fails when the request's params carry "fail". */
    public static class FailOnRequestEvent implements DWDataSourceEvent {
        @Override
        public Object doInvoke(final DWDataSourceEventParameters parameters) {
            if (((Map<?, ?>) parameters.getPararmeters().get("params")).containsKey("fail")) {
                throw new IllegalStateException("failed on request");
            }
            return new DWDataSourceEventResult(this, null);
        }
    }

    /** Registered second; puts a response header into the service context. */
    public static class HeaderEvent implements DWDataSourceEvent {
        @Override
        public Object doInvoke(final DWDataSourceEventParameters parameters) {
            DWServiceContext.getContext().getResponseHeader().put("X-Event", "done");
            return new DWDataSourceEventResult(this, null);
        }
    }

    @AfterEach
    void resetRequest() {
        RequestContextHolder.resetRequestAttributes();
    }

    private ResponseEntity<Object> post(final String body) throws Exception {
        final MockHttpServletRequest request = new MockHttpServletRequest("POST", "/");
        request.setContent(body.getBytes(StandardCharsets.UTF_8));
        RequestContextHolder.setRequestAttributes(new ServletRequestAttributes(request));
        return new DapUpdateDataSource().execute("demo");
    }

    @SuppressWarnings("unchecked")
    private static List<DWDataSourceEventResult> results(final ResponseEntity<Object> response) {
        return (List<DWDataSourceEventResult>) ((Map<String, Object>) response.getBody()).get("data");
    }

    @Test
    void runsEveryEventInOrderAndCopiesTheirHeaders() throws Exception {
        final ResponseEntity<Object> response = post("{\"params\":{\"appId\":\"demo\"}}");
        assertEquals(200, response.getStatusCode().value());
        assertEquals(true, ((Map<?, ?>) response.getBody()).get("success"));
        assertEquals(List.of(FailOnRequestEvent.class.getName(), HeaderEvent.class.getName()),
                results(response).stream().map(DWDataSourceEventResult::getEvent).toList());
        assertEquals("done", response.getHeaders().getFirst("X-Event"));
    }

    @Test
    void aFailingEventFailsTheResultWhileLaterOnesStillRun() throws Exception {
        final ResponseEntity<Object> response = post("{\"params\":{\"appId\":\"demo\",\"fail\":1}}");
        assertEquals(200, response.getStatusCode().value());
        assertEquals(false, ((Map<?, ?>) response.getBody()).get("success"));
        assertEquals(List.of(false, true), results(response).stream().map(DWDataSourceEventResult::isSuccess).toList());
    }

    @Test
    void rejectsBlankBodyMissingAppIdAndAnotherApp() {
        assertEquals("body is null", assertThrows(DWBusinessException.class, () -> post(" ")).getMessage());
        assertEquals("request body no appId",
                assertThrows(DWBusinessException.class, () -> post("{\"params\":{}}")).getMessage());
        assertEquals("request body appId(other) not equal to demo",
                assertThrows(DWBusinessException.class, () -> post("{\"params\":{\"appId\":\"other\"}}")).getMessage());
    }
}
