/*
 * Stand-in for the IBM MQ JMS driver (com.welnetia.jms.driver.mq), which is in no part: the driver's
 * configuration. A queue's setting that is not given (0) is taken from the defaults.
 */
package com.welnetia.jms.driver.mq;

import java.util.HashMap;
import java.util.Map;

public class MQDriverConfiguration {

    final QueueConfiguration defaults = new QueueConfiguration();
    final Map<String, QueueConfiguration> queues = new HashMap<>();
    int queueSessionWorkerCount = 1;

    public void setDefaultMaximumPendingAcknowledgements(int maximumPendingAcknowledgements) {
        defaults.maximumPendingAcknowledgements = maximumPendingAcknowledgements;
    }

    int maximumPendingAcknowledgements(String queueName) {
        QueueConfiguration queue = queues.get(queueName);
        int value = queue == null ? 0 : queue.maximumPendingAcknowledgements;
        return value > 0 ? value : Math.max(1, defaults.maximumPendingAcknowledgements);
    }

    long readIntervalMillis(String queueName) {
        QueueConfiguration queue = queues.get(queueName);
        long value = queue == null ? 0 : queue.readIntervalMillis;
        return value > 0 ? value : Math.max(1, defaults.readIntervalMillis);
    }
}
