// Stand-in for the dao component's provider interface: only the methods that src/ overrides.
package com.obnenia.component.dao.api;

import java.util.Properties;

/**
 * Declares lookups for module- and application-layer settings, tenant SQL tags and data source
 * settings, all left to implementers.
 */
public interface DaoConfigProvider {
    String getSeataEnabled(String defaultValue);
    String getAppId(String defaultValue);
    String getModuleLayerValue(String propertiesName, String moduleName, String key);
    String getModuleLayerValue(String propertiesName, String moduleName, String key, String defaultValue);
    Properties getModuleLayerProperties(String propertiesName, String moduleName);
    String getApplicationLayerValue(String propertiesName, String key);
    String getApplicationLayerValue(String propertiesName, String key, String defaultValue);
    Properties getApplicationLayerProperties(String propertiesName);
    boolean isTenantenabled();
    String getIAMTenantSidKey();
    String getTenantColumnName();
    String getTenantTagByColumnName();
    String getSqlTenantNameTag();
    String getSqlTenantValueTag();
    String getTenantIgnoreTagByColumnName();
    String getSqlIgnoreTenantNameTag();
    String getSqlIgnoreTenantValueTag();
    String getDataSource();
    String dbUseGlobalCryptoKey();
}
