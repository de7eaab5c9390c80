// Stand-in for the framework's application config: application.properties on the classpath,
// where a JVM system property of the same key wins.
package com.drarenor.app.common;

public final class DWApplicationConfigUtils {

    public static final String APPLICATION_PROPERTIES = "application.properties";

    private DWApplicationConfigUtils() {
    }

    public static String getProperty(final String key) {
        return System.getProperty(key, DWApplicationPropertiesUtils.getProperty(APPLICATION_PROPERTIES, key));
    }

    public static String getProperty(final String key, final String defaultValue) {
        final String value = getProperty(key);
        return value == null ? defaultValue : value;
    }
}
