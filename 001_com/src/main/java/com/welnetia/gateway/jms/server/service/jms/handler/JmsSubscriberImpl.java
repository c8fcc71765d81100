/*
 * Represents one client subscription on a JMS session. The constructor resolves the JMS
 * destination from the subscribe message, builds a message listener suited to the destination kind
 * and the header/property exclusion settings, and then registers itself with the owning session.
 * The session and the configured consumer strategy drive it through the MessageConsumerFactory
 * callback and the setSession/setMessageConsumer setters. startMessageDelivery,
 * suspendMessageDelivery and resumeMessageDelivery pass the current consumer and the listener to
 * that strategy. Unsubscribe closes the consumer through the session, runs a subclass hook and
 * then handles the client's receipt.
 */
package com.welnetia.gateway.jms.server.service.jms.handler;

import static com.welnetia.gateway.jms.server.util.JmsUtils.processReceiptIfNecessary;

import com.welnetia.gateway.jms.server.message.JmsMessage.DestinationKind;
import com.welnetia.gateway.jms.server.message.JmsReceiptMessage;
import com.welnetia.gateway.jms.server.message.JmsSubscribeMessage;
import com.welnetia.gateway.jms.server.message.JmsUnsubscribeMessage;
import com.welnetia.gateway.jms.server.processor.ReceiptProcessor;
import com.welnetia.gateway.jms.server.service.TopicConfiguration;
import com.welnetia.gateway.jms.server.service.TopicConfigurations;
import com.welnetia.gateway.jms.server.service.jms.JmsConnection;
import com.welnetia.gateway.jms.server.service.jms.JmsSession;
import com.welnetia.gateway.jms.server.service.jms.JmsSubscriber;
import com.welnetia.gateway.jms.server.service.jms.handler.strategies.ConsumerStrategy;
import com.welnetia.gateway.jms.server.service.jms.handler.strategies.ConsumerStrategy.MessageConsumerFactory;
import com.welnetia.gateway.jms.server.service.jms.handler.strategies.ConsumerStrategy.SuspendListener;

import java.nio.ByteBuffer;
import java.util.EnumSet;

import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.MessageConsumer;
import javax.jms.MessageListener;
import javax.jms.Session;

import org.welnetia.gateway.util.Utils;
import org.slf4j.Logger;

public abstract class JmsSubscriberImpl<SUB extends JmsSubscriber>
        implements JmsSubscriber, MessageConsumerFactory {

    /**
     * Shared default suspend listener whose completion callback does nothing, used when a
     * subscriber has nothing to do once a suspend finishes.
     */
    private static final SuspendListener NOOP_SUSPEND_LISTENER = new SuspendListener() {

        @Override
        public void suspendComplete() {
        }
    };

    /**
     * Owning gateway session. It resolves the destination and opens, starts and closes this
     * subscriber, and it supplies the logger and destination cache handed to the listener.
     */
    volatile JmsSession<SUB> jmsSession;
    /**
     * JMS session supplied later through setSession. createMessageConsumer() reads it, so it has
     * to be set before a consumer is requested without an explicit session.
     */
    private volatile Session session;
    final JmsSubscribeMessage subscribe;
    /**
     * Resolved once in the constructor from the subscribe message and reused for every consumer
     * created and for the listener's JMSDestination.
     */
    final Destination destination;
    protected final Logger logger;

    private final ConsumerStrategy consumerStrategy;
    private final AbstractJmsMessageListener listener;
    private final String topicNamePrefix;
    /**
     * Current consumer, null until setMessageConsumer is called and replaced by whatever the
     * strategy returns on suspend; unsubscribe checks it to decide whether there is anything to
     * close.
     */
    private volatile MessageConsumer consumer;

    protected JmsSubscriberImpl(JmsSubscribeMessage message,
                                JmsSession<SUB> session,
                                JmsConnectionConfig config) throws JMSException {
        // Order matters: jmsSession must be assigned before getDestination() uses it, and the
        // destination and topic prefix must be set before createMessageListener reads them;
        // registering with the session comes last so the session receives a fully built
        // subscriber.
        this.logger = config.getLogger();
        this.jmsSession = session;
        this.subscribe = message;
        this.destination = getDestination();
        this.consumerStrategy = config.getConsumerStrategy();
        this.topicNamePrefix = config.getTopicNamePrefix();
        this.listener = createMessageListener(config.getWorkarounds(),
                                              config.getExcludeJmsxProperties(),
                                              config.getExcludeProviderProperties(),
                                              config);
        openSubscriber(session);
    }

    @Override
    public final MessageConsumer createMessageConsumer() throws JMSException {
        // Uses the session stored by setSession and delegates to the overridable
        // createMessageConsumer(Session).
        return createMessageConsumer(session);
    }

    @Override
    public final DestinationKind getDestinationKind() {
        return subscribe.getDestinationKind();
    }

    @Override
    public final ByteBuffer getDestinationName() {
        return subscribe.getDestination();
    }

    @Override
    public final JmsSession<SUB> getJmsSession() {
        return jmsSession;
    }

    @Override
    public MessageConsumer getMessageConsumer() {
        return consumer;
    }

    @Override
    public ConsumerStrategy getConsumerStrategy() {
        return consumerStrategy;
    }

    @Override
    public MessageListener getMessageListener() {
        return listener;
    }

    @Override
    public Session getSession() {
        return session;
    }

    @Override
    public final ByteBuffer getSubscriptionId() {
        return subscribe.getId();
    }

    @Override
    public void setMessageConsumer(MessageConsumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public void setSession(Session session) {
        this.session = session;
    }

    @Override
    public void startMessageDelivery() throws JMSException {
        // The client's receipt is sent before the session is asked to start delivery.
        sendReceipt();
        ((JmsSession) jmsSession).startMessageDelivery(this);
    }

    @Override
    public void suspendMessageDelivery() {
        try {
            if (logger.isDebugEnabled()) {
                logger.debug(String.format("Suspending message delivery for subscriber %s", this));
            }
            JmsConnection jmsConnection = jmsSession.getConnection();
            // The strategy returns the consumer to keep using after the suspend, so the field is
            // replaced rather than left as the one passed in; the listener from getSuspendListener
            // is passed along for completion.
            consumer = getConsumerStrategy().suspend(consumer,
                                                     jmsConnection.getConnection(),
                                                     jmsConnection.getExecutor(),
                                                     this,
                                                     getSuspendListener());
        }
        catch (JMSException e) {
            // Failures are logged, not rethrown, and because the assignment above never happened
            // the consumer field keeps its previous value.
            logger.warn(String.format("Caught exception %s while suspending message delivery", e));
        }
    }

    /**
     * Overridable; the default returns the shared listener that ignores completion.
     */
    protected SuspendListener getSuspendListener() {
        return NOOP_SUSPEND_LISTENER;
    }

    @Override
    public void resumeMessageDelivery() {
        try {
            if (logger.isDebugEnabled()) {
                logger.debug(String.format("Resuming message delivery for subscriber %s", this));
            }
            JmsConnection jmsConnection = jmsSession.getConnection();
            // Hands the listener built at construction back to the strategy together with the
            // consumer left by the last suspend.
            getConsumerStrategy().resume(consumer, jmsConnection.getConnection(), listener);
        }
        catch (JMSException e) {
            logger.warn(String.format("Caught exception %s while resuming message delivery for subscriber %s", e, this));
        }
    }

    @Override
    public void unsubscribe(JmsUnsubscribeMessage message) throws JMSException {
        // Only a subscriber that has a consumer is closed through the session; the subclass hook
        // and receipt handling run either way.
        if (consumer != null) {
            ((JmsSession) jmsSession).closeSubscriber(this);
        }
        unsubscribeInternal(message);
        // Receipt handling comes last, after the consumer is closed and the subclass hook has run.
        processReceiptIfNecessary(message);
    }

    @Override
    public String toString() {
        // Produces e.g. {durableName=d1, destination=TOPIC prices, selector="x > 1"}; durable
        // name, durable scope and selector appear only when non-null.
        StringBuffer result = new StringBuffer(200);
        result.append("{");
        if (subscribe.getDurableName() != null) {
            result.append(String.format("durableName=%s, ", Utils.asString(subscribe.getDurableName())));
        }
        result.append(String.format("destination=%s %s", subscribe.getDestinationKind(), subscribe.getDestinationAsString()));
        if (subscribe.getDurableScope() != null) {
            result.append(String.format(", durableScope=%s", Utils.asString(subscribe.getDurableScope())));
        }
        if (subscribe.getSelector() != null) {
            result.append(String.format(", selector=\"%s\"", Utils.asString(subscribe.getSelector())));
        }
        result.append("}");
        return result.toString();
    }

    /** Hook for subclasses; does nothing by default */
    protected void adjustMessageProcessor(JmsSubscribeMessage subscribe, EnumSet<JmsWorkaround> workarounds) {
    }


    // ------------------------------------------------------------------------
    // concrete implementations
    //

    @Override
    public MessageConsumer createMessageConsumer(Session session) throws JMSException {
        // The consumer uses the destination resolved at construction, the subscribe's selector
        // converted to a string, and the subscribe's noLocal flag.
        return session.createConsumer(destination, Utils.asString(subscribe.getSelector()), subscribe.isNoLocal());
    }

    final Destination getDestination() throws JMSException {
        // Resolution is delegated to the owning session, so jmsSession must already be set when
        // this runs.
        return jmsSession.getDestination(subscribe);
    }

    void migrateInternal() {
        // Nothing by default - subclasses may override
    }

    /**
     * The raw cast lets a session typed on SUB accept this object.
     */
    void openSubscriber(JmsSession<SUB> session) throws JMSException {
        ((JmsSession) session).openSubscriber(this);
    }

    protected final void sendReceipt() {
        // A receipt is sent only when the subscribe carried a receipt id; such a subscribe is
        // expected to carry a receipt processor too, as the assertion checks.
        ByteBuffer receiptId = subscribe.getReceipt();
        if (receiptId != null) {
            ReceiptProcessor receiptProcessor = subscribe.getReceiptProcessor();
            assert receiptProcessor != null;

            JmsReceiptMessage receipt = new JmsReceiptMessage();
            // The receipt carries the receipt id, short subscription id and subscription id, so it
            // can be matched to this subscription.
            receipt.setReceiptId(receiptId);
            receipt.setShortSubscriptionId(subscribe.getShortSubscriptionId());
            receipt.setSubscription(subscribe.getId());
            receiptProcessor.processReceipt(receipt);
        }
    }

    void unsubscribeInternal(JmsUnsubscribeMessage message) throws JMSException {
        // Nothing by default - subclasses may override
    }


    // ------------------------------------------------------------------------
    // private helpers
    //

    private AbstractJmsMessageListener createMessageListener(
            EnumSet<JmsWorkaround> workarounds,
            boolean excludeJmsxProperties,
            boolean excludeProviderProperties,
            JmsConnectionConfig config) {

        final DestinationKind destKind = subscribe.getDestinationKind();
        final ByteBuffer id = subscribe.getId();

        // Subclasses can adjust the subscribe's message processor and the workaround set before
        // either is copied into the listener.
        adjustMessageProcessor(subscribe, workarounds);

        AbstractJmsMessageListener listener = null;
        boolean deltaEnabledTopic = false;
        // Connection-wide defaults; message ID exclusion applies by default only to non-durable
        // topic subscriptions.
        boolean excludeExpiration = config.isExpirationExcluded();
        boolean excludeMessageID = config.isMessageIDExcluded() && isNonDurableTopic(subscribe);
        boolean excludeTimestamp = config.isTimestampExcluded();

        if (destKind == DestinationKind.TOPIC) {
            TopicConfigurations topicConfigs = config.getTopicConfigurations();
            if (topicConfigs != null) {
                TopicConfiguration topicConfig = topicConfigs.get(subscribe.getDestination());
                // A per-topic configuration overrides all four settings, including message ID
                // exclusion whatever the durability.
                if (topicConfig != null) {
                    deltaEnabledTopic = topicConfig.getDeltaMessagesAreEnabled();
                    excludeExpiration = topicConfig.isExpirationExcluded();
                    excludeMessageID = topicConfig.isMessageIDExcluded();
                    excludeTimestamp = topicConfig.isTimestampExcluded();
                }
            }
        }

        String routingPropertyToExclude = null;
        // Only queue subscriptions strip their routing property; for topics it stays null.
        if (destKind == DestinationKind.QUEUE) {
            routingPropertyToExclude = subscribe.getRoutingProperty();
        }

        // Delta-enabled topics always get the delta listener; otherwise any exclusion or routing
        // property selects the filtering listener. Example: a topic with no configuration and all
        // flags false gets JmsMessageListener, while the same topic with excludeTimestamp true
        // gets the filtering listener.
        if (deltaEnabledTopic) {
            listener = new JmsDeltaMessageListener(jmsSession, workarounds, excludeJmsxProperties, excludeProviderProperties,
                                                    excludeExpiration, excludeMessageID, excludeTimestamp);
        }
        else {
            listener = (excludeJmsxProperties || excludeProviderProperties ||
                               excludeExpiration || excludeMessageID || excludeTimestamp ||
                               routingPropertyToExclude != null) ?

                    // filtered message headers/properties are requested, use a decorating message listener
                    new JmsHeaderPropertyFilteringMessageListener(workarounds, excludeJmsxProperties,
                                                                  excludeProviderProperties, excludeExpiration, excludeMessageID,
                                                                  excludeTimestamp, routingPropertyToExclude) :

                    // no filtered message headers/properties are requested, use the more efficient message listener
                    new JmsMessageListener(workarounds);
        }
        listener.setLogger(jmsSession.getLogger());
        listener.setIsNonDurableTopicSubscription(isNonDurableTopic(subscribe));
        listener.setShortSubscriptionId(subscribe.getShortSubscriptionId());
        // duplicate() gives the listener its own position and limit over the same id bytes, so its
        // reads do not move the subscribe message's buffer.
        listener.setSubscriptionId(id.duplicate());
        listener.setDestination(subscribe.getDestinationKind(), subscribe.getDestination());
        listener.setJMSDestination(destination);
        listener.setMessageProcessor(subscribe.getMessageProcessor());
        listener.setDestinationCache(jmsSession.getDestinationCache());
        listener.setTopicNamePrefix(topicNamePrefix);

        return listener;
    }

    private boolean isNonDurableTopic(JmsSubscribeMessage message) {
        DestinationKind destKind = message.getDestinationKind();
        ByteBuffer durableName = message.getDurableName();

        // A durable name counts only when it has bytes remaining, so an empty buffer is treated as
        // absent; durable subscriptions are asserted to be on topics.
        if ((durableName != null) && (durableName.remaining() > 0)) {
            assert (destKind == DestinationKind.TOPIC);

            return false;
        }

        // With no durable name, a topic is non-durable and a queue returns false.
        if (destKind == DestinationKind.TOPIC) {
            return true;
        }

        return false;
    }

}
