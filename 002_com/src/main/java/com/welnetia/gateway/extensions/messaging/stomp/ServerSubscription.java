/*
 * Holds one server-side subscription: its destination, id and message buffer, plus the set of
 * client subscriptions attached to it and a slot for a pending cleanup task. Destination, id and
 * buffer are serialized. The client set and cleanup slot are transient and rebuilt empty on
 * deserialization, so a restored subscription reports zero clients and no pending cleanup.
 */
package com.welnetia.gateway.extensions.messaging.stomp;

import com.welnetia.gateway.server.messaging.buffer.MessageBuffer;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Set;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

import org.apache.mina.util.ConcurrentHashSet;

public class ServerSubscription implements Serializable {
    private static final long serialVersionUID = 1L;

    private String destination;
    private String id;

    private MessageBuffer messages;

    private transient Set<ClientSubscription> clientSubscriptions;
    private transient AtomicReference<Future<?>> cleanupFuture;

    /**
     * Destination and id must be non-null; the buffer is stored as given.
     */
    public ServerSubscription(String destination, String id, MessageBuffer buffer) {
        if (destination == null) {
            throw new NullPointerException("destination");
        }
        if (id == null) {
            throw new NullPointerException("id");
        }
        this.destination = destination;
        this.id = id;
        this.messages = buffer;
        this.clientSubscriptions = new ConcurrentHashSet<ClientSubscription>();
        this.cleanupFuture = new AtomicReference<Future<?>>();
    }

    /**
     * Without recreating the transient fields they would be null after deserialization, and every
     * add, remove or count call would throw NullPointerException.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        clientSubscriptions = new ConcurrentHashSet<ClientSubscription>();
        cleanupFuture = new AtomicReference<Future<?>>();
    }


    public String getDestination() {
        return destination;
    }

    public void addClientSubscription(ClientSubscription subscription) {
        clientSubscriptions.add(subscription);
    }

    public void removeClientSubscription(ClientSubscription subscription) {
        clientSubscriptions.remove(subscription);
    }

    /**
     * Returns the live concurrent set rather than a copy, so a caller that is iterating may see
     * additions and removals made by other threads.
     */
    public Iterable<ClientSubscription> getClientSubscriptions() {
        return clientSubscriptions;
    }

    public int getSubscriptionCount() {
        return clientSubscriptions.size();
    }

    /**
     * Hands out the holder itself, so callers swap or clear the pending cleanup Future atomically
     * through one shared reference.
     */
    public AtomicReference<Future<?>> getCleanupFutureRef() {
        return cleanupFuture;
    }

    public String getId() {
        return id;
    }

    public MessageBuffer getMessageBuffer() {
        return messages;
    }

    @Override
    public String toString() {
        StringBuilder buf = new StringBuilder();
        buf.append(hashCode()).append("@");
        buf.append("[").append("id=").append(id);
        buf.append(",").append("destination=").append(destination);
        buf.append(",").append("clientSubscriptions=").append(getClientSubscriptions());
        buf.append(",").append("messages=").append(messages);
        buf.append(']');
        return buf.toString();
    }
}
