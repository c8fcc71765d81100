/*
 * Callbacks a connection fires to its owner when it is created, started, stopped and closed.
 */
package com.welnetia.gateway.jms.client.stomp;

interface DriverConnectionListener {
    void connectionCreated(DriverConnection connection);
    void connectionStarted(DriverConnection connection);
    void connectionStopped(DriverConnection connection);
    void connectionClosed(DriverConnection connection);
}
