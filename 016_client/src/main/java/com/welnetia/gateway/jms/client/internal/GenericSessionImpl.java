/*
 * Implements a JMS session that sits at the end of a message pipeline: it makes consumers,
 * producers, destinations and messages, and tracks every inbound message until it is acknowledged.
 * Each inbound message is tagged with its consumer in processConsumerMessage, queued, and taken
 * off the queue by the session's own thread in run. From there it goes either to the session-level
 * listener or to the consumer. Consumed messages then move through three deques and are
 * acknowledged through acknowledgementListener. Outbound sends either wait for a "SND:" receipt
 * or, in transacted sessions, are buffered until commit sends them and blocks for a "TXN:"
 * receipt. The listener setters must be called before the paths that use them, for example
 * sessionListener before init and exceptionListener before any error is reported.
 */
package com.welnetia.gateway.jms.client.internal;

import com.welnetia.gateway.jms.client.GenericException;
import com.welnetia.gateway.jms.client.TransactionNotCommittedException;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Deque;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedDeque;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.jms.Destination;
import javax.jms.ExceptionListener;
import javax.jms.InvalidDestinationException;
import javax.jms.JMSException;
import javax.jms.MessageListener;
import javax.jms.Queue;
import javax.jms.Session;
import javax.jms.TemporaryTopic;
import javax.jms.Topic;
import javax.jms.TopicSubscriber;
import javax.jms.TransactionRolledBackException;

class GenericSessionImpl implements GenericSession,
    GenericMessageProducerListener, GenericMessageConsumerListener, GenericTemporaryTopicListener,
    GenericTemporaryQueueListener, GenericAcknowledgementListener, Runnable {

    /**
     * Sessions built here start with a null session listener, so setSessionListener must be called
     * before init, which calls sessionListener.sessionCreated.
     */
    static final GenericSessionFactory FACTORY = new GenericSessionFactory() {
        public GenericSession createSession(boolean transacted, int acknowledgeMode) throws JMSException {
            GenericSessionImpl session = new GenericSessionImpl(transacted, acknowledgeMode, null);
            return session;
        }
    };

    static final GenericDestinationFactory DESTINATION_FACTORY = GenericDestinationFactory.FACTORY;

    /**
     * Fixed at construction; it decides whether sends are buffered into a transaction and whether
     * listener, consumer and recover operations are allowed.
     */
    boolean transacted;

    private int acknowledgeMode;

    private MessageListener messageListener;

    private ExceptionListener exceptionListener;

    private GenericSessionListener sessionListener;

    private GenericSubscriptionListener subscriptionListener;

    private GenericDestinationListener destinationListener;

    private GenericMessageProcessorListener outboundListener;

    private GenericAcknowledgementListener acknowledgementListener;

    private final Collection<GenericMessageConsumer> messageConsumers =
        new CopyOnWriteArrayList<GenericMessageConsumer>();

    private final Collection<GenericMessageProducer> messageProducers =
        new CopyOnWriteArrayList<GenericMessageProducer>();

    private final Map<String, GenericTopicSubscriber> topicSubscribers =
        new HashMap<String, GenericTopicSubscriber>();

    private final Collection<GenericTemporaryDestination> temporaryDestinations =
        new CopyOnWriteArrayList<GenericTemporaryDestination>();

    /**
     * Messages handed to a consumer for delivery but not yet consumed; clearQueuedMessages empties
     * it when the connection drops or is interrupted.
     */
    private Deque<GenericMessage> unconsumedMessages = new ConcurrentLinkedDeque<GenericMessage>();

    /**
     * Messages whose onMessage call is under way; processConsumedMessage moves them to
     * consumedMessages once the call returns.
     */
    private Deque<GenericMessage> messagesBeingConsumed = new ConcurrentLinkedDeque<GenericMessage>();

    /**
     * Consumed messages waiting to be acknowledged: drained at once in AUTO and DUPS_OK modes, and
     * only on a client acknowledgement in CLIENT_ACKNOWLEDGE mode.
     */
    private Deque<GenericMessage> consumedMessages = new ArrayDeque<GenericMessage>();

    /**
     * Transactions whose commit has been sent, keyed by transaction ID, so processReceipt can
     * match a "TXN:" receipt back to its transaction.
     */
    private Map<String, GenericTransaction> transactions = new HashMap<String, GenericTransaction>();

    /**
     * The open transaction collecting sent messages; messageSent creates it on the first send, and
     * commit and rollback reset it to null.
     */
    private GenericTransaction transaction = null;

    /**
     * Non-null only while commit is blocked waiting for its receipt; rollback and a second commit
     * refuse to run while it is set.
     */
    private GenericFuture<Void, JMSException> commitFuture = null;

    /**
     * Producers waiting for broker receipts of non-transacted sends, keyed by the "SND:n" receipt
     * ID stamped on the message.
     */
    private ConcurrentMap<String, GenericMessageProducer> producersWaitingForReceipt =
        new ConcurrentHashMap<String, GenericMessageProducer>();

    /**
     * Hand-off from the thread that calls processConsumerMessage to the session thread in run.
     */
    private final BlockingQueue<GenericConsumerMessage> queue = new LinkedBlockingQueue<GenericConsumerMessage>();

    /**
     * Shared with every consumer and subscriber this session creates; recover and processStop run
     * their work only once it is acquired.
     */
    private final GenericSemaphore sessionSemaphore = new GenericSemaphoreImpl();

    /**
     * The counters are static, so IDs are unique across all sessions of this class, and temporary
     * queues and topics share one counter: a first temporary queue gets "/temp-queue/q1" and a
     * following temporary topic "/temp-topic/t2".
     */
    private static final AtomicInteger nextTemporaryID = new AtomicInteger(1);

    private static final AtomicInteger nextTransactionID = new AtomicInteger(1);

    private static final AtomicInteger nextMessageSentID = new AtomicInteger(1);

    /**
     * While false, createConsumer rejects any non-null message selector; setSelectorsSupported
     * turns it on.
     */
    private boolean selectorsSupported = false;

    /**
     * Lifecycle: STOPPED and STARTED alternate through processStop, processStart and recover;
     * close moves either one to CLOSING, and closeComplete moves to CLOSED.
     */
    static class SessionState extends StateMachine {
        static final int STOPPED = 0;

        static final int STARTED = 1;

        static final int CLOSING = 2;

        static final int CLOSED = 3;

        public SessionState() {
            super(STOPPED);
        }
    }

    private final StateMachine sessionState = new SessionState();

    /**
     * The state is set to STARTED before the thread starts, so the first pass of run polls the
     * queue instead of waiting for a state change; the thread name carries the ID of the creating
     * thread.
     */
    protected GenericSessionImpl(boolean transacted, int acknowledgeMode, GenericSessionListener listener) {
        this.transacted = transacted;
        this.acknowledgeMode = acknowledgeMode;
        this.sessionListener = listener;
        sessionState.transitionTo(SessionState.STARTED);
        Thread sessionThread = new Thread(this, "Session Thread " + Thread.currentThread().getId());
        sessionThread.start();
    }

    @Override
    public void init() {
        sessionListener.sessionCreated(this);
    }

    public int getAcknowledgeMode() {
        checkClosed();
        // A transacted session reports Session.TRANSACTED whatever mode it was built with.
        return !transacted ? acknowledgeMode : Session.TRANSACTED;
    }

    public boolean getTransacted() {
        checkClosed();
        return isTransacted();
    }

    @Override
    public final boolean isTransacted() {
        return transacted;
    }

    public MessageListener getMessageListener() throws JMSException {
        checkClosed();
        // Session-level message listeners are only allowed in non-transacted sessions, for both
        // get and set.
        checkMustBeNonTransacted();
        return messageListener;
    }

    public void setMessageListener(MessageListener messageListener) throws JMSException {
        checkClosed();
        checkMustBeNonTransacted();
        this.messageListener = messageListener;
    }

    @Override
    public GenericQueueBrowser createBrowser(Queue queue) throws JMSException {
        checkClosed();
        // Both browser overloads always throw after the closed check; the selector overload checks
        // for a transacted session first, so a transacted caller gets that exception instead.
        throw new UnsupportedOperationException("Queue Browsers are not implemented");
    }

    @Override
    public GenericQueueBrowser createBrowser(Queue queue, String messageSelector) throws JMSException {
        checkClosed();
        checkMustBeNonTransacted();
        throw new UnsupportedOperationException("Queue Browsers are not implemented");
    }

    @Override
    public GenericMessageConsumer createConsumer(Destination destination) throws JMSException {
        return createConsumer(destination, null);
    }

    @Override
    public GenericMessageConsumer createConsumer(Destination destination, String messageSelector)
        throws JMSException {
        return createConsumer(destination, messageSelector, false);
    }

    @Override
    public GenericMessageConsumer createConsumer(Destination destination, String messageSelector, boolean noLocal)
        throws JMSException {
        checkClosed();
        // The selector check comes before the transacted check, so a transacted caller passing a
        // selector sees the selector exception.
        if (messageSelector != null && !selectorsSupported) {
            throw new UnsupportedOperationException("Message selectors are not available with this Gateway/Broker configuration");
        }
        checkMustBeNonTransacted();
        checkDestinationValid(destination);
        final GenericSessionImpl session = this;
        // The consumer gets this session as its listener and the shared semaphore, and inherits
        // the session's acknowledge mode.
        final GenericMessageConsumer consumer =
            new GenericMessageConsumerImpl((GenericDestination) destination, messageSelector, noLocal, acknowledgeMode, this, GenericMessageConsumerImpl.DEFAULT_MESSAGE_QUEUE_FACTORY, sessionSemaphore);
        // Only processMessage does work in this adapter: it routes each message into the session
        // queue tagged with this consumer. The other callbacks are empty.
        GenericMessageProcessor processor = new GenericMessageProcessor() {
            @Override
            public void processMessage(GenericMessage message) {
                session.processConsumerMessage(message, consumer);
            }
            @Override
            public void processOpen() {
            }
            @Override
            public void processClose() {
            }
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
            public void processReceipt(GenericReceipt receipt) {
            }
            @Override
            public void setExceptionListener(ExceptionListener listener) {
            }
            @Override
            public void setListener(GenericMessageProcessorListener listener) {
            }
            @Override
            public void setNextProcessor(GenericMessageProcessor nextProcessor) {
            }
        };
        consumer.setMessageProcessor(processor);
        consumer.setExceptionListener(this.exceptionListener);
        // The processor and exception listener are set before init, so the consumer has both when
        // init runs.
        consumer.init();
        return consumer;
    }

    @Override
    public GenericTopicSubscriber createDurableSubscriber(Topic topic, String name) throws JMSException {
        return createDurableSubscriber(topic, name, null, false);
    }

    @Override
    public GenericTopicSubscriber createDurableSubscriber(Topic topic, String name, String messageSelector, boolean noLocal)
        throws JMSException {
        checkClosed();
        // Durable subscriptions to temporary topics are rejected before the transacted check.
        if (topic instanceof TemporaryTopic) {
            throw new UnsupportedOperationException("Durable Subscribers are not supported for temporary topics");
        }
        checkMustBeNonTransacted();
        // topicSubscribers is filled by consumerSubscribed and emptied by consumerUnsubscribed, so
        // a name counts as taken from the moment its subscriber subscribes until it unsubscribes.
        TopicSubscriber prevSubscriber = topicSubscribers.get(name);
        if (prevSubscriber != null) {
            throw new JMSException(String.format("Duplicate durable subscriber \"%s\", must close the original TopicSubscriber first", name));
        }
        final GenericSessionImpl session = this;
        final GenericTopicSubscriber subscriber =
            new GenericTopicSubscriberImpl((GenericTopic) topic, name, messageSelector, noLocal, acknowledgeMode, this, GenericMessageConsumerImpl.DEFAULT_MESSAGE_QUEUE_FACTORY, sessionSemaphore);
        GenericMessageProcessor processor = new GenericMessageProcessor() {
            @Override
            public void processMessage(GenericMessage message) {
                session.processConsumerMessage(message, subscriber);
            }
            @Override
            public void processOpen() {
            }
            @Override
            public void processClose() {
            }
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
            public void processReceipt(GenericReceipt receipt) {
            }
            @Override
            public void setExceptionListener(ExceptionListener listener) {
            }
            @Override
            public void setListener(GenericMessageProcessorListener listener) {
            }
            @Override
            public void setNextProcessor(GenericMessageProcessor nextProcessor) {
            }
        };
        subscriber.setMessageProcessor(processor);
        subscriber.setExceptionListener(this.exceptionListener);
        subscriber.init();
        return subscriber;
    }

    /**
     * Fails on a null name or while a subscriber with that durable name is registered; otherwise
     * the removal is handed to the subscription listener.
     */
    public void unsubscribe(String name) throws JMSException {
        checkClosed();
        if (name == null) {
            throw new JMSException("Illegal Argument: name cannot be empty or null");
        }
        GenericTopicSubscriber topicSubscriber = topicSubscribers.get(name);
        if (topicSubscriber != null) {
            throw new JMSException("Cannot unsubscribe while a TopicSubscriber is open");
        }
        subscriptionListener.unsubscribed(name);
    }

    @Override
    public GenericMessageProducer createProducer(Destination destination) throws JMSException {
        checkClosed();
        checkDestinationValid(destination);
        // The producer is not added to messageProducers here; that happens when producerCreated is
        // called.
        return new GenericMessageProducerImpl((GenericDestination) destination, this);
    }

    @Override
    public GenericQueue createQueue(String name) {
        checkClosed();
        return DESTINATION_FACTORY.createQueue(name);
    }

    @Override
    public GenericTopic createTopic(String name) {
        checkClosed();
        return DESTINATION_FACTORY.createTopic(name);
    }

    @Override
    public GenericTemporaryQueue createTemporaryQueue() {
        checkClosed();
        // Example: with the shared counter at 5, the name is "/temp-queue/q5" and the counter
        // moves to 6.
        String name = "/temp-queue/q" + nextTemporaryID.getAndIncrement();
        return DESTINATION_FACTORY.createTemporaryQueue(name, this);
    }

    @Override
    public GenericTemporaryTopic createTemporaryTopic() {
        checkClosed();
        String name = "/temp-topic/t" + nextTemporaryID.getAndIncrement();
        return DESTINATION_FACTORY.createTemporaryTopic(name, this);
    }

    @Override
    public GenericMessage createMessage() {
        checkClosed();
        return new GenericMessageImpl(this);
    }

    @Override
    public GenericTextMessage createTextMessage() throws JMSException {
        return createTextMessage(null);
    }

    @Override
    public GenericTextMessage createTextMessage(String text) throws JMSException {
        checkClosed();
        GenericTextMessage genericTextMessage = new GenericTextMessageImpl(this);
        // A null text is passed through to setText, as the no-argument overload does.
        genericTextMessage.setText(text);
        return genericTextMessage;
    }

    @Override
    public GenericBytesMessage createBytesMessage() {
        checkClosed();
        return new GenericBytesMessageImpl(this);
    }

    @Override
    public GenericMapMessage createMapMessage() {
        checkClosed();
        return new GenericMapMessageImpl(this);
    }

    @Override
    public GenericObjectMessage createObjectMessage() throws JMSException {
        return createObjectMessage(null);
    }

    @Override
    public GenericObjectMessage createObjectMessage(Serializable object) throws JMSException {
        checkClosed();
        return new GenericObjectMessageImpl(object, this);
    }

    @Override
    public GenericStreamMessage createStreamMessage() throws JMSException {
        checkClosed();
        try {
            return new GenericStreamMessageImpl(this);
        }
        catch (IOException e) {
            // An IOException from building the stream message is rethrown as a JMSException
            // through GenericException.wrapException.
            throw GenericException.wrapException(e);
        }
    }

    /**
     * Sends the buffered transaction as begin, messages, commit, then blocks until processReceipt
     * fulfills the future or closeComplete fails it.
     */
    public void commit() throws JMSException {
        checkClosed();
        if (!transacted) {
            throw new IllegalStateException("Attempted to commit transaction in non-transacted session");
        }
        if (transaction == null) {
            throw new JMSException("No transactions are in progress");
        }
        // A second commit while one is in progress is refused; commitFuture doubles as the
        // in-progress flag.
        if (commitFuture != null) {
            throw new IllegalStateException("CommitFuture already defined");
        }
        String txnID = transaction.getTransactionID();
        GenericFuture<Void, JMSException> future =
            new GenericFuture<Void, JMSException>();
        commitFuture = future;
        try {
            // Example: transaction "txn3" with two messages and the send counter at 7 sends begin
            // for txn3, messages with receipts SND:7 and SND:8 tagged txn3, then commit with
            // receipt "TXN:txn3". These SND IDs are not put in producersWaitingForReceipt, so
            // processReceipt drops their receipts.
            outboundListener.beginSent(txnID);
            for (GenericMessage message : transaction.getEntries()) {
                String sndReceiptID = "SND:" + nextMessageSentID.getAndIncrement();
                message.setReceiptID(sndReceiptID);
                message.setTransactionID(txnID);
                outboundListener.messageSent(message);
            }
            String txnReceiptID = "TXN:" + txnID;
            // The transaction is registered before commitSent, so a receipt arriving straight away
            // can still be found by processReceipt.
            transactions.put(txnID, transaction);
            outboundListener.commitSent(txnID, txnReceiptID);
        }
        catch (Exception e) {
            // If any send throws, a rollback with receipt "RBK:" plus the ID is attempted. A
            // failure of that rollback is ignored, and the future always completes with a
            // TransactionRolledBackException linking the original cause, which the await below
            // then throws.
            try {
                String rollbackReceiptID = "RBK:" + txnID;
                outboundListener.rollbackSent(txnID, rollbackReceiptID);
            }
            catch (Exception rollbackException) {
                // The commit failure below is still reported to the caller through the future.
            }
            finally {
                JMSException trbe = new TransactionRolledBackException(e.getMessage());
                trbe.fillInStackTrace();
                trbe.setLinkedException(e);
                future.throwException(trbe);
            }
        }
        try {
            // Blocks the caller until the commit receipt arrives or the future is failed by the
            // catch above or by closeComplete.
            future.await();
        }
        finally {
            // Cleared whether the commit succeeded or failed, so the next send in messageSent
            // opens a fresh transaction.
            commitFuture = null;
            transactions.remove(txnID);
            transaction = null;
        }
    }

    /**
     * Only local: messages are buffered until commit, so dropping the transaction discards them
     * without contacting the broker.
     */
    public void rollback() throws JMSException {
        checkClosed();
        if (!transacted) {
            throw new IllegalStateException("Attempted to rollback transaction in non-transacted session");
        }
        if (transaction == null) {
            throw new JMSException("No transactions are in progress");
        }
        if (commitFuture != null) {
            throw new JMSException("Transaction commit already in progress");
        }
        transaction = null;
    }

    /**
     * The assertion only runs with assertions enabled; commitFuture must be set, which holds while
     * commit is waiting.
     */
    public void commitCompleted(GenericTransaction committedTransaction) {
        assert committedTransaction.equals(transaction);
        commitFuture.fulfill();
    }

    /**
     * Stopping first pauses the session thread. Consumed messages are gathered before those still
     * being consumed, then both deques are cleared so the messages can be tracked again as they
     * are redelivered.
     */
    public synchronized void recover() throws JMSException {
        checkClosed();
        if (transacted) {
            throw new IllegalStateException("Cannot recover within transacted sessions");
        }
        sessionState.transitionTo(SessionState.STOPPED);
        List<GenericMessage> deliveredNotAckedMessages = new ArrayList<GenericMessage>(consumedMessages);
        deliveredNotAckedMessages.addAll(messagesBeingConsumed);
        consumedMessages.clear();
        messagesBeingConsumed.clear();
        // The redelivery runs once the semaphore is acquired. Each message is flagged redelivered,
        // then given to the session listener if one is set, or handed back through
        // message.recover(). The finally restarts the session even if delivery throws.
        sessionSemaphore.synchronize(new GenericSemaphoreListener() {
            public void whenAcquired(GenericSemaphore semaphore) {
                try {
                    for (GenericMessage deliveredNotAckedMsg : deliveredNotAckedMessages) {
                        deliveredNotAckedMsg.setJMSRedelivered(true);

                        if (messageListener != null) {
                            deliverRecoveredMessage(deliveredNotAckedMsg);
                            continue;
                        }

                        deliveredNotAckedMsg.recover();
                    }
                }
                finally {
                    sessionState.transitionTo(SessionState.STARTED);
                }
            }
        });
    }

    /**
     * Marks the message as being consumed so processConsumedMessage can move it to
     * consumedMessages after onMessage returns.
     */
    private void deliverRecoveredMessage(GenericMessage message) {
        messagesBeingConsumed.add(message);
        messageListener.onMessage(message);
        messageConsumed(message);
    }

    @Override
    public void processOpen() {
    }

    @Override
    public void processClose() {
    }

    @Override
    public void processStart() {
        // Only a STOPPED session restarts; CLOSING and CLOSED are left alone.
        sessionState.transitionIf(SessionState.STOPPED, SessionState.STARTED);
    }

    /**
     * Returns only after the session semaphore has been acquired once. If the session was not
     * STARTED, it returns at once without waiting.
     */
    @Override
    public void processStop() {
        final GenericFuture<Void, RuntimeException> stopFuture = new GenericFuture<Void, RuntimeException>();
        if (sessionState.transitionIf(SessionState.STARTED, SessionState.STOPPED)) {
            sessionSemaphore.acquire(new GenericSemaphoreListener() {
                // The semaphore is released as soon as it is granted; acquiring it only serves to
                // wait until whoever holds it lets go.
                public void whenAcquired(GenericSemaphore semaphore) {
                    try {
                        stopFuture.fulfill();
                    }
                    finally {
                        sessionSemaphore.release();
                    }
                }
            });
            stopFuture.await();
        }
    }

    @Override
    public void processConnected(GenericConnected connected) {
        // re-announce the temporary destinations to the destination listener
        recreateTempDestinations();
    }

    /**
     * Iterates over a copy so that listener callbacks that change temporaryDestinations don't
     * affect the loop; with no destination listener nothing is replayed.
     */
    private void recreateTempDestinations() {
        if (destinationListener == null) {
            return;
        }
        Vector<GenericTemporaryDestination> validTempDestinations = new Vector<GenericTemporaryDestination>(temporaryDestinations);
        for (GenericTemporaryDestination tempDestinaton : validTempDestinations) {
            if (tempDestinaton instanceof GenericTemporaryTopic) {
                destinationListener.temporaryTopicCreated((GenericTemporaryTopic)tempDestinaton);
            }
            else if (tempDestinaton instanceof GenericTemporaryQueue) {
                destinationListener.temporaryQueueCreated((GenericTemporaryQueue)tempDestinaton);
            }
        }
    }

    @Override
    public void processDisconnected(GenericDisconnected disconnected) {
    }

    @Override
    public void processMessage(GenericMessage message) {
    }

    /**
     * Runs on the calling thread and only enqueues. A CLOSED session throws from checkClosed,
     * while a CLOSING session drops the message silently.
     */
    public void processConsumerMessage(GenericMessage message, GenericMessageConsumer consumer) {
        checkClosed();
        if (!(message instanceof GenericMessage)) {
            throw new IllegalArgumentException("Invalid message type");
        }
        int state = sessionState.getState();
        if (state == SessionState.CLOSING || state == SessionState.CLOSED) {
            return;
        }
        try {
            // The session becomes the message's acknowledgement listener, so a client acknowledge
            // on it reaches messageAcknowledged.
            message.setAcknowledgementListener(this);
            GenericConsumerMessage consumerMessage = new GenericConsumerMessage(consumer, message);
            queue.add(consumerMessage);
        }
        catch (Exception e) {
            handleException(e);
        }
    }

    /**
     * Pairs a message with the consumer it was routed for, and registers itself as the message's
     * delivery listener when built.
     */
    class GenericConsumerMessage implements GenericMessageDeliveryListener {
        GenericMessageConsumer consumer;

        GenericMessage message;

        public GenericConsumerMessage(GenericMessageConsumer consumer, GenericMessage message) {
            this.consumer = consumer;
            this.message = message;
            message.setDeliveryListener(this);
        }

        /**
         * A recovered message goes back into unconsumedMessages before the consumer re-processes
         * it.
         */
        public void messageRecovered() {
            unconsumedMessages.add(message);
            consumer.processRecoveredMessage(message);
        }

        /**
         * Does nothing if the consumer has no listener. Otherwise the message moves from
         * unconsumed to being consumed. An exception from onMessage is only logged, and the
         * finally still counts the message as consumed, so it is acknowledged in AUTO mode.
         */
        public void messageDelivered() {
            MessageListener messageListener = consumer.getMessageListener();
            if (messageListener != null) {
                unconsumedMessages.remove(message);
                messagesBeingConsumed.add(message);
                try {
                    messageListener.onMessage(message);
                }
                catch (Exception ex) {
                    GenericLogger.fine("Unhandled exception thrown from message listener: " + ex.toString());
                }
                finally {
                    messageConsumed(message);
                }
            }
        }
    }

    /**
     * Session thread loop. The one-second poll lets the loop notice a move to CLOSING or CLOSED
     * even when the queue is empty. STOPPED blocks until the state changes, and any other state
     * ends the thread.
     */
    public void run() {
        try {
            checkClosed();
            while (true) {
                int state = sessionState.getState();
                if (state == SessionState.STARTED) {
                    GenericConsumerMessage consumerMessage = queue.poll(1000, TimeUnit.MILLISECONDS);
                    if (consumerMessage != null) {
                        processQueuedMessage(consumerMessage);
                    }
                }
                else if (state == SessionState.STOPPED) {
                    sessionState.waitForExit(SessionState.STOPPED);
                }
                else {
                    break;
                }
            }
        }
        catch (InterruptedException e) {
            handleException(e);
        }
    }

    /**
     * A session-level listener takes precedence over the consumer: with one, the message is
     * tracked as being consumed and processed here; without one, it is tracked as unconsumed and
     * passed to the consumer.
     */
    private void processQueuedMessage(GenericConsumerMessage consumerMessage) {
        GenericMessage message = consumerMessage.message;
        GenericMessageConsumer consumer = consumerMessage.consumer;
        try {
            message.setAcknowledgementListener(this);
            if (messageListener != null) {
                messagesBeingConsumed.add(message);
                messageListener.onMessage(message);
                processConsumedMessage(message);
            }
            else {
                unconsumedMessages.add(message);
                consumer.processMessage(message);
            }
        }
        catch (Exception e) {
            handleException(e);
        }
    }

    /**
     * Receipt IDs are routed by prefix; IDs that match no pending transaction or producer, or have
     * another prefix, are ignored.
     */
    @Override
    public void processReceipt(GenericReceipt receipt) {
        String receiptID = receipt.getReceiptID();
        if (receiptID.startsWith("TXN:")) {
            // Strips the four-character "TXN:" prefix: "TXN:txn5" gives "txn5".
            String transactionID = receiptID.substring(4);
            GenericTransaction transaction = transactions.get(transactionID);
            if (transaction != null) {
                commitCompleted(transaction);
            }
        }
        else if (receiptID.startsWith("SND:")) {
            // remove, not get, so a duplicate receipt for the same send does not call sendComplete
            // twice.
            GenericMessageProducer producer = producersWaitingForReceipt.remove(receiptID);
            if (producer != null) {
                producer.sendComplete();
            }
        }
    }

    /**
     * In a transacted session the error is only reported through the exception listener; the
     * consumer is still added to messageConsumers.
     */
    @Override
    public void consumerCreated(GenericMessageConsumer consumer) {
        if (transacted) {
            Exception e = new IllegalStateException("Cannot subscribe in transacted session");
            e.fillInStackTrace();
            handleException(e);
        }
        messageConsumers.add(consumer);
    }

    @Override
    public void consumerClosed(GenericMessageConsumer consumer) {
        // Only a consumer that was actually removed can complete close, so a repeated close
        // notification does not call closeComplete twice.
        boolean removed = messageConsumers.remove(consumer);
        if (removed) {
            if (sessionState.getState() == SessionState.CLOSING && messageConsumers.size() == 0) {
                closeComplete();
            }
        }
    }

    @Override
    public void consumerSubscribed(GenericMessageConsumer consumer) {
        // Durable subscribers are indexed by name here; createDurableSubscriber and unsubscribe
        // use this index to detect open subscribers.
        if (consumer instanceof GenericTopicSubscriber) {
            String durableName = ((GenericTopicSubscriber)consumer).getDurableSubscriberName();
            topicSubscribers.put(durableName, (GenericTopicSubscriber)consumer);
        }
        subscriptionListener.consumerSubscribed(consumer);
    }

    @Override
    public void consumerUnsubscribed(GenericMessageConsumer consumer) {
        if (consumer instanceof GenericTopicSubscriber) {
            String durableName = ((GenericTopicSubscriber)consumer).getDurableSubscriberName();
            topicSubscribers.remove(durableName);
        }
        subscriptionListener.consumerUnsubscribed(consumer);
    }

    // should not be called by message consumers
    @Override
    public void unsubscribed(String destination) {
        // Always throws when called on the session.
        throw new UnsupportedOperationException("Should not be called by message consumers");
    }

    /**
     * The listener is notified before the destination is recorded; the record is what
     * recreateTempDestinations replays after a reconnect.
     */
    @Override
    public void temporaryTopicCreated(GenericTemporaryTopic temporaryTopic) {
        if (destinationListener != null) {
            destinationListener.temporaryTopicCreated(temporaryTopic);
        }
        temporaryDestinations.add(temporaryTopic);
    }

    @Override
    public void temporaryTopicDeleted(GenericTemporaryTopic temporaryTopic) {
        // Close message consumers for the deleted temporary topic
        for (GenericMessageConsumer consumer : messageConsumers) {
            // Consumers are matched to the deleted topic by object identity. Iterating the
            // copy-on-write list works over a snapshot, so consumers that close and remove
            // themselves don't disturb the loop.
            if (consumer.getDestination() == temporaryTopic) {
                try {
                    consumer.close();
                }
                catch (Exception e) {
                    handleException(e);
                }
            }
        }
        if (destinationListener != null) {
            destinationListener.temporaryTopicDeleted(temporaryTopic);
        }
        temporaryDestinations.remove(temporaryTopic);
    }

    @Override
    public void temporaryQueueCreated(GenericTemporaryQueue temporaryQueue) {
        if (destinationListener != null) {
            destinationListener.temporaryQueueCreated(temporaryQueue);
        }
        temporaryDestinations.add(temporaryQueue);
    }

    @Override
    public void temporaryQueueDeleted(GenericTemporaryQueue temporaryQueue) {
        // Close message consumers for the deleted temporary queue
        for (GenericMessageConsumer consumer : messageConsumers) {
            // Queue consumers are matched by destination name rather than identity.
            if (consumer.getDestination().getName().equals(temporaryQueue.getName())) {
                try {
                    consumer.close();
                }
                catch (Exception e) {
                    handleException(e);
                }
            }
        }
        if (destinationListener != null) {
            destinationListener.temporaryQueueDeleted(temporaryQueue);
        }
        temporaryDestinations.remove(temporaryQueue);
    }

    /**
     * Wraps processConsumedMessage so its JMSException goes to the exception listener instead of
     * the caller.
     */
    @Override
    public void messageConsumed(GenericMessage message) {
        try {
            processConsumedMessage(message);
        }
        catch (Exception e) {
            handleException(e);
        }
    }

    /**
     * Only acts in CLIENT_ACKNOWLEDGE mode, where one acknowledgement drains every consumed
     * message in the session, not just this one. A message still inside onMessage is first moved
     * to the consumed deque so it is included.
     */
    @Override
    public void messageAcknowledged(GenericMessage message) {
        checkClosed();
        if (acknowledgeMode == Session.CLIENT_ACKNOWLEDGE) {
            if (messagesBeingConsumed.contains(message)) {
                messageConsumed(message);
            }
            acknowledgeConsumedMessages();
        }
        else {
            GenericLogger.fine("Ignoring client acks");
        }
    }

    /**
     * A message counts only once, if it was tracked as being consumed or unconsumed. For a
     * redelivered message, the first earlier entry with the same JMSMessageID is removed from
     * consumedMessages before the message is added. Example: message M1 consumed, then recovered
     * and consumed again, leaves a single M1 waiting.
     */
    private void processConsumedMessage(GenericMessage message) throws JMSException {
        if (messagesBeingConsumed.remove(message) || unconsumedMessages.remove(message)) {
            if (message.getJMSRedelivered()) {
                Iterator<GenericMessage> consumedMessagesIterator = consumedMessages.iterator();
                while (consumedMessagesIterator.hasNext()) {
                    GenericMessage currentMessage = consumedMessagesIterator.next();
                    if (message.getJMSMessageID().equals(currentMessage.getJMSMessageID())) {
                        consumedMessagesIterator.remove();
                        break;
                    }
                }
            }
            consumedMessages.add(message);
        }
        // The acknowledge step runs even when the message was not tracked, so in AUTO and DUPS_OK
        // mode it also flushes anything already waiting.
        if (acknowledgeMode == Session.AUTO_ACKNOWLEDGE || acknowledgeMode == Session.DUPS_OK_ACKNOWLEDGE) {
            acknowledgeConsumedMessages();
        }
    }

    /**
     * Acknowledges in order of consumption. An exception stops the drain and is reported, leaving
     * the remaining messages queued for the next attempt.
     */
    private void acknowledgeConsumedMessages() {
        try {
            while (true) {
                GenericMessage consumedMessage = consumedMessages.poll();
                if (consumedMessage == null) {
                    return;
                }
                acknowledgementListener.messageAcknowledged(consumedMessage);
            }
        }
        catch (Exception e) {
            handleException(e);
        }
    }

    @Override
    public void producerCreated(GenericMessageProducer producer) {
        messageProducers.add(producer);
    }

    @Override
    public void producerClosed(GenericMessageProducer producer) {
        messageProducers.remove(producer);
    }

    /**
     * Non-transacted sends get a fresh "SND:n" receipt ID and the producer waits for
     * processReceipt. Transacted sends are buffered in the open transaction, created on the first
     * send with an ID such as "txn1", and the producer is completed at once because nothing leaves
     * until commit.
     */
    @Override
    public void messageSent(GenericMessageProducer producer, GenericMessage message) {
        if (!transacted) {
            String receiptID = "SND:" + nextMessageSentID.getAndIncrement();
            message.setReceiptID(receiptID);
            producersWaitingForReceipt.put(receiptID, producer);
            outboundListener.messageSent(message);
        }
        else {
            if (transaction == null) {
                String txnID = "txn" + nextTransactionID.getAndIncrement();
                transaction = new GenericTransaction(txnID);
            }
            transaction.add(message);
            producer.sendComplete();
        }
    }

    /**
     * Only CLOSED fails here; a CLOSING session still passes.
     */
    private void checkClosed() {
        if (sessionState.getState() == SessionState.CLOSED) {
            throw new IllegalStateException("Session closed");
        }
    }

    private void checkMustBeNonTransacted() {
        if (transacted) {
            throw new UnsupportedOperationException("This operation is not supported in transacted sessions");
        }
    }

    /**
     * Only temporary destinations that have been invalidated are rejected; other destinations,
     * including null, pass unchanged.
     */
    private void checkDestinationValid(Destination destination) throws InvalidDestinationException {
        if (destination instanceof GenericTemporaryDestination
            && ! ((GenericTemporaryDestination)destination).isValid()) {
            throw new InvalidDestinationException("Temporary Destination - "
                + ((GenericTemporaryDestination)destination).getName()
                + " is invalid. "
                + "It must have been created before the connection got dropped/interrupted. "
                + "Please re-create the temporary destination.");
        }
    }

    /**
     * Only a STOPPED or STARTED session starts closing, so a second close does nothing. Producers
     * are closed first. With no consumers the close finishes now; otherwise it finishes in
     * consumerClosed when the last consumer reports closed.
     */
    @Override
    public void close() {
        if (sessionState.transitionIf(SessionState.STOPPED, SessionState.CLOSING)
            || sessionState.transitionIf(SessionState.STARTED, SessionState.CLOSING)) {
            closeProducers();
            if (messageConsumers.size() == 0) {
                closeComplete();
            }
            else {
                // Iterates over a copy because each consumer.close may call consumerClosed, which
                // removes it from messageConsumers.
                Vector<GenericMessageConsumer> openConsumers = new Vector<GenericMessageConsumer>(messageConsumers);
                for (GenericMessageConsumer consumer : openConsumers) {
                    try {
                        consumer.close();
                    }
                    catch (Exception e) {
                        handleException(e);
                    }
                }
            }
        }
    }

    /**
     * A producer whose close throws is reported and the loop moves on to the rest.
     */
    private void closeProducers() {
        Vector<GenericMessageProducer> openProducers = new Vector<GenericMessageProducer>(messageProducers);
        for (GenericMessageProducer producer : openProducers) {
            try {
                producer.close();
            }
            catch (JMSException ex) {
                handleException(ex);
            }
        }
    }

    /**
     * CLOSED is set first so the session thread exits and later calls fail checkClosed. Pending
     * receipt waits are then failed. A transacted session reports every committed-but-unconfirmed
     * transaction and the open one, and a blocked commit is released with
     * TransactionNotCommittedException before the session listener hears of the close.
     */
    private void closeComplete() {
        sessionState.transitionTo(SessionState.CLOSED);
        for (GenericMessageProducer producer : producersWaitingForReceipt.values()) {
            producer.sendFailed("Send aborted");
        }
        if (transacted) {
            for (GenericTransaction pendingTransaction : transactions.values()) {
                Exception e = new TransactionNotCommittedException("Transaction Not Committed: " + pendingTransaction.getTransactionID());
                handleException(e);
            }
            if (transaction != null) {
                JMSException tnce = new TransactionNotCommittedException("Transaction Not Committed: " + transaction.getTransactionID());
                if (commitFuture != null) {
                    try {
                        commitFuture.throwException(tnce);
                    }
                    catch (Exception e) {
                        handleException(e);
                    }
                }
                handleException(tnce);
            }
        }
        sessionListener.sessionClosed(this);
    }

    @Override
    public void setSessionListener(GenericSessionListener listener) {
        this.sessionListener = listener;
    }

    @Override
    public void setSubscriptionListener(GenericSubscriptionListener listener) {
        this.subscriptionListener = listener;
    }

    @Override
    public void setDestinationListener(GenericDestinationListener listener) {
        this.destinationListener = listener;
    }

    @Override
    public void setAcknowledgementListener(GenericAcknowledgementListener listener) {
        this.acknowledgementListener = listener;
    }

    @Override
    public void setSelectorsSupported(boolean selectorsSupported) {
        this.selectorsSupported = selectorsSupported;
    }

    @Override
    public void setExceptionListener(ExceptionListener listener) {
        checkClosed();
        this.exceptionListener = listener;
    }

    /**
     * Requires an exception listener; every error path in this session goes through here.
     */
    private void handleException(Exception e) {
        exceptionListener.onException(GenericException.wrapException(e));
    }

    @Override
    public void setListener(GenericMessageProcessorListener listener) {
        this.outboundListener = listener;
    }

    @Override
    public void setNextProcessor(GenericMessageProcessor nextProcessor) {
        // Always throws, because the session is the last stage of the pipeline.
        throw new UnsupportedOperationException("Session is end of pipe");
    }

    /**
     * After a drop, queued messages are cleared, every producer waiting on a receipt is failed,
     * and temporary destinations are invalidated. Consumers on temporary destinations are removed
     * from tracking without being closed.
     */
    @Override
    public void processDropped() {
        clearQueuedMessages();

        // abort pending non-transactional sends
        for (String key : producersWaitingForReceipt.keySet().toArray(new String[0])) {
            GenericMessageProducer producer = producersWaitingForReceipt.remove(key);
            producer.sendFailed("Message sent from client may not have been delivered");
        }

        invalidateAndRemoveTempDestinations();
        removeTempDestinationConsumers();
    }

    /**
     * Same cleanup as processDropped, except that producers waiting for receipts are left waiting.
     */
    @Override
    public void processInterrupted() {
        clearQueuedMessages();
        invalidateAndRemoveTempDestinations();
        removeTempDestinationConsumers();
    }

    /**
     * Clears only undelivered messages; messages being consumed or waiting for acknowledgement are
     * kept.
     */
    private void clearQueuedMessages() {
        GenericLogger.fine("Clearing queued messages");
        // clear out queue
        queue.clear();

        // clear out unconsumed messages
        unconsumedMessages.clear();

        // clear out queued messages for message consumers
        for (GenericMessageConsumer consumer : messageConsumers) {
            consumer.clearQueuedMessages();
        }
    }

    /**
     * Invalidated destinations are rejected later by checkDestinationValid, telling the caller to
     * recreate them.
     */
    private void invalidateAndRemoveTempDestinations() {
        Vector<GenericTemporaryDestination> validTempDestinations = new Vector<GenericTemporaryDestination>(temporaryDestinations);
        for (GenericTemporaryDestination tempDestinaton : validTempDestinations) {
            tempDestinaton.invalidate();
            temporaryDestinations.remove(tempDestinaton);
        }
    }

    /**
     * Matches by destination type only, so every consumer of any temporary destination is dropped
     * from messageConsumers.
     */
    private void removeTempDestinationConsumers() {
        Vector<GenericMessageConsumer> openConsumers = new Vector<GenericMessageConsumer>(messageConsumers);
        for (GenericMessageConsumer consumer : openConsumers) {
            if (consumer.getDestination() instanceof GenericTemporaryDestination) {
                messageConsumers.remove(consumer);
            }
        }
    }

}
