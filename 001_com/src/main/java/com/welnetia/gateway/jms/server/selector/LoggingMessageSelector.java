/*
 * Wraps another selector and logs every decision, marked ACCEPTED or REJECTED with the message, at
 * a configured level.
 */
package com.welnetia.gateway.jms.server.selector;

import com.welnetia.gateway.jms.server.message.JmsMessageMessage;

import org.apache.mina.filter.logging.LogLevel;
import org.welnetia.gateway.util.Utils;
import org.slf4j.Logger;

public class LoggingMessageSelector extends MessageSelectorDecorator {

    private final Logger logger;
    private final LogLevel level;

    public LoggingMessageSelector(MessageSelector delegate, Logger logger, LogLevel level) {
        super(delegate);
        this.logger = logger;
        this.level = level;
    }

    /**
     * The delegate alone decides the result, which is returned unchanged. Each call logs exactly
     * one line, so at an enabled level the output grows by one line per message tested.
     */
    @Override
    public boolean accept(JmsMessageMessage message) {
        boolean accepted = super.accept(message);

        if (accepted) {
            Utils.log(logger, level, "ACCEPTED: {}", message);
        } else {
            Utils.log(logger, level, "REJECTED: {}", message);
        }

        return accepted;
    }

}
