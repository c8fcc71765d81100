/*
 * Tracks one client's view of a messaging session: its attributes, its session listener and a map
 * of client subscriptions keyed by id, each tied to a shared ServerSubscription obtained through
 * the ServerSession given to setServerSession, which must be set before any acquire or send.
 * acquireSubscription and reacquireSubscription place each subscription's delivery and ack cursors
 * inside the id range its message buffer still holds, then activate it. acknowledgeMessage parses
 * ids of the form "subscriptionId:number" and moves the ack cursor so more messages can flow.
 * Releasing either suspends a subscription for a later reacquire, or detaches it from its server
 * subscription and drops it, while outbound sends go to the server session's queue.
 */
package com.welnetia.gateway.extensions.messaging.stomp;

import com.welnetia.gateway.server.messaging.DefaultMessagingMessage;
import com.welnetia.gateway.server.messaging.MessagingHints;
import com.welnetia.gateway.server.messaging.MessagingMessage;
import com.welnetia.gateway.server.messaging.MessagingSession;
import com.welnetia.gateway.server.messaging.MessagingSessionListener;
import com.welnetia.gateway.server.messaging.MessagingSubscription;
import com.welnetia.gateway.server.messaging.MessagingSubscriptionListener;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.mina.core.buffer.IoBuffer;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ClientSession implements MessagingSession {
	
    private static final Logger LOG = LoggerFactory.getLogger(ClientSession.class);

	/**
	 * Concurrent map from subscription id to subscription; getSubscriptions returns its live
	 * values view, and putting a duplicate id replaces the earlier entry.
	 */
	private final Map<String, ClientSubscription> subscriptions;
    
    /**
     * Source of generated subscription ids; incrementAndGet runs before the value is read, so
     * starting at 1 makes the first generated id "2".
     */
    private final AtomicInteger nextSubId;
    
    private final String sessionId;
    
    /**
     * Null means the session counts as disconnected (see isConnected), which stops the delivery
     * loop of every one of its subscriptions.
     */
    private MessagingSessionListener listener;
    
    /**
     * Handed to each subscription as the most delivered-but-unacknowledged messages it may have
     * outstanding.
     */
    private final int subscriptionPendingMessageLimit;
    
    private ServerSession serverSession;
	private Map<String, Object> attributes;

    private static final int FAILURE_CODE_PAYLOAD_NOT_SUPPORTED = 0;

    public ClientSession(String sessionId, 
                         MessagingSessionListener listener, 
                         int subscriptionPendingMessageLimit) {
        this.sessionId = sessionId;
        this.listener = listener;
		// Plain HashMap; setAttributes replaces its whole contents rather than merging into it.
		this.attributes = new HashMap<String, Object>();      
        this.subscriptions = new ConcurrentHashMap<String, ClientSubscription>();
        this.nextSubId = new AtomicInteger(1);
        this.subscriptionPendingMessageLimit = subscriptionPendingMessageLimit;
    }

    @Override
    public void setAttributes(Map<String, Object> attributes) {
    	// Clears first so keys missing from the new map do not survive; the entries are copied
    	// into this map and the caller's map is not kept.
    	this.attributes.clear();
    	this.attributes.putAll(attributes);
    }
    
    public MessagingSessionListener getListener() {
        return listener;
    }
    
    public void setListener(MessagingSessionListener listener) {
        this.listener = listener;
    }
    
    public void removeSubscription(ClientSubscription subscription) {
        subscriptions.remove(subscription.getId());
    }
    
    public Iterable<ClientSubscription> getSubscriptions() {
        return subscriptions.values();
    }
    
    public ClientSubscription createSubscription(String destination, 
                                                Map<String, Object> attributes,
    											MessagingSubscriptionListener listener) {
    	
    	// An "id" attribute, when present, names the subscription; it must be a String or the cast
    	// throws ClassCastException.
    	String subscriptionId = null;
    	if (attributes != null) {
    		subscriptionId = (String)attributes.get("id");    		
    	}
    	if (subscriptionId == null) {
    		subscriptionId = String.valueOf(nextSubId.incrementAndGet());
    	}
        ClientSubscription subscription = new ClientSubscription(subscriptionId, destination, attributes, this, listener, subscriptionPendingMessageLimit);
        
        subscriptions.put(subscriptionId, subscription);
        return subscription;
    }
    
    /**
     * Connection is judged only by having a session listener, so removeListener turns this false.
     */
    public boolean isConnected() {
        return listener != null;
    }
    
    public ServerSession getServerSession() {
        return serverSession;
    }
    
    public void setServerSession(ServerSession serverSession) {
        this.serverSession = serverSession;
    }
    
    public int getSubscriptionCount() {
    	return subscriptions.size();
    }
    
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[sessionId=").append(sessionId)
          .append(",listener=").append(listener)
          .append(",subscriptions=").append(subscriptions)
          .append(']');
        return sb.toString();
    }
    
    /**
     * Takes the number after the first colon, so "sub1:42" gives 42; null or colon-free ids give
     * 0, which callers read as no value, and a non-numeric suffix makes Integer.valueOf throw
     * NumberFormatException.
     */
    private int getMessageIdNum(String messageId) {
    	if (messageId == null) {
    		return 0;
    	}
    	int index = messageId.indexOf(':');
    	if (index > -1) {
    		int msgId = Integer.valueOf(messageId.substring(index+1));
    		return msgId;
    	} 
    	return 0;	
    }
    
    /**
     * Ids are built by ClientSubscription.deliverMessages as "subscriptionId:number"; ids without
     * a colon or for unknown subscriptions are ignored, and since advanceLastAck only moves
     * forward, a stale or repeated ack changes nothing.
     */
    public void acknowledgeMessage(String messageId) {
		int index = messageId.indexOf(':');
		if (index > -1) {
			String subscriptionId = messageId.substring(0, index);
			int msgId = Integer.valueOf(messageId.substring(index + 1));

			ClientSubscription subscription = subscriptions.get(subscriptionId);
			if (subscription != null) {
				subscription.advanceLastAck(msgId);
				// the acknowledgement may free room for pending messages,
				// so try to deliver them now
				subscription.deliverMessages();
			}
		}
    }
    
    public void acknowledgeMessage(MessagingMessage message) {
    	acknowledgeMessage(message.getId());
    }
    
    public void acquireSubscription(String destination, 
                                    Map<String, Object> attributes,
                                    MessagingHints hints,
                                    MessagingSubscriptionListener listener) {
    		
    	Map<String, Object> attrs;
    	// The attributes are copied so the subscription owns a private map that later changes by
    	// the caller do not reach.
    	if (attributes != null) {
    		attrs = new HashMap<String, Object>(attributes);
    	} else {
    		attrs = new HashMap<String, Object>();
    	}
    	
        // assign a subscription id
        ClientSubscription subscription = createSubscription(destination, attrs, listener);        
        if (LOG.isDebugEnabled()) {
            LOG.debug("Created client subscription: " + subscription);
        }
        
        // acquire a subscription from the server session
        ServerSubscription serverSubscription = serverSession.acquireSubscription(destination);     
        // Attaching registers this subscription with the server subscription and as a listener on
        // its buffer, so from here each added message triggers deliverMessages.
        subscription.setServerSubscription(serverSubscription);        

        // more than the client expects
        int youngestMessageId = serverSubscription.getMessageBuffer().getYoungestId();
        
        // older than what it expects
        int oldestMessageId = serverSubscription.getMessageBuffer().getOldestId() - 1;
        
        // last value that client delivered
        SubscriptionStateMessagingHint subscriptionStateHint = (SubscriptionStateMessagingHint) hints.getHint(SubscriptionStateMessagingHint.class, new SubscriptionStateMessagingHint(null, null));
        // The fallback hint carries null ids, which getMessageIdNum turns into 0.
        int lastDeliver = getMessageIdNum(subscriptionStateHint.getLastMessageId());
        // Zero means the client gave no position, so the cursor starts at the newest buffered id
        // and only messages added later are sent.
        lastDeliver = lastDeliver == 0 ? youngestMessageId : lastDeliver;
        
        // last value the client has acked
        int lastAck = getMessageIdNum(subscriptionStateHint.getLastAckId());
        lastAck = lastAck == 0 ? youngestMessageId : lastAck;

        // set delivery to the proper value
        subscription.setLastDeliver(Math.max(oldestMessageId, Math.min(lastDeliver, youngestMessageId)));  
        // With neither hint, both cursors equal the youngest id and the pending window starts
        // empty; this method does not call deliverMessages, so any backlog after the cursor is
        // sent only when a message is added or an ack arrives.
        subscription.setLastAck(Math.max(oldestMessageId, Math.min(lastAck, youngestMessageId)));
        
        // activate the subscription
        subscription.setActive(true);
        // notify the client
        listener.acquired(subscription, this);   
    }
    
    /**
     * Without attributes the four-argument form starts the subscription from an empty attribute
     * map.
     */
    public void acquireSubscription(String destination, 
            MessagingHints hints,
            MessagingSubscriptionListener listener) {
    	acquireSubscription(destination, null, hints, listener);		
    }
    
    public String getId() {
        return sessionId;
    }

    /**
     * Only a subscription still in the map and without a listener, as a reacquireable release
     * leaves it, can be reacquired; both failure cases report code 0 through acquireFailed.
     */
    public void reacquireSubscription(String subscriptionId, 
    								  MessagingHints hints,
    								  MessagingSubscriptionListener listener) {

    	// check if we know about the subscription
    	ClientSubscription subscription = subscriptions.get(subscriptionId);
    	if (subscription == null) {
    		// no subscription, notify client
    		listener.acquireFailed(0, "Cannot find subscription", null, this);
            return;
    	}
        
        // check if client subscription already has a listener
        MessagingSubscriptionListener oldListener = subscription.getListener();
        // A listener still set means the subscription was never suspended.
        if (oldListener != null) {
            listener.acquireFailed(0, "Already subscribed", subscription.getDestination(), this);
            return;
        }

        ServerSubscription serverSubscription = subscription.getServerSubscription();
        
        // more than the client expects
        int youngestMessageId = serverSubscription.getMessageBuffer().getYoungestId();
        
        // older than what it expects
        int oldestMessageId = serverSubscription.getMessageBuffer().getOldestId() - 1;
        
        // last value that client delivered
        SubscriptionStateMessagingHint subscriptionStateHint = (SubscriptionStateMessagingHint) hints.getHint(SubscriptionStateMessagingHint.class, new SubscriptionStateMessagingHint(null, null));
        int lastDeliver = getMessageIdNum(subscriptionStateHint.getLastMessageId());        
        // Unlike acquireSubscription, a missing hint falls back to the cursor saved on the
        // subscription, so delivery resumes where it stopped rather than at the newest message.
        lastDeliver = lastDeliver == 0 ? subscription.getLastDeliver() : lastDeliver;
        
        // last value the client has acked
        int lastAck = getMessageIdNum(subscriptionStateHint.getLastAckId());                
        lastAck = lastAck == 0 ? subscription.getLastAck() : lastAck;

        // set delivery to the proper value
        subscription.setLastDeliver(Math.max(oldestMessageId, Math.min(lastDeliver, youngestMessageId)));  
        subscription.setLastAck(Math.max(oldestMessageId, Math.min(lastAck, youngestMessageId)));
    	
    	// mark subscriptionActive
        subscription.setActive(true);
        // The listener is set only after cursors and the active flag, since deliverMessages sends
        // nothing while the listener is null.
        subscription.setListener(listener);
        
        listener.reacquired(subscription, this);
        // Sends what accumulated while suspended, up to the pending-message limit.
        subscription.deliverMessages();
        
    }
    
	/**
	 * Unknown ids are ignored here, whereas the overloads taking a subscription object cast and
	 * use it directly.
	 */
	@Override
	public void releaseSubscription(String subscriptionId, boolean reacquireable) {
		ClientSubscription subscription = subscriptions.get(subscriptionId);
		if (subscription == null) {
			return;
		}
		releaseSubscriptionInternal(false, subscription, reacquireable);
		
	}
	
	@Override
	public void releaseSubscription(String subscriptionId) {
		ClientSubscription subscription = subscriptions.get(subscriptionId);
		if (subscription == null) {
			return;
		}
		// Defaults to reacquireable, so the subscription is only suspended.
		releaseSubscriptionInternal(false, subscription, true);
	}
	
	@Override
	public void releaseSubscription(MessagingSubscription subscription, boolean reacquireable) {
		// The cast requires a ClientSubscription; any other implementation throws
		// ClassCastException.
		releaseSubscriptionInternal(false, (ClientSubscription)subscription, reacquireable);
	}

	@Override
	public void releaseSubscription(MessagingSubscription subscription) {
		releaseSubscriptionInternal(false, (ClientSubscription)subscription, true);
	}
    
    /**
     * The listener is read before it is cleared so it can still be told of a permanent release. A
     * reacquireable release keeps the subscription in the map, attached to its server subscription
     * and buffer, but marks it inactive; otherwise it is detached, dropped and reported with the
     * forced flag, which every shown overload passes as false.
     */
    public void releaseSubscriptionInternal(boolean forced, ClientSubscription subscription, boolean reacquireable) {
        MessagingSubscriptionListener subscriptionlistener = subscription.getListener();
        subscription.removeListener();         

        if (reacquireable) {
            // mark subscription as inactive
            subscription.setActive(false);
            if (LOG.isDebugEnabled()) {
                LOG.debug("Suspending client subscription: " + subscription);
            }
        } else {
            // remove server subscription
            subscription.removeServerSubscription();
            removeSubscription(subscription);
            if (LOG.isDebugEnabled()) {
                LOG.debug("Removing client subscription: " + subscription);
            }
        }

        // Suspended subscriptions are not reported, so the listener hears released only once
        // reacquire is no longer possible.
        if (subscriptionlistener != null && !reacquireable) {
            // only notify the listener when the subscription is gone for good
            subscriptionlistener.released(forced, subscription, this);
        }
    }
    
    /**
     * Marks the session disconnected; see isConnected.
     */
    public void removeListener() {
        listener = null;
    }

	@Override
	public void send(String destination, Map<String, Object> attributes, Object payload) {
		// Only IoBuffer payloads are forwarded; anything else is reported to the session listener
		// with FAILURE_CODE_PAYLOAD_NOT_SUPPORTED and nothing is queued.
		if (payload instanceof IoBuffer) {
			IoBuffer buffer = (IoBuffer)payload;
			
			DefaultMessagingMessage message = new DefaultMessagingMessage();
			if (attributes != null) {
				for(Map.Entry<String, Object> entry : attributes.entrySet()) {
					// Attribute values are stored as their toString forms.
					message.setAttribute(entry.getKey(), entry.getValue().toString());
				}
			}
			// Set after the copy loop, so it overrides any "destination" attribute the caller
			// passed.
			message.setAttribute("destination", destination);
			message.setPayload(new ServerMessageBody(buffer));
			
			// The message is only placed on the server session's send queue; this method does not
			// wait for delivery.
			serverSession.send(message);
		} else {
			listener.sendFailed(FAILURE_CODE_PAYLOAD_NOT_SUPPORTED, "Payload type not supported: " + payload.getClass().getName(), destination, attributes, payload, this);
		}		
		
	}
	
	@Override
	public void send(String destination, Object payload) {
		send(destination, null, payload);
	}

	@Override
	public Object getAttribute(String name) {
		return attributes.get(name);
	}

	@Override
	public Iterable<java.util.Map.Entry<String, Object>> attributes() {
		return attributes.entrySet();
	}

	@Override
	public Object removeAttribute(String name) {
		return attributes.remove(name);
	}

	@Override
	public Object setAttribute(String name, Object value) {
		return attributes.put(name, value);
	}
}
