/*
 * Links one client's subscription to a shared server subscription's message buffer and passes
 * buffered messages to the subscription listener. Two cursors track buffer ids: lastDeliver, the
 * newest id sent, and lastAck, the newest id acknowledged. deliverMessages sends entries after
 * lastDeliver while the gap between the two stays below subscriptionPendingMessageLimit; it runs
 * whenever the buffer reports a new message, and ClientSession also calls it after acks and on
 * reacquire. Cursor updates use atomics so concurrent callers do not send the same entry twice.
 */
package com.welnetia.gateway.extensions.messaging.stomp;

import com.welnetia.gateway.server.messaging.DefaultMessagingMessage;
import com.welnetia.gateway.server.messaging.MessagingSubscription;
import com.welnetia.gateway.server.messaging.MessagingSubscriptionListener;
import com.welnetia.gateway.server.messaging.buffer.MessageBuffer;
import com.welnetia.gateway.server.messaging.buffer.MessageBufferEntry;
import com.welnetia.gateway.server.messaging.buffer.MessageBufferListener;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class ClientSubscription implements MessagingSubscription {
	
	private final String id;
	private final String destination;
	private final ClientSession clientSession;
	private MessagingSubscriptionListener listener;
	/**
	 * Both cursors hold buffer ids, not counts; the client sees a sent message as
	 * "id:cursorValue".
	 */
	private final AtomicInteger lastAck;
	private final AtomicInteger lastDeliver;
	
	private final int subscriptionPendingMessageLimit;
	
	private volatile ServerSubscription serverSubscription;
	private volatile boolean active;
	/**
	 * Time of the last deactivation in epoch millis; zero until setActive(false) is first called.
	 */
	private volatile long lastActive;
	private final Map<String, Object> attributes;
	
	/**
	 * Kept as a field so the same instance can be unregistered in removeServerSubscription.
	 */
	private final MessageBufferListener messageListener;
	
	public ClientSubscription(String id, 
							  String destination, 
							  Map<String, Object> attributes, 
							  ClientSession clientSession, 
							  MessagingSubscriptionListener listener,
							  int subscriptionPendingMessageLimit) {
		this.id = id;
		this.destination = destination;
		this.clientSession = clientSession;
		this.listener = listener;
		this.subscriptionPendingMessageLimit = subscriptionPendingMessageLimit;
		// Stored as given, not copied; ClientSession.acquireSubscription hands over a fresh map.
		this.attributes = attributes;
		
		// new subscriptions start active
		active = true;
		
		// Both cursors start at 0 until ClientSession sets them from the buffer's range.
		lastAck = new AtomicInteger();
		lastDeliver = new AtomicInteger();
		
    	messageListener = new MessageBufferListener() {

			@Override
			public void messageAdded(MessageBufferEntry newMessage) {				
				// new message available on server subscription
				// drain to client subscription
				deliverMessages();
			}    		
    		
    	};
	}
	
	public ClientSession getClientSession() {
		return clientSession;
	}
	
	public String getId() {
		return id;
	}
	
	public String getDestination() {
		return destination;
	}
	
	public boolean isActive() {
		return active;
	}
	
	public void setActive(boolean value) {
        if (!value) {
        	lastActive = System.currentTimeMillis();
        }
		
		active = value;
	}
	
	public int getLastAck() {
		return lastAck.get();
	}
	
	public int getLastDeliver() {
		return lastDeliver.get();
	}
	
    public void advanceLastAck(int val) {
        // Compare-and-set loop that only moves the cursor forward: with lastAck at 7, advancing to
        // 5 changes nothing, and advancing to 9 retries until it stores 9 or sees that another
        // thread stored 9 or more.
        for(int old = lastAck.get(); val > old && !lastAck.compareAndSet(old, val); old = lastAck.get());
    }
    
    public void advanceLastDeliver(int val) {
        for(int old = lastDeliver.get(); val > old && !lastDeliver.compareAndSet(old, val); old = lastDeliver.get());
    }
   
    public ServerSubscription getServerSubscription() {
        return serverSubscription;
    }
    
    /**
     * Registers both ways: the server subscription records this client subscription, and its
     * buffer starts calling messageListener, so messages may flow as soon as this returns.
     */
    public void setServerSubscription(ServerSubscription serverSubscription) {
        this.serverSubscription = serverSubscription;
        
        // recall this client subscription on the server subscription
        serverSubscription.addClientSubscription(this);
        
        // listen for new messages on the server subscription's buffer
        this.serverSubscription.getMessageBuffer().addMessageBufferListener(messageListener);
    }
    
    /**
     * Undoes setServerSubscription; afterwards getServerSubscription returns null.
     */
    public void removeServerSubscription() {
    	// unlisten from the server subscription
    	serverSubscription.getMessageBuffer().removeMessageBufferListener(messageListener);
    	
    	// remove the client subscription from the server subscriptions list
    	serverSubscription.removeClientSubscription(this);
    	
    	// mark no serversubscription
    	serverSubscription = null;
    }
    
   
    public long getLastActive() {
        return lastActive;
    }
    
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[id=").append(id)
          .append(",destination=").append(destination)
          .append(",active=").append(active)
          .append(",lastAck=").append(lastAck)
          .append(",lastDeliver=").append(lastDeliver)
          .append(']');
        return sb.toString();
    }
    
    public void setLastAck(int value) {
    	this.lastAck.set(value);
    }
    
    public void setLastDeliver(int value) {
    	this.lastDeliver.set(value);
    }

    public MessagingSubscriptionListener getListener() {
        return listener;
    }
    
	@Override
	public Object getAttribute(String name) {
		return attributes.get(name);
	}

	@Override
	public Iterable<Map.Entry<String, Object>> attributes() {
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

	public void removeListener() {
		listener = null;
	}
	
	public void setListener(MessagingSubscriptionListener listener) {
		this.listener = listener;
	}

	public void deliverMessages() {
		ClientSession clientSession = this.getClientSession();
		ServerSubscription serverSubscription = this.getServerSubscription();
        MessageBuffer messageBuffer = serverSubscription.getMessageBuffer();
        
        // Loops once per sent or skipped message and re-reads both cursors each time, since acks
        // and other callers can move them concurrently.
        while (clientSession.isConnected() && this.isActive()) {        	
            int youngestMessageId = messageBuffer.getYoungestId();
            int lastAck = this.getLastAck();
            int lastSend = this.getLastDeliver();

            // Flow control: with a limit of 10, lastAck 4 and lastDeliver 14, the gap of 10 is not
            // below 10, so sending pauses until an ack raises lastAck.
            if ((lastSend < youngestMessageId) && (lastSend - lastAck) < this.subscriptionPendingMessageLimit) {
                MessageBufferEntry messageBufferEntry = null;
                int nextId = lastSend + 1;
                // Ids absent from the buffer are passed over and the scan stops at the first
                // present entry, so with 15 missing and 16 present, 16 is sent.
                while (messageBufferEntry == null && nextId <= youngestMessageId) {
                    messageBufferEntry = messageBuffer.get(nextId++);
                }
                MessageBufferEntry curEntry = messageBufferEntry;
                if (curEntry != null) {
                	
                	
                	long expires = curEntry.getExpires();
                	// An expires of 0 or less means the message never expires.
                	if (expires > 0 && expires < System.currentTimeMillis()) {
                		// skip expired message
                		this.advanceLastDeliver(curEntry.getId());
                		continue;
                	}
                	
                    String clientMessageId = this.getId() + ":" + curEntry.getId();

                    DefaultMessagingMessage clientMessage = new DefaultMessagingMessage(curEntry.getMessage());
                    // The per-client id is set on a new DefaultMessagingMessage built from the
                    // entry, not on the buffer entry itself.
                    clientMessage.setId(clientMessageId);

                    MessagingSubscriptionListener listener = this.getListener();
                    // With no listener the cursor does not move and delivery stops.
                    if (listener != null) {
                        // Only the caller whose compare-and-set moves the cursor from lastSend
                        // sends the entry; a caller that loses loops and re-reads the cursor
                        // instead of sending a duplicate.
                        if (lastDeliver.compareAndSet(lastSend, curEntry.getId())) {
                            listener.receiveMessage(clientMessage, this, clientSession);
                        }
                    } else {
                        break;
                    }
                } else {
                	// nothing eligible to deliver
                	break;
                }
            } else {
                // nothing to deliver
                break;
            }
        }
    }

}
