/*
 * Holds back an outgoing Connected message while it subscribes the connection to each queue
 * configuration waiting in the preSubscribes queue. Each subscribe is passed inbound through
 * nextFilter.messageReceived, with error and receipt callbacks that count down a shared pending
 * counter. The answer that brings the counter to zero calls completePreSubscribes, which forwards
 * the Connected write, or sends an error and closes the session if any subscribe failed. Because
 * the queue is drained with poll, its configurations are subscribed once, and a later Connected
 * write that finds the queue empty is forwarded at once.
 */
package com.welnetia.gateway.service.ibmmq.internal;

import com.welnetia.gateway.jms.server.message.JmsConnectedMessage;
import com.welnetia.gateway.jms.server.message.JmsErrorMessage;
import com.welnetia.gateway.jms.server.message.JmsMessage;
import com.welnetia.gateway.jms.server.message.JmsMessageMessage;
import com.welnetia.gateway.jms.server.message.JmsReceiptMessage;
import com.welnetia.gateway.jms.server.message.JmsSubscribeMessage;
import com.welnetia.gateway.jms.server.processor.ErrorProcessor;
import com.welnetia.gateway.jms.server.processor.MessageProcessor;
import com.welnetia.gateway.jms.server.processor.MessageProcessorListener;
import com.welnetia.gateway.jms.server.processor.ReceiptProcessor;
import com.welnetia.gateway.jms.server.service.QueueConfiguration;
import com.welnetia.gateway.jms.server.util.JmsFilterAdapter;
import com.welnetia.gateway.jms.server.util.JmsUtils;

import java.nio.ByteBuffer;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.mina.core.filterchain.IoFilter;
import org.apache.mina.core.write.WriteRequest;
import org.welnetia.gateway.util.Utils;
import org.welnetia.mina.core.session.IoSessionEx;
import org.slf4j.Logger;

/*
 * It is used to lookup for pre-subscription requests when handling Connected messages.
 * Messages are sent to the next filter on successful receipts.
 */
public class MQJmsSubscriptionFilter extends JmsFilterAdapter<IoSessionEx> {

    /**
     * Pre-subscribes only establish the subscription, so any message delivered to them is dropped
     * and no listener is kept.
     */
    private final static MessageProcessor NOOP_MESSAGE_PROCESSOR = new MessageProcessor() {

        @Override
        public void processMessage(JmsMessageMessage message) {
        }

        @Override
        public void setListener(MessageProcessorListener listener) {
        }

        @Override
        public MessageProcessorListener getListener() {
            return null;
        }

        @Override
        public void unsubscribed() {
        }
    };

    private static final String FAILED_TO_SUBSCRIBE_ERROR_MSG = "Failed to subscribe to one or more queues while processing queue configurations with subscription.lifetime=connection";

    private static final String SUCCESSFULLY_PRE_SUBSCRIBED_TO_QUEUE_MSG = "Successfully pre-subscribed to queue \"%s\"";

    private static final String ISSUING_PRE_SUBSRIBES_MSG = "One or more queue configurations specify subscription lifetime of connection, issuing pre-subscribes";

    private static final String SUBSCRIPTION_FAILED_ERROR_MSG = "Subscription to queue \"%s\" failed with error \"%s\" while processing queue configurations";

    /**
     * Routing value placed in the selector of every pre-subscribe built by doSubscribe.
     */
    private static final String DUMMY_VALUE = "WELNETIA";

    /**
     * Drained by filterWrite; entries removed here are not put back if a subscribe fails.
     */
    private final Queue<QueueConfiguration> preSubscribes;
    private final Logger logger;

    public MQJmsSubscriptionFilter(Queue<QueueConfiguration> preSubscribes, Logger logger) {
        this.preSubscribes = preSubscribes;
        this.logger = logger;
    }

    @Override
    public void filterWrite(IoFilter.NextFilter nextFilter, IoSessionEx session, WriteRequest connected,
            JmsConnectedMessage message) throws Exception {

        logger.info(ISSUING_PRE_SUBSRIBES_MSG);
        // Held in a one-element array so that the anonymous callbacks can increment it.
        int[] errorCount = { 0 };
        // Outstanding answers plus one held by this method until every subscribe has been issued.
        AtomicInteger pending = new AtomicInteger(1);
        QueueConfiguration eachConfig = null;

        // there are configurations that demand pre-subscribe
        while ((eachConfig = preSubscribes.poll()) != null) {
            final QueueConfiguration finalConfig = eachConfig;
            final String queueName = getPhysicalQueueName(finalConfig);
            // The count is raised before doSubscribe so that an answer arriving during the call
            // cannot take pending to zero early. With two configurations answered synchronously,
            // pending goes 1, 2, 1, 2, 1, and only the final decrement below reaches 0.
            pending.incrementAndGet();
            doSubscribe(nextFilter, session, eachConfig, NOOP_MESSAGE_PROCESSOR, new ErrorProcessor() {

                @Override
                public void processError(JmsErrorMessage message) {
                    String s = String.format(SUBSCRIPTION_FAILED_ERROR_MSG, queueName,
                            Utils.asString(message.getMessage()));
                    logger.error(s);
                    // A single failure makes the whole pre-subscribe step fail once all the
                    // answers are in.
                    errorCount[0]++;
                    // Whichever answer is the last outstanding one decides the outcome.
                    if (pending.decrementAndGet() == 0) {
                        completePreSubscribes(nextFilter, session, connected, errorCount[0]);
                    }
                }
            }, new ReceiptProcessor() {

                @Override
                public void processReceipt(JmsReceiptMessage message) {
                    logger.info(String.format(SUCCESSFULLY_PRE_SUBSCRIBED_TO_QUEUE_MSG, queueName));
                    if (pending.decrementAndGet() == 0) {
                        completePreSubscribes(nextFilter, session, connected, errorCount[0]);
                    }
                }
            });
        }
        // Releases the initial hold; with an empty queue, pending goes from 1 to 0 here and the
        // Connected message is forwarded immediately.
        if (pending.decrementAndGet() == 0) {
            completePreSubscribes(nextFilter, session, connected, errorCount[0]);
        }
    }

    private void completePreSubscribes(IoFilter.NextFilter nextFilter, IoSessionEx session, WriteRequest connected,
            int errors) {
        // With zero errors the held Connected write is passed on; otherwise the client gets an
        // error disconnect in place of the Connected message.
        if (errors == 0) {
            nextFilter.filterWrite(session, connected);
        } else {
            JmsUtils.writeErrorDisconnectedAndClose(session, FAILED_TO_SUBSCRIBE_ERROR_MSG, null);
        }
    }

    /**
     * Prefers the configured system name and falls back to the client-facing name when no system
     * name is set.
     */
    private String getPhysicalQueueName(QueueConfiguration config) {
        String queueName = config.getSystemName();
        return queueName != null ? queueName : config.getName();
    }

    /**
     * Builds a queue subscribe with CLIENT_INDIVIDUAL acknowledgement for one configuration and
     * passes it inbound on the session through the next filter's messageReceived.
     */
    private void doSubscribe(IoFilter.NextFilter nextFilter, IoSessionEx session, QueueConfiguration config,
            MessageProcessor messageProcessor, ErrorProcessor errorProcessor, ReceiptProcessor receiptProcessor) {

        // the pre-subscribe routes on the queue's system routing property with a fixed dummy value
        String systemRoutingProperty = config.getSystemRoutingProperty();
        String queueName = getPhysicalQueueName(config);

        JmsSubscribeMessage subscribe = new JmsSubscribeMessage();
        subscribe.setDestination(JmsMessage.DestinationKind.QUEUE, queueName);
        // The subscription id is "q/" followed by the physical queue name, for example q/orders.
        subscribe.setId(generateSubscriptionId(queueName));
        subscribe.setReceipt(ByteBuffer.wrap(Utils.randomHexBytes(32)));

        subscribe.setMessageProcessor(messageProcessor);
        subscribe.setErrorProcessor(errorProcessor);
        subscribe.setReceiptProcessor(receiptProcessor);

        subscribe.setRoutingProperty(systemRoutingProperty);
        subscribe.setRoutingValue(DUMMY_VALUE);
        // For example, with routing property "region" the selector is region='WELNETIA'.
        subscribe.setSelector(Utils.asByteBuffer(String.format("%s='%s'", systemRoutingProperty, DUMMY_VALUE)));
        subscribe.setAck(JmsSubscribeMessage.AckMode.CLIENT_INDIVIDUAL);

        nextFilter.messageReceived(session, subscribe);
    }

    private ByteBuffer generateSubscriptionId(String queueName) {
        return Utils.asByteBuffer("q/" + queueName);
    }
}
