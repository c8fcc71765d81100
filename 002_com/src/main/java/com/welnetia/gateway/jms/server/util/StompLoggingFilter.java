/*
 * Puts logging around the callbacks carried by inbound STOMP commands, then passes each message on
 * to the base logging filter's receive handling. For SUBSCRIBE, the message processor is replaced
 * by one whose log prefix includes the session id. That processor also wraps any listener it is
 * later given, and the error processor of each acknowledged message. For the client command kinds,
 * any receipt or error processor present is wrapped as well. All wrappers log at the filter's
 * logger and level and then delegate, so the wrapped behaviour is unchanged. The Inverted subclass
 * only logs traffic in both directions and wraps nothing.
 */
package com.welnetia.gateway.jms.server.util;

import com.welnetia.gateway.jms.server.codec.StompAckMessage;
import com.welnetia.gateway.jms.server.codec.StompCommandMessage;
import com.welnetia.gateway.jms.server.codec.StompErrorMessage;
import com.welnetia.gateway.jms.server.codec.StompMessage;
import com.welnetia.gateway.jms.server.codec.StompMessageMessage;
import com.welnetia.gateway.jms.server.codec.StompReceiptMessage;
import com.welnetia.gateway.jms.server.codec.StompSubscribeMessage;
import com.welnetia.gateway.jms.server.processor.StompErrorProcessor;
import com.welnetia.gateway.jms.server.processor.StompErrorProcessorDecorator;
import com.welnetia.gateway.jms.server.processor.StompMessageProcessor;
import com.welnetia.gateway.jms.server.processor.StompMessageProcessorDecorator;
import com.welnetia.gateway.jms.server.processor.StompMessageProcessorListener;
import com.welnetia.gateway.jms.server.processor.StompMessageProcessorListenerDecorator;
import com.welnetia.gateway.jms.server.processor.StompReceiptProcessor;
import com.welnetia.gateway.jms.server.processor.StompReceiptProcessorDecorator;
import org.welnetia.gateway.transport.LoggingFilter;
import org.welnetia.gateway.util.Utils;

import org.apache.mina.core.filterchain.IoFilter;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.core.write.WriteRequest;
import org.apache.mina.filter.logging.LogLevel;
import org.slf4j.Logger;

public class StompLoggingFilter extends LoggingFilter {
    public StompLoggingFilter(Logger logger) {
        super(logger);
    }

    public StompLoggingFilter(Logger logger, String format) {
        super(logger, format);
    }

    public StompLoggingFilter(Logger logger, LogLevel level, String format) {
        super(logger, level, format);
    }

    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, IoSession session, Object object) throws Exception {
        // Any object that is not a StompMessage makes this cast throw ClassCastException, so this
        // filter only works where decoded STOMP messages arrive.
        StompMessage message = (StompMessage) object;
        switch (message.getKind()) {
        case SUBSCRIBE:
            StompSubscribeMessage subscribe = (StompSubscribeMessage) message;

            StompMessageProcessor messageProcessor = subscribe.getMessageProcessor();
            // A SUBSCRIBE must already carry its message processor; with assertions disabled, a
            // null delegate would be wrapped without complaint.
            assert messageProcessor != null;
            // The base format is filled with this session's id, so every line logged for this
            // subscription carries the same prefix.
            String sessionFormat = String.format(getFormat(), session.getId());
            StompLoggingMessageProcessor newMessageProcessor = new StompLoggingMessageProcessor(messageProcessor,
                    getLogger(), getLevel(), sessionFormat);
            subscribe.setMessageProcessor(newMessageProcessor);
            break;

        default:
            break;
        }

        StompReceiptProcessor receiptProcessor;
        StompLoggingReceiptProcessor newReceiptProcessor;
        StompErrorProcessor errorProcessor;
        StompLoggingErrorProcessor newErrorProcessor;

        // SUBSCRIBE is listed again here, so a subscription gets both the message-processor
        // wrapper above and the receipt and error wrappers below. Every kind in this group must be
        // a StompCommandMessage for the cast to succeed.
        switch (message.getKind()) {
        case SUBSCRIBE:
        case ABORT:
        case ACK:
        case BEGIN:
        case COMMIT:
        case SEND:
        case UNSUBSCRIBE:
            StompCommandMessage command = (StompCommandMessage) message;
            receiptProcessor = command.getReceiptProcessor();
            // A receipt processor is optional; a command without one is left unchanged.
            if (receiptProcessor != null) {
                newReceiptProcessor = new StompLoggingReceiptProcessor(receiptProcessor, getLogger(), getLevel());
                command.setReceiptProcessor(newReceiptProcessor);
            }

            errorProcessor = command.getErrorProcessor();
            if (errorProcessor != null) {
                newErrorProcessor = new StompLoggingErrorProcessor(errorProcessor, getLogger(), getLevel());
                command.setErrorProcessor(newErrorProcessor);
            }
            break;

        default:
            break;
        }

        // Reaches the base filter through an overridable hook rather than calling super directly,
        // so subclasses can change this last step.
        messageReceived0(nextFilter, session, message);
    }

    protected void messageReceived0(IoFilter.NextFilter nextFilter, IoSession session, Object message) throws Exception {
        super.messageReceived(nextFilter, session, message);
    }

    /**
     * Decorates a subscription's message processor so that each delivered message, and each skip
     * or acknowledgement reported to its listener, is logged before being passed on.
     */
    public static class StompLoggingMessageProcessor extends StompMessageProcessorDecorator {
        private final Logger logger;
        private final LogLevel level;
        private final String processFormat;
        private final String skippedFormat;
        private final String acknowledgedFormat;

        /**
         * Defaults to INFO and is kept separate from the level used for the process, skip and
         * acknowledge lines.
         */
        private LogLevel errorProcessedLevel = LogLevel.INFO;

        StompLoggingMessageProcessor(StompMessageProcessor delegate, Logger logger, LogLevel level, String format) {
            super(delegate);
            this.logger = logger;
            this.level = level;
            // Any placeholder left in the session prefix is filled with "{}", turning it into an
            // SLF4J argument slot. The result is then wrapped, for example a prefix "abc" with no
            // placeholders becomes "[abc] PROCESS: {}".
            this.processFormat = String.format("[%s] PROCESS: {}", String.format(format, "{}"));
            this.skippedFormat = String.format("[%s] SKIPPED: {}", String.format(format, "{}"));
            this.acknowledgedFormat = String.format("[%s] ACKNOWLEDGED: {}", String.format(format, "{}"));
        }

        public void setErrorProcessedLogLevel(LogLevel errorProcessedLevel) {
            this.errorProcessedLevel = errorProcessedLevel;
        }

        public LogLevel getErrorProcessedLogLevel() {
            return this.errorProcessedLevel;
        }

        @Override
        public void processMessage(StompMessageMessage message) {
            // Logs before delegating, so the entry appears ahead of anything the wrapped processor
            // logs or triggers.
            Utils.log(logger, level, processFormat, message);
            super.processMessage(message);
        }

        @Override
        public void setListener(StompMessageProcessorListener listener) {
            // The listener is wrapped when it is installed, so skip and acknowledge callbacks pass
            // through the logging decorator whichever listener is supplied.
            StompMessageProcessorListener newListener = new StompLoggingMessageProcessorListener(listener);
            super.setListener(newListener);
        }

        /**
         * An inner class, so it shares the enclosing processor's logger, level and prebuilt
         * formats.
         */
        private final class StompLoggingMessageProcessorListener extends StompMessageProcessorListenerDecorator {
            StompLoggingMessageProcessorListener(StompMessageProcessorListener delegate) {
                super(delegate);
            }

            @Override
            public void messageSkipped(StompMessageMessage message) {
                Utils.log(logger, level, skippedFormat, message);
                super.messageSkipped(message);
            }

            @Override
            public void messageAcknowledged(StompAckMessage message) {
                Utils.log(logger, level, acknowledgedFormat, message);

                StompErrorProcessor errorProcessor = message.getErrorProcessor();
                // An acknowledgement must carry an error processor. That processor is swapped for
                // a logging one before delegating, so errors raised while handling the ack are
                // logged too.
                assert errorProcessor != null;

                StompLoggingErrorProcessor newErrorProcessor = new StompLoggingErrorProcessor(errorProcessor, logger, level);
                message.setErrorProcessor(newErrorProcessor);

                super.messageAcknowledged(message);
            }
        }
    }

    /**
     * Logs each receipt with a fixed format that has no session prefix, then delegates.
     */
    public static class StompLoggingReceiptProcessor extends StompReceiptProcessorDecorator {
        private final Logger logger;
        private final LogLevel level;

        StompLoggingReceiptProcessor(StompReceiptProcessor delegate, Logger logger, LogLevel level) {
            super(delegate);
            this.logger = logger;
            this.level = level;
        }

        @Override
        public void processReceipt(StompReceiptMessage message) {
            Utils.log(logger, level, "PROCESS: {}", message);
            super.processReceipt(message);
        }
    }

    /**
     * Logs each error with a fixed format that has no session prefix, then delegates.
     */
    public static class StompLoggingErrorProcessor extends StompErrorProcessorDecorator {
        private final Logger logger;
        private final LogLevel level;

        StompLoggingErrorProcessor(StompErrorProcessor delegate, Logger logger, LogLevel level) {
            super(delegate);
            this.logger = logger;
            this.level = level;
        }

        @Override
        public void processError(StompErrorMessage message) {
            Utils.log(logger, level, "PROCESS: {}", message);
            super.processError(message);
        }
    }

    /**
     * Bypasses all processor wrapping and does no cast, so any message object is accepted. It logs
     * received and sent messages and forwards them directly to the next filter.
     */
    public static class Inverted extends StompLoggingFilter {
        public Inverted(Logger logger) {
            super(logger);
        }

        @Override
        public void messageReceived(IoFilter.NextFilter nextFilter, IoSession session, Object message) throws Exception {
            logMessageReceived(session, message);
            nextFilter.messageReceived(session, message);
        }

        @Override
        public void messageSent(IoFilter.NextFilter nextFilter, IoSession session, WriteRequest writeRequest) throws Exception {
            logMessageSent(session, writeRequest.getMessage());
            nextFilter.messageSent(session, writeRequest);
        }
    }
}
