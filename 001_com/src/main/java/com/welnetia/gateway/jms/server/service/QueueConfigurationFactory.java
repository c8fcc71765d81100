/*
 * Supplies the configuration and collection objects that the builder fills in.
 */
package com.welnetia.gateway.jms.server.service;

public interface QueueConfigurationFactory {
    QueueConfigurationImpl createQueueConfiguration(String name);

    QueueConfigurationsImpl createQueueConfigurations();
}
