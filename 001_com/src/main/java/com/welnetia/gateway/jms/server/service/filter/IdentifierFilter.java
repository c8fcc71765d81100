/*
 * Makes transaction, receipt, subscription and temporary destination ids unique across gateways by
 * prefixing inbound ids with a random prefix held by the filter. Each inbound command is
 * globalized before it moves on, and its receipt, error and message processors are wrapped in
 * decorators. Those decorators localize ids on the way back: they strip the prefix from receipts,
 * errors and delivered MESSAGE frames. Acks raised through the wrapped listener are globalized
 * again. globalize writes the prefix in place when there is room before the buffer position, and
 * copies otherwise. localize returns a view past the prefix only when the leading bytes match it.
 */
package com.welnetia.gateway.jms.server.service.filter;

import com.welnetia.gateway.jms.server.message.JmsAbortMessage;
import com.welnetia.gateway.jms.server.message.JmsAckMessage;
import com.welnetia.gateway.jms.server.message.JmsBeginMessage;
import com.welnetia.gateway.jms.server.message.JmsCommandMessage;
import com.welnetia.gateway.jms.server.message.JmsCommitMessage;
import com.welnetia.gateway.jms.server.message.JmsCreateMessage;
import com.welnetia.gateway.jms.server.message.JmsDeleteMessage;
import com.welnetia.gateway.jms.server.message.JmsErrorMessage;
import com.welnetia.gateway.jms.server.message.JmsMessage;
import com.welnetia.gateway.jms.server.message.JmsMessageMessage;
import com.welnetia.gateway.jms.server.message.JmsReceiptMessage;
import com.welnetia.gateway.jms.server.message.JmsSendMessage;
import com.welnetia.gateway.jms.server.message.JmsSubscribeMessage;
import com.welnetia.gateway.jms.server.message.JmsUnsubscribeMessage;
import com.welnetia.gateway.jms.server.processor.ErrorProcessor;
import com.welnetia.gateway.jms.server.processor.ErrorProcessorDecorator;
import com.welnetia.gateway.jms.server.processor.MessageProcessor;
import com.welnetia.gateway.jms.server.processor.MessageProcessorDecorator;
import com.welnetia.gateway.jms.server.processor.MessageProcessorListener;
import com.welnetia.gateway.jms.server.processor.MessageProcessorListenerDecorator;
import com.welnetia.gateway.jms.server.processor.ReceiptProcessor;
import com.welnetia.gateway.jms.server.processor.ReceiptProcessorDecorator;
import com.welnetia.gateway.jms.server.util.JmsFilterAdapter;

import java.nio.ByteBuffer;

import org.apache.mina.core.filterchain.IoFilter;
import org.welnetia.gateway.util.Utils;
import org.welnetia.mina.core.session.IoSessionEx;

public final class IdentifierFilter extends JmsFilterAdapter<IoSessionEx> {
    // provides a unique prefix to prepend to all ids originating from and
    // sent to this gateway so ids are unique across all gateways
    private final byte[] uniquePrefix = Utils.randomHexBytes(16);
     
    @Override
    public void messageReceived(
                IoFilter.NextFilter nextFilter, 
                IoSessionEx session, 
                JmsAbortMessage message) 
                        throws Exception {
        // globalize passes a null transaction through as null, so non-transacted aborts are
        // unaffected.
        message.setTransaction(globalize(uniquePrefix, message.getTransaction()));
        globalizeReceiptIfNecessary(message);
        super.messageReceived(nextFilter, session, message);
    }

    @Override
    public void messageReceived(
                    IoFilter.NextFilter nextFilter, 
                    IoSessionEx session, 
                    JmsBeginMessage message) 
                            throws Exception {
        message.setTransaction(globalize(uniquePrefix, message.getTransaction()));
        globalizeReceiptIfNecessary(message);
        super.messageReceived(nextFilter, session, message);
    }

    @Override
    public void messageReceived(
                    IoFilter.NextFilter nextFilter, 
                    IoSessionEx session, 
                    JmsCommitMessage message)
                            throws Exception {
        message.setTransaction(globalize(uniquePrefix, message.getTransaction()));
        globalizeReceiptIfNecessary(message);
        super.messageReceived(nextFilter, session, message);
    }

    @Override
    public void messageReceived(
                    IoFilter.NextFilter nextFilter, 
                    IoSessionEx session,
                    JmsSendMessage message) 
                            throws Exception {
        JmsMessage.DestinationKind destinationKind = message.getDestinationKind();
        assert (destinationKind != null);
        // Only temporary destinations are prefixed; the switch has no default, so every other kind
        // passes unchanged.
        switch (destinationKind) {
        case TEMPORARY_QUEUE:
        case TEMPORARY_TOPIC:
            message.setDestination(destinationKind, globalize(uniquePrefix, message.getDestination()));
            break;
        }
        JmsMessage.DestinationKind replyToKind = message.getReplyToKind();
        // Reply-to is optional; a null kind skips this step.
        if (replyToKind != null) {
            switch (replyToKind) {
            case TEMPORARY_QUEUE:
            case TEMPORARY_TOPIC:
                message.setReplyTo(replyToKind, globalize(uniquePrefix, message.getReplyTo()));
                break;
            }
        }
        message.setTransaction(globalize(uniquePrefix, message.getTransaction()));
        globalizeReceiptIfNecessary(message);
        super.messageReceived(nextFilter, session, message);
    }

    @Override
    public void messageReceived(
                    IoFilter.NextFilter nextFilter, 
                    IoSessionEx session, 
                    JmsCreateMessage message) 
                            throws Exception {
        JmsMessage.DestinationKind destinationKind = message.getDestinationKind();
        assert (destinationKind != null);
        switch (destinationKind) {
        case TEMPORARY_QUEUE:
        case TEMPORARY_TOPIC:
            message.setDestination(destinationKind, globalize(uniquePrefix, message.getDestination()));
            break;
        }
        // Create carries no transaction, so only the destination and the receipt are handled.
        globalizeReceiptIfNecessary(message);
        super.messageReceived(nextFilter, session, message);
    }

    @Override
    public void messageReceived(
                    IoFilter.NextFilter nextFilter, 
                    IoSessionEx session, 
                    JmsDeleteMessage message) 
                            throws Exception {
        JmsMessage.DestinationKind destinationKind = message.getDestinationKind();
        // When the destination kind is null, neither the destination nor the receipt is prefixed,
        // because the receipt handling sits inside this branch.
        if (destinationKind != null) {
            switch (destinationKind) {
            case TEMPORARY_QUEUE:
            case TEMPORARY_TOPIC:
                message.setDestination(destinationKind, globalize(uniquePrefix, message.getDestination()));
                break;
            }
            globalizeReceiptIfNecessary(message);
        }
        super.messageReceived(nextFilter, session, message);
    }

    @Override
    public void messageReceived(
                    IoFilter.NextFilter nextFilter, 
                    IoSessionEx session, 
                    JmsSubscribeMessage message) 
                            throws Exception {
        JmsMessage.DestinationKind destinationKind = message.getDestinationKind();
        assert (destinationKind != null);
        // The subscription id is prefixed for temporary destinations and queues, but not for
        // topics. Acks and delivered messages later use the same distinction.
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
        MessageProcessor messageProcessor = message.getMessageProcessor();
        assert (messageProcessor != null);
        // The wrapper localizes outgoing MESSAGE frames for this subscription and globalizes acks
        // made through its listener.
        message.setMessageProcessor(new StompIdentifierMessageProcessor(messageProcessor));
        super.messageReceived(nextFilter, session, message);
    }

    @Override
    public void messageReceived(
                    IoFilter.NextFilter nextFilter, 
                    IoSessionEx session, 
                    JmsUnsubscribeMessage message) 
                            throws Exception {
        JmsMessage.DestinationKind destinationKind = message.getDestinationKind();
        assert (destinationKind != null) : "destination not injected on unsubscribe";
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
     * Acts only when a receipt was requested. Both the receipt and the error processor are
     * wrapped, because either kind of reply may echo the prefixed receipt id, and each must be
     * stripped before the client sees it.
     */
    private void globalizeReceiptIfNecessary(final JmsCommandMessage message) {
        ByteBuffer receiptId = message.getReceipt();
        if (receiptId != null) {
            message.setReceipt(globalize(uniquePrefix, receiptId));
            ReceiptProcessor receiptProcessor = message.getReceiptProcessor();
            assert (receiptProcessor != null);
            message.setReceiptProcessor(new StompIdentifierReceiptProcessor(receiptProcessor, uniquePrefix));
            ErrorProcessor errorProcessor = message.getErrorProcessor();
            assert (errorProcessor != null);
            message.setErrorProcessor(new StompIdentifierErrorProcessor(errorProcessor, uniquePrefix));
        }
    }

    /**
     * Example with a 16-byte prefix and position 20: the position moves to 4, bytes 4 to 19 are
     * overwritten with the prefix, and the same buffer now reads prefix plus id. With position 3,
     * or a read-only buffer, a new heap buffer of 16 plus remaining bytes is filled from a
     * duplicate, so the input's position is untouched, then flipped for reading.
     */
    private static final ByteBuffer globalize(byte[] uniquePrefix, ByteBuffer localized) {
        if (localized == null) {
            return null;
        }

        int pos = localized.position();
        if ((pos >= uniquePrefix.length) && !localized.isReadOnly()) {
            // enough room before the current position: write the prefix in place
            pos -= uniquePrefix.length;
            localized.position(pos);
            localized.put(uniquePrefix);
            localized.position(pos);
        } else {
            ByteBuffer newLocalized = ByteBuffer.allocate(uniquePrefix.length + localized.remaining());
            newLocalized.put(uniquePrefix);
            newLocalized.put(localized.duplicate());
            newLocalized.flip();
            localized = newLocalized;
        }

        return localized;
    }

    /**
     * Reads through a duplicate, which shares content but not position, so the input buffer is
     * never moved. Fewer remaining bytes than the prefix, or any mismatching byte, returns the
     * input unchanged. A match returns the duplicate positioned just past the prefix.
     */
    private static final ByteBuffer localize(byte[] uniquePrefix, ByteBuffer globalized) {
        if (globalized == null) {
            return null;
        }

        ByteBuffer localized = globalized.duplicate();
        if (localized.remaining() < uniquePrefix.length) {
            return globalized;
        }

        for (int i = 0; i < uniquePrefix.length; i++) {
            if (localized.get() != uniquePrefix[i]) {
                return globalized;
            }
        }

        return localized;
    }

    /**
     * Inner class, so it uses the enclosing filter's prefix. Acks for delivered messages are
     * globalized the same way as inbound commands, matching the ids given at subscribe time.
     */
    private class StompIdentifierMessageProcessorListener extends MessageProcessorListenerDecorator {
        public StompIdentifierMessageProcessorListener(final MessageProcessorListener delegate) {
            super(delegate);
        }

        @Override
        public void messageAcknowledged(final JmsAckMessage message) {
            message.setTransaction(globalize(uniquePrefix, message.getTransaction()));
            JmsMessage.DestinationKind destinationKind = message.getDestinationKind();
            assert (destinationKind != null);
            switch (destinationKind) {
            case TEMPORARY_QUEUE:
            case TEMPORARY_TOPIC:
                message.setDestination(destinationKind, globalize(uniquePrefix, message.getDestination()));
                // fall through
            case QUEUE:
                // Temporary destinations fall through, so both destination and subscription are
                // prefixed; a queue gets only its subscription prefixed, and topics neither.
                message.setSubscription(globalize(uniquePrefix, message.getSubscription()));
                break;
            }
            globalizeReceiptIfNecessary(message);
            super.messageAcknowledged(message);
        }
    }

    private class StompIdentifierMessageProcessor extends MessageProcessorDecorator {
        public StompIdentifierMessageProcessor(final MessageProcessor delegate) {
            super(delegate);
        }

        @Override
        public void setListener(final MessageProcessorListener listener) {
            // Every listener installed is wrapped, so acks always pass through globalization.
            super.setListener(new StompIdentifierMessageProcessorListener(listener));
        }

        @Override
        public void processMessage(final JmsMessageMessage message) {
            JmsMessage.DestinationKind destinationKind = message.getDestinationKind();
            if (destinationKind != null) {
                switch (destinationKind) {
                case TEMPORARY_QUEUE:
                case TEMPORARY_TOPIC:
                // Remote temporary kinds are localized too. localize returns the buffer unchanged
                // when the prefix is not this filter's own, so ids carrying another gateway's
                // prefix keep it.
                case REMOTE_TEMPORARY_QUEUE:
                case REMOTE_TEMPORARY_TOPIC:
                    message.setDestination(destinationKind, localize(uniquePrefix, message.getDestination()));
                    // fall through
                case QUEUE:
                    message.setSubscription(localize(uniquePrefix, message.getSubscription()));
                    break;
                }
            }
            JmsMessage.DestinationKind replyToKind = message.getReplyToKind();
            if (replyToKind != null) {
                switch (replyToKind) {
                case TEMPORARY_QUEUE:
                case TEMPORARY_TOPIC:
                    // Only local temporary reply-to destinations are localized; remote kinds are
                    // left as they are.
                    message.setReplyTo(replyToKind, localize(uniquePrefix, message.getReplyTo()));
                    break;
                }
            }
            super.processMessage(message);
        }
    }

    /**
     * Static, so the prefix is passed in explicitly rather than read from the filter.
     */
    private static class StompIdentifierReceiptProcessor extends ReceiptProcessorDecorator {
        private final byte[] uniquePrefix;
        public StompIdentifierReceiptProcessor(final ReceiptProcessor delegate, final byte[] uniquePrefix) {
            super(delegate);
            this.uniquePrefix = uniquePrefix;
        }
        @Override
        public void processReceipt(final JmsReceiptMessage message) {
            ByteBuffer receiptId = message.getReceiptId();
            assert (receiptId != null);
            // The prefix is stripped before the delegate sees the receipt, so the client gets back
            // the id it sent.
            message.setReceiptId(localize(uniquePrefix, receiptId));
            super.processReceipt(message);
        }
    }

    private static class StompIdentifierErrorProcessor extends ErrorProcessorDecorator {
        private final byte[] uniquePrefix;
        public StompIdentifierErrorProcessor(final ErrorProcessor delegate, final byte[] uniquePrefix) {
            super(delegate);
            this.uniquePrefix = uniquePrefix;
        }
        @Override
        public void processError(final JmsErrorMessage message) {
            ByteBuffer receiptId = message.getReceipt();
            assert (receiptId != null);
            // Error replies echo the prefixed receipt id as well, so they are stripped the same
            // way.
            message.setReceipt(localize(uniquePrefix, receiptId));
            super.processError(message);
        }
    }
}
