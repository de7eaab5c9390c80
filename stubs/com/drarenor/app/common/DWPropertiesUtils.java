// Stand-in for the framework's properties loader: application files are classpath resources,
// module files lie under module/<module>/.
package com.drarenor.app.common;

import java.io.IOException;
import java.io.StringReader;
import java.io.UncheckedIOException;
import java.util.Properties;

public final class DWPropertiesUtils {

    private DWPropertiesUtils() {
    }

    /**
     * @param propertiesName classpath resource name
     * @return its properties, empty when absent
     */
    public static Properties getApplicationProperties(final String propertiesName) {
        final Properties properties = new Properties();
        final String text = DWResourceUtils.getApplicationResourceString(propertiesName);
        if (text != null) {
            try {
                properties.load(new StringReader(text));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return properties;
    }

    public static Properties getApplicationModuleProperties(final String propertiesName, final String moduleName) {
        return getApplicationProperties("module/" + moduleName + "/" + propertiesName);
    }
}
