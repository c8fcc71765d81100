/*
 * Queue configuration factory that returns MQQueueConfigurationImpl, so each named queue gets the
 * MQ-specific property handling.
 */
package com.welnetia.gateway.service.ibmmq.internal;

import com.welnetia.gateway.jms.server.service.DefaultQueueConfigurationFactory;
import com.welnetia.gateway.jms.server.service.QueueConfigurationImpl;

public final class MQQueueConfigurationFactory extends DefaultQueueConfigurationFactory {

    @Override
    public QueueConfigurationImpl createQueueConfiguration(String name) {
        return new MQQueueConfigurationImpl(name);
    }

}
