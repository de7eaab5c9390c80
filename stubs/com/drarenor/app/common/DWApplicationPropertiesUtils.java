// Stand-in for the framework's application-layer properties reader.
package com.drarenor.app.common;

public final class DWApplicationPropertiesUtils {

    private DWApplicationPropertiesUtils() {
    }

    public static String getProperty(final String propertiesName, final String key) {
        return DWPropertiesUtils.getApplicationProperties(propertiesName).getProperty(key);
    }

    public static String getProperty(final String propertiesName, final String key, final String defaultValue) {
        return DWPropertiesUtils.getApplicationProperties(propertiesName).getProperty(key, defaultValue);
    }
}
