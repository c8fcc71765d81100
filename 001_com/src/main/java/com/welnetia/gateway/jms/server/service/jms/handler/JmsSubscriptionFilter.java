/*
 * Sits in the MINA filter chain and serves topic subscriptions covered by a topic configuration
 * through shared upstream subscriptions. When the connected reply is written, every configuration
 * with connection lifetime is subscribed first; the reply is passed on only if all of those
 * succeed, and otherwise the client is sent an error and disconnected. Selector-less topic
 * subscribes and unsubscribes whose configuration requires it are served from a MessageSource kept
 * per topic name in messageSources, which holds the shared subscription and fans its messages out
 * to client subscriptions. Everything else passes to the next filter unchanged.
 */
package com.welnetia.gateway.jms.server.service.jms.handler;

import static com.welnetia.gateway.jms.server.util.JmsUtils.processReceiptIfNecessary;
import static com.welnetia.gateway.jms.server.util.JmsUtils.writeErrorDisconnectedAndClose;

import com.welnetia.gateway.jms.server.message.JmsConnectedMessage;
import com.welnetia.gateway.jms.server.message.JmsErrorMessage;
import com.welnetia.gateway.jms.server.message.JmsMessage.DestinationKind;
import com.welnetia.gateway.jms.server.message.JmsReceiptMessage;
import com.welnetia.gateway.jms.server.message.JmsSubscribeMessage;
import com.welnetia.gateway.jms.server.message.JmsUnsubscribeMessage;
import com.welnetia.gateway.jms.server.processor.ErrorProcessor;
import com.welnetia.gateway.jms.server.processor.ReceiptProcessor;
import com.welnetia.gateway.jms.server.service.SubscriptionLifetime;
import com.welnetia.gateway.jms.server.service.TopicConfiguration;
import com.welnetia.gateway.jms.server.service.TopicConfigurations;
import com.welnetia.gateway.jms.server.service.TopicConfigurations.Visitor;
import com.welnetia.gateway.jms.server.service.TopicName;
import com.welnetia.gateway.jms.server.service.TopicConfiguration.SubscriptionSharing;
import com.welnetia.gateway.jms.server.service.jms.MessageSource;
import com.welnetia.gateway.jms.server.service.jms.MessageSourceFactory;
import com.welnetia.gateway.jms.server.util.JmsFilterAdapter;
import com.welnetia.gateway.jms.server.util.Sequences.Sequence;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;

import org.apache.mina.core.filterchain.IoFilter.NextFilter;
import org.apache.mina.core.write.WriteRequest;
import org.welnetia.gateway.util.Utils;
import org.welnetia.mina.core.session.IoSessionEx;
import org.slf4j.Logger;

public class JmsSubscriptionFilter extends JmsFilterAdapter<IoSessionEx> {

    /**
     * Looked up by destination on each topic subscribe and unsubscribe, and visited once per
     * connected write.
     */
    private final TopicConfigurations topicConfigurations;
    /**
     * One message source per configured topic name; an entry is added when its shared subscribe is
     * sent and removed on that subscribe's error or after a shared unsubscribe.
     */
    private final Map<TopicName, MessageSource> messageSources;
    private final Logger logger;
    /**
     * Supplies short subscription ids for client subscribes that arrive without one.
     */
    private final Sequence fanoutSequence;

    /**
     * @param topicConfigurations configuration of topic subscription sharing
     * @param fanoutSequence source of short subscription ids
     * @param logger logger to which any messages should be logged
     */
    public JmsSubscriptionFilter(TopicConfigurations topicConfigurations,
                                 Sequence fanoutSequence,
                                 Logger logger) {
        assert topicConfigurations != null;
        this.topicConfigurations = topicConfigurations;
        this.logger = logger;
        this.messageSources = new HashMap<TopicName, MessageSource>();
        this.fanoutSequence = fanoutSequence;
    }

    @Override
    public void filterWrite(NextFilter nextFilter,
                            IoSessionEx session,
                            WriteRequest connected,
                            JmsConnectedMessage message) throws Exception {

        // Collects every configuration whose subscription lives as long as the connection.
        final Queue<TopicConfiguration> preSubscribes = new ArrayDeque<TopicConfiguration>();
        topicConfigurations.visit(new Visitor() {
            @Override
            public void visit(TopicConfiguration config) {
                if (config.getSubscriptionLifetime() == SubscriptionLifetime.CONNECTION) {
                    preSubscribes.add(config);
                }
            }
        });

        // will be an empty queue if no topic configurations with subscription lifetime = connection
        if (preSubscribes.isEmpty()) {
            super.filterWrite(nextFilter, session, connected, message);
        }
        else {
            // The connected write is not passed on here; doPreSubscribes forwards it once every
            // pre-subscribe has answered.
            doPreSubscribes(nextFilter, session, connected, preSubscribes);
        }
    }

    @Override
    public void messageReceived(NextFilter nextFilter,
                                IoSessionEx session,
                                JmsSubscribeMessage subscribe) throws Exception {

        // Only selector-less topic subscriptions can use a shared subscription; the rest go to the
        // next filter untouched.
        if (subscribe.getDestinationKind() == DestinationKind.TOPIC &&
                subscribe.getSelector() == null) {

            // selector is not supported by wildcard or connection-level subscriptions
            // subscription is to a topic
            TopicConfiguration config = topicConfigurations.get(subscribe.getDestination());
            if (needsMessageSource(config, subscribe.getDestinationAsString())) {
                subscribeUsingMessageSource(nextFilter, session, subscribe, config);
                return;
            }
        }

        super.messageReceived(nextFilter, session, subscribe);
    }

    @Override
    public void messageReceived(NextFilter nextFilter,
                                IoSessionEx session,
                                JmsUnsubscribeMessage unsubscribe) throws Exception {
        if (unsubscribe.getDestinationKind() == DestinationKind.TOPIC &&
                unsubscribe.getSelector() == null) {

            // selector is not supported by wildcard or connection-level subscriptions
            // unsubscribe from a topic
            TopicConfiguration config = topicConfigurations.get(unsubscribe.getDestination());
            // Same test as for subscribe, so the unsubscribe matching a shared subscribe reaches
            // the message source.
            if (needsMessageSource(config, Utils.asString(unsubscribe.getDestination()))) {
                unsubscribeUsingMessageSource(nextFilter, session, unsubscribe, config);
                return;
            }
        }

        super.messageReceived(nextFilter, session, unsubscribe);
    }

    private void doPreSubscribes(final NextFilter nextFilter,
                                 final IoSessionEx session,
                                 final WriteRequest connected,
                                 final Queue<TopicConfiguration> preSubscribes) {

        if (logger.isInfoEnabled()) {
            logger.info("One or more topic configurations specify subscription lifetime of connection, issuing pre-subscribes");
        }
        // One-element arrays let the anonymous callbacks below update shared counters, which
        // captured locals cannot. Example with three configurations where the second fails:
        // remaining goes 3, 2, 1, 0 and errorCount ends at 1, so the final reply disconnects
        // instead of writing connected.
        final int[] errorCount = new int[1];
        final int[] remaining = { preSubscribes.size() };

        // issue pre-subscribes for all topics subscribed with lifetime = connection
        // pre-subscribe happens before connected is sent to the client
        TopicConfiguration eachConfig = null;
        // Each reply counts down the outstanding subscribes, so only the callback that sees the
        // count reach zero completes, whether replies arrive synchronously or later.
        while ((eachConfig = preSubscribes.poll()) != null) {
            // The source is registered before its subscribe is sent, so it is in the map when the
            // reply arrives; an error removes it again.
            MessageSource source = MessageSourceFactory.create(eachConfig, topicConfigurations.getTopicNameFactory());
            messageSources.put(eachConfig.getTopicName(), source);

            final TopicConfiguration finalConfig = eachConfig;
            ErrorProcessor errorProcessor = new ErrorProcessor() {

                @Override
                public void processError(JmsErrorMessage message) {
                    messageSources.remove(finalConfig.getTopicName());

                    logger.error(String.format("Subscription to topic \"%s\" failed with error \"%s\" while processing topic configurations",
                            finalConfig.getName(), Utils.asString(message.getMessage())));
                    errorCount[0]++;

                    // Whichever reply brings the count to zero decides the outcome; an error
                    // arriving last always disconnects.
                    if (--remaining[0] == 0) {
                        writeErrorDisconnectedAndClose(session,
                                "Failed to subscribe to one or more topics while processing topic configurations with subscription.lifetime=connection",
                                null);
                    }
                }
            };

            ReceiptProcessor receiptProcessor = new ReceiptProcessor() {

                @Override
                public void processReceipt(JmsReceiptMessage message) {
                    if (logger.isDebugEnabled()) {
                        logger.debug("Successfully pre-subscribed to topic " + finalConfig.getName());
                    }
                    // On the last reply, connected goes on only if no earlier reply was an error.
                    // Example: with two configurations where the first errored and the second
                    // succeeded, remaining reaches 0 with errorCount 1, so the client is
                    // disconnected.
                    if (--remaining[0] == 0) {
                        if (errorCount[0] == 0) {
                            nextFilter.filterWrite(session, connected);
                        }
                        else {
                            writeErrorDisconnectedAndClose(session,
                                "Failed to subscribe to one or more topics while processing topic configurations with subscription.lifetime=connection",
                                null);
                        }
                    }
                }
            };

            doSubscribe(nextFilter, session, eachConfig, source, errorProcessor, receiptProcessor);
        }

    }

    private void doSubscribe(NextFilter nextFilter,
                             IoSessionEx session,
                             TopicConfiguration config,
                             MessageSource source,
                             ErrorProcessor errorProcessor,
                             ReceiptProcessor receiptProcessor) {

        // Builds the synthetic shared subscribe: topic destination from the configuration name, an
        // id derived from that name, a random receipt so a receipt comes back, and the message
        // source as processor so upstream messages reach it.
        JmsSubscribeMessage subscribe = new JmsSubscribeMessage();
        subscribe.setDestination(DestinationKind.TOPIC, config.getName());
        subscribe.setId(generateSubscriptionId(config.getName()));
        subscribe.setReceipt(ByteBuffer.wrap(Utils.randomHexBytes(32)));
        subscribe.setMessageProcessor(source);
        subscribe.setErrorProcessor(errorProcessor);
        subscribe.setReceiptProcessor(receiptProcessor);

        // Sent to the next filter, not back through this filter's messageReceived, so the shared
        // subscribe is not intercepted again here.
        nextFilter.messageReceived(session, subscribe);
    }

    private ByteBuffer generateSubscriptionId(String topicName) {
        // Derived only from the topic name, so topic prices gives t/prices, and the shared
        // unsubscribe rebuilds the same id as the shared subscribe.
        return Utils.asByteBuffer("t" + "/" + topicName);
    }

    private static boolean needsMessageSource(TopicConfiguration topic, String subscribeToTopic) {
        // A configuration is required; wildcard sharing always qualifies, while connection
        // lifetime qualifies only when the requested topic equals the configuration name. Example:
        // if a subscribe to prices.eu were given a connection-lifetime configuration named prices,
        // it would not qualify.
        return topic != null &&
                ( topic.getSubscriptionSharing() == SubscriptionSharing.WILDCARD ||
                 ( topic.getSubscriptionLifetime() == SubscriptionLifetime.CONNECTION &&
                   subscribeToTopic.equals(topic.getName()) ) );
    }

    private void subscribeUsingMessageSource(final NextFilter nextFilter,
                                             final IoSessionEx session,
                                             final JmsSubscribeMessage subscribe,
                                             final TopicConfiguration config) {

        MessageSource existing = messageSources.get(config.getTopicName());

        // ensure subscription has a short id so client message processor can demux messages
        if (subscribe.getShortSubscriptionId() == 0) {
            // Zero is treated as unassigned.
            subscribe.setShortSubscriptionId(fanoutSequence.nextValue());
        }

        if (existing != null) {
            // existing is always fully subscribed so we can just add the new subscribe
            existing.add(subscribe);
        }
        else {
            // Connection-lifetime sources are created when connected is written, so a missing
            // source here is expected only for other lifetimes.
            assert config.getSubscriptionLifetime() != SubscriptionLifetime.CONNECTION;
            MessageSource source = MessageSourceFactory.create(config, topicConfigurations.getTopicNameFactory());
            // Registered before the shared subscribe is answered, so a later subscribe to the same
            // topic finds this source and adds to it directly.
            messageSources.put(config.getTopicName(), source);
            ErrorProcessor errorProcessor = new ErrorProcessor() {

                @Override
                public void processError(JmsErrorMessage wildcardError) {
                    // The shared failure becomes an error for this client's subscribe; it carries
                    // the client's receipt and goes through the client's own error processor, and
                    // the source is dropped.
                    String message = String.format("Failed to subscribe to topic \"%s\" because shared subscription to \"%s\" failed with error: %s",
                            subscribe.getDestinationAsString(),
                            config.getName(),
                            Utils.asString(wildcardError.getMessage()));

                    messageSources.remove(config.getTopicName());

                    JmsErrorMessage error = new JmsErrorMessage();
                    error.setMessage(message);
                    error.setReceipt(subscribe.getReceipt());
                    subscribe.getErrorProcessor().processError(error);
                }
            };

            ReceiptProcessor receiptProcessor = new ReceiptProcessor() {

                @Override
                public void processReceipt(JmsReceiptMessage message) {
                    // defer adding message processor until after receipt received
                    source.add(subscribe);
                }
            };

            doSubscribe(nextFilter, session, config, source, errorProcessor, receiptProcessor);
        }
    }

    private void unsubscribeUsingMessageSource(NextFilter nextFilter,
                                               IoSessionEx session,
                                               JmsUnsubscribeMessage unsubscribe,
                                               TopicConfiguration config) {

        MessageSource existing = messageSources.get(config.getTopicName());
        // An unsubscribe on the shared path expects a source created by an earlier subscribe or
        // pre-subscribe.
        assert existing != null;

        // The shared subscription is closed only when remove reports true and the configuration
        // has consumer lifetime; connection-lifetime subscriptions are never unsubscribed here.
        if (existing.remove(unsubscribe) &&
                    config.getSubscriptionLifetime() == SubscriptionLifetime.CONSUMER) {

            JmsUnsubscribeMessage sharedUnsubscribe = new JmsUnsubscribeMessage();
            sharedUnsubscribe.setDestination(DestinationKind.TOPIC, config.getName());
            // Same id as the shared subscribe built by doSubscribe, so the next filter sees
            // matching ids.
            sharedUnsubscribe.setId(generateSubscriptionId(config.getName()));
            sharedUnsubscribe.setReceipt(ByteBuffer.wrap(Utils.randomHexBytes(32)));
            // The client's error and receipt processors handle the reply to the shared
            // unsubscribe, so the client's answer reflects its result.
            sharedUnsubscribe.setErrorProcessor(unsubscribe.getErrorProcessor());
            sharedUnsubscribe.setReceiptProcessor(unsubscribe.getReceiptProcessor());
            nextFilter.messageReceived(session, sharedUnsubscribe);

            // Removed after forwarding, so a later subscribe to this topic creates a fresh source
            // and shared subscription.
            messageSources.remove(config.getTopicName());
        }
        else {
            // Otherwise only the client's own receipt is handled, and the shared subscription
            // stays in place.
            processReceiptIfNecessary(unsubscribe);
        }
    }

}
