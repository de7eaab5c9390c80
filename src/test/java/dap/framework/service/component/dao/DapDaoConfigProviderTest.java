package dap.framework.service.component.dao;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarenor.app.service.DWServiceContext;
import com.drarenor.utils.DWTenantUtils;

import dap.framework.service.component.ConfigTestSupport;
import dap.framework.service.component.mybatis.DapMybatisConfigProviderProvider;

import org.junit.jupiter.api.Test;

class DapDaoConfigProviderTest extends ConfigTestSupport {

    private final DapDaoConfigProvider provider = new DapDaoConfigProvider();

    @Test
    void applicationConfigGivesValueElseCallersDefault() {
        assertEquals("demo", provider.getAppId("fallback"));
        assertEquals("fallback", provider.getSeataEnabled("fallback"));
        set("seata.enabled", "true");
        assertEquals("true", provider.getSeataEnabled("fallback"));

        assertEquals("false", provider.dbUseGlobalCryptoKey());
        set("dbUseGlobalCryptoKey", "yes");
        assertEquals("false", provider.dbUseGlobalCryptoKey());
        set("dbUseGlobalCryptoKey", "TRUE");
        assertEquals("true", provider.dbUseGlobalCryptoKey());
    }

    @Test
    void layeredFilesGiveModuleAndApplicationValues() {
        assertEquals("module", provider.getModuleLayerValue("layer.properties", "m1", "a"));
        assertEquals("module", provider.getModuleLayerValue("layer.properties", "m1", "a", "d"));
        assertEquals("d", provider.getModuleLayerValue("layer.properties", "m1", "missing", "d"));
        assertEquals("module", provider.getModuleLayerProperties("layer.properties", "m1").getProperty("a"));
        assertEquals("application", provider.getApplicationLayerValue("layer.properties", "a"));
        assertEquals("application", provider.getApplicationLayerValue("layer.properties", "a", "d"));
        assertEquals("d", provider.getApplicationLayerValue("layer.properties", "missing", "d"));
        assertEquals("application", provider.getApplicationLayerProperties("layer.properties").getProperty("a"));
    }

    @Test
    void singleAppTenantSettingsFollowTheConfig() {
        final DapMybatisConfigProviderProvider mybatis = new DapMybatisConfigProviderProvider();
        assertFalse(provider.isTenantenabled());
        assertFalse(mybatis.isTenantenabled());
        assertEquals("tenantsid", mybatis.getTenantColumnName());
        set("tenantEnabled", "true");
        set("tenantColumnname", "tid");
        assertTrue(provider.isTenantenabled());
        assertTrue(mybatis.isTenantenabled());
        assertEquals("tid", provider.getTenantColumnName());
        assertEquals("tid", mybatis.getTenantColumnName());
        assertEquals(DWTenantUtils.IAM_TENANT_SID_KEY, provider.getIAMTenantSidKey());
        assertEquals(DWTenantUtils.IAM_TENANT_SID_KEY, mybatis.getIAMTenantSidKey());
        assertEquals(provider.getSqlTenantNameTag() + "tid" + provider.getSqlTenantValueTag(), provider.getTenantTagByColumnName());
        assertEquals(provider.getSqlIgnoreTenantNameTag() + "tid" + provider.getSqlIgnoreTenantValueTag(),
                provider.getTenantIgnoreTagByColumnName());
    }

    @Test
    void dataSourceIsTheCurrentContexts() {
        DWServiceContext.getContext().setDataSource("ds1");
        assertEquals("ds1", provider.getDataSource());
    }
}
