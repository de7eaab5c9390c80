package dap.framework.service.component.mybatis;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarenor.app.service.DWServiceContext;

import dap.framework.service.component.ConfigTestSupport;

import org.junit.jupiter.api.Test;

class DapMybatisTenantConfigProviderTest extends ConfigTestSupport {

    private final DapMybatisTenantConfigProvider provider = new DapMybatisTenantConfigProvider();

    @Test
    void sourceAppSettingsWinElseTheFrameworks() {
        set("tenantEnabled", "true");
        assertTrue(provider.isTenantenabled());
        assertEquals("tenantsid", provider.getTenantColumnName());
        DWServiceContext.getContext().setGroupName("app1");
        assertFalse(provider.isTenantenabled());
        assertEquals("app1_tenant", provider.getTenantColumnName());
        DWServiceContext.getContext().setGroupName("app2");
        assertTrue(provider.isTenantenabled());
        assertEquals("tenantsid", provider.getTenantColumnName());
    }

    @Test
    void aValueOnceReadIsKept() {
        DWServiceContext.getContext().setGroupName("app1");
        assertEquals("app1_tenant", provider.getTenantColumnName());
        set("app1.tenantColumnname", "changed");
        assertEquals("app1_tenant", provider.getTenantColumnName());
    }
}
