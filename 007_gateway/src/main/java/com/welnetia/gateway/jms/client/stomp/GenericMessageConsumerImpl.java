/*
 * Delivers a destination's messages to the application, either by a message listener or through
 * receive calls. Incoming messages arrive through processMessage or processRecoveredMessage and go
 * to two queues, regular and recovered. When a listener is set, they are handed to the listener
 * instead. A semaphore supplied by the creator serializes listener delivery, every receive, and
 * the final step of close; each receive runs its queue read inside the semaphore callback and
 * returns the result through a GenericFuture. The consumer moves from STARTED through CLOSING to
 * CLOSED, and it reports creation, subscription, each consumed message, unsubscription and closing
 * to its GenericMessageConsumerListener.
 */
package com.welnetia.gateway.jms.client.stomp;

import javax.jms.ExceptionListener;
import javax.jms.JMSException;
import javax.jms.MessageListener;

class GenericMessageConsumerImpl implements GenericMessageConsumer {
    static final GenericMessageQueueFactory DEFAULT_MESSAGE_QUEUE_FACTORY = GenericMessageQueueImpl.FACTORY;

    /**
     * Told of consumerCreated and consumerSubscribed in init, consumerUnsubscribed and
     * consumerClosed in close, and messageConsumed after each delivery or receive.
     */
    final GenericMessageConsumerListener listener;

    private final GenericDestination destination;

    private final String messageSelector;

    private final boolean noLocal;

    private MessageListener messageListener;

    private int acknowledgementMode;

    private GenericMessageProcessor messageProcessor;

    private final GenericMessageQueue messageQueue;
    
    /**
     * Holds messages passed to processRecoveredMessage; retrieveFromQueue takes from it before the
     * regular queue whenever it is non-empty.
     */
    private final GenericMessageQueue recoveredMessageQueue;

    /**
     * Receive, listener delivery and the close completion all run under this semaphore, so they
     * never overlap.
     */
    private final GenericSemaphore messageSemaphore;

    private ConsumerState consumerState = new ConsumerState(ConsumerState.STARTED);

    /**
     * When true, close skips consumerUnsubscribed; this class never sets it.
     */
    protected boolean unsubscribed = false;

    /**
     * Volatile so that a thread calling isMessageBeingConsumed sees the value set by the thread
     * running onMessage.
     */
    private volatile GenericMessage messageBeingConsumed;
    
    private ExceptionListener exceptionListener;

    GenericMessageConsumerImpl(GenericDestination destination, String messageSelector, boolean noLocal, int acknowledgementMode, 
            GenericMessageConsumerListener listener, GenericMessageQueueFactory messageQueueFactory,
            GenericSemaphore messageSemaphore) throws JMSException {
        this.destination = destination;
        // An empty selector is stored as null, so getMessageSelector never returns "".
        this.messageSelector = messageSelector == null || "".equals(messageSelector) ? null : messageSelector;
        this.noLocal = noLocal;
        this.acknowledgementMode = acknowledgementMode;
        this.listener = listener;
        this.messageQueue = messageQueueFactory.createMessageQueue();
        this.recoveredMessageQueue = messageQueueFactory.createMessageQueue();
        this.messageSemaphore = messageSemaphore;
    }

    /**
     * Must run after construction; created is reported before subscribed.
     */
    public void init() {
        listener.consumerCreated(this);
        listener.consumerSubscribed(this);
    }

    @Override
    public void close() throws JMSException {
        // A consumer on an invalid temporary destination throws here and stays STARTED.
        checkDestinationValid();
        // Only the first close moves STARTED to CLOSING; a repeated or concurrent close finds
        // another state and returns without doing anything.
        if (consumerState.transitionIf(ConsumerState.STARTED, ConsumerState.CLOSING)) {
            final GenericMessageConsumer consumer = this;
            // Close queue so that take will eventually be freed by queue being closed
            try {
                // The queues are closed before the semaphore is requested, because a receive
                // blocked in messageQueue.receive holds the semaphore; without this, close would
                // wait for it forever.
                messageQueue.close();
                recoveredMessageQueue.close();
            }
            catch (Exception e) {
                e.printStackTrace();
            }
            // Runs under the semaphore so that no receive or listener delivery is in progress
            // while the rest of the close completes.
            messageSemaphore.synchronize(new GenericSemaphoreListener() {
                @Override
                public void whenAcquired(GenericSemaphore semaphore) {
                    // Topic subscribers are not reported as unsubscribed on close.
                    if (!unsubscribed && !(consumer instanceof GenericTopicSubscriber)) {
                        listener.consumerUnsubscribed(consumer);
                    }

                    // Close this here now that clients can't mess it up
                    closeComplete();
                }
            });
            
        }
    }

    /**
     * Throws the unchecked java.lang.IllegalStateException if the consumer is not in CLOSING when
     * this runs.
     */
    private void closeComplete() {
        if (consumerState.transitionIf(ConsumerState.CLOSING, ConsumerState.CLOSED)) {
            listener.consumerClosed(this);
        }
        else {
            throw new IllegalStateException("Message Consumer not closing");
        }
    }

    @Override
    public MessageListener getMessageListener() {
        return messageListener;
    }
    
    /**
     * Switching delivery mode drops every queued message, and none of them is reported as
     * consumed.
     */
    public void setMessageListener(MessageListener messageListener) throws javax.jms.JMSException {
        messageQueue.clear();
        recoveredMessageQueue.clear();
        this.messageListener = messageListener;
    }

    @Override
    public String getMessageSelector() {
        return messageSelector;
    }

    @Override
    public GenericMessage receive() throws javax.jms.JMSException {
        // Mixing the two delivery modes is refused with the unchecked
        // java.lang.IllegalStateException, not a JMSException.
        if (messageListener != null) {
            throw new IllegalStateException("Cannot deliver messages via receive when consumer has message listener");
        }
        
        checkDestinationValid();

        // The future carries the message or exception back to this thread, whether the callback
        // runs here or on another thread.
        GenericFuture<GenericMessage, JMSException> messageFuture = new GenericFuture<>();
        messageSemaphore.synchronize(new GenericSemaphoreListener() {
            @Override
            public void whenAcquired(GenericSemaphore semaphore) {
                try {
                    // -1 is the same value receive(long) passes for a timeout of 0, which JMS
                    // defines as waiting without a limit.
                    GenericMessage message = retrieveFromQueue(-1);
                    if (message != null) {
                        processMessageConsumed(message);
                    }
                    messageFuture.setValue(message);
                }
                catch (JMSException e) {
                    messageFuture.throwException(e);
                }
            }
        });
        return messageFuture.await();
    }

    @Override
    public GenericMessage receiveNoWait() throws javax.jms.JMSException {
        if (messageListener != null) {
            throw new IllegalStateException("Cannot deliver messages via receive when consumer has message listener");
        }
        
        checkDestinationValid();

        GenericFuture<GenericMessage, JMSException> messageFuture = new GenericFuture<>();
        messageSemaphore.synchronize(new GenericSemaphoreListener() {
            @Override
            public void whenAcquired(GenericSemaphore semaphore) {
                try {
                    // 0 is the timeout for a read that must not wait.
                    GenericMessage message = retrieveFromQueue(0);
                    if (message != null) {
                        processMessageConsumed(message);
                    }
                    messageFuture.setValue(message);
                }
                catch (JMSException e) {
                    messageFuture.throwException(e);
                }
            }
        });
        return messageFuture.await();
    }


    @Override
    public GenericMessage receive(final long timeout) throws javax.jms.JMSException {
        if (messageListener != null) {
            throw new IllegalStateException("Cannot deliver messages via receive when consumer has message listener");
        }
        
        checkDestinationValid();

        GenericFuture<GenericMessage, JMSException> messageFuture = new GenericFuture<>();
        messageSemaphore.synchronize(new GenericSemaphoreListener() {
            @Override
            public void whenAcquired(GenericSemaphore semaphore) {
                try {
                    // JMS treats 0 as no limit, so receive(0) becomes retrieveFromQueue(-1), while
                    // receive(500) passes 500 through.
                    GenericMessage message = retrieveFromQueue(timeout == 0 ? -1 : timeout);
                    if (message != null) {
                        processMessageConsumed(message);
                    }
                    messageFuture.setValue(message);
                }
                catch (JMSException e) {
                    messageFuture.throwException(e);
                }
            }
        });
        return messageFuture.await();

    }


    /**
     * The recovered queue is checked only once, at the start; if it is empty, the wait happens on
     * the regular queue even if a recovered message arrives during the wait.
     */
    private GenericMessage retrieveFromQueue(long timeout) throws JMSException {
        if (!recoveredMessageQueue.isEmpty()) {
            return recoveredMessageQueue.receive(timeout);
        }
        return messageQueue.receive(timeout);
    }

    @Override
    public void processMessage(GenericMessage message) {
        processMessageInternal(message, false);
    }
    
    
    @Override
    public void processRecoveredMessage(GenericMessage message) {
        processMessageInternal(message, true);
    }


    /**
     * Messages that arrive in CLOSING or CLOSED are dropped without being queued or reported.
     */
    private void processMessageInternal(final GenericMessage message, final boolean isRecovered) {
        if (consumerState.getState() == ConsumerState.STARTED) {
            // process the message in the client thread - do not allow the middleware to
            // be blocked on this request.
            if (messageListener != null) {
                messageSemaphore.synchronize(new GenericSemaphoreListener() {
                    @Override
                    public void whenAcquired(final GenericSemaphore semaphore) {
                        // The listener is checked again inside the semaphore, because it may have
                        // been removed while the semaphore was being acquired; in that case the
                        // message is queued instead.
                        if (messageListener != null) {
                            deliver(message);
                        }
                        else {
                            addToQueue(message, isRecovered);
                        }
                    }
                });
            }
            else {
                addToQueue(message, isRecovered);
            }
        }
    }
    
    /**
     * Hands the message to the message listener, marked as being consumed while onMessage runs,
     * then reports it consumed.
     */
    private void deliver(GenericMessage message) {
        // Set before onMessage so that isMessageBeingConsumed is true for the whole callback.
        messageBeingConsumed = message;
        try {
            messageListener.onMessage(message);
        }
        catch (RuntimeException e) {
            // A RuntimeException from onMessage goes to the exception listener if one is set, and
            // is otherwise swallowed; either way the message is still reported as consumed.
            if (exceptionListener != null) {
                exceptionListener.onException(GenericException.wrapException(e));
            }
        }
        finally {
            messageBeingConsumed = null;
        }
        // Runs after the finally block, so isMessageBeingConsumed is already false when
        // messageConsumed is sent.
        processMessageConsumed(message);
    }

    @Override
    public boolean isMessageBeingConsumed(GenericMessage message) {
        // Identity comparison: an equal but distinct message object gives false.
        return messageBeingConsumed == message;
    }

    private void addToQueue(GenericMessage message, boolean isRecovered) {
        if (isRecovered) {
            recoveredMessageQueue.add(message);
        }
        else {
            messageQueue.add(message);
        }
    }


    /*
     * Notifies the listener that a message was taken by one of the receive methods.
     */
    private void processMessageConsumed(GenericMessage message) {
        // Also reached from deliver after a listener delivery, not only from the receive methods.
        this.listener.messageConsumed(message);
    }

    // Accessors

    @Override
    public GenericDestination getDestination() {
        return destination;
    }

    @Override
    public boolean getNoLocal() {
        return noLocal;
    }

    @Override
    public boolean isDurable() {
        // This class is never durable; the durable subscriber name below is null to match.
        return false;
    }

    @Override
    public String getDurableSubscriberName() {
        return null;
    }

    @Override
    public int getAcknowledgeMode() {
        return acknowledgementMode;
    }

    /**
     * This setter is not part of GenericMessageConsumer, so only code holding this class can
     * change the mode.
     */
    public void setAcknowledgeMode(int acknowledgementMode) {
        this.acknowledgementMode = acknowledgementMode;
    }

    @Override
    public GenericMessageProcessor getMessageProcessor() {
        return this.messageProcessor;
    }

    @Override
    public void setMessageProcessor(GenericMessageProcessor processor) {
        // Only stored here; this class never calls the processor itself.
        this.messageProcessor = processor;
    }

    @Override
    public void setExceptionListener(ExceptionListener exceptionListener) {
        this.exceptionListener = exceptionListener;
    }

    @Override
    public ExceptionListener getExceptionListener() {
        return exceptionListener;
    }

    // StateMachine Support

    static class ConsumerState extends StateMachine {
        // Indicates that this Consumer is started and all queues are ready to
        // be delivered to.
        public static final int STARTED = 1;

        // Indicates that this Consumer is closing
        public static final int CLOSING = 2;

        // indicates that this Consumer is closed
        public static final int CLOSED = 3;

        /**
         * The outer class starts the consumer in STARTED; no transition in this file leads back to
         * it.
         */
        public ConsumerState(int initState) {
            super(initState);
        }
    }

    @Override
    public void clearQueuedMessages() {
        // Drops both queues without reporting any message as consumed.
        messageQueue.clear();
        recoveredMessageQueue.clear();
    }
    
    /**
     * Called at the start of close and of each receive, but not on incoming messages; only
     * temporary destinations are checked.
     */
    private void checkDestinationValid() throws JMSException {
        // A temporary destination that is no longer valid must have been created before the connection
        // was interrupted/dropped. In that case, the client must throw an INVALID destination exception and set up a
        // new temporary queue/topic and do a new subscribe (if needed).
    
        if (((destination instanceof GenericTemporaryDestination) && (!((GenericTemporaryDestination)destination).isValid()) )) {
            throw new JMSException("Temporary Destination - " + ((GenericTemporaryDestination)destination).getName() +  " is invalid. It must have been created " +
                                   "before the connection got dropped/interrupted. Please re-create the temporary destination.");
        } 
    }
}
