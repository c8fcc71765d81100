/*
 * Journals client commands that carry a receipt so they can be replayed to the next filter after a
 * keep-alive disconnect is followed by a new connected message. Inbound handlers record each
 * command in pendingCommands, either indexed by receipt or grouped under its transaction, and
 * forward it unless the state is CONNECTING. Receipt processors installed on journaled commands
 * remove them when their receipt arrives, and a commit or abort receipt also clears the rest of
 * its transaction. Outbound disconnected and connected messages drive connectionState, and the
 * connected message triggers the replay of whatever is still pending.
 */
package com.welnetia.gateway.jms.server.service.filter;

import static com.welnetia.gateway.jms.server.util.JmsConnectionState.CONNECTED;
import static com.welnetia.gateway.jms.server.util.JmsConnectionState.CONNECTING;
import static com.welnetia.gateway.jms.server.util.JmsConnectionState.DISCONNECTED;

import com.welnetia.gateway.jms.server.config.InternalSystemProperty;
import com.welnetia.gateway.jms.server.message.JmsAbortMessage;
import com.welnetia.gateway.jms.server.message.JmsAckMessage;
import com.welnetia.gateway.jms.server.message.JmsAcquireMessage;
import com.welnetia.gateway.jms.server.message.JmsBeginMessage;
import com.welnetia.gateway.jms.server.message.JmsCommandMessage;
import com.welnetia.gateway.jms.server.message.JmsCommitMessage;
import com.welnetia.gateway.jms.server.message.JmsConnectMessage;
import com.welnetia.gateway.jms.server.message.JmsConnectedMessage;
import com.welnetia.gateway.jms.server.message.JmsCreateMessage;
import com.welnetia.gateway.jms.server.message.JmsDeleteMessage;
import com.welnetia.gateway.jms.server.message.JmsDisconnectedMessage;
import com.welnetia.gateway.jms.server.message.JmsReceiptMessage;
import com.welnetia.gateway.jms.server.message.JmsReleaseMessage;
import com.welnetia.gateway.jms.server.message.JmsSendMessage;
import com.welnetia.gateway.jms.server.message.JmsSubscribeMessage;
import com.welnetia.gateway.jms.server.message.JmsUnsubscribeMessage;
import com.welnetia.gateway.jms.server.processor.ReceiptProcessorDecorator;
import com.welnetia.gateway.jms.server.util.JmsConnectionState;
import com.welnetia.gateway.jms.server.util.JmsFilterAdapter;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.apache.mina.core.filterchain.IoFilter;
import org.apache.mina.core.write.WriteRequest;
import org.welnetia.mina.core.session.IoSessionEx;

public class RecoveryFilter<S extends IoSessionEx> extends JmsFilterAdapter<S> {

    /**
     * Cap on journaled commands, read once at class load from the system properties; the enqueue
     * methods compare the queue size against it and throw RuntimeException, which propagates out
     * of messageReceived before the command is forwarded.
     */
    private static final int MAX_PENDING_MESSAGES = InternalSystemProperty.MAX_PENDING_COMMANDS.getIntProperty(System.getProperties());

    /**
     * Every journaled command in arrival order, including begins and in-transaction sends; this is
     * the replay order, and entries leave only through receipt processing.
     */
    private final Queue<JmsCommandMessage> pendingCommands;
    /**
     * Commands journaled by enqueueUntilReceipted, keyed by their receipt; ByteBuffer keys compare
     * by remaining content, so the receipt id of an incoming receipt message finds the entry as
     * long as neither buffer's position or bytes change.
     */
    private final Map<ByteBuffer, JmsCommandMessage> pendingCommandsByReceipt;
    /**
     * Per-transaction lists keyed by transaction id that start with the begin and collect the
     * journaled sends of that transaction; the list is dropped, and its members removed from
     * pendingCommands, when the commit or abort receipt arrives.
     */
    private final Map<ByteBuffer, List<JmsCommandMessage>> pendingTransactionCommands;
    /**
     * DISCONNECTED until a connect arrives, CONNECTING while connecting or after a keep-alive
     * disconnect, CONNECTED once the connected message is written; volatile because the inbound
     * and outbound paths both read and write it.
     */
    private volatile JmsConnectionState connectionState;
    /**
     * Set by a keep-alive disconnect and cleared by the next connected message, so each such
     * disconnect leads to a single replay.
     */
    private volatile boolean disconnectedWithKeepAlive;

    public RecoveryFilter() {
        pendingCommands = new ConcurrentLinkedQueue<>();
        pendingCommandsByReceipt = new ConcurrentHashMap<>();
        // Concurrency level 2 sizes the map for few threads updating it at once; the lists stored
        // in it are plain ArrayLists.
        pendingTransactionCommands = new ConcurrentHashMap<>(16, 0.75f, 2);
        connectionState = DISCONNECTED;
    }

    @Override
    public void filterWrite(IoFilter.NextFilter nextFilter, S session, WriteRequest writeRequest, JmsConnectedMessage message) throws Exception {
        connectionState = CONNECTED;
        // Replayed commands go straight to nextFilter, not through this filter's own handlers, so
        // they are not journaled a second time, and they stay in pendingCommands until receipted;
        // they are sent before the connected message continues down the write chain.
        if (disconnectedWithKeepAlive) {
            for (JmsCommandMessage command : pendingCommands) {
                nextFilter.messageReceived(session, command);
            }
            disconnectedWithKeepAlive = false;
        }
        super.filterWrite(nextFilter, session, writeRequest, message);
    }

    @Override
    public void filterWrite(IoFilter.NextFilter nextFilter, S session, WriteRequest writeRequest, JmsDisconnectedMessage message)
            throws Exception {
        // A keep-alive disconnect means a reconnect is expected, so from here inbound commands are
        // still journaled but held back until the connected message.
        if (message.isKeepAlive()) {
            connectionState = CONNECTING;
            disconnectedWithKeepAlive = true;
        }
        else {
            connectionState = DISCONNECTED;
        }
        super.filterWrite(nextFilter, session, writeRequest, message);
    }

    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, S session, JmsConnectMessage message) throws Exception {
        // Commands handled while CONNECTING are journaled where they qualify but not forwarded.
        connectionState = CONNECTING;
        super.messageReceived(nextFilter, session, message);
    }

    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, S session, JmsBeginMessage message) throws Exception {
        // A begin is journaled as the head of a new transaction list rather than by receipt, so
        // its own receipt does not remove it; it leaves the journal with its commit or abort.
        enqueueUntilTransactionEnded(message);
        if (connectionState != CONNECTING) {
            super.messageReceived(nextFilter, session, message);
        }
    }

    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, S session, JmsAbortMessage message) throws Exception {
        // Journaled by receipt; when that receipt arrives, dequeueReceipted also clears the whole
        // transaction.
        enqueueUntilReceipted(message);
        if (connectionState != CONNECTING) {
            super.messageReceived(nextFilter, session, message);
        }
    }

    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, S session, JmsCommitMessage message) throws Exception {
        enqueueUntilReceipted(message);
        if (connectionState != CONNECTING) {
            super.messageReceived(nextFilter, session, message);
        }
    }

    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, S session, JmsCreateMessage message) throws Exception {
        // Create commands are never journaled, so one arriving while CONNECTING is neither
        // forwarded nor kept for replay.
        if (connectionState != CONNECTING) {
            super.messageReceived(nextFilter, session, message);
        }
    }

    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, S session, JmsDeleteMessage message) throws Exception {
        // Only deletes with a durable name are journaled; others are forwarded or held back the
        // same way as creates.
        if (message.getDurableName() != null) {
            enqueueUntilReceipted(message);
        }
        if (connectionState != CONNECTING) {
            super.messageReceived(nextFilter, session, message);
        }
    }

    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, S session, JmsAcquireMessage message) throws Exception {
        // Acquire, release and ack pass through in every state and are never journaled.
        super.messageReceived(nextFilter, session, message);
    }

    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, S session, JmsReleaseMessage message) throws Exception {
        super.messageReceived(nextFilter, session, message);
    }

    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, S session, JmsAckMessage message) throws Exception {
        super.messageReceived(nextFilter, session, message);
    }

    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, S session, JmsSendMessage message) throws Exception {
        // A send in a transaction joins that transaction's list only if its begin was journaled; a
        // send outside a transaction is journaled by receipt; a send without a receipt is
        // journaled by neither path.
        if (message.getTransaction() != null) {
            enqueueUntilTransactionEnded(message);
        }
        else {
            enqueueUntilReceipted(message);
        }
        if (connectionState != CONNECTING) {
            super.messageReceived(nextFilter, session, message);
        }
    }

    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, S session, JmsSubscribeMessage message) throws Exception {
        // Subscribe and unsubscribe are journaled by receipt and held back while CONNECTING.
        enqueueUntilReceipted(message);
        if (connectionState != CONNECTING) {
            super.messageReceived(nextFilter, session, message);
        }
    }

    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, S session, JmsUnsubscribeMessage message) throws Exception {
        enqueueUntilReceipted(message);
        if (connectionState != CONNECTING) {
            super.messageReceived(nextFilter, session, message);
        }
    }

    /**
     * These package-private accessors return the live collections themselves, and the setter lets
     * same-package code set the keep-alive flag directly.
     */
    Queue<JmsCommandMessage> getPendingCommands() {
        return pendingCommands;
    }

    Map<ByteBuffer, JmsCommandMessage> getPendingCommandsByReceipt() {
        return pendingCommandsByReceipt;
    }

    Map<ByteBuffer, List<JmsCommandMessage>> getPendingTransactionCommands() {
        return pendingTransactionCommands;
    }

    void setDisconnectedWithKeepAlive(boolean disconnectedWithKeepAlive) {
        this.disconnectedWithKeepAlive = disconnectedWithKeepAlive;
    }

    /**
     * A command without a receipt can never be matched to a receipt, so it is not journaled.
     * Example: with a cap of 100 and 100 commands pending, the next receipted command throws
     * before any state changes.
     */
    private void enqueueUntilReceipted(JmsCommandMessage message) {
        ByteBuffer receipt = message.getReceipt();
        if (receipt == null) {
            return;
        }
        int pending = pendingCommands.size();
        if (pending >= MAX_PENDING_MESSAGES) {
            throw new RuntimeException("Maximum number of pending commands exceeded (subscribe, send, etc)");
        }

        // The existing receipt processor is wrapped so that when the receipt arrives the command
        // leaves both collections before the original processor runs; removing from the map first
        // makes a repeated receipt for the same id do nothing here.
        message.setReceiptProcessor(new ReceiptProcessorDecorator(message.getReceiptProcessor()) {
            @Override
            public void processReceipt(JmsReceiptMessage message) {
                JmsCommandMessage receipted = pendingCommandsByReceipt.remove(message.getReceiptId());
                if (receipted != null) {
                    dequeueReceipted(receipted);
                }
                // chain to the decorated receipt processor
                super.processReceipt(message);
            }
        });

        pendingCommands.add(message);
        pendingCommandsByReceipt.put(message.getReceipt(), message);
    }

    /**
     * Without a receipt the begin is not journaled and no list exists for its transaction, so
     * later sends in that transaction are not journaled either.
     */
    private void enqueueUntilTransactionEnded(JmsBeginMessage message) {
        if (message.getReceipt() == null) {
            return;
        }

        if (pendingCommands.size() > MAX_PENDING_MESSAGES) {
            throw new RuntimeException("Max pending commands exceeded while JMS provider is down");
        }

        List<JmsCommandMessage> transactionMessages = new ArrayList<>();
        transactionMessages.add(message);
        pendingTransactionCommands.put(message.getTransaction(), transactionMessages);
        pendingCommands.add(message);
    }

    private void enqueueUntilTransactionEnded(JmsSendMessage message) {
        // do not journal sends without a receipt
        if (message.getReceipt() == null) {
            return;
        }
        ByteBuffer transaction = message.getTransaction();
        // Only reached from the send handler when getTransaction() returned non-null.
        assert transaction != null;

        List<JmsCommandMessage> transactionMessages = pendingTransactionCommands.get(transaction);
        // No list means the begin was not journaled, so the send is not journaled; the cap is
        // checked only for sends that are actually added.
        if (transactionMessages != null) {
            if (pendingCommands.size() >= MAX_PENDING_MESSAGES) {
                throw new RuntimeException("Maximum number of pending commands exceeded (subscribe, send, etc)");
            }
            transactionMessages.add(message);
            pendingCommands.add(message);
        }
    }

    private void dequeueReceipted(JmsCommandMessage message) {
        // A commit or abort ends the transaction, so the begin and every journaled send listed
        // under it leave pendingCommands along with the receipted command itself.
        switch (message.getKind()) {
            case ABORT:
                dequeueTransaction(((JmsAbortMessage) message).getTransaction());
                break;
            case COMMIT:
                dequeueTransaction(((JmsCommitMessage) message).getTransaction());
                break;
            default:
                // nop
        }
        // The assertion checks that every map entry also had a queue entry; with assertions
        // disabled a miss is ignored.
        boolean found = pendingCommands.remove(message);
        assert (found) : "StompRecoveryFilter: enqueued command not found: " + message;
    }

    private void dequeueTransaction(ByteBuffer transaction) {
        // Removing the list from the map before walking it means a second commit or abort receipt
        // for the same transaction finds nothing.
        List<JmsCommandMessage> transactionMessages = pendingTransactionCommands.remove(transaction);

        // No transaction messages are pending when the begin had no receipt
        if (transactionMessages != null) {
            for (JmsCommandMessage message : transactionMessages) {
                boolean found = pendingCommands.remove(message);
                assert (found) : "StompRecoveryFilter: enqueued transaction command not found: " + message;
            }
        }
    }

}
