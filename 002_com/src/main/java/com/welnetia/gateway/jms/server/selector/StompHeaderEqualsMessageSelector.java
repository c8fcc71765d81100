/*
 * Accepts a message when the header named by the configured name holds exactly the configured
 * value. Both strings are converted to byte buffers once at construction, and the header is looked
 * up by that name buffer. A null header value is rejected because ByteBuffer.equals returns false
 * for null.
 */
package com.welnetia.gateway.jms.server.selector;

import com.welnetia.gateway.jms.server.codec.StompMessageMessage;
import org.welnetia.gateway.util.Utils;

import java.nio.ByteBuffer;

public final class StompHeaderEqualsMessageSelector
    implements StompMessageSelector
{
    private final ByteBuffer propertyName;
    private final ByteBuffer propertyValue;

    public StompHeaderEqualsMessageSelector(
        String propertyName,
        String propertyValue)
    {
        this.propertyName = Utils.asByteBuffer(propertyName);
        this.propertyValue = Utils.asByteBuffer(propertyValue);
    }

    @Override
    public boolean accept(StompMessageMessage message)
    {
        return getPropertyValue().equals(message.getHeader(getPropertyName()));
    }

    public ByteBuffer getPropertyName()
    {
        return propertyName;
    }

    public ByteBuffer getPropertyValue()
    {
        return propertyValue;
    }
}
