// Stand-in for the data permission component's resource interface: only the methods that src/ overrides.
package com.obnenia.component.data.permission.api;

public interface DataPermissionResourceProvider {
    String getDataPermissionSchemasJson(String appId);
    String getDataPermissionValueJson(String appId);
}
