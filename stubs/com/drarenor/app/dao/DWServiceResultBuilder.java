// Stand-in for the framework's service result builder.
package com.drarenor.app.dao;

import java.util.LinkedHashMap;
import java.util.Map;

public final class DWServiceResultBuilder {

    private DWServiceResultBuilder() {
    }

    public static Object build(final boolean success, final String message, final Object data) {
        final Map<String, Object> result = new LinkedHashMap<>();
        result.put("success", success);
        result.put("message", message);
        result.put("data", data);
        return result;
    }
}
