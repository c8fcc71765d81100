/*
 * Forwards a message unless its id equals the id of the message just before it. Only one id is
 * remembered, so A, A, B, A forwards A, B, A.
 */
package com.welnetia.gateway.jms.server.service.jms.handler;

import com.welnetia.gateway.jms.server.message.JmsMessageMessage;
import com.welnetia.gateway.jms.server.processor.MessageProcessor;
import com.welnetia.gateway.jms.server.processor.MessageProcessorDecorator;

import java.nio.ByteBuffer;

import org.welnetia.gateway.util.Utils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Suppresses a message whose id is the same as the one of the message processed just before it.
 */
public class JmsNoDupMessageProcessorDecorator extends MessageProcessorDecorator
{

    private Logger logger = LoggerFactory.getLogger(JmsNoDupMessageProcessorDecorator.class);

    private ByteBuffer lastMessageId;

    public JmsNoDupMessageProcessorDecorator(MessageProcessor delegate) {
        super(delegate);
    }

    @Override
    public void processMessage(JmsMessageMessage message)
    {
        ByteBuffer previousMessageId = lastMessageId;
        ByteBuffer currentMessageId = message.getMessageId();
        // The id is stored before the check, so a skipped duplicate stays the remembered id. The
        // first message is compared with null and is forwarded.
        lastMessageId = currentMessageId;

        if (currentMessageId.equals(previousMessageId)) {
            if (logger.isDebugEnabled()) {
                logger.debug(String.format(
                        "Skipping duplicate message with id \"%s\"",
                        Utils.asString(currentMessageId)));
            }
            return;
        }

        super.processMessage(message);
    }
}
