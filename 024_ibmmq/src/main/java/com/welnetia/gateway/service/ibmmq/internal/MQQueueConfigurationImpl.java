/*
 * Queue configuration that runs the inherited property handling and then reads the MQ-specific
 * queue keys into fields exposed through package-private getters. The fields are set only in
 * setOtherProperties; until it runs, each one holds its Java default.
 */
package com.welnetia.gateway.service.ibmmq.internal;

import com.welnetia.gateway.jms.server.service.QueueConfigurationImpl;
import com.welnetia.gateway.jms.server.service.SubscriptionLifetime;
import com.welnetia.jms.driver.mq.QueueConfiguration;

import java.util.concurrent.TimeUnit;

import org.welnetia.gateway.service.ServiceProperties;
import org.welnetia.gateway.util.Utils;

/**
 * Queue configuration with additional MQ-specific properties.
 *
 */
public final class MQQueueConfigurationImpl extends QueueConfigurationImpl {

    private QueueConfiguration.Distribution distribution;
    /**
     * Converted to milliseconds from the interval text, whose default is "1 hour".
     */
    private long routingCacheCheckIntervalMillis;
    private int routingCacheCheckPercentage;
    private int routingCacheSize;
    private SubscriptionLifetime subscriptionLifetime;
    /**
     * Stays 0 when read.interval is not configured, since that key has no default.
     */
    private long readIntervalMillis;

    /**
     * Properties-based constructor.
     *
     * @param name
     *            the name of the destination on the client.
     */
    public MQQueueConfigurationImpl(String name) {
        super(name);
    }

    QueueConfiguration.Distribution getDistribution() {
        return distribution;
    }

    long getRoutingCacheCheckIntervalMillis() {
        return routingCacheCheckIntervalMillis;
    }

    int getRoutingCacheCheckPercentage() {
        return routingCacheCheckPercentage;
    }

    int getRoutingCacheSize() {
        return routingCacheSize;
    }

    SubscriptionLifetime getSubscriptionLifetime() {
        return subscriptionLifetime;
    }

    long getReadIntervalMillis() {
        return readIntervalMillis;
    }

    /**
     *
     * Processes the additional MQ-specific properties.
     *
     */
    @Override
    public void setOtherProperties(ServiceProperties queueProperties) {
        // The superclass handling runs before any MQ-specific key is read.
        super.setOtherProperties(queueProperties);
        String distributionValue = IbmmqServiceProperty.QUEUE_PROPERTY_DISTRIBUTION.getProperty(queueProperties);

        if (distributionValue != null) {
            distribution = QueueConfiguration.Distribution.parse(distributionValue);
        } else {
            // Without an explicit message.consumers value, a queue with no system routing property
            // uses Distribution.ONE and a queue with one uses Distribution.ALL.
            distribution = (getSystemRoutingProperty() == null) ? QueueConfiguration.Distribution.ONE
                    : QueueConfiguration.Distribution.ALL;
        }

        String checkIntervalValue = IbmmqServiceProperty.QUEUE_PROPERTY_ROUTING_CACHE_CHECK_INTERVAL.getProperty(queueProperties);
        if (checkIntervalValue != null) {
            routingCacheCheckIntervalMillis = Utils.parseTimeInterval(checkIntervalValue,TimeUnit.MILLISECONDS);
        }

        // Both keys have numeric defaults, 80 and 1000000, so getIntProperty returns a value;
        // configured text that is not numeric makes parseInt throw.
        routingCacheCheckPercentage = IbmmqServiceProperty.QUEUE_PROPERTY_ROUTING_CACHE_CHECK_PERCENTAGE.getIntProperty(queueProperties);
        routingCacheSize = IbmmqServiceProperty.QUEUE_PROPERTY_ROUTING_CACHE_SIZE.getIntProperty(queueProperties);

        String lifetime = IbmmqServiceProperty.QUEUE_PROPERTY_SUBSCRIPTION_LIFETIME.getProperty(queueProperties);

        // The lifetime text defaults to "consumer" when subscription.lifetime is absent.
        subscriptionLifetime = SubscriptionLifetime.parse(lifetime);

        String readIntervalValue = IbmmqServiceProperty.QUEUE_PROPERTY_READ_INTERVAL.getProperty(queueProperties);
        if (readIntervalValue != null) {
            readIntervalMillis = Utils.parseTimeInterval(readIntervalValue,TimeUnit.MILLISECONDS);
        }
    }
}
