/*
 * Implements a JMS-style session that builds consumers, producers, messages and destinations, and
 * passes inbound and outbound traffic through listener callbacks. Consumer messages are put on a
 * blocking queue by processConsumerMessage. The session's own thread, started in the constructor,
 * takes them off that queue and hands each one either to the session MessageListener or to its
 * consumer. The unconsumedMessages and consumedMessages maps track each message from delivery,
 * through consumption, to acknowledgement, and recover() replays from them. Transacted sends are
 * buffered and only go out on commit, which blocks until a TXN receipt arrives. A four-state
 * machine (STOPPED, STARTED, CLOSING, CLOSED) gates the delivery loop and the public calls.
 */
package com.welnetia.gateway.jms.client.stomp;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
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

class GenericSessionImpl
        implements GenericSession, GenericMessageProducerListener, GenericMessageConsumerListener, GenericTemporaryTopicListener, 
                   GenericTemporaryQueueListener, GenericAcknowledgementListener, Runnable {

    /**
     * Sessions built here have a null session listener, so setSessionListener must be called
     * before init() or before a close completes, because both call the listener.
     */
    static final GenericSessionFactory FACTORY = new GenericSessionFactory() {

        @Override
        public GenericSession createSession(boolean transacted, int acknowledgeMode) throws JMSException {
        	GenericSessionImpl session = new GenericSessionImpl(transacted, acknowledgeMode, null);
            return session;
        }

    };
    
    /**
     * One destination factory, taken from GenericDestinationFactory.FACTORY when the class loads,
     * is shared by every session to build queues, topics and temporary destinations.
     */
    static final GenericDestinationFactory DESTINATION_FACTORY;
    
    static  {
    	DESTINATION_FACTORY = GenericDestinationFactory.FACTORY;
    }
    
    boolean transacted;

    /**
     * Passed to every consumer. It also decides when consumed messages are acknowledged: at once
     * for AUTO_ACKNOWLEDGE and DUPS_OK_ACKNOWLEDGE, and only on a client ack for
     * CLIENT_ACKNOWLEDGE.
     */
    private int acknowledgeMode;

    private MessageListener messageListener;

    private ExceptionListener exceptionListener;

    private GenericSessionListener sessionListener;

    private GenericSubscriptionListener subscriptionListener;
    
    private GenericDestinationListener destinationListener;
    
    /**
     * Receives outbound sends and the begin, commit and rollback of transactions; set through
     * setListener.
     */
    private GenericMessageProcessorListener outboundListener;

    /**
     * Told about each message that acknowledgeConsumedMessages drains from consumedMessages.
     */
    private GenericAcknowledgementListener acknowledgementListener;

    /**
     * A copy-on-write list, so loops over it run on a snapshot and are not disturbed when a
     * consumer's close removes it through consumerClosed.
     */
    private final Collection<GenericMessageConsumer> messageConsumers
        = new CopyOnWriteArrayList<GenericMessageConsumer>();

    private final Collection<GenericMessageProducer> messageProducers
        = new CopyOnWriteArrayList<GenericMessageProducer>();
    
    /**
     * Keyed by durable subscriber name. An entry is added only when the subscriber reports
     * consumerSubscribed and is removed on consumerUnsubscribed. It is used to refuse duplicate
     * durable names and to block unsubscribe while one is open.
     */
    private final Map<String, GenericTopicSubscriber> topicSubscribers
    	= new HashMap<String, GenericTopicSubscriber>();
    
    private final Collection<GenericTemporaryDestination> temporaryDestinations
	= new CopyOnWriteArrayList<GenericTemporaryDestination>();

    /**
     * Messages taken off the queue but not yet consumed, keyed by message hashCode and kept in
     * arrival order.
     */
    private LinkedHashMap<Integer, GenericConsumerMessage> unconsumedMessages
        = new LinkedHashMap<Integer, GenericConsumerMessage>();

    /**
     * Messages consumed but not yet acknowledged, keyed by message hashCode. Insertion order is
     * the order in which acknowledgements are sent.
     */
    private LinkedHashMap<Integer, GenericConsumerMessage> consumedMessages
        = new LinkedHashMap<Integer, GenericConsumerMessage>();

    /**
     * Messages currently inside the session MessageListener's onMessage; recover() uses this set
     * to tell which unconsumed messages were already handed out.
     */
    private Set<GenericMessage> messagesBeingConsumed 
        = new HashSet<GenericMessage>();

    /**
     * Transactions whose commit has been sent and which now wait for their TXN receipt, keyed by
     * transaction ID.
     */
    private Map<String, GenericTransaction> transactions
        = new HashMap<String, GenericTransaction>();

    /**
     * The open transaction. The first send in a transacted session creates it, and it is cleared
     * after commit or rollback.
     */
    private GenericTransaction transaction = null;

    /**
     * Non-null only while commit() is waiting for its receipt; commitCompleted fulfils it and
     * closeComplete may fail it.
     */
    private GenericFuture<Void, JMSException> commitFuture = null;

    /**
     * Non-transacted producers keyed by the SND receipt ID of their pending send, each waiting for
     * its receipt.
     */
    private ConcurrentMap<String, GenericMessageProducer> producersWaitingForReceipt
        = new ConcurrentHashMap<String, GenericMessageProducer>();

    /**
     * Hands consumer messages from whatever thread calls processConsumerMessage to the session
     * thread in run().
     */
    private final BlockingQueue<GenericConsumerMessage> queue =
            new LinkedBlockingQueue<GenericConsumerMessage>();

    /**
     * Shared with every consumer this session creates; processStop acquires it to wait for
     * delivery in progress.
     */
    private final GenericSemaphore sessionSemaphore = new GenericSemaphoreImpl();   
    
    /**
     * Static counters are shared by all sessions in the JVM, so temporary names and transaction
     * and receipt IDs do not repeat across sessions. Each counter starts at 1.
     */
    private static final AtomicInteger nextTemporaryID = new AtomicInteger(1);

    private static final AtomicInteger nextTransactionID = new AtomicInteger(1);

    private static final AtomicInteger nextMessageSentID = new AtomicInteger(1);
    
    /**
     * Until setSelectorsSupported(true) is called, any consumer created with a selector is
     * refused.
     */
    private boolean selectorsSupported = false;
    
    private final StateMachine sessionState = new SessionState();
    
    protected GenericSessionImpl(
        boolean transacted,
        int acknowledgeMode,
        GenericSessionListener listener
    ) {
        this.transacted = transacted;
        this.acknowledgeMode = acknowledgeMode;
        this.sessionListener = listener;
        // The state is set to STARTED before the thread starts, so the run loop begins polling the
        // queue at once instead of waiting in STOPPED.
        sessionState.transitionTo(SessionState.STARTED);
        
        // The thread runs this session's run() method and is named after the ID of the thread that
        // created the session.
        Thread sessionThread = new Thread(this, "Session Thread " + Thread.currentThread().getId());
        sessionThread.start();        
    }

    @Override
    public void init() {
        sessionListener.sessionCreated(this);
    }
    
    public int getAcknowledgeMode() {
        checkClosed();
        // A transacted session reports SESSION_TRANSACTED whatever mode it was built with.
        return (!transacted) ? acknowledgeMode : Session.SESSION_TRANSACTED;
    }

    public boolean getTransacted() {
        checkClosed();
        return isTransacted();
    }

    @Override
    public final boolean isTransacted() {
        return transacted;
    }

    /**
     * The session-wide listener can only be read or set in non-transacted sessions.
     */
    public MessageListener getMessageListener() throws JMSException {
        checkClosed();
        checkMustBeNonTransacted();
        return messageListener;
    }

    public void setMessageListener(MessageListener messageListener) throws JMSException {
        checkClosed();
        checkMustBeNonTransacted();
        // While this is non-null, processQueuedMessage and recover send every message to this
        // listener instead of to the message's own consumer.
        this.messageListener = messageListener;
    }


    @Override
    public GenericQueueBrowser createBrowser(Queue queue) throws JMSException {
        checkClosed();
        // Browsing is not available; after the closed check the call only throws
        // UnsupportedOperationException.
        throw new UnsupportedOperationException("Queue Browsers are not implemented");
    }

    @Override
    public GenericQueueBrowser createBrowser(Queue queue, String messageSelector)
            throws JMSException {
        checkClosed();
        checkMustBeNonTransacted();
        throw new UnsupportedOperationException("Queue Browsers are not implemented");
    }

    @Override
    public GenericMessageConsumer createConsumer(Destination destination) throws JMSException {
        // Defaults to no selector and noLocal false.
        return createConsumer(destination, null);
    }

    @Override
    public GenericMessageConsumer createConsumer(
        Destination destination,
        String messageSelector
    ) throws JMSException {
        return createConsumer(destination, messageSelector, false);
    }

    @Override
    public GenericMessageConsumer createConsumer(
        Destination destination,
        String messageSelector,
        boolean noLocal
    ) throws JMSException {
        checkClosed();
        // Any non-null selector, even an empty one, is refused unless selectors were enabled.
        if ((messageSelector != null) && (!selectorsSupported)) {
        	throw new UnsupportedOperationException("Message selectors are not available with this Gateway/Broker configuration");
        }
        checkMustBeNonTransacted();
        checkDestinationValid(destination);
        
        final GenericSessionImpl session = this;       
        // The destination must be a GenericDestination or the cast fails. The consumer reports
        // back to this session as its listener and shares the session semaphore.
        final GenericMessageConsumer consumer = new GenericMessageConsumerImpl(
                (GenericDestination) destination, 
                messageSelector, 
                noLocal, 
                acknowledgeMode, 
                this, 
                GenericMessageConsumerImpl.DEFAULT_MESSAGE_QUEUE_FACTORY, 
                sessionSemaphore);
        
        // Routes the consumer's incoming messages through the session's delivery queue
        GenericMessageProcessor processor = new GenericMessageProcessor () {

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
			public void processMessage(GenericMessage message) {
                // The consumer's message only goes onto the session queue here; the listener or
                // consumer delivery runs later on the session thread. The other hooks of this
                // processor do nothing.
                session.processConsumerMessage(message, consumer);		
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
        // The exception listener is passed in as it is now. A later setExceptionListener on the
        // session is not forwarded by this code to consumers that already exist.
        consumer.setExceptionListener(exceptionListener);
        consumer.init();       
        return consumer;
    }

    @Override
    public GenericTopicSubscriber createDurableSubscriber(Topic topic, String name)
            throws JMSException {
        return createDurableSubscriber(topic, name, null, false);
    }

    @Override
    public GenericTopicSubscriber createDurableSubscriber(
        Topic topic,
        String name,
        String messageSelector,
        boolean noLocal
    ) throws JMSException {
        checkClosed();
        // A temporary topic is refused before the transacted check, so a temporary topic gets this
        // exception even in a transacted session.
        if (topic instanceof TemporaryTopic) {
        	throw new UnsupportedOperationException("Durable Subscribers are not supported for temporary topics");
        }
        checkMustBeNonTransacted();
        
    	// A subscriber is recorded only when it reports consumerSubscribed, so a subscriber that
    	// was created but has not yet subscribed does not count as a duplicate.
    	TopicSubscriber prevSubscriber = topicSubscribers.get(name);
    	if (prevSubscriber != null) {
        	throw new JMSException(String.format("Duplicate durable subscriber \"%s\", must close the original TopicSubscriber first", 
        			name));
    	}
    	
        final GenericSessionImpl session = this;       
        // The topic must be a GenericTopic or the cast fails.
        final GenericTopicSubscriber subscriber = new GenericTopicSubscriberImpl(
                (GenericTopic) topic, 
                name, 
                messageSelector, 
                noLocal, 
                acknowledgeMode, 
                this, 
                GenericMessageConsumerImpl.DEFAULT_MESSAGE_QUEUE_FACTORY, 
                sessionSemaphore);

        GenericMessageProcessor processor = new GenericMessageProcessor () {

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
			public void processMessage(GenericMessage message) {
                // Like the plain consumer's processor, this one only puts the message on the
                // session queue.
                session.processConsumerMessage(message, subscriber);		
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
        subscriber.setExceptionListener(exceptionListener);
        subscriber.init();

        return subscriber;
    }

    public void unsubscribe(String name) throws JMSException {
        checkClosed();
        // Only a null name is rejected here.
        if ((name == null)) {
            throw new JMSException("Illegal Argument: name cannot be empty or null");
        }
        
        GenericTopicSubscriber topicConsumer = topicSubscribers.get(name);
        // A subscription still in use by an open subscriber cannot be removed; otherwise the name
        // goes to the subscription listener, which must be set.
        if (topicConsumer != null) {
            throw new JMSException("Cannot unsubscribe while a TopicSubscriber is open");
        }
        subscriptionListener.unsubscribed(name);
    }

    @Override
    public GenericMessageProducer createProducer(Destination destination) throws JMSException {
        checkClosed();       
        checkDestinationValid(destination);        
        // The producer gets this session as its listener. It joins messageProducers only through
        // the producerCreated callback, not here.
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
        // The counter is shared with temporary topics. For example, the first temporary queue in
        // the JVM is "/temp-queue/q1", and a temporary topic made next is "/temp-topic/t2".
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
        // Builds a text message with null text.
        return createTextMessage(null);
    }

    @Override
    public GenericTextMessage createTextMessage(String text) throws JMSException {        
        checkClosed();
        GenericTextMessage genericTextMessage = new GenericTextMessageImpl(this);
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
            // The IOException from the stream message constructor is turned into a JMSException by
            // GenericException.wrapException.
            throw GenericException.wrapException(e);
        }
    }

    /**
     * Sends the buffered transaction and waits for its TXN receipt. Only one commit may be pending
     * at a time.
     */
    public void commit() throws JMSException {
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
        String txnID = transaction.getTransactionID();
        GenericFuture<Void, JMSException> future = new GenericFuture<Void, JMSException>();
        // The future is stored before anything is sent, so a receipt that arrives quickly can find
        // it through commitCompleted.
        commitFuture = future;
        try {        	
            outboundListener.beginSent(txnID);      
            for (GenericMessage message : transaction.getEntries()) {
                // Each message gets a fresh SND receipt ID. These IDs are not put in
                // producersWaitingForReceipt, so processReceipt ignores their receipts. The
                // producers were already completed when the messages were buffered.
                String sndReceiptID = "SND:" + nextMessageSentID.getAndIncrement();
                message.setReceiptID(sndReceiptID);
                message.setTransactionID(txnID);                
                outboundListener.messageSent(message);
            }
            String txnReceiptID = "TXN:" + txnID;
            // The transaction is registered before the commit is sent, so processReceipt can match
            // the receipt. For example, txnID "txn3" gets receipt "TXN:txn3", and processReceipt
            // strips the four-character prefix back to "txn3".
            transactions.put(txnID, transaction);             
            outboundListener.commitSent(txnID, txnReceiptID);
        }
        catch (Exception e) {           
            try {
                String rollbackReceiptID = "RBK:" + txnID;
                // When any step of the send fails, a rollback is sent with receipt "RBK:" plus the
                // transaction ID, and processReceipt does not act on that prefix.
                outboundListener.rollbackSent(txnID, rollbackReceiptID);
            }
            catch (Exception rollbackException) {
                // The commit already fails with the exception set on the future below.
            }
            finally {
                // The caller receives a TransactionRolledBackException carrying the original error
                // as its linked exception.
                JMSException trbe = new javax.jms.TransactionRolledBackException(e.getMessage());
                trbe.fillInStackTrace();
                trbe.setLinkedException(e);
                future.throwException(trbe);
            }
        }       
        try {
            // Waits on the future. commitCompleted fulfils it when the TXN receipt arrives, and
            // the catch block above or closeComplete can set an exception on it instead.
            future.await();	
		} finally {
            // The finally block clears the state so the next transacted send starts a new
            // transaction, whether the commit worked or not.
            commitFuture = null;   
            transactions.remove(txnID);
            transaction = null;
		}
    }

    /**
     * Messages in a transaction exist only in the local buffer, so rollback just drops the
     * transaction and sends nothing out.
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

    public void commitCompleted(GenericTransaction committedTransaction) {      
        // Called from processReceipt. With assertions enabled, this checks that the receipt is for
        // the transaction commit() is waiting on.
        assert committedTransaction.equals(transaction);
        commitFuture.fulfill();
    }

    /**
     * Synchronized on the same monitor as processQueuedMessage, so redelivery never runs alongside
     * a normal dispatch.
     */
    public synchronized void recover() throws JMSException {
        checkClosed();
        if (transacted) {
        	throw new IllegalStateException("Cannot recover within transacted sessions");
        }
        // Moving to STOPPED makes the run loop wait, so no new queued messages are dispatched
        // while recovery runs.
        sessionState.transitionTo(SessionState.STOPPED);
        // Every consumed but unacknowledged message is redelivered. Its consumedMessages entry is
        // dropped first, and consumption adds it back.
        List<GenericConsumerMessage> deliveredButNotAcknowledgedMessages =
                new ArrayList<GenericConsumerMessage>(consumedMessages.values());
        consumedMessages.clear();
        List<GenericConsumerMessage> unconsumedConsumerMessages =
                new ArrayList<GenericConsumerMessage>(unconsumedMessages.values());
        for (GenericConsumerMessage genericConsumerMessage : unconsumedConsumerMessages) {
            GenericMessageConsumer messageConsumer = genericConsumerMessage.consumer;
            GenericMessage message = genericConsumerMessage.message;
            // An unconsumed message counts as delivered if the session listener is still
            // processing it, or if its consumer reports it is being consumed. Messages still
            // untouched in the queue are left alone.
            if (((messageListener != null) && (messagesBeingConsumed.contains(message))) ||
                    (messageConsumer.isMessageBeingConsumed(message))) {
                deliveredButNotAcknowledgedMessages.add(genericConsumerMessage);
            }
        }
        for (GenericConsumerMessage deliveredNotAckedConsumerMessage : deliveredButNotAcknowledgedMessages) {
            GenericMessage deliveredNotAckedMessage = deliveredNotAckedConsumerMessage.message;
            GenericMessageConsumer messageConsumer = deliveredNotAckedConsumerMessage.consumer;
            // For example, if message A was consumed but not acknowledged and message B is inside
            // onMessage, both are flagged as redelivered. Both are put back as unconsumed and
            // delivered again, in that order.
            deliveredNotAckedMessage.setJMSRedelivered(true);
            unconsumedMessages.put(deliveredNotAckedMessage.hashCode(), deliveredNotAckedConsumerMessage);
            processRecoveredMessage(deliveredNotAckedMessage, messageConsumer);
        }
        // Only after every redelivery finishes does the state go back to STARTED and let the run
        // loop continue.
        sessionState.transitionTo(SessionState.STARTED);
    }

    /**
     * Redelivers on the caller's thread, with the same split between listener and consumer that
     * processQueuedMessage uses.
     */
    private void processRecoveredMessage(GenericMessage deliveredNotAckedMessage,
                                         GenericMessageConsumer messageConsumer) throws JMSException {
        if (messageListener != null) {
            messagesBeingConsumed.add(deliveredNotAckedMessage);
            messageListener.onMessage(deliveredNotAckedMessage);
            processConsumedMessage(deliveredNotAckedMessage);
        }
        else {
            messageConsumer.processRecoveredMessage(deliveredNotAckedMessage);
        }
    }

    @Override
    public void processOpen() {

    }

    @Override
    public void processClose() {

    }
    
    @Override
	public void processStart() {
		// Only a STOPPED session is restarted; a session that is CLOSING or CLOSED is left as it
		// is.
		sessionState.transitionIf(SessionState.STOPPED, SessionState.STARTED);
	}
	
	@Override
	public void processStop() {
		final GenericFuture<Void, RuntimeException> stopFuture = new GenericFuture<Void, RuntimeException>();
		// If the session was not STARTED, the call returns at once without waiting.
		if (sessionState.transitionIf(SessionState.STARTED, SessionState.STOPPED)) {
			// Wait until any in-progress delivery releases the session semaphore
			sessionSemaphore.acquire(new GenericSemaphoreListener() {

				@Override
				public void whenAcquired(GenericSemaphore semaphore) {
					try {
						stopFuture.fulfill();
					} finally {
						// The semaphore is released straight after the future is fulfilled, so
						// stopping holds it only for a moment and a later delivery is not blocked.
						sessionSemaphore.release();
					}					
				}
				
			});		
			stopFuture.await();
		}
	}
	

    @Override
    public void processConnected(GenericConnected connected) {
        // After a connection comes up, the temporary destinations still recorded are announced
        // again to the destination listener.
        recreateTempDestinations();
    }

    private void recreateTempDestinations() {
    	// Without a destination listener there is no one to notify, so nothing is done.
    	if (destinationListener == null) {
    		return;
    	}    	
    	// Iterates over a copy of the list. connectionDropped and connectionInterrupted empty the
    	// list, so after either of them only destinations created since then are announced again.
    	Vector<GenericTemporaryDestination> validTempDestinations = new Vector<GenericTemporaryDestination>(temporaryDestinations);
    	for (GenericTemporaryDestination tempDestinaton : validTempDestinations) {
    		if (tempDestinaton instanceof GenericTemporaryTopic) {
    			destinationListener.temporaryTopicCreated((GenericTemporaryTopic) tempDestinaton);
    		}
    		else if (tempDestinaton instanceof GenericTemporaryQueue) {
    			destinationListener.temporaryQueueCreated((GenericTemporaryQueue) tempDestinaton);    			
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
     * Consumers call this from their own threads; it only puts the message on the queue for the
     * session thread.
     */
    public void processConsumerMessage(GenericMessage message, GenericMessageConsumer consumer) {
        checkClosed();
        // The parameter is already a GenericMessage, so this test fails only for a null message.
        if (!(message instanceof GenericMessage)) {
            throw new IllegalArgumentException("Invalid message type");
        }

        int state = sessionState.getState();
        // Messages that arrive while the session is STOPPED are still queued and wait for a
        // restart. Messages are dropped only once the session is CLOSING or CLOSED.
        if ((state != SessionState.CLOSING) && (state != SessionState.CLOSED)) {
            try {
                message.setAcknowledgementListener(this);
                queue.add(new GenericConsumerMessage(consumer, message));
            }
            catch (Exception e) {
                handleException(e);
            }
        }
    }

	/**
	 * Runs on the session thread until the state reaches CLOSING or CLOSED.
	 */
	@Override
	public void run() {
		try {
			checkClosed();		
			while (true) {
				int state = sessionState.getState();
				if (state == SessionState.STARTED) {       	
					// The one-second timeout makes the loop look at the session state at least
					// once per second, so stop and close are noticed even when no messages arrive.
					final GenericConsumerMessage consumerMessage = queue.poll(
							1000L,
							TimeUnit.MILLISECONDS);                   
		            if (consumerMessage != null) {                	 
		            	processQueuedMessage(consumerMessage);
		            }	                
		        }	
				else if (state == SessionState.STOPPED) {
					// While the session is stopped, the thread waits here until the state leaves
					// STOPPED.
					sessionState.waitForExit(SessionState.STOPPED);
				}
				else {
					return;
				}	
			}
		} catch (InterruptedException e) {
			// An interrupt is reported to the exception listener and the loop ends, which stops
			// delivery for this session.
			handleException(e);
		}	
	}

    /**
     * Delivers one queued message on the session thread; synchronized against recover().
     */
    public synchronized void processQueuedMessage(GenericConsumerMessage consumerMessage) {
    	GenericMessage message = consumerMessage.message;
    	GenericMessageConsumer consumer = consumerMessage.consumer;
    	try {    		
    		// The entry is keyed by hashCode, the same key that processConsumedMessage and
    		// messageAcknowledged later use to find it.
    		unconsumedMessages.put(message.hashCode(), consumerMessage);    		

    		message.setAcknowledgementListener(this);	   		        
            if (messageListener != null) {                	                
                messagesBeingConsumed.add(message);
                // The listener runs while the session monitor is held. If onMessage throws, the
                // message stays in unconsumedMessages and the error goes to the exception
                // listener.
                messageListener.onMessage(message);
                processConsumedMessage(message);             
            } else  {
            	// With no session listener, the consumer receives the message. Consumption comes
            	// back through messageConsumed.
            	consumer.processMessage(message);                   
            }        		
    	}
        catch (Exception e) {
            handleException(e);
        } 		
	}
    	
    @Override
    public void processReceipt(GenericReceipt receipt) {
        String receiptID = receipt.getReceiptID();
        // A TXN receipt that matches no pending transaction is ignored.
        if (receiptID.startsWith("TXN:")) {
            String transactionID = receiptID.substring(4);
            GenericTransaction transaction = transactions.get(transactionID);
            if (transaction != null) {
                commitCompleted(transaction);
            }
        }
        else if (receiptID.startsWith("SND:")) {
            // Removing the entry means each SND receipt completes its producer only once. Receipts
            // with other prefixes, RBK for example, are ignored.
            GenericMessageProducer producer = producersWaitingForReceipt.remove(receiptID);
            if (producer != null) {
                producer.sendComplete();
            }
        }
    }

    @Override
    public void consumerCreated(GenericMessageConsumer consumer) {
        // A transacted session reports the error to the exception listener, but the consumer is
        // still added to the list below.
        if (transacted) {
        	Exception e = new IllegalStateException("Cannot subscribe in transacted session");
        	e.fillInStackTrace();
            handleException(e);
        }
        messageConsumers.add(consumer);
    }

    @Override
    public void consumerClosed(GenericMessageConsumer consumer) {
        boolean removed = messageConsumers.remove(consumer);
        // The remove result is checked, so a consumer that is unknown or already removed cannot
        // complete the close. The last consumer to close during CLOSING finishes it.
        if (removed && (sessionState.getState() == SessionState.CLOSING) && (messageConsumers.size() == 0)) {
            closeComplete();
        }
    }

    @Override
    public void consumerSubscribed(GenericMessageConsumer consumer) {
    	if (consumer instanceof GenericTopicSubscriber) {
    		String durableName = ((GenericTopicSubscriber) consumer).getDurableSubscriberName();
    		// Subscribers are keyed by durable name; a second subscriber with the same name would
    		// replace the entry.
    		topicSubscribers.put(durableName, (GenericTopicSubscriber) consumer);
    	}
        subscriptionListener.consumerSubscribed(consumer);
    }

    @Override
    public void consumerUnsubscribed(GenericMessageConsumer consumer) {
    	if (consumer instanceof GenericTopicSubscriber) {
    		String durableName = ((GenericTopicSubscriber) consumer).getDurableSubscriberName();
    		topicSubscribers.remove(durableName);
    	}
    	subscriptionListener.consumerUnsubscribed(consumer);
    }

	@Override
	public void unsubscribed(String destination) {
		// The session acts as a subscription listener for its consumers, but name-based
		// unsubscribe is not expected from them and is refused.
		throw new UnsupportedOperationException("Should not be called by message consumers");
	}

	@Override
	public void temporaryTopicCreated(GenericTemporaryTopic temporaryTopic) {
		if (destinationListener != null) {
			destinationListener.temporaryTopicCreated(temporaryTopic);
		}
		temporaryDestinations.add(temporaryTopic);
	}

	@Override
	public void temporaryTopicDeleted(GenericTemporaryTopic temporaryTopic) {
		// Consumers on the deleted topic are found by object identity. A failed close is reported
		// and the loop goes on to the other consumers.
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
		for (GenericMessageConsumer consumer: messageConsumers) {	
            // Unlike the topic case, queues are matched by name, so a consumer holding another
            // object with the same name is also closed.
            String name = consumer.getDestination().getName();
            if (name.equals(temporaryQueue.getName())) { 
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
		temporaryDestinations.remove(temporaryQueue);	

	}

	@Override
	public void messageConsumed(GenericMessage message) {
		try {
			// Consumers report consumption here; errors go to the exception listener instead of
			// back to the consumer.
			processConsumedMessage(message);
		} catch (Exception e) {
			handleException(e);
		}	
	}

	@Override
	public void messageAcknowledged(GenericMessage message) {
        checkClosed();
        // In CLIENT_ACKNOWLEDGE mode, one ack acknowledges every message the session has consumed
        // so far. For example, with A, B and C consumed, acknowledging B sends acknowledgements
        // for all three.
        if (acknowledgeMode == Session.CLIENT_ACKNOWLEDGE) {
        	// A message acknowledged before it was marked consumed is first moved to
        	// consumedMessages, so it is included in the acknowledgement.
        	if (unconsumedMessages.containsKey(message.hashCode())) {
        		messageConsumed(message);
        	}
        	acknowledgeConsumedMessages();
        }
        else {
            GenericLogger.fine("Ignoring client acks");
        }	
	}

	/**
	 * Moves a message from unconsumed to consumed. A message not found in unconsumedMessages is
	 * not moved, but the auto-acknowledge step below still runs.
	 */
	private void processConsumedMessage(GenericMessage message) throws JMSException {
        messagesBeingConsumed.remove(message);
        GenericConsumerMessage consumerMessage = unconsumedMessages.remove(message.hashCode());         
        if (consumerMessage != null) {
            // A redelivered message replaces any earlier consumed copy with the same message ID
            if (message.getJMSRedelivered()) {
                for (GenericConsumerMessage consumedConsumerMessage : consumedMessages.values()) {
                    GenericMessage consumedMessage = consumedConsumerMessage.message;
                    if (message.getJMSMessageID().equals(consumedMessage.getJMSMessageID())) {
                        // The loop stops straight after this removal, so the iteration does not
                        // continue over a map that was just changed.
                        consumedMessages.remove(consumedMessage.hashCode());
                        break;
                    }
                }
            }
            consumedMessages.put(message.hashCode(), consumerMessage);
        }
        if ((acknowledgeMode == Session.AUTO_ACKNOWLEDGE) ||
        		(acknowledgeMode == Session.DUPS_OK_ACKNOWLEDGE)) {            
            // AUTO and DUPS_OK acknowledge everything consumed as soon as a message is consumed;
            // CLIENT_ACKNOWLEDGE waits for messageAcknowledged.
            acknowledgeConsumedMessages();
        }		
	}

    /**
     * Drains consumedMessages in insertion order and reports each entry to the acknowledgement
     * listener.
     */
    private void acknowledgeConsumedMessages() {
        try {
            Iterator<Map.Entry<Integer, GenericConsumerMessage>> consumedMessagesIterator =
                    consumedMessages.entrySet().iterator();
            while (consumedMessagesIterator.hasNext()) {
                GenericConsumerMessage consumedMessage = consumedMessagesIterator.next().getValue();
                // Each entry is removed before it is reported. If a report fails, that entry is
                // not sent again, the loop stops, and the remaining entries wait for the next
                // call.
                consumedMessagesIterator.remove();
                acknowledgementListener.messageAcknowledged(consumedMessage.message);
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

    @Override
    public void messageSent(GenericMessageProducer producer, GenericMessage message) {
        // A non-transacted send goes out at once. The producer finishes when the matching SND
        // receipt arrives, or fails on close or a dropped connection.
        if (!transacted) {
            String receiptID = "SND:" + nextMessageSentID.getAndIncrement();
            message.setReceiptID(receiptID);
            producersWaitingForReceipt.put(receiptID, producer);
            outboundListener.messageSent(message);
        }
        else {
            if (transaction == null) {
                // The first send in a transacted session creates the transaction; with a fresh
                // counter its ID is "txn1".
                String txnID = "txn" + nextTransactionID.getAndIncrement();
                transaction = new GenericTransaction(txnID);
            }
            transaction.add(message);     
            // The message is only buffered, so the producer is completed at once; it will go out
            // when commit() runs.
            producer.sendComplete();
        }
    }

    private void checkClosed() {
    	// Only CLOSED is refused, so calls made while CLOSING still go through. The exception is
    	// java.lang.IllegalStateException, which is unchecked.
    	if (sessionState.getState() == SessionState.CLOSED) {
    		throw new IllegalStateException("Session closed");
    	}
    }

    private void checkMustBeNonTransacted() {
        if (transacted) {
            throw new UnsupportedOperationException("This operation is not supported in transacted sessions");
        }
    }

    private void checkDestinationValid(Destination destination)
        throws InvalidDestinationException 
    {
        // Only temporary destinations are checked; a connection drop or interrupt marks them
        // invalid.
        if ((destination instanceof GenericTemporaryDestination) &&
                (!((GenericTemporaryDestination) destination).isValid())) {

            throw new InvalidDestinationException("Temporary Destination - " +
                ((GenericTemporaryDestination) destination).getName() + " is invalid. " +
                "It must have been created before the connection got dropped/interrupted. " +
                "Please re-create the temporary destination.");
        }
    }

    @Override
    public void close() {
        // Two conditional transitions mean only one caller moves the session into CLOSING; a later
        // close() does nothing.
        if (sessionState.transitionIf(SessionState.STOPPED, SessionState.CLOSING)
            || sessionState.transitionIf(SessionState.STARTED, SessionState.CLOSING)) {

            closeProducers();
            // With no consumers, the close completes now. Otherwise it completes when the last
            // consumer reports consumerClosed.
            if (messageConsumers.size() == 0) {
                closeComplete();
            }
            else {
                // The loop runs over a copy because each consumer's close removes it from
                // messageConsumers through consumerClosed.
                Vector<GenericMessageConsumer> openConsumers =
                        new Vector<GenericMessageConsumer>(messageConsumers);
                for (GenericMessageConsumer consumer : openConsumers) {
                	try {
                		consumer.close();
                	} catch (Exception e) {
                	    handleException(e);	
                	}                   
                }
            }
        }
    }

    private void closeProducers() {
        // The loop runs over a copy because producerClosed removes each producer while the loop
        // runs.
        Vector<GenericMessageProducer> openProducers =
                new Vector<GenericMessageProducer>(messageProducers);
        for (GenericMessageProducer producer : openProducers) {
        	try {
        		producer.close();
        	} catch (JMSException ex) {
        	    handleException(ex);	
        	}
        }
    }

    private void closeComplete() {
        // Setting CLOSED first ends the run loop and makes any later call fail in checkClosed.
        sessionState.transitionTo(SessionState.CLOSED);
        for (GenericMessageProducer producer: producersWaitingForReceipt.values()) {
            producer.sendFailed("Send aborted");
        }
        if (transacted) {
            // Transactions still waiting for their commit receipt are reported as not committed.
            for (GenericTransaction pendingTransaction : transactions.values()) {
            	Exception e = new TransactionNotCommittedException("Transaction Not Committed: " +
                        pendingTransaction.getTransactionID());
                handleException(e);
            }
            if (transaction != null) {
                JMSException tnce = new TransactionNotCommittedException("Transaction Not Committed: " +
                    transaction.getTransactionID());
                // If commit() is waiting, its future gets the exception, so the waiting thread is
                // released instead of waiting for a receipt.
                if (commitFuture != null) {
                	try {
                		commitFuture.throwException(tnce);
                	} catch (Exception e) {
                	    handleException(e);	
                	}
                }
                handleException(tnce);
            }
        }
        // The session listener must be set by now, since it is called here.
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
        // This listener is used by handleException and is passed to consumers created after this
        // call. It must be set before any error can occur, because handleException calls it
        // without a null check.
        checkClosed();
        this.exceptionListener = listener;
    }
    
    private void handleException(Exception e) {
        exceptionListener.onException(GenericException.wrapException(e));
    }

	@Override
	public void setListener(GenericMessageProcessorListener listener) {
        // Receives all outbound sends and transaction control messages from this session.
        this.outboundListener = listener;
	}

	@Override
	public void setNextProcessor(GenericMessageProcessor nextProcessor) {
		// The session is the last stage of the processor chain and takes no next processor.
		throw new UnsupportedOperationException("Session is end of pipe");
	}

	@Override
	public void connectionDropped() {
		// The loop runs over an array copy of the keys, and each producer is removed before it is
		// failed, so no producer is failed twice.
		for (String key: producersWaitingForReceipt.keySet().toArray(new String[0])) {
        	GenericMessageProducer producer = producersWaitingForReceipt.remove(key);
            producer.sendFailed("Message sent from client may not have been delivered");
		}	
		invalidateAndRemoveTempDestinations();
		// Consumers on temporary destinations are dropped here as well, because those destinations
		// are now invalid.
		removeTempDestinationConsumers();
    }

    /**
     * Unlike a drop, an interruption leaves producers waiting for their receipts.
     */
    @Override
    public void connectionInterrupted() {
    	invalidateAndRemoveTempDestinations();
		removeTempDestinationConsumers();
    }

    private void invalidateAndRemoveTempDestinations() {
    	Vector<GenericTemporaryDestination> validTempDestinations = new Vector<GenericTemporaryDestination>(temporaryDestinations);
    	for (GenericTemporaryDestination tempDestinaton: validTempDestinations) {
        	// An invalidated destination makes later createConsumer or createProducer calls on it
        	// throw InvalidDestinationException.
        	tempDestinaton.invalidate();
        	temporaryDestinations.remove(tempDestinaton);
    	}		
	}
    
    private void removeTempDestinationConsumers() {
        Vector<GenericMessageConsumer> openConsumers = new Vector<GenericMessageConsumer>(messageConsumers);
        for (GenericMessageConsumer consumer : openConsumers) {
        	if (consumer.getDestination() instanceof GenericTemporaryDestination) {
        		// Consumers are only removed from the list, not closed, so consumerClosed is not
        		// called and close() no longer waits for them.
        		messageConsumers.remove(consumer);
        	}          
        }
	}
    
    /**
     * The session's four states. The machine starts in STOPPED, and the session constructor moves
     * it to STARTED.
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
