/*
 * Extends a JMS Connection with access to its sessions and message consumers, plus settable
 * connection and consumer listeners.
 */
package com.welnetia.gateway.jms.client.stomp;

import java.util.Collection;

import javax.jms.Connection;

interface DriverConnection extends Connection {
	
	Collection<GenericSession> getSessions();
	Collection<GenericMessageConsumer> getMessageConsumers();

	void setConnectionListener(DriverConnectionListener listener);
	void setMessageConsumerListener(GenericMessageConsumerListener listener);
}
