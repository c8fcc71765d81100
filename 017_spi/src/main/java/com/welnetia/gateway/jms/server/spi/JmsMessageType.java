package com.welnetia.gateway.jms.server.spi;

/*
 * Kinds of JMS messages to be published
 */
public enum JmsMessageType {
    TEXT,
    BYTES,
    /**
     * JmsAuthorization has JmsMapContent overloads for publishing MAP bodies.
     */
    MAP
}
