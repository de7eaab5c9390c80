/*
 * Supplies RocketMQ component settings by reading named properties from the application
 * configuration through DWApplicationConfigUtils.
 */
package dap.framework.service.component.rocketmq;

import com.obnenia.component.rocketmq.api.config.DWRocketMQConfigProvider;
import com.drarenor.app.common.DWApplicationConfigUtils;

import org.springframework.util.StringUtils;

public class DapRocketMQConfigProvider implements DWRocketMQConfigProvider {
    @Override
    public String getApplicationProperty(String propertyName) {
        if(StringUtils.hasText(propertyName)){
            return DWApplicationConfigUtils.getProperty(propertyName);
        }
        // Null, empty or whitespace-only names skip the configuration lookup and yield an empty
        // string.
        return "";
    }
}
