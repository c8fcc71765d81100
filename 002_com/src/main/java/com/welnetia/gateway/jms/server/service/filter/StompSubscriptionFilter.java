/*
 * Keeps one session's subscriptions, indexed by id and, for durable ones, by durable name.
 * SUBSCRIBE builds a message processor for each destination kind and then passes the subscription
 * on, sometimes after synthetic unsubscribes when a durable name is reused. ACK and UNSUBSCRIBE
 * frames are resolved to their stored destination through the id index. The durable scope comes
 * from the session id of the last CONNECTED frame written, so CONNECTED must be written before any
 * durable subscribe. On disconnect, durable subscriptions are unsubscribed while their durables
 * are kept.
 */
package com.welnetia.gateway.jms.server.service.filter;

import com.welnetia.gateway.jms.server.codec.StompAckMessage;
import com.welnetia.gateway.jms.server.codec.StompConnectedMessage;
import com.welnetia.gateway.jms.server.codec.StompDisconnectMessage;
import com.welnetia.gateway.jms.server.codec.StompDisconnectedMessage;
import com.welnetia.gateway.jms.server.codec.StompMessage;
import com.welnetia.gateway.jms.server.codec.StompSubscribeMessage;
import com.welnetia.gateway.jms.server.codec.StompUnsubscribeMessage;
import com.welnetia.gateway.jms.server.processor.StompDurableTopicMessageProcessor;
import com.welnetia.gateway.jms.server.processor.StompMessageProcessor;
import com.welnetia.gateway.jms.server.processor.StompMessageProcessorListener;
import com.welnetia.gateway.jms.server.processor.StompQueueMessageProcessor;
import com.welnetia.gateway.jms.server.processor.StompTopicMessageProcessor;
import com.welnetia.gateway.jms.server.util.StompFilterAdapter;
import com.welnetia.gateway.jms.server.util.StompUtils;
import org.welnetia.gateway.util.Utils;

import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.apache.mina.core.filterchain.IoFilter;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.core.write.WriteRequest;

public class
    StompSubscriptionFilter<S extends IoSession>
    extends StompFilterAdapter<S>
{
    /**
     * Holds only durable subscriptions, keyed by durable name. Each one is also present in
     * subscriptionsById.
     */
    private final ConcurrentMap<ByteBuffer, StompSubscription> subscriptionsByName =
        new ConcurrentHashMap<>();

    /**
     * Holds every subscription, durable or not, keyed by the client's subscription id.
     */
    private final ConcurrentMap<ByteBuffer, StompSubscription> subscriptionsById =
        new ConcurrentHashMap<>();

    /**
     * Defaults to 0. Topic processors then get no scheduled writes, and the durable path asserts
     * that the value is positive.
     */
    private int maxPendingAckCount;
    private int maxBacklogCount;
    /**
     * Set by the CONNECTED write and read by each later subscribe. It stays null until then.
     */
    private ByteBuffer currentDurableScope;

    public void setMaxPendingAckCount(int maxPendingAckCount)
    {
        this.maxPendingAckCount = maxPendingAckCount;
    }

    public int getMaxPendingAckCount()
    {
        return maxPendingAckCount;
    }

    public void setMaxBacklogCount(int maxBacklogCount)
    {
        this.maxBacklogCount = maxBacklogCount;
    }

    public int getMaxBacklogCount()
    {
        return maxBacklogCount;
    }

    @Override
    public void messageReceived(
        IoFilter.NextFilter nextFilter,
        S session,
        StompSubscribeMessage message)
        throws Exception
    {
        ByteBuffer id = message.getId();
        assert id != null;

        StompMessage.DestinationKind destinationKind = message.getDestinationKind();
        assert destinationKind != null;

        ByteBuffer destinationName = message.getDestination();
        assert destinationName != null;

        // Null marks a non-durable subscription. Only topic kinds are expected to carry one.
        ByteBuffer durableName = message.getDurableName();

        boolean noLocal = message.isNoLocal();
        // Stored with the subscription only; nothing in this filter reads it back.
        ByteBuffer selector = message.getSelector();

        StompMessageProcessor messageProcessor;
        switch (destinationKind)
        {
        case TOPIC:
        case TEMPORARY_TOPIC:
        case REMOTE_TEMPORARY_TOPIC:
            // Non-durable topics, including temporary and remote temporary ones, get a plain topic
            // processor with write and backlog limits.
            if (durableName == null)
            {
                StompTopicMessageProcessor topicProcessor =
                    new StompTopicMessageProcessor(nextFilter, session);
                topicProcessor.setAvailableScheduledWrites(maxPendingAckCount);
                topicProcessor.setAvailableBacklogCapacity(maxBacklogCount);
                messageProcessor = topicProcessor;
            }
            else
            {
                // A durable subscription may only name a regular topic.
                assert destinationKind == StompMessage.DestinationKind.TOPIC;
                assert maxPendingAckCount > 0;
                assert maxBacklogCount  >= 0;
                StompDurableTopicMessageProcessor durableTopicProcessor =
                        new StompDurableTopicMessageProcessor(nextFilter, session);
                durableTopicProcessor.setAvailableAckCapacity(maxPendingAckCount);
                durableTopicProcessor.setAvailableBacklogCapacity(maxBacklogCount);
                messageProcessor = durableTopicProcessor;
            }
            break;
        case QUEUE:
        case TEMPORARY_QUEUE:
        case REMOTE_TEMPORARY_QUEUE:
            // Queue processors get no configured limits here.
            StompQueueMessageProcessor queueProcessor =
                new StompQueueMessageProcessor(nextFilter, session);
            messageProcessor = queueProcessor;
            break;
        default:
            throw new IllegalArgumentException("Unrecognized destination kind: " + destinationKind);
        }

        // The field is copied once, so the subscription and the forwarded message use the same
        // scope even if a CONNECTED write changes the field meanwhile.
        ByteBuffer durableScope = currentDurableScope;
        assert durableName == null || (durableScope != null && durableName != null);

        StompSubscription subscription =
            new StompSubscription(id, destinationKind, destinationName,
                    durableScope, durableName, noLocal, selector, messageProcessor);

        // The new subscription replaces any previous entry under this id before the duplicate
        // test.
        StompSubscription oldSubscriptionById = subscriptionsById.put(id, subscription);
        // A repeated id is accepted only when both subscriptions name the same durable. For
        // example, id s1 durable d followed by id s1 durable d passes, while a second non-durable
        // subscribe with id s1 closes the session.
        if (oldSubscriptionById != null &&
            (durableName == null || !durableName.equals(oldSubscriptionById.getDurableName())))
        {
            // duplicate subscription ids allowed for durable subscriptions only

            // aggregate close with disconnected on filter write error
            StompUtils.filterWriteErrorDisconnectedAndClose(session, nextFilter,
                String.format("Duplicate subscription id: %s", Utils.asString(id)), null);
            return;
        }

        // The processor is attached to the message so that components further down the chain
        // deliver through it.
        StompMessageProcessor oldProcessor = message.getMessageProcessor();
        assert oldProcessor == null;
        message.setMessageProcessor(messageProcessor);

        if (durableName != null)
        {
            // Only durable subscribes carry a scope, which is the session id from CONNECTED.
            message.setDurableScope(durableScope);

            // A previous holder of this durable name selects one of three flows below, and each
            // forwards the subscribe only after the unsubscribes it needs.
            StompSubscription oldSubscriptionByName = subscriptionsByName.put(durableName, subscription);
            if (oldSubscriptionByName != null)
            {
                assert durableName.equals(oldSubscriptionByName.getDurableName());
                final ByteBuffer oldId = oldSubscriptionByName.getId();
                final ByteBuffer oldDurableScope = oldSubscriptionByName.getDurableScope();
                final StompMessage.DestinationKind oldDestinationKind = oldSubscriptionByName.getDestinationKind();
                final ByteBuffer oldDestinationName = oldSubscriptionByName.getDestinationName();

                assert oldId != null;
                assert oldDurableScope != null;
                assert oldDestinationKind != null;
                assert oldDestinationName != null;

                // retain existing subscription
                if (oldId.equals(id) &&
                    oldDestinationKind == destinationKind && oldDestinationName.equals(destinationName))
                {
                    // allow reconnect to migrate between durable sessions
                    if (!durableScope.equals(oldDurableScope))
                    {
                        // 1. unsubscribe from old session, preserving the durable
                        StompUnsubscribeMessage unsubscribeWithPreserveDurable = new StompUnsubscribeMessage();
                        unsubscribeWithPreserveDurable.setId(oldId);
                        unsubscribeWithPreserveDurable.setDurableName(durableName);
                        unsubscribeWithPreserveDurable.setDurableScope(oldDurableScope);
                        unsubscribeWithPreserveDurable.setPreserveDurable(true);
                        // super is used instead of this filter's own unsubscribe handler, so these
                        // synthetic unsubscribes never touch the two maps. The maps already hold
                        // the new subscription.
                        super.messageReceived(nextFilter, session, unsubscribeWithPreserveDurable);

                        // 2. subscribe for new session and reuse existing durable
                        message.setDurableScopeMigration(true);
                        super.messageReceived(nextFilter, session, message);

                        // 3. unsubscribe from old session without preserving the durable
                        StompUnsubscribeMessage unsubscribe = new StompUnsubscribeMessage();
                        unsubscribe.setId(oldId);
                        unsubscribe.setDurableName(durableName);
                        unsubscribe.setDurableScope(oldDurableScope);
                        unsubscribe.setPreserveDurable(false);
                        super.messageReceived(nextFilter, session, unsubscribe);
                    }
                    else
                    {
                        // Same scope: one preserving unsubscribe and a resubscribe rebind the
                        // durable to the new processor.
                        assert durableScope.equals(oldDurableScope);

                        // 1. unsubscribe existing subscription, preserving the durable
                        StompUnsubscribeMessage unsubscribe = new StompUnsubscribeMessage();
                        unsubscribe.setId(oldId);
                        unsubscribe.setDurableName(durableName);
                        unsubscribe.setDurableScope(oldDurableScope);
                        unsubscribe.setPreserveDurable(true);
                        super.messageReceived(nextFilter, session, unsubscribe);

                        // 2. subscribe with existing durable name -> same session reconnect
                        super.messageReceived(nextFilter, session, message);
                    }
                }
                // replace existing subscription
                else
                {
                    // 1. unsubscribe existing durable
                    StompUnsubscribeMessage unsubscribe = new StompUnsubscribeMessage();
                    unsubscribe.setId(oldId);
                    unsubscribe.setDurableName(durableName);
                    unsubscribe.setDurableScope(oldDurableScope);
                    unsubscribe.setPreserveDurable(false);
                    super.messageReceived(nextFilter, session, unsubscribe);

                    // 2. subscribe with existing durable name
                    super.messageReceived(nextFilter, session, message);
                }
            }
            else
            {
                assert oldSubscriptionByName == null;
                super.messageReceived(nextFilter, session, message);
            }
        }
        else
        {
            assert durableName == null;
            // Non-durable subscribes need no extra unsubscribe steps.
            super.messageReceived(nextFilter, session, message);
        }
    }

    @Override
    public void messageReceived(
        IoFilter.NextFilter nextFilter,
        S session,
        StompAckMessage message)
        throws Exception
    {
        ByteBuffer id = message.getSubscription();
        assert id != null;

        // Acks carry only the subscription id, so the stored subscription supplies the
        // destination.
        StompSubscription subscription = subscriptionsById.get(id);
        if (subscription == null)
        {
            // aggregate close with disconnected on filter write error
            StompUtils.filterWriteErrorDisconnectedAndClose(session, nextFilter,
                String.format("Unrecognized subscription id: %s", Utils.asString(id)), null);
            return;
        }
        assert subscription != null;

        // The destination is copied onto the ack before the listener sees it.
        message.setDestination(subscription.getDestinationKind(), subscription.getDestinationName());

        StompMessageProcessor messageProcessor = subscription.getMessageProcessor();
        assert messageProcessor != null;

        StompMessageProcessorListener listener = messageProcessor.getListener();
        assert listener != null;

        // notify the subscription's processor listener of the ack
        listener.messageAcknowledged(message);

    }

    @Override
    public void messageReceived(
        IoFilter.NextFilter nextFilter,
        S session,
        StompUnsubscribeMessage message)
        throws Exception
    {
        ByteBuffer id = message.getId();
        assert id != null;

        // An unknown id closes the session. For durables this includes an id whose entry was
        // already removed by an unsubscribe that did not preserve the durable.
        StompSubscription subscription = subscriptionsById.get(id);
        if (subscription == null)
        {
            // aggregate close with disconnected on filter write error
            StompUtils.filterWriteErrorDisconnectedAndClose(session, nextFilter,
                String.format("Unrecognized subscription id: %s", Utils.asString(id)), null);
            return;
        }
        assert subscription != null;

        boolean preserveDurable = message.isPreserveDurable();
        ByteBuffer durableScope = subscription.getDurableScope();
        ByteBuffer durableName = subscription.getDurableName();

        // The removal rule has three cases. A non-durable subscription leaves the id index. A
        // durable one with preserve set stays in both maps, so it can be resumed or unsubscribed
        // again. A durable one without preserve leaves both maps.
        if (durableName == null || !preserveDurable)
        {
            StompSubscription subscriptionById = subscriptionsById.remove(id);
            assert subscriptionById == subscription;
        }

        if (durableName != null && !preserveDurable)
        {
            StompSubscription subscriptionByName = subscriptionsByName.remove(durableName);
            assert subscriptionByName == subscription;
        }

        StompMessage.DestinationKind destinationKind = subscription.getDestinationKind();
        // The stored values overwrite whatever the client frame carried, so scope and durable name
        // always match the tracked subscription.
        message.setDestination(destinationKind, subscription.getDestinationName());
        message.setDurableScope(durableScope);
        message.setDurableName(durableName);

        super.messageReceived(nextFilter, session, message);
    }

    @Override
    public void messageReceived(
        IoFilter.NextFilter nextFilter,
        S session,
        StompDisconnectMessage message)
        throws Exception
    {
        // unsubscribe durable subscriptions before the disconnect is passed on
        Iterator<StompSubscription> iterator = subscriptionsByName.values().iterator();
        while (iterator.hasNext())
        {
            StompSubscription subscription = iterator.next();
            StompUnsubscribeMessage unsubscribe = new StompUnsubscribeMessage();
            unsubscribe.setId(subscription.getId());
            unsubscribe.setDurableScope(subscription.getDurableScope());
            unsubscribe.setDurableName(subscription.getDurableName());
            unsubscribe.setPreserveDurable(true);
            nextFilter.messageReceived(session, unsubscribe);
        }

        // The disconnect is passed on only after every durable has been unsubscribed.
        super.messageReceived(nextFilter, session, message);
    }

    @Override
    public void filterWrite(
        IoFilter.NextFilter nextFilter,
        S session,
        WriteRequest writeRequest,
        StompConnectedMessage message)
    throws Exception
    {
        // The session id of each CONNECTED frame becomes the scope for durable subscribes that
        // follow it.
        ByteBuffer sessionId = message.getSession();
        assert sessionId != null;
        currentDurableScope = sessionId;
        super.filterWrite(nextFilter, session, writeRequest, message);
    }

    @Override
    public void filterWrite(
        IoFilter.NextFilter nextFilter,
        S session,
        WriteRequest writeRequest,
        StompDisconnectedMessage message) throws Exception
    {
        // The DISCONNECTED frame is written first; the unsubscribes follow it.
        super.filterWrite(nextFilter, session, writeRequest, message);

        // This step runs only for keep-alive disconnects. Each unsubscribe goes through this
        // filter's own handler, which fills destination, scope and name from the stored
        // subscription. Because preserve is set, the entries remain in both maps.
        if (message.isKeepAlive())
        {
            // unsubscribe durable subscriptions while preserving their durables
            Iterator<StompSubscription> iterator = subscriptionsByName.values().iterator();
            while (iterator.hasNext())
            {
                StompSubscription subscription = iterator.next();
                StompUnsubscribeMessage unsubscribe = new StompUnsubscribeMessage();
                unsubscribe.setId(subscription.getId());
                unsubscribe.setPreserveDurable(true);
                messageReceived(nextFilter, session, unsubscribe);
            }
        }
    }

    /**
     * Returns the live map, not a snapshot.
     */
    ConcurrentMap<ByteBuffer, StompSubscription> getSubscriptionsByName()
    {
        return subscriptionsByName;
    }

    /**
     * Returns the live map, not a snapshot.
     */
    ConcurrentMap<ByteBuffer, StompSubscription> getSubscriptionsById()
    {
        return subscriptionsById;
    }

    /**
     * Holds the values of one accepted subscribe frame together with the processor built for it.
     * Every field is final and set once by the constructor.
     */
    static class StompSubscription
    {
        private final ByteBuffer id;
        private final StompMessage.DestinationKind destinationKind;
        private final ByteBuffer destinationName;
        /**
         * Null for non-durable subscriptions. Otherwise it is the session id that was current when
         * the subscription was made.
         */
        private final ByteBuffer durableScope;
        private final ByteBuffer durableName;
        private final boolean noLocal;
        private final ByteBuffer selector;
        private final StompMessageProcessor messageProcessor;

        public StompSubscription(
            ByteBuffer id,
            StompMessage.DestinationKind destinationKind,
            ByteBuffer destinationName,
            ByteBuffer durableScope,
            ByteBuffer durableName,
            boolean noLocal,
            ByteBuffer selector,
            StompMessageProcessor messageProcessor)
        {
            this.id = id;
            this.destinationKind = destinationKind;
            this.destinationName = destinationName;
            this.durableScope = durableScope;
            this.durableName = durableName;
            this.noLocal = noLocal;
            this.selector = selector;
            this.messageProcessor = messageProcessor;
        }

        public ByteBuffer getId()
        {
            return id;
        }

        public StompMessage.DestinationKind getDestinationKind()
        {
            return destinationKind;
        }

        public ByteBuffer getDestinationName()
        {
            return destinationName;
        }

        public ByteBuffer getDurableScope()
        {
            return durableScope;
        }

        public ByteBuffer getDurableName()
        {
            return durableName;
        }

        public boolean isNoLocal()
        {
            return noLocal;
        }

        public ByteBuffer getSelector()
        {
            return selector;
        }

        public StompMessageProcessor getMessageProcessor()
        {
            return messageProcessor;
        }
    }
}
