package com.welnetia.gateway.jms.client;

/**
 * Connection settings with their default values.
 */
public class JmsConnectionProperties {
    /**
     * Public mutable fields; each new instance starts from these defaults.
     */
    public int connectionTimeout = 5000;
    public int shutdownDelay = 5000;
    public int reconnectDelay = 3000;
    public int reconnectAttemptsMax = -1;
}
