// Stand-in for the framework's application config: application.properties on the classpath,
// where a JVM system property of the same key wins.
package com.drarenor.app.common;

import java.util.Properties;

public final class DWApplicationConfigUtils {

    public static final String APPLICATION_PROPERTIES = "application.properties";

    /** Read once: the providers look keys up on every call. */
    private static final Properties APPLICATION_CONFIG = DWPropertiesUtils.getApplicationProperties(APPLICATION_PROPERTIES);

    private DWApplicationConfigUtils() {
    }

    public static String getProperty(final String key) {
        return System.getProperty(key, APPLICATION_CONFIG.getProperty(key));
    }

    public static String getProperty(final String key, final String defaultValue) {
        final String value = getProperty(key);
        return value == null ? defaultValue : value;
    }
}
