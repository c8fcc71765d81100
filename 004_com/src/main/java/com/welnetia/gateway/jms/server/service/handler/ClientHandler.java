/*
 * Routes JMS protocol frames arriving on a gateway session to a per-session ConnectionProcessor,
 * and handles the session's lifecycle and errors. A connect frame draws a processor from the
 * shared pool, chosen by the session's I/O thread and executor, and stores it as a session
 * attribute. Every other frame type looks that attribute up and forwards the frame unchanged.
 * Exceptions are handled at most once per session, and session creation and closing are reported
 * to the configured connection capabilities under the label "jms".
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
import com.welnetia.gateway.server.capabilities.ConnectionCapabilities;
import com.welnetia.gateway.server.util.session.TypedAttributeKey;
import com.welnetia.mina.core.session.IoSessionEx;

import java.io.IOException;

import org.apache.mina.core.session.IoSession;
import org.slf4j.Logger;

public class ClientHandler extends JmsHandlerAdapter<IoSessionEx> {
	/**
	 * Session attribute that exceptionCaught sets to TRUE when it starts handling; this class
	 * never clears it, so the flag stays for the rest of the session's life.
	 */
	public static final TypedAttributeKey<Boolean> HANDLING_EXCEPTION_KEY = new TypedAttributeKey<>(IoSession.class, "handlingException");

    /**
     * Holds the ConnectionProcessor bound to a session; every messageReceived except the connect
     * handler reads it, so a frame arriving before one is stored finds null.
     */
    private static final TypedAttributeKey<ConnectionProcessor> CONNECTION_KEY =
            new TypedAttributeKey<>(ClientHandler.class, "connection");

	private Logger logger;
	/**
	 * Must be set through setProcessorPool before any connect frame or null-connection
	 * setConnectionProcessor call, because both call nextProcessor on it without a null check.
	 */
	private ConnectionProcessorPool processorPool;
	/**
	 * Must be set before sessions are created or closed, because both lifecycle callbacks call it
	 * without a null check.
	 */
	private ConnectionCapabilities connectionCapabilities;

    public ClientHandler(Logger logger) {
        this.logger = logger;
    }
    
    public void setProcessorPool(ConnectionProcessorPool processorPool) {
        this.processorPool = processorPool;
    }
    
    /**
     * Passing null picks a processor from the pool for the session's own I/O thread and executor,
     * which requires processorPool to be set.
     */
    public void setConnectionProcessor(IoSessionEx session, ConnectionProcessor connection) {
        if ( connection == null ) {
            connection = processorPool.nextProcessor(session.getIoThread(), session.getIoExecutor());
        }
        
        // The assert only runs with assertions enabled; without them a null from the pool is
        // stored, and later frames fail with NullPointerException at fireMessageReceived.
        assert connection != null;
        
        CONNECTION_KEY.set(session, connection);
    }

	public void setConnectionCapabilities(ConnectionCapabilities connectionCapabilities) {
	    this.connectionCapabilities = connectionCapabilities;
    }
    
    // JMS Connection
    @Override
    public void messageReceived(IoSessionEx session, JmsConnectMessage message) {
        ConnectionProcessor connection = null;
        
        // Every connect frame draws a processor, including a repeated one on the same session, and
        // stores it before forwarding so that the following frames find it.
        connection = processorPool.nextProcessor(session.getIoThread(), session.getIoExecutor());
        setConnectionProcessor(session, connection);
        
        connection.fireMessageReceived(session, message);
    }
    
    @Override
    public void messageReceived(IoSessionEx session, JmsDisconnectMessage message) {
        // Frames other than connect rely on the processor stored at connect time, and each handler
        // below repeats this lookup and forward; without assertions, a missing binding surfaces as
        // a NullPointerException on the forward call.
        ConnectionProcessor connection = CONNECTION_KEY.get(session);
        
        assert connection != null;
        
        connection.fireMessageReceived(session, message);
    }
    
    @Override
    public void messageReceived(IoSessionEx session, JmsAcquireMessage message) {
        ConnectionProcessor connection = CONNECTION_KEY.get(session);
        
        assert connection != null;
        
        connection.fireMessageReceived(session, message);
    }
    
    @Override
    public void messageReceived(IoSessionEx session, JmsCreateMessage message) {
        ConnectionProcessor connection = CONNECTION_KEY.get(session);
        
        assert connection != null;
        
        connection.fireMessageReceived(session, message);
    }

    @Override
    public void messageReceived(IoSessionEx session, JmsDeleteMessage message) {
        ConnectionProcessor connection = CONNECTION_KEY.get(session);
        
        assert connection != null;
        
        connection.fireMessageReceived(session, message);
    }
    
    @Override
    public void messageReceived(IoSessionEx session, JmsReleaseMessage message) {
        ConnectionProcessor connection = CONNECTION_KEY.get(session);
        
        assert connection != null;
        
        connection.fireMessageReceived(session, message);
    }
    
    @Override
    public void messageReceived(IoSessionEx session, JmsSubscribeMessage message) {
        ConnectionProcessor connection = CONNECTION_KEY.get(session);
        
        assert connection != null;

        connection.fireMessageReceived(session, message);
    }
    
    @Override
    public void messageReceived(IoSessionEx session, JmsUnsubscribeMessage message) {
        ConnectionProcessor connection = CONNECTION_KEY.get(session);
        
        assert connection != null ;

        connection.fireMessageReceived(session, message);
    }
    
    // JMS Transactions
    @Override
    public void messageReceived(IoSessionEx session, JmsAbortMessage message) {
        ConnectionProcessor connection = CONNECTION_KEY.get(session);
        
        assert connection != null ;
        
        connection.fireMessageReceived(session, message);
    }
    
    @Override
    public void messageReceived(IoSessionEx session, JmsBeginMessage message) {
        ConnectionProcessor connection = CONNECTION_KEY.get(session);
        
        assert connection != null ;

        connection.fireMessageReceived(session, message);
    }
    
    @Override
    public void messageReceived(IoSessionEx session, JmsCommitMessage message) {
        ConnectionProcessor connection = CONNECTION_KEY.get(session);
        
        assert connection != null ;

        connection.fireMessageReceived(session, message);
    }
    
    // JMS Message Handling
    @Override
    public void messageReceived(IoSessionEx session, JmsSendMessage message) {
        ConnectionProcessor connection = CONNECTION_KEY.get(session);
        
        assert connection != null ;
        
        connection.fireMessageReceived(session, message);
    }
    
    // Exceptions
	@Override
	public void exceptionCaught(IoSessionEx session, Throwable cause) throws Exception {
		// The guard defaults to FALSE when unset; once set, any later exception on this session
		// returns here without logging, writing or closing.
		Boolean handlingException = HANDLING_EXCEPTION_KEY.get(session, Boolean.FALSE);
		if (handlingException.equals(Boolean.TRUE)) {
			return;
		} else { HANDLING_EXCEPTION_KEY.set(session, Boolean.TRUE); }

		if (logger.isDebugEnabled() && cause instanceof IOException) {
			logger.debug(String.format("StompClientHandler.exceptionCaught: IOException %s, probably due to abrupt close of client connection", cause));
		}
		// An IOException is treated as the connection already closing. Closing sessions and
		// IOExceptions get no error frame, because writing to a dead peer would only raise more
		// exceptions.
		boolean connectionClosing = session.isClosing() || cause instanceof IOException;
		// Example: an IOException from a reset peer skips this block entirely, while an unexpected
		// runtime failure on an open session is logged and answered with an error frame before the
		// close.
		if (!connectionClosing) {
			String message = "Unexpected exception on client connection";
			// The full stack trace is logged only at trace level; otherwise only the cause's
			// message is logged, at info level in both cases.
			if (logger.isTraceEnabled()) {
				logger.info(String.format("%s: ", message), cause);
			}
			else {
				logger.info(String.format("%s: %s", message, cause.getMessage()));
			}
			// If writing the error frame throws, the session is still closed, with close(false),
			// which lets pending writes flush first instead of dropping them.
			try {
				JmsUtils.writeErrorDisconnectedAndClose(session, message, cause.getMessage());
			} catch (Exception e) {
				if (logger.isDebugEnabled()) {
					logger.warn(String.format("Error writing ERROR frame: %s", e), e);
				}
				else {
					logger.warn(String.format("Error writing ERROR frame: %s", e));
				}
				session.close(false);
			}
		}
	}

    @Override
	public void sessionClosed(IoSessionEx session) throws Exception {
	    // The label passed here, "jms", matches the label used in sessionCreated.
	    connectionCapabilities.sessionClosed("jms", session);
	}
	
	@Override
	public void sessionCreated(IoSessionEx session) throws Exception {
        // Registers the session with the connection capabilities on creation; sessionClosed
        // reports its end with the same label, so the two calls bracket the session's life.
        connectionCapabilities.sessionCreated("jms", session);
	}
}
