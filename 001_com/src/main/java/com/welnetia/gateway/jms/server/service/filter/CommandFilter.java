/*
 * Attaches this session's receipt and error processors to each inbound command, counts commands
 * that carry a receipt and holds back DISCONNECT until all of those receipts have been written.
 * sessionOpened builds the processors, capturing the next filter and the session. The receipt
 * processor writes the receipt, lowers the count and delivers a held DISCONNECT once the count
 * reaches zero. The error processor writes the error and a non-keep-alive DISCONNECTED, then
 * closes the session.
 */
package com.welnetia.gateway.jms.server.service.filter;

import com.welnetia.gateway.jms.server.message.JmsAbortMessage;
import com.welnetia.gateway.jms.server.message.JmsAckMessage;
import com.welnetia.gateway.jms.server.message.JmsAcquireMessage;
import com.welnetia.gateway.jms.server.message.JmsBeginMessage;
import com.welnetia.gateway.jms.server.message.JmsCommandMessage;
import com.welnetia.gateway.jms.server.message.JmsCommitMessage;
import com.welnetia.gateway.jms.server.message.JmsCreateMessage;
import com.welnetia.gateway.jms.server.message.JmsDeleteMessage;
import com.welnetia.gateway.jms.server.message.JmsDisconnectMessage;
import com.welnetia.gateway.jms.server.message.JmsDisconnectedMessage;
import com.welnetia.gateway.jms.server.message.JmsErrorMessage;
import com.welnetia.gateway.jms.server.message.JmsReceiptMessage;
import com.welnetia.gateway.jms.server.message.JmsReleaseMessage;
import com.welnetia.gateway.jms.server.message.JmsSendMessage;
import com.welnetia.gateway.jms.server.message.JmsSubscribeMessage;
import com.welnetia.gateway.jms.server.message.JmsUnsubscribeMessage;
import com.welnetia.gateway.jms.server.processor.ErrorProcessor;
import com.welnetia.gateway.jms.server.processor.ReceiptProcessor;
import com.welnetia.gateway.jms.server.util.JmsFilterAdapter;

import org.apache.mina.core.filterchain.IoFilter.NextFilter;
import org.welnetia.mina.core.session.IoSessionEx;
import org.welnetia.mina.core.write.DefaultWriteRequestEx;

public class CommandFilter<S extends IoSessionEx> extends JmsFilterAdapter<S> {

    /**
     * init must run before any command arrives, because commandReceived installs the processors
     * built here.
     */
    @Override
    public void sessionOpened(NextFilter nextFilter, S session) throws Exception {
        init(nextFilter, session);
        super.sessionOpened(nextFilter, session);
    }

    /**
     * One processor pair per filter instance, shared by all commands of the session.
     */
    private ReceiptProcessor receiptProcessor;
    private ErrorProcessor errorProcessor;

    void init(final NextFilter nextFilter, final S session) {
        receiptProcessor = new ReceiptProcessor() {

            @Override
            public void processReceipt(JmsReceiptMessage message) {
                nextFilter.filterWrite(session, new DefaultWriteRequestEx(message));
                // The receipt is written before the count drops. Example: two receipted SENDs,
                // then DISCONNECT: the count is 2 and DISCONNECT is held; the first receipt leaves
                // 1, and the second leaves 0 and delivers the held DISCONNECT.
                pendingCommandCount--;

                // deliver a deferred DISCONNECT once all receipted commands have completed
                if (pendingDisconnect != null && pendingCommandCount == 0) {
                    nextFilter.messageReceived(session, pendingDisconnect);
                }
            }
        };

        errorProcessor = new ErrorProcessor() {
            @Override
            public void processError(JmsErrorMessage message) {
                nextFilter.filterWrite(session, new DefaultWriteRequestEx(message));

                JmsDisconnectedMessage disconnected = new JmsDisconnectedMessage();
                disconnected.setKeepAlive(false);
                // keepAlive is false, and close(false) in MINA closes only after queued writes are
                // flushed, so the ERROR and DISCONNECTED frames are sent first.
                nextFilter.filterWrite(session, new DefaultWriteRequestEx(disconnected));

                session.close(false);
            }
        };
    }

    /**
     * Only commands with a non-null receipt increase this, so commands without receipts never
     * delay DISCONNECT.
     */
    private int pendingCommandCount;
    private JmsDisconnectMessage pendingDisconnect = null;

    @Override
    public void messageReceived(NextFilter nextFilter, S session, JmsSubscribeMessage message) throws Exception {
        commandReceived(message);
        super.messageReceived(nextFilter, session, message);
    }

    @Override
    public void messageReceived(NextFilter nextFilter, S session, JmsBeginMessage message) throws Exception {
        commandReceived(message);
        super.messageReceived(nextFilter, session, message);
    }

    @Override
    public void messageReceived(NextFilter nextFilter, S session, JmsAbortMessage message) throws Exception {
        commandReceived(message);
        super.messageReceived(nextFilter, session, message);
    }

    @Override
    public void messageReceived(NextFilter nextFilter, S session, JmsCommitMessage message) throws Exception {
        commandReceived(message);
        super.messageReceived(nextFilter, session, message);
    }

    @Override
    public void messageReceived(NextFilter nextFilter, S session, JmsCreateMessage message) throws Exception {
        commandReceived(message);
        super.messageReceived(nextFilter, session, message);
    }

    @Override
    public void messageReceived(NextFilter nextFilter, S session, JmsDeleteMessage message) throws Exception {
        commandReceived(message);
        super.messageReceived(nextFilter, session, message);
    }

    @Override
    public void messageReceived(NextFilter nextFilter, S session, JmsAcquireMessage message) throws Exception {
        commandReceived(message);
        super.messageReceived(nextFilter, session, message);
    }

    @Override
    public void messageReceived(NextFilter nextFilter, S session, JmsReleaseMessage message) throws Exception {
        commandReceived(message);
        super.messageReceived(nextFilter, session, message);
    }

    @Override
    public void messageReceived(NextFilter nextFilter, S session, JmsSendMessage message) throws Exception {
        commandReceived(message);
        super.messageReceived(nextFilter, session, message);
    }

    @Override
    public void messageReceived(NextFilter nextFilter, S session, JmsAckMessage message) throws Exception {
        commandReceived(message);
        super.messageReceived(nextFilter, session, message);
    }

    @Override
    public void messageReceived(NextFilter nextFilter, S session, JmsUnsubscribeMessage message) throws Exception {
        commandReceived(message);
        super.messageReceived(nextFilter, session, message);
    }

    /**
     * DISCONNECT passes on at once when no receipts are pending; otherwise it is stored, and the
     * receipt processor delivers it when the count reaches zero.
     */
    @Override
    public void messageReceived(NextFilter nextFilter, S session, JmsDisconnectMessage message) throws Exception {
        if (pendingCommandCount == 0) {
            super.messageReceived(nextFilter, session, message);
        } else {
            this.pendingDisconnect = message;
        }
    }

    /**
     * Installs both processors on every command, and counts it only if a receipt was requested.
     */
    private void commandReceived(JmsCommandMessage message) {
        setReceiptProcessor(message);
        setErrorProcessor(message);

        if (message.getReceipt() != null) {
            pendingCommandCount++;
        }
    }

    /**
     * The assert expects no earlier processor; when assertions are enabled, a command passing this
     * filter twice trips it.
     */
    private void setErrorProcessor(JmsCommandMessage message) {
        ErrorProcessor oldErrorProcessor = message.getErrorProcessor();
        assert (oldErrorProcessor == null);
        message.setErrorProcessor(errorProcessor);
    }

    private void setReceiptProcessor(JmsCommandMessage message) {
        ReceiptProcessor oldReceiptProcessor = message.getReceiptProcessor();
        assert (oldReceiptProcessor == null);
        message.setReceiptProcessor(receiptProcessor);
    }

}
