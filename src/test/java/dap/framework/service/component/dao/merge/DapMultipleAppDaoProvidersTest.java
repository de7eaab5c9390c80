package dap.framework.service.component.dao.merge;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarenor.app.service.DWServiceContext;

import dap.framework.service.component.ConfigTestSupport;

import org.junit.jupiter.api.Test;

class DapMultipleAppDaoProvidersTest extends ConfigTestSupport {

    @Test
    void tenantIsolationDefaultsOnAndConfiguredColumnWins() {
        final DapMultipleAppDaoConfigProvider provider = new DapMultipleAppDaoConfigProvider();
        assertTrue(provider.isTenantenabled());
        assertEquals("tenantsid", provider.getTenantColumnName());
        set("tenantEnabled", "yes");
        assertTrue(provider.isTenantenabled());
        set("tenantEnabled", "1");
        assertFalse(provider.isTenantenabled());
        set("tenantColumnname", "merged_tenant");
        assertEquals("merged_tenant", provider.getTenantColumnName());
    }

    @Test
    void underScoreToCamelCaseIsNullWhenUnset() {
        final DapMultipleAppDaoDataSourceConfigProvider provider = new DapMultipleAppDaoDataSourceConfigProvider();
        assertNull(provider.getDaoUnderScoreToCamelCase());
        set("dwDaoUnderScoreToCamelCase", "TRUE");
        assertEquals(true, provider.getDaoUnderScoreToCamelCase());
        set("dwDaoUnderScoreToCamelCase", "no");
        assertEquals(false, provider.getDaoUnderScoreToCamelCase());
    }

    @Test
    void mgmtFieldSettingsAndSourceApp() {
        final DapMultipleAppDaoMgmtFieldConfigProvider provider = new DapMultipleAppDaoMgmtFieldConfigProvider();
        assertEquals("create_by:userId", provider.getMgmtFieldInsertMappings());
        assertEquals("modify_by:userId", provider.getMgmtFieldUpdateMappings());
        assertNull(provider.getMgmtFieldAliasName());
        set("mgmtFieldResolver", "userResolver");
        assertEquals("userResolver", provider.getMgmtFieldResolver());

        assertNull(provider.isMgmtFieldEnabled());
        assertNull(provider.isMgmtFieldIgnoreCustomValue());
        set("mgmtFieldEnabled", "TRUE");
        set("mgmtFieldIgnoreCustomValue", "yes");
        assertEquals(true, provider.isMgmtFieldEnabled());
        assertEquals(false, provider.isMgmtFieldIgnoreCustomValue());

        assertNull(provider.getSourceAppId());
        DWServiceContext.getContext().setGroupName("app2");
        assertEquals("app2", provider.getSourceAppId());
        DWServiceContext.getContext().setGroupName("unknown");
        assertNull(provider.getSourceAppId());

        assertTrue(provider.isMultipleAppEnv());
        set("mergedAppIds", " ");
        assertFalse(provider.isMultipleAppEnv());
    }
}
