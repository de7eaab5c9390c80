// Stand-in for the framework's per-request service context: one context per thread, filled by the host.
package com.drarenor.app.service;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class DWServiceContext {

    private static final ThreadLocal<DWServiceContext> CONTEXT = ThreadLocal.withInitial(DWServiceContext::new);

    private final Map<String, Object> profile = new HashMap<>();
    private final Map<String, Object> requestHeader = new HashMap<>();
    /** Data source events add the headers of the response here. */
    private final Map<String, Object> responseHeader = new LinkedHashMap<>();
    private String dataSource;
    private String token;
    private boolean allowCrossTenant;
    private String requestURI;
    private String groupName;

    public static DWServiceContext getContext() {
        return CONTEXT.get();
    }

    /** Drops the current thread's context, as the host does when a request ends. */
    public static void clear() {
        CONTEXT.remove();
    }

    public Map<String, Object> getProfile() {
        return profile;
    }

    public Map<String, Object> getRequestHeader() {
        return requestHeader;
    }

    public Map<String, Object> getResponseHeader() {
        return responseHeader;
    }

    public String getDataSource() {
        return dataSource;
    }

    public void setDataSource(final String dataSource) {
        this.dataSource = dataSource;
    }

    public String getToken() {
        return token;
    }

    public void setToken(final String token) {
        this.token = token;
    }

    public boolean getAllowCrossTenant() {
        return allowCrossTenant;
    }

    public void setAllowCrossTenant(final boolean allowCrossTenant) {
        this.allowCrossTenant = allowCrossTenant;
    }

    public String getRequestURI() {
        return requestURI;
    }

    public void setRequestURI(final String requestURI) {
        this.requestURI = requestURI;
    }

    /** @return the appId of the source app the request is routed to */
    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(final String groupName) {
        this.groupName = groupName;
    }
}
