/*
 * Handles decoded STOMP-level JMS protocol messages arriving on a MINA session, with one overload
 * per message type, and drives a JmsConnection for that session. The connect handler creates the
 * connection and stores it as a session attribute under CONNECTION_KEY. It then negotiates
 * extensions, installs notification and topic filters, writes the connected reply, and registers a
 * listener that closes the JMS connection when the session closes. Every later handler looks the
 * connection up from that attribute, so connect has to come first. Without a connection, most
 * handlers write an error and close the session, while the send and transaction handlers only
 * report an error on the message. Collaborators are injected through setters and are read when
 * connect is handled.
 */
package com.welnetia.gateway.jms.server.service.jms.handler;

import static org.welnetia.gateway.util.Utils.asString;

import com.welnetia.gateway.jms.server.message.JmsAbortMessage;
import com.welnetia.gateway.jms.server.message.JmsAckMessage;
import com.welnetia.gateway.jms.server.message.JmsAcquireMessage;
import com.welnetia.gateway.jms.server.message.JmsBeginMessage;
import com.welnetia.gateway.jms.server.message.JmsCommitMessage;
import com.welnetia.gateway.jms.server.message.JmsConnectMessage;
import com.welnetia.gateway.jms.server.message.JmsConnectedMessage;
import com.welnetia.gateway.jms.server.message.JmsCreateMessage;
import com.welnetia.gateway.jms.server.message.JmsDeleteMessage;
import com.welnetia.gateway.jms.server.message.JmsDisconnectMessage;
import com.welnetia.gateway.jms.server.message.JmsDisconnectedMessage;
import com.welnetia.gateway.jms.server.message.JmsMessage;
import com.welnetia.gateway.jms.server.message.JmsMessage.ContentTypeKind;
import com.welnetia.gateway.jms.server.message.JmsMessage.DestinationKind;
import com.welnetia.gateway.jms.server.message.JmsReleaseMessage;
import com.welnetia.gateway.jms.server.message.JmsSendMessage;
import com.welnetia.gateway.jms.server.message.JmsSubscribeMessage;
import com.welnetia.gateway.jms.server.message.JmsSubscribeMessage.AckMode;
import com.welnetia.gateway.jms.server.message.JmsUnsubscribeMessage;
import com.welnetia.gateway.jms.server.service.TopicConfigurations;
import com.welnetia.gateway.jms.server.service.jms.JmsConnection;
import com.welnetia.gateway.jms.server.service.jms.JmsConnectionFactory;
import com.welnetia.gateway.jms.server.service.jms.JmsFeature;
import com.welnetia.gateway.jms.server.service.jms.JmsTransaction;
import com.welnetia.gateway.jms.server.service.jms.Sender;
import com.welnetia.gateway.jms.server.service.jms.handler.strategies.AcknowledgeStrategy;
import com.welnetia.gateway.jms.server.service.jms.handler.strategies.ConsumerStrategy;
import com.welnetia.gateway.jms.server.service.jms.notifications.NotificationsConfiguration;
import com.welnetia.gateway.jms.server.service.jms.notifications.NotificationsProviderConfiguration;
import com.welnetia.gateway.jms.server.util.JmsExtension;
import com.welnetia.gateway.jms.server.util.JmsFilter;
import com.welnetia.gateway.jms.server.util.JmsHandlerAdapter;
import com.welnetia.gateway.jms.server.util.JmsUtils;
import com.welnetia.gateway.jms.server.util.Sequences.Sequence;

import java.nio.ByteBuffer;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

import javax.jms.ExceptionListener;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.Queue;
import javax.jms.Topic;

import org.apache.mina.core.filterchain.IoFilterChain;
import org.apache.mina.core.future.CloseFuture;
import org.apache.mina.core.future.IoFutureListener;
import org.apache.mina.core.session.IoSession;
import org.welnetia.gateway.transport.TypedAttributeKey;
import org.welnetia.mina.core.session.IoSessionEx;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StompJmsHandler extends JmsHandlerAdapter<IoSessionEx> {

    /**
     * Extensions offered to connections that are not anonymous; DURABLE is left out, matching the
     * subscribe handler, which rejects durable names unless the connection is anonymous.
     */
    private static final Set<JmsExtension> ALL_EXCEPT_DURABLE;

    static {
        // Removal works on a fresh copy, so whatever JmsExtension.all() returns stays untouched
        // and can still be given to anonymous connections.
        Set<JmsExtension> available = new HashSet<JmsExtension>(JmsExtension.all());
        available.remove(JmsExtension.DURABLE);
        ALL_EXCEPT_DURABLE = available;
    }

    /**
     * Session attribute holding the session's JmsConnection: set once by the connect handler, read
     * by every other handler, and removed by the close listener.
     */
    public static final TypedAttributeKey<JmsConnection> CONNECTION_KEY =
            new TypedAttributeKey<JmsConnection>(StompJmsHandler.class, "connection");

    private final Logger logger;
    /**
     * One stateless listener is shared by all sessions; it finds the connection to close through
     * the session carried by the close future.
     */
    private final CloseFutureListener sessionCloseListener;
    private JmsConnectionFactory connectionFactory;
    private TopicConfigurations topicConfigurations;
    private NotificationsConfiguration notificationsConfiguration;
    private AcknowledgeStrategy acknowledgeStrategy;
    private ConsumerStrategy consumerStrategy;

    /**
     * Package-private default that logs to the logger named ROOT.
     */
    StompJmsHandler() {
        this(LoggerFactory.getLogger("ROOT"));
    }

    public StompJmsHandler(Logger logger) {
        this.logger = logger;
        this.sessionCloseListener = new CloseFutureListener();
    }

    /**
     * Sets the JMS ConnectionFactory used to create Connections
     *
     * @param connectionFactory The JMS connection factory used for create connections
     */
    public void setConnectionFactory(final JmsConnectionFactory connectionFactory) {
        this.connectionFactory = connectionFactory;
    }

    public JmsConnectionFactory getConnectionFactory() {
        return connectionFactory;
    }

    public void setAcknowledgeStrategy(AcknowledgeStrategy acknowledgeStrategy) {
        this.acknowledgeStrategy = acknowledgeStrategy;
    }

    public void setConsumerStrategy(ConsumerStrategy consumerStrategy) {
        this.consumerStrategy = consumerStrategy;
    }

    public void setNotificationsConfiguration(NotificationsConfiguration notificationsConfiguration) {
        this.notificationsConfiguration = notificationsConfiguration;
    }

    public void setTopicConfigurations(TopicConfigurations topicConfigurations) {
        this.topicConfigurations = topicConfigurations;
    }

    /**
     * Closes immediately rather than after flushing pending writes; the close future then fires
     * the close listener, which stops the JMS connection if connect had completed on this session.
     */
    @Override
    public void exceptionCaught(IoSessionEx session, Throwable cause) throws Exception {
        logger.error("Unexpected exception", cause);
        session.close(true);
    }

    @Override
    public void messageReceived(final IoSessionEx session, JmsConnectMessage connect) {
        try {
            // The session's I/O executor is passed both to the connection factory and to
            // addFilters for the notifications filter.
            Executor executor = session.getIoExecutor();
            // The exception listener turns any asynchronous JMS failure on the connection into a
            // disconnected reply followed by a session close.
            JmsConnection newConnection = connectionFactory.createConnection(connect, new ExceptionListener() {

                @Override
                public void onException(JMSException exception) {
                    logger.debug("Unexpected exception", exception);
                    JmsUtils.writeDisconnectedAndClose(session);
                }
            }, executor);

            // A session connects only once. A second connect on the same session leaves the first
            // connection stored, and the new one is closed.
            JmsConnection oldConnection = CONNECTION_KEY.setIfAbsent(session, newConnection);
            if (oldConnection != null) {
                newConnection.stopAndClose();
            }
            assert oldConnection == null;
            if (oldConnection != null) {
                return;
            }

            // The connected reply echoes the client's protocol version and uses the JMS client ID
            // as the session identifier.
            String newClientId = newConnection.getClientID();

            JmsConnectedMessage connected = new JmsConnectedMessage();
            connected.setVersion(connect.getVersion());
            connected.setSession(newClientId);

            final Set<JmsExtension> activeExtensions;
            // Anonymous connections get every extension and the others all but DURABLE; this set
            // is handed to JmsUtils.setExtensions together with the extensions the client asked
            // for, the session and the reply.
            if (newConnection.isAnonymous()) {
                activeExtensions = JmsExtension.all();
            } else {
                activeExtensions = ALL_EXCEPT_DURABLE;
            }

            JmsUtils.setExtensions(activeExtensions, connect.getExtensions(), session, connected);

            // Must run after the connection is stored, because addFilters reads it back through
            // CONNECTION_KEY. An IllegalArgumentException from a bad notifications configuration
            // is not caught by the JMSException handler below, and it is raised before the
            // connected reply is written.
            addFilters(session, newConnection.getFanoutSequence(), executor);

            session.write(connected);
            // Ties the connection's lifetime to the session: any later close, whatever its cause,
            // removes the attribute and stops the connection.
            session.getCloseFuture().addListener(sessionCloseListener);

            if (logger.isInfoEnabled()) {
                logger.info(String.format("JMS Connection established using ConnectionFactory \"%s\"", connectionFactory));
            }
        } catch (JMSException e) {
            // At debug level the full stack trace is logged; otherwise only the exception's
            // message, both at warn level.
            if (logger.isDebugEnabled()) {
                logger.warn("Unable to establish JMS Connection due to the following exception: ", e);
            } else {
                logger.warn("Unable to establish JMS Connection due to the following exception: {}", e.getLocalizedMessage());
            }
            // A failed connect is fatal for the session: an error carrying the exception text is
            // written, the session is closed, and no connection is stored.
            JmsUtils.writeErrorDisconnectedAndClose(session,
                    "Connection failed while attempting to connect to a remote server. Please verify that the servers to " +
                            "which your Gateway is configured to connect are successfully started.  See the Administrator's " +
                            "Guide for more information.",
                    e.getLocalizedMessage());
        }
    }

    @Override
    public void messageReceived(IoSessionEx session, JmsCreateMessage message)
    {
        // Temporary destinations can only be created on an established connection; without one the
        // session is closed.
        JmsConnection connection = CONNECTION_KEY.get(session);
        if (connection == null) {
            JmsUtils.writeErrorDisconnectedAndClose(session, "Not connected", null);
            return;
        }

        DestinationKind destinationKind = message.getDestinationKind();
        ByteBuffer destinationName = message.getDestination();
        try {
            // Only the two temporary kinds are handled; any other kind falls through with neither
            // a receipt nor an error.
            switch (destinationKind) {
            case TEMPORARY_QUEUE:
                // The receipt is sent only after creation returns normally, so a JMSException
                // skips it and the error path replies instead.
                connection.createTemporaryQueue(destinationName);
                // success:
                JmsUtils.processReceiptIfNecessary(message);
                break;
            case TEMPORARY_TOPIC:
                connection.createTemporaryTopic(destinationName);
                // success:
                JmsUtils.processReceiptIfNecessary(message);
                break;
            }
        } catch (JMSException e) {
            if (logger.isTraceEnabled()) {
                logger.trace(String.format("Create failed on %s %s with exception %s",
                                destinationKind, asString(destinationName), e));
            }
            // Failures here are reported against the message, and the session stays open, unlike
            // the not-connected case above.
            JmsUtils.processError(message,
                                  String.format("Failed to create %s %s", destinationKind, asString(destinationName)), null);
        }
    }

    @Override
    public void messageReceived(IoSessionEx session, JmsDeleteMessage message)
    {
        JmsConnection connection = CONNECTION_KEY.get(session);
        if (connection == null) {
            JmsUtils.writeErrorDisconnectedAndClose(session, "Not connected", null);
            return;
        }

        // A durable name takes precedence: when it is set, the request unsubscribes that durable
        // subscriber and the destination fields are ignored.
        ByteBuffer durableName = message.getDurableName();
        if (durableName != null) {
            try
            {
                connection.deleteDurableSubscriber(durableName);
                // success:
                JmsUtils.processReceiptIfNecessary(message);
            } catch (JMSException e)
            {
                if (logger.isDebugEnabled()) {
                    logger.debug(String.format("Delete (unsubscribe) failed on durable subscriber %s with exception %s",
                                    asString(durableName), e), e);
                }

                JmsUtils.processError(message,
                                      String.format("Failed to unsubscribe durable subscriber %s", asString(durableName)), null);
            }
        } else {
            // Without a durable name, only temporary queues and topics can be deleted; other kinds
            // get no reply at all.
            DestinationKind destinationKind = message.getDestinationKind();
            ByteBuffer destinationName = message.getDestination();
            try {
                switch (destinationKind) {
                case TEMPORARY_QUEUE:
                    connection.deleteTemporaryQueue(destinationName);
                    // success:
                    JmsUtils.processReceiptIfNecessary(message);
                    break;
                case TEMPORARY_TOPIC:
                    connection.deleteTemporaryTopic(destinationName);
                    // success:
                    JmsUtils.processReceiptIfNecessary(message);
                    break;
                }
            } catch (JMSException e) {
                if (logger.isDebugEnabled()) {
                    logger.debug(String.format("Delete failed on %s %s with exception %s",
                            destinationKind, asString(destinationName), e), e);
                }
                JmsUtils.processError(message,
                                      String.format("Failed to delete %s %s", destinationKind, asString(destinationName)), null);
            }
        }
    }

    @Override
    public void messageReceived(IoSessionEx session, JmsDisconnectMessage message) {
        JmsConnection connection = CONNECTION_KEY.get(session);
        if (connection == null) {
            JmsUtils.writeErrorDisconnectedAndClose(session, "Not connected", null);
            return;
        }

        // The disconnected reply is written before the close, and a non-immediate close lets MINA
        // flush it before the session shuts down.
        JmsDisconnectedMessage disconnected = new JmsDisconnectedMessage();
        session.write(disconnected);

        // sessionClosed event will close JMS session
        session.close(false);
    }

    @Override
    public void messageReceived(IoSessionEx session, JmsAcquireMessage acquire)
    {
        JmsConnection connection = CONNECTION_KEY.get(session);
        if (connection == null) {
            JmsUtils.writeErrorDisconnectedAndClose(session, "Not connected", null);
            return;
        }

        try {
            // The attachment is the received JMS message, whose reply-to destination is the remote
            // temporary destination being acquired.
            Message message = acquire.getAttachment();
            // A successful acquire sends no receipt, so only failures produce a reply; kinds other
            // than the two remote temporary ones do nothing.
            switch (acquire.getDestinationKind())
            {
            case REMOTE_TEMPORARY_QUEUE:
                Queue replyToQueue = (Queue) message.getJMSReplyTo();
                connection.acquireRemoteTemporaryQueue(replyToQueue, replyToQueue.getQueueName());
                break;

            case REMOTE_TEMPORARY_TOPIC:
                Topic replyToTopic = (Topic) message.getJMSReplyTo();
                connection.acquireRemoteTemporaryTopic(replyToTopic, replyToTopic.getTopicName());
                break;
            }
        } catch (Exception e) {
            // Exception is caught, not only JMSException, so a reply-to that is null or of the
            // other destination type (NullPointerException or ClassCastException) also ends in an
            // error reply instead of escaping the handler.
            if (logger.isWarnEnabled()) {
                logger.warn(String.format("Acquire failed for %s %s, getJMSReplyTo() threw exception %s",
                                acquire.getDestinationKind(), asString(acquire.getDestination()), e));
            }
            JmsUtils.processError(acquire,
                                  String.format("Failed to aquire %s %s", acquire.getDestinationKind(), asString(acquire.getDestination())), null);
        }
    }

    @Override
    public void messageReceived(IoSessionEx session, JmsReleaseMessage message)
    {
        JmsConnection connection = CONNECTION_KEY.get(session);
        if (connection == null) {
            JmsUtils.writeErrorDisconnectedAndClose(session, "Not connected", null);
            return;
        }

        DestinationKind destinationKind = message.getDestinationKind();
        ByteBuffer destinationName = message.getDestination();
        try {
            // Release, like acquire, replies only on failure, and kinds other than the two remote
            // temporary ones are ignored.
            switch (destinationKind) {
            case REMOTE_TEMPORARY_QUEUE:
                connection.releaseRemoteTemporaryQueue(destinationName);
                break;
            case REMOTE_TEMPORARY_TOPIC:
                connection.releaseRemoteTemporaryTopic(destinationName);
                break;
            }
        } catch (JMSException e) {
            if (logger.isTraceEnabled()) {
                logger.trace(String.format("Release failed on %s %s with exception %s",
                        destinationKind, asString(destinationName), e), e);
            }
            JmsUtils.processError(message,
                                  String.format("Failed to release %s %s", destinationKind, asString(destinationName)), null);
        }
    }

    @Override
    public void messageReceived(IoSessionEx ioSession, JmsSubscribeMessage message)
    {
        JmsConnection connection = CONNECTION_KEY.get(ioSession);
        if (connection == null) {
            JmsUtils.writeErrorDisconnectedAndClose(ioSession, "Not connected", null);
            return;
        }

        DestinationKind destinationKind = message.getDestinationKind();
        ByteBuffer destinationName = message.getDestination();
        // These asserts state the frame's preconditions: no remote temporary kinds, and a
        // destination, id and ack mode present. They are checked only when assertions are enabled.
        assert destinationKind != DestinationKind.REMOTE_TEMPORARY_QUEUE;
        assert destinationKind != DestinationKind.REMOTE_TEMPORARY_TOPIC;
        assert destinationName != null;

        ByteBuffer id = message.getId();
        assert id != null;

        AckMode ack = message.getAck();
        assert ack != null;

        // An unsupported selector only produces a warning; the subscription still goes ahead, with
        // the selector carried in the message.
        if (message.getSelector() != null &&  !connection.isFeatureSupported(JmsFeature.MESSAGE_SELECTOR)) {
            logger.warn("Message selectors do not currently work properly with this JMS provider (known issue KG-5959)");
        }

        ByteBuffer durableName = message.getDurableName();
        // Durable subscriptions need a topic, an anonymous connection and client-individual
        // acknowledgement; a non-anonymous connection or another ack mode writes an error and
        // closes the session.
        if (durableName != null) {
            assert destinationKind == DestinationKind.TOPIC;

            try {
                // The JMSException is thrown and caught locally only to send the non-anonymous
                // case to the error reply.
                if (!connection.isAnonymous()) {
                    throw new JMSException("Durable subscribers are not supported for the current configuration");
                }
            } catch (JMSException e) {
                JmsUtils.writeErrorDisconnectedAndClose(ioSession, "Durable topic subscription requires unset or" +
                        " anonymous client ID's", null);
                return;
            }

            if (ack != AckMode.CLIENT_INDIVIDUAL) {
                JmsUtils.writeErrorDisconnectedAndClose(ioSession, "Acknowledge mode \"client-individual\"" +
                        " required for durable topic subscription", null);
                return;
            }
        }
        else {
            // Non-durable rules: queue receivers need client-individual acknowledgement and topic
            // subscribers need auto. For example, a QUEUE with AUTO closes the session, while a
            // TEMPORARY_TOPIC with AUTO passes. Kinds not listed pass without any check.
            switch (destinationKind) {
            case QUEUE:
            case TEMPORARY_QUEUE:
                if (ack != AckMode.CLIENT_INDIVIDUAL) {
                    JmsUtils.writeErrorDisconnectedAndClose(ioSession, "Acknowledge mode \"client-individual\"" +
                            " required for queue receiver", null);
                    return;
                }
                break;

            case TOPIC:
            case TEMPORARY_TOPIC:
                if (ack != AckMode.AUTO) {
                    JmsUtils.writeErrorDisconnectedAndClose(ioSession, "Acknowledge mode \"auto\"" +
                            " required for non-durable topic subscription", null);
                    return;
                }
                break;
            }
        }

        // Once every check has passed, the whole frame goes to the connection, including its id,
        // ack mode, selector and durable name.
        connection.subscribe(message);
    }

    @Override
    public void messageReceived(IoSessionEx ioSession, JmsUnsubscribeMessage message)
    {
        JmsConnection connection = CONNECTION_KEY.get(ioSession);
        if (connection == null) {
            JmsUtils.writeErrorDisconnectedAndClose(ioSession, "Not connected", null);
            return;
        }

        ByteBuffer id = message.getId();
        // The id is what ties this unsubscribe to an earlier subscribe; without it the session is
        // closed.
        if (id == null) {
            JmsUtils.writeErrorDisconnectedAndClose(ioSession, "Subscription identifier missing", null);
            return;
        }

        connection.unsubscribe(message);
    }

    @Override
    public void messageReceived(IoSessionEx session, JmsAckMessage message)
    {
        // ack was not expected to reach here unless pipelined before previous message
        // no need to close connection, but send error response
        JmsUtils.processError(message, "Acknowledgment outside pipeline", null);
    }

    @Override
    public void messageReceived(IoSessionEx ioSession, JmsSendMessage message)
    {
        // Send and the transaction handlers report a missing connection as an error on the
        // message, not by closing the session.
        JmsConnection connection = CONNECTION_KEY.get(ioSession);
        if (connection == null) {
            JmsUtils.processError(message, "Not connected", null);
            return;
        }

        DestinationKind destinationKind = message.getDestinationKind();
        assert destinationKind != null;
        ByteBuffer destinationName = message.getDestination();
        assert destinationName != null;

        ContentTypeKind contentTypeKind = message.getContentTypeKind();

        // Map messages are refused per message, not per session, when the provider lacks the
        // MAP_MESSAGE feature.
        if (contentTypeKind == JmsMessage.ContentTypeKind.MAP && !connection.isFeatureSupported(JmsFeature.MAP_MESSAGE)) {
            JmsUtils.processError(message, "Map messages are not supported for this JMS provider", null);
            return;
        }

        // A transaction id routes the send into that open transaction, which must have been
        // created by an earlier begin. Without an id, the message is queued on the sender chosen
        // by its send session index.
        ByteBuffer transactionId = message.getTransaction();
        if (transactionId != null) {
            JmsTransaction transaction = connection.lookupTransaction(transactionId);
            if (transaction == null) {
                JmsUtils.processError(message, "Transaction not in progress", null);
                return;
            }
            transaction.send(message);
        }
        else {
            Sender sender = connection.getSender(message.getSendSessionIndex());
            sender.enqueueSend(message);
        }
    }

    @Override
    public void messageReceived(IoSessionEx session, JmsBeginMessage message)
    {
        JmsConnection connection = CONNECTION_KEY.get(session);
        if (connection == null) {
            JmsUtils.processError(message, "Not connected", null);
            return;
        }

        ByteBuffer transactionId = message.getTransaction();
        // Begin needs an id; if createTransaction returns null the message gets an error reply,
        // and otherwise the new transaction handles the begin frame.
        if (transactionId == null) {
            JmsUtils.processError(message, "Transaction identifier missing", null);
            return;
        }

        JmsTransaction transaction = connection.createTransaction(transactionId);
        if (transaction == null) {
            JmsUtils.processError(message, "Error during begin transaction: " + transactionId, null);
            return;
        }

        transaction.begin(message);
    }

    @Override
    public void messageReceived(IoSessionEx session, JmsAbortMessage message)
    {
        JmsConnection connection = CONNECTION_KEY.get(session);
        if (connection == null) {
            JmsUtils.processError(message, "Not connected", null);
            return;
        }

        ByteBuffer transactionId = message.getTransaction();
        // Abort and commit apply the same checks: an id must be present and must name a
        // transaction that was begun on this connection.
        if (transactionId == null) {
            JmsUtils.processError(message, "Transaction identifier missing", null);
            return;
        }

        JmsTransaction transaction = connection.lookupTransaction(transactionId);
        if (transaction == null) {
            JmsUtils.processError(message, "Transaction not in progress", null);
            return;
        }

        transaction.abort(message);
    }

    @Override
    public void messageReceived(IoSessionEx session, JmsCommitMessage message)
    {
        JmsConnection connection = CONNECTION_KEY.get(session);
        if (connection == null) {
            JmsUtils.processError(message, "Not connected", null);
            return;
        }

        ByteBuffer transactionId = message.getTransaction();
        if (transactionId == null) {
            JmsUtils.processError(message, "Transaction identifier missing", null);
            return;
        }

        JmsTransaction transaction = connection.lookupTransaction(transactionId);
        if (transaction == null) {
            JmsUtils.processError(message, "Transaction not in progress", null);
            return;
        }

        transaction.commit(message);
    }

    /**
     * Supplies the consumer strategy handed to the notifications filter; subclasses can override
     * it to return a different one.
     */
    protected ConsumerStrategy getQueueConsumerStrategy() {
        return consumerStrategy;
    }

    protected void addFilters(IoSession session, Sequence fanoutSequence, Executor executor) {
        // Notification filters are considered only when a notifications configuration is set, and
        // then at least one provider must be configured or an IllegalArgumentException is thrown.
        if (notificationsConfiguration != null) {
            // The connect handler stores the connection before it calls this method, so on that
            // path this lookup finds it.
            JmsConnection connection = CONNECTION_KEY.get(session);
            if (connection == null) {
                JmsUtils.writeErrorDisconnectedAndClose(session, "Not connected", null);
                return;
            }

            List<NotificationsProviderConfiguration> providerConfigs = notificationsConfiguration.getNotificationProviderConfigurations();
            if (providerConfigs == null || providerConfigs.size() == 0) {
                throw new IllegalArgumentException("Invalid config: Notifications provider is not configured");
            }

            // For example, a handler logger named ROOT gives notification logging under
            // ROOT.notifications.
            String notificationsLoggerName = logger.getName() + ".notifications";
            Logger notificationsLogger = LoggerFactory.getLogger(notificationsLoggerName);

            // Notification Queue Filters
            String queues = notificationsConfiguration.getNotificationQueues();
            // A queue list that is null or only whitespace, such as "  ", adds no notifications
            // filter.
            if (queues != null && queues.trim().length() > 0) {
                IoFilterChain filterChain = session.getFilterChain();
                JmsFilter<IoSessionEx> notifications = new JmsNotificationsFilter(notificationsConfiguration,
                        acknowledgeStrategy, getQueueConsumerStrategy(), executor, notificationsLogger);
                // addLast keeps call order, so the chain ends with notifications (when added),
                // then subscription, then alignment.
                filterChain.addLast("notifications", new JmsFilter.Adapter<IoSessionEx>(notifications));
            }
        }

        // Topic Filters
        if (topicConfigurations != null) {
            // Topic filters do not depend on the notifications settings and are added whenever
            // topic configurations exist; the subscription filter gets the connection's fanout
            // sequence.
            IoFilterChain filterChain = session.getFilterChain();
            JmsFilter<IoSessionEx> subscription = new JmsSubscriptionFilter(topicConfigurations, fanoutSequence, logger);
            filterChain.addLast("subscription", new JmsFilter.Adapter<IoSessionEx>(subscription));
            JmsFilter<IoSessionEx> alignment = new JmsAlignmentFilter(topicConfigurations);
            filterChain.addLast("alignment", new JmsFilter.Adapter<IoSessionEx>(alignment));
        }
    }

    /**
     * Removes the session's connection attribute once the session has closed and then stops and
     * closes that connection, so no handler can reach it afterwards.
     */
    static final class CloseFutureListener implements IoFutureListener<CloseFuture> {
        @Override
        public void operationComplete(CloseFuture future) {
            IoSession session = future.getSession();
            JmsConnection connection = CONNECTION_KEY.remove(session);
            // The listener is registered only after a connection has been stored, so the attribute
            // is expected to be present here.
            assert connection != null;

            connection.stopAndClose();
        }
    }
}
