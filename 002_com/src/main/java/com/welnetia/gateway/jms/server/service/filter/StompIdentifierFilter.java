/*
 * Rewrites the names one client uses for temporary destinations, subscription ids, transactions
 * and receipts by writing a random prefix in front of them on inbound frames, and strips that
 * prefix again from what flows back. Inbound handlers rewrite each frame with globalize, then wrap
 * its processors in decorators. The message processor decorator localizes delivered messages and
 * wraps its listener so acknowledgements are globalized again. The receipt and error decorators
 * localize the receipt id. The prefix is the only state, and all these wrappers share it, so both
 * directions use the same bytes.
 */
package com.welnetia.gateway.jms.server.service.filter;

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
import com.welnetia.gateway.jms.server.processor.StompErrorProcessorDecorator;
import com.welnetia.gateway.jms.server.processor.StompMessageProcessor;
import com.welnetia.gateway.jms.server.processor.StompMessageProcessorDecorator;
import com.welnetia.gateway.jms.server.processor.StompMessageProcessorListener;
import com.welnetia.gateway.jms.server.processor.StompMessageProcessorListenerDecorator;
import com.welnetia.gateway.jms.server.processor.StompReceiptProcessor;
import com.welnetia.gateway.jms.server.processor.StompReceiptProcessorDecorator;
import com.welnetia.gateway.jms.server.util.StompFilterAdapter;
import com.welnetia.gateway.jms.server.util.StompUtils;
import org.welnetia.gateway.util.Utils;

import java.nio.ByteBuffer;

import org.apache.mina.core.filterchain.IoFilter;
import org.apache.mina.core.session.IoSession;

/**
 * StompIdentifierFilter prefixes temporary destinations, subscription ids, transactions
 * and receipts of inbound frames with a unique prefix, and strips that prefix again from
 * the messages, receipts and errors delivered back.
 */
public final class StompIdentifierFilter extends StompFilterAdapter<IoSession> {

    /**
     * Created once in the constructor and never changed; every session handled by this filter
     * instance and every decorator it creates uses these bytes, which is what lets localize
     * recognise and strip what globalize added.
     */
    private final byte[] uniquePrefix; // random hex prefix unique to this filter

    public StompIdentifierFilter() {
        this.uniquePrefix = Utils.randomHexBytes(16);
    }

    /**
     * Transaction ids are prefixed on abort, begin, commit and send alike, so all frames of one
     * transaction still name the same id after rewriting; a frame without a transaction keeps
     * null.
     */
    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, IoSession session, StompAbortMessage message) throws Exception {
        message.setTransaction(globalize(uniquePrefix, message.getTransaction()));
        globalizeReceiptIfNecessary(message);
        super.messageReceived(nextFilter, session, message);
    }

    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, IoSession session, StompBeginMessage message) throws Exception {
        message.setTransaction(globalize(uniquePrefix, message.getTransaction()));
        globalizeReceiptIfNecessary(message);
        super.messageReceived(nextFilter, session, message);
    }

    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, IoSession session, StompCommitMessage message) throws Exception {
        message.setTransaction(globalize(uniquePrefix, message.getTransaction()));
        globalizeReceiptIfNecessary(message);
        super.messageReceived(nextFilter, session, message);
    }

    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, IoSession session, StompSendMessage message) throws Exception {

        // Only temporary destinations are prefixed; named queues and topics keep the name the
        // client gave.
        StompMessage.DestinationKind destinationKind = message.getDestinationKind(); // non-null
        assert destinationKind != null;
        switch (destinationKind) {
        case TEMPORARY_QUEUE:
        case TEMPORARY_TOPIC:
            message.setDestination(destinationKind, globalize(uniquePrefix, message.getDestination()));
            break;
        default:
            // do nothing
        }
        // The reply-to header may be absent, so its kind is checked for null before switching on
        // it, unlike the destination kind above.
        StompMessage.DestinationKind replyToKind = message.getReplyToKind();
        if (replyToKind != null) { // optional
        	switch (replyToKind) {
        	case TEMPORARY_QUEUE:
        	case TEMPORARY_TOPIC:
        		message.setReplyTo(replyToKind, globalize(uniquePrefix, message.getReplyTo()));
        		break;
        	default:
        		// do nothing
        	}
        }
        message.setTransaction(globalize(uniquePrefix, message.getTransaction()));
        globalizeReceiptIfNecessary(message);
        super.messageReceived(nextFilter, session, message);
    }

    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, IoSession session, StompCreateMessage message) throws Exception {
        // Create and delete prefix temporary destinations the same way as send, so a delete names
        // the same prefixed destination that the matching create produced.
        StompMessage.DestinationKind destinationKind = message.getDestinationKind(); // non-null
        assert destinationKind != null;
        switch (destinationKind) {
        case TEMPORARY_QUEUE:
        case TEMPORARY_TOPIC:
            message.setDestination(destinationKind, globalize(uniquePrefix, message.getDestination()));
            break;
        default:
            // do nothing
        }
        globalizeReceiptIfNecessary(message);
        super.messageReceived(nextFilter, session, message);
    }

    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, IoSession session, StompDeleteMessage message) throws Exception {
        StompMessage.DestinationKind destinationKind = message.getDestinationKind(); // non-null
        assert destinationKind != null;
        switch (destinationKind) {
        case TEMPORARY_QUEUE:
        case TEMPORARY_TOPIC:
            message.setDestination(destinationKind, globalize(uniquePrefix, message.getDestination()));
            break;
        default:
            // do nothing
        }
        globalizeReceiptIfNecessary(message);
        super.messageReceived(nextFilter, session, message);
    }

    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, IoSession session, StompSubscribeMessage message) throws Exception {
        // Subscription ids are prefixed for temporary destinations and plain queues; for any other
        // kind, such as a topic, neither destination nor id changes. The unsubscribe handler
        // applies the identical rule, so both frames name the same id.
        StompMessage.DestinationKind destinationKind = message.getDestinationKind(); // non-null
        assert destinationKind != null;
        switch (destinationKind) {
        case TEMPORARY_QUEUE:
        case TEMPORARY_TOPIC:
            message.setDestination(destinationKind, globalize(uniquePrefix, message.getDestination()));
            message.setId(globalize(uniquePrefix, message.getId()));
            break;
        case QUEUE:
            message.setId(globalize(uniquePrefix, message.getId()));
            break;
        }
        globalizeReceiptIfNecessary(message);
        // The processor is wrapped after the frame has been rewritten, so that messages delivered
        // on this subscription have the prefix stripped before they reach the client.
        StompMessageProcessor messageProcessor = message.getMessageProcessor(); // non-null
        assert messageProcessor != null;
        message.setMessageProcessor(new StompIdentifierMessageProcessor(messageProcessor));
        super.messageReceived(nextFilter, session, message);
    }

    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, IoSession session, StompUnsubscribeMessage message) throws Exception {
        StompMessage.DestinationKind destinationKind = message.getDestinationKind(); // non-null
        assert destinationKind != null : "destination not injected on unsubscribe";
        switch (destinationKind) {
        case TEMPORARY_QUEUE:
        case TEMPORARY_TOPIC:
            message.setDestination(destinationKind, globalize(uniquePrefix, message.getDestination()));
            message.setId(globalize(uniquePrefix, message.getId()));
            break;
        case QUEUE:
            message.setId(globalize(uniquePrefix, message.getId()));
            break;

        }
        globalizeReceiptIfNecessary(message);
        super.messageReceived(nextFilter, session, message);
    }

    /**
     * Acts only when the frame asks for a receipt. The receipt id is prefixed, and the receipt and
     * error processors are wrapped so the id they send back is stripped again. Both processors
     * must already be set whenever a receipt is present.
     */
    private void globalizeReceiptIfNecessary(StompCommandMessage message) {
        ByteBuffer receiptId = message.getReceipt();
        if (receiptId != null) {
            message.setReceipt(globalize(uniquePrefix, receiptId));
            StompReceiptProcessor receiptProcessor = message.getReceiptProcessor();
            assert receiptProcessor != null;
            message.setReceiptProcessor(new StompIdentifierReceiptProcessor(receiptProcessor, uniquePrefix));
            StompErrorProcessor errorProcessor = message.getErrorProcessor();
            assert errorProcessor != null;
            message.setErrorProcessor(new StompIdentifierErrorProcessor(errorProcessor, uniquePrefix));
        }
    }

    /**
     * Returns a buffer whose readable bytes are the prefix followed by the old readable bytes. If
     * at least prefix-length bytes lie before the position and the buffer is writable, the prefix
     * is written over them in place and the position is moved back, with no copy. For example,
     * with a 16-byte prefix and position 20, the prefix fills bytes 4 to 19 and the position
     * becomes 4. Otherwise a new buffer of prefix plus remaining length is filled and flipped for
     * reading. Null stays null.
     */
    private static final ByteBuffer globalize(byte[] uniquePrefix, ByteBuffer localized) {
        if (localized == null) {
            return null;
        }
        int pos = localized.position();
        if (pos >= uniquePrefix.length && !localized.isReadOnly()) {
            pos -= uniquePrefix.length;
            localized.position(pos);
            localized.put(uniquePrefix);
            localized.position(pos);
        } else {
            ByteBuffer newLocalized = ByteBuffer.allocate(uniquePrefix.length + localized.remaining());
            newLocalized.put(uniquePrefix);
            // Copying from a duplicate leaves the caller's buffer position where it was.
            newLocalized.put(localized.duplicate());
            newLocalized.flip();
            localized = newLocalized;
        }
        return localized;
    }

    /**
     * Works on a duplicate, so the input is never moved. A buffer shorter than the prefix, or
     * whose first bytes differ from it, is returned as given, so names without the prefix pass
     * through unchanged. On a full match the duplicate is returned with its position just past the
     * prefix.
     */
    private static final ByteBuffer localize(byte[] uniquePrefix, ByteBuffer globalized) {
        if (globalized == null) {
            return null;
        }
        ByteBuffer localized = globalized.duplicate();
        if (localized.remaining() < uniquePrefix.length) {
            return globalized;
        }
        // Each relative get advances only the duplicate by one byte, so after the loop its
        // position sits right after the prefix.
        for (int i=0; i < uniquePrefix.length; i++) {
            if (localized.get() != uniquePrefix[i]) {
                return globalized;
            }
        }
        return localized;
    }

    /**
     * Strips the unique prefix from the destination, subscription and reply-to of delivered messages.
     */
    private class StompIdentifierMessageProcessor extends StompMessageProcessorDecorator {

        public StompIdentifierMessageProcessor(StompMessageProcessor delegate) {
            super(delegate);
        }

        /**
         * Acknowledgements reported to the listener refer to the stripped names delivered to the
         * client, so the wrapper adds the prefix back before the delegate sees them.
         */
        @Override
        public void setListener(StompMessageProcessorListener listener) {
            super.setListener(new StompIdentifierMessageProcessorListener(listener));
        }

        @Override
        public void processMessage(StompMessageMessage message) {
            // The delivered destination kind can be null, in which case nothing is stripped.
            // Remote temporary kinds are included; localize returns any name lacking the prefix
            // unchanged.
            StompMessage.DestinationKind destinationKind = message.getDestinationKind();
            if (destinationKind != null) { // may be null
                switch (destinationKind) {
                case TEMPORARY_QUEUE:
                case TEMPORARY_TOPIC:
                case REMOTE_TEMPORARY_QUEUE:
                case REMOTE_TEMPORARY_TOPIC:
                    message.setDestination(destinationKind, localize(uniquePrefix, message.getDestination()));
                    message.setSubscription(localize(uniquePrefix, message.getSubscription()));
                    break;
                case QUEUE:
                    message.setSubscription(localize(uniquePrefix, message.getSubscription()));
                    break;

                }
            }
            // Only reply-to names of temporary kinds are stripped, matching what the send handler
            // prefixes.
            StompMessage.DestinationKind replyToKind = message.getReplyToKind();
            if (replyToKind != null) {
                switch (replyToKind) {
                case TEMPORARY_QUEUE:
                case TEMPORARY_TOPIC:
                    message.setReplyTo(replyToKind, localize(uniquePrefix, message.getReplyTo()));
                    break;
                default:
                    // do nothing
                }
            }
            super.processMessage(message);
        }
    }

    /**
     * Adds the unique prefix to the identifiers of acknowledgements reported through the listener.
     */
    private class StompIdentifierMessageProcessorListener extends StompMessageProcessorListenerDecorator {

        public StompIdentifierMessageProcessorListener(StompMessageProcessorListener delegate) {
            super(delegate);
        }

        @Override
        public void messageAcknowledged(StompAckMessage message) {
            // Mirrors the subscribe and transaction handlers. The transaction, temporary
            // destinations, and the subscription for temporary and queue kinds are prefixed, so
            // the ack names the same ids those frames carried downstream.
            message.setTransaction(globalize(uniquePrefix, message.getTransaction()));
            StompMessage.DestinationKind destinationKind = message.getDestinationKind(); // non-null
            assert destinationKind != null;
            switch (destinationKind) {
            case TEMPORARY_QUEUE:
            case TEMPORARY_TOPIC:
                message.setDestination(destinationKind, globalize(uniquePrefix, message.getDestination()));
                message.setSubscription(globalize(uniquePrefix, message.getSubscription()));
                break;
            case QUEUE:
                message.setSubscription(globalize(uniquePrefix, message.getSubscription()));
                break;
            default:
                // do nothing
            }
            // A receipt requested on the ack is prefixed, and its processors are wrapped, the same
            // way as for inbound frames.
            globalizeReceiptIfNecessary(message);
            super.messageAcknowledged(message);
        }
    }

    /**
     * Static, so it takes the prefix through its constructor rather than from the outer instance.
     * It strips the prefix from the id of each receipt before passing the receipt on.
     */
    private static class StompIdentifierReceiptProcessor extends StompReceiptProcessorDecorator {

        private final byte[] uniquePrefix;

        public StompIdentifierReceiptProcessor(StompReceiptProcessor delegate, byte[] uniquePrefix) {
            super(delegate);
            this.uniquePrefix = uniquePrefix;
        }

        @Override
        public void processReceipt(StompReceiptMessage message) {
            ByteBuffer receiptId = message.getReceiptId();
            assert receiptId != null;
            message.setReceiptId(localize(uniquePrefix, receiptId));
            super.processReceipt(message);
        }
    }

    private static class StompIdentifierErrorProcessor extends StompErrorProcessorDecorator {

        private final byte[] uniquePrefix;

        public StompIdentifierErrorProcessor(StompErrorProcessor delegate, byte[] uniquePrefix) {
            super(delegate);
            this.uniquePrefix = uniquePrefix;
        }

        @Override
        public void processError(StompErrorMessage message) {
            // This processor is installed only on frames that carried a receipt, so the error's
            // receipt header is expected to be present; it is stripped before the error goes on.
            ByteBuffer receiptId = message.getHeader(StompUtils.RECEIPT_AS_BYTE_BUFFER);
            assert receiptId != null;
            message.setHeader(StompUtils.RECEIPT_AS_BYTE_BUFFER, localize(uniquePrefix, receiptId));
            super.processError(message);
        }
    }

}
