package dap.framework.service.component.data.permission;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarenor.app.service.DWServiceContext;

import dap.framework.service.component.ConfigTestSupport;
import dap.framework.service.component.dao.merge.DapMultipleAppDaoMgmtFieldConfigProvider;

import java.io.IOException;
import java.util.Map;

import org.junit.jupiter.api.Test;

class DapDataPermissionProvidersTest extends ConfigTestSupport {

    private final DapDataPermissionRequestContextProvider provider = new DapDataPermissionRequestContextProvider();

    @Test
    void requestContextComesFromTheServiceContext() {
        final DWServiceContext context = DWServiceContext.getContext();
        context.getProfile().put("userId", "u1");
        context.getRequestHeader().put("lang", "zh");
        context.setToken("t1");
        context.setAllowCrossTenant(true);
        context.setRequestURI("/api/query");
        assertEquals("u1", provider.getRequestUserId());
        assertEquals(Map.of("userId", "u1"), provider.getProfile());
        assertEquals("t1", provider.getToken());
        assertEquals(Map.of("lang", "zh"), provider.getRequestHeader());
        assertTrue(provider.getAllowCrossTenant());
        assertEquals("/api/query", provider.getRequestURI());
        assertTrue(provider.isMultipleAppEnv());
    }

    @Test
    void switchAppContextRunsInTheAppAndRestoresTheGroup() throws Exception {
        DWServiceContext.getContext().setGroupName("app2");
        final DapMultipleAppDaoMgmtFieldConfigProvider sourceApp = new DapMultipleAppDaoMgmtFieldConfigProvider();
        assertEquals("app1", provider.switchAppContext("app1", sourceApp::getSourceAppId));
        assertEquals("app2", sourceApp.getSourceAppId());
        assertThrows(IOException.class, () -> provider.switchAppContext("app1", () -> {
            throw new IOException("failed");
        }));
        assertEquals("app2", sourceApp.getSourceAppId());
    }

    @Test
    void sharedFilesServeEveryApp() {
        final DapDataPermissionResourceProvider resources = new DapDataPermissionResourceProvider();
        assertEquals("{\"schemas\":\"shared\"}", resources.getDataPermissionSchemasJson("app1").trim());
        assertEquals("{\"values\":\"shared\"}", resources.getDataPermissionValueJson("app1").trim());
    }

    @Test
    void multipleAppFilesArePerAppElseShared() {
        final DapMultipleAppPermissionResourceProvider resources = new DapMultipleAppPermissionResourceProvider();
        assertEquals("{\"schemas\":\"app1\"}", resources.getDataPermissionSchemasJson("app1").trim());
        assertEquals("{\"values\":\"app1\"}", resources.getDataPermissionValueJson("app1").trim());
        assertEquals("{\"schemas\":\"shared\"}", resources.getDataPermissionSchemasJson(" ").trim());
        assertEquals("{\"values\":\"shared\"}", resources.getDataPermissionValueJson(null).trim());
    }
}
