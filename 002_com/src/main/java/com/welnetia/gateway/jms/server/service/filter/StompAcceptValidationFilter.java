/*
 * Checks STOMP frames in a MINA filter chain in both directions: frames received from the client
 * and frames the server writes back. A connection state held in the filter object, not in the
 * session, tracks the handshake. An inbound CONNECT moves DISCONNECTED to CONNECTING, and a
 * written CONNECTED moves it to CONNECTED. An inbound DISCONNECT moves CONNECTED to DISCONNECTING,
 * and a written DISCONNECTED resets it to DISCONNECTED. An inbound frame that breaks a rule gets
 * an ERROR frame, the session is disconnected and closed, and an IllegalArgumentException stops
 * the frame; an outbound frame that breaks a rule only throws. A frame that passes every check
 * goes to the adapter's super handler.
 */
package com.welnetia.gateway.jms.server.service.filter;

import com.welnetia.gateway.jms.server.codec.StompAbortMessage;
import com.welnetia.gateway.jms.server.codec.StompAckMessage;
import com.welnetia.gateway.jms.server.codec.StompAcquireMessage;
import com.welnetia.gateway.jms.server.codec.StompBeginMessage;
import com.welnetia.gateway.jms.server.codec.StompCommitMessage;
import com.welnetia.gateway.jms.server.codec.StompConnectMessage;
import com.welnetia.gateway.jms.server.codec.StompConnectedMessage;
import com.welnetia.gateway.jms.server.codec.StompCreateMessage;
import com.welnetia.gateway.jms.server.codec.StompDeleteMessage;
import com.welnetia.gateway.jms.server.codec.StompDisconnectMessage;
import com.welnetia.gateway.jms.server.codec.StompDisconnectedMessage;
import com.welnetia.gateway.jms.server.codec.StompErrorMessage;
import com.welnetia.gateway.jms.server.codec.StompMessage;
import com.welnetia.gateway.jms.server.codec.StompMessageMessage;
import com.welnetia.gateway.jms.server.codec.StompReceiptMessage;
import com.welnetia.gateway.jms.server.codec.StompReleaseMessage;
import com.welnetia.gateway.jms.server.codec.StompSendMessage;
import com.welnetia.gateway.jms.server.codec.StompSubscribeMessage;
import com.welnetia.gateway.jms.server.codec.StompUnsubscribeMessage;
import com.welnetia.gateway.jms.server.util.StompFilterAdapter;
import com.welnetia.gateway.jms.server.util.StompUtils;

import java.util.EnumSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import org.apache.mina.core.filterchain.IoFilter;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.core.write.WriteRequest;

public class StompAcceptValidationFilter<S extends IoSession> extends StompFilterAdapter<S> {

    /**
     * Ordinary client commands are accepted from the moment CONNECT is seen, so they also pass
     * while CONNECTING, before the CONNECTED reply has been written.
     */
    private static final EnumSet<ConnectionState> COMMAND_CONNECTION_STATES = EnumSet.of(ConnectionState.CONNECTING, ConnectionState.CONNECTED);

    /**
     * CONNECT is accepted only from DISCONNECTED, so a second CONNECT on a connecting or connected
     * session closes it.
     */
    private static final EnumSet<ConnectionState> CONNECT_CONNECTION_STATES = EnumSet.of(ConnectionState.DISCONNECTED);
    /**
     * DISCONNECT is accepted only after the CONNECTED reply has been written, not while the
     * handshake is still in CONNECTING.
     */
    private static final EnumSet<ConnectionState> DISCONNECT_CONNECTION_STATES = EnumSet.of(ConnectionState.CONNECTED);

    /**
     * A CONNECTED reply may be written from CONNECTING, or from DISCONNECTED when no CONNECT came
     * first; writing it again while already CONNECTED fails the check.
     */
    private static final EnumSet<ConnectionState> CONNECTED_CONNECTION_STATES = EnumSet.of(ConnectionState.CONNECTING, ConnectionState.DISCONNECTED);
    private static final EnumSet<ConnectionState> DISCONNECTED_CONNECTION_STATES =
            EnumSet.of(ConnectionState.CONNECTING, ConnectionState.CONNECTED, ConnectionState.DISCONNECTING);

    /**
     * CREATE works only on local temporary destinations; a plain queue or topic is rejected.
     */
    private static final Set<StompMessage.DestinationKind> CREATE_DESTINATION_KINDS =
            EnumSet.of(StompMessage.DestinationKind.TEMPORARY_TOPIC, StompMessage.DestinationKind.TEMPORARY_QUEUE);

    /**
     * DELETE shares the same set object as CREATE, so changing one changes both.
     */
    private static final Set<StompMessage.DestinationKind> DELETE_DESTINATION_KINDS =
            CREATE_DESTINATION_KINDS;

    /**
     * RELEASE reads these remote temporary kinds through the alias below, because inbound ACQUIRE
     * is refused before any destination check.
     */
    private static final Set<StompMessage.DestinationKind> ACQUIRE_DESTINATION_KINDS =
            EnumSet.of(StompMessage.DestinationKind.REMOTE_TEMPORARY_TOPIC, StompMessage.DestinationKind.REMOTE_TEMPORARY_QUEUE);

    private static final Set<StompMessage.DestinationKind> RELEASE_DESTINATION_KINDS =
            ACQUIRE_DESTINATION_KINDS;

    /**
     * SUBSCRIBE takes every destination kind except the two remote temporary ones, which only
     * RELEASE accepts.
     */
    private static final Set<StompMessage.DestinationKind> SUBSCRIBE_DESTINATION_KINDS =
            EnumSet.complementOf(EnumSet.of(StompMessage.DestinationKind.REMOTE_TEMPORARY_TOPIC, StompMessage.DestinationKind.REMOTE_TEMPORARY_QUEUE));

    /**
     * The only kinds on which SUBSCRIBE accepts a durable name.
     */
    private static final Set<StompMessage.DestinationKind> DURABLE_SUBSCRIBE_DESTINATION_KINDS =
            EnumSet.of(StompMessage.DestinationKind.TOPIC);

    /**
     * Handshake states; the frame handlers below are the only code shown that moves the state
     * between them.
     */
    enum ConnectionState {
        CONNECTING,
        CONNECTED,
        DISCONNECTING,
        DISCONNECTED
    }

    /**
     * Starts in DISCONNECTED, so the first inbound frame that passes the state check must be
     * CONNECT.
     */
    private final AtomicReference<ConnectionState> connectionState = new AtomicReference<>(ConnectionState.DISCONNECTED);

    /**
     * ACQUIRE is refused inbound as an unsupported command and the session is closed, even though
     * its partner RELEASE is accepted.
     */
    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, S session, StompAcquireMessage message) throws Exception {
        filterWriteErrorDisconnectedCloseAndThrow(nextFilter, session,
                                     String.format("Unsupported command %s", message.getKind()));
    }

    /**
     * CONNECTED, DISCONNECTED, ERROR, MESSAGE and RECEIPT are frames the server sends; a client
     * that sends one gets an ERROR frame and the session is closed.
     */
    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, S session, StompConnectedMessage message) throws Exception {
        filterWriteErrorDisconnectedCloseAndThrow(nextFilter, session,
                                     String.format("Unsupported command %s", message.getKind()));
    }

    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, S session, StompDisconnectedMessage message) throws Exception {
        filterWriteErrorDisconnectedCloseAndThrow(nextFilter, session,
                                     String.format("Unsupported command %s", message.getKind()));
    }

    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, S session, StompErrorMessage message) throws Exception {
        filterWriteErrorDisconnectedCloseAndThrow(nextFilter, session,
                                     String.format("Unsupported command %s", message.getKind()));
    }

    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, S session, StompMessageMessage message) throws Exception {
        filterWriteErrorDisconnectedCloseAndThrow(nextFilter, session,
                                     String.format("Unsupported command %s", message.getKind()));
    }

    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, S session, StompReceiptMessage message) throws Exception {
        filterWriteErrorDisconnectedCloseAndThrow(nextFilter, session,
                                     String.format("Unsupported command %s", message.getKind()));
    }

    /**
     * Client-only frames may never be written towards the client; these handlers throw to the
     * caller of the write without sending an ERROR or closing the session.
     */
    @Override
    public void filterWrite(IoFilter.NextFilter nextFilter, S session, WriteRequest writeRequest, StompAbortMessage message) throws Exception {
        throw new IllegalArgumentException(String.format("Unsupported client frame: %s", message.getKind()));
    }

    @Override
    public void filterWrite(IoFilter.NextFilter nextFilter, S session, WriteRequest writeRequest, StompAckMessage message) throws Exception {
        throw new IllegalArgumentException(String.format("Unsupported client frame: %s", message.getKind()));
    }

    @Override
    public void filterWrite(IoFilter.NextFilter nextFilter, S session, WriteRequest writeRequest, StompAcquireMessage message) throws Exception {
        throw new IllegalArgumentException(String.format("Unsupported client frame: %s", message.getKind()));
    }

    @Override
    public void filterWrite(IoFilter.NextFilter nextFilter, S session, WriteRequest writeRequest, StompCreateMessage message) throws Exception {
        throw new IllegalArgumentException(String.format("Unsupported client frame: %s", message.getKind()));
    }

    @Override
    public void filterWrite(IoFilter.NextFilter nextFilter, S session, WriteRequest writeRequest, StompDeleteMessage message) throws Exception {
        throw new IllegalArgumentException(String.format("Unsupported client frame: %s", message.getKind()));
    }

    @Override
    public void filterWrite(IoFilter.NextFilter nextFilter, S session, WriteRequest writeRequest, StompReleaseMessage message) throws Exception {
        throw new IllegalArgumentException(String.format("Unsupported client frame: %s", message.getKind()));
    }

    @Override
    public void filterWrite(IoFilter.NextFilter nextFilter, S session, WriteRequest writeRequest, StompBeginMessage message) throws Exception {
        throw new IllegalArgumentException(String.format("Unsupported client frame: %s", message.getKind()));
    }

    @Override
    public void filterWrite(IoFilter.NextFilter nextFilter, S session, WriteRequest writeRequest, StompCommitMessage message) throws Exception {
        throw new IllegalArgumentException(String.format("Unsupported client frame: %s", message.getKind()));
    }

    @Override
    public void filterWrite(IoFilter.NextFilter nextFilter, S session, WriteRequest writeRequest, StompConnectMessage message) throws Exception {
        throw new IllegalArgumentException(String.format("Unsupported client frame: %s", message.getKind()));
    }

    @Override
    public void filterWrite(IoFilter.NextFilter nextFilter, S session, WriteRequest writeRequest, StompDisconnectMessage message) throws Exception {
        throw new IllegalArgumentException(String.format("Unsupported client frame: %s", message.getKind()));
    }

    @Override
    public void filterWrite(IoFilter.NextFilter nextFilter, S session, WriteRequest writeRequest, StompSendMessage message) throws Exception {
        throw new IllegalArgumentException(String.format("Unsupported client frame: %s", message.getKind()));
    }

    @Override
    public void filterWrite(IoFilter.NextFilter nextFilter, S session, WriteRequest writeRequest, StompSubscribeMessage message) throws Exception {
        throw new IllegalArgumentException(String.format("Unsupported client frame: %s", message.getKind()));
    }

    @Override
    public void filterWrite(IoFilter.NextFilter nextFilter, S session, WriteRequest writeRequest, StompUnsubscribeMessage message) throws Exception {
        throw new IllegalArgumentException(String.format("Unsupported client frame: %s", message.getKind()));
    }

    /**
     * The state moves to CONNECTING before the frame is forwarded, so commands that arrive while
     * the CONNECTED reply is still pending already pass the state check.
     */
    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, S session, StompConnectMessage message) throws Exception {
        validateConnectionState(nextFilter, session, CONNECT_CONNECTION_STATES);

        // If forwarding throws, the state stays CONNECTING, and a later CONNECT on this filter is
        // rejected.
        connectionState.set(ConnectionState.CONNECTING);

        super.messageReceived(nextFilter, session, message);
    }

    /**
     * After DISCONNECTING the command set no longer matches, so any further client command closes
     * the session until a DISCONNECTED frame is written.
     */
    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, S session, StompDisconnectMessage message) throws Exception {
        validateConnectionState(nextFilter, session, DISCONNECT_CONNECTION_STATES);

        connectionState.set(ConnectionState.DISCONNECTING);

        super.messageReceived(nextFilter, session, message);
    }

    /**
     * An ACK must name both the message and the subscription it belongs to; the two checks run in
     * that order, so the first missing property is the one reported.
     */
    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, S session, StompAckMessage message) throws Exception {
        validateConnectionState(nextFilter, session, COMMAND_CONNECTION_STATES);

        validateReceivedRequiredProperty(nextFilter, session, message.getKind(), message.getMessageId(), "message identifier");
        validateReceivedRequiredProperty(nextFilter, session, message.getKind(), message.getSubscription(), "subscription identifier");

        super.messageReceived(nextFilter, session, message);
    }

    /**
     * ABORT, BEGIN and COMMIT all need only a transaction identifier; nothing here checks that the
     * transaction exists.
     */
    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, S session, StompAbortMessage message) throws Exception {
        validateConnectionState(nextFilter, session, COMMAND_CONNECTION_STATES);

        validateReceivedRequiredProperty(nextFilter, session, message.getKind(), message.getTransaction(), "transaction identifier");

        super.messageReceived(nextFilter, session, message);
    }

    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, S session, StompBeginMessage message) throws Exception {
        validateConnectionState(nextFilter, session, COMMAND_CONNECTION_STATES);

        validateReceivedRequiredProperty(nextFilter, session, message.getKind(), message.getTransaction(), "transaction identifier");

        super.messageReceived(nextFilter, session, message);
    }

    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, S session, StompCommitMessage message) throws Exception {
        validateConnectionState(nextFilter, session, COMMAND_CONNECTION_STATES);

        validateReceivedRequiredProperty(nextFilter, session, message.getKind(), message.getTransaction(), "transaction identifier");

        super.messageReceived(nextFilter, session, message);
    }

    /**
     * A missing prefix (null kind) and a non-temporary kind are both rejected before the frame is
     * forwarded.
     */
    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, S session, StompCreateMessage message) throws Exception {
        validateConnectionState(nextFilter, session, COMMAND_CONNECTION_STATES);

        validateDestinationKind(nextFilter, session, message.getKind(), message.getDestinationKind(), CREATE_DESTINATION_KINDS, "destination");

        super.messageReceived(nextFilter, session, message);
    }

    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, S session, StompDeleteMessage message) throws Exception {
        validateConnectionState(nextFilter, session, COMMAND_CONNECTION_STATES);

        validateDestinationKind(nextFilter, session, message.getKind(), message.getDestinationKind(), DELETE_DESTINATION_KINDS, "destination");

        super.messageReceived(nextFilter, session, message);
    }

    /**
     * RELEASE accepts only remote temporary destinations, the reverse of CREATE and DELETE.
     */
    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, S session, StompReleaseMessage message) throws Exception {
        validateConnectionState(nextFilter, session, COMMAND_CONNECTION_STATES);

        validateDestinationKind(nextFilter, session, message.getKind(), message.getDestinationKind(), RELEASE_DESTINATION_KINDS, "destination");

        super.messageReceived(nextFilter, session, message);
    }

    /**
     * The order of checks is: state, destination kind, acknowledgment mode, required headers, then
     * unsupported headers; the first one that fails ends the session.
     */
    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, S session, StompSubscribeMessage message) throws Exception {
        validateConnectionState(nextFilter, session, COMMAND_CONNECTION_STATES);

        // The destination kind must be checked before the acknowledgment mode, because
        // validateAckMode switches on the kind, and a null enum in a switch throws
        // NullPointerException instead of sending an ERROR frame.
        validateDestinationKind(nextFilter, session, message.getKind(), message.getDestinationKind(), SUBSCRIBE_DESTINATION_KINDS, "destination");
        // A durable subscription is any SUBSCRIBE that has a durable name.
        validateAckMode(nextFilter, session, message.getDestinationKind(), message.getDurableName() != null, message.getAck());

        // Destination text and subscription id are required even after the kind has been
        // recognised.
        validateReceivedRequiredProperty(nextFilter, session, message.getKind(), message.getDestination(), "destination");
        validateReceivedRequiredProperty(nextFilter, session, message.getKind(), message.getId(), "subscription identifier");

        final StompMessage.DestinationKind dstKind = message.getDestinationKind();
        // This switch has only a default branch, so for every destination kind a selector or
        // no-local ends the session, as does a durable name on a kind outside the durable set.
        switch (dstKind) {
        default:
            validateMissingUnsupportedProperty(nextFilter, session, message.getKind(), message.getSelector(), "selector");
            // no-local is a primitive flag, so it is mapped to TRUE or null; false counts as
            // absent and passes.
            validateMissingUnsupportedProperty(nextFilter, session, message.getKind(), message.isNoLocal() ? Boolean.TRUE : null, "no-local");
            // The durable name is hidden as null for TOPIC only; for example, a QUEUE subscription
            // with a durable name passes the ack-mode check, which ignores durability for queues,
            // and then fails here.
            validateMissingUnsupportedProperty(nextFilter, session, message.getKind(),
                    DURABLE_SUBSCRIBE_DESTINATION_KINDS.contains(dstKind) ? null : message.getDurableName(), "durable subscriber name");
            break;
        }

        super.messageReceived(nextFilter, session, message);
    }

    /**
     * UNSUBSCRIBE names its subscription by id alone; a destination header is rejected as
     * unsupported rather than ignored.
     */
    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, S session, StompUnsubscribeMessage message) throws Exception {
        validateConnectionState(nextFilter, session, COMMAND_CONNECTION_STATES);

        validateMissingUnsupportedProperty(nextFilter, session, message.getKind(), message.getDestination(), "destination");
        validateReceivedRequiredProperty(nextFilter, session, message.getKind(), message.getId(), "subscription identifier");

        super.messageReceived(nextFilter, session, message);
    }

    /**
     * SEND needs a receipt header, a destination and a body; a SEND that does not ask for a
     * receipt closes the session.
     */
    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, S session, StompSendMessage message) throws Exception {
        validateConnectionState(nextFilter, session, COMMAND_CONNECTION_STATES);

        validateReceivedRequiredProperty(nextFilter, session, message.getKind(), message.getReceipt(), "receipt");
        validateReceivedRequiredProperty(nextFilter, session, message.getKind(), message.getDestination(), "destination");
        validateReceivedRequiredBody(nextFilter, session, message.getKind(), message.getBody());

        super.messageReceived(nextFilter, session, message);
    }

    /**
     * The state moves to CONNECTED before the write goes on, so DISCONNECT becomes acceptable once
     * the reply passes this filter; a failed state check here writes an ERROR and closes, like the
     * inbound path.
     */
    @Override
    public void filterWrite(IoFilter.NextFilter nextFilter, S session, WriteRequest writeRequest, StompConnectedMessage message)
            throws Exception {
        validateConnectionState(nextFilter, session, CONNECTED_CONNECTION_STATES);

        connectionState.set(ConnectionState.CONNECTED);

        super.filterWrite(nextFilter, session, writeRequest, message);
    }

    /**
     * The state is reset with no check, so after the DISCONNECTED reply a fresh CONNECT is
     * accepted again.
     */
    @Override
    public void filterWrite(IoFilter.NextFilter nextFilter, S session, WriteRequest writeRequest, StompDisconnectedMessage message) throws Exception
    {
        connectionState.set(ConnectionState.DISCONNECTED);

        super.filterWrite(nextFilter, session, writeRequest, message);
    }

    /**
     * ERROR, RECEIPT and MESSAGE writes are checked only for their required fields, never for
     * state, so an ERROR can go out in any state.
     */
    @Override
    public void filterWrite(IoFilter.NextFilter nextFilter, S session, WriteRequest writeRequest, StompErrorMessage message) throws Exception {
        validateWriteRequiredProperty(nextFilter, session, message.getKind(), message.getMessage(), "message summary");

        super.filterWrite(nextFilter, session, writeRequest, message);
    }

    @Override
    public void filterWrite(IoFilter.NextFilter nextFilter, S session, WriteRequest writeRequest, StompReceiptMessage message) throws Exception {
        validateWriteRequiredProperty(nextFilter, session, message.getKind(), message.getReceiptId(), "receipt identifier");

        super.filterWrite(nextFilter, session, writeRequest, message);
    }

    /**
     * A MESSAGE must carry the subscription it is delivered on and a body; the subscription is
     * checked first.
     */
    @Override
    public void filterWrite(IoFilter.NextFilter nextFilter, S session, WriteRequest writeRequest, StompMessageMessage message) throws Exception {
        validateWriteRequiredProperty(nextFilter, session, message.getKind(), message.getSubscription(), "subscription identifier");
        validateWriteRequiredBody(nextFilter, session, message.getKind(), message.getBody());

        super.filterWrite(nextFilter, session, writeRequest, message);
    }

    /**
     * Skips the handshake checks and forces CONNECTED directly; it is package-private, so only
     * code in this package can call it.
     */
    void setConnected() {
        connectionState.set(ConnectionState.CONNECTED);
    }

    boolean isConnected() {
        return connectionState.get() == ConnectionState.CONNECTED;
    }

    /**
     * Outbound checks only throw; unlike the received-side checks below, they send no ERROR frame
     * and leave the session open.
     */
    private void validateWriteRequiredProperty(
            IoFilter.NextFilter nextFilter,
            S session,
            StompMessage.Kind kind,
            Object propertyValue,
            String propertyDescription)
    {
        if (propertyValue == null)
        {
            throw new IllegalArgumentException(
                    String.format("Missing required %s property %s", kind, propertyDescription));
        }
    }

    private void validateWriteRequiredBody(
            IoFilter.NextFilter nextFilter,
            S session,
            StompMessage.Kind kind,
            Object bodyValue)
    {
        if (bodyValue == null)
        {
            throw new IllegalArgumentException(
                    String.format("Missing required %s body", kind));
        }
    }

    /**
     * Inbound counterpart of the check above: a null value sends an ERROR with the frame kind and
     * property name, then closes the session and throws.
     */
    private void validateReceivedRequiredProperty(
            IoFilter.NextFilter nextFilter,
            S session,
            StompMessage.Kind kind,
            Object propertyValue,
            String propertyDescription)
    {
        if (propertyValue == null)
        {
          filterWriteErrorDisconnectedCloseAndThrow(nextFilter, session,
                  String.format("Missing required %s property: %s", kind, propertyDescription));
        }
    }

    /**
     * The reverse of the required check: any non-null value means the client sent a header this
     * gateway does not support.
     */
    private void validateMissingUnsupportedProperty(
            IoFilter.NextFilter nextFilter,
            S session,
            StompMessage.Kind kind,
            Object propertyValue,
            String propertyDescription)
    {
        if (propertyValue != null)
        {
            filterWriteErrorDisconnectedCloseAndThrow(nextFilter, session,
                         String.format("Unsupported %s property %s specified", kind, propertyDescription));
        }
    }

    private void validateReceivedRequiredBody(
            IoFilter.NextFilter nextFilter,
            S session,
            StompMessage.Kind kind,
            Object bodyValue)
    {
        if (bodyValue == null)
        {
            filterWriteErrorDisconnectedCloseAndThrow(nextFilter, session,
                    String.format("Missing required %s body", kind));
        }
    }

    /**
     * A null kind is reported as a missing prefix; a known kind outside the allowed set is named
     * in lower case, so REMOTE_TEMPORARY_QUEUE appears as /remote_temporary_queue/.
     */
    private void validateDestinationKind(
            IoFilter.NextFilter nextFilter,
            S session,
            StompMessage.Kind kind,
            StompMessage.DestinationKind destinationKind,
            Set<StompMessage.DestinationKind> destinationKinds,
            String propertyDescription)
    {
        if (destinationKind == null)
        {
            filterWriteErrorDisconnectedCloseAndThrow(nextFilter,session,
                    String.format("%s missing %s prefix", kind, propertyDescription));
        }
        else if (!destinationKinds.contains(destinationKind))
        {
            filterWriteErrorDisconnectedCloseAndThrow(nextFilter, session,
                   String.format("%s does not support %s prefix /%s/",
                            kind, propertyDescription, destinationKind.name().toLowerCase()));
        }
    }

    /**
     * The required mode depends only on the destination kind and, for TOPIC, on durability: queues
     * need client-individual, durable topics need client, and non-durable and temporary topics
     * need auto.
     */
    private void validateAckMode(
            IoFilter.NextFilter nextFilter,
            S session,
            StompMessage.DestinationKind destinationKind,
            boolean durable,
            StompSubscribeMessage.AckMode ack)
    {
        switch (destinationKind)
        {
        case QUEUE:
        case TEMPORARY_QUEUE:
        case REMOTE_TEMPORARY_QUEUE:
            if (ack != StompSubscribeMessage.AckMode.CLIENT_INDIVIDUAL)
            {
                filterWriteErrorDisconnectedCloseAndThrow(nextFilter, session,
                        "Invalid acknowledgment mode, expected \"client-individual\"");
            }
            break;
        case TOPIC:
            if (durable)
            {
                if (ack != StompSubscribeMessage.AckMode.CLIENT)
                {
                    filterWriteErrorDisconnectedCloseAndThrow(nextFilter, session,
                            "Invalid acknowledgment mode, expected \"client\"");
                }
            }
            else
            {
                if (ack != StompSubscribeMessage.AckMode.AUTO)
                {
                    filterWriteErrorDisconnectedCloseAndThrow(nextFilter, session,
                            "Invalid acknowledgment mode, expected \"auto\"");
                }
            }
            break;
        case TEMPORARY_TOPIC:
        case REMOTE_TEMPORARY_TOPIC:
            if (ack != StompSubscribeMessage.AckMode.AUTO)
            {
                filterWriteErrorDisconnectedCloseAndThrow(nextFilter, session,
                        "Invalid acknowledgment mode, expected \"auto\"");
            }
            break;
        }
    }

    /**
     * The error text concatenates the AtomicReference itself, whose toString prints the current
     * state, for example "Invalid connection state: CONNECTED".
     */
    private void validateConnectionState(
            IoFilter.NextFilter nextFilter,
            S session,
            Set<ConnectionState> connectionStates)
    {
        if (!connectionStates.contains(connectionState.get()))
        {
            filterWriteErrorDisconnectedCloseAndThrow(nextFilter, session,
                    "Invalid connection state: " + connectionState);
        }
    }

    // Sends an ERROR frame, disconnects and closes the session, then rejects the frame
    private void filterWriteErrorDisconnectedCloseAndThrow(
            IoFilter.NextFilter nextFilter,
            S session,
            String errorMessage)
    {
        // The ERROR is written and the session closed before the throw, so the client learns why
        // before the exception stops this handler and the super call is never reached.
        StompUtils.filterWriteErrorDisconnectedAndClose(session, nextFilter, errorMessage, null);
        throw new IllegalArgumentException(errorMessage);
    }
}
