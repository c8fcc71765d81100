/*
 * Stand-in for the IBM MQ JMS driver (com.welnetia.jms.driver.mq), which is in no part: the settings of one
 * queue. The stand-in hands every queue on to the JMS broker the jms service uses (ActiveMQ); it reads the
 * pending-acknowledgement window and the read interval. Routing is left to the broker's selectors, so every
 * message goes to one matching consumer (distribution ONE).
 */
package com.welnetia.jms.driver.mq;

public class QueueConfiguration {

    public enum Distribution {
        ONE, ALL;

        public static Distribution parse(String value) {
            return valueOf(value.trim().toUpperCase());
        }
    }

    // 0: not set, the driver's default applies
    int maximumPendingAcknowledgements;
    long readIntervalMillis;
}
