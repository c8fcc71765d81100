/*
 * Logs the JMS gateway's inbound commands and their later outcomes by wrapping the callback
 * processors carried on each received message before the message moves down the filter chain.
 * messageReceived replaces a subscription's message processor with a decorator. It also replaces
 * each command's receipt and error processors with decorators that write a session-tagged log line
 * and then delegate. The message-processor decorator also wraps any listener set on it, so written
 * and acknowledged deliveries are logged, along with the error processor carried by each
 * acknowledgment. Wrapping finishes before forwarding, so code further along the chain reads the
 * wrapped processors from the message.
 */
package com.welnetia.gateway.jms.server.util;

import com.welnetia.gateway.jms.server.message.JmsAckMessage;
import com.welnetia.gateway.jms.server.message.JmsCommandMessage;
import com.welnetia.gateway.jms.server.message.JmsErrorMessage;
import com.welnetia.gateway.jms.server.message.JmsMessage;
import com.welnetia.gateway.jms.server.message.JmsMessageMessage;
import com.welnetia.gateway.jms.server.message.JmsReceiptMessage;
import com.welnetia.gateway.jms.server.message.JmsSubscribeMessage;
import com.welnetia.gateway.jms.server.processor.ErrorProcessor;
import com.welnetia.gateway.jms.server.processor.ErrorProcessorDecorator;
import com.welnetia.gateway.jms.server.processor.MessageProcessor;
import com.welnetia.gateway.jms.server.processor.MessageProcessorDecorator;
import com.welnetia.gateway.jms.server.processor.MessageProcessorListener;
import com.welnetia.gateway.jms.server.processor.MessageProcessorListenerDecorator;
import com.welnetia.gateway.jms.server.processor.ReceiptProcessor;
import com.welnetia.gateway.jms.server.processor.ReceiptProcessorDecorator;

import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.logging.LogLevel;
import org.welnetia.gateway.transport.LoggingFilter;
import org.welnetia.gateway.util.Utils;
import org.slf4j.Logger;

/**
 * Uses the superclass for the logger, the session format string and the plain forwarding of
 * events.
 */
public class JmsLoggingFilter extends LoggingFilter {

    public JmsLoggingFilter(Logger logger, String sessionFormat) {
        super(logger, sessionFormat);
    }

    @Override
    public void messageReceived(NextFilter nextFilter, IoSession session, Object object) throws Exception {

        // Any object that is not a JmsMessage fails here with a ClassCastException, so this filter
        // only works where the chain delivers decoded JmsMessage objects.
        JmsMessage message = (JmsMessage) object;

        switch (message.getKind()) {
        case SUBSCRIBE:
            JmsSubscribeMessage subscribe = (JmsSubscribeMessage) message;
            MessageProcessor messageProcessor = subscribe.getMessageProcessor();
            // The check runs only with assertions enabled; otherwise a null processor would be
            // wrapped as is.
            assert messageProcessor != null;
            // The session id is filled into the superclass format here, so every decorator built
            // below prefixes its lines with this one session.
            String sessionFormat = String.format(getFormat(), session.getId());
            StompLoggingMessageProcessor newMessageProcessor = new StompLoggingMessageProcessor(messageProcessor, getLogger(), sessionFormat);
            subscribe.setMessageProcessor(newMessageProcessor);
            break;
        default:
            // do nothing
            break;
        }

        // SUBSCRIBE appears in both switches, so a subscribe gets a logging message processor
        // above and logging receipt and error processors here; kinds not listed pass through
        // unchanged.
        switch (message.getKind()) {
        case SUBSCRIBE:
        case ABORT:
        case ACK:
        case BEGIN:
        case COMMIT:
        case SEND_BINARY:
        case SEND_TEXT:
        case SEND_MAP:
        case DELETE:
        case UNSUBSCRIBE:
            // Each listed kind must be a JmsCommandMessage, or this cast fails.
            JmsCommandMessage command = (JmsCommandMessage) message;
            String sessionFormat = String.format(getFormat(), session.getId());
            ReceiptProcessor receiptProcessor = command.getReceiptProcessor();
            // A command without a receipt processor is left without one; only an existing
            // processor is wrapped.
            if (receiptProcessor != null) {
                StompLoggingReceiptProcessor newReceiptProcessor = new StompLoggingReceiptProcessor(receiptProcessor, getLogger(), sessionFormat);
                command.setReceiptProcessor(newReceiptProcessor);
            }
            ErrorProcessor errorProcessor = command.getErrorProcessor();
            // Unlike receipts, every listed command ends up with a logging error processor. When
            // the default is used, an error is logged twice: once by the decorator with the
            // session prefix and once as bare text by the default.
            if (errorProcessor == null) {
                // log errors at info level when no error processor was provided
                errorProcessor = new ErrorProcessor() {
                    @Override
                    public void processError(JmsErrorMessage error) {
                        getLogger().info(Utils.asString(error.getMessage()));
                    }
                };
            }
            StompLoggingErrorProcessor newErrorProcessor = new StompLoggingErrorProcessor(errorProcessor, getLogger(), sessionFormat);
            command.setErrorProcessor(newErrorProcessor);
            break;
        default:
            // do nothing
            break;
        }

        // Forwarding goes through a protected hook so a subclass can change how the modified
        // message is passed on while keeping the wrapping above.
        messageReceived0(nextFilter, session, message);
    }

    protected void messageReceived0(NextFilter nextFilter, IoSession session, Object message) throws Exception {
        super.messageReceived(nextFilter, session, message);
    }

    /**
     * Incoming deliveries are logged at TRACE before delegation, and the listener set later is
     * wrapped so writes and acknowledgments use the same session prefix.
     */
    public static class StompLoggingMessageProcessor extends MessageProcessorDecorator {

        private final Logger logger;
        private final String processFormat;
        private final String writtenFormat;
        private final String acknowledgedFormat;
        private final String sessionFormat;
        private LogLevel errorProcessedLevel = LogLevel.INFO;

        public StompLoggingMessageProcessor(MessageProcessor delegate, Logger logger, String sessionFormat) {
            super(delegate);
            this.logger = logger;
            // Each format puts the session text in brackets ahead of the event name and leaves one
            // {} for the message: a sessionFormat of "session 42" gives "[session 42] PROCESS:
            // {}", while "session %s" would give "[session {}] PROCESS: {}".
            this.processFormat = String.format("[%s] PROCESS: {}", String.format(sessionFormat, "{}"));
            this.writtenFormat = String.format("[%s] WRITTEN: {}", String.format(sessionFormat, "{}"));
            this.acknowledgedFormat = String.format("[%s] ACKNOWLEDGED: {}", String.format(sessionFormat, "{}"));
            // Kept as given so the error processors created for acknowledgments can build their
            // own prefix from it.
            this.sessionFormat = sessionFormat;
        }

        public void setErrorProcessedLogLevel(LogLevel errorProcessedLevel) {
            this.errorProcessedLevel = errorProcessedLevel;
        }

        public LogLevel getErrorProcessedLogLevel() {
            return errorProcessedLevel;
        }

        @Override
        public void processMessage(JmsMessageMessage message) {
            // The level check skips the call when TRACE is off; logging comes before delegation,
            // so the line is written even if the delegate throws.
            if (logger.isTraceEnabled()) {
                LoggingFilter.log(logger, LogLevel.TRACE, processFormat, message);
            }
            super.processMessage(message);
        }

        @Override
        public void setListener(MessageProcessorListener listener) {
            // The delegate receives the wrapper, not the caller's listener.
            MessageProcessorListener newListener = new StompLoggingMessageProcessorListener(listener);
            super.setListener(newListener);
        }

        /**
         * Non-static so it shares the outer processor's logger, formats and sessionFormat.
         */
        private final class StompLoggingMessageProcessorListener extends
                MessageProcessorListenerDecorator {

            StompLoggingMessageProcessorListener(MessageProcessorListener delegate) {
                super(delegate);
            }

            @Override
            public void messageWritten(JmsMessageMessage message) {
                if (logger.isTraceEnabled()) {
                    LoggingFilter.log(logger, LogLevel.TRACE, writtenFormat, message);
                }
                super.messageWritten(message);
            }

            @Override
            public void messageAcknowledged(JmsAckMessage message) {
                if (logger.isTraceEnabled()) {
                    LoggingFilter.log(logger, LogLevel.TRACE, acknowledgedFormat, message);
                }
                // The acknowledgment's error processor is swapped before the delegate sees the
                // ack, so errors reported against it are logged at INFO with this session's
                // prefix.
                ErrorProcessor errorProcessor = message.getErrorProcessor();
                assert errorProcessor != null;
                StompLoggingErrorProcessor newErrorProcessor = new StompLoggingErrorProcessor(errorProcessor, logger, sessionFormat);
                message.setErrorProcessor(newErrorProcessor);
                super.messageAcknowledged(message);
            }

        }

    }

    /**
     * Logs each receipt at TRACE, then delegates; its format is built the same way as in the
     * message processor.
     */
    public static class StompLoggingReceiptProcessor extends ReceiptProcessorDecorator {
        private final Logger logger;
        private final String processFormat;

        StompLoggingReceiptProcessor(ReceiptProcessor delegate, Logger logger, String sessionFormat) {
            super(delegate);
            this.logger = logger;
            this.processFormat = String.format("[%s] PROCESS: {}", String.format(sessionFormat, "{}"));
        }

        @Override
        public void processReceipt(JmsReceiptMessage message) {
            if (logger.isTraceEnabled()) {
                LoggingFilter.log(logger, LogLevel.TRACE, processFormat, message);
            }
            super.processReceipt(message);
        }
    }

    public static class StompLoggingErrorProcessor extends ErrorProcessorDecorator {
        private final Logger logger;
        private final String processFormat;

        StompLoggingErrorProcessor(ErrorProcessor delegate, Logger logger, String sessionFormat) {
            super(delegate);
            this.logger = logger;
            this.processFormat = String.format("[%s] PROCESS: {}", String.format(sessionFormat, "{}"));
        }

        @Override
        public void processError(JmsErrorMessage message) {
            // Errors are logged at INFO, unlike receipts and deliveries, so they still appear when
            // TRACE is off.
            if (logger.isInfoEnabled()) {
                LoggingFilter.log(logger, LogLevel.INFO, processFormat, message);
            }
            super.processError(message);
        }
    }
}
