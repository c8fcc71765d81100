/*
 * Read-only view of an acknowledgment: its index, message id, subscription and an attached object.
 */
package com.welnetia.gateway.jms.server.processor;

import java.nio.ByteBuffer;

public interface StompMessageAcknowledgment
{
    long getIndex();

    ByteBuffer getMessageId();

    ByteBuffer getSubscription();

    Object getAttachment();
}
