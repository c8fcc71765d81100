package com.welnetia.gateway.jms.server.spi.security;

import com.welnetia.gateway.jms.server.spi.JmsMessageType;
import com.welnetia.gateway.jms.server.spi.JmsPersistence;
import com.welnetia.gateway.jms.server.spi.JmsQueue;
import com.welnetia.gateway.jms.server.spi.JmsTopic;

import java.nio.ByteBuffer;

/**
 * Every check defaults to false, so a subclass grants only what it overrides; anything not
 * overridden is denied.
 */
public abstract class JmsAuthorization {

    /**
     * Denied unless overridden, so a bare subclass refuses every connection.
     */
    public boolean canConnect() {
        return false;
    }

    /**
     * Durable subscriptions take no topic kind, unlike canSubscribeToTopic.
     */
    public boolean canDurableSubscribeToTopic(String topicName, String selector) {
        return false;
    }

    public boolean canSubscribeToTopic(JmsTopic topicKind, String topicName, String messageSelector) {
        return false;
    }

    public boolean canSubscribeToQueue(JmsQueue queueKind, String queueName, String messageSelector) {
        return false;
    }

    /**
     * The message body is passed as a ByteBuffer; reading it moves its position unless a duplicate
     * is read.
     */
    public boolean canPublishToTopic(JmsTopic topicKind, String destinationName, JmsPersistence deliveryMode,
            JmsMessageType messageType, ByteBuffer messageText) {
        return false;
    }

    public boolean canPublishToQueue(JmsQueue queueKind, String queueName, JmsPersistence deliveryMode,
            JmsMessageType messageType, ByteBuffer messageText) {
        return false;
    }

    /**
     * Checked per message on delivery, so a false result applies to that one message.
     */
    public boolean canReceiveFromTopic(JmsTopic topicKind, String destinationName, JmsMessageType messageType, ByteBuffer messageText ) {
        return false;
    }

    public boolean canReceiveFromQueue(JmsQueue queueKind, String queueName, JmsMessageType messageType, ByteBuffer messageText) {
        return false;
    }

    /**
     * Note: the definition of transactional (transacted) is that within a session, messages published are held until
     * commit, while messages received by the subscribers are held until acknowledged, within the transaction.
     * This control is expected to control whether a JMS session is permitted to be created transacted.
     *
     * @return true if the subject is permitted to connect a transactional session, false otherwise.
     */
    public boolean canTransact() {
        // Denied unless overridden, so transacted sessions need explicit permission.
        return false;
    }

    /**
     * This controls whether the subject has the ability to construct a client session so that it is permitted
     * to call message.acknowledge() in a J2EE, JMS 1.1 Java client.
     *
     * Note: If naively implemented, this control may mistake the distinction between transactional client session,
     * (explicitly permitted by canTransact()) above. If the client session is either
     * bound by lifecycle to a J2EE transactional context or is constructed as transacted, then the message.acknowledge()
     * method may be open to ambiguity between the client session and control being appropriately used.
     *
     * @return true if the subject is permitted to create a non-transactional client session capable of acknowledging a
     * message, false otherwise.
     */
    public boolean canAcknowledge() {
        // Denied unless overridden, separately from canTransact.
        return false;
    }
}
