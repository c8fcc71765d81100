/*
 * Limits how many SEND frames a session may have waiting for a receipt at once. Each accepted
 * send's receipt buffer goes into a shared set. The send's receipt processor is wrapped so that
 * the entry leaves the set when the matching receipt is processed. A send over the limit, or one
 * whose receipt is still pending, disconnects and closes the session instead of being passed on.
 */
package com.welnetia.gateway.jms.server.service.filter;

import com.welnetia.gateway.jms.server.codec.StompReceiptMessage;
import com.welnetia.gateway.jms.server.codec.StompSendMessage;
import com.welnetia.gateway.jms.server.processor.StompReceiptProcessor;
import com.welnetia.gateway.jms.server.processor.StompReceiptProcessorDecorator;
import com.welnetia.gateway.jms.server.util.StompFilterAdapter;
import com.welnetia.gateway.jms.server.util.StompUtils;
import org.welnetia.gateway.util.Utils;

import java.nio.ByteBuffer;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListSet;

import org.apache.mina.core.filterchain.IoFilter;
import org.apache.mina.core.session.IoSession;

public class
    StompSendThrottleFilter<S extends IoSession>
    extends StompFilterAdapter<S>
{
    /**
     * Holds receipts of sends that were passed downstream and have not yet been receipted.
     * ByteBuffer equality and ordering compare the remaining bytes, so two buffers with the same
     * content count as one entry.
     */
    private final Set<ByteBuffer> pendingSendReceipts = new ConcurrentSkipListSet<>();
    /**
     * Integer.MAX_VALUE leaves sends effectively unlimited until a smaller value is set.
     */
    private int maxPendingSendCount = Integer.MAX_VALUE;

    public void setMaxPendingSendCount(int maxPendingSendCount)
    {
        this.maxPendingSendCount = maxPendingSendCount;
    }

    public int getMaxPendingSendCount()
    {
        return maxPendingSendCount;
    }

    @Override
    public void messageReceived(
        IoFilter.NextFilter nextFilter,
        S session,
        StompSendMessage message)
        throws Exception
    {
        ByteBuffer receipt = message.getReceipt();
        assert receipt != null;

        StompReceiptProcessor receiptProcessor = message.getReceiptProcessor();
        assert receiptProcessor != null;

        // synchronous enforcement of maximum in-flight send receipts for a session
        if (pendingSendReceipts.size() >= maxPendingSendCount)
        {
            // aggregate close with disconnected on filter write error
            StompUtils.filterWriteErrorDisconnectedAndClose(session, nextFilter,
                String.format("Maximum number of pending sends exceeded (%s)", maxPendingSendCount), null);
            // A refused send is neither recorded nor forwarded, so no receipt will ever be
            // expected for it.
            return;
        }

        // This runs only after the size check passes. With a limit of 2 and two receipts pending,
        // a third send closes the session even if its receipt is new. add returns false when a
        // buffer with equal content is already pending.
        boolean wasAdded = pendingSendReceipts.add(receipt);
        if (!wasAdded)
        {
            // aggregate close with disconnected on filter write error
            StompUtils.filterWriteErrorDisconnectedAndClose(session, nextFilter,
                String.format("Duplicate send receipt: %s", Utils.asString(receipt)), null);
            return;
        }

        // clear the in-flight send receipt once the receipt is processed
        message.setReceiptProcessor(new StompSendThrottleReceiptProcessor(receiptProcessor));

        // The send is forwarded only after its receipt is recorded and its processor is wrapped,
        // so a receipt that comes back right away finds an entry to remove.
        super.messageReceived(nextFilter, session, message);
    }

    /**
     * A non-static inner class, so each instance reaches the enclosing filter's set. The receipt
     * id of the processed message must match the send's receipt bytes, or the entry stays and
     * keeps counting against the limit.
     */
    final class StompSendThrottleReceiptProcessor
        extends StompReceiptProcessorDecorator
    {
        public StompSendThrottleReceiptProcessor(
            StompReceiptProcessor delegate)
        {
            super(delegate);
        }

        @Override
        public void processReceipt(StompReceiptMessage message)
        {
            // clear the in-flight send receipt before notifying processor that send has been ack'd
            pendingSendReceipts.remove(message.getReceiptId());

            // The entry is removed first, so a new send started from the delegate's callback
            // already sees the freed slot.
            super.processReceipt(message);
        }
    }

    /**
     * Package-private access that adds a receipt directly, without the limit or duplicate checks.
     */
    void addSendReceipt(ByteBuffer receipt)
    {
        pendingSendReceipts.add(receipt);
    }

    /**
     * Reports whether a receipt with equal content is still pending.
     */
    boolean hasSendReceipt(ByteBuffer receipt)
    {
        return pendingSendReceipts.contains(receipt);
    }
}
