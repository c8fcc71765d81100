/*
 * Bounds how many sends may await a receipt and rejects repeated receipt ids. Each accepted send's
 * receipt is added to a set and its receipt processor is wrapped so the id is removed when the
 * receipt arrives. A send over the limit, or with an id already pending, gets an error written and
 * the session disconnected and closed instead of being forwarded.
 */
package com.welnetia.gateway.jms.server.service.filter;

import com.welnetia.gateway.jms.server.message.JmsReceiptMessage;
import com.welnetia.gateway.jms.server.message.JmsSendMessage;
import com.welnetia.gateway.jms.server.processor.ReceiptProcessor;
import com.welnetia.gateway.jms.server.processor.ReceiptProcessorDecorator;
import com.welnetia.gateway.jms.server.util.JmsFilterAdapter;
import com.welnetia.gateway.jms.server.util.JmsUtils;

import java.nio.ByteBuffer;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListSet;

import org.apache.mina.core.filterchain.IoFilter;
import org.welnetia.gateway.util.Utils;
import org.welnetia.mina.core.session.IoSessionEx;

public class SendThrottleFilter<S extends IoSessionEx> extends JmsFilterAdapter<S> {

    /**
     * Sorted concurrent set; ByteBuffer ordering compares remaining bytes, so duplicates are
     * detected by content.
     */
    private final Set<ByteBuffer> pendingSendReceipts;
    private int maxPendingSendCount;

    public SendThrottleFilter() {
        this.pendingSendReceipts = new ConcurrentSkipListSet<>();
        // Integer.MAX_VALUE leaves sends effectively unlimited until the setter lowers it.
        this.maxPendingSendCount = Integer.MAX_VALUE;
    }

    public void setMaxPendingSendCount(int maxPendingSendCount) {
        this.maxPendingSendCount = maxPendingSendCount;
    }

    public int getMaxPendingSendCount() {
        return this.maxPendingSendCount;
    }

    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, S session, JmsSendMessage message) throws Exception {
        ByteBuffer receipt = message.getReceipt();
        assert receipt != null;

        ReceiptProcessor receiptProcessor = message.getReceiptProcessor();
        assert receiptProcessor != null;

        // Checked before adding, so with a limit of 2 and two sends outstanding the third is
        // rejected and never reaches the next filter.
        if (pendingSendReceipts.size() >= maxPendingSendCount) {
            JmsUtils.filterWriteErrorDisconnectedAndClose(session, nextFilter, message.getReceipt(), String.format(
                    "Maximum number of pending sends exceeded (%s)", maxPendingSendCount));
            return;
        }

        boolean wasAdded = pendingSendReceipts.add(receipt);
        if (!wasAdded) {
            JmsUtils.filterWriteErrorDisconnectedAndClose(session, nextFilter, message.getReceipt(),
                    String.format("Duplicate send receipt: %s", Utils.asString(receipt)));
            return;
        }

        message.setReceiptProcessor(new StompSendThrottleReceiptProcessor(receiptProcessor));

        super.messageReceived(nextFilter, session, message);
    }

    final class StompSendThrottleReceiptProcessor extends ReceiptProcessorDecorator {

        public StompSendThrottleReceiptProcessor(ReceiptProcessor delegate) {
            super(delegate);
        }

        @Override
        public void processReceipt(JmsReceiptMessage message) {
            // Removing the id frees a slot for the next send before the wrapped processor runs.
            pendingSendReceipts.remove(message.getReceiptId());
            super.processReceipt(message);
        }
    }

    /**
     * These package-private helpers read and change the set directly, bypassing the limit and
     * duplicate checks.
     */
    void addSendReceipt(ByteBuffer receipt) {
        pendingSendReceipts.add(receipt);
    }

    boolean hasSendReceipt(ByteBuffer receipt) {
        return pendingSendReceipts.contains(receipt);
    }
}
