/*
 * Accepts a message only when its correlation id equals the configured string converted to bytes;
 * ByteBuffer.equals compares remaining bytes and is false for a null id.
 */
package com.welnetia.gateway.jms.server.selector;

import com.welnetia.gateway.jms.server.codec.StompMessageMessage;
import org.welnetia.gateway.util.Utils;

import java.nio.ByteBuffer;

public final class StompCorrelationIdEqualsMessageSelector
    implements StompMessageSelector
{
    private final ByteBuffer correlationId;

    public StompCorrelationIdEqualsMessageSelector(String correlationId)
    {
        this.correlationId = Utils.asByteBuffer(correlationId);
    }

    @Override
    public boolean accept(StompMessageMessage message)
    {
        return correlationId.equals(message.getCorrelationId());
    }
}
