/*
 * Routes each decoded JMS protocol message on a client session to one ConnectionProcessor bound to
 * that session. A connect message draws a processor from the pool, using the session's IO thread
 * and executor, and stores it as a session attribute. Every other message type reads that
 * attribute and forwards the message to the same processor, so a processor must be bound (by a
 * connect or by setConnectionProcessor) before any other message arrives. Exceptions are handled
 * once per session. A flag attribute stops re-entry, and unless the session is already closing or
 * the cause is an IOException, the handler logs, writes an error-disconnect frame and closes.
 */
package com.welnetia.gateway.jms.server.service.handler;

import com.welnetia.gateway.jms.server.message.JmsAbortMessage;
import com.welnetia.gateway.jms.server.message.JmsAcquireMessage;
import com.welnetia.gateway.jms.server.message.JmsBeginMessage;
import com.welnetia.gateway.jms.server.message.JmsCommitMessage;
import com.welnetia.gateway.jms.server.message.JmsConnectMessage;
import com.welnetia.gateway.jms.server.message.JmsCreateMessage;
import com.welnetia.gateway.jms.server.message.JmsDeleteMessage;
import com.welnetia.gateway.jms.server.message.JmsDisconnectMessage;
import com.welnetia.gateway.jms.server.message.JmsReleaseMessage;
import com.welnetia.gateway.jms.server.message.JmsSendMessage;
import com.welnetia.gateway.jms.server.message.JmsSubscribeMessage;
import com.welnetia.gateway.jms.server.message.JmsUnsubscribeMessage;
import com.welnetia.gateway.jms.server.util.JmsHandlerAdapter;
import com.welnetia.gateway.jms.server.util.JmsUtils;

import java.io.IOException;

import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolDecoderException;
import org.welnetia.gateway.transport.TypedAttributeKey;
import org.welnetia.mina.core.session.IoSessionEx;
import org.slf4j.Logger;

public class ClientHandler extends JmsHandlerAdapter<IoSessionEx> {

    /**
     * Set on the first exceptionCaught call for a session; later calls on that session see true
     * and return at once, so one session produces at most one error frame.
     */
    public static final TypedAttributeKey<Boolean> HANDLING_EXCEPTION_KEY = new TypedAttributeKey<>(IoSession.class, "handlingException");
    /**
     * Per-session binding to the processor chosen at connect; it is private, so only this handler
     * stores and reads it.
     */
    private static final TypedAttributeKey<ConnectionProcessor> CONNECTION_KEY = new TypedAttributeKey<>(ClientHandler.class, "connection");

    private Logger logger;
    private ConnectionProcessorPool processorPool;

    public ClientHandler(Logger logger) {
        this.logger = logger;
    }

    public void setProcessorPool(ConnectionProcessorPool processorPool) {
        this.processorPool = processorPool;
    }

    /**
     * Binds a processor to the session; given null it draws one from the pool, so setProcessorPool
     * must have been called first or the null case throws a NullPointerException. Calling again
     * replaces the earlier binding.
     */
    public void setConnectionProcessor(IoSessionEx session, ConnectionProcessor connection) {
        if (connection == null) {
            connection = processorPool.nextProcessor(session.getIoThread(), session.getIoExecutor());
        }
        assert (connection != null);
        CONNECTION_KEY.set(session, connection);
    }

    @Override
    public void messageReceived(IoSessionEx session, JmsConnectMessage message) {
        ConnectionProcessor connection = null;
        // The processor is drawn here, so setConnectionProcessor receives a non-null value and
        // does not ask the pool a second time; a repeated connect on the same session rebinds it
        // to whatever the pool returns next.
        connection = processorPool.nextProcessor(session.getIoThread(), session.getIoExecutor());
        setConnectionProcessor(session, connection);
        // The connect is forwarded only after the binding is stored, so every later message on
        // this session reaches the same processor.
        connection.fireMessageReceived(session, message);
    }

    @Override
    public void messageReceived(IoSessionEx session, JmsDisconnectMessage message) {
        // The assert only fires with assertions enabled; otherwise a message arriving before any
        // binding fails with a NullPointerException on the call below.
        ConnectionProcessor connection = CONNECTION_KEY.get(session);
        assert (connection != null);
        connection.fireMessageReceived(session, message);
    }

    @Override
    public void messageReceived(IoSessionEx session, JmsAcquireMessage message) {
        ConnectionProcessor connection = CONNECTION_KEY.get(session);
        assert (connection != null);
        connection.fireMessageReceived(session, message);
    }

    @Override
    public void messageReceived(IoSessionEx session, JmsCreateMessage message) {
        ConnectionProcessor connection = CONNECTION_KEY.get(session);
        assert (connection != null);
        connection.fireMessageReceived(session, message);
    }

    @Override
    public void messageReceived(IoSessionEx session, JmsDeleteMessage message) {
        ConnectionProcessor connection = CONNECTION_KEY.get(session);
        assert (connection != null);
        connection.fireMessageReceived(session, message);
    }

    @Override
    public void messageReceived(IoSessionEx session, JmsReleaseMessage message) {
        ConnectionProcessor connection = CONNECTION_KEY.get(session);
        assert (connection != null);
        connection.fireMessageReceived(session, message);
    }

    @Override
    public void messageReceived(IoSessionEx session, JmsSubscribeMessage message) {
        ConnectionProcessor connection = CONNECTION_KEY.get(session);
        assert (connection != null);
        connection.fireMessageReceived(session, message);
    }

    @Override
    public void messageReceived(IoSessionEx session, JmsUnsubscribeMessage message) {
        ConnectionProcessor connection = CONNECTION_KEY.get(session);
        assert (connection != null);
        connection.fireMessageReceived(session, message);
    }

    @Override
    public void messageReceived(IoSessionEx session, JmsAbortMessage message) {
        ConnectionProcessor connection = CONNECTION_KEY.get(session);
        assert (connection != null);
        connection.fireMessageReceived(session, message);
    }

    @Override
    public void messageReceived(IoSessionEx session, JmsBeginMessage message) {
        ConnectionProcessor connection = CONNECTION_KEY.get(session);
        assert (connection != null);
        connection.fireMessageReceived(session, message);
    }

    @Override
    public void messageReceived(IoSessionEx session, JmsCommitMessage message) {
        ConnectionProcessor connection = CONNECTION_KEY.get(session);
        assert (connection != null);
        connection.fireMessageReceived(session, message);
    }

    @Override
    public void messageReceived(IoSessionEx session, JmsSendMessage message) {
        ConnectionProcessor connection = CONNECTION_KEY.get(session);
        assert (connection != null);
        connection.fireMessageReceived(session, message);
    }

    @Override
    public void exceptionCaught(IoSessionEx session, Throwable cause) throws Exception {
        // Defaults to false when the attribute is absent, so the first exception on a session goes
        // on to be handled.
        Boolean handlingException = HANDLING_EXCEPTION_KEY.get(session, false);
        if (handlingException.equals(true)) {
            return;
        }
        // Set before any logging or writing, so an exception raised while sending the error frame
        // that comes back through this method is ignored.
        HANDLING_EXCEPTION_KEY.set(session, true);
        if (logger.isDebugEnabled()) {
            // An IOException here usually means the client closed the connection abruptly
            if (cause instanceof IOException) {
                logger.debug(String.format("ClientHandler.exceptionCaught: IOException %s, probably due to abrupt close of client connection", cause));
            }
        }
        // An IOException counts the same as a session already closing: neither case writes a
        // frame, and the method just returns with the flag set.
        boolean connectionClosing = session.isClosing() || cause instanceof IOException;
        if (!connectionClosing) {
            String message = "Unexpected exception on client connection";
            // Decoder errors are logged at info, then get an error frame and a close like any
            // other error.
            if (cause instanceof ProtocolDecoderException) {
                // Decoder errors are logged at info, with the full stack trace only when debug is
                // enabled, otherwise just the cause's message.
                if (logger.isDebugEnabled()) {
                    logger.info(message, cause);
                } else {
                    logger.info(String.format("%s: %s", message, cause.getMessage()));
                }
            } else if (logger.isInfoEnabled()) {
                logger.warn(message, cause);
            } else {
                logger.warn(String.format("%s: %s", message, cause.getMessage()));
            }
            try {
                // The fixed text is sent as the message and cause.getMessage(), which may be null,
                // as the detail, followed by a disconnect and close.
                JmsUtils.writeErrorDisconnectedAndClose(session, message, cause.getMessage());
            } catch (Exception e) {
                if (logger.isDebugEnabled()) {
                    logger.warn(String.format("Error writing ERROR frame: %s", e), e);
                } else {
                    logger.warn(String.format("Error writing ERROR frame: %s", e));
                }
                // just close the session since the error could not be sent
                session.close(false);
            }
        }
    }

}
