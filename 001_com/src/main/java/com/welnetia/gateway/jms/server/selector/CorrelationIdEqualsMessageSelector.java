/*
 * Selects messages whose correlation id equals a fixed value given as a string.
 */
package com.welnetia.gateway.jms.server.selector;

import com.welnetia.gateway.jms.server.message.JmsMessageMessage;

import java.nio.ByteBuffer;

import org.welnetia.gateway.util.Utils;

public final class CorrelationIdEqualsMessageSelector implements MessageSelector {
    private final ByteBuffer correlationId;

    public CorrelationIdEqualsMessageSelector(String correlationId) {
        // Converted to a ByteBuffer once; ByteBuffer.equals compares the remaining bytes, and a
        // null id on the message yields false.
        this.correlationId = Utils.asByteBuffer(correlationId);
    }

    @Override
    public boolean accept(JmsMessageMessage message) {
        return correlationId.equals(message.getCorrelationId());
    }

}
