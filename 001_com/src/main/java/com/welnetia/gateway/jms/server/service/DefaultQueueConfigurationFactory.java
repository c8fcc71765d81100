/*
 * Factory that builds a fresh QueueConfigurationImpl or QueueConfigurationsImpl on every call,
 * with no caching or sharing.
 */
package com.welnetia.gateway.jms.server.service;

public class DefaultQueueConfigurationFactory implements QueueConfigurationFactory {

    @Override
    public QueueConfigurationImpl createQueueConfiguration(String name) {
        return new QueueConfigurationImpl(name);
    }

    @Override
    public QueueConfigurationsImpl createQueueConfigurations() {
        return new QueueConfigurationsImpl();
    }

}
