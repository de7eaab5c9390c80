package dap.framework.service.component;

import com.drarenor.app.service.DWServiceContext;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;

/**
 * Sets application config values as JVM system properties for one test, and clears them and the
 * service context after it.
 */
public abstract class ConfigTestSupport {

    private final List<String> keys = new ArrayList<>();

    protected void set(final String key, final String value) {
        keys.add(key);
        System.setProperty(key, value);
    }

    @AfterEach
    void clearConfig() {
        keys.forEach(System::clearProperty);
        DWServiceContext.clear();
    }
}
