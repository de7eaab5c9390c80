// Stand-in for the data permission component's request context interface: only the methods that src/ overrides.
package com.obnenia.component.data.permission.api;

import java.util.Map;
import java.util.concurrent.Callable;

public interface DataPermissionRequestContextProvider {
    String getRequestUserId();
    Map<String, Object> getProfile();
    String getToken();
    Map<String, Object> getRequestHeader();
    boolean getAllowCrossTenant();
    String getRequestURI();
    boolean isMultipleAppEnv();
    String switchAppContext(String appId, Callable<String> businessLogic) throws Exception;
}
