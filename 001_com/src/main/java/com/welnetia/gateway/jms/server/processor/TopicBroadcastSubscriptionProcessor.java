/*
 * Shares one upstream topic subscription among all client sessions that subscribe with the same
 * subscription id. The first client triggers a single upstream subscribe whose messages go to a
 * TopicBroadcastMessageProcessor, and later clients wait on the same SubscribeFuture. On the
 * receipt, each client's processor joins the broadcast list and its receipt is forwarded.
 * Unsubscribing or closing a session removes it; once none remain, an upstream unsubscribe is sent
 * and the future is cleared. One ReentrantLock guards the session map, the future and every
 * broadcast list change.
 */
package com.welnetia.gateway.jms.server.processor;

import com.welnetia.gateway.jms.server.message.JmsErrorMessage;
import com.welnetia.gateway.jms.server.message.JmsMessage;
import com.welnetia.gateway.jms.server.message.JmsReceiptMessage;
import com.welnetia.gateway.jms.server.message.JmsSubscribeMessage;
import com.welnetia.gateway.jms.server.message.JmsUnsubscribeMessage;
import com.welnetia.gateway.jms.server.service.handler.ConnectionProcessor;
import com.welnetia.gateway.jms.server.util.JmsUtils;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantLock;

import org.apache.mina.core.future.CloseFuture;
import org.apache.mina.core.future.IoFutureListener;
import org.apache.mina.core.session.IoSession;
import org.welnetia.gateway.service.cluster.ClusterContext;
import org.welnetia.gateway.util.Utils;

public class TopicBroadcastSubscriptionProcessor implements ClientSubscriptionProcessor {

    private final ByteBuffer subscriptionId;
    private final JmsMessage.DestinationKind destinationKind;
    private final ByteBuffer destination;
    private final SubscriptionProcessor subscriptionProcessor;
    /**
     * Target of the upstream subscription; its subscriber list holds one processor per attached
     * session.
     */
    private final TopicBroadcastMessageProcessor messageProcessor;

    private MessageProcessorListener listener;
    /**
     * Keyed by identity, and holds only sessions whose receipt has arrived; its emptiness decides
     * when the upstream subscription is dropped.
     */
    private final Map<IoSession, MessageProcessor> processorsBySession;

    /**
     * Reentrant, which matters because a SubscribeFuture that is already done runs its listener
     * inside addProcessors while processSubscribe holds this lock.
     */
    private final ReentrantLock lock;

    private ClusterContext clusterContext;

    /**
     * Null until the first subscribe, and again after cleanup or after a completed failed
     * subscribe; non-null means an upstream subscribe is pending or active.
     */
    private SubscribeFuture subscribeFuture;
    /**
     * One shared listener, registered on the close future of each attached session.
     */
    private final IoFutureListener<CloseFuture> closeListener;


    public TopicBroadcastSubscriptionProcessor(final JmsSubscribeMessage subscribe, final SubscriptionProcessor processor, 
            final Executor executor, final ConnectionProcessor.Kind kind, final int writesCompletePercentage) {
        this(subscribe, processor, new TopicBroadcastMessageProcessor(executor, kind, writesCompletePercentage), writesCompletePercentage);
    }
    
    protected TopicBroadcastSubscriptionProcessor(final JmsSubscribeMessage subscribe, final SubscriptionProcessor processor, 
            final TopicBroadcastMessageProcessor messageProcessor, final int writesCompletePercentage) {
        subscriptionId = subscribe.getId();
        destinationKind = subscribe.getDestinationKind();
        destination = subscribe.getDestination();
        subscriptionProcessor = processor;
        this.messageProcessor = messageProcessor;
        processorsBySession = new IdentityHashMap<>();

        lock = new ReentrantLock();

        boolean pushBackEnabled = writesCompletePercentage > 0 ? true : false;
        // With pushback, completed writes are counted against each message's threshold before
        // being passed to messageProcessor's listener.
        listener = pushBackEnabled ? new TopicBroadcastMessageProcessorListener(writesCompletePercentage, messageProcessor) : 
            new MessageProcessorListenerAdapter();
        
        closeListener = new IoFutureListener<CloseFuture>() {

            @Override
            public void operationComplete(final CloseFuture future) {
                // Every session registers this shared listener, so it unregisters itself from the
                // closed session's future.
                future.removeListener(this);

                IoSession session = future.getSession();
                lock.lock();
                try {
                    MessageProcessor newProcessor = processorsBySession.get(session);
                    // detach the session's processor before cleanup so the broadcast
                    // message processor is properly updated
                    detachWithoutLock(newProcessor);
                    // Cleanup runs only if the session was still registered, so a session already
                    // removed by processUnsubscribe sends no second upstream unsubscribe.
                    if (processorsBySession.remove(session) != null) {
                        cleanupWithoutLock(newProcessor, subscribe.getSelector());
                    }
                } finally {
                    lock.unlock();
                }
            }

        };
    }

    public MessageProcessor getMessageProcessor() {
        return messageProcessor;
    }

    public void setClusterContext(final ClusterContext clusterContext) {
        this.clusterContext = clusterContext;
    }

    @Override
    public void processSubscribe(final IoSession session, final JmsSubscribeMessage message) {
        ByteBuffer id = message.getId();
        assert(id != null);
        assert(id.equals(subscriptionId));

        final MessageProcessor newProcessor = message.getMessageProcessor();
        assert(newProcessor != null);
        // The same id with a different destination kind or destination is refused with an error to
        // the client; nothing is attached or sent upstream.
        if ((message.getDestinationKind() != destinationKind) ||
                !Utils.sameOrEquals(message.getDestination(), destination)) {
            String error = String.format("Invalid subscription id \"%s\", already being used for a different subscription", 
                    Utils.asString(message.getId()));
            JmsUtils.processError(message, error, null);
        } else {
            // set the listener before the subscribe is processed
            newProcessor.setListener(listener);

            final ReceiptProcessor receiptProcessor = new ReceiptProcessor() {

                @Override
                public void processReceipt(final JmsReceiptMessage receipt) {
                    // we have to hold lock until we reply to receipt request
                    // so we don't receive messages (on the newly attached client message processor)
                    // that overtake the processing of the receipt reply
                    lock.lock();
                    try {
                        processorsBySession.put(session, newProcessor);
                        attachWithoutLock(newProcessor);
                        writeReceipt(message, receipt);
                    } finally {
                        lock.unlock();
                    }
                    // Added after attaching, outside the lock, so a close from here on detaches
                    // this processor.
                    session.getCloseFuture().addListener(closeListener);
                }

            };

            final ErrorProcessor errorProcessor = new ErrorProcessor() {

                @Override
                public void processError(JmsErrorMessage error) {
                    lock.lock();
                    try {
                        // a failed upstream subscribe is not reused, so the next subscriber retries it;
                        // one that a later subscriber has started since is still pending and stays
                        if (subscribeFuture != null && subscribeFuture.isDone()) {
                            subscribeFuture = null;
                        }
                    } finally {
                        lock.unlock();
                    }
                    JmsUtils.processError(message, error);
                }
                
            };
            
            lock.lock();
            try {
                if (subscribeFuture == null) {
                    // The first client builds the upstream subscribe aimed at the shared
                    // messageProcessor and registers its processors before sending it.
                    JmsSubscribeMessage subscribe = prepareSubscribe(message);
                    subscribe.setMessageProcessor(messageProcessor);
                    subscribeFuture = new SubscribeFuture(subscribe);
                    subscribeFuture.addProcessors(receiptProcessor, errorProcessor);
                    subscriptionProcessor.processSubscribe(subscribe);
                } else {
                    // Later clients share the pending or completed upstream subscribe; if it is
                    // already done, the listener runs now and re-enters the lock.
                    subscribeFuture.addProcessors(receiptProcessor, errorProcessor);
                }
            } finally {
                lock.unlock();
            }
        }
    }

    @Override
    public void processUnsubscribe(final IoSession session, final JmsUnsubscribeMessage message) {
        ByteBuffer id = message.getId();
        assert(id != null);

        // remove the close listener in the calling thread
        session.getCloseFuture().removeListener(closeListener);

        lock.lock();
        try {
            MessageProcessor processor = processorsBySession.remove(session);
            // A session whose receipt has not arrived yet is not in the map, so there is nothing
            // to detach or clean up.
            if (processor != null) {
                detachWithoutLock(processor);
                cleanupWithoutLock(processor, message.getSelector());
                // Only a processor that was attached is told it is unsubscribed.
                processor.unsubscribed();
            }

            // The client's unsubscribe receipt is sent whether or not a processor was found.
            JmsUtils.processReceiptIfNecessary(message);
        } finally {
            lock.unlock();
        }
    }

    /**
     * Hook called under the lock after attaching; the replaying subclass extends it to play back
     * its cache.
     */
    protected void writeReceipt(final JmsSubscribeMessage message, final JmsReceiptMessage receipt) {
        JmsUtils.propagateSubscribeReceipt(message, receipt);
    }

    /**
     * Builds the upstream subscribe from the first client's request. It uses auto acknowledgement,
     * the shared id, and the client's selector, noLocal and protocol. Setting a receipt from
     * Utils.randomHexBytes(32) requests the upstream receipt that completes the SubscribeFuture.
     */
    private JmsSubscribeMessage prepareSubscribe(final JmsSubscribeMessage message) {
        JmsSubscribeMessage subscribe = new JmsSubscribeMessage();
        subscribe.setAck(JmsSubscribeMessage.AckMode.AUTO);
        subscribe.setDestination(message.getDestinationKind(), message.getDestination());
        subscribe.setId(subscriptionId);
        subscribe.setNoLocal(message.isNoLocal());
        subscribe.setSelector(message.getSelector());
        subscribe.setShortSubscriptionId(message.getShortSubscriptionId());
        subscribe.setProtocol(message.getProtocol());
        subscribe.setReceipt(ByteBuffer.wrap(Utils.randomHexBytes(32)));
        return subscribe;
    }

    private void cleanupWithoutLock(final MessageProcessor processor, final ByteBuffer selector) {
        // Runs only once the last session is gone; clearing subscribeFuture makes the next
        // processSubscribe send a fresh upstream subscribe.
        if (processorsBySession.isEmpty()) {
            JmsUnsubscribeMessage unsubscribe = new JmsUnsubscribeMessage();
            unsubscribe.setId(subscriptionId);
            unsubscribe.setDestination(destinationKind, destination);
            unsubscribe.setSelector(selector);
            subscriptionProcessor.processUnsubscribe(unsubscribe);
            subscribeFuture = null;
            resetAndDisableCache();
        }
    }

    /**
     * Overridden by the replaying subclass; called when the last session leaves.
     */
    protected void resetAndDisableCache() {
        // no-op
    }

    /**
     * Overridden by the replaying subclass; called on every attach.
     */
    protected void enableCache() {
        // no-op
    }

    private void attachWithoutLock(final MessageProcessor newProcessor) {
        // Copy-on-write: a new list replaces the old one, so a broadcast already holding the old
        // list in its BroadcastState finishes with it unchanged.
        List<MessageProcessor> newProcessors = new ArrayList<>(messageProcessor.getProcessors());
        newProcessors.add(newProcessor);
        messageProcessor.setProcessors(newProcessors);
        enableCache();
    }

    private void detachWithoutLock(final MessageProcessor processor) {
        List<MessageProcessor> newProcessors = new ArrayList<>(messageProcessor.getProcessors());
        // Removes the first equal entry, if any, from a copy before swapping it in.
        newProcessors.remove(processor);
        messageProcessor.setProcessors(newProcessors);
    }
}
