package com.welnetia.gateway.jms.client.stomp;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.jms.DeliveryMode;
import javax.jms.Destination;
import javax.jms.ExceptionListener;
import javax.jms.JMSException;
import javax.jms.MessageListener;
import javax.jms.Queue;
import javax.jms.Session;
import javax.jms.Topic;

/**
 * One object serves as the session and as the listener for everything it creates, so consumers,
 * producers, temporary destinations and messages all report back here; it is also the Runnable for
 * the delivery thread.
 */
class GenericSessionImpl implements
        GenericSession,
        GenericMessageProducerListener,
        GenericMessageConsumerListener,
        GenericTemporaryTopicListener,
        GenericTemporaryQueueListener,
        GenericAcknowledgementListener,
        Runnable {

    /**
     * Sessions made by this factory start with a null session listener, and init and closeComplete
     * call it, so setSessionListener must be called before either runs.
     */
    static final GenericSessionFactory FACTORY = new GenericSessionFactory() {
        @Override
        public GenericSession createSession(boolean transacted, int acknowledgeMode) throws JMSException {
            GenericSessionImpl session = new GenericSessionImpl(transacted, acknowledgeMode, null);
            return session;
        }
    };

    static final GenericDestinationFactory DESTINATION_FACTORY = GenericDestinationFactory.FACTORY;

    boolean transacted;

    private int acknowledgeMode;
    private MessageListener messageListener;
    private ExceptionListener exceptionListener;
    private GenericSessionListener sessionListener;
    private GenericSubscriptionListener subscriptionListener;
    private GenericDestinationListener destinationListener;
    private GenericMessageProcessorListener outboundListener;
    private GenericAcknowledgementListener acknowledgementListener;
    /**
     * A copy-on-write list, so the loops over consumers iterate a snapshot and are not disturbed
     * when a consumer is removed while the loop runs.
     */
    private final Collection<GenericMessageConsumer> messageConsumers = new CopyOnWriteArrayList<GenericMessageConsumer>();
    /**
     * Live topic subscribers keyed by durable subscriber name; filled only by consumerSubscribed.
     */
    private final Map<String, GenericTopicSubscriber> topicSubscribers = new HashMap<String, GenericTopicSubscriber>();
    /**
     * Durable name to destination name; the entry can outlive the subscriber when it is
     * unsubscribed with preserveDurable true, and unsubscribe(name) falls back on it.
     */
    private final Map<String, String> subscriptions = new HashMap<String, String>();

    /**
     * Messages handed to a listener or consumer but not yet reported consumed;
     * processConsumedMessage moves them to consumedMessages, which holds them until they are
     * acknowledged.
     */
    private Deque<GenericMessage> unconsumedMessages = new ArrayDeque<GenericMessage>();
    private Deque<GenericMessage> consumedMessages = new ArrayDeque<GenericMessage>();
    /**
     * Transactions whose commit has been sent, keyed by transaction ID so processReceipt can find
     * one from its TXN: receipt; transaction is the open one, created on the first transacted
     * send.
     */
    private Map<String, GenericTransaction> transactions = new HashMap<String, GenericTransaction>();
    private GenericTransaction transaction = null;
    /**
     * Non-null only while commit is waiting for its receipt; a second commit in that window is
     * refused.
     */
    private GenericFuture<Void, JMSException> commitFuture = null;

    /**
     * Producers waiting for the receipt of a non-transacted send, keyed by SND: receipt ID;
     * entries left at close are failed.
     */
    private Map<String, GenericMessageProducer> sentMessages = new HashMap<String, GenericMessageProducer>();

    /**
     * Hand-off between the threads that call processConsumerMessage and the session delivery
     * thread.
     */
    private final BlockingQueue<GenericConsumerMessage> queue = new LinkedBlockingQueue<GenericConsumerMessage>();
    /**
     * Shared with every consumer created here; processStop acquires it to wait for a current
     * holder to release it.
     */
    private final GenericSemaphore sessionSemaphore = new GenericSemaphoreImpl();

    /**
     * Static, so the counters are shared by all sessions in the JVM; temporary queues and topics
     * share one counter, so the first temporary queue is "/temp-queue/q1" and a temporary topic
     * made next is "/temp-topic/t2".
     */
    private static final AtomicInteger nextTemporaryID = new AtomicInteger(1);
    private static final AtomicInteger nextTransactionID = new AtomicInteger(1);
    private static final AtomicInteger nextMessageSentID = new AtomicInteger(1);
    /**
     * Selectors are refused by createConsumer until setSelectorsSupported(true).
     */
    private boolean selectorsSupported = false;

    /**
     * SessionState begins in STOPPED; the constructor moves it to STARTED.
     */
    private final StateMachine sessionState = new SessionState();

    protected GenericSessionImpl(boolean transacted, int acknowledgeMode, GenericSessionListener listener) {
        this.transacted = transacted;
        this.acknowledgeMode = acknowledgeMode;
        this.sessionListener = listener;
        // Set to STARTED before the thread starts, so its first loop polls the queue instead of
        // waiting in STOPPED.
        this.sessionState.transitionTo(SessionState.STARTED);

        // The thread name carries the ID of the thread that created the session.
        Thread sessionThread = new Thread(this, "Session Thread " + Thread.currentThread().getId());
        sessionThread.start();
    }

    @Override
    public void init() {
        sessionListener.sessionCreated(this);
    }

    public int getAcknowledgeMode() {
        checkClosed();
        // A transacted session reports 0, the JMS value of Session.SESSION_TRANSACTED, instead of
        // the stored mode.
        return !transacted ? acknowledgeMode : 0;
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
        // A session-level listener is only available in non-transacted sessions.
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
        throw new UnsupportedOperationException("Queue Browsers are not implemented");
    }

    @Override
    public GenericQueueBrowser createBrowser(Queue queue, String messageSelector) throws JMSException {
        // Unlike the one-argument form, this checks the transacted flag first, so a transacted
        // session gets that exception instead.
        checkClosed();
        checkMustBeNonTransacted();
        throw new UnsupportedOperationException("Queue Browsers are not implemented");
    }

    @Override
    public GenericMessageConsumer createConsumer(Destination destination) throws JMSException {
        return createConsumer(destination, null);
    }

    @Override
    public GenericMessageConsumer createConsumer(Destination destination, String messageSelector) throws JMSException {
        return createConsumer(destination, messageSelector, false);
    }

    @Override
    public GenericMessageConsumer createConsumer(Destination destination, String messageSelector, boolean noLocal) throws JMSException {
        // Checks run in order closed, selector, transacted, so a selector in a transacted session
        // fails on the selector first.
        checkClosed();

        if ((messageSelector != null) && (!selectorsSupported)) {
            throw new UnsupportedOperationException("Message Selectors are not supported");
        }
        checkMustBeNonTransacted();

        final GenericSessionImpl session = this;
        // The destination must be a GenericDestination or the cast fails; the consumer inherits
        // the session acknowledge mode and shares the session semaphore.
        final GenericMessageConsumer consumer = new GenericMessageConsumerImpl(
                (GenericDestination) destination,
                messageSelector,
                noLocal,
                this.acknowledgeMode,
                this,
                GenericMessageConsumerImpl.DEFAULT_MESSAGE_QUEUE_FACTORY,
                this.sessionSemaphore);

        // Only processMessage does anything: it sends the message into the session queue tagged
        // with this consumer, so the delivery thread knows whom to hand it to.
        final GenericMessageProcessor processor = new GenericMessageProcessor() {
            @Override
            public void processOpen() {
            }

            @Override
            public void processClose() {
            }

            @Override
            public void processStop() {
            }

            @Override
            public void processStart() {
            }

            @Override
            public void processConnected(GenericConnected connected) {
            }

            @Override
            public void processDisconnected(GenericDisconnected disconnected) {
            }

            @Override
            public void processMessage(GenericMessage message) {
                session.processConsumerMessage(message, consumer);
            }

            @Override
            public void processReceipt(GenericReceipt receipt) {
            }

            @Override
            public void setListener(GenericMessageProcessorListener listener) {
            }

            @Override
            public void setNextProcessor(GenericMessageProcessor nextProcessor) {
            }

            @Override
            public void setExceptionListener(ExceptionListener listener) {
            }
        };

        consumer.setMessageProcessor(processor);
        // The exception listener is passed as it stands now, so a later setExceptionListener on
        // the session does not reach consumers already created.
        consumer.setExceptionListener(this.exceptionListener);
        consumer.init();
        return consumer;
    }

    @Override
    public GenericTopicSubscriber createDurableSubscriber(Topic topic, String name) throws JMSException {
        return createDurableSubscriber(topic, name, null, false);
    }

    @Override
    public GenericTopicSubscriber createDurableSubscriber(Topic topic, String name, String messageSelector, boolean noLocal) throws JMSException {
        checkClosed();
        // Durable subscribers cannot be created here, so topicSubscribers and subscriptions are
        // only filled by consumerSubscribed.
        throw new UnsupportedOperationException("Durable Subscribers are not supported");
    }

    public void unsubscribe(String name) throws JMSException {
        checkClosed();
        if (name == null) {
            throw new JMSException("Illegal Argument: name cannot be empty or null");
        }
        // A live subscriber unsubscribes itself; otherwise a preserved subscription record is
        // removed and reported to the subscription listener.
        GenericTopicSubscriber topicSubscriber = topicSubscribers.get(name);
        if (topicSubscriber != null) {
            topicSubscriber.unsubscribe();
        } else {
            String destination = subscriptions.get(name);
            if (destination == null) {
                // Thrown both when the name was never subscribed and when its record was already
                // removed.
                throw new IllegalStateException("No subscriptions currently active on subscription " + name);
            }
            subscriptions.remove(name);
            subscriptionListener.unsubscribed(destination);
        }
    }

    @Override
    public GenericMessageProducer createProducer(Destination destination) {
        checkClosed();
        // The destination must be a GenericDestination or the cast fails.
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
        // Names come from the shared static counter, so they do not repeat within the JVM.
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
        // Called with null by createTextMessage(), giving a message with no text.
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
    public GenericObjectMessage createObjectMessage(final Serializable object) throws JMSException {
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
            // The stream message constructor can throw IOException, which is wrapped by
            // GenericException.wrapException and thrown.
            throw GenericException.wrapException(e);
        }
    }

    //methods that work on transactions
    public void commit() throws JMSException {
        // Requires a transacted session, an open transaction (one exists only after at least one
        // transacted send) and no commit already waiting.
        checkClosed();
        if (!transacted) {
            throw new IllegalStateException("Attempted to commit transaction in non-transacted session");
        }
        if (transaction == null) {
            throw new JMSException("No transactions are in progress");
        }
        if (commitFuture != null) {
            throw new IllegalStateException("CommitFuture already defined");
        }

        // Each buffered message gets an SND: receipt ID and the transaction ID, then the commit is
        // sent with receipt "TXN:" plus the ID; for transaction "txn3" processReceipt strips
        // "TXN:" back to "txn3" and completes this commit. These SND: IDs are not put in
        // sentMessages, so their receipts are ignored.
        String txnID = transaction.getTransactionID();
        GenericFuture<Void, JMSException> future = new GenericFuture<Void, JMSException>();
        commitFuture = future;
        try
        {
            outboundListener.beginSent(txnID);

            // send each message
            for (GenericMessage message : transaction.getEntries()) {
                String sndReceiptID = "SND:" + nextMessageSentID.getAndIncrement();
                message.setReceiptID(sndReceiptID);
                message.setTransactionID(txnID);
                outboundListener.messageSent(message);
                // don't notify producer of completion until receipt arrives
            }

            String txnReceiptID = "TXN:" + txnID;
            // Registered before commitSent, so a receipt that arrives at once can already find the
            // transaction.
            transactions.put(txnID, transaction);
            outboundListener.commitSent(txnID, txnReceiptID);
        }
        catch (Exception e)
        {
            try
            {
                // attempt to rollback transaction following commit send failure
                String rollbackReceiptID = "RBK:" + txnID;
                // The "RBK:" receipt prefix has no branch in processReceipt, so nothing waits for
                // this rollback.
                outboundListener.rollbackSent(txnID, rollbackReceiptID);
            }
            catch (Exception rollbackException)
            {
                // The commit already fails with the exception set on the future below.
            }
            finally
            {
                // always throw a TransactionRolledBackException
                JMSException trbe = new javax.jms.TransactionRolledBackException(e.getMessage());
                trbe.fillInStackTrace();
                trbe.setLinkedException(e);
                future.throwException(trbe);
            }
        }
        // wait for commit complete
        try {
            // Blocks until commitCompleted fulfils the future, the send failure above has set its
            // exception, or closeComplete fails it; the finally clears the state either way, so
            // the next transacted send starts a new transaction.
            future.await();
        }
        finally {
            commitFuture = null;
            transactions.remove(txnID);
            transaction = null;
        }
    }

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
        // Only drops the buffered messages locally; none of them were sent, since transacted
        // messages leave only through commit.
        transaction = null;
    }

    public void commitCompleted(GenericTransaction committedTransaction)
    {
        // Runs on the thread that delivers the receipt; the assertion is checked only when
        // assertions are enabled.
        assert committedTransaction.equals(transaction);

        // fulfill future for GenericSession.commit()
        commitFuture.fulfill();
    }

    public synchronized void recover() throws JMSException {
        checkClosed();

        if (transacted) {
            throw new IllegalStateException("Cannot recover within transacted sessions");
        }
        // Persistent messages in both deques are marked redelivered; non-persistent ones are left
        // as they are, and all stay in their deques.
        Vector<GenericMessage> recoveredMessages = new Vector<GenericMessage>();
        for (GenericMessage message : consumedMessages) { //copy over those that can be recovered
            if (message.getJMSDeliveryMode() == DeliveryMode.PERSISTENT) {
                message.setJMSRedelivered(true);
                recoveredMessages.add(message);
            }
        }
        for (GenericMessage message : unconsumedMessages) {
            if (message.getJMSDeliveryMode() == DeliveryMode.PERSISTENT) {
                message.setJMSRedelivered(true);
                recoveredMessages.add(message);
            }
        }
    }

    //commands and sending messages
    @Override
    public void processOpen(){
    }

    @Override
    public void processClose() {
    }

    @Override
    public void processStart() {
        // Only a STOPPED session restarts; CLOSING and CLOSED stay as they are.
        sessionState.transitionIf(SessionState.STOPPED, SessionState.STARTED);
    }

    @Override
    public void processStop() {
        final GenericFuture<Void, RuntimeException> stopFuture = new GenericFuture<Void, RuntimeException>();
        // Once the state is STOPPED the delivery loop stops polling on its next pass; acquiring
        // the shared semaphore then waits until a current holder releases it, and the caller
        // blocks on the future until then. A session that is not STARTED returns at once.
        if (sessionState.transitionIf(SessionState.STARTED, SessionState.STOPPED)) {
            sessionSemaphore.acquire(new GenericSemaphoreListener() {
                @Override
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
    }

    @Override
    public void processDisconnected(GenericDisconnected disconnected) {
    }

    @Override
    public void processMessage(GenericMessage message)
    {
        // session is final destination without next processor
    }

    public void processConsumerMessage(GenericMessage message, GenericMessageConsumer consumer) {

        // Messages arriving while CLOSING or CLOSED are dropped without error; only a CLOSED
        // session throws here.
        checkClosed();

        if (!(message instanceof GenericMessage)) {
            throw new IllegalArgumentException("Invalid message type");
        }

        int state = sessionState.getState();
        if (state == SessionState.CLOSING || state == SessionState.CLOSED) {
            return;
        }

        try {
            message.setAcknowledgementListener(this);
            // The consumer travels with the message so the delivery thread can route it to its
            // owner when no session listener is set.
            queue.add(new GenericConsumerMessage(consumer, message));
        } catch (Exception e) {
            handleException(e);
        }
    }

    @Override
    public void run() {
        try {
            // If the session is already CLOSED this throws and ends the thread at once.
            checkClosed();
            while (true) {
                int state = sessionState.getState();
                if (state == SessionState.STARTED) {
                    // The one-second timeout makes the loop re-read the state at least once a
                    // second, so a stop or close is noticed even when no messages arrive.
                    GenericConsumerMessage consumerMessage = queue.poll(1 * 1000, TimeUnit.MILLISECONDS);
                    if (consumerMessage != null) {
                        processQueuedMessage(consumerMessage);
                    }
                }
                else if (state == SessionState.STOPPED) {
                    // Sleeps until the state leaves STOPPED; CLOSING or CLOSED then ends the loop
                    // through the else branch.
                    sessionState.waitForExit(SessionState.STOPPED);
                }
                else {
                    break;
                }
            }
        } catch (InterruptedException e) {
            handleException(e);
        }
    }

    public void processQueuedMessage(GenericConsumerMessage consumerMessage) {
        GenericMessage message = consumerMessage.message;
        GenericMessageConsumer consumer = consumerMessage.consumer;

        try {
            // With a session listener the message is delivered on this thread and treated as
            // consumed as soon as onMessage returns; if onMessage throws, the exception goes to
            // the exception listener and the message stays in unconsumedMessages.
            if (messageListener != null) {
                unconsumedMessages.add(message);
                messageListener.onMessage(message);
                processConsumedMessage(message); //consumed once the listener returns
            }
            else {
                // Without one the consumer receives the message and it stays unconsumed until
                // messageConsumed is called for it.
                unconsumedMessages.add(message);
                message.setAcknowledgementListener(this);
                consumer.processMessage(message);
            }
        } catch (Exception e) {
            handleException(e);
        }
    }

    @Override
    public void processReceipt(GenericReceipt receipt) {

        String receiptID = receipt.getReceiptID();

        // Receipts are dispatched by prefix; unknown transaction IDs and any other prefix are
        // ignored.
        if (receiptID.startsWith("TXN:")) {

            String transactionID = receiptID.substring("TXN:".length());
            GenericTransaction transaction = transactions.get(transactionID);
            if (transaction != null) {
                commitCompleted(transaction);
            }
        }
        else if (receiptID.startsWith("SND:"))
        {
            // Removing the entry means each SND: receipt completes its producer at most once.
            GenericMessageProducer producer = sentMessages.remove(receiptID);
            if (producer != null) {
                producer.sendComplete();
            }
        }
    }

    //Callbacks from consumers
    @Override
    public void consumerCreated(GenericMessageConsumer consumer) {
        // The exception is reported, but the consumer is still registered.
        if (transacted) {
            Exception e = new IllegalStateException("Cannot subscribe in transacted session");
            e.fillInStackTrace();
            handleException(e);
        }
        messageConsumers.add(consumer);
    }

    @Override
    public void consumerClosed(GenericMessageConsumer consumer) {
        // During CLOSING the removal of the last consumer is what finishes the close; checking
        // removed keeps a repeated call for the same consumer from finishing it twice.
        boolean removed = messageConsumers.remove(consumer);
        if (removed && sessionState.getState() == SessionState.CLOSING) {
            if (messageConsumers.size() == 0) {
                closeComplete();
            }
        }
    }

    @Override
    public void consumerSubscribed(GenericMessageConsumer consumer) {
        // Topic subscribers are recorded under their durable name in both maps; the subscription
        // listener hears about every consumer.
        if (consumer instanceof GenericTopicSubscriber) {
            String durableName = ((GenericTopicSubscriber) consumer).getDurableSubscriberName();
            topicSubscribers.put(durableName, (GenericTopicSubscriber) consumer);
            subscriptions.put(durableName, consumer.getDestination().getName());
        }
        subscriptionListener.consumerSubscribed(consumer);
    }

    @Override
    public void consumerUnsubscribed(GenericMessageConsumer consumer, boolean preserveDurable) {
        if (consumer instanceof GenericTopicSubscriber) {
            String durableName = ((GenericTopicSubscriber) consumer).getDurableSubscriberName();
            topicSubscribers.remove(durableName);
            // With preserveDurable the subscriptions entry is kept, so unsubscribe(name) can
            // remove it later.
            if (!preserveDurable) {
                subscriptions.remove(durableName);
            }
        }
        subscriptionListener.consumerUnsubscribed(consumer, preserveDurable);
    }

    @Override
    public void unsubscribed(String destination) {
        // Part of the subscription listener interface this session forwards to; consumers report
        // through consumerUnsubscribed instead.
        throw new UnsupportedOperationException("Should not be called by message consumers");
    }

    @Override
    public void temporaryTopicCreated(GenericTemporaryTopic temporaryTopic) {
        if (destinationListener != null) {
            destinationListener.temporaryTopicCreated(temporaryTopic);
        }
    }

    @Override
    public void temporaryTopicDeleted(GenericTemporaryTopic temporaryTopic) {
        // Closes consumers whose destination is this same topic object, compared by reference.
        for (GenericMessageConsumer consumer: messageConsumers) {
            if (consumer.getDestination() == temporaryTopic) {
                try {
                    consumer.close();
                } catch (Exception e) {
                    handleException(e);
                }
            }
        }
        if (destinationListener != null) {
            destinationListener.temporaryTopicDeleted(temporaryTopic);
        }
    }

    @Override
    public void temporaryQueueCreated(GenericTemporaryQueue temporaryQueue) {
        if (destinationListener != null) {
            destinationListener.temporaryQueueCreated(temporaryQueue);
        }
    }

    @Override
    public void temporaryQueueDeleted(GenericTemporaryQueue temporaryQueue) {
        for (GenericMessageConsumer consumer: messageConsumers) {
            // Unlike the topic case, consumers are matched here by destination name.
            if (consumer.getDestination().getName().equals(temporaryQueue.getName())) {
                try {
                    consumer.close();
                } catch (Exception e) {
                    handleException(e);
                }
            }
        }
        if (destinationListener != null) {
            destinationListener.temporaryQueueDeleted(temporaryQueue);
        }
    }

    @Override
    public void messageConsumed(GenericMessage message) {
        // Failures go to the exception listener instead of back to the consumer that reported
        // consumption.
        try {
            processConsumedMessage(message);
        } catch (Exception e) {
            handleException(e);
        }
    }

    @Override
    public void messageAcknowledged(GenericMessage message) {
        checkClosed();

        // In CLIENT_ACKNOWLEDGE one acknowledgement drains every consumed message so far; with
        // three messages consumed, acknowledging the third acknowledges all three.
        if (acknowledgeMode == Session.CLIENT_ACKNOWLEDGE) {
            acknowledgeConsumedMessages();
        } else {
            GenericLogger.fine("Ignoring client acks");
        }
    }

    private void processConsumedMessage(GenericMessage message) throws JMSException {
        //move from unconsumed to consumedMessages
        if (unconsumedMessages.remove(message)) {
            consumedMessages.add(message);
        }
        // AUTO and DUPS_OK acknowledge at once; CLIENT_ACKNOWLEDGE waits for messageAcknowledged,
        // and any other mode leaves the messages in consumedMessages.
        switch (acknowledgeMode) {
            case Session.AUTO_ACKNOWLEDGE:
            case Session.DUPS_OK_ACKNOWLEDGE:
                acknowledgeConsumedMessages();
        }
    }

    private void acknowledgeConsumedMessages() {
        try {
            while (true) {
                // Drains oldest first; if the listener throws, that message has already been
                // polled and is not retried, while the rest wait for the next drain.
                GenericMessage consumedMessage = consumedMessages.poll();
                if (consumedMessage == null) {
                    break;
                }
                acknowledgementListener.messageAcknowledged(consumedMessage);
            }
        } catch (Exception e) {
            handleException(e);
        }
    }

    @Override
    public void producerCreated(GenericMessageProducer producer) {
    }

    @Override
    public void producerClosed(GenericMessageProducer producer) {
    }

    // message sending pipeline provides producer instance so that sender can be notified of send complete for non-transacted messages
    @Override
    public void messageSent(GenericMessageProducer producer, GenericMessage message) {
        // Non-transacted sends get a fresh SND: receipt and the producer is completed only when
        // that receipt arrives; transacted sends are buffered in the open transaction, created on
        // demand with IDs such as "txn1", and complete at once because nothing is sent before
        // commit.
        if (!transacted) {
            String receiptID = "SND:" + nextMessageSentID.getAndIncrement();
            message.setReceiptID(receiptID);
            sentMessages.put(receiptID, producer);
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

    private void checkClosed() {
        // Only CLOSED throws; a CLOSING session still accepts calls so consumers can finish
        // closing.
        if (sessionState.getState() == SessionState.CLOSED) {
            throw new IllegalStateException("Session closed");
        }
    }

    private void checkMustBeNonTransacted() {
        if (transacted) {
            throw new UnsupportedOperationException("This operation is not supported in transacted sessions");
        }
    }

    @Override
    public void close() {
        // Either running state becomes CLOSING; calling close again while CLOSING or CLOSED does
        // nothing.
        if (sessionState.transitionIf(SessionState.STOPPED, SessionState.CLOSING) ||
            sessionState.transitionIf(SessionState.STARTED, SessionState.CLOSING)) {
            if (messageConsumers.size() == 0) {
                // With no consumers the close finishes here; otherwise it finishes in
                // consumerClosed when the last one is removed.
                closeComplete();
            }
            else {
                // Iterates a copy of the consumers, since closing them removes them from
                // messageConsumers.
                Vector<GenericMessageConsumer> openConsumers = new Vector<GenericMessageConsumer>(messageConsumers);
                for (GenericMessageConsumer consumer: openConsumers) {
                    try {
                        consumer.close();
                    } catch (Exception e) {
                        handleException(e);
                    }
                }
            }
        }
    }

    private void closeComplete() {
        // CLOSED is set first, so from here checkClosed rejects further calls and the delivery
        // loop ends on its next pass.
        sessionState.transitionTo(SessionState.CLOSED);
        // fail any outstanding send completions
        for (GenericMessageProducer producer : sentMessages.values())
        {
            // Producers still waiting for an SND: receipt are told their send failed.
            producer.sendFailed();
        }
        // check that all transactions were committed or rolled back
        if (transacted)
        {
            // Commits still waiting for receipts are each reported as not committed.
            for (GenericTransaction pendingTransaction : transactions.values())
            {
                Exception e = new TransactionNotCommittedException("Transaction Not Committed: " + pendingTransaction.getTransactionID());
                handleException(e);
            }
            if (transaction != null)
            {
                JMSException tnce = new TransactionNotCommittedException("Transaction Not Committed: " + transaction.getTransactionID());
                // A thread blocked in commit is released with this exception instead of waiting
                // for a receipt that will not arrive.
                if (commitFuture != null)
                {
                    // fulfill owning thread blocked on commit
                    try
                    {
                        commitFuture.throwException(tnce);
                    }
                    catch (Exception e)
                    {
                        handleException(e);
                    }
                }
                // notify exception listener
                handleException(tnce);
            }
        }
        // The session listener hears about the close last, after producers and transactions are
        // settled.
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
        exceptionListener = listener;
    }

    private void handleException(Exception e) {
        // Every error is wrapped by GenericException.wrapException and passed to the exception
        // listener, which must be set before any error occurs.
        exceptionListener.onException(GenericException.wrapException(e));
    }

    @Override
    public void setListener(GenericMessageProcessorListener listener) {
        this.outboundListener = listener;
    }

    @Override
    public void setNextProcessor(GenericMessageProcessor nextProcessor) {
        // The session is the last stage of the pipeline and has no next processor.
        throw new UnsupportedOperationException("Session is end of pipe");
    }

    /**
     * The four states used by the session: STOPPED and STARTED switch back and forth, either can
     * move to CLOSING, and CLOSING moves to CLOSED.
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
}
