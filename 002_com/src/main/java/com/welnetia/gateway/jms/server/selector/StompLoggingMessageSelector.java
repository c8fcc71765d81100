/*
 * Wraps another selector and logs each of its decisions at the configured level, prefixed ACCEPTED
 * or REJECTED, with the message filled into the placeholder. The delegate's answer is returned
 * unchanged, so wrapping never alters which messages pass.
 */
package com.welnetia.gateway.jms.server.selector;

import com.welnetia.gateway.jms.server.codec.StompMessageMessage;
import org.welnetia.gateway.util.Utils;

import org.apache.mina.filter.logging.LogLevel;
import org.slf4j.Logger;

public class StompLoggingMessageSelector
    extends StompMessageSelectorDecorator
{
    private final Logger logger;
    private final LogLevel level;

    public StompLoggingMessageSelector(
        StompMessageSelector delegate,
        Logger logger,
        LogLevel level)
    {
        super(delegate);
        this.logger = logger;
        this.level = level;
    }

    @Override
    public boolean accept(StompMessageMessage message)
    {
        boolean accepted = super.accept(message);
        if (accepted)
        {
            Utils.log(logger, level, "ACCEPTED: {}", message);
        }
        else
        {
            Utils.log(logger, level, "REJECTED: {}", message);
        }
        return accepted;
    }
}
