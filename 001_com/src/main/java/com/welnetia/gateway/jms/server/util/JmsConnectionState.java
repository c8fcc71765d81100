package com.welnetia.gateway.jms.server.util;

/**
 * The logical state of a Transport connection.
 */
public enum JmsConnectionState {
    /**
     * The ordering follows the lifecycle of a connection.
     */
    CONNECTING,
    CONNECTED,
    DISCONNECTING,
    DISCONNECTED
}
