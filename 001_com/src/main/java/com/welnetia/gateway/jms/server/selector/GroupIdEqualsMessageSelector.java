/*
 * Selects messages whose group id equals a fixed value, held as a ByteBuffer.
 */
package com.welnetia.gateway.jms.server.selector;

import com.welnetia.gateway.jms.server.message.JmsMessageMessage;

import java.nio.ByteBuffer;

import org.welnetia.gateway.util.Utils;

public final class GroupIdEqualsMessageSelector implements MessageSelector {

    private final ByteBuffer groupId;

    public GroupIdEqualsMessageSelector(String groupId) {
        this.groupId = Utils.asByteBuffer(groupId);
    }

    @Override
    public boolean accept(JmsMessageMessage message) {
        // ByteBuffer.equals compares only the remaining bytes, so the position and limit of both
        // buffers matter; a null group id on the message gives false.
        return this.getGroupId().equals(message.getGroupId());
    }

    public ByteBuffer getGroupId() {
        return groupId;
    }

}
