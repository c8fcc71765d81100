package com.welnetia.gateway.jms.server.service.jms;

import com.welnetia.gateway.jms.server.message.JmsAckMessage;

import java.nio.ByteBuffer;

import javax.jms.Message;

/**
 * A JMS subscriber that keeps track of messages pending acknowledgment. It has the ability to suspend
 * the subscription for further message delivery.
 *
 */
public interface JmsGuaranteedSubscriber extends JmsSubscriber {

    /**
     * Indicates a successful acknowledgement message delivery for a given
     * subscriptionId.
     * @param ack A Jms acknowledgement message.
     */
    void acknowledge(JmsAckMessage ack);

    /**
     * Registers an unacknowledged message against a messageId.
     * @param index index to be registered
     * @param message corresponding message to be acknowledged later.
     */
    public void addPendingAcknowledgment(ByteBuffer index, Message message);

    /**
     * Returns true if delivery of any subsequent message will be suspended.
     * @return true if message delivery is suspended.
     */
    public boolean isSuspended();

    /**
     * Sets whether message delivery to this subscriber is suspended.
     * @param suspended true to suspend message delivery
     */
    public void setSuspended(boolean suspended);
}
