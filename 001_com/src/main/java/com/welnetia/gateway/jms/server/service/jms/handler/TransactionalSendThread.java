package com.welnetia.gateway.jms.server.service.jms.handler;

import com.welnetia.gateway.jms.server.message.JmsSendMessage;
import com.welnetia.gateway.jms.server.service.jms.JmsProducer;
import com.welnetia.gateway.jms.server.util.JmsUtils;

import javax.jms.JMSException;
import javax.jms.Session;

import org.slf4j.Logger;

/**
 * This thread sends messages within a JMS transaction, committing after
 * at most maxTransactionSize sent messages.
 */
public class TransactionalSendThread extends SendThread {

    private final Session transaction;
    /**
     * Holds the messages sent since the last commit, so receipts or failures can be reported for
     * all of them together. Its capacity is maxTransactionSize.
     */
    private final JmsSendMessage sent[];
    private final int maxTransactionSize;
    private final org.slf4j.Logger logger;
    int sentCount = 0;


    TransactionalSendThread(
            JmsProducer producer,
            int maxPendingSends,
            org.slf4j.Logger logger,
            Session transaction,
            int maxTransactionSize) {
        super(producer, maxPendingSends, logger);
        this.transaction = transaction;
        this.maxTransactionSize = maxTransactionSize;
        this.logger = logger;
        this.sent = new JmsSendMessage[maxTransactionSize];
    }

    @Override
    protected void process() {
        while (!closeRequested) {
            int workDone = 0;
            JmsSendMessage message;
            // A message that fails to send is reported at once and never goes into sent, so it is
            // not counted toward the commit.
            while ((message = pendingSends.poll()) != null) {
                try {
                    producer.doSend(message);
                    // this will increment sentCount ready for commit:
                    sent[sentCount++] = message;
                    workDone++;
                } catch (JMSException e) {
                    String logMessage = String.format("Transaction send failed due to %s", e.toString());
                    producer.reportSendFailure(message, logMessage);
                }
                // Commit the transaction when we reach max size of transaction:
                if (sentCount >= maxTransactionSize) {
                    commit();
                }
            }
            // No more messages to send, commit anything already sent:
            if (sentCount > 0) {
                commit();
            }
            awaitingWorkIdleStrategy.idle(workDone);
        }
    }

    private void commit() {
        try {
            if (logger.isTraceEnabled()) {
                logger.trace("Committing {} sent messages", sentCount);
            }
            transaction.commit();
            // Receipts are sent only after the commit succeeds.
            for (int i = 0; i < sentCount; i++) {
                    JmsUtils.processReceiptIfNecessary(sent[i]);
            }
        }
        catch (JMSException e) {
            // commit has failed, we have to treat all messages in transaction as failed as we
            // have no way of knowing which were committed and which were rolled back:
            String logMessage = String.format("Transaction send failed due to %s", e.toString());
            for (int i = 0; i < sentCount; i++) {
                producer.reportSendFailure(sent[i], logMessage);
            }
        }
        finally {
            // The counter is reset even when the commit fails, so the failed messages are not
            // reported again.
            sentCount = 0;
        }
    }
}
