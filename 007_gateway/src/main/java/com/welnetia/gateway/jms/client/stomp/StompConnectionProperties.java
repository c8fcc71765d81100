/*
 * Public timing and reconnect settings, passed to each StompChannelImpl the factory builds.
 */
package com.welnetia.gateway.jms.client.stomp;

public class StompConnectionProperties {
    public int connectionTimeout = 5000;
    public int shutdownDelay = 5000;
    public int reconnectDelay = 3000;
    public int reconnectAttemptsMax = -1;

    public StompConnectionProperties() {
    }
}
