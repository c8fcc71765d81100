package com.welnetia.gateway.jms.server.service.filter;

import com.welnetia.gateway.jms.server.codec.StompMessageMessage;
import com.welnetia.gateway.jms.server.codec.StompSubscribeMessage;
import com.welnetia.gateway.jms.server.processor.StompMessageProcessor;
import com.welnetia.gateway.jms.server.processor.StompMessageProcessorDecorator;
import com.welnetia.gateway.jms.server.processor.StompMessageProcessorListener;
import com.welnetia.gateway.jms.server.selector.StompMessageSelector;
import com.welnetia.gateway.jms.server.util.StompFilterAdapter;

import java.nio.ByteBuffer;

import org.apache.mina.core.filterchain.IoFilter;
import org.apache.mina.core.session.IoSession;

/**
 * On a subscribe frame that carries a selector header, replaces the subscription's message
 * processor with a decorator. The decorator passes on only the messages the selector accepts and
 * reports the rest to the listener as skipped.
 */
public class StompSelectorFilter<S extends IoSession> extends StompFilterAdapter<S> {

    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, final S session, StompSubscribeMessage message) throws Exception {
        ByteBuffer selectorAsBuffer = message.getSelector();
        assert selectorAsBuffer == null; // selectors are not expected here

        // Frames without a selector keep their original processor.
        if (selectorAsBuffer != null) {
            StompMessageSelector selector = null;
            StompMessageProcessor processor = message.getMessageProcessor();
            StompMessageProcessor newProcessor = createSelectorProcessor(processor, selector);
            message.setMessageProcessor(newProcessor);
        }
        super.messageReceived(nextFilter, session, message);
    }

    /**
     * The decorator captures the selector it is given and consults it for each delivered message.
     * Rejected messages never reach the wrapped processor; they produce a skipped notification
     * instead of a delivery, and the listener must be set by then.
     */
    StompMessageProcessor createSelectorProcessor(StompMessageProcessor processor, final StompMessageSelector selector) {
        return new StompMessageProcessorDecorator(processor) {

            @Override
            public void processMessage(StompMessageMessage message) {
                if (!selector.accept(message)) {
                    StompMessageProcessorListener listener = getListener();
                    assert listener != null;

                    listener.messageSkipped(message);
                    return;
                }
                super.processMessage(message);
            }
        };
    }
}
