// Stand-in for the rocketmq component's config provider interface: only the method that src/ overrides.
package com.obnenia.component.rocketmq.api.config;

public interface DWRocketMQConfigProvider {
    String getApplicationProperty(String propertyName);
}
