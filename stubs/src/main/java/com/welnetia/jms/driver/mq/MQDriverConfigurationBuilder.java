/*
 * Stand-in for the IBM MQ JMS driver (com.welnetia.jms.driver.mq), which is in no part: builds the driver's
 * configuration (queue defaults, per-queue settings, the number of queue reader threads).
 */
package com.welnetia.jms.driver.mq;

public class MQDriverConfigurationBuilder {

    private final MQDriverConfiguration configuration = new MQDriverConfiguration();

    public QueueConfigurationBuilder setDefaults() {
        return new QueueConfigurationBuilder(this, configuration.defaults);
    }

    public QueueConfigurationBuilder queue(String name) {
        QueueConfiguration queue = new QueueConfiguration();
        configuration.queues.put(name, queue);
        return new QueueConfigurationBuilder(this, queue);
    }

    public MQDriverConfigurationBuilder queueSessionWorkerCount(int queueSessionWorkerCount) {
        configuration.queueSessionWorkerCount = queueSessionWorkerCount;
        return this;
    }

    public MQDriverConfiguration done() {
        return configuration;
    }
}
