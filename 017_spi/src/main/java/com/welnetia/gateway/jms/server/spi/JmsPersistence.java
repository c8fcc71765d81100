/*
 * Delivery modes passed as deliveryMode to the JmsAuthorization publish checks.
 */
package com.welnetia.gateway.jms.server.spi;

public enum JmsPersistence {
    PERSISTENT,
    NON_PERSISTENT
}
