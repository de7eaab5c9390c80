package dap.framework.service.component.rocketmq;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class DapRocketMQConfigProviderTest {

    @Test
    void configuredValueElseEmptyForBlankName() {
        final DapRocketMQConfigProvider provider = new DapRocketMQConfigProvider();
        assertEquals("demo-topic", provider.getApplicationProperty("rocketmq.topic"));
        assertEquals("", provider.getApplicationProperty(" "));
    }
}
