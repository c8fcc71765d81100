/*
 * Runs one STOMP transaction on its own transacted JMS session opened from the configured
 * connection. begin creates that session and a shared producer, send forwards frames to the
 * producer, and commit or abort ends the work, always closing the session and calling the destroy
 * hook. The logger, connection and destination cache are set through setters and must be in place
 * before begin. Receipts are sent only when a step succeeds; failures are logged at debug level
 * and answered with an error frame.
 */
package com.welnetia.gateway.jms.server.service.jms.handler;

import com.welnetia.gateway.jms.server.codec.StompAbortMessage;
import com.welnetia.gateway.jms.server.codec.StompBeginMessage;
import com.welnetia.gateway.jms.server.codec.StompCommitMessage;
import com.welnetia.gateway.jms.server.codec.StompSendMessage;
import com.welnetia.gateway.jms.server.service.jms.StompJmsDestinationCache;
import com.welnetia.gateway.jms.server.service.jms.StompJmsTransaction;
import com.welnetia.gateway.jms.server.util.StompUtils;

import java.util.EnumSet;

import javax.jms.Connection;
import javax.jms.JMSException;
import javax.jms.Session;

import org.slf4j.Logger;

public class StompJmsTransactionImpl implements StompJmsTransaction
{

    private final EnumSet<StompJmsWorkaround> workarounds;
    private Connection connection;
    private StompJmsDestinationCache destinationCache;
    /**
     * The transacted session, replaced on each begin and closed by commit or abort.
     */
    private Session transaction;
    /**
     * Created once per begin and used by every send until the transaction ends.
     */
    private StompJmsProducerImpl producer;
    private Logger logger;

    StompJmsTransactionImpl()
    {
        // Uses the shared empty set, so producers created by begin apply no broker workarounds.
        this(StompJmsWorkaround.EMPTY_WORKAROUND_SET);
    }

    public StompJmsTransactionImpl(EnumSet<StompJmsWorkaround> workarounds)
    {
        this.workarounds = workarounds;
    }

    public void setLogger(Logger logger)
    {
        this.logger = logger;
    }

    public Logger getLogger()
    {
        return logger;
    }

    public void setConnection(Connection connection)
    {
        this.connection = connection;
    }

    public Connection getConnection()
    {
        return connection;
    }

    public void setDestinationCache(StompJmsDestinationCache destinationCache)
    {
        this.destinationCache = destinationCache;
    }

    public StompJmsDestinationCache getDestinationCache()
    {
        return this.destinationCache;
    }

    @Override
    public void begin(StompBeginMessage begin)
    {
        try
        {
            // Per JMS, the acknowledge mode is ignored when the session is transacted; commit and
            // rollback decide the outcome.
            transaction = connection.createSession(true, Session.AUTO_ACKNOWLEDGE);

            // Create the producer to be used for the duration of the transaction
            StompJmsProducerImpl producer = new StompJmsProducerImpl(workarounds);
            producer.setLogger(logger);
            producer.setSession(transaction);
            // A producer with no fixed destination, so each send supplies its own destination.
            producer.setProducer(transaction.createProducer(null));
            producer.setDestinationCache(getDestinationCache());

            // save the "shared" producer
            this.producer = producer;

            // send the receipt (if required)
            StompUtils.processReceiptIfNecessary(begin);
        }
        catch (JMSException exceptionOnCreate)
        {
            logger.debug("Unexpected exception on create transactional session", exceptionOnCreate);
            // If createSession itself failed on a first begin, transaction is still null and
            // neither close nor destroy runs; a failure after the session exists closes it and
            // calls destroy even when close throws.
            if (transaction != null)
            {
                try
                {
                    transaction.close();
                }
                catch (JMSException exceptionOnClose)
                {
                    logger.debug("Unexpected exception on close transactional session", exceptionOnClose);
                }
                finally
                {
                    destroy();
                }
            }
            // send an error frame
            StompUtils.processError(begin, "Error during begin transaction: " + begin.getTransaction(), null);
        }

    }

    @Override
    public void send(StompSendMessage send)
    {
        // Requires a successful begin, which is the only place producer is set.
        assert producer != null;
        producer.send(send);
    }

    @Override
    public void abort(StompAbortMessage abort)
    {
        assert transaction != null;
        try
        {
            // abort the transaction
            transaction.rollback();

            // send the receipt (if requested)
            StompUtils.processReceiptIfNecessary(abort);
        }
        catch (JMSException exceptionOnRollback)
        {
            logger.debug("Unexpected exception on rollback transactional session", exceptionOnRollback);
            // send an error frame (no receipt)
            StompUtils.processError(abort, "Error during abort transaction: " + abort.getTransaction(), null);
        }
        finally
        {
            // clean up the JMS session
            try
            {
                // The session is closed and destroy is called whether or not rollback succeeded,
                // so a new begin is needed after any abort.
                transaction.close();
            }
            catch (JMSException exceptionOnClose)
            {
                logger.debug("Unexpected exception on close transactional session", exceptionOnClose);
            }
            finally
            {
                destroy();
            }
        }
    }

    @Override
    public void commit(StompCommitMessage commit)
    {
        try
        {
            assert transaction != null;
            // do the real commit
            transaction.commit();

            // send the receipt (if requested)
            StompUtils.processReceiptIfNecessary(commit);
        }
        catch (JMSException exceptionOnCommit)
        {
            logger.debug("Unexpected exception on commit transactional session", exceptionOnCommit);
            // send an error frame (no RECEIPT)
            StompUtils.processError(commit, "Error during commit transaction: " + commit.getTransaction(), null);
        }
        finally
        {
            // clean up the JMS session
            try
            {
                // Closing happens whether or not commit succeeded, so the transaction ends after a
                // single commit attempt.
                transaction.close();
            }
            catch (JMSException exceptionOnClose)
            {
                logger.debug("Unexpected exception on close transactional session", exceptionOnClose);
            }
            finally
            {
                destroy();
            }
        }
    }

    protected void destroy()
    {
        // default noop, may be overridden by subclasses
    }

}
