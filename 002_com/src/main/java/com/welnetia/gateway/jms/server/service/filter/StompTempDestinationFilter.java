/*
 * Tracks, per session, the temporary queues and topics the client creates, and the remote
 * temporary destinations that appear as reply-to in outgoing MESSAGE frames. It keeps the
 * downstream chain consistent with both. CONNECT is always made to ask for the TEMPDEST extension,
 * but CONNECTED only reports it back if the client asked for it. That flag decides whether using
 * an uncreated temporary destination fails the session or triggers an implicit CREATE, and whether
 * UNSUBSCRIBE implicitly deletes. CREATE, DELETE and RELEASE update the sets, and MESSAGE writes
 * add remote names and emit ACQUIRE. When TEMPDEST is active, closing the session first releases
 * and deletes what remains in the sets.
 */
package com.welnetia.gateway.jms.server.service.filter;

import com.welnetia.gateway.jms.server.codec.StompAcquireMessage;
import com.welnetia.gateway.jms.server.codec.StompConnectMessage;
import com.welnetia.gateway.jms.server.codec.StompConnectedMessage;
import com.welnetia.gateway.jms.server.codec.StompCreateMessage;
import com.welnetia.gateway.jms.server.codec.StompDeleteMessage;
import com.welnetia.gateway.jms.server.codec.StompMessage;
import com.welnetia.gateway.jms.server.codec.StompMessageMessage;
import com.welnetia.gateway.jms.server.codec.StompReleaseMessage;
import com.welnetia.gateway.jms.server.codec.StompSendMessage;
import com.welnetia.gateway.jms.server.codec.StompSubscribeMessage;
import com.welnetia.gateway.jms.server.codec.StompUnsubscribeMessage;
import com.welnetia.gateway.jms.server.util.StompExtension;
import com.welnetia.gateway.jms.server.util.StompFilterAdapter;
import com.welnetia.gateway.jms.server.util.StompUtils;
import org.welnetia.gateway.util.Utils;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Set;

import org.apache.mina.core.filterchain.IoFilter;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.core.write.WriteRequest;

public class StompTempDestinationFilter<S extends IoSession> extends StompFilterAdapter<S> {
    /**
     * Names of remote temporary queues seen as reply-to on outgoing MESSAGE frames, for which an
     * ACQUIRE has been sent; entries leave on RELEASE or session close. ByteBuffer equality
     * compares the remaining bytes, so separate buffers holding the same name match.
     */
    private final Set<ByteBuffer> remoteTemporaryQueuesByName;
    private final Set<ByteBuffer> remoteTemporaryTopicsByName;
    /**
     * Temporary queues this session has created, explicitly or implicitly; CREATE adds, DELETE
     * removes, and a duplicate CREATE or a DELETE of an unknown name ends the session.
     */
    private final Set<ByteBuffer> temporaryQueuesByName;
    private final Set<ByteBuffer> temporaryTopicsByName;

    // the tempdest extension is always added to CONNECT, but it is only
    // reported back in CONNECTED if the client asked for it itself
    private boolean clientRequestedTempdestExtension = false;

    public StompTempDestinationFilter() {
        // Each set is wrapped so that single add, remove and contains calls are synchronized on
        // the set.
        remoteTemporaryQueuesByName = Collections.synchronizedSet(new HashSet<ByteBuffer>());
        remoteTemporaryTopicsByName = Collections.synchronizedSet(new HashSet<ByteBuffer>());
        temporaryQueuesByName = Collections.synchronizedSet(new HashSet<ByteBuffer>());
        temporaryTopicsByName = Collections.synchronizedSet(new HashSet<ByteBuffer>());
    }

    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, S session, StompConnectMessage message) throws Exception {
        // Example: a CONNECT whose extension set lacks TEMPDEST gets it added to that same set in
        // place and the flag stays false; one already listing it sets the flag; a CONNECT with no
        // extension set gets a fresh set holding only TEMPDEST.
        EnumSet<StompExtension> extensions = message.getExtensions();
        if (extensions == null) {
            message.setExtensions(EnumSet.of(StompExtension.TEMPDEST));
        } else {
            if (extensions.contains(StompExtension.TEMPDEST)) {
                clientRequestedTempdestExtension = true;
            } else {
                extensions.add(StompExtension.TEMPDEST);
            }
        }
        super.messageReceived(nextFilter, session, message);
    }

    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, S session, StompConnectedMessage message) throws Exception {
        // Strips TEMPDEST from the reply when the client did not list it in CONNECT, so the client
        // only sees the extension if it requested it.
        EnumSet<StompExtension> extensions = message.getExtensions();
        if (extensions != null &&
                extensions.contains(StompExtension.TEMPDEST) &&
                !clientRequestedTempdestExtension) {
            extensions.remove(StompExtension.TEMPDEST);
        }
        super.messageReceived(nextFilter, session, message);
    }

    @Override
    public void sessionClosed(IoFilter.NextFilter nextFilter, S session) throws Exception {
        // Clean-up runs first so the RELEASE and DELETE frames reach the next filter before it
        // sees the session close.
        cleanUpAll(nextFilter, session);
        nextFilter.sessionClosed(session);
    }

    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, S session, StompCreateMessage message) throws Exception {
        // Only temporary kinds are tracked; addNoDup records the name and throws on a duplicate,
        // which stops the CREATE from being forwarded.
        StompMessage.DestinationKind destinationKind = message.getDestinationKind();
        switch (destinationKind) {
        case TEMPORARY_QUEUE:
            addNoDup(nextFilter, session, destinationKind, message.getDestination(), temporaryQueuesByName);
            break;
        case TEMPORARY_TOPIC:
            addNoDup(nextFilter, session, destinationKind, message.getDestination(), temporaryTopicsByName);
            break;
        default:
            break;
        }
        super.messageReceived(nextFilter, session, message);
    }

    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, S session, StompDeleteMessage message) throws Exception {
        // A DELETE for a temporary name not in the set throws from processDelete, so it is never
        // forwarded; other kinds pass through unchecked.
        StompMessage.DestinationKind destinationKind = message.getDestinationKind();
        switch (destinationKind) {
        case TEMPORARY_QUEUE:
            processDelete(nextFilter, session, destinationKind, message.getDestination(), temporaryQueuesByName);
            break;
        case TEMPORARY_TOPIC:
            processDelete(nextFilter, session, destinationKind, message.getDestination(), temporaryTopicsByName);
            break;
        default:
            break;
        }
        super.messageReceived(nextFilter, session, message);
    }

    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, S session, StompReleaseMessage message) throws Exception {
        // Forgetting a remote temporary name means a later MESSAGE with the same reply-to sends a
        // fresh ACQUIRE; releasing an unknown name is not an error.
        StompMessage.DestinationKind destinationKind = message.getDestinationKind();
        switch (destinationKind) {
        case REMOTE_TEMPORARY_QUEUE:
            remoteTemporaryQueuesByName.remove(message.getDestination());
            break;
        case REMOTE_TEMPORARY_TOPIC:
            remoteTemporaryTopicsByName.remove(message.getDestination());
            break;
        default:
            break;
        }
        super.messageReceived(nextFilter, session, message);
    }

    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, S session, StompSendMessage message) throws Exception {

        // Only the reply-to is checked, not the SEND destination; with no reply-to or TEMPDEST
        // inactive the frame passes unchanged. An uncreated temporary reply-to either ends the
        // session or is implicitly created, with that CREATE forwarded ahead of this SEND.
        StompMessage.DestinationKind replyToKind = message.getReplyToKind();
        if (replyToKind != null &&
                StompExtension.TEMPDEST.isActive(session)
                ) {
            switch (replyToKind) {
            case TEMPORARY_QUEUE:
                checkTempDestCreated(nextFilter, session, replyToKind, message.getReplyTo(), StompMessage.Kind.SEND, temporaryQueuesByName);
                break;
            case TEMPORARY_TOPIC:
                checkTempDestCreated(nextFilter, session, replyToKind, message.getReplyTo(), StompMessage.Kind.SEND, temporaryTopicsByName);
                break;
            default:
                break;
            }
        }
        super.messageReceived(nextFilter, session, message);
    }

    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, S session, StompSubscribeMessage message) throws Exception {
        // Same check as for a SEND reply-to, applied to the subscription destination; an implicit
        // CREATE is forwarded before the SUBSCRIBE.
        StompMessage.DestinationKind destinationKind = message.getDestinationKind();
        switch (destinationKind) {
        case TEMPORARY_QUEUE:
            checkTempDestCreated(nextFilter, session, destinationKind, message.getDestination(), StompMessage.Kind.SUBSCRIBE, temporaryQueuesByName);
            break;
        case TEMPORARY_TOPIC:
            checkTempDestCreated(nextFilter, session, destinationKind, message.getDestination(), StompMessage.Kind.SUBSCRIBE, temporaryTopicsByName);
            break;
        default:
            break;
        }
        super.messageReceived(nextFilter, session, message);
    }

    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, S session, StompUnsubscribeMessage message) throws Exception {
        StompMessage.DestinationKind destinationKind = message.getDestinationKind();
        ByteBuffer destination = message.getDestination();
        // The UNSUBSCRIBE is forwarded first, so the synthesized DELETE follows it downstream.
        super.messageReceived(nextFilter, session, message);

        // Only for clients that did not request TEMPDEST, pairing with the implicit create on
        // SUBSCRIBE: subscribing to a temporary queue q creates it, unsubscribing deletes it.
        // Dispatching through this class's DELETE handler means an untracked name still ends the
        // session, after the UNSUBSCRIBE has already gone out.
        if ((destinationKind == StompMessage.DestinationKind.TEMPORARY_QUEUE
                || destinationKind == StompMessage.DestinationKind.TEMPORARY_TOPIC) &&
            !clientRequestedTempdestExtension &&
            StompExtension.TEMPDEST.isActive(session)
            ){
            // go ahead and delete it
            StompDeleteMessage delete = new StompDeleteMessage();
            delete.setDestination(destinationKind, destination);
            messageReceived(nextFilter, session, delete);
        }
    }

    // ------------------------------------------------------------------------
    // cross-cutting aspects
    // ------------------------------------------------------------------------

    @Override
    public void filterWrite(IoFilter.NextFilter nextFilter, S session, WriteRequest writeRequest,
            StompMessageMessage message) throws Exception {
        // Runs on outbound MESSAGE frames: a reply-to naming a remote temporary destination is
        // acquired once per name, until a RELEASE or session close clears it.
        StompMessage.DestinationKind replyToKind = message.getReplyToKind();
        if (replyToKind != null) {
            switch (replyToKind) {
            case REMOTE_TEMPORARY_QUEUE:
                acquireRemote(nextFilter, session, replyToKind, message.getReplyTo(),
                        message.getAttachment(),
                        remoteTemporaryQueuesByName);
                break;
            case REMOTE_TEMPORARY_TOPIC:
                acquireRemote(nextFilter, session, replyToKind, message.getReplyTo(),
                        message.getAttachment(),
                        remoteTemporaryTopicsByName);
                break;
            default:
                break;
            }
        }
        super.filterWrite(nextFilter, session, writeRequest, message);
    }

    // ------------------------------------------------------------------------
    // private
    // ------------------------------------------------------------------------

    private void addNoDup(IoFilter.NextFilter nextFilter, S session, StompMessage.DestinationKind destinationKind,
            ByteBuffer destination, Set<ByteBuffer> destinations) throws Exception {
        // Side-effect: adds destination
        if (!destinations.add(destination)) {
            // Set.add returns false for a name already present, so a second CREATE of the same
            // temporary name writes an error, closes the session and throws.
            filterWriteErrorDisconnectedCloseAndThrow(session, nextFilter,
                    String.format("Temporary queue or topic \"%s\" has already been created",
                            Utils.asString(destination)));
        }
    }

    private void acquireRemote(IoFilter.NextFilter nextFilter, S session, StompMessage.DestinationKind destinationKind,
            ByteBuffer destination, Object attachment, Set<ByteBuffer> destinations) throws Exception {
        // Only the first sighting of a name sends ACQUIRE. It goes to the next filter through the
        // adapter's inbound path, carrying the outgoing MESSAGE's attachment, before that MESSAGE
        // continues its write.
        if (destinations.add(destination)) {
            StompAcquireMessage acquire = new StompAcquireMessage();
            acquire.setDestination(destinationKind, destination);
            acquire.setAttachment(attachment);

            super.messageReceived(nextFilter, session, acquire);
        }
    }

    private void cleanUpAll(IoFilter.NextFilter nextFilter, S session) throws Exception{
        // Without TEMPDEST active nothing is released or deleted, and the sets are left as they
        // are.
        if (!StompExtension.TEMPDEST.isActive(session)) {
            return;
        }

        // Remote names are released before local temporary destinations are deleted.
        releaseRemotes(nextFilter, session, StompMessage.DestinationKind.REMOTE_TEMPORARY_QUEUE, remoteTemporaryQueuesByName);
        releaseRemotes(nextFilter, session, StompMessage.DestinationKind.REMOTE_TEMPORARY_TOPIC, remoteTemporaryTopicsByName);

        deleteTempDests(nextFilter, session, StompMessage.DestinationKind.TEMPORARY_QUEUE, temporaryQueuesByName);
        deleteTempDests(nextFilter, session, StompMessage.DestinationKind.TEMPORARY_TOPIC, temporaryTopicsByName);
    }

    private void deleteTempDests(IoFilter.NextFilter nextFilter, S session, StompMessage.DestinationKind kind,
            Set<ByteBuffer> names) throws Exception{
        // Each DELETE goes to the adapter's handling directly, skipping this class's DELETE
        // override, so processDelete is not applied to the names. The set is emptied once after
        // the loop rather than element by element while iterating.
        for (ByteBuffer destination : names) {
            StompDeleteMessage delete = new StompDeleteMessage();
            delete.setDestination(kind, destination);
            super.messageReceived(nextFilter, session, delete);
        }
        names.clear();
    }

    private void filterWriteErrorDisconnectedCloseAndThrow(S session, IoFilter.NextFilter nextFilter, String errorMessage) {
        // The error frame is written and the session closed first; the IllegalArgumentException
        // then unwinds the calling handler so the offending frame is not forwarded.
        StompUtils.filterWriteErrorDisconnectedAndClose(session, nextFilter, errorMessage, null);
        throw new IllegalArgumentException(errorMessage);
    }

    private void checkTempDestCreated(IoFilter.NextFilter nextFilter, S session,
            StompMessage.DestinationKind destinationKind, ByteBuffer destination, StompMessage.Kind sendOrSubscribe,
            Set<ByteBuffer> destinations) throws Exception {
        // A name already in the set passes with no action.
        if (StompExtension.TEMPDEST.isActive(session) &&
                !destinations.contains(destination)) {
            // A client that negotiated TEMPDEST must CREATE first, so using an unknown name ends
            // the session with a message naming SEND or SUBSCRIBE.
            if (clientRequestedTempdestExtension) {
                String error = null;
                switch (sendOrSubscribe) {
                case SEND:
                    error = String.format("Temporary queue or topic \"%s\" must be created before being used as replyTo in send",
                            Utils.asString(destination));
                    break;
                case SUBSCRIBE:
                    error = String.format("Temporary queue or topic \"%s\" must be created before being used as destination for subscribe",
                            Utils.asString(destination));
                    break;
                default:
                    break;
                }
                filterWriteErrorDisconnectedCloseAndThrow(session, nextFilter, error);
            } else {
                // go ahead and implicitly create the destination
                doImplicitCreate(nextFilter, session, destinationKind, destination);
            }
        }
    }

    private void doImplicitCreate(IoFilter.NextFilter nextFilter, S session, StompMessage.DestinationKind destinationKind, ByteBuffer destination) throws Exception {
        StompCreateMessage create = new StompCreateMessage();
        create.setDestination(destinationKind, destination);
        // Dispatches to this class's CREATE handler rather than the adapter's, so addNoDup records
        // the name and the CREATE is forwarded before the SEND or SUBSCRIBE that triggered it.
        messageReceived(nextFilter, session, create);
    }

    private void processDelete(IoFilter.NextFilter nextFilter, S session, StompMessage.DestinationKind destinationKind,
            ByteBuffer destination, Set<ByteBuffer> names) throws Exception {
        // Set.remove returns false for an untracked name, which ends the session; a tracked name
        // is simply dropped from the set.
        if (!names.remove(destination)) {
            filterWriteErrorDisconnectedCloseAndThrow(session, nextFilter,
                    String.format("Temporary queue or topic \"%s\" not found", Utils.asString(destination)));
            return;
        }
    }

    private void releaseRemotes(IoFilter.NextFilter nextFilter, S session, StompMessage.DestinationKind kind,
            Set<ByteBuffer> names) throws Exception{
        // RELEASE goes to the adapter directly, bypassing this class's RELEASE override; the set
        // is cleared once after the loop.
        for (ByteBuffer destination : names) {
            StompReleaseMessage release = new StompReleaseMessage();
            release.setDestination(kind, destination);
            super.messageReceived(nextFilter, session, release);
        }
        names.clear();
    }

}
