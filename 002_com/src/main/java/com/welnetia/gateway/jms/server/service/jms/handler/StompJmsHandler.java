/*
 * Bridges each STOMP frame type arriving on a MINA session to a JMS connection stored as an
 * attribute of that session. CONNECT creates the connection, stores it under CONNECTION_KEY,
 * replies with CONNECTED and registers a close listener that later removes and closes the
 * connection. Most other handlers first read that attribute and reject the frame when it is
 * absent. SUBSCRIBE checks the ack mode against the destination kind before delegating. SEND goes
 * through a transaction or a per-destination producer, and BEGIN, COMMIT and ABORT find
 * transactions by identifier. Failures are either reported as an error for the frame or answered
 * by sending an error, disconnecting and closing the session.
 */
package com.welnetia.gateway.jms.server.service.jms.handler;

import static com.welnetia.gateway.server.util.Utils.asStringUTF8;
import static java.lang.String.format;

import com.welnetia.gateway.jms.server.codec.StompAbortMessage;
import com.welnetia.gateway.jms.server.codec.StompAckMessage;
import com.welnetia.gateway.jms.server.codec.StompAcquireMessage;
import com.welnetia.gateway.jms.server.codec.StompBeginMessage;
import com.welnetia.gateway.jms.server.codec.StompCommitMessage;
import com.welnetia.gateway.jms.server.codec.StompConnectMessage;
import com.welnetia.gateway.jms.server.codec.StompConnectedMessage;
import com.welnetia.gateway.jms.server.codec.StompCreateMessage;
import com.welnetia.gateway.jms.server.codec.StompDeleteMessage;
import com.welnetia.gateway.jms.server.codec.StompDisconnectMessage;
import com.welnetia.gateway.jms.server.codec.StompDisconnectedMessage;
import com.welnetia.gateway.jms.server.codec.StompMessage.DestinationKind;
import com.welnetia.gateway.jms.server.codec.StompReleaseMessage;
import com.welnetia.gateway.jms.server.codec.StompSendMessage;
import com.welnetia.gateway.jms.server.codec.StompSubscribeMessage;
import com.welnetia.gateway.jms.server.codec.StompSubscribeMessage.AckMode;
import com.welnetia.gateway.jms.server.codec.StompUnsubscribeMessage;
import com.welnetia.gateway.jms.server.service.jms.StompJmsConnection;
import com.welnetia.gateway.jms.server.service.jms.StompJmsConnectionFactory;
import com.welnetia.gateway.jms.server.service.jms.StompJmsProducer;
import com.welnetia.gateway.jms.server.service.jms.StompJmsTransaction;
import com.welnetia.gateway.jms.server.util.StompExtension;
import com.welnetia.gateway.jms.server.util.StompHandlerAdapter;
import com.welnetia.gateway.jms.server.util.StompUtils;
import com.welnetia.gateway.server.util.session.TypedAttributeKey;

import java.nio.ByteBuffer;
import java.util.EnumSet;

import javax.jms.ExceptionListener;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.Queue;
import javax.jms.Topic;

import org.apache.mina.core.future.CloseFuture;
import org.apache.mina.core.future.IoFutureListener;
import org.apache.mina.core.session.IoSession;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * the message handler for STOMP messages received. It contains most of the logic for bridging STOMP over TCP vs STOMP over JMS.  
 */

public class StompJmsHandler extends StompHandlerAdapter<IoSession> {

    /**
     * Per-session attribute holding the JMS connection. CONNECT sets it once through setIfAbsent,
     * and CloseFutureListener removes it when the session closes. Its presence is the "connected"
     * test used by the frame handlers.
     */
    public static final TypedAttributeKey<StompJmsConnection> CONNECTION_KEY =  new TypedAttributeKey<StompJmsConnection>(StompJmsHandler.class, "connection");
    private final Logger logger;
    private StompJmsConnectionFactory connectionFactory;
    /**
     * A single listener instance serves every session; it reaches the right connection through the
     * closed session's attribute.
     */
    private final CloseFutureListener sessionCloseListener;

    StompJmsHandler() {
        this(LoggerFactory.getLogger("ROOT"));
    }

    public StompJmsHandler(Logger logger) {
        this.logger = logger;
        this.sessionCloseListener = new CloseFutureListener();
    }

    /**
	 * @param connectionFactory the connectionFactory to set
	 */
	public void setConnectionFactory(StompJmsConnectionFactory connectionFactory) {
		// Must be set before any CONNECT frame arrives, because the CONNECT handler uses it to
		// create every JMS connection.
		this.connectionFactory = connectionFactory;
	}

	/**
	 * @return the connectionFactory
	 */
	public StompJmsConnectionFactory getConnectionFactory() {
		return connectionFactory;
	}

	/**
	 * Any exception that is not otherwise handled is logged at error level, and the session is
	 * closed immediately; close(true) does not wait for pending writes to flush.
	 */
	public void exceptionCaught(IoSession session, Throwable cause) throws Exception {
        logger.error("Unexpected exception", cause);
        session.close(true);
    }

    @Override
    public void messageReceived(final IoSession session, StompConnectMessage message) {
        try {
            // Asynchronous JMS connection failures are answered by sending DISCONNECTED and
            // closing this client's session, which the listener captures from the final parameter.
            final StompJmsConnection newConnection =  connectionFactory.createConnection(message, new ExceptionListener() {
                @Override
                public void onException(JMSException exception) {
                    logger.debug("Unexpected exception", exception);
                    StompUtils.writeDisconnectedAndClose(session);
                }
            });

            // setIfAbsent returns the connection already stored, if there is one. A non-null
            // result means a repeated CONNECT: the connection just created is closed and the
            // existing one is kept. A null result means newConnection is now the session's
            // connection.
            StompJmsConnection connection = CONNECTION_KEY.setIfAbsent(session, newConnection);
            if (connection != null) {
                newConnection.stopAndClose();
            }
            // With assertions enabled, a duplicate CONNECT fails here. Without them, the next
            // check returns without sending CONNECTED.
            assert connection == null;
            if (connection != null) {
                return;
            }
            String newClientId = newConnection.getClientID();

            StompConnectedMessage connected = new StompConnectedMessage();
            connected.setSession(newClientId);
            // Only the TEMPDEST extension is offered, matched against the extensions requested in
            // the CONNECT frame.
            StompUtils.setExtensions(EnumSet.of(StompExtension.TEMPDEST), message.getExtensions(), session, connected);

            session.write(connected);

            // Registered after CONNECTED is written, so the JMS connection is stopped and closed
            // whenever this client session closes, for any reason.
            session.getCloseFuture().addListener(sessionCloseListener);
        } catch (JMSException e) {
            StompUtils.writeErrorDisconnectedAndClose(session,
                    "Connection failed while attempting to connect to a remote server. Please verify that the servers to which your Gateway is configured to connect are successfully started.  See the Administrator's Guide for more information.",
                    e.getLocalizedMessage());
        }
    }

    @Override
    public void messageReceived(IoSession session, StompCreateMessage message) {
        // A missing attribute means there was no successful CONNECT, so the client is sent an
        // error and disconnected.
        final StompJmsConnection connection = CONNECTION_KEY.get(session);
        if (connection == null) {
            StompUtils.writeErrorDisconnectedAndClose(session, "Not connected", null);
            return;
        }
        DestinationKind destinationKind = message.getDestinationKind();
        ByteBuffer destinationName = message.getDestination();
        try {
            // Only temporary queues and topics can be created. Any other kind reaches default and
            // is ignored, with no receipt and no error.
            switch (destinationKind) {
                case TEMPORARY_QUEUE :
                    connection.createTemporaryQueue(destinationName);
                    // The receipt is sent only after creation succeeds; on failure the catch
                    // reports an error for the frame instead.
                    StompUtils.processReceiptIfNecessary(message);
                    break ;
                case TEMPORARY_TOPIC :
                    connection.createTemporaryTopic(destinationName);
                    StompUtils.processReceiptIfNecessary(message);
                    break ;
                default :
                    break ;
            }
        } catch (JMSException e) {
            if (logger.isTraceEnabled()) {
                logger.trace(format("Create failed on %s %s with exception %s", destinationKind, asStringUTF8(destinationName), e));
            }
            StompUtils.processError(message, format("Failed to create %s %s", destinationKind, asStringUTF8(destinationName)), null);
        }
    }

    @Override
    public void messageReceived(IoSession session, StompDeleteMessage message) {
        final StompJmsConnection connection = CONNECTION_KEY.get(session);
        if (connection == null) {
            StompUtils.writeErrorDisconnectedAndClose(session, "Not connected", null);
            return;
        }
        DestinationKind destinationKind = message.getDestinationKind();
        ByteBuffer destinationName = message.getDestination();
        try {
            // As with create, only temporary kinds are handled and other kinds are silently
            // ignored.
            switch (destinationKind) {
                case TEMPORARY_QUEUE :
                    connection.deleteTemporaryQueue(destinationName);
                    StompUtils.processReceiptIfNecessary(message);
                    break ;
                case TEMPORARY_TOPIC :
                    connection.deleteTemporaryTopic(destinationName);
                    StompUtils.processReceiptIfNecessary(message);
                    break ;
                default :
                    break ;
            }
        } catch (JMSException e) {
            if (logger.isTraceEnabled()) {
                logger.trace(format("Delete failed on %s %s with exception %s", destinationKind, asStringUTF8(destinationName), e));
            }
            StompUtils.processError(message, format("Failed to delete %s %s", destinationKind, asStringUTF8(destinationName)), null);
        }
    }

    @Override
    public void messageReceived(IoSession session, StompDisconnectMessage message) {
        final StompJmsConnection connection = CONNECTION_KEY.get(session);
        if (connection == null) {
            StompUtils.writeErrorDisconnectedAndClose(session, "Not connected", null);
            return;
        }

        // DISCONNECTED is written first, then close(false) lets that write flush before the
        // session closes. The close listener then stops and closes the JMS connection.
        StompDisconnectedMessage disconnected = new StompDisconnectedMessage();
        session.write(disconnected);
        session.close(false);
    }

    @Override
    public void messageReceived(IoSession session, StompAcquireMessage acquire) {
        final StompJmsConnection connection = CONNECTION_KEY.get(session);
        if (connection == null) {
            StompUtils.writeErrorDisconnectedAndClose(session, "Not connected", null);
            return;
        }
        // The JMS message attached to the ACQUIRE frame supplies, through its JMSReplyTo, the
        // remote temporary destination to cache.
        Message message = StompJmsAttachment.getMessage(acquire.getAttachment());
        try {
            switch (acquire.getDestinationKind()) {
            case REMOTE_TEMPORARY_QUEUE :
                Queue replyToQueue = (Queue) message.getJMSReplyTo();
                // The reply-to destination is cached under its provider name, so RELEASE can later
                // remove it by that name.
                connection.cacheRemoteTemporaryQueue(replyToQueue, replyToQueue.getQueueName());
                break ;
            case REMOTE_TEMPORARY_TOPIC :
                Topic replyToTopic = (Topic) message.getJMSReplyTo();
                connection.cacheRemoteTemporaryTopic(replyToTopic, replyToTopic.getTopicName());
                break ;
            default :
                break ;
            }
        } catch (JMSException e) {
            if (logger.isWarnEnabled()) {
                logger.warn(format("Acquire failed on %s %s with exception %s", acquire.getDestinationKind(), asStringUTF8(acquire.getDestination()), e));
            }
            StompUtils.processError(acquire, format("Failed to aquire %s %s", acquire.getDestinationKind(), asStringUTF8(acquire.getDestination())), null);
        }
    }

    @Override
    public void messageReceived(IoSession session, StompReleaseMessage message) {
        final StompJmsConnection connection = CONNECTION_KEY.get(session);
        if (connection == null) {
            StompUtils.writeErrorDisconnectedAndClose(session, "Not connected", null);
            return;
        }
        // Removes a cached remote temporary destination by name; unlike create and delete, no
        // receipt is processed on success.
        DestinationKind destinationKind = message.getDestinationKind();
        ByteBuffer destinationName = message.getDestination();
        try {
            switch (destinationKind) {
                case REMOTE_TEMPORARY_QUEUE :
                    connection.removeRemoteTemporaryQueue(destinationName);
                    break ;
                case REMOTE_TEMPORARY_TOPIC :
                    connection.removeRemoteTemporaryTopic(destinationName);
                    break ;
                default :
                    break ;
            }
        } catch (JMSException e) {
            if (logger.isTraceEnabled()) {
                logger.trace(format("Delete failed on %s %s with exception %s", destinationKind, asStringUTF8(destinationName), e));
            }
            StompUtils.processError(message, format("Failed to delete %s %s", destinationKind, asStringUTF8(destinationName)), null);
        }        
    }

    @Override
    public void messageReceived(IoSession ioSession, StompSubscribeMessage message) {
        final StompJmsConnection connection = CONNECTION_KEY.get(ioSession);
        if (connection == null) {
            StompUtils.writeErrorDisconnectedAndClose(ioSession, "Not connected", null);
            return;
        }

        DestinationKind destinationKind = message.getDestinationKind();
        ByteBuffer destinationName = message.getDestination();
        // These assertions state what the parsed frame must provide: a destination, an id, an ack
        // mode, and a kind other than the remote temporary ones. They are not checked when
        // assertions are disabled.
        assert destinationKind != DestinationKind.REMOTE_TEMPORARY_QUEUE;
        assert destinationKind != DestinationKind.REMOTE_TEMPORARY_TOPIC;
        assert destinationName != null;

        ByteBuffer id = message.getId();
        assert id != null;

        AckMode ack = message.getAck();
        assert ack != null;

        ByteBuffer durableName = message.getDurableName();
        // A durable name marks a durable topic subscription. It requires a client ID on the
        // connection and the client ack mode, and failing either check disconnects the client.
        if (durableName != null) {
            assert destinationKind == DestinationKind.TOPIC;

            try {
                // durable subscriptions need a client ID on the connection
                String clientID = connection.getClientID();
                // A null client ID is turned into a JMSException, so both that case and a
                // getClientID failure reach the same error path.
                if (clientID == null) {
                    throw new JMSException("Connection.clientID is null");
                }
            } catch (JMSException e) {
                StompUtils.writeErrorDisconnectedAndClose(ioSession, "Durable topic subscription requires support for clientID, check JMS driver library", null);
                return;
            }

            if (ack != AckMode.CLIENT) {
                StompUtils.writeErrorDisconnectedAndClose(ioSession, "Acknowledge mode \"client\" required for durable topic subscription", null);
                return;
            }
        }
        else  {
            // Without a durable name, queues (temporary or not) require client-individual acks and
            // topics require auto acks. For example, SUBSCRIBE to a QUEUE with ack auto
            // disconnects the client. Kinds not listed pass the switch unchecked.
            switch (destinationKind) {
            case TEMPORARY_QUEUE:
            case QUEUE :
                if (ack != AckMode.CLIENT_INDIVIDUAL) {
                    StompUtils.writeErrorDisconnectedAndClose(ioSession, "Acknowledge mode \"client-individual\" required for queue receiver", null);
                    return;
                }
                break ;
            case TEMPORARY_TOPIC:
            case TOPIC :
                if (ack != AckMode.AUTO) {
                    StompUtils.writeErrorDisconnectedAndClose(ioSession, "Acknowledge mode \"auto\" required for non-durable topic subscription", null);
                    return;
                }
                break ;
            }
        }

        // Reached only after every check above has passed.
        connection.subscribe(message);
    }

    @Override
    public void messageReceived(IoSession ioSession, StompUnsubscribeMessage message) {
        final StompJmsConnection connection = CONNECTION_KEY.get(ioSession);
        if (connection == null) {
            StompUtils.writeErrorDisconnectedAndClose(ioSession, "Not connected", null);
            return;
        }

        ByteBuffer destination = message.getDestination();
        // Only unsubscribing by subscription id is supported: a frame that names a destination is
        // rejected even if it also carries an id.
        if (destination != null) {
            StompUtils.writeErrorDisconnectedAndClose(ioSession, "Unsubscribe by subscription identifier only", null);
        }
        else {
            ByteBuffer id = message.getId();
            if (id == null) {
                StompUtils.writeErrorDisconnectedAndClose(ioSession, "Subscription identifier missing", null);
            }
            else {
                try {
                    connection.unsubscribe(message);
                } catch (JMSException e) {
                    // A JMSException from the connection disconnects the client, using the
                    // exception's message as the error text.
                    StompUtils.writeErrorDisconnectedAndClose(ioSession, e.getLocalizedMessage(), null);
                }
            }
        }
    }

    @Override
    public void messageReceived(final IoSession session, StompAckMessage message) {
        // An ACK reaching this handler is not acknowledged. It is reported as an error for the
        // frame, without looking up the connection.
        StompUtils.processError(message, "Acknowledgment outside pipeline", null);
    }

    @Override
    public void messageReceived(IoSession ioSession, StompSendMessage message) {
        final StompJmsConnection connection = CONNECTION_KEY.get(ioSession);
        // Unlike CREATE or SUBSCRIBE, SEND and the transaction frames report "Not connected" as an
        // error for the frame rather than disconnecting the client.
        if (connection == null) {
            StompUtils.processError(message, "Not connected", null);
            return;
        }

        DestinationKind destinationKind = message.getDestinationKind();
        assert destinationKind != null;

        ByteBuffer destinationName = message.getDestination();
        assert destinationName != null;

        ByteBuffer transactionId = message.getTransaction();
        // A transaction header sends the frame through that transaction, which must already exist
        // on the connection. Without the header, the connection supplies a producer for the
        // destination kind and name.
        if (transactionId != null) {
            StompJmsTransaction transaction = connection.lookupTransaction(transactionId);
            if (transaction == null) {
                StompUtils.processError(message, "Transaction not in progress", null);
                return;
            }
            transaction.send(message);
        }
        else {
            StompJmsProducer producer = connection.getProducer(destinationKind, destinationName);
            producer.send(message);
        }
    }

    @Override
    public void messageReceived(IoSession session, StompBeginMessage message) {
        final StompJmsConnection connection = CONNECTION_KEY.get(session);
        if (connection == null) {
            StompUtils.processError(message, "Not connected", null);
            return;
        }

        ByteBuffer transactionId = message.getTransaction();
        if (transactionId == null) {
            StompUtils.processError(message, "Transaction identifier missing", null);
            return;
        }

        // A null result from createTransaction is reported as an error for the frame; only a
        // non-null transaction is begun with this frame.
        StompJmsTransaction transaction = connection.createTransaction(transactionId);
        if (transaction == null) {
            StompUtils.processError(message, "Error during begin transaction: " + transactionId, null);
            return;
        }

        transaction.begin(message);
    }

    @Override
    public void messageReceived(IoSession session, StompAbortMessage message) {
        final StompJmsConnection connection = CONNECTION_KEY.get(session);
        if (connection == null) {
            StompUtils.processError(message, "Not connected", null);
            return;
        }

        ByteBuffer transactionId = message.getTransaction();
        if (transactionId == null) {
            StompUtils.processError(message, "Transaction identifier missing", null);
            return;
        }

        // ABORT needs a transaction that the connection already holds under this identifier;
        // otherwise the frame gets a "not in progress" error.
        StompJmsTransaction transaction = connection.lookupTransaction(transactionId);
        if (transaction == null) {
            StompUtils.processError(message, "Transaction not in progress", null);
            return;
        }

        transaction.abort(message);
    }

    @Override
    public void messageReceived(IoSession session, StompCommitMessage message) {

        final StompJmsConnection connection = CONNECTION_KEY.get(session);
        if (connection == null) {
            StompUtils.processError(message, "Not connected", null);
            return;
        }

        ByteBuffer transactionId = message.getTransaction();
        if (transactionId == null) {
            StompUtils.processError(message, "Transaction identifier missing", null);
            return;
        }

        // Like ABORT, COMMIT only acts on a transaction the connection already holds under this
        // identifier.
        StompJmsTransaction transaction = connection.lookupTransaction(transactionId);
        if (transaction == null) {
            StompUtils.processError(message, "Transaction not in progress", null);
            return;
        }

        transaction.commit(message);
    }

    /**
     * Runs when a MINA session's close completes. It removes the connection attribute and stops
     * and closes that connection, so a connection set by CONNECT does not outlive its client
     * session.
     */
    static final class CloseFutureListener implements IoFutureListener<CloseFuture> {
        @Override
        public void operationComplete(CloseFuture future) {
            IoSession session = future.getSession();
            StompJmsConnection connection = CONNECTION_KEY.remove(session);
            // The listener is added only after the attribute has been set, so a connection is
            // expected to be present here.
            assert connection != null;
            connection.stopAndClose();
        }
    }
}
