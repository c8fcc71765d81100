/*
 * Connection contract the driver relies on: it exposes its live sessions and consumers and reports
 * events to the listeners set on it.
 */
package com.welnetia.gateway.jms.client.internal;

import java.util.Collection;

import javax.jms.Connection;

interface DriverConnection extends Connection {
    Collection<GenericSession> getSessions();
    Collection<GenericMessageConsumer> getMessageConsumers();
    void setConnectionListener(DriverConnectionListener listener);
    void setMessageConsumerListener(GenericMessageConsumerListener listener);
}
