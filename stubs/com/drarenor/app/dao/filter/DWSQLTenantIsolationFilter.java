// Stand-in for the framework's SQL tenant isolation filter: only the option name that src/ reads.
package com.drarenor.app.dao.filter;

public class DWSQLTenantIsolationFilter {

    /** Application config key that turns tenant isolation on. */
    public static final String OPTION_TENANT_ENABLED = "tenantEnabled";
}
