/*
 * Checks STOMP client commands against a JMS authorization built from the authenticated subject,
 * and screens delivered messages the same way. CONNECT creates the authorization from the subject
 * on the session and stores it in a field. The SUBSCRIBE, SEND, BEGIN, ABORT, COMMIT and ACK
 * handlers then consult that field, so CONNECT must pass through first. Each refused check writes
 * an error, closes the session and returns without forwarding the message. SUBSCRIBE also wraps
 * the message's processor in a decorator that asks the same authorization about each message
 * before delivery.
 */
package com.welnetia.gateway.jms.server.service.filter;

import com.welnetia.gateway.jms.server.codec.StompAbortMessage;
import com.welnetia.gateway.jms.server.codec.StompAckMessage;
import com.welnetia.gateway.jms.server.codec.StompBeginMessage;
import com.welnetia.gateway.jms.server.codec.StompCommitMessage;
import com.welnetia.gateway.jms.server.codec.StompConnectMessage;
import com.welnetia.gateway.jms.server.codec.StompMessage;
import com.welnetia.gateway.jms.server.codec.StompMessageMessage;
import com.welnetia.gateway.jms.server.codec.StompSendMessage;
import com.welnetia.gateway.jms.server.codec.StompSubscribeMessage;
import com.welnetia.gateway.jms.server.processor.StompMessageProcessor;
import com.welnetia.gateway.jms.server.processor.StompMessageProcessorDecorator;
import com.welnetia.gateway.jms.server.processor.StompMessageProcessorListener;
import com.welnetia.gateway.jms.server.service.AbstractStompService;
import com.welnetia.gateway.jms.server.spi.JmsMessageType;
import com.welnetia.gateway.jms.server.spi.JmsPersistence;
import com.welnetia.gateway.jms.server.spi.JmsQueue;
import com.welnetia.gateway.jms.server.spi.JmsTopic;
import com.welnetia.gateway.jms.server.spi.security.JmsAuthorization;
import com.welnetia.gateway.jms.server.spi.security.JmsAuthorizationFactory;
import com.welnetia.gateway.jms.server.util.StompFilterAdapter;
import com.welnetia.gateway.jms.server.util.StompUtils;
import org.welnetia.gateway.util.Utils;

import java.nio.ByteBuffer;

import javax.security.auth.Subject;

import org.apache.mina.core.filterchain.IoFilter;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.core.write.WriteRequest;

public class StompAuthorizationFilter<S extends IoSession> extends StompFilterAdapter<S> {

    /**
     * Source of authorizations per subject. It must be set before the first CONNECT arrives,
     * because the CONNECT handler calls it without a null check.
     */
    private JmsAuthorizationFactory authorizationFactory;
    /**
     * Authorization made by the most recent CONNECT handled here. Later command handlers read it,
     * and so do the decorators created for new subscriptions.
     */
    private JmsAuthorization authorization;

    public void setAuthorizationFactory(JmsAuthorizationFactory authorizationFactory) {
        this.authorizationFactory = authorizationFactory;
    }

    public JmsAuthorizationFactory getAuthorizationFactory() {
        return authorizationFactory;
    }

    /**
     * Package-private access to the current authorization, bypassing the factory.
     */
    void setAuthorization(JmsAuthorization authorization) {
        this.authorization = authorization;
    }

    JmsAuthorization getAuthorization() {
        return authorization;
    }

    @Override
    public void filterWrite(IoFilter.NextFilter nextFilter, S session, WriteRequest writeRequest, StompMessageMessage message) throws Exception {
    }

    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, S session, StompConnectMessage message) throws Exception {
        Subject subject = AbstractStompService.AUTHENTICATED_SUBJECT_KEY.get(session);

        assert subject != null;
        // The field is assigned before the connect check, so it holds this authorization even when
        // connecting is refused.
        JmsAuthorization authorization = authorizationFactory.newAuthorization(subject);
        assert authorization != null;
        this.authorization = authorization;
        // Refusal ends here: the error-and-close helper runs and the CONNECT is not forwarded.
        if (!authorization.canConnect()) {
            StompUtils.filterWriteErrorDisconnectedAndClose(session, nextFilter, "Authorization failed", null);
            return;
        }

        super.messageReceived(nextFilter, session, message);
    }

    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, S session, StompSubscribeMessage message) throws Exception {
        // Relies on CONNECT having set the field. With assertions off, a SUBSCRIBE before any
        // CONNECT fails with a NullPointerException at its first permission check.
        assert authorization != null;
        StompMessage.DestinationKind destinationKind = message.getDestinationKind();
        // Header buffers are turned into strings. Selector and durable name may be null when
        // absent, while the destination kind and name are required.
        String destinationName = Utils.asString(message.getDestination());
        String selector = Utils.asString(message.getSelector());
        String durableName = Utils.asString(message.getDurableName());
        StompSubscribeMessage.AckMode ack = message.getAck();

        assert destinationKind != null;
        assert destinationName != null;
        switch(destinationKind) {
        case TOPIC:
            // A durable name makes the topic subscription durable, which has its own check that
            // takes no topic kind. For example, destination "prices" with durable name "d1" and no
            // selector calls canDurableSubscribeToTopic("prices", null).
            if (durableName != null) {
                if (!authorization.canDurableSubscribeToTopic(destinationName, selector)) {
                    StompUtils.filterWriteErrorDisconnectedAndClose(session, nextFilter, "Authorization failed", null);
                    return;
                }
            }
            else if (!authorization.canSubscribeToTopic(JmsTopic.TOPIC, destinationName, selector)) {
                StompUtils.filterWriteErrorDisconnectedAndClose(session, nextFilter, "Authorization failed", null);
                return;
            }
            break;
        // The remaining kinds map one to one onto the JmsTopic or JmsQueue constant of the same
        // name, and each is checked without regard to durability.
        case TEMPORARY_TOPIC:
            if (!authorization.canSubscribeToTopic(JmsTopic.TEMPORARY_TOPIC, destinationName, selector)) {
                StompUtils.filterWriteErrorDisconnectedAndClose(session, nextFilter, "Authorization failed", null);
                return;
            }
            break;
        case REMOTE_TEMPORARY_TOPIC:
            if (!authorization.canSubscribeToTopic(JmsTopic.REMOTE_TEMPORARY_TOPIC, destinationName, selector)) {
                StompUtils.filterWriteErrorDisconnectedAndClose(session, nextFilter, "Authorization failed", null);
                return;
            }
            break;
        case QUEUE:
            if (!authorization.canSubscribeToQueue(JmsQueue.QUEUE, destinationName, selector)) {
                StompUtils.filterWriteErrorDisconnectedAndClose(session, nextFilter, "Authorization failed", null);
                return;
            }
            break;
        case TEMPORARY_QUEUE:
            if (!authorization.canSubscribeToQueue(JmsQueue.TEMPORARY_QUEUE, destinationName, selector)) {
                StompUtils.filterWriteErrorDisconnectedAndClose(session, nextFilter, "Authorization failed", null);
                return;
            }
            break;
        case REMOTE_TEMPORARY_QUEUE:
            if (!authorization.canSubscribeToQueue(JmsQueue.REMOTE_TEMPORARY_QUEUE, destinationName, selector)) {
                StompUtils.filterWriteErrorDisconnectedAndClose(session, nextFilter, "Authorization failed", null);
                return;
            }
            break;
        default:
            // A DestinationKind with no case here fails the subscription with an exception rather
            // than being let through.
            throw new IllegalArgumentException("Unexpected destination kind: " + destinationKind);
        }

        // Destination rights alone are not enough. Any ack mode other than AUTO also needs the
        // acknowledge right, the same right the ACK handler checks.
        if (ack != StompSubscribeMessage.AckMode.AUTO && !authorization.canAcknowledge()) {
            StompUtils.filterWriteErrorDisconnectedAndClose(session, nextFilter, "Authorization failed", null);
            return;
        }

        // The processor is replaced only after every check passes, so a refused subscription
        // leaves the message untouched. The wrapper then screens each message delivered to this
        // subscription.
        StompMessageProcessor processor = message.getMessageProcessor();
        StompMessageProcessor newProcessor = createAuthorizationProcessor(processor, destinationKind, destinationName);
        message.setMessageProcessor(newProcessor);

        super.messageReceived(nextFilter, session, message);
    }

    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, S session, StompSendMessage message) throws Exception {
        assert authorization != null;
        StompMessage.DestinationKind destinationKind = message.getDestinationKind();
        String destinationName = message.getDestinationAsString();
        boolean persistent = message.isPersistent();

        assert destinationKind != null;
        assert destinationName != null;
        final JmsMessageType messageType;
        // The body kind picks the JMS message type passed to the publish check. TEXT becomes TEXT
        // and BINARY becomes BYTES; any other kind throws before any permission is consulted.
        switch (message.getBodyKind()) {
        case TEXT:
            messageType = JmsMessageType.TEXT;
            break;
        case BINARY:
            messageType = JmsMessageType.BYTES;
            break;
        default:
            throw new IllegalArgumentException("Unexpected body kind: " + message.getBodyKind());
        }

        // Example: a persistent binary SEND to a queue named "orders" is checked as
        // canPublishToQueue(QUEUE, "orders", PERSISTENT, BYTES, body). The same body buffer is
        // handed to the check, so a policy can look at content.
        JmsPersistence persistence = persistent ? JmsPersistence.PERSISTENT : JmsPersistence.NON_PERSISTENT;
        switch(destinationKind) {
        case TOPIC:
            if (!authorization.canPublishToTopic(JmsTopic.TOPIC, destinationName, persistence, messageType, message.getBody())) {
                StompUtils.filterWriteErrorDisconnectedAndClose(session, nextFilter, "Authorization failed", null);
                return;
            }
            break;
        case TEMPORARY_TOPIC:
            if (!authorization.canPublishToTopic(JmsTopic.TEMPORARY_TOPIC, destinationName, persistence, messageType, message.getBody())) {
                StompUtils.filterWriteErrorDisconnectedAndClose(session, nextFilter, "Authorization failed", null);
                return;
            }
            break;
        case REMOTE_TEMPORARY_TOPIC:
            if (!authorization.canPublishToTopic(JmsTopic.REMOTE_TEMPORARY_TOPIC, destinationName, persistence, messageType, message.getBody())) {
                StompUtils.filterWriteErrorDisconnectedAndClose(session, nextFilter, "Authorization failed", null);
                return;
            }
            break;
        case QUEUE:
            if (!authorization.canPublishToQueue(JmsQueue.QUEUE, destinationName, persistence, messageType, message.getBody())) {
                StompUtils.filterWriteErrorDisconnectedAndClose(session, nextFilter, "Authorization failed", null);
                return;
            }
            break;
        case TEMPORARY_QUEUE:
            if (!authorization.canPublishToQueue(JmsQueue.TEMPORARY_QUEUE, destinationName, persistence, messageType, message.getBody())) {
                StompUtils.filterWriteErrorDisconnectedAndClose(session, nextFilter, "Authorization failed", null);
                return;
            }
            break;
        case REMOTE_TEMPORARY_QUEUE:
            if (!authorization.canPublishToQueue(JmsQueue.REMOTE_TEMPORARY_QUEUE, destinationName, persistence, messageType, message.getBody())) {
                StompUtils.filterWriteErrorDisconnectedAndClose(session, nextFilter, "Authorization failed", null);
                return;
            }
            break;
        default:
            throw new IllegalArgumentException("Unexpected destination kind: " + destinationKind);
        }

        // Checked after the destination. A SEND carrying a transaction header also needs the
        // transact right, while a SEND without one never consults it.
        ByteBuffer transaction = message.getTransaction();
        if (transaction != null && !authorization.canTransact()) {
            StompUtils.filterWriteErrorDisconnectedAndClose(session, nextFilter, "Authorization failed", null);
            return;
        }

        super.messageReceived(nextFilter, session, message);
    }

    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, S session, StompBeginMessage message) throws Exception {
        assert authorization != null;
        // BEGIN, ABORT and COMMIT each require only the transact right and carry no destination to
        // check.
        if (!authorization.canTransact()) {
            StompUtils.filterWriteErrorDisconnectedAndClose(session, nextFilter, "Authorization failed", null);
            return;
        }

        super.messageReceived(nextFilter, session, message);
    }

    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, S session, StompAbortMessage message) throws Exception {
        assert authorization != null;
        if (!authorization.canTransact()) {
            StompUtils.filterWriteErrorDisconnectedAndClose(session, nextFilter, "Authorization failed", null);
            return;
        }

        super.messageReceived(nextFilter, session, message);
    }

    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, S session, StompCommitMessage message) throws Exception {
        assert authorization != null;
        if (!authorization.canTransact()) {
            StompUtils.filterWriteErrorDisconnectedAndClose(session, nextFilter, "Authorization failed", null);
            return;
        }

        super.messageReceived(nextFilter, session, message);
    }

    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, S session, StompAckMessage message) throws Exception {
        assert authorization != null;
        // ACK needs only the acknowledge right. No subscription or destination is looked up for
        // the acknowledged message.
        if (!authorization.canAcknowledge()) {
            StompUtils.filterWriteErrorDisconnectedAndClose(session, nextFilter, "Authorization failed", null);
            return;
        }

        super.messageReceived(nextFilter, session, message);
    }

    /**
     * Builds a decorator around the subscription's processor. Its isAuthorized asks the receive
     * check that matches the destination kind, using the same JmsTopic or JmsQueue constant as the
     * subscribe check.
     */
    StompAuthorizationProcessor createAuthorizationProcessor(StompMessageProcessor processor, StompMessage.DestinationKind destinationKind,
            final String destinationName) {
        assert authorization != null;
        // Copied into a final local that the anonymous classes capture. Each decorator therefore
        // keeps using the authorization present at subscribe time, even if a later CONNECT
        // reassigns the field.
        final JmsAuthorization authorization = this.authorization;

        switch (destinationKind) {
        case TOPIC:
            return new StompAuthorizationProcessor(processor) {
                @Override
                protected boolean isAuthorized(JmsMessageType messageType, ByteBuffer messageBody) {
                    return authorization.canReceiveFromTopic(JmsTopic.TOPIC, destinationName, messageType, messageBody);
                }
            };
        case TEMPORARY_TOPIC:
            return new StompAuthorizationProcessor(processor) {
                @Override
                protected boolean isAuthorized(JmsMessageType messageType, ByteBuffer messageBody) {
                    return authorization.canReceiveFromTopic(JmsTopic.TEMPORARY_TOPIC, destinationName, messageType, messageBody);
                }
            };
        case REMOTE_TEMPORARY_TOPIC:
            return new StompAuthorizationProcessor(processor) {
                @Override
                protected boolean isAuthorized(JmsMessageType messageType, ByteBuffer messageBody) {
                    return authorization.canReceiveFromTopic(JmsTopic.REMOTE_TEMPORARY_TOPIC, destinationName, messageType, messageBody);
                }
            };
        case QUEUE:
            return new StompAuthorizationProcessor(processor) {
                @Override
                protected boolean isAuthorized(JmsMessageType messageType, ByteBuffer messageBody) {
                    return authorization.canReceiveFromQueue(JmsQueue.QUEUE, destinationName, messageType, messageBody);
                }
            };
        case TEMPORARY_QUEUE:
            return new StompAuthorizationProcessor(processor) {
                @Override
                protected boolean isAuthorized(JmsMessageType messageType, ByteBuffer messageBody) {
                    return authorization.canReceiveFromQueue(JmsQueue.TEMPORARY_QUEUE, destinationName, messageType, messageBody);
                }
            };
        case REMOTE_TEMPORARY_QUEUE:
            return new StompAuthorizationProcessor(processor) {
                @Override
                protected boolean isAuthorized(JmsMessageType messageType, ByteBuffer messageBody) {
                    return authorization.canReceiveFromQueue(JmsQueue.REMOTE_TEMPORARY_QUEUE, destinationName, messageType, messageBody);
                }
            };
        default:
            // Unreachable for kinds that passed the subscribe switch, since both switches list the
            // same six cases.
            throw new IllegalArgumentException("Unexpected destination kind: " + destinationKind);
        }
    }

    /**
     * Base for the decorators, one per destination kind. It owns the body-kind mapping and the
     * deliver-or-skip decision; subclasses supply only the permission query.
     */
    private static abstract class StompAuthorizationProcessor extends StompMessageProcessorDecorator {

        public StompAuthorizationProcessor(StompMessageProcessor delegate) {
            super(delegate);
        }

        @Override
        public final void processMessage(StompMessageMessage message) {
            final JmsMessageType messageType;
            switch (message.getBodyKind()) {
            case TEXT:
                messageType = JmsMessageType.TEXT;
                break;
            case BINARY:
                messageType = JmsMessageType.BYTES;
                break;
            default:
                throw new IllegalArgumentException("Unexpected body kind: " + message.getBodyKind());
            }

            if (isAuthorized(messageType, message.getBody())) {
                super.processMessage(message);
            }
            else {
                StompMessageProcessorListener listener = getListener();
                // The listener must already be attached. A refused message with no listener trips
                // this assertion when assertions are enabled, or fails with a NullPointerException
                // otherwise.
                assert listener != null;
                listener.messageSkipped(message);
            }
        }

        /**
         * Receives the mapped message type and the raw body, so a policy may inspect content
         * before allowing delivery.
         */
        protected abstract boolean isAuthorized(JmsMessageType messageType, ByteBuffer messageBody);
    }
}
