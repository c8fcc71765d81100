/*
 * Message body kinds passed with the message buffer to the JmsAuthorization publish and receive
 * checks.
 */
package com.welnetia.gateway.jms.server.spi;

public enum JmsMessageType {
    TEXT,
    BYTES
}
