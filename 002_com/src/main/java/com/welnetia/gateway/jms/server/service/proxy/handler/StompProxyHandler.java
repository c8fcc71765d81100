/*
 * Proxies STOMP traffic between an accepted client session and an outbound session opened to the
 * first configured connect URI. Each accepted session gets a ConnectionState when it is created,
 * and once the outbound connect succeeds the same instance is stored on the outbound session. Both
 * directions therefore share one map of subscription processors and one map of commands awaiting a
 * receipt. Client frames pass through messageReceived, which records subscriptions and
 * receipt-bearing commands before forwarding them. Frames coming back pass through ConnectHandler,
 * which hands MESSAGE, RECEIPT and ERROR frames to the matching processor when one is registered
 * and forwards other frames.
 */
package com.welnetia.gateway.jms.server.service.proxy.handler;

import com.welnetia.gateway.jms.server.codec.StompAbortMessage;
import com.welnetia.gateway.jms.server.codec.StompAckMessage;
import com.welnetia.gateway.jms.server.codec.StompBeginMessage;
import com.welnetia.gateway.jms.server.codec.StompCommandMessage;
import com.welnetia.gateway.jms.server.codec.StompCommitMessage;
import com.welnetia.gateway.jms.server.codec.StompCreateMessage;
import com.welnetia.gateway.jms.server.codec.StompDeleteMessage;
import com.welnetia.gateway.jms.server.codec.StompErrorMessage;
import com.welnetia.gateway.jms.server.codec.StompMessage;
import com.welnetia.gateway.jms.server.codec.StompMessageMessage;
import com.welnetia.gateway.jms.server.codec.StompReceiptMessage;
import com.welnetia.gateway.jms.server.codec.StompSendMessage;
import com.welnetia.gateway.jms.server.codec.StompSubscribeMessage;
import com.welnetia.gateway.jms.server.codec.StompUnsubscribeMessage;
import com.welnetia.gateway.jms.server.processor.StompErrorProcessor;
import com.welnetia.gateway.jms.server.processor.StompMessageProcessor;
import com.welnetia.gateway.jms.server.processor.StompMessageProcessorAdapter;
import com.welnetia.gateway.jms.server.processor.StompReceiptProcessor;
import org.welnetia.gateway.server.capabilities.ConnectionCapabilities;
import org.welnetia.gateway.service.proxy.AbstractProxyAcceptHandler;
import org.welnetia.gateway.service.proxy.AbstractProxyHandler;
import org.welnetia.gateway.transport.http.HttpAcceptor;
import org.welnetia.gateway.util.Utils;
import org.welnetia.gateway.transport.TypedAttributeKey;

import java.nio.ByteBuffer;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.security.auth.Subject;

import org.apache.mina.core.future.ConnectFuture;
import org.apache.mina.core.future.IoFutureListener;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.core.session.IoSessionInitializer;
import org.welnetia.mina.core.session.AbstractIoSessionEx;
import org.welnetia.mina.core.session.IoSessionEx;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Accept-side handler; per-connection data lives in the session attribute under
 * CONNECTION_STATE_KEY, not in fields, so one handler instance serves many sessions.
 */
public class StompProxyHandler extends AbstractProxyAcceptHandler {

    private static final Logger LOG = LoggerFactory.getLogger(StompProxyHandler.class);

    /**
     * Only the first element is read, each time a session opens; an empty collection makes
     * sessionOpened throw NoSuchElementException.
     */
    private Collection<String> connectURIs;

    /**
     * Optional extra initializer for each outbound session; null skips it.
     */
    private IoSessionInitializer<ConnectFuture> connectSessionInitializer;

    public void setConnectURIs(Collection<String> connectURIs) {
        this.connectURIs = connectURIs;
    }

    public void setConnectSessionInitializer(IoSessionInitializer<ConnectFuture> connectSessionInitializer) {
        this.connectSessionInitializer = connectSessionInitializer;
    }

    @Override
    public void sessionCreated(IoSession ioSession) {
        ConnectionCapabilities.sessionCreated("stomp", ioSession);

        if (LOG.isDebugEnabled()) {
            LOG.debug("Session created: " + ioSession);
        }
        // The state is attached before the superclass sees the session, so every later frame on it
        // finds both maps.
        CONNECTION_STATE_KEY.set(ioSession, new ConnectionState());
        super.sessionCreated(ioSession);
    }

    @Override
    public void sessionOpened(final IoSession ioSession) {
        // Set up for out-bound connection
        final Subject subject = ((IoSessionEx) ioSession).getSubject();

        final Object serviceRegistration = ioSession.getAttribute(HttpAcceptor.SERVICE_REGISTRATION_KEY);
        String connectURI = connectURIs.iterator().next();
        // Connecting is asynchronous: the initializer runs on the new session as it is created,
        // and ConnectListener handles success or failure later.
        ConnectFuture future = getServiceContext().connect(connectURI, getConnectHandler(),
                new IoSessionInitializer<ConnectFuture>() {
                    @Override
                    public void initializeSession(IoSession session, ConnectFuture future) {
                        ((AbstractIoSessionEx) session).setSubject(subject);

                        session.setAttribute(HttpAcceptor.SERVICE_REGISTRATION_KEY, serviceRegistration);

                        // The configured initializer runs after the two copies, so it sees the
                        // subject and registration already set.
                        if (connectSessionInitializer != null) {
                            connectSessionInitializer.initializeSession(session, future);
                        }
                    }
                });
        future.addListener(new ConnectListener(ioSession, connectURI));

        if (LOG.isDebugEnabled()) {
            LOG.debug("Session opened: " + ioSession);
        }
        // The superclass is told the session is open right after the connect starts, not after it
        // completes.
        super.sessionOpened(ioSession);
    }

    @Override
    public void messageReceived(IoSession session, Object object) {
        // Any object that is not a StompMessage makes this cast throw ClassCastException.
        StompMessage message = (StompMessage) object;
        switch (message.getKind()) {
        case SUBSCRIBE:
            StompSubscribeMessage subscribe = (StompSubscribeMessage) message;
            ByteBuffer id = subscribe.getId();
            // Asserts are checked only with assertions enabled; ConcurrentHashMap rejects null
            // keys, so a null id would instead fail with NullPointerException at the put.
            assert id != null;
            StompMessageProcessor messageProcessor = subscribe.getMessageProcessor();
            assert messageProcessor != null;
            // The listener is bound to this accepted session, so the acks it produces are
            // forwarded as if the client had sent them.
            messageProcessor.setListener(new StompProxyMessageProcessorListener(session));
            ConnectionState connectionState = CONNECTION_STATE_KEY.get(session);
            assert connectionState != null;
            // ByteBuffer keys compare by their remaining bytes; a second SUBSCRIBE with the same
            // id replaces the earlier processor.
            connectionState.processorsById.put(id, messageProcessor);
            captureCommandRouteIfNecessary(session, subscribe);
            break;
        case UNSUBSCRIBE:
            StompUnsubscribeMessage unsubscribe = (StompUnsubscribeMessage) message;
            id = unsubscribe.getId();
            assert id != null;
            connectionState = CONNECTION_STATE_KEY.get(session);
            assert connectionState != null;
            // Removing an unknown id does nothing; after removal, MESSAGE frames for this id are
            // dropped by ConnectHandler.
            connectionState.processorsById.remove(id);
            captureCommandRouteIfNecessary(session, unsubscribe);
            break;
        case ACK:
            StompAckMessage ack = (StompAckMessage) message;
            captureCommandRouteIfNecessary(session, ack);
            break;
        case BEGIN:
            StompBeginMessage begin = (StompBeginMessage) message;
            captureCommandRouteIfNecessary(session, begin);
            break;
        case ACQUIRE:
            // ACQUIRE returns before the superclass call, so it is never forwarded.
            return;
        case CREATE:
            StompCreateMessage create = (StompCreateMessage) message;
            captureCommandRouteIfNecessary(session, create);
            break;
        case DELETE:
            StompDeleteMessage delete = (StompDeleteMessage) message;
            captureCommandRouteIfNecessary(session, delete);
            break;
        case SEND:
            StompSendMessage send = (StompSendMessage) message;
            captureCommandRouteIfNecessary(session, send);
            break;
        case ABORT:
            StompAbortMessage abort = (StompAbortMessage) message;
            captureCommandRouteIfNecessary(session, abort);
            break;
        case COMMIT:
            StompCommitMessage commit = (StompCommitMessage) message;
            captureCommandRouteIfNecessary(session, commit);
            break;
        }
        // Every kind except ACQUIRE reaches this call, including kinds the switch does not list,
        // which are forwarded without any bookkeeping.
        super.messageReceived(session, message);
    }

    @Override
    public void sessionClosed(IoSession ioSession) {
        ConnectionCapabilities.sessionClosed("stomp", ioSession);

        if (LOG.isDebugEnabled()) {
            LOG.debug("Session closed: " + ioSession);
        }
        super.sessionClosed(ioSession);
    }

    @Override
    public void exceptionCaught(IoSession session, Throwable cause) throws Exception {
        super.exceptionCaught(session, cause);
    }

    /**
     * Creates the ConnectHandler that routes broker-side MESSAGE, RECEIPT and ERROR frames.
     */
    protected AbstractProxyHandler createConnectHandler() {
        return new ConnectHandler();
    }

    /**
     * Records a command only when it carries a receipt id; the two processors are fetched just for
     * the assertions. A repeated receipt id overwrites the earlier entry, so only the latest
     * command gets the reply. Example: SEND with receipt r1 is stored under r1; a later RECEIPT r1
     * reaches that SEND's receipt processor and removes the entry.
     */
    private void captureCommandRouteIfNecessary(IoSession session, StompCommandMessage command) {
        ByteBuffer receiptId = command.getReceipt();
        if (receiptId != null) {
            Map<ByteBuffer, StompCommandMessage> commandsByReceiptId = CONNECTION_STATE_KEY.get(session).commandsByReceiptId;
            StompReceiptProcessor receiptProcessor = command.getReceiptProcessor();
            assert receiptProcessor != null;
            StompErrorProcessor errorProcessor = command.getErrorProcessor();
            assert errorProcessor != null;
            commandsByReceiptId.put(receiptId, command);
        }
    }

    private void processCommandReceipt(IoSession session, StompReceiptMessage receipt) {
        // Called with the outbound session, which holds the same ConnectionState as the accepted
        // session.
        Map<ByteBuffer, StompCommandMessage> commandsByReceiptId = CONNECTION_STATE_KEY.get(session).commandsByReceiptId;
        ByteBuffer receiptId = receipt.getReceiptId();
        assert receiptId != null;
        // The entry is removed so each receipt id is routed once; a receipt with no entry is passed
        // on to the client by the caller.
        StompCommandMessage command = commandsByReceiptId.remove(receiptId);
        // ConnectHandler checks containsKey before calling, so the entry is present here.
        assert command != null;
        StompReceiptProcessor receiptProcessor = command.getReceiptProcessor();
        assert receiptProcessor != null;
        receiptProcessor.processReceipt(receipt);
    }

    private void processCommandError(IoSession session, StompErrorMessage error) {
        Map<ByteBuffer, StompCommandMessage> commandsByReceiptId = CONNECTION_STATE_KEY.get(session).commandsByReceiptId;
        // The command is found through the error's receipt header.
        ByteBuffer receiptId = error.getHeader(Utils.asByteBuffer("receipt"));
        if (receiptId != null && commandsByReceiptId.containsKey(receiptId)) {
            // A matched error removes the entry, so a RECEIPT with that id arriving later is
            // passed on instead of routed.
            StompCommandMessage command = commandsByReceiptId.remove(receiptId);
            assert command != null;
            StompErrorProcessor errorProcessor = command.getErrorProcessor();
            assert errorProcessor != null;
            errorProcessor.processError(error);
        } else {
            // An error with no receipt header, or with no entry for it, belongs to no pending
            // command and is passed on like any other frame.
            super.messageReceived(session, error);
        }
    }

    /**
     * Completes the pairing of an accepted session with its outbound session, or closes the
     * accepted session when connecting fails.
     */
    private final class ConnectListener implements IoFutureListener<ConnectFuture> {

        private final IoSession ioSession;

        private final String connectURI;

        public ConnectListener(IoSession ioSession, String connectURI) {
            this.ioSession = ioSession;
            this.connectURI = connectURI;
        }

        @Override
        public void operationComplete(ConnectFuture future) {
            if (future.isConnected()) {
                IoSession clientSession = future.getSession();

                AttachedSessionManager attachedSessionManager = attachSessions(ioSession, clientSession);
                // The shared state is stored before queued frames are flushed, so broker replies
                // to those frames already find the subscription and receipt maps.
                CONNECTION_STATE_KEY.set(clientSession, CONNECTION_STATE_KEY.get(ioSession));
                flushQueuedMessages(ioSession, attachedSessionManager);

                if (LOG.isDebugEnabled()) {
                    LOG.debug("Connected to " + connectURI);
                }
            } else {
                if (LOG.isWarnEnabled()) {
                    LOG.warn("Connection to " + connectURI + " failed");
                }
                // Passing false closes without dropping writes already queued on the session.
                ioSession.close(false);
            }
        }
    }

    /**
     * Handles frames from the broker side, looking up the shared ConnectionState stored on the
     * outbound session by ConnectListener.
     */
    private final class ConnectHandler extends AbstractProxyHandler {

        @Override
        public void messageReceived(IoSession session, Object object) {
            StompMessage message = (StompMessage) object;
            switch (message.getKind()) {
            case MESSAGE:
                StompMessageMessage textOrBinary = (StompMessageMessage) message;
                ByteBuffer subscription = textOrBinary.getSubscription();
                assert subscription != null;
                ConnectionState connectionState = CONNECTION_STATE_KEY.get(session);
                assert connectionState != null;
                StompMessageProcessor processor = connectionState.processorsById.get(subscription);
                // A MESSAGE with no registered processor, for example after UNSUBSCRIBE, is
                // neither processed nor forwarded.
                if (processor != null) {
                    processor.processMessage(textOrBinary);
                }
                break;
            case RECEIPT:
                StompReceiptMessage receipt = (StompReceiptMessage) message;
                ByteBuffer receiptId = receipt.getReceiptId();
                // A receipt with no id, or with an id no command is waiting on, is forwarded
                // unchanged.
                if (receiptId != null && CONNECTION_STATE_KEY.get(session).commandsByReceiptId.containsKey(receiptId)) {
                    processCommandReceipt(session, receipt);
                } else {
                    super.messageReceived(session, message);
                }
                break;
            case ERROR:
                StompErrorMessage error = (StompErrorMessage) message;
                // processCommandError decides whether the error is routed to a command or
                // forwarded.
                processCommandError(session, error);
                break;
            default:
                super.messageReceived(session, message);
                break;
            }
        }
    }

    /**
     * Typed session attribute holding the ConnectionState shared by an accepted session and its
     * outbound session.
     */
    private static final TypedAttributeKey<ConnectionState> CONNECTION_STATE_KEY =
            new TypedAttributeKey<>(StompProxyHandler.class, "connectionState");

    private static final class ConnectionState {

        /**
         * Keyed by subscription id from SUBSCRIBE, removed on UNSUBSCRIBE, and read by
         * ConnectHandler to route MESSAGE frames.
         */
        private final Map<ByteBuffer, StompMessageProcessor> processorsById = new ConcurrentHashMap<>();

        /**
         * Keyed by receipt id, so a RECEIPT or ERROR from the broker can be routed back to the
         * command of this connection that requested it.
         */
        private final Map<ByteBuffer, StompCommandMessage> commandsByReceiptId = new ConcurrentHashMap<>();

    }

    /**
     * Turns processor callbacks into ACK frames forwarded through the accept-side superclass for
     * the bound session.
     */
    private final class StompProxyMessageProcessorListener extends StompMessageProcessorAdapter {

        private final IoSession session;

        private StompProxyMessageProcessorListener(IoSession session) {
            this.session = session;
        }

        @Override
        public void messageAcknowledged(StompAckMessage message) {
            // A receipt on the ack is recorded before forwarding, so the broker's RECEIPT or ERROR
            // can be routed back to it.
            captureCommandRouteIfNecessary(session, message);
            StompProxyHandler.super.messageReceived(session, message);
        }

        @Override
        public void messageSkipped(StompMessageMessage message) {
            // A skipped message is acknowledged with a new ACK carrying its id, subscription and
            // index; it has no receipt, so nothing is recorded for it.
            StompAckMessage ack = new StompAckMessage();
            ack.setMessageId(message.getMessageId());
            ack.setSubscription(message.getSubscription());
            ack.setIndex(message.getIndex());
            StompProxyHandler.super.messageReceived(session, ack);
        }
    }
}
