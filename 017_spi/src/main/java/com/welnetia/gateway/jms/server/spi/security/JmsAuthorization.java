package com.welnetia.gateway.jms.server.spi.security;

import com.welnetia.gateway.jms.server.spi.JmsMapContent;
import com.welnetia.gateway.jms.server.spi.JmsMessageType;
import com.welnetia.gateway.jms.server.spi.JmsPersistence;
import com.welnetia.gateway.jms.server.spi.JmsQueue;
import com.welnetia.gateway.jms.server.spi.JmsTopic;

import java.nio.ByteBuffer;

/**
 * Defines operations used to perform authorization checks for JMS messaging operations on the server.
 * JMS specific concepts, such as JMS users, are derived from a Subject Identity Resolver (@see {@link JmsUserIdentityResolver}).
 * Every check denies by default.
 */
public abstract class JmsAuthorization {
    /**
     * <pre>
     * MUST return false if the user is unknown (most JMS operations
     * require the user to have previously connected successfully).
     *
     * Delegates to the deprecated canConnect() by default.
     * </pre>
     *
     * @param clientID
     * @return true, if the user can authenticate their identity for a connection
     */
    public boolean canConnect(String clientID) {
        // Forwards to the deprecated no-argument form, so subclasses that override only that form
        // still decide connections. The clientID is dropped on this path.
        return canConnect();
    }

    /**
     * <pre>
     * Replaced by parameterized canConnect()
     *
     * MUST return false if the user is unknown (most JMS operations
     * require the user to have previously connected successfully).
     * </pre>
     *
     * @return true, if the user can authenticate their identity for a connection
     */
    @Deprecated
    public boolean canConnect() {
        // Denies by default, so a subclass that overrides neither canConnect variant rejects every
        // connection.
        return false;
    }

    /**
     * Authorize subscribing to a named durable JMS topic.
     *
     * @param topicName
     * @param selector
     * @return true, if the user can subscribe to the configured durable topic
     */
    public boolean canDurableSubscribeToTopic(final String topicName,
                                              final String selector) {
        // Granting canSubscribeToTopic does not grant this check. Each check is denied until it is
        // overridden on its own.
        return false;
    }

    /**
     * Authorize subscribing to a named JMS topic of the given kind.
     *
     * @param topicName
     * @param topicKind
     * @param selector
     * @return true, if the user can subscribe to the configured topic
     */
    public boolean canSubscribeToTopic(final JmsTopic topicKind,
                                       final String topicName,
                                       final String selector) {
        // The kind comes before the name here, unlike the durable check, which takes no kind.
        return false;
    }

    /**
     * Authorize subscribing to a named JMS queue of the given kind.
     *
     * @param queueKind
     * @param queueName
     * @param selector
     * @return true, if the user can subscribe to the configured queue.
     */
    public boolean canSubscribeToQueue(final JmsQueue queueKind,
                                       final String queueName,
                                       final String selector) {
        // Denied unless overridden. The selector is passed in so an override can decide on what
        // the subscriber filters.
        return false;
    }

    /**
     * Authorize publishing a specified message class to a named queue of the given kind.
     *
     * If the message should be persisted, use persistence to provide additional
     * information that might help in making this decision. You might only want
     * certain users to send persistent messages.
     *
     * @param queueKind
     * @param queueName
     * @param persistence
     * @param bodyType
     * @param body
     * @return true, if the user can publish this message
     */
    public boolean canPublishToQueue(final JmsQueue queueKind,
                                     final String queueName,
                                     final JmsPersistence persistence,
                                     final JmsMessageType bodyType,
                                     final ByteBuffer body) {
        // Overriding only this ByteBuffer overload leaves the JmsMapContent overload denying, so
        // override both to allow every body type. Relative gets on body move its position, so read
        // it with absolute gets or a duplicate.
        return false;
    }

    /**
     * Authorize publishing a Map-based message (assumed to be a valid Map) to a named queue of the given kind.
     *
     * If the message should be persisted, use persistence to provide additional
     * information that might help in making this decision. You might only want
     * certain users to send persistent messages.
     *
     * @param queueKind
     * @param queueName
     * @param persistence
     * @param bodyType
     * @param mapBody
     * @return true, if the user can publish this message
     */
    public boolean canPublishToQueue(final JmsQueue queueKind,
                                     final String queueName,
                                     final JmsPersistence persistence,
                                     final JmsMessageType bodyType,
                                     final JmsMapContent mapBody) {
        // Values from getMapEntries are plain Objects, so an override must check their types
        // before inspecting them.
        return false;
    }

    /**
     * Authorize publishing a specified message class to a named topic of the given kind.
     *
     * If the message should be persisted, use persistence to provide additional
     * information that might help in making this decision. You might only want
     * certain users to send persistent messages.
     *
     * @param topicKind
     * @param topicName
     * @param persistence
     * @param bodyType
     * @param body
     * @return true, if the user can publish this message
     */
    public boolean canPublishToTopic(final JmsTopic topicKind,
                                     final String topicName,
                                     final JmsPersistence persistence,
                                     final JmsMessageType bodyType,
                                     final ByteBuffer body) {
        // Same pairing as for queues: this overload and the JmsMapContent one are each denied
        // until overridden.
        return false;
    }

    /**
     * Authorize publishing a Map-based message (assumed to be a valid Map) to a named topic of the given kind.
     *
     * If the message should be persisted, use persistence to provide additional
     * information that might help in making this decision. You might only want
     * certain users to send persistent messages.
     *
     * @param topicKind
     * @param topicName
     * @param persistence
     * @param bodyType
     * @param mapBody
     * @return true, if the user can publish this message
     */
    public boolean canPublishToTopic(final JmsTopic topicKind,
                                     final String topicName,
                                     final JmsPersistence persistence,
                                     final JmsMessageType bodyType,
                                     final JmsMapContent mapBody) {
        // Denied by default, which blocks map messages to topics even when the ByteBuffer overload
        // allows publishing.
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
     * Authorize a user to perform transactions
     *
     * @return true if transaction is allowed
     */
    public boolean canTransact() {
        // Denied by default, so transactions need an explicit override.
        return false;
    }

    /**
     * Authorize a user to perform acknowledgement
     *
     * @return true if acknowledgement is allowed
     */
    public boolean canAcknowledge() {
        // Denied by default, so acknowledgement needs an explicit override.
        return false;
    }
}
