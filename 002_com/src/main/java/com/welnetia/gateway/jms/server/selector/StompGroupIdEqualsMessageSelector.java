/*
 * Accepts a message only when its group id equals the configured string converted to bytes. A null
 * group id on the message is rejected, because ByteBuffer.equals returns false for null.
 */
package com.welnetia.gateway.jms.server.selector;

import com.welnetia.gateway.jms.server.codec.StompMessageMessage;
import org.welnetia.gateway.util.Utils;

import java.nio.ByteBuffer;

public final class StompGroupIdEqualsMessageSelector
    implements StompMessageSelector
{
    private final ByteBuffer groupId;

    public StompGroupIdEqualsMessageSelector(String groupId)
    {
        this.groupId = Utils.asByteBuffer(groupId);
    }

    @Override
    public boolean accept(StompMessageMessage message)
    {
        // Equality compares only the remaining bytes of each buffer, so the positions of both
        // buffers affect the result.
        return getGroupId().equals(message.getGroupId());
    }

    public ByteBuffer getGroupId()
    {
        return groupId;
    }
}
