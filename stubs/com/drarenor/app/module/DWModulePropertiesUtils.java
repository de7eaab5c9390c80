// Stand-in for the framework's module-layer properties reader.
package com.drarenor.app.module;

import com.drarenor.app.common.DWPropertiesUtils;

public final class DWModulePropertiesUtils {

    private DWModulePropertiesUtils() {
    }

    public static String getProperty(final String propertiesName, final String moduleName, final String key) {
        return DWPropertiesUtils.getApplicationModuleProperties(propertiesName, moduleName).getProperty(key);
    }

    public static String getProperty(final String propertiesName, final String moduleName, final String key, final String defaultValue) {
        return DWPropertiesUtils.getApplicationModuleProperties(propertiesName, moduleName).getProperty(key, defaultValue);
    }
}
