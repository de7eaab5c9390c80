// Stand-in for the framework's merged multi-app environment: the application config key
// mergedAppIds lists the merged source apps, and a request's group name is the appId it is routed to.
package com.drarenor.app.merge;

import com.drarenor.app.common.DWApplicationConfigUtils;
import com.drarenor.app.service.DWServiceContext;

import java.util.Arrays;

import org.springframework.util.StringUtils;

public final class DWSourceAppAwareUtils {

    public static final String PROPERTY_MERGED_APP_IDS = "mergedAppIds";

    private DWSourceAppAwareUtils() {
    }

    public static boolean isMultipleAppEnvironment() {
        return StringUtils.hasText(DWApplicationConfigUtils.getProperty(PROPERTY_MERGED_APP_IDS));
    }

    /** @return the group name when it is a merged source app, else null */
    public static String getSourceAppId(final String groupName) {
        final String[] appIds = StringUtils.commaDelimitedListToStringArray(DWApplicationConfigUtils.getProperty(PROPERTY_MERGED_APP_IDS));
        return Arrays.stream(appIds).map(String::trim).anyMatch(appId -> appId.equals(groupName)) ? groupName : null;
    }

    /** @return "sourceAppId.key" for the current context's source app, null outside one */
    public static String getSourceAppConfigKey(final String key) {
        final String sourceAppId = getSourceAppId(DWServiceContext.getContext().getGroupName());
        return sourceAppId == null ? null : sourceAppId + "." + key;
    }
}
