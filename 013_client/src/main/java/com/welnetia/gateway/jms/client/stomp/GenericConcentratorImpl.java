/*
 * Sits at the end of a message-processor pipeline. It routes messages and subscription-related
 * receipts to a per-subscription processor, looked up by subscription ID. Lifecycle events and all
 * other receipts go to a broadcast handler, which fans them out to the registered sessions and
 * channel processors. Sessions and channels report consumer changes, acknowledgements and
 * temporary destination events back here. A subscription processor is stored first under its
 * subscription key, and also under the server's subscription ID once a subscribe receipt reports
 * it. The listener must be set before sessions, channels or consumers are added, because its
 * current value is handed to each of them at that point.
 */
package com.welnetia.gateway.jms.client.stomp;

import com.welnetia.gateway.jms.client.util.Tracer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;

import javax.jms.ExceptionListener;
import javax.jms.JMSException;
import javax.jms.TopicSubscriber;

/**
 * Handles incoming destination messages and distributes them to their
 * respective sessions.
 */
class GenericConcentratorImpl implements GenericConcentrator, ExceptionListener {

    /**
     * Shared factory; each call builds a new concentrator that uses the generic subscription
     * processor factory, which consumerSubscribed needs to create processors.
     */
    static final GenericConcentratorFactory FACTORY = new GenericConcentratorFactory() {
            @Override
            public GenericConcentrator createConcentrator()
                throws JMSException
            {
                GenericConcentratorImpl concentrator = new GenericConcentratorImpl();
                concentrator.setSubscriptionMessageProcessorFactory(GenericSubscriptionMessageProcessor.FACTORY);
                return concentrator;
            }
        };

    /**
     * Keyed by subscription key when a processor is created, and later also by server subscription
     * ID, so one processor can sit under two keys.
     */
    private Map<String, GenericSubscriptionMessageProcessor> subscriptionProcessors = new HashMap<String, GenericSubscriptionMessageProcessor>();
    /**
     * Processors created before their subscription had an ID, keyed by the subscribe receipt ID;
     * processReceipt moves an entry into subscriptionProcessors when the matching subscribe
     * receipt arrives.
     */
    private Map<String, GenericSubscriptionMessageProcessor> pendingSubscriptionProcessors = new HashMap<String, GenericSubscriptionMessageProcessor>();
    /**
     * Distinct processors from subscriptionProcessors, rebuilt by updateProcessors; connect and
     * disconnect events iterate this list, so a processor stored under two keys is notified once.
     */
    private ArrayList<GenericSubscriptionMessageProcessor> allSubscriptionProcessors = new ArrayList<GenericSubscriptionMessageProcessor>(0);
    /**
     * Receives lifecycle events and non-subscription receipts, and passes them on to the sessions
     * and channel processors added to it.
     */
    private GenericBroadcastHandler broadcastHandler = new GenericBroadcastHandler();
    /**
     * Handed to sessions, channels and new subscription processors when they are added, and called
     * directly for temporary destination events.
     */
    private GenericMessageProcessorListener nextListener;
    private GenericMessageProcessor nextMessageProcessor;
    private ExceptionListener exceptionListener = null;
    /**
     * Last value reported by processConnected; sessions take it only when added, so sessions added
     * earlier keep their old value.
     */
    private boolean selectorsSupported = false;
    private GenericSubscriptionMessageProcessorFactory subscriptionMessageProcessorFactory;

    /*
     * Set the factory used to create subscription message processors.
     *
     * @param subscriptionMessageProcessorFactory The factory used to create
     * subscription message processors
     */
    public void setSubscriptionMessageProcessorFactory(GenericSubscriptionMessageProcessorFactory subscriptionMessageProcessorFactory) {
        this.subscriptionMessageProcessorFactory = subscriptionMessageProcessorFactory;
    }

    public GenericConcentratorImpl() {
        // Every forwarded event goes to the broadcast handler; setNextProcessor cannot change this
        // target.
        nextMessageProcessor = broadcastHandler;
    }

    @Override
    public void addChannel(MXMessagingChannel channel) {
        // The channel reports subscriptions and acknowledgements here, and its processor joins the
        // broadcast so it gets lifecycle events and forwarded receipts.
        channel.setSubscriptionListener(this);
        channel.setAcknowledgementListener(this);
        channel.setOutboundListener(nextListener);
        broadcastHandler.addProcessor(channel.getProcessor());
    }

    @Override
    public void addSession(GenericSession session) {
        // The session reports consumer, acknowledgement and temporary destination events here;
        // selector support and listener are copied from the current state at this moment.
        session.setSubscriptionListener(this);
        session.setAcknowledgementListener(this);
        session.setDestinationListener(this);
        session.setSelectorsSupported(selectorsSupported);
        session.setListener(nextListener);
        broadcastHandler.addProcessor(session);
    }

    @Override
    public void removeSession(GenericSession session) {
        // Only stops broadcasts to the session; subscription processors for its consumers stay
        // registered.
        broadcastHandler.removeProcessor(session);
    }

    /**
     * Builds a key from the name alone, with the name reused as durable subscriber name when
     * durable is true; if key creation fails, the error goes to the exception listener and the
     * plain name is returned.
     */
    private String getDestinationID(String destinationName, boolean durable) {
        String result;
        try {
            result = GenericSubscription.createSubscriptionKey(destinationName, durable ? destinationName : null, null);
        }
        catch (JMSException e) {
            exceptionListener.onException(e);
            result = destinationName;
        }
        return result;
    }

    /**
     * Unlike processReceipt, an unknown ID here is a hard error, since every message must belong
     * to a registered subscription.
     */
    private GenericSubscriptionMessageProcessor getSubscriptionProcessorByID(String subscriptionId) {
        GenericSubscriptionMessageProcessor subscriptionProcessor = this.subscriptionProcessors.get(subscriptionId);
        if (subscriptionProcessor == null) {
            throw new IllegalStateException("Subscription not found for ID: " + subscriptionId);
        }
        return subscriptionProcessor;
    }

    @Override
    public void consumerSubscribed(GenericMessageConsumer consumer) {
        GenericDestination destination = consumer.getDestination(); 
        try {
            // Consumers with the same destination, durable name and selector share one key and so
            // one processor; only the first of them creates it.
            String subscriptionKey = GenericSubscription.createSubscriptionKey(destination, consumer.getDurableSubscriberName(), consumer.getMessageSelector());
            GenericSubscriptionMessageProcessor subscriptionProcessor = this.subscriptionProcessors.get(subscriptionKey);
            if (subscriptionProcessor == null) {
                // The new subscription takes a durable name only from topic subscribers; other
                // consumers get null.
                String durableSubscriberName = consumer instanceof TopicSubscriber ? ((GenericTopicSubscriber)consumer).getDurableSubscriberName() : null;
                String messageSelector = consumer.getMessageSelector();
                GenericSubscription subscription = new GenericSubscription(destination, durableSubscriberName, messageSelector);
                subscriptionProcessor = subscriptionMessageProcessorFactory.createSubscriptionMessageProcessor(subscription);
                subscriptionProcessor.setListener(nextListener);
                // The processor's next stage is the inner processor, which handles unsubscribe
                // receipts and forwards other receipts to the broadcast handler; its errors come
                // back through onException.
                subscriptionProcessor.setNextProcessor(messageProcessorImpl);
                subscriptionProcessor.setExceptionListener(this);
                this.subscriptionProcessors.put(subscriptionKey, subscriptionProcessor);
                // With no server ID yet, the processor is also filed under its subscribe receipt
                // ID, so processReceipt can link it to the ID when that receipt arrives.
                if (subscription.getSubscriptionID() == null) {
                    pendingSubscriptionProcessors.put(subscription.getSubscribeReceipt(), subscriptionProcessor);
                }
                // Rebuilds the snapshot so the new processor receives connect and disconnect
                // events.
                updateProcessors();
            }
            // Every consumer is registered with the processor, whether or not the subscription was
            // just created.
            subscriptionProcessor.consumerSubscribed(consumer);
        }
        catch (JMSException e) {
            exceptionListener.onException(e);
        }
    }

    @Override
    public void removeSubscriptionsForTemporaryDestination() {
        // Temporary destinations end with the connection that was dropped or interrupted.
        this.subscriptionProcessors.values().removeIf(p -> p.getSubscription().getDestination() instanceof GenericTemporaryDestination);
        // Pending entries are dropped for the same reason; the snapshot is then rebuilt so removed
        // processors get no more connect or disconnect events.
        this.pendingSubscriptionProcessors.values().removeIf(p -> p.getSubscription().getDestination() instanceof GenericTemporaryDestination);
        updateProcessors();
    }

    private void updateProcessors() {
        // The LinkedHashSet drops a processor stored under both key and ID while keeping
        // first-seen order; a new list is assigned instead of changing the old one.
        this.allSubscriptionProcessors = new ArrayList<GenericSubscriptionMessageProcessor>(new LinkedHashSet<GenericSubscriptionMessageProcessor>(this.subscriptionProcessors.values()));
    }

    @Override
    public void consumerUnsubscribed(GenericMessageConsumer consumer) {
        GenericDestination destination = consumer.getDestination(); 
        try {
            String subscriptionKey = GenericSubscription.createSubscriptionKey(destination, consumer.getDurableSubscriberName(), consumer.getMessageSelector());
            GenericSubscriptionMessageProcessor subscriptionProcessor = this.subscriptionProcessors.get(subscriptionKey);
            // The processor stays registered even after its last consumer leaves; it is removed
            // only when its unsubscribe receipt reaches the inner processor.
            if (subscriptionProcessor == null) {
                throw new IllegalStateException("Consumer unsubscribed without subscription");
            }
            subscriptionProcessor.consumerUnsubscribed(consumer);
        }
        catch (JMSException e) {
            exceptionListener.onException(e);
        }
    }

    @Override
    public void unsubscribed(String destinationName) {
        // The key is rebuilt with the name also used as durable subscriber name, so a processor is
        // found only if its key was built the same way.
        String subscriptionKey = getDestinationID(destinationName, true);
        GenericSubscriptionMessageProcessor subscriptionProcessor = this.subscriptionProcessors.get(subscriptionKey);
        if (subscriptionProcessor == null) {
            throw new IllegalStateException("Consumer unsubscribed without subscription: " + subscriptionKey);
        }
        subscriptionProcessor.unsubscribed(destinationName);
    }

    @Override
    public void temporaryTopicCreated(GenericTemporaryTopic temporaryTopic) {
        GenericCreation creation = new GenericCreation(temporaryTopic);
        // The receipt ID is a prefix plus the non-durable key for the name; the creation and
        // deletion receipts for one destination differ only in the CRE: and DEL: prefixes.
        String receiptID = "CRE:" + this.getDestinationID(temporaryTopic.getName(), false);
        nextListener.destinationCreated(creation, receiptID);
    }

    @Override
    public void temporaryTopicDeleted(GenericTemporaryTopic temporaryTopic) {
        GenericDeletion deletion = new GenericDeletion(temporaryTopic);
        String receiptID = "DEL:" + this.getDestinationID(temporaryTopic.getName(), false);
        nextListener.destinationDeleted(deletion, receiptID);
    }

    @Override
    public void temporaryQueueCreated(GenericTemporaryQueue temporaryQueue) {
        GenericCreation creation = new GenericCreation(temporaryQueue);
        // Same receipt scheme as for temporary topics.
        String receiptID = "CRE:" + this.getDestinationID(temporaryQueue.getName(), false);
        nextListener.destinationCreated(creation, receiptID);
    }

    @Override
    public void temporaryQueueDeleted(GenericTemporaryQueue temporaryQueue) {
        GenericDeletion deletion = new GenericDeletion(temporaryQueue);
        String receiptID = "DEL:" + this.getDestinationID(temporaryQueue.getName(), false);
        nextListener.destinationDeleted(deletion, receiptID);
    }

    @Override
    public void messageAcknowledged(GenericMessage message) {
        // Looked up by the subscription ID carried on the message; the subscription processor
        // decides when the ack is sent on.
        GenericSubscriptionMessageProcessor subscriptionProcessor = this.subscriptionProcessors.get(message.getSubscriptionID());
        if (subscriptionProcessor == null) {
            throw new IllegalStateException("Message consumed without subscription");
        }
        subscriptionProcessor.messageAcknowledged(message);
    }

    /**
     * Inner processor set as the next stage of every subscription processor; its lifecycle and
     * message methods do nothing, so only receipts passed on to it have any effect.
     */
    private GenericMessageProcessor messageProcessorImpl = new GenericMessageProcessor() {
            @Override
            public void processOpen() {}
            
            @Override
            public void processClose() {}

            @Override
            public void processStart() {
            }

            @Override
            public void processStop() {
            }

            @Override
            public void processConnected(GenericConnected connected) {
            }

            @Override
            public void processDisconnected(GenericDisconnected disconnected) {
            }

            @Override
            public void processMessage(GenericMessage message) {
            }

            @Override
            public void processReceipt(GenericReceipt receipt) {
                if (receipt instanceof GenericUnsubscribeReceipt) {
                    String subscriptionID = ((GenericUnsubscribeReceipt)receipt).getSubscriptionID();
                    GenericSubscriptionMessageProcessor subscriptionProcessor = GenericConcentratorImpl.this.subscriptionProcessors.get(subscriptionID);
                    // The subscription is dropped only if it has no consumers when the unsubscribe
                    // receipt arrives; it is removed under both its ID and its key, then the
                    // snapshot is rebuilt.
                    if (!subscriptionProcessor.hasConsumers()) {
                        GenericConcentratorImpl.this.subscriptionProcessors.remove(subscriptionID);
                        GenericSubscription subscription = subscriptionProcessor.getSubscription();
                        String subscriptionKey = subscription.getSubscriptionKey();
                        if (subscriptionKey != subscriptionID) {
                            GenericConcentratorImpl.this.subscriptionProcessors.remove(subscriptionKey);
                        }
                        GenericConcentratorImpl.this.updateProcessors();
                    }
                }
                else {
                    // Forward all other receipts.
                    GenericConcentratorImpl.this.nextMessageProcessor.processReceipt(receipt);
                }
            }

            @Override
            public void setListener(GenericMessageProcessorListener listener) {
            }

            @Override
            public void setNextProcessor(GenericMessageProcessor nextProcessor) {
                throw new UnsupportedOperationException("Concentrator is the end of the pipeline; broadcasts to sessions");
            }

            @Override
            public void setExceptionListener(ExceptionListener listener) {
            }
        };

    @Override
    public void processOpen() {
        this.nextMessageProcessor.processOpen();
    }

    @Override
    public void processClose() {
        this.nextMessageProcessor.processClose();
    }

    @Override
    public void processConnected(GenericConnected connected) {
        // Stored before notifying anyone, so sessions added after this connect get the server's
        // selector support; subscription processors see the connect before the sessions do.
        this.selectorsSupported = connected.selectorsSupported;
        for (GenericSubscriptionMessageProcessor subscriptionProcessor : allSubscriptionProcessors) {
            subscriptionProcessor.processConnected(connected);
        }
        this.nextMessageProcessor.processConnected(connected);
    }

    @Override
    public void processDisconnected(GenericDisconnected disconnected) {
        // Subscription processors see the disconnect before the broadcast handler does.
        for (GenericSubscriptionMessageProcessor subscriptionProcessor : allSubscriptionProcessors) {
            subscriptionProcessor.processDisconnected(disconnected);
        }
        this.nextMessageProcessor.processDisconnected(disconnected);
    }

    @Override
    public void processMessage(GenericMessage message) {
        String subscriptionID = message.getSubscriptionID();
        // Messages go only to their subscription processor, never straight to the broadcast
        // handler.
        GenericSubscriptionMessageProcessor subscriptionProcessor = getSubscriptionProcessorByID(subscriptionID);
        subscriptionProcessor.processMessage(message);
    }

    @Override
    public void processReceipt(GenericReceipt receipt) {
        // Ack, subscribe and unsubscribe receipts belong to a subscription; all others go straight
        // to the broadcast handler.
        if (receipt instanceof GenericAckReceipt ||
            receipt instanceof GenericSubscribeReceipt ||
            receipt instanceof GenericUnsubscribeReceipt) {
            String subscriptionId = receipt.getSubscriptionID();
            GenericSubscriptionMessageProcessor subscriptionProcessor = this.subscriptionProcessors.get(subscriptionId);
            // A subscribe receipt for an unknown ID is matched by its receipt ID in the pending
            // map; for example, a processor pending under receipt R that gets receipt R with ID S
            // is then found under both its key and S.
            if (subscriptionProcessor == null && receipt instanceof GenericSubscribeReceipt) {
                subscriptionProcessor = this.pendingSubscriptionProcessors.remove(receipt.getReceiptID());
                if (subscriptionProcessor != null) {
                    this.subscriptionProcessors.put(subscriptionId, subscriptionProcessor);
                }
            }
            if (subscriptionProcessor != null) {
                subscriptionProcessor.processReceipt(receipt);
            }
            else if (!(receipt instanceof GenericAckReceipt)) {
                Tracer.trace("Subscription not found for ID: " + subscriptionId + " while processing receipt " + receipt);
            }
        }
        else {
            // Forward all other receipts.
            this.nextMessageProcessor.processReceipt(receipt);
        }
    }

    @Override
    public void processStart() {
        // Start and stop reach the subscription processors first, then the broadcast handler.
        for (GenericSubscriptionMessageProcessor subscriptionProcessor : subscriptionProcessors.values()) {
            subscriptionProcessor.processStart();
        }
        this.nextMessageProcessor.processStart();
    }

    @Override
    public void processStop() {
        for (GenericSubscriptionMessageProcessor subscriptionProcessor : subscriptionProcessors.values()) {
            subscriptionProcessor.processStop();
        }
        this.nextMessageProcessor.processStop();
    }

    @Override
    public void onException(JMSException e) {
        // Errors reported by subscription processors go to the listener set through
        // setExceptionListener.
        exceptionListener.onException(e);
    }

    @Override
    public void setExceptionListener(ExceptionListener listener) {
        exceptionListener = listener;
    }

    @Override
    public void setListener(GenericMessageProcessorListener listener) {
        // Affects only sessions, channels and processors added afterwards, plus temporary
        // destination events.
        nextListener = listener;
    }

    @Override
    public void setNextProcessor(GenericMessageProcessor processor) {
        // The next stage stays fixed to the broadcast handler chosen in the constructor.
        throw new UnsupportedOperationException("Cannot set next processor for concentrator");
    }
}
