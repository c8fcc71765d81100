/*
 * Identifies an acknowledged message by its message id and its subscription, both as ByteBuffers.
 */
package com.welnetia.gateway.jms.server.processor;

import java.nio.ByteBuffer;

public interface MessageAcknowledgment {

    ByteBuffer getMessageId();

    ByteBuffer getSubscription();

}
