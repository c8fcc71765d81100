/*
 * Stand-in for the IBM MQ JMS driver (com.welnetia.jms.driver.mq), which is in no part: builds the settings of
 * one queue (or the defaults). The routing settings are taken and not kept: the stand-in leaves routing to the
 * selectors of the JMS broker it hands on to (ActiveMQ).
 */
package com.welnetia.jms.driver.mq;

public class QueueConfigurationBuilder {

    private final MQDriverConfigurationBuilder parent;
    private final QueueConfiguration queue;

    QueueConfigurationBuilder(MQDriverConfigurationBuilder parent, QueueConfiguration queue) {
        this.parent = parent;
        this.queue = queue;
    }

    public QueueConfigurationBuilder distribution(QueueConfiguration.Distribution distribution) {
        return this;
    }

    public QueueConfigurationBuilder maximumPendingAcknowledgements(int maximumPendingAcknowledgements) {
        queue.maximumPendingAcknowledgements = maximumPendingAcknowledgements;
        return this;
    }

    public QueueConfigurationBuilder readIntervalMillis(long readIntervalMillis) {
        queue.readIntervalMillis = readIntervalMillis;
        return this;
    }

    public QueueConfigurationBuilder routingProperty(String routingProperty) {
        return this;
    }

    public QueueConfigurationBuilder routingCacheCheckIntervalMillis(long routingCacheCheckIntervalMillis) {
        return this;
    }

    public QueueConfigurationBuilder routingCacheCheckPercentage(int routingCacheCheckPercentage) {
        return this;
    }

    public QueueConfigurationBuilder routingCacheSizeLimit(int routingCacheSizeLimit) {
        return this;
    }

    public MQDriverConfigurationBuilder done() {
        return parent;
    }
}
