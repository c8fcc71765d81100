/*
 * Checks every JMS frame that passes through one connection's MINA filter chain against the
 * connection's state and the frame's properties. A received frame is only handed to the superclass
 * method once all its checks pass; a failed check goes through
 * filterWriteErrorDisconnectedCloseAndThrow, which calls the JmsUtils error helper and then throws
 * IllegalArgumentException. One AtomicReference holds the connection state. Inbound CONNECT and
 * DISCONNECT frames and outbound CONNECTED and DISCONNECTED frames move that state; other commands
 * are refused in DISCONNECTING and DISCONNECTED. Server-only frames are rejected when received,
 * and client-only frames throw when written.
 */
package com.welnetia.gateway.jms.server.service.filter;

import static com.welnetia.gateway.jms.server.util.JmsUtils.filterWriteErrorDisconnectedAndClose;
import static com.welnetia.gateway.jms.server.util.JmsUtils.getDestinationKindPrefix;

import com.welnetia.gateway.jms.server.message.JmsAbortMessage;
import com.welnetia.gateway.jms.server.message.JmsAckMessage;
import com.welnetia.gateway.jms.server.message.JmsAcquireMessage;
import com.welnetia.gateway.jms.server.message.JmsBeginMessage;
import com.welnetia.gateway.jms.server.message.JmsCommitMessage;
import com.welnetia.gateway.jms.server.message.JmsConnectMessage;
import com.welnetia.gateway.jms.server.message.JmsConnectMessage.Protocol;
import com.welnetia.gateway.jms.server.message.JmsConnectedMessage;
import com.welnetia.gateway.jms.server.message.JmsCreateMessage;
import com.welnetia.gateway.jms.server.message.JmsDeleteMessage;
import com.welnetia.gateway.jms.server.message.JmsDisconnectMessage;
import com.welnetia.gateway.jms.server.message.JmsDisconnectedMessage;
import com.welnetia.gateway.jms.server.message.JmsErrorMessage;
import com.welnetia.gateway.jms.server.message.JmsMessage;
import com.welnetia.gateway.jms.server.message.JmsMessage.DestinationKind;
import com.welnetia.gateway.jms.server.message.JmsMessage.Kind;
import com.welnetia.gateway.jms.server.message.JmsMessageMessage;
import com.welnetia.gateway.jms.server.message.JmsReceiptMessage;
import com.welnetia.gateway.jms.server.message.JmsReleaseMessage;
import com.welnetia.gateway.jms.server.message.JmsSendMapMessage;
import com.welnetia.gateway.jms.server.message.JmsSendMessage;
import com.welnetia.gateway.jms.server.message.JmsSubscribeMessage;
import com.welnetia.gateway.jms.server.message.JmsSubscribeMessage.AckMode;
import com.welnetia.gateway.jms.server.message.JmsUnsubscribeMessage;
import com.welnetia.gateway.jms.server.util.ClientIdStrategy;
import com.welnetia.gateway.jms.server.util.JmsConnectionState;
import com.welnetia.gateway.jms.server.util.JmsExtension;
import com.welnetia.gateway.jms.server.util.JmsFilterAdapter;

import java.nio.ByteBuffer;
import java.util.EnumSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import org.apache.mina.core.filterchain.IoFilter.NextFilter;
import org.apache.mina.core.write.WriteRequest;
import org.welnetia.gateway.util.Utils;
import org.welnetia.mina.core.session.IoSessionEx;

/**
 * The connection state is held in instance fields and is not looked up per session, so one
 * instance follows the lifecycle of one connection.
 */
@SuppressWarnings("rawtypes")
public class AcceptValidationFilter<S extends IoSessionEx> extends JmsFilterAdapter<S> {

    /**
     * CONNECT is accepted only from DISCONNECTED, so a second CONNECT on a connection that is
     * connecting or connected is refused.
     */
    private static final EnumSet<JmsConnectionState> CONNECT_CONNECTION_STATES =
            EnumSet.of(JmsConnectionState.DISCONNECTED);

    /**
     * DISCONNECT is accepted only once CONNECTED has been written; a DISCONNECT that arrives while
     * still CONNECTING or already DISCONNECTING is refused.
     */
    private static final EnumSet<JmsConnectionState> DISCONNECT_CONNECTION_STATES =
            EnumSet.of( JmsConnectionState.CONNECTED);

    /**
     * A CONNECTED frame may be written in any of these three states, so only another state such as
     * DISCONNECTING blocks it.
     */
    private static final EnumSet<JmsConnectionState> CONNECTED_CONNECTION_STATES =
            EnumSet.of(JmsConnectionState.CONNECTING, JmsConnectionState.CONNECTED,
                       JmsConnectionState.DISCONNECTED);

    /**
     * Only temporary topics and queues may be created by a client.
     */
    private static final Set<JmsMessage.DestinationKind> CREATE_DESTINATION_KINDS =
            EnumSet.of(JmsMessage.DestinationKind.TEMPORARY_TOPIC, JmsMessage.DestinationKind.TEMPORARY_QUEUE);

    /**
     * Shares the CREATE set, so a non-durable delete accepts exactly the kinds that create
     * accepts.
     */
    private static final Set<DestinationKind> DELETE_TEMPDEST_DESTINATION_KINDS = CREATE_DESTINATION_KINDS;

    /**
     * Within this class, this set is used only as the release set.
     */
    private static final Set<JmsMessage.DestinationKind> ACQUIRE_DESTINATION_KINDS =
            EnumSet.of(JmsMessage.DestinationKind.REMOTE_TEMPORARY_TOPIC, JmsMessage.DestinationKind.REMOTE_TEMPORARY_QUEUE);

    private static final Set<JmsMessage.DestinationKind> RELEASE_DESTINATION_KINDS = ACQUIRE_DESTINATION_KINDS;

    /**
     * Every destination kind except the two remote temporary kinds may be subscribed to.
     */
    private static final Set<JmsMessage.DestinationKind> SUBSCRIBE_DESTINATION_KINDS =
            EnumSet.complementOf(EnumSet.of(JmsMessage.DestinationKind.REMOTE_TEMPORARY_TOPIC,
                            JmsMessage.DestinationKind.REMOTE_TEMPORARY_QUEUE));

    /**
     * A durable subscription is accepted only on a plain TOPIC.
     */
    private static final Set<JmsMessage.DestinationKind>  DURABLE_SUBSCRIBE_DESTINATION_KINDS =
            EnumSet.of(JmsMessage.DestinationKind.TOPIC);

    /**
     * The ranges used by isHEX cover only '0'-'9' and uppercase 'A'-'F', so a lowercase hex byte
     * ends the globalization run in validateSubscriptionId.
     */
    private byte BYTE_ZERO = (byte) '0';
    private byte BYTE_NINE = (byte) '9';
    private byte BYTE_A = (byte) 'A';
    private byte BYTE_F = (byte) 'F';

    // State of the connection from Client connect frame to DisconnectedMessage sent to client
    private final AtomicReference<JmsConnectionState> connectionState;

    /**
     * NONE is used until setClientIdStrategy is called. It receives every CONNECT and every
     * durable subscribe that passes the earlier checks.
     */
    private ClientIdStrategy clientIdStrategy = ClientIdStrategy.NONE;

    /**
     * CONNECT moves the state here, which is CONNECTING by default. Commands are already allowed
     * in CONNECTING, because only DISCONNECTING and DISCONNECTED block them.
     */
    private JmsConnectionState receivedConnectState = JmsConnectionState.CONNECTING;

    /**
     * Starting in DISCONNECTED means the first accepted frame must be CONNECT. Every other command
     * fails validateCommandMessageConnectionState until then.
     */
    public AcceptValidationFilter() {
        connectionState = new AtomicReference<JmsConnectionState>(JmsConnectionState.DISCONNECTED);
    }

    public void setClientIdStrategy(ClientIdStrategy clientIdStrategy) {
        this.clientIdStrategy = clientIdStrategy;
    }

    // State the connection moves to when a connect frame is received
    public void setReceivedConnectState(JmsConnectionState receivedConnectState) {
        this.receivedConnectState = receivedConnectState;
    }

    /**
     * ACQUIRE is refused when it comes from the client. Unlike the server-only frames below, its
     * receipt is passed to the error helper.
     */
    @Override
    public void messageReceived(NextFilter nextFilter, S session, JmsAcquireMessage message) throws Exception {
        filterWriteErrorDisconnectedCloseAndThrow(nextFilter, session, message.getReceipt(),
                String.format("Unsupported command %s", message.getKind()));
    }

    /**
     * CONNECTED, DISCONNECTED, ERROR, MESSAGE and RECEIPT are frames the server writes, so
     * receiving any of them triggers the error path. No receipt is passed for these.
     */
    @Override
    public void messageReceived(NextFilter nextFilter, S session, JmsConnectedMessage message) throws Exception {
        filterWriteErrorDisconnectedCloseAndThrow(nextFilter, session,
                String.format("Unsupported command %s", message.getKind()));
    }

    @Override
    public void messageReceived(NextFilter nextFilter, S session, JmsDisconnectedMessage message) throws Exception {
        filterWriteErrorDisconnectedCloseAndThrow(nextFilter, session,
                String.format("Unsupported command %s", message.getKind()));
    }

    @Override
    public void messageReceived(NextFilter nextFilter, S session, JmsErrorMessage message) throws Exception {
        filterWriteErrorDisconnectedCloseAndThrow(nextFilter, session,
                String.format("Unsupported command %s", message.getKind()));
    }

    @Override
    public void messageReceived(NextFilter nextFilter, S session, JmsMessageMessage message) throws Exception {
        filterWriteErrorDisconnectedCloseAndThrow(nextFilter, session,
                String.format("Unsupported command %s", message.getKind()));
    }

    @Override
    public void messageReceived(NextFilter nextFilter, S session, JmsReceiptMessage message) throws Exception {
        filterWriteErrorDisconnectedCloseAndThrow(nextFilter, session,
                String.format("Unsupported command %s", message.getKind()));
    }

    /**
     * Writing a client-only frame toward the client is a programming error, so it throws directly.
     * Unlike the received-frame checks, the error helper is not called.
     */
    @Override
    public void filterWrite(NextFilter nextFilter, S session, WriteRequest writeRequest, JmsAbortMessage message) throws Exception {
        throw new IllegalArgumentException(String.format("Unsupported client frame: %s", message.getKind()));
    }

    @Override
    public void filterWrite(NextFilter nextFilter, S session, WriteRequest writeRequest, JmsAckMessage message) throws Exception {
        throw new IllegalArgumentException(String.format("Unsupported client frame: %s", message.getKind()));
    }

    @Override
    public void filterWrite(NextFilter nextFilter, S session, WriteRequest writeRequest, JmsAcquireMessage message) throws Exception {
        throw new IllegalArgumentException(String.format("Unsupported client frame: %s", message.getKind()));
    }

    @Override
    public void filterWrite(NextFilter nextFilter, S session, WriteRequest writeRequest, JmsCreateMessage message) throws Exception {
        throw new IllegalArgumentException(String.format("Unsupported client frame: %s", message.getKind()));
    }

    @Override
    public void filterWrite(NextFilter nextFilter, S session, WriteRequest writeRequest, JmsDeleteMessage message) throws Exception {
        throw new IllegalArgumentException(String.format("Unsupported client frame: %s", message.getKind()));
    }

    @Override
    public void filterWrite(NextFilter nextFilter, S session, WriteRequest writeRequest, JmsReleaseMessage message) throws Exception {
        throw new IllegalArgumentException(String.format("Unsupported client frame: %s", message.getKind()));
    }

    @Override
    public void filterWrite(NextFilter nextFilter, S session, WriteRequest writeRequest, JmsBeginMessage message) throws Exception {
        throw new IllegalArgumentException(String.format("Unsupported client frame: %s", message.getKind()));
    }

    @Override
    public void filterWrite(NextFilter nextFilter, S session, WriteRequest writeRequest, JmsCommitMessage message) throws Exception {
        throw new IllegalArgumentException(String.format("Unsupported client frame: %s", message.getKind()));
    }

    @Override
    public void filterWrite(NextFilter nextFilter, S session, WriteRequest writeRequest, JmsConnectMessage message) throws Exception {
        throw new IllegalArgumentException(String.format("Unsupported client frame: %s", message.getKind()));
    }

    @Override
    public void filterWrite(NextFilter nextFilter, S session, WriteRequest writeRequest, JmsDisconnectMessage message) throws Exception {
        throw new IllegalArgumentException(String.format("Unsupported client frame: %s", message.getKind()));
    }

    @Override
    public void filterWrite(NextFilter nextFilter, S session, WriteRequest writeRequest, JmsSendMessage message) throws Exception {
        throw new IllegalArgumentException(String.format("Unsupported client frame: %s", message.getKind()));
    }

    @Override
    public void filterWrite(NextFilter nextFilter, S session, WriteRequest writeRequest, JmsSubscribeMessage message) throws Exception {
        throw new IllegalArgumentException(String.format("Unsupported client frame: %s", message.getKind()));
    }

    @Override
    public void filterWrite(NextFilter nextFilter, S session, WriteRequest writeRequest, JmsUnsubscribeMessage message) throws Exception {
        throw new IllegalArgumentException(String.format("Unsupported client frame: %s", message.getKind()));
    }

    // ====== messageReceived methods ==========

    @Override
    public void messageReceived(NextFilter nextFilter, S session, JmsConnectMessage message) throws Exception {

        // The state must still be DISCONNECTED when CONNECT arrives.
        validateConnectionState(nextFilter, session, CONNECT_CONNECTION_STATES);
        // The state moves before the client id is checked. If clientIdStrategy throws, the
        // connection has already left DISCONNECTED, so a repeated CONNECT is refused by the state
        // check.
        connectionState.set(receivedConnectState);
        clientIdStrategy.validateClientId(nextFilter, session, message);

        // Runs only if both checks returned without throwing.
        super.messageReceived(nextFilter, session, message);
    }

    @Override
    public void messageReceived(NextFilter nextFilter, S session, JmsDisconnectMessage message) throws Exception {
        // Only a CONNECTED connection may disconnect; a DISCONNECT during CONNECTING fails here.
        validateConnectionState(nextFilter, session, DISCONNECT_CONNECTION_STATES);

        // DISCONNECTING blocks every later command until a non-keep-alive DISCONNECTED frame is
        // written.
        connectionState.set(JmsConnectionState.DISCONNECTING);

        super.messageReceived(nextFilter, session, message);
    }

    @Override
    public void messageReceived(NextFilter nextFilter, S session, JmsAckMessage message) throws Exception {
        // validateCommandMessageConnectionState either returns true or throws, so the body runs
        // whenever the call returns. The same pattern repeats in every command handler below.
        if (validateCommandMessageConnectionState(nextFilter, session)) {
            // Each ACK must carry a message id. The subscription is only required when the short
            // subscription id is zero or negative.
            validateReceivedRequiredProperty(nextFilter, session, message.getReceipt(), message.getKind(), message.getMessageId(), "message identifier");

            // For shorhand subscription ids, subscription header can be absent
            if (message.getShortSubscriptionId() <= 0)
                validateReceivedRequiredProperty(nextFilter, session, message.getReceipt(), message.getKind(), message.getSubscription(), "subscription identifier");

            // Reached only when no check threw.
            super.messageReceived(nextFilter, session, message);
        }
    }

    @Override
    public void messageReceived(NextFilter nextFilter, S session, JmsAbortMessage message) throws Exception {
        if (validateCommandMessageConnectionState(nextFilter, session)) {
            // ABORT, BEGIN and COMMIT each require a transaction identifier; nothing else is
            // checked for them.
            validateReceivedRequiredProperty(nextFilter, session, message.getReceipt(), message.getKind(), message.getTransaction(), "transaction identifier");

            super.messageReceived(nextFilter, session, message);
        }
    }

    @Override
    public void messageReceived(NextFilter nextFilter, S session, JmsBeginMessage message) throws Exception {
        if (validateCommandMessageConnectionState(nextFilter, session)) {
            validateReceivedRequiredProperty(nextFilter, session, message.getReceipt(), message.getKind(), message.getTransaction(), "transaction identifier");

            super.messageReceived(nextFilter, session, message);
        }
    }

    @Override
    public void messageReceived(NextFilter nextFilter, S session, JmsCommitMessage message) throws Exception {
        if (validateCommandMessageConnectionState(nextFilter, session)) {
            validateReceivedRequiredProperty(nextFilter, session, message.getReceipt(), message.getKind(), message.getTransaction(), "transaction identifier");

            super.messageReceived(nextFilter, session, message);
        }
    }

    @Override
    public void messageReceived(NextFilter nextFilter, S session, JmsCreateMessage message) throws Exception {
        if (validateCommandMessageConnectionState(nextFilter, session)) {
            // A missing prefix and a non-temporary prefix are reported with different messages by
            // validateDestinationKind.
            validateDestinationKind(nextFilter, session, message.getReceipt(), message.getKind(), message.getDestinationKind(), CREATE_DESTINATION_KINDS, "destination");

            super.messageReceived(nextFilter, session, message);
        }
    }

    @Override
    public void messageReceived(NextFilter nextFilter, S session, JmsDeleteMessage message) throws Exception {
        if (validateCommandMessageConnectionState(nextFilter, session)) {
            if (message.getDurableName() != null) {// deleting a durable subscription must not name a destination
                validateMissingUnsupportedProperty(nextFilter, session, message.getReceipt(), message.getKind(), message.getDestination(), "destination");
                // Even a well-formed durable delete fails unless the DURABLE extension is active
                // on this session.
                if (!JmsExtension.DURABLE.isActive(session))
                    filterWriteErrorDisconnectedCloseAndThrow(nextFilter, session, message.getReceipt(), "Durable subscribers not supported with the current JMS provider configuration");
            } else {
                // Without a durable name, DELETE removes a temporary destination, so its kind must
                // be a temporary topic or queue.
                validateDestinationKind(nextFilter, session, message.getReceipt(), message.getKind(), message.getDestinationKind(), DELETE_TEMPDEST_DESTINATION_KINDS, "destination");
            }

            // Reached after whichever of the two branches applied has passed.
            super.messageReceived(nextFilter, session, message);
        }
    }

    @Override
    public void messageReceived(NextFilter nextFilter, S session, JmsReleaseMessage message) throws Exception {
        if (validateCommandMessageConnectionState(nextFilter, session)) {
            // RELEASE is limited to the two remote temporary kinds.
            validateDestinationKind(nextFilter, session, message.getReceipt(), message.getKind(), message.getDestinationKind(), RELEASE_DESTINATION_KINDS, "destination");

            super.messageReceived(nextFilter, session, message);
        }
    }

    @Override
    public void messageReceived(NextFilter nextFilter, S session, JmsSubscribeMessage message) throws Exception {
        // The ack mode is read first and checked later against the destination kind in
        // validateAckMode.
        AckMode ack = message.getAck();
        if (validateCommandMessageConnectionState(nextFilter, session)) {
            // Durable Topic Subscription
            if (message.getDurableName() != null) {
                // A durable subscribe is checked only when the DURABLE extension is active;
                // otherwise the else branch fails it.
                if (JmsExtension.DURABLE.isActive(session)) {
                    // Let the client id strategy validate the new durable subscriber
                    clientIdStrategy.validateCreateDurableSubscriber(nextFilter, session, message.getReceipt(), message.getDurableName());

                    // Runs after the client id strategy has accepted the durable name, so only a
                    // TOPIC destination passes.
                    validateDestinationKind(nextFilter, session, message.getReceipt(), message.getKind(), message.getDestinationKind(), DURABLE_SUBSCRIBE_DESTINATION_KINDS, "durable subscriber destination");
                } else {
                    filterWriteErrorDisconnectedCloseAndThrow(nextFilter, session, message.getReceipt(), "Durable subscribers not supported");
                }
            } else {
                // A non-durable subscribe accepts any kind except the remote temporary ones.
                validateDestinationKind(nextFilter, session, message.getReceipt(), message.getKind(), message.getDestinationKind(), SUBSCRIBE_DESTINATION_KINDS, "destination");
            }

            // Both branches above throw on a null destination kind, so by this point the kind is
            // known. The destination bytes themselves are still required here.
            validateReceivedRequiredProperty(nextFilter, session, message.getReceipt(), message.getKind(), message.getDestination(), "destination");
            // Safe to switch on the destination kind here, because validateDestinationKind has
            // already thrown on null. The durable flag is true exactly when a durable name is
            // present.
            validateAckMode(nextFilter, session, message.getReceipt(), message.getDestinationKind(), !(message.getDurableName() == null), ack);
            // The subscription id format is only enforced for STOMP clients.
            if (message.getProtocol() == Protocol.STOMP)
                validateSubscriptionId(nextFilter, session, message);
            // A selector is refused unless the SELECTORS extension is active.
            if ((message.getSelector() != null) && !JmsExtension.SELECTORS.isActive(session)) {
                filterWriteErrorDisconnectedCloseAndThrow(nextFilter, session, message.getReceipt(),
                        "Message selectors not supported (required extension not negotiated)");
            }

            // Validate Shorthand subscription becuase the id header may be absent
            if (message.getId() == null)
                validateReceivedRequiredProperty(nextFilter, session, message.getReceipt(), message.getKind(), message.getReceipt(), "receipt");

            // The conditional maps isNoLocal false to null, so the check fails only for no-local
            // true. No-local subscriptions are therefore always refused.
            validateMissingUnsupportedProperty(nextFilter, session, message.getReceipt(), message.getKind(), message.isNoLocal() ? true : null, "no-local");

            super.messageReceived(nextFilter, session, message);
        }
    }

    @Override
    public void messageReceived(NextFilter nextFilter, S session, JmsUnsubscribeMessage message) throws Exception {
        if (validateCommandMessageConnectionState(nextFilter, session)) {
            // UNSUBSCRIBE must not name a destination. The id is required only when the short
            // subscription id is zero or negative.
            validateMissingUnsupportedProperty(nextFilter, session, message.getReceipt(), message.getKind(), message.getDestination(), "destination");

            // For shorhand subscription ids, subscription header can be absent
            if (message.getShortSubscriptionId() <= 0)
                validateReceivedRequiredProperty(nextFilter, session, message.getReceipt(), message.getKind(), message.getId(), "subscription identifier");

            super.messageReceived(nextFilter, session, message);
        }
    }

    @Override
    public void messageReceived(NextFilter nextFilter, S session, JmsSendMessage message) throws Exception {
       if (validateCommandMessageConnectionState(nextFilter, session)) {
            // SEND requires a receipt as well as a destination, unlike most other commands.
            validateReceivedRequiredProperty(nextFilter, session, message.getReceipt(), message.getKind(), message.getReceipt(), "receipt");
            validateReceivedRequiredProperty(nextFilter, session, message.getReceipt(), message.getKind(), message.getDestination(), "destination");

            // Validate that MapMessages can be converted to JMS binary MapMessages
            if (message.getContentTypeKind() == JmsMessage.ContentTypeKind.MAP) {
                // A MAP send fails if the extension was never negotiated. If it was negotiated but
                // is not active, it fails with a different message.
                if (!JmsExtension.MAP_MESSAGE.isNegotiated(session)) {
                    filterWriteErrorDisconnectedCloseAndThrow(nextFilter, session, message.getReceipt(),
                            "MapMessages not supported (required extension not negotiated)");
                }
                else if (!JmsExtension.MAP_MESSAGE.isActive(session)) {
                    filterWriteErrorDisconnectedCloseAndThrow(nextFilter, session, message.getReceipt(),
                            "MapMessages not supported (backend system does not support required protocol extension)");
                }
                else
                    validateReceivedRequiredMapContent(nextFilter, session, message.getReceipt(), message.getKind(), ((JmsSendMapMessage)message).getItemsCount());
            }
            else
                validateReceivedRequiredBody(nextFilter, session, message.getReceipt(), message.getKind(), message.getBody());
            // Other content types pass only with a non-null body. An empty body that is not null
            // is accepted.
            super.messageReceived(nextFilter, session, message);
        }
    }

    // ====== filterWrite methods ==========

    @Override
    public void filterWrite(NextFilter nextFilter, S session, WriteRequest writeRequest, JmsConnectedMessage message) throws Exception {
        // Refused only outside CONNECTING, CONNECTED and DISCONNECTED.
        validateConnectionState(nextFilter, session, CONNECTED_CONNECTION_STATES);

        // After this write, DISCONNECT becomes acceptable.
        connectionState.set(JmsConnectionState.CONNECTED);

        super.filterWrite(nextFilter, session, writeRequest, message);
    }

    @Override
    public void filterWrite(NextFilter nextFilter, S session, WriteRequest writeRequest, JmsDisconnectedMessage message) throws Exception {
        // A keep-alive DISCONNECTED leaves the state unchanged. Any other DISCONNECTED returns the
        // connection to the state in which a new CONNECT is accepted.
        if (!message.isKeepAlive()) {
            connectionState.set(JmsConnectionState.DISCONNECTED);
        }

        super.filterWrite(nextFilter, session, writeRequest, message);
    }


    @Override
    public void filterWrite(NextFilter nextFilter, S session, WriteRequest writeRequest, JmsErrorMessage message) throws Exception {
        // An outbound ERROR without a summary, or a RECEIPT without an id, throws before the write
        // reaches the next filter.
        validateWriteRequiredProperty(nextFilter, session, message.getKind(), message.getMessage(), "message summary");

        super.filterWrite(nextFilter, session, writeRequest, message);
    }

    @Override
    public void filterWrite(NextFilter nextFilter, S session, WriteRequest writeRequest, JmsReceiptMessage message) throws Exception {
        validateWriteRequiredProperty(nextFilter, session, message.getKind(), message.getReceiptId(), "receipt identifier");

        super.filterWrite(nextFilter, session, writeRequest, message);
    }

    /**
     * Returns the same strategy set by setClientIdStrategy, NONE by default.
     */
    public ClientIdStrategy getClientIdValidator() {
        return clientIdStrategy;
    }

    /**
     * These package-private methods set or read the state directly without any checks, for callers
     * in the same package.
     */
    void setConnected() {
        connectionState.set(JmsConnectionState.CONNECTED);
    }

    void setConnecting() {
        connectionState.set(JmsConnectionState.CONNECTING);
    }

    boolean isConnected() {
        return (connectionState.get() == JmsConnectionState.CONNECTED);
    }

    /**
     * nextFilter and session are not used. A null value throws IllegalArgumentException without
     * calling the error helper, because this check runs on the outbound path.
     */
    private void validateWriteRequiredProperty(NextFilter nextFilter, S session, Kind kind, Object propertyValue,
            String propertyDescription) {

        if (propertyValue == null)
            throw new IllegalArgumentException(String.format("Missing required %s property %s", kind, propertyDescription));
    }

    /**
     * A null value sends the frame kind and property description to the error helper with the
     * client's receipt, then throws. For example, an ACK without a message id yields the message
     * "Missing required <kind> property: message identifier".
     */
    private void validateReceivedRequiredProperty(NextFilter nextFilter, S session, ByteBuffer receipt, Kind kind,
            Object propertyValue, String propertyDescription) {

        if (propertyValue == null) {
            filterWriteErrorDisconnectedCloseAndThrow(nextFilter, session, receipt, String.format("Missing required %s property: %s", kind, propertyDescription));
        }
    }

    /**
     * The inverse of the required-property check: any non-null value fails. Callers turn false
     * flags into null to pass it.
     */
    private void validateMissingUnsupportedProperty(NextFilter nextFilter, S session, ByteBuffer receipt, Kind kind,
            Object propertyValue, String propertyDescription) {

        if (propertyValue != null) {
            filterWriteErrorDisconnectedCloseAndThrow(nextFilter, session, receipt, String.format("Unsupported %s property %s specified", kind, propertyDescription));
        }
    }

    /**
     * Only null counts as missing. A zero-length body passes.
     */
    private void validateReceivedRequiredBody(NextFilter nextFilter, S session, ByteBuffer receipt, Kind kind, Object bodyValue) {
        if (bodyValue == null) {
            filterWriteErrorDisconnectedCloseAndThrow(nextFilter, session, receipt, String.format("Missing required %s body", kind));
        }
    }

    /**
     * Only an item count of exactly zero fails.
     */
    private void validateReceivedRequiredMapContent(NextFilter nextFilter, S session, ByteBuffer receipt, Kind kind, int mapItemsCount) {
        if (mapItemsCount == 0) {
            filterWriteErrorDisconnectedCloseAndThrow(nextFilter, session, receipt, String.format("Missing required %s map content", kind));
        }
    }

    /**
     * A null kind is reported as a missing prefix. A kind outside the allowed set is reported with
     * its lower-cased enum name between slashes, so a QUEUE on CREATE gives "/queue/".
     */
    private void validateDestinationKind(NextFilter nextFilter, S session, ByteBuffer receipt, Kind kind, DestinationKind destinationKind,
            Set<DestinationKind> destinationKinds, String propertyDescription) {
        if (destinationKind == null) {
            filterWriteErrorDisconnectedCloseAndThrow(nextFilter, session, receipt, String.format("%s missing %s prefix", kind, propertyDescription));
        }
        else if (!destinationKinds.contains(destinationKind)) {
            filterWriteErrorDisconnectedCloseAndThrow(nextFilter, session, receipt, String.format("%s does not support %s prefix /%s/", kind,  propertyDescription, destinationKind.name().toLowerCase()));
        }
    }

    /**
     * TOPIC needs client-individual when durable and auto otherwise. Temporary and remote
     * temporary topics need auto. All three queue kinds need client-individual. A kind with no
     * case here passes with any ack mode.
     */
    private void validateAckMode(NextFilter nextFilter, S session, ByteBuffer receipt, DestinationKind destinationKind, boolean durable, AckMode ack) {
        switch(destinationKind) {
        case TOPIC:
             if (durable) {
                 if (ack != AckMode.CLIENT_INDIVIDUAL)
                     filterWriteErrorDisconnectedCloseAndThrow(nextFilter, session, receipt, "Invalid acknowledgment mode, expected \"client-individual\"");
             }
             else {
                 if (ack != AckMode.AUTO)
                     filterWriteErrorDisconnectedCloseAndThrow(nextFilter, session, receipt, "Invalid acknowledgment mode, expected \"auto\"");
             }
             break;
        case TEMPORARY_TOPIC:
        case REMOTE_TEMPORARY_TOPIC:
            if (ack != AckMode.AUTO)
                filterWriteErrorDisconnectedCloseAndThrow(nextFilter, session, receipt, "Invalid acknowledgment mode, expected \"auto\"");
            break;
        case QUEUE:
        case TEMPORARY_QUEUE:
        case REMOTE_TEMPORARY_QUEUE:
            if (ack != AckMode.CLIENT_INDIVIDUAL)
                filterWriteErrorDisconnectedCloseAndThrow(nextFilter, session, receipt, "Invalid acknowledgment mode, expected \"client-individual\"");
            break;
        }
    }

    /**
     * Used for CONNECT, DISCONNECT and outbound CONNECTED. The error message includes the current
     * state, and no receipt is passed.
     */
    private void validateConnectionState(NextFilter nextFilter, S session, Set<JmsConnectionState> connectionStates) {
        if (!connectionStates.contains(connectionState.get())) {
            filterWriteErrorDisconnectedCloseAndThrow(nextFilter, session, "Invalid connection state: " + connectionState);
        }
    }

    /**
     * Only DISCONNECTING and DISCONNECTED fail here. Any other state falls through and returns
     * true, so the method never returns false.
     */
    private boolean validateCommandMessageConnectionState(NextFilter nextFilter, S session) {
        switch (connectionState.get()) {
        case DISCONNECTING:
        case DISCONNECTED:
            filterWriteErrorDisconnectedCloseAndThrow(nextFilter, session, "Invalid connection state: " + connectionState);
        }
        return true;
    }

    /**
     * Durable subscriptions use their own format and return early. Every later call to
     * getDurableName therefore sees null.
     */
    private void validateSubscriptionId(NextFilter nextFilter, S session, JmsSubscribeMessage subscribe) {
        if (subscribe.getDurableName() != null) {
            validateDurableSubscriptionId(nextFilter, session, subscribe);
            return;
        }

        // When temporary queue and topic is globalized id becomes /HEX/
        ByteBuffer subscriptionId = subscribe.getId();

        // When selectors enabled, shorthand Id matches the destination.
        //
        // NOTE: When supporting shared subscriptions the above fact might not be true
        if (subscriptionId == null && JmsExtension.SELECTORS.isActive(session))
            return;

        // The destination and subscription id are read with absolute get calls, so neither
        // buffer's position changes. Both buffers stay unconsumed for the handlers downstream.
        ByteBuffer destination = subscribe.getDestination();

        DestinationKind kind = subscribe.getDestinationKind();

        boolean valid = false, tempDest = false;

        // The durable argument is always false here because durable subscriptions have already
        // returned. A null prefix leaves valid false and fails the subscribe.
        byte[] prefix = getDestinationKindPrefix(kind, subscribe.getDurableName() != null);

        tempDest = (kind == JmsMessage.DestinationKind.TEMPORARY_QUEUE || kind == JmsMessage.DestinationKind.TEMPORARY_TOPIC);

        if (prefix != null) {
            // A missing id, or an id shorter than prefix plus destination, leaves valid false. The
            // empty statement makes it fall through to the error.
            if (subscriptionId == null || (subscriptionId.remaining() < prefix.length + destination.remaining()))
                ;
            else {
                // Counts the leading run of '0'-'9' and 'A'-'F' bytes in the id, starting at its
                // position. This run is the globalization prefix, and it is matched before the
                // kind prefix.
                int globalizationPrefixLength = 0;
                while (isHEX(subscriptionId.get(subscriptionId.position()+globalizationPrefixLength)))
                    globalizationPrefixLength++;

                // For temporary destinations, the destination is assumed to begin with the same
                // hex run, so that run is left out of the destination part that is compared.
                int unglobalizedDestinationNameLength = destination.remaining() - (tempDest ? globalizationPrefixLength : 0);

                // Example: a temporary queue with a 4-byte hex run, a 3-byte prefix and a 10-byte
                // destination gives 10 - 4 = 6 bytes of destination name. The expected id length
                // is then 4 + 3 + 6 = 13.
                int ExpectedSubscriptionIdLengthWithoutSelectorKey = globalizationPrefixLength + prefix.length + unglobalizedDestinationNameLength;

                // Now determine if selector is included in the subscrciptionId, which affects length and validity
                if (subscribe.getSelector() != null && subscriptionId.remaining() == ExpectedSubscriptionIdLengthWithoutSelectorKey + 28)
                    subscribe.setIdContainsSelectorKey();

                // With a selector, an id exactly 28 bytes longer than expected is flagged on the
                // message and then accepted by length. Its bytes past the expected length are not
                // compared. In the example above, 41 bytes qualify.
                if (subscriptionId.remaining() == ExpectedSubscriptionIdLengthWithoutSelectorKey || subscribe.idContainsSelectorKey()) {
                    valid = true;

                    // Check the prefix after the globalization string
                    int pos =  subscriptionId.position() + globalizationPrefixLength;
                    // The kind prefix must follow the hex run byte for byte; any mismatch clears
                    // valid.
                    for (int i=0; i < prefix.length; i++) {
                        if (subscriptionId.get(pos+i) != prefix[i]) {
                            valid = false;
                            break;
                        }
                    }

                    // Check the destination after the globalization string and prefix
                    pos =  subscriptionId.position() + globalizationPrefixLength + prefix.length;
                    // The destination is read after its own hex run only for temporary kinds. For
                    // other kinds the whole destination is compared, even though the id's hex run
                    // was still counted in the length.
                    int destStart = destination.position()+(tempDest ? globalizationPrefixLength : 0);
                    // The loop compares every destination byte after the globalization prefix.
                    for (int i=0; i < unglobalizedDestinationNameLength; i++) {
                        if (subscriptionId.get(pos+i) != destination.get(destStart + i)) {
                            valid = false;
                            break;
                        }
                    }

                }
            }
        }

        // Each failure path ends here. The message quotes the id, the lower-cased destination kind
        // and the destination.
        if (!valid)
            filterWriteErrorDisconnectedCloseAndThrow(nextFilter, session, subscribe.getReceipt(),
                    String.format("Invalid subscription id \"%s\" for subscription to %s \"%s\"",
                            Utils.asString(subscriptionId),
                            subscribe.getDestinationKind().toString().toLowerCase(),
                            Utils.asString(destination)));

    }

    /**
     * A durable id must be the durable prefix followed directly by the durable name, and only a
     * TOPIC can pass. Any other kind leaves valid false.
     */
    private void validateDurableSubscriptionId(NextFilter nextFilter, S session, JmsSubscribeMessage subscribe) {
        boolean valid = false;
        DestinationKind kind = subscribe.getDestinationKind();
        ByteBuffer subscriptionId = subscribe.getId();
        ByteBuffer durableName = subscribe.getDurableName();

        if (kind == JmsMessage.DestinationKind.TOPIC) {
            byte[] prefix = getDestinationKindPrefix(kind, true);

            // subscriptionId is the durable prefix followed by durableName
            if ( (subscriptionId != null) && (subscriptionId.remaining() == prefix.length + durableName.remaining())) {
                // Example: with a 5-byte prefix and the durable name "sub1", only a 9-byte id can
                // pass. It must hold the prefix and then exactly "sub1".
                valid = true;
                int pos = subscriptionId.position();
                for (int i=0; i < prefix.length; i++) {
                    if (subscriptionId.get(pos+i) != prefix[i]) {
                        valid = false;
                        break;
                    }
                }
                // Both loops always run, and either can clear valid. The name is compared from the
                // byte right after the prefix.
                pos += prefix.length;
                int dpos = durableName.position();
                for (int i=0; i < durableName.remaining(); i++) {
                    if (subscriptionId.get(pos+i) != durableName.get(dpos + i)) {
                        valid = false;
                        break;
                    }
                }
            }
        }



        if (!valid)
            filterWriteErrorDisconnectedCloseAndThrow(nextFilter, session, subscribe.getReceipt(),
                    String.format("Invalid subscription id \"%s\" for durable subscription to %s \"%s\" with durable name \"%s\"",
                            Utils.asString(subscriptionId),
                            subscribe.getDestinationKind().toString().toLowerCase(),
                            subscribe.getDestinationAsString(),
                            Utils.asString(durableName)));

    }

    /**
     * Accepts '0' through '9' and uppercase 'A' through 'F'.
     */
    private boolean isHEX(byte b) {
        return ((BYTE_ZERO <= b && b <= BYTE_NINE) || (BYTE_A <= b && b <= BYTE_F));
    }

    /**
     * The error helper gets a null receipt here. Throwing afterwards ensures the calling handler
     * never reaches the superclass method.
     */
    private void filterWriteErrorDisconnectedCloseAndThrow(NextFilter nextFilter, S session, String errorMessage) {
        filterWriteErrorDisconnectedAndClose(session, nextFilter, null, errorMessage);
        throw new IllegalArgumentException(errorMessage);
    }

    /**
     * Same as above, but the client's receipt is passed to the helper along with the error text.
     */
    private void filterWriteErrorDisconnectedCloseAndThrow(NextFilter nextFilter, S session, ByteBuffer receipt,
            String errorMessage) {

        filterWriteErrorDisconnectedAndClose(session, nextFilter, receipt, errorMessage);

        throw new IllegalArgumentException(errorMessage);

    }
}
