/*
 * Resolves MyBatis tenant settings per source application. The tenantEnabled and tenantColumnname
 * keys are turned into the current source application's config key, then read from application
 * config and cached. When that application has no value, the global DWTenantUtils setting is used,
 * and a missing enabled flag also logs a warning. Both lookups reach config and the cache only
 * through getTenantByConfigKey.
 */
package dap.framework.service.component.mybatis;

import com.obnenia.component.mybatis.api.MybatisConfigProviderProvider;
import com.drarenor.app.common.DWApplicationConfigUtils;
import com.drarenor.app.merge.DWSourceAppAwareUtils;
import com.drarenor.app.service.DWServiceContext;
import com.drarenor.utils.DWTenantUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.StringUtils;

public class DapMybatisTenantConfigProvider implements MybatisConfigProviderProvider {
    private static final Logger LOGGER = LoggerFactory.getLogger(DapMybatisTenantConfigProvider.class);
    private static final String TENANT_ENABLED_KEY = "tenantEnabled";
    private static final String TENANT_COLUMN_KEY = "tenantColumnname";
    /**
     * Holds one value per config key for the life of the provider, so later config changes are not
     * seen. Null results are cached too. The map is synchronized because requests read it outside
     * the lock below while another request may be adding a key.
     */
    private final Map<String,String> tenantCache = Collections.synchronizedMap(new HashMap<>());
    @Override
    public String getIAMTenantSidKey(){
        return DWTenantUtils.getIAMTenantSidKey();
    }

    @Override
    public boolean isTenantenabled() {
        // A null result means the source application's key is unset or blank, not that isolation
        // is off.
        final Boolean tenantEnabled = this.getCurGroupAppTenantSign();
        if(Objects.isNull(tenantEnabled)){
            LOGGER.warn("The source application[appId={}] don't configure '{}'",DWSourceAppAwareUtils.getSourceAppId(DWServiceContext.getContext().getGroupName()),TENANT_ENABLED_KEY);
            // Because the null result is cached, this warning repeats on every call for such an
            // application.
            return DWTenantUtils.isTenantenabled();
        }
        return tenantEnabled;
    }

    @Override
    public String getTenantColumnName() {
        String tenantColumnKey = DWSourceAppAwareUtils.getSourceAppConfigKey(TENANT_COLUMN_KEY);
        String tenantColumnName = this.getTenantByConfigKey(tenantColumnKey);
        // A blank value is treated like a missing one and falls back to the global column name.
        if(StringUtils.hasText(tenantColumnName)){
            return tenantColumnName;
        }
        return DWTenantUtils.getTenantColumnName();
    }

    private Boolean getCurGroupAppTenantSign() {
        String configKey = DWSourceAppAwareUtils.getSourceAppConfigKey(TENANT_ENABLED_KEY);
        String tenantEnabled = this.getTenantByConfigKey(configKey);
        if(StringUtils.hasText(tenantEnabled)){
            // parseBoolean returns true only for "true" (case ignored), so a value such as "yes"
            // turns isolation off for that application.
            return Boolean.parseBoolean(tenantEnabled);
        }
        return null;
    }

    private String getTenantByConfigKey(String configKey){
        // A blank key from getSourceAppConfigKey skips the cache and returns null, which both
        // callers treat as unset.
        if(StringUtils.hasText(configKey)){
            if(!tenantCache.containsKey(configKey)){
                synchronized (this){
                    // The check is repeated inside the lock, so two threads that both missed the
                    // first check read config only once per key.
                    if(!tenantCache.containsKey(configKey)){
                        String configValue = DWApplicationConfigUtils.getProperty(configKey);
                        tenantCache.put(configKey,configValue);
                    }
                }
            }
            // This read happens outside the lock. Since null values are stored, containsKey rather
            // than get decides whether config was already consulted.
            return tenantCache.get(configKey);
        }
        return null;
    }
}
