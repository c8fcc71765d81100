/*
 * Controls what passes through the processor chain using a start/stop state that begins as
 * STOPPED. Frames going down pass straight through, except messages. While the state is not
 * STARTED, messages whose subscription ID has one of four prefixes are queued and all other
 * messages are discarded. Subscriptions reported up by the next processor are always recorded, but
 * they are forwarded only while STARTED. processStart replays the recorded subscriptions upward,
 * starts the next processor and delivers the queued messages; processStop reverses this with
 * unsubscribe notifications. Both setNextProcessor and setListener must be called before any frame
 * arrives.
 */
package com.welnetia.gateway.jms.client.stomp;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;

import javax.jms.ExceptionListener;

/**
 * Implementation of a Start Stop Handler
 */
class GenericStartStopHandlerImpl implements GenericMessageProcessorListener, GenericStartStopHandler {

    /**
     * Keyed by subscribe receipt, so a repeated receipt replaces the earlier entry; the entries
     * are replayed on each start.
     */
    private Map<String, GenericSubscriptionEntry> subscriptions = new HashMap<String, GenericSubscriptionEntry>();

    private GenericStartStopListener startStopListener;
    private GenericMessageProcessor nextProcessor;
    private GenericMessageProcessorListener listener;
    private ExceptionListener exceptionListener;

    /**
     * Starts as STOPPED, so nothing is delivered until processStart runs.
     */
    private StartStopState startStopState = new StartStopState(StartStopState.STOPPED);

    /**
     * Messages held while not started, delivered in arrival order on the next start.
     */
    private Queue<GenericMessage> pendingQueue = new LinkedList<GenericMessage>();

    public GenericStartStopHandlerImpl() {
        super();
    }

    public void setStartStopListener(GenericStartStopListener startStopListener) {
        this.startStopListener = startStopListener;
    }

    public boolean isStopped() {
        return startStopState.getState() == StartStopState.STOPPED;
    }

    // state:  1 - starting, 2 - started,  3 - stopping, 4 - stopped,

    public void processOpen() {
        nextProcessor.processOpen();
    }

    public void processClose() {
        nextProcessor.processClose();
    }

    public void processConnected(GenericConnected message) {
        // A new connection discards all recorded subscriptions, so none from an earlier connection
        // is replayed on start.
        subscriptions = new HashMap<String, GenericSubscriptionEntry>();
        nextProcessor.processConnected(message);
    }

    public void processDisconnected(GenericDisconnected message) {
        nextProcessor.processDisconnected(message);
    }

    public void processMessage(GenericMessage message) {
        if (startStopState.getState() == StartStopState.STARTED) {
            // just pass it on to the chain
            nextProcessor.processMessage(message);
        } else {
            // while not started, only messages for queued subscriptions are kept for later delivery
            String subscriptionID = message.getSubscriptionID();
            // For example, an ID of q/orders is queued, while an ID without any of these prefixes
            // is dropped.
            boolean deliverLater = (subscriptionID.startsWith("dts/") || subscriptionID.startsWith("q/") || subscriptionID.startsWith("tq/") || subscriptionID.startsWith("rtq/"));
            if (deliverLater) {
                pendingQueue.add(message);
            }
        }
    }

    public void processReceipt(GenericReceipt message) {
        nextProcessor.processReceipt(message);
    }

    static class GenericSubscriptionEntry {
        // kept so that subscriptions can be recreated on start
        GenericSubscription subscription;
    }

    /**
     * Only a STOPPED handler starts; a call while STARTING or STARTED does nothing, and a call
     * while STOPPING throws.
     */
    public void processStart() {
        /*
        - Only allow STOPPED->start
         */
        if (startStopState.transitionIf(StartStopState.STOPPED, StartStopState.STARTING)) {
            // recreate subscriptions on both sides of the connection
            for (GenericSubscriptionEntry entry : subscriptions.values()) {
                // Subscriptions recorded while stopped were held back by subscribed, so the
                // listener first learns of them here.
                listener.subscribed(entry.subscription);
            }
            // The next processor starts only after the listener has received the subscriptions.
            nextProcessor.processStart();

            // The transition fails only if the state was changed during the steps above; that case
            // throws IllegalStateException.
            if (startStopState.transitionIf(StartStopState.STARTING, StartStopState.STARTED)) {
                // deliver any queued messages
                startStopListener.onStart();
                // The state is checked again on each pass, so a stop triggered during delivery
                // ends the loop; undelivered messages stay queued for the next start.
                while (startStopState.getState() == StartStopState.STARTED) {
                    GenericMessage message = pendingQueue.poll();
                    if (message == null) {
                        // no more messages, so we can stop delivering
                        break;
                    }
                    nextProcessor.processMessage(message);
                }
            } else {
                throw new IllegalStateException("State changed illegally while starting");
            }
        } else if (startStopState.getState() == StartStopState.STOPPING) {
            throw new IllegalStateException("Stop must complete before starting");
        }
    }

    /**
     * Mirrors processStart: the next processor is stopped first, then each recorded subscription
     * is reported as unsubscribed with stopped true and no receipt. The records are kept so that
     * the next start can replay them.
     */
    public void processStop() {
        // only allow STARTED->STOPPED
        if (startStopState.transitionIf(StartStopState.STARTED, StartStopState.STOPPING)) {
            nextProcessor.processStop();

            for (GenericSubscriptionEntry entry : subscriptions.values()) {
                GenericSubscription subscription = entry.subscription;
                listener.unsubscribed(subscription, null, true);
            }

            if (startStopState.transitionIf(StartStopState.STOPPING, StartStopState.STOPPED)) {
                startStopListener.onStop();
            } else {
                throw new IllegalStateException("State changed illegally while stopping");
            }
        } else if (startStopState.getState() == StartStopState.STARTING) {
            throw new IllegalStateException("Start must complete before stopping");
        }
        // otherwise, if STOPPED or STOPPING nothing further to do
    }

    public void destinationCreated(GenericCreation creation, String receiptID) {
        listener.destinationCreated(creation, receiptID);
    }

    public void destinationDeleted(GenericDeletion deletion, String receiptID) {
        listener.destinationDeleted(deletion, receiptID);
    }

    public void subscribed(GenericSubscription subscription) {
        GenericSubscriptionEntry entry = new GenericSubscriptionEntry();
        entry.subscription = subscription;
        subscriptions.put(subscription.getSubscribeReceipt(), entry);
        // if we are stopped, then we still need to collect data, but we
        // don't pass things through until we're started and call processStart
        if (startStopState.getState() == StartStopState.STARTED) {
            listener.subscribed(subscription);
        }
    }

    public void unsubscribed(GenericSubscription subscription, String receiptID, boolean stopped) {
        // Outside STARTED the notification is held back, just as in subscribed; the record is
        // removed in every state so it is not replayed.
        if (startStopState.getState() == StartStopState.STARTED) {
            listener.unsubscribed(subscription, receiptID, stopped);
        }
        subscriptions.remove(subscription.getSubscribeReceipt());
    }

    public void subscriberDeleted(GenericSubscriberDeletion deletion, String receiptID, boolean stopped) {
        listener.subscriberDeleted(deletion, receiptID, stopped);
    }

    public void loginSent(String username, String password) {
        listener.loginSent(username, password);
    }

    public void messageAcknowledged(GenericMessage message) {
        listener.messageAcknowledged(message);
    }

    public void messageSent(GenericMessage message) {
        listener.messageSent(message);
    }

    public void beginSent(String txnID) {
        listener.beginSent(txnID);
    }

    public void commitSent(String txnID, String receiptID) {
        listener.commitSent(txnID, receiptID);
    }

    public void rollbackSent(String txnID, String receiptID) {
        listener.rollbackSent(txnID, receiptID);
    }

    public void setNextProcessor(GenericMessageProcessor nextProcessor) {
        // Makes this handler the next processor's listener, so that subscription events pass
        // through subscribed and unsubscribed here.
        nextProcessor.setListener(this);
        this.nextProcessor = nextProcessor;
    }

    public void setListener(GenericMessageProcessorListener listener) {
        this.listener = listener;
    }

    public void setExceptionListener(ExceptionListener exceptionListener) {
        this.exceptionListener = exceptionListener;
    }

    /**
     * The four numeric states of this handler; the initial value, STOPPED, is set where the field
     * is declared.
     */
    static class StartStopState extends StateMachine {

        public static final int STARTING = 1;
        public static final int STARTED = 2;
        public static final int STOPPING = 3;
        public static final int STOPPED = 4;

        public StartStopState(int initState) {
            super(initState);
        }
    }

}
