// Stand-in for the framework's tenant settings, read from the application config.
package com.drarenor.utils;

import com.drarenor.app.common.DWApplicationConfigUtils;
import com.drarenor.app.dao.filter.DWSQLTenantIsolationFilter;

/**
 * Tag strings wrap the tenant column name, read from config under tenantColumnname with tenantsid
 * as fallback; tenant isolation counts as enabled only when the config value parses as true.
 */
public final class DWTenantUtils {

    public static final String PROPERTY_TENANT_COLUMN_NAME = "tenantColumnname";
    public static final String DEFAULT_TENANT_COLUMN_NAME = "tenantsid";
    public static final String IAM_TENANT_SID_KEY = "tenantSid";
    public static final String SQL_TENANT_NAME_TAG = "@{";
    public static final String SQL_TENANT_VALUE_TAG = "}";
    public static final String SQL_IGNORE_TENANT_NAME_TAG = "@{ignore:";
    public static final String SQL_IGNORE_TENANT_VALUE_TAG = "}";

    private DWTenantUtils() {
    }

    /** @return true only when tenantEnabled is "true", off when absent */
    public static boolean isTenantenabled() {
        return Boolean.parseBoolean(DWApplicationConfigUtils.getProperty(DWSQLTenantIsolationFilter.OPTION_TENANT_ENABLED));
    }

    public static String getIAMTenantSidKey() {
        return IAM_TENANT_SID_KEY;
    }

    public static String getTenantColumnName() {
        return DWApplicationConfigUtils.getProperty(PROPERTY_TENANT_COLUMN_NAME, DEFAULT_TENANT_COLUMN_NAME);
    }

    public static String getTenantTagByColumnName() {
        return SQL_TENANT_NAME_TAG + getTenantColumnName() + SQL_TENANT_VALUE_TAG;
    }

    public static String getSqlTenantNameTag() {
        return SQL_TENANT_NAME_TAG;
    }

    public static String getSqlTenantValueTag() {
        return SQL_TENANT_VALUE_TAG;
    }

    public static String getTenantIgnoreTagByColumnName() {
        return SQL_IGNORE_TENANT_NAME_TAG + getTenantColumnName() + SQL_IGNORE_TENANT_VALUE_TAG;
    }

    public static String getSqlIgnoreTenantNameTag() {
        return SQL_IGNORE_TENANT_NAME_TAG;
    }

    public static String getSqlIgnoreTenantValueTag() {
        return SQL_IGNORE_TENANT_VALUE_TAG;
    }
}
