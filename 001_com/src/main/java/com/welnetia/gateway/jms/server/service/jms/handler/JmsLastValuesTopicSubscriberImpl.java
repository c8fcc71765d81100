/*
 * Topic subscriber that first plays back stored last values for its topic and then switches to
 * asynchronous delivery. The constructor builds a LastValuesLoader from the topic's configuration
 * and a receive strategy. startMessageDelivery runs playback through a synchronous consumer on the
 * connection's topic receive session. It then creates the live consumer inside the consumer
 * strategy's session operation, with a FlowCoordinatingMessageListener handling the handover. The
 * loader sends the subscription receipt by calling back through writeReceipt.
 */
package com.welnetia.gateway.jms.server.service.jms.handler;

import com.welnetia.gateway.jms.server.message.JmsSubscribeMessage;
import com.welnetia.gateway.jms.server.service.TopicConfiguration;
import com.welnetia.gateway.jms.server.service.jms.JmsConnection;
import com.welnetia.gateway.jms.server.service.jms.JmsSession;
import com.welnetia.gateway.jms.server.service.jms.JmsSubscriber;
import com.welnetia.gateway.jms.server.service.jms.handler.strategies.ConsumerStrategy;

import javax.jms.Connection;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageConsumer;
import javax.jms.Session;
import javax.jms.Topic;

public class JmsLastValuesTopicSubscriberImpl extends JmsTopicSubscriberImpl
                                                 implements LastValuesLoader.ReceiptWriter {
    
    /**
     * Shared by every instance configured with a zero timeout; it returns at once when no message
     * is available.
     */
    private static final LastValuesLoader.ReceiveStrategy NO_WAIT_RECEIVE_STRATEGY =
        new LastValuesLoader.ReceiveStrategy() {
        @Override
        public Message receive(MessageConsumer consumer) throws JMSException {
            return consumer.receiveNoWait();
        }
    };
    
    private final LastValuesLoader loader;
    private final Session receiveSession;
    private final LastValuesLoader.ReceiveStrategy receiveStrategy;

    JmsLastValuesTopicSubscriberImpl(JmsSubscribeMessage message,
                                     JmsSession<JmsSubscriber> session,
                                     JmsConnectionConfig config) throws JMSException {
        super(message, session, config);

        JmsConnection jmsConnection = session.getConnection();
        // The loader receives the underlying JMS connection only for an anonymous gateway
        // connection; otherwise it receives null.
        Connection connection = jmsConnection.isAnonymous() ? jmsConnection.getConnection() : null;
        final TopicConfiguration topicConfig = config.getTopicConfigurations().get(message.getDestination());
        boolean wildcard = config.getTopicConfigurations().isWildcard(message.getDestination());
        Topic topic = (Topic) getDestination();
        receiveSession = jmsConnection.getTopicReceiveSession(session);
        final long receiveTimeout = topicConfig.getCacheBootstrapReceiveTimeout();
        // A timeout of 0 maps to receiveNoWait, because JMS receive(0) blocks until a message
        // arrives. Any other value gives a bounded wait in milliseconds.
        receiveStrategy = (receiveTimeout == 0L) ?
            NO_WAIT_RECEIVE_STRATEGY : new LastValuesLoader.ReceiveStrategy() {
                @Override
                public Message receive(MessageConsumer consumer) throws JMSException {
                    return consumer.receive(receiveTimeout);
                }
            };
        loader = new LastValuesLoader(config.getConnectionFactory(),
                                      connection,
                                      config.getClusterContext(),
                                      config.getDurableAcknowledgeMode(),
                                      topicConfig,
                                      config.getTopicNamePrefix(),
                                      config.getWorkarounds(),
                                      config.getMessageComparer(),
                                      config.getLogger(),
                                      receiveStrategy,
                                      topic,
                                      wildcard);
    }

    @Override
    public final void startMessageDelivery()
            throws JMSException {
        // This consumer is on the separate receive session, so playback can read messages before
        // the live consumer exists.
        final MessageConsumer synchronousConsumer = createMessageConsumer(receiveSession);
        final FlowCoordinatingMessageListener listener = new FlowCoordinatingMessageListener(getMessageListener(),
                                                                                             synchronousConsumer,
                                                                                             receiveStrategy);
        // Playback returns before the live consumer is created. This subscriber is passed in as
        // the ReceiptWriter.
        loader.playback(listener, synchronousConsumer, this);
        getConsumerStrategy().executeSessionOperation(jmsSession.getConnection().getConnection(),
                                                      new ConsumerStrategy.SessionOperation() {
            @Override
            public void execute() throws JMSException {
                // The live consumer is created on the subscriber's own session, stored, and handed
                // to the listener, all inside the strategy's operation.
                MessageConsumer newConsumer = JmsLastValuesTopicSubscriberImpl.this.createMessageConsumer(getSession());
                setMessageConsumer(newConsumer);
                listener.prepareAsynchronousMessageDelivery(newConsumer);
            }
        });
        // Asynchronous delivery begins only after the session operation has returned.
        listener.startAsynchronousMessageDelivery();
    }

    /**
     * No consumer is opened here; startMessageDelivery creates both consumers.
     */
    @Override
    void openSubscriber(JmsSession<JmsSubscriber> session) throws JMSException {
        // Reuse the session's own JMS session rather than opening a separate one
        setSession(((JmsSessionImpl) session).getSession());
    }
    
    /**
     * Called by the loader through LastValuesLoader.ReceiptWriter and forwards to the superclass
     * receipt.
     */
    @Override
    public void writeReceipt() {
        super.sendReceipt();
    }

}
