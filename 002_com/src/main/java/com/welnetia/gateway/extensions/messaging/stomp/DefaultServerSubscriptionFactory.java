/*
 * Creates a ServerSubscription for a destination, giving each one a new message buffer of the
 * configured capacity from the injected MessageBufferFactory and a random hex id from Utils. It is
 * Serializable, like ServerSession, which holds a reference to a factory.
 */
package com.welnetia.gateway.extensions.messaging.stomp;

import com.welnetia.gateway.server.messaging.buffer.MessageBuffer;
import com.welnetia.gateway.server.messaging.buffer.MessageBufferFactory;
import com.welnetia.gateway.server.util.GL;
import com.welnetia.gateway.server.util.Utils;

import java.io.Serializable;

/**
 * default server subscription factory
 */
public class DefaultServerSubscriptionFactory implements ServerSubscriptionFactory, Serializable {

    private static final long serialVersionUID = 1L;
    
    private MessageBufferFactory messageBufferFactory;
	private int messageBufferCapacity;

	public DefaultServerSubscriptionFactory(MessageBufferFactory messageBufferFactory, int messageBufferCapacity) {
		this.messageBufferFactory = messageBufferFactory;
		this.messageBufferCapacity = messageBufferCapacity;
	}
    
    @Override
    public ServerSubscription createServerSubscription(String destination) {
        // Every call builds a separate buffer; one subscription per destination is kept by
        // ServerSession.acquireSubscription, not here.
        MessageBuffer messageBuffer = messageBufferFactory.createMessageBuffer(messageBufferCapacity);
        ServerSubscription serverSubscription = new ServerSubscription(destination, Utils.randomHexString(10), messageBuffer);
        GL.debug("messaging", "Created server subscription {}", serverSubscription);
        return serverSubscription;
    }

}
