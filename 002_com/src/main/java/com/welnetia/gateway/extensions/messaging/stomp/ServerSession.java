/*
 * Holds a server-side session's state: subscriptions keyed by destination in a Hazelcast IMap
 * wrapped in ReplicatedIMap, a Hazelcast queue of outbound messages, an attribute map and an
 * internal id. The attached client sessions and the current MINA IoSession are transient, so init
 * rebuilds them empty both in the constructor and after deserialization. acquireSubscription is
 * the get-or-create path ClientSession uses, and send only enqueues.
 */
package com.welnetia.gateway.extensions.messaging.stomp;

import com.hazelcast.core.EntryListener;
import com.hazelcast.core.IMap;
import com.hazelcast.core.IQueue;
import com.welnetia.gateway.server.messaging.MessagingMessage;
import com.welnetia.gateway.server.util.GL;
import com.welnetia.gateway.server.util.collection.ReplicatedIMap;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import org.apache.mina.core.session.IoSession;
import org.apache.mina.util.ConcurrentHashSet;

public class ServerSession implements Serializable {
	
    private static final long serialVersionUID = 1L;

    private String sessionId;
    
    private ServerSubscriptionFactory subscriptionFactory;

    /**
     * Wrapped in the constructor, so every access goes through ReplicatedIMap rather than the map
     * passed in.
     */
    private IMap<String, ServerSubscription> subscriptions;
    
    private IQueue<MessagingMessage> sendQueue;
    
	/**
	 * Stored by reference, so setAttributes and callers of getAttributes change the map the
	 * constructor was given.
	 */
	private Map<String, Object> attributes;
    
    private String internalId;
    
    /**
     * Transient, so after deserialization it starts empty and client sessions must be added again;
     * ConcurrentHashSet allows concurrent adds and removals.
     */
    private transient Set<ClientSession> clientSessions;
    
    /**
     * Held in an AtomicReference so the IoSession can be swapped and read across threads; null
     * until setIoSession.
     */
    private transient AtomicReference<IoSession> ioSessionRef;

    public ServerSession(String sessionId, 
                         ServerSubscriptionFactory subscriptionFactory,
                         IMap<String, ServerSubscription> subscriptions,
                         IQueue<MessagingMessage> sendQueue,
                         Map<String, Object> attributes) {
        this.sessionId = sessionId;
        this.subscriptionFactory = subscriptionFactory;
        this.subscriptions = (IMap) new ReplicatedIMap(subscriptions);
        this.sendQueue = sendQueue;
        this.attributes = attributes;
        
        init();
    }
    
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		// Restores the non-transient fields first, so init can recreate the transient ones and
		// recheck the required ones.
		in.defaultReadObject();
        init();
	}

	private void init() {
		clientSessions = new ConcurrentHashSet<>();
        ioSessionRef = new AtomicReference<>();
        // The checks run after the fields are set, so they also reject a deserialized instance
        // lacking them.
        if (subscriptions == null) {
            throw new NullPointerException("subscriptions");
        }
        if (sendQueue == null) {
            throw new NullPointerException("sendQueue");
        }
	}
    
    public void setAttributes(Map<String, Object> attributes) {
    	// Clears first so keys missing from the new map do not survive.
    	this.attributes.clear();
    	this.attributes.putAll(attributes);
    }
    
    public String getSessionId() {
        return sessionId;
    }
    
    public void setInternalSessionId(String sessionId) {
        this.internalId = sessionId;
    }
    
    public String getInternalSessionId() {
        return internalId;
    }
    
    public IoSession getIoSession() {
        return ioSessionRef.get();
    }
    
    public void addClientSession(ClientSession clientSession) {
        clientSessions.add(clientSession);
    }
    
    public void removeClientSession(ClientSession clientSession) {
        clientSessions.remove(clientSession);
    }
    
    public Iterable<ClientSession> getClientSessions() {
        return clientSessions;
    }    
    
    public Collection<ServerSubscription> getServerSubscriptions() {
        return subscriptions.values();
    }
    
	public Map<String, Object> getAttributes() {
		return attributes;
	}

    public void send(MessagingMessage message) {
        sendQueue.offer(message);
    }
    
    public void setIoSession(IoSession ioSession) {
        ioSessionRef.set(ioSession);
    }

    public ServerSubscription acquireSubscription(String destination) {
        GL.debug("messaging", "Server session for acquire subscription {}", this); 
    	
        ServerSubscription subscription = subscriptions.get(destination);
        if (subscription == null) {
            ServerSubscription newSubscription = subscriptionFactory.createServerSubscription(destination);
            // putIfAbsent settles races: when two callers create a subscription for the same
            // destination at once, both end up with the one stored first and the other newly built
            // one is discarded.
            subscription = subscriptions.putIfAbsent(destination, newSubscription);
            if (subscription == null) {
                // Null from putIfAbsent means this caller's subscription was the one stored.
                subscription = newSubscription;
            }
        }
        assert subscription != null;
        return subscription;
    }
    
    public ServerSubscription releaseSubscription(String destination) {
        throw new UnsupportedOperationException("TODO:releaseSubscription");
    }
    
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // hashCode is not overridden here, so the prefix is the identity hash, which tells apart
        // instances sharing a session id.
        sb.append(hashCode()).append("@")
          .append("[id=").append(sessionId)
          .append(",internalId=").append(internalId)
          .append(",ioSession=").append(ioSessionRef)
          .append(",clientSessions=").append(clientSessions)
          .append(",subscriptions=").append(subscriptions.hashCode()).append("@").append(subscriptions)
          .append(",queue=").append(sendQueue)
          .append(']');
        return sb.toString();
    }

	public ServerSubscription getSubscription(String destination) {
		return subscriptions.get(destination);
	}
	
	public IQueue<MessagingMessage> getSendQueue() {
		return sendQueue;
	}

	public void addSubscriptionEntryListener(EntryListener listener, boolean includeValue) {
		// Listeners are registered on the ReplicatedIMap wrapper, not on the map passed to the
		// constructor.
		subscriptions.addEntryListener(listener, includeValue);
	}

}
