/*
 * Sends messages one at a time and waits for each result. Each send checks the destination, writes
 * the message headers from the producer defaults or the call arguments, makes the body read-only
 * and hands the message to the listener. It then calls await on a new future, which sendComplete
 * fulfills or sendFailed completes with a JMSException. The listener hears once when the producer
 * is created and once when it is closed; after close, every getter, setter and send throws
 * IllegalStateException.
 */
package com.welnetia.gateway.jms.client.stomp;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.jms.DeliveryMode;
import javax.jms.Destination;
import javax.jms.InvalidDestinationException;
import javax.jms.JMSException;
import javax.jms.Message;

class GenericMessageProducerImpl implements GenericMessageProducer {

    private GenericDestination defaultDestination;
    private GenericMessageProducerListener listener;

    private int defaultDeliveryMode   = DeliveryMode.PERSISTENT;
    private int defaultPriority       = 4;
    private long defaultTimeToLive    = 0;
    private boolean disableMessageID        = false;
    private boolean disableMessageTimestamp = false;

    /**
     * Non-null only while a send is pending, because the finally block in send resets it;
     * sendComplete and sendFailed must be called only during that wait.
     */
    GenericFuture<Void,JMSException> sendFuture = null;
    /**
     * getAndSet on this flag makes producerClosed fire exactly once, however many times close is
     * called.
     */
    private final AtomicBoolean closed = new AtomicBoolean(false);

    public GenericMessageProducerImpl(GenericDestination destination,
                                      GenericMessageProducerListener listener) {
        this.defaultDestination = destination;
        this.listener = listener;
        // The listener is told from inside the constructor, after both fields are set; a null
        // listener throws NullPointerException here.
        this.listener.producerCreated(this);
    }

    @Override
    public void close() {
        if (!closed.getAndSet(true)) {
            this.listener.producerClosed(this);
        }
    }

    @Override
    public int getDeliveryMode() {
        checkClosed();
        return defaultDeliveryMode;
    }

    @Override
    public GenericDestination getDestination() {
        checkClosed();
        return defaultDestination;
    }

    @Override
    public boolean getDisableMessageID() {
        checkClosed();
        return disableMessageID;
    }

    @Override
    public boolean getDisableMessageTimestamp() {
        checkClosed();
        return disableMessageTimestamp;
    }

    @Override
    public int getPriority() {
        checkClosed();
        return defaultPriority;
    }

    @Override
    public long getTimeToLive() {
        checkClosed();
        return defaultTimeToLive;
    }

    @Override
    public void send(Message message) throws JMSException {
        // Passing defaultDestination itself passes the identity check in the full send; with no
        // default set, this reaches the "A destination must be specified" error.
        send(defaultDestination, message);
    }

    @Override
    public void send(Destination destination, Message message) throws JMSException {
        send(destination, message, defaultDeliveryMode, defaultPriority, defaultTimeToLive);
    }

    @Override
    public void send(Message message, int deliveryMode, int priority, long timeToLive) throws JMSException {
        send(defaultDestination, message, deliveryMode, priority, timeToLive);
    }

    @Override
    public void send(Destination destination, Message message, int deliveryMode, int priority, long timeToLive)
        throws JMSException
    {
        checkClosed();
        // Refuses a new send while sendFuture is still set, so each producer has at most one
        // message outstanding.
        if (sendFuture != null) {
            throw new javax.jms.IllegalStateException("Message send already in progress");
        }
        if (defaultDestination == null && destination == null) {
            throw new UnsupportedOperationException("A destination must be specified");
        }
        // Compares by reference, not equals: for a producer built with destination D, send(D, m)
        // succeeds, but a separate object equal to D is refused. After these checks, destination
        // is never null.
        if (defaultDestination != null && destination != defaultDestination) {
            throw new UnsupportedOperationException("Destination cannot be specified when producer destination is already set");
        }
        checkDestinationValid(destination);
        message.setJMSDestination(destination);
        // Only non-default values are written, so sending with PERSISTENT and priority 4 keeps
        // whatever the message already holds; a new GenericMessageImpl starts with those same
        // values.
        if (deliveryMode != DeliveryMode.PERSISTENT) { // default
            message.setJMSDeliveryMode(deliveryMode);
        }
        if (priority != 4) { // default
            message.setJMSPriority(priority);
        }
        // One clock reading feeds both headers, so when both are written the expiration is the
        // timestamp plus the time to live; for example, now 1000 with timeToLive 5000 gives
        // timestamp 1000 and expiration 6000.
        long now = System.currentTimeMillis();
        if (timeToLive != 0L) { // default
            message.setJMSExpiration(now + timeToLive);
        }
        if (!disableMessageTimestamp) { // default false
            message.setJMSTimestamp(now);
        }
        // This cast and the one below require a GenericMessage, so another Message type fails with
        // ClassCastException after the headers above are written; setWritable(false) then makes
        // the body read-only.
        if (disableMessageID) { // default false
            ((GenericMessage) message).setDisableMessageID(true);
        }
        ((GenericMessage) message).setWritable(false);

        // Wait for send complete
        sendFuture = new GenericFuture<Void,JMSException>();

        // The future is created before the listener is called, so a listener that reports
        // completion at once through sendComplete finds it set.
        this.listener.messageSent( this, (GenericMessage) message );

        try {
        	// The finally block clears sendFuture whether await returns or throws, so a failed
        	// send does not block later sends.
        	sendFuture.await();
        }
        finally {
        	sendFuture = null;
        }
    }

    @Override
    public void sendComplete()
    {
    	sendFuture.fulfill();
    }

    @Override
    public void sendFailed(String message)
    {
    	sendFuture.throwException(new JMSException(message));
    }

    @Override
    public void setDeliveryMode(int deliveryMode) {
        checkClosed();
        this.defaultDeliveryMode = deliveryMode;
    }

    @Override
    public void setDisableMessageID(boolean disableMessageID) {
        checkClosed();
        this.disableMessageID = disableMessageID;
    }

    @Override
    public void setDisableMessageTimestamp(boolean disableMessageTimestamp) {
        checkClosed();
        this.disableMessageTimestamp = disableMessageTimestamp;
    }

    @Override
    public void setPriority(int defaultPriority) {
        checkClosed();
        // Not range-checked here; an out-of-range value fails only during send, in setJMSPriority,
        // which throws JMSException for GenericMessageImpl.
        this.defaultPriority = defaultPriority;
    }

    @Override
    public void setTimeToLive(long timeToLive) {
        checkClosed();
        this.defaultTimeToLive = timeToLive;
    }

    private void checkClosed() {
        if (closed.get()) {
            // This is java.lang.IllegalStateException, not the javax.jms one used for a send
            // already in progress, so a catch for JMSException does not catch it.
            throw new IllegalStateException("Producer is closed");
        }
    }
    
    private void checkDestinationValid(Destination destination) throws InvalidDestinationException {
    	// Only temporary destinations are checked; one whose isValid returns false is refused with
    	// InvalidDestinationException before any header is set.
    	if (destination instanceof GenericTemporaryDestination && !((GenericTemporaryDestination)destination).isValid()) {
    		throw new InvalidDestinationException("Temporary Destination - " + ((GenericTemporaryDestination)destination).getName() + 
    				" is invalid. It must have been created before the connection got dropped/interrupted. Please re-create the temporary destination.");
    	}
    	
    }
}
