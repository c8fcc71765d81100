/*
 * Runs one JMS local transaction per instance. begin opens a transacted Session from the injected
 * connection and wraps it in a JmsProducerImpl. send forwards each message to that producer, and
 * commit or abort ends the session. The connection, logger, destination cache and disconnected
 * flag must be set before begin, and begin must come before send, abort or commit. Success is
 * reported through JmsUtils.processReceiptIfNecessary and failure through JmsUtils.processError,
 * and after commit or abort the session is closed and the destroy hook runs.
 */
package com.welnetia.gateway.jms.server.service.jms.handler;

import com.welnetia.gateway.jms.server.message.JmsAbortMessage;
import com.welnetia.gateway.jms.server.message.JmsBeginMessage;
import com.welnetia.gateway.jms.server.message.JmsCommitMessage;
import com.welnetia.gateway.jms.server.message.JmsSendMessage;
import com.welnetia.gateway.jms.server.service.jms.JmsDestinationCache;
import com.welnetia.gateway.jms.server.service.jms.JmsTransaction;
import com.welnetia.gateway.jms.server.util.JmsUtils;

import java.util.EnumSet;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import javax.jms.Connection;
import javax.jms.JMSException;
import javax.jms.Session;

import org.slf4j.Logger;

public class JmsTransactionImpl implements JmsTransaction {

    /**
     * Passed unchanged to the producer created in begin, so workaround handling happens inside
     * JmsProducerImpl.
     */
    private final EnumSet<JmsWorkaround> workarounds;
    private Connection connection;
    private JmsDestinationCache destinationCache;
    /**
     * The transacted Session opened by begin; commit and abort close it but leave the field
     * pointing at the closed session.
     */
    private Session transaction;
    private JmsProducerImpl producer;

    private Logger logger;
    private AtomicBoolean disconnected;
    private AtomicLong pendingSends;

    /**
     * Package-private constructor that delegates with the shared empty workaround set.
     */
    JmsTransactionImpl() {
        this(JmsWorkaround.EMPTY_WORKAROUND_SET);
    }

    public JmsTransactionImpl(EnumSet<JmsWorkaround>workarounds) {
        this.workarounds = workarounds;
    }

    public void setLogger(Logger logger) {
        this.logger = logger;
    }

    public Logger getLogger() {
        return logger;
    }

    public void setDisconnected(AtomicBoolean disconnected) {
        this.disconnected = disconnected;
    }

    public void setPendingSends(AtomicLong pendingSends) {
        this.pendingSends = pendingSends;
    }

    public void setConnection(Connection connection) {
        this.connection = connection;
    }

    public Connection getConnection() {
        return connection;
    }

    public void setDestinationCache(JmsDestinationCache destinationCache) {
        this.destinationCache = destinationCache;
    }

    public JmsDestinationCache getDestinationCache() {
        return destinationCache;
    }

    @Override
    public void begin(JmsBeginMessage message) {
        try {
            // The true argument makes the session transacted, so sends are held until commit or
            // rollback; JMS ignores the acknowledge mode for transacted sessions.
            this.transaction = connection.createSession(true, Session.AUTO_ACKNOWLEDGE);
            JmsProducerImpl newProducer = new JmsProducerImpl(workarounds);
            newProducer.setLogger(logger);
            newProducer.setSession(transaction);
            // A null destination creates an unidentified producer, so each send names its own
            // destination, resolved through the shared destination cache.
            newProducer.setProducer(transaction.createProducer(null));
            newProducer.setDestinationCache(getDestinationCache());
            newProducer.setDisconnected(disconnected);
            this.producer = newProducer;

            // The receipt is written only after both the session and the producer are ready, so a
            // client never gets one for a half-built transaction.
            JmsUtils.processReceiptIfNecessary(message);
        } catch (JMSException exceptionOnCreate) {
            logger.debug("Unexpected exception on create transactional session", exceptionOnCreate);
            // Covers failures after a session was assigned, such as createProducer throwing; the
            // session is closed, and destroy runs in the finally even if close fails.
            if (this.transaction != null) {
                try {
                    transaction.close();
                } catch (JMSException exceptionOnClose) {
                    // ignore
                    logger.debug("Unexpected exception on close transactional session", exceptionOnClose);
                } finally {
                    destroy();
                }
            }

            // The error is reported whether or not a session existed, and it quotes the
            // transaction id from the begin message.
            JmsUtils.processError(message, String.format("Error during begin transaction: %s", message.getTransaction()), null);
        }
    }

    @Override
    public void send(JmsSendMessage message) {
        // The assert is checked only when assertions are enabled; without a prior begin, producer
        // is null and the call throws NullPointerException.
        assert producer != null;
        producer.send(message);
    }

    @Override
    public void abort(JmsAbortMessage message) {
        assert transaction != null;

        try {
            // Discards every send made since begin; a receipt follows on success, and an error is
            // reported instead on failure.
            transaction.rollback();

            JmsUtils.processReceiptIfNecessary(message);
        } catch (JMSException exception) {
            logger.debug("Unexpected exception on rollback transactional session", exception);

            JmsUtils.processError(message, String.format("Error during abort transaction: %s", message.getTransaction()), null);
        } finally {
            try {
                // Close runs on both the success and the error path, and the nested finally runs
                // destroy once even when close throws.
                transaction.close();
            } catch (JMSException exception) {
                // ignore
                logger.debug("Unexpected exception on close transactional session", exception);
            } finally {
                destroy();
            }
        }
    }

    @Override
    public void commit(JmsCommitMessage message) {
        try {
            assert transaction != null;
            // Makes all sends since begin visible together; if commit throws, the client gets an
            // error instead of a receipt.
            transaction.commit();

            JmsUtils.processReceiptIfNecessary(message);
        } catch (JMSException exception) {
            logger.debug("Unexpected exception on commit transactional session", exception);

            JmsUtils.processError(message, String.format("Error during commit transaction: %s", message.getTransaction()), null);
        } finally {
            try {
                transaction.close();
            } catch (JMSException exception) {
                // ignore
                logger.debug("Unexpected exception on close transactional session", exception);
            } finally {
                destroy();
            }
        }
    }

    /**
     * Hook that runs after the session has been closed on a begin failure, a commit or an abort;
     * subclasses can override it to release per-transaction state.
     */
    protected void destroy() {
        // nop
    }

}
