/*
 * Checks each inbound JMS command against a JmsAuthorization built from the session's
 * authenticated Subject, and passes the command on only when it is allowed; otherwise it calls
 * JmsUtils.filterWriteErrorDisconnectedAndClose with "Authorization failed" and returns without
 * forwarding. The CONNECT handler creates the authorization, records the client id and registers a
 * subject-change listener. That listener rebuilds the authorization and re-checks the connection,
 * every remembered subscription and, if transactions are open, transaction rights. SUBSCRIBE and
 * UNSUBSCRIBE keep the remembered subscriptions, and BEGIN, ABORT and COMMIT keep the
 * open-transaction count. Every other handler asserts that an authorization exists, so CONNECT
 * must pass through this filter first.
 */
package com.welnetia.gateway.jms.server.service.filter;

import com.welnetia.gateway.jms.server.message.JmsAbortMessage;
import com.welnetia.gateway.jms.server.message.JmsAckMessage;
import com.welnetia.gateway.jms.server.message.JmsBeginMessage;
import com.welnetia.gateway.jms.server.message.JmsCommitMessage;
import com.welnetia.gateway.jms.server.message.JmsConnectMessage;
import com.welnetia.gateway.jms.server.message.JmsDataType;
import com.welnetia.gateway.jms.server.message.JmsMapMessageContent;
import com.welnetia.gateway.jms.server.message.JmsMapMessageContentImpl;
import com.welnetia.gateway.jms.server.message.JmsMessage;
import com.welnetia.gateway.jms.server.message.JmsSendMapMessage;
import com.welnetia.gateway.jms.server.message.JmsSendMessage;
import com.welnetia.gateway.jms.server.message.JmsSubscribeMessage;
import com.welnetia.gateway.jms.server.message.JmsUnsubscribeMessage;
import com.welnetia.gateway.jms.server.service.AbstractStompService;
import com.welnetia.gateway.jms.server.spi.JmsMapContent;
import com.welnetia.gateway.jms.server.spi.JmsMessageType;
import com.welnetia.gateway.jms.server.spi.JmsPersistence;
import com.welnetia.gateway.jms.server.spi.JmsQueue;
import com.welnetia.gateway.jms.server.spi.JmsTopic;
import com.welnetia.gateway.jms.server.spi.security.JmsAuthorization;
import com.welnetia.gateway.jms.server.spi.security.JmsAuthorizationFactory;
import com.welnetia.gateway.jms.server.util.JmsFilterAdapter;
import com.welnetia.gateway.jms.server.util.JmsUtils;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import javax.security.auth.Subject;

import org.apache.mina.core.filterchain.IoFilter.NextFilter;
import org.welnetia.gateway.util.Utils;
import org.welnetia.mina.core.session.IoSessionEx;
import org.welnetia.mina.core.session.SubjectChangeListener;
import org.slf4j.Logger;

public class AuthorizationFilter<S extends IoSessionEx> extends JmsFilterAdapter<S> {

    private final Logger logger;

    /**
     * Injected through the setter and dereferenced on CONNECT and on every subject change, so it
     * must be set before the first CONNECT arrives.
     */
    private JmsAuthorizationFactory authorizationFactory;
    /**
     * Replaced on CONNECT and again on each subject change; every handler and
     * authorizedToSubscribe read this field, not a local copy.
     */
    private JmsAuthorization authorization;
    /**
     * Set from the CONNECT frame and kept so the subject-change listener can re-run canConnect
     * with the same id the client first used.
     */
    String clientId;

    /**
     * Allowed SUBSCRIBE frames keyed by subscription id, replayed through authorizedToSubscribe
     * when the subject changes; a repeated id replaces the earlier entry, and removing an unknown
     * id does nothing.
     */
    private Map<ByteBuffer, JmsSubscribeMessage> subscribeMessages = new HashMap<>();
    /**
     * BEGINs allowed minus ABORTs and COMMITs allowed; it is only compared with zero, by the
     * subject-change listener.
     */
    private int nTransactions = 0;

    public AuthorizationFilter(Logger logger) {
        this.logger = logger;
    }

    public void setAuthorizationFactory(JmsAuthorizationFactory authorizationFactory) {
        this.authorizationFactory = authorizationFactory;
    }

    public JmsAuthorizationFactory getAuthorizationFactory() {
        return authorizationFactory;
    }

    /**
     * Package-private; the subject-change listener uses it so that authorizedToSubscribe, which
     * reads the field, sees the new authorization.
     */
    void setAuthorization(JmsAuthorization authorization) {
        this.authorization = authorization;
    }

    JmsAuthorization getAuthorization() {
        return authorization;
    }

    /**
     * Builds the authorization and stores it before testing canConnect, so the field is set even
     * when the connection is refused. On refusal no listener is registered and CONNECT is not
     * forwarded.
     */
    @Override
    public void messageReceived(final NextFilter nextFilter, final S session, JmsConnectMessage message) throws Exception {

        // The authentication step must have stored the subject under this key; the assert only
        // runs when assertions are enabled, so a missing subject otherwise reaches the factory as
        // null.
        Subject subject = AbstractStompService.AUTHENTICATED_SUBJECT_KEY.get(session);
        assert subject != null;

        final JmsAuthorization authorization = authorizationFactory.newAuthorization(subject);
        assert authorization != null;

        this.authorization = authorization;

        // The assignment inside the condition records clientId before the check, so the listener
        // later re-checks this exact converted value.
        if (!authorization.canConnect(clientId = Utils.asString(message.getClientId()))) {
            JmsUtils.filterWriteErrorDisconnectedAndClose(session, nextFilter, null, "Authorization failed");
            return;
        }

        // Re-authorizes in a fixed order: connect, then each remembered subscription, then
        // transactions. The first failure closes the session and returns, so later checks are
        // skipped. For example, with one allowed queue subscription and one now-denied topic
        // subscription, the session closes on the topic.
        session.addSubjectChangeListener(new SubjectChangeListener() {
            @Override
			public void subjectChanged(Subject newSubject) {
                if(logger.isDebugEnabled()) {
                    logger.debug("Subject has changed for current session, re-authorizing");
                }
                final JmsAuthorization newAuthorization = authorizationFactory.newAuthorization(newSubject);
                // Must come before the subscription loop, because authorizedToSubscribe reads the
                // field rather than newAuthorization.
                setAuthorization(newAuthorization);

                if (!newAuthorization.canConnect(clientId)) {
                    JmsUtils.filterWriteErrorDisconnectedAndClose(session, nextFilter, null, "Authorization failed");
                    return;
                }

                for (JmsSubscribeMessage subscribeMessage: subscribeMessages.values()) {
                    if(!authorizedToSubscribe(subscribeMessage)) {
                        JmsUtils.filterWriteErrorDisconnectedAndClose(session, nextFilter, null, "Authorization failed");
                        return;
                    }
                }
                // The transaction right is only re-checked while the counter is positive; with no
                // open transactions, losing canTransact alone does not close the session.
                if (nTransactions > 0 && !newAuthorization.canTransact()) {
                    JmsUtils.filterWriteErrorDisconnectedAndClose(session, nextFilter, null, "Authorization failed");
                    return;
                }
            }
        });

        // Forwarded only after the listener is in place, so a subject change after CONNECT is
        // always re-checked.
        super.messageReceived(nextFilter, session, message);
    }

    /**
     * Maps the frame's destination kind to the matching JmsTopic or JmsQueue constant and asks the
     * current authorization. Any ack mode other than AUTO also requires canAcknowledge. An unknown
     * kind throws IllegalArgumentException instead of returning false.
     */
    private boolean authorizedToSubscribe(JmsSubscribeMessage message) {
        assert authorization != null;

        JmsMessage.DestinationKind destinationKind       = message.getDestinationKind();
        String                     destinationName       = Utils.asString(message.getDestination());
        // Selector and durable name may be null after conversion; a null selector is passed
        // through unchanged to the authorization.
        String                     selector              = Utils.asString(message.getSelector());
        String                     durableSubscriberName = Utils.asString(message.getDurableName());
        JmsSubscribeMessage.AckMode ackMode              = message.getAck();

        assert destinationKind != null;
        assert destinationName != null;

        switch (destinationKind) {
        case TOPIC:
            // A durable name only matters for a plain TOPIC, and durable checks pass no JmsTopic
            // kind; temporary topics ignore the durable name.
            if (durableSubscriberName != null) {
                if (!authorization.canDurableSubscribeToTopic(destinationName, selector)) {
                    return false;
                }
            }
            else {
                if (!authorization.canSubscribeToTopic(JmsTopic.TOPIC, destinationName, selector)) {
                    return false;
                }
            }
            break;
        case TEMPORARY_TOPIC:
            if (!authorization.canSubscribeToTopic(JmsTopic.TEMPORARY_TOPIC, destinationName, selector)) {
                return false;
            }
            break;
        case REMOTE_TEMPORARY_TOPIC:
            if (!authorization.canSubscribeToTopic(JmsTopic.REMOTE_TEMPORARY_TOPIC, destinationName, selector)) {
                return false;
            }
            break;
        case QUEUE:
            if (!authorization.canSubscribeToQueue(JmsQueue.QUEUE, destinationName, selector)) {
                return false;
            }
            break;
        case TEMPORARY_QUEUE:
            if (!authorization.canSubscribeToQueue(JmsQueue.TEMPORARY_QUEUE, destinationName, selector)) {
                return false;
            }
            break;
        case REMOTE_TEMPORARY_QUEUE:
            if (!authorization.canSubscribeToQueue(JmsQueue.REMOTE_TEMPORARY_QUEUE, destinationName, selector)) {
                return false;
            }
            break;
        default:
            throw new IllegalArgumentException("Unexpected destination kind: " + destinationKind);
        }

        // Runs only after the destination check has passed. For example, an allowed topic with a
        // non-AUTO ack mode still fails when canAcknowledge is false.
        if ((ackMode != JmsSubscribeMessage.AckMode.AUTO) && !authorization.canAcknowledge()) {
            return false;
        }

        return true;
    }

    /**
     * The subscription is remembered only after it passes the check, so the map holds only
     * subscriptions that were allowed under the authorization in force at the time.
     */
    @Override
    public void messageReceived(NextFilter nextFilter, final S session, JmsSubscribeMessage message) throws Exception {
        assert authorization != null;
        if(!authorizedToSubscribe(message)) {
            JmsUtils.filterWriteErrorDisconnectedAndClose(session, nextFilter, message.getReceipt(), "Authorization failed");
            return;
        }

        // remember the SUBSCRIBE messages for re-authorization on subject change
        subscribeMessages.put(message.getId(), message);
        super.messageReceived(nextFilter, session, message);
    }

    /**
     * Not checked against the authorization; it only drops the remembered subscription so later
     * subject changes no longer re-check it.
     */
    @Override
    public void messageReceived(NextFilter nextFilter, S session, JmsUnsubscribeMessage message) throws Exception {
        // remove from map
        subscribeMessages.remove(message.getId());
        super.messageReceived(nextFilter, session, message);
    }

    /**
     * Derives the message type from the content kind, builds map content for MAP bodies and
     * derives persistence from the frame. It then checks the publish right for the destination
     * kind, and after that the transaction right when a transaction is named.
     */
    @Override
    public void messageReceived(NextFilter nextFilter, S session, JmsSendMessage message) throws Exception {
        assert authorization != null;

        JmsMessage.DestinationKind destinationKind = message.getDestinationKind();
        String                     destinationName = message.getDestinationAsString();
        boolean                    persistent      = message.isPersistent();

        assert destinationKind != null;
        assert destinationName != null;

        JmsMessageType messageType;
        JmsMapContent map = null;

        switch (message.getContentTypeKind()) {
        case TEXT:
            messageType = JmsMessageType.TEXT;
            break;
        case BINARY:
            messageType = JmsMessageType.BYTES;
            break;
        case MAP:
            messageType = JmsMessageType.MAP;

            // MAP content is read through JmsSendMapMessage, so a MAP-kind frame must be one.
            // Items of type UNDEFINED are skipped; with three items and the second UNDEFINED, the
            // map gets two entries.
            int namedItemsCount = ((JmsSendMapMessage)message).getItemsCount();
            map = new JmsMapMessageContentImpl();
            for(int i = 0; i < namedItemsCount; i++) {
                ByteBuffer name = ((JmsSendMapMessage)message).getItemName(i);
                JmsDataType<?> type = ((JmsSendMapMessage)message).getItemType(i);
                if(type != JmsDataType.UNDEFINED) {
                    ByteBuffer value = ((JmsSendMapMessage)message).getItemValue(i);
                    ((JmsMapMessageContent)map).addEntry(name, type, value);
                }
            }
            break;
        default:
            throw new IllegalArgumentException("Unexpected body kind: " + message.getContentTypeKind());
        }
        JmsPersistence persistence = persistent ? JmsPersistence.PERSISTENT : JmsPersistence.NON_PERSISTENT;
        // The raw body is fetched for every type but is only used for TEXT and BYTES; the helpers
        // pass map content instead for MAP.
        ByteBuffer body = message.getBody();

        switch (destinationKind) {
        case TOPIC:
            if (!canPublishToTopic(authorization, JmsTopic.TOPIC, destinationName, persistence, messageType, body, map)) {
                JmsUtils.filterWriteErrorDisconnectedAndClose(session, nextFilter, message.getReceipt(), "Authorization failed");
                return;
            }
            break;
        case TEMPORARY_TOPIC:
            if (!canPublishToTopic(authorization, JmsTopic.TEMPORARY_TOPIC, destinationName, persistence, messageType, body, map)) {
                JmsUtils.filterWriteErrorDisconnectedAndClose(session, nextFilter, message.getReceipt(), "Authorization failed");
                return;
            }
            break;
        case REMOTE_TEMPORARY_TOPIC:
            if (!canPublishToTopic(authorization, JmsTopic.REMOTE_TEMPORARY_TOPIC, destinationName, persistence, messageType, body, map)) {
                JmsUtils.filterWriteErrorDisconnectedAndClose(session, nextFilter, message.getReceipt(), "Authorization failed");
                return;
            }
            break;
        case QUEUE:
            if (!canPublishToQueue(authorization, JmsQueue.QUEUE, destinationName, persistence, messageType, body, map)) {
                JmsUtils.filterWriteErrorDisconnectedAndClose(session, nextFilter, message.getReceipt(), "Authorization failed");
                return;
            }
            break;
        case TEMPORARY_QUEUE:
            if (!canPublishToQueue(authorization, JmsQueue.TEMPORARY_QUEUE, destinationName, persistence, messageType, body, map)) {
                JmsUtils.filterWriteErrorDisconnectedAndClose(session, nextFilter, message.getReceipt(), "Authorization failed");
                return;
            }
            break;
        case REMOTE_TEMPORARY_QUEUE:
            if (!canPublishToQueue(authorization, JmsQueue.REMOTE_TEMPORARY_QUEUE, destinationName, persistence, messageType, body, map)) {
                JmsUtils.filterWriteErrorDisconnectedAndClose(session, nextFilter, message.getReceipt(), "Authorization failed");
                return;
            }
            break;
        default:
            throw new IllegalArgumentException("Unexpected destination kind: " + destinationKind);
        }

        // Any non-null transaction needs canTransact; sends do not change nTransactions.
        ByteBuffer transaction = message.getTransaction();

        if ((transaction != null) && !authorization.canTransact()) {
            JmsUtils.filterWriteErrorDisconnectedAndClose(session, nextFilter, message.getReceipt(), "Authorization failed");
            return;
        }

        super.messageReceived(nextFilter, session, message);
    }

    /**
     * The counter rises only after the check passes, so a refused BEGIN never counts as an open
     * transaction.
     */
    @Override
    public void messageReceived(NextFilter nextFilter, S session, JmsBeginMessage message) throws Exception {
        assert authorization != null;
        if(!authorization.canTransact()) {
            JmsUtils.filterWriteErrorDisconnectedAndClose(session, nextFilter, message.getReceipt(), "Authorization failed");
            return;
        }
        ++nTransactions;
        super.messageReceived(nextFilter, session, message);
    }

    /**
     * Needs the same transact right as BEGIN; only an allowed ABORT lowers the counter.
     */
    @Override
    public void messageReceived(NextFilter nextFilter, S session, JmsAbortMessage message) throws Exception {
        assert authorization != null;
        if(!authorization.canTransact()) {
            JmsUtils.filterWriteErrorDisconnectedAndClose(session, nextFilter, message.getReceipt(), "Authorization failed");
            return;
        }
        --nTransactions;
        super.messageReceived(nextFilter, session, message);
    }

    /**
     * Like ABORT, an allowed COMMIT lowers the counter that the subject-change listener tests.
     */
    @Override
    public void messageReceived(NextFilter nextFilter, S session, JmsCommitMessage message) throws Exception {
        assert authorization != null;
        if(!authorization.canTransact()) {
            JmsUtils.filterWriteErrorDisconnectedAndClose(session, nextFilter, message.getReceipt(), "Authorization failed");
            return;
        }
        --nTransactions;
        super.messageReceived(nextFilter, session, message);
    }

    /**
     * ACK frames need canAcknowledge whatever ack mode the subscription declared.
     */
    @Override
    public void messageReceived(NextFilter nextFilter, S session, JmsAckMessage message) throws Exception {
        assert authorization != null;
        if(!authorization.canAcknowledge()) {
            JmsUtils.filterWriteErrorDisconnectedAndClose(session, nextFilter, message.getReceipt(), "Authorization failed");
            return;
        }
        super.messageReceived(nextFilter, session, message);
    }

    /**
     * Chooses the authorization overload by body type: MAP passes the parsed map content and other
     * types pass the raw body, so the authorization never receives both for one message.
     */
    private boolean canPublishToTopic(JmsAuthorization authorization, JmsTopic topicKind, String topicName, JmsPersistence persistence, JmsMessageType bodyType, ByteBuffer body, JmsMapContent map) {

        if(bodyType == JmsMessageType.MAP) {
            return authorization.canPublishToTopic(topicKind, topicName, persistence, bodyType, map);
        }
        else {
            return authorization.canPublishToTopic(topicKind, topicName, persistence, bodyType, body);
        }
    }

    /**
     * Queue counterpart of canPublishToTopic, with the same choice between map content and raw
     * body.
     */
    private boolean canPublishToQueue(JmsAuthorization authorization, JmsQueue queueKind, String queueName, JmsPersistence persistence, JmsMessageType bodyType, ByteBuffer body, JmsMapContent map) {

        if(bodyType == JmsMessageType.MAP) {
            return authorization.canPublishToQueue(queueKind, queueName, persistence, bodyType, map);
        }
        else {
            return authorization.canPublishToQueue(queueKind, queueName, persistence, bodyType, body);
        }
    }
}
