package com.welnetia.gateway.jms.server.service.filter;

import com.welnetia.gateway.jms.server.message.JmsAcquireMessage;
import com.welnetia.gateway.jms.server.message.JmsConnectMessage;
import com.welnetia.gateway.jms.server.message.JmsConnectedMessage;
import com.welnetia.gateway.jms.server.message.JmsCreateMessage;
import com.welnetia.gateway.jms.server.message.JmsDeleteMessage;
import com.welnetia.gateway.jms.server.message.JmsErrorMessage;
import com.welnetia.gateway.jms.server.message.JmsMessage.DestinationKind;
import com.welnetia.gateway.jms.server.message.JmsMessage.Kind;
import com.welnetia.gateway.jms.server.message.JmsMessageMessage;
import com.welnetia.gateway.jms.server.message.JmsReleaseMessage;
import com.welnetia.gateway.jms.server.message.JmsSendMessage;
import com.welnetia.gateway.jms.server.message.JmsSubscribeMessage;
import com.welnetia.gateway.jms.server.message.JmsUnsubscribeMessage;
import com.welnetia.gateway.jms.server.processor.ErrorProcessor;
import com.welnetia.gateway.jms.server.util.JmsExtension;
import com.welnetia.gateway.jms.server.util.JmsFilterAdapter;
import com.welnetia.gateway.jms.server.util.JmsUtils;
import com.welnetia.gateway.jms.server.util.ReferenceCounter;

import java.nio.ByteBuffer;
import java.util.HashSet;
import java.util.Set;

import org.apache.mina.core.filterchain.IoFilter.NextFilter;
import org.apache.mina.core.write.WriteRequest;
import org.welnetia.gateway.util.Utils;
import org.welnetia.mina.core.session.IoSessionEx;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The TEMPDEST extension is always turned on towards the next filters. When
 * connected is sent to the client, JmsExtension.TEMPDEST is removed again,
 * unless the client originally asked for it.
 *
 * If the client did not ask for JmsExtension.TEMPDEST and a send or subscribe
 * uses a temporary destination that has not been created, a create is
 * generated automatically.
 *
 * If the client did not ask for JmsExtension.TEMPDEST and an unsubscribe comes
 * in for a temporary destination, an implicit delete is done.
 *
 * When a MESSAGE with a remote temporary replyTo is written, the remote
 * temporary destination is acquired.
 *
 * When the session closes, remote temporary destinations are released and
 * temporary destinations created by this session are deleted.
 *
 * If the client asked for JmsExtension.TEMPDEST, errors are generated where
 * otherwise creates are generated automatically by send/subscribe.
 */
public class TempDestinationFilter<S extends IoSessionEx> extends JmsFilterAdapter<S> {

    /**
     * Shared by every message this filter generates itself, so an error answering an internal
     * create, delete, release or acquire is dropped and never reaches the client.
     */
    private static final ErrorProcessor NOOP_ERROR_PROCESSOR = new NoOpErrorProcessor();

    private static final Logger logger = LoggerFactory.getLogger(TempDestinationFilter.class);

    /*
     * Reference counts of acquired remote temporary destinations.
     */
    private final ReferenceCounter remoteTemporaryQueues;
    private final ReferenceCounter remoteTemporaryTopics;

    /*
     * Temporary destinations created so far. Used to determine if a
     * destination has to be auto created.
     */
    private final Set<ByteBuffer> temporaryQueuesByName;
    private final Set<ByteBuffer> temporaryTopicsByName;

    /**
     * Keeps the client's own extension set, or null when the CONNECT carried none, so that
     * CONNECTED can be shaped to match what the client asked for.
     */
    private Set<JmsExtension> clientRequestedExtensions = null;
    private boolean clientRequestedTempdestExtension = false;

    /**
     * Set once the close has been handled, so writes that arrive after cleanup do not acquire new
     * remote destinations that nothing would later release.
     */
    private boolean sessionClosedDone = false;

    public TempDestinationFilter() {
        this.remoteTemporaryQueues = new ReferenceCounter(100);
        this.remoteTemporaryTopics = new ReferenceCounter(100);
        this.temporaryQueuesByName = new HashSet<>();
        this.temporaryTopicsByName = new HashSet<>();
    }

    /**
     * Ensure the TEMPDEST extension is always on. Then, if it was off when it
     * came in, remove it if it is sent back out.
     */
    @Override
    public void messageReceived(NextFilter nextFilter, S session, JmsConnectMessage message) throws Exception {
        Set<JmsExtension> extensions = message.getExtensions();
        if (extensions == null) {
            // With no extension set, TEMPDEST is added only for the next filters, and
            // clientRequestedExtensions stays null, so filterWrite later drops the extensions from
            // CONNECTED entirely.
            message.setExtensions(JmsExtension.setOf(JmsExtension.TEMPDEST));
        } else {
            if (extensions.contains(JmsExtension.TEMPDEST)) {
                this.clientRequestedTempdestExtension = true;
            } else {
                // This adds to the set the client sent, and clientRequestedExtensions keeps that
                // same set, so only the flag records whether TEMPDEST came from the client.
                extensions.add(JmsExtension.TEMPDEST);
            }
        }
        this.clientRequestedExtensions = extensions;
        super.messageReceived(nextFilter, session, message);
    }

    /**
     * Clean up temporary destinations before passing the close on.
     */
    @Override
    public void sessionClosed(NextFilter nextFilter, S session) throws Exception {
        // Cleanup has to run before the close moves on, so the generated releases and deletes
        // still reach the next filters while the session is being torn down.
        cleanUpAll(nextFilter, session);
        this.sessionClosedDone = true;
        nextFilter.sessionClosed(session);
    }

    /**
     * Record a created temporary destination, failing if it has already been
     * created.
     */
    @Override
    public void messageReceived(NextFilter nextFilter, S session, JmsCreateMessage message) throws Exception {
        DestinationKind destinationKind = message.getDestinationKind();
        switch (destinationKind) {
        case TEMPORARY_QUEUE:
            // A duplicate create writes an error, disconnects and throws, so a repeated create
            // never reaches the next filter.
            addNoDup(nextFilter, session, destinationKind, message.getDestination(), message.getReceipt(),
                    this.temporaryQueuesByName);
            break;
        case TEMPORARY_TOPIC:
            addNoDup(nextFilter, session, destinationKind, message.getDestination(), message.getReceipt(),
                    this.temporaryTopicsByName);
            break;
        default:
            break;
        }
        super.messageReceived(nextFilter, session, message);
    }

    /**
     * Check that the temporary destination exists before actually doing the
     * delete.
     */
    @Override
    public void messageReceived(NextFilter nextFilter, S session, JmsDeleteMessage message) throws Exception {
        DestinationKind destinationKind = message.getDestinationKind();
        // A delete that carries a durable name is a subscription removal, not a temporary
        // destination removal, so it passes through without touching the name sets.
        if (message.getDurableName() == null) {
            switch (destinationKind) {
            case TEMPORARY_QUEUE:
                processDelete(nextFilter, session, destinationKind, message.getDestination(),
                        message.getReceipt(), this.temporaryQueuesByName);
                break;
            case TEMPORARY_TOPIC:
                processDelete(nextFilter, session, destinationKind, message.getDestination(),
                        message.getReceipt(), this.temporaryTopicsByName);
                break;
            default:
                break;
            }
        }
        super.messageReceived(nextFilter, session, message);
    }

    /**
     * Release references on remote temporary destinations. The release is only
     * passed on when the reference counter reports the destination released.
     */
    @Override
    public void messageReceived(NextFilter nextFilter, S session, JmsReleaseMessage message) throws Exception {
        DestinationKind destinationKind = message.getDestinationKind();
        boolean released = false;
        switch (destinationKind) {
        case REMOTE_TEMPORARY_QUEUE:
            // The client releases a count of references, not just one, and the release is
            // forwarded only when the counter reports the destination fully released.
            released = this.remoteTemporaryQueues.release(message.getDestination(), message.getReferences());
            break;
        case REMOTE_TEMPORARY_TOPIC:
            released = this.remoteTemporaryTopics.release(message.getDestination(), message.getReferences());
            break;
        default:
            break;
        }
        if (logger.isDebugEnabled()) {
            logger.debug(String.format("Received RELEASE(%d), released=%s", message.getReferences(), released));
        }
        // A partial release is absorbed here, so the next filters see at most one release per
        // acquire.
        if (released) {
            super.messageReceived(nextFilter, session, message);
        }
    }

    /**
     * Check to see that replyTo temporary destinations have been created. If not
     * and the client did not ask for TEMPDEST, then auto create them so they
     * are seen by the next filters. If the client did ask for TEMPDEST, then
     * an error is written and the session is closed.
     */
    @Override
    public void messageReceived(NextFilter nextFilter, S session, JmsSendMessage message) throws Exception {
        DestinationKind replyToKind = message.getReplyToKind();
        // Only temporary replyTo kinds are checked, and a missing replyTo skips the check
        // completely.
        if (replyToKind != null && JmsExtension.TEMPDEST.isActive(session)) {
            switch (replyToKind) {
            case TEMPORARY_QUEUE:
                checkTempDestCreated(nextFilter, session, replyToKind, message.getReplyTo(), message.getReceipt(),
                        message.getKind(), this.temporaryQueuesByName);
                break;
            case TEMPORARY_TOPIC:
                checkTempDestCreated(nextFilter, session, replyToKind, message.getReplyTo(), message.getReceipt(),
                        message.getKind(), this.temporaryTopicsByName);
                break;
            default:
                break;
            }
        }
        super.messageReceived(nextFilter, session, message);
    }

    /**
     * Check that a temporary destination has been created before letting the
     * subscribe through. If it has not been created and the client asked for
     * the TEMPDEST extension, write an error and disconnect; otherwise create
     * it implicitly.
     */
    @Override
    public void messageReceived(NextFilter nextFilter, S session, JmsSubscribeMessage message) throws Exception {
        DestinationKind destinationKind = message.getDestinationKind();
        switch (destinationKind) {
        case TEMPORARY_QUEUE:
            checkTempDestCreated(nextFilter, session, destinationKind, message.getDestination(),
                    message.getReceipt(), Kind.SUBSCRIBE, this.temporaryQueuesByName);
            break;
        case TEMPORARY_TOPIC:
            checkTempDestCreated(nextFilter, session, destinationKind, message.getDestination(),
                    message.getReceipt(), Kind.SUBSCRIBE, this.temporaryTopicsByName);
            break;
        default:
            break;
        }
        super.messageReceived(nextFilter, session, message);
    }

    /**
     * Execute the unsubscribe and if the client did not ask for the TEMPDEST
     * extension automatically create the delete for the temporary destination.
     */
    @Override
    public void messageReceived(NextFilter nextFilter, S session, JmsUnsubscribeMessage message) throws Exception {
        DestinationKind destinationKind = message.getDestinationKind();
        ByteBuffer destination = message.getDestination();
        // The unsubscribe goes on first, so the implicit delete that follows never removes a
        // destination that a pending unsubscribe still refers to.
        super.messageReceived(nextFilter, session, message);
        if ((destinationKind == DestinationKind.TEMPORARY_QUEUE || destinationKind == DestinationKind.TEMPORARY_TOPIC)
                && !this.clientRequestedTempdestExtension && JmsExtension.TEMPDEST.isActive(session)) {
            JmsDeleteMessage delete = new JmsDeleteMessage();
            delete.setErrorProcessor(NOOP_ERROR_PROCESSOR);
            delete.setDestination(destinationKind, destination);
            // This calls this filter's own delete handler, not super, so the name set is updated
            // too. A temporary destination that was never recorded fails there and disconnects.
            messageReceived(nextFilter, session, delete);
        }
    }

    /**
     * Undoes the forced TEMPDEST from messageReceived(JmsConnectMessage), so a client that did not
     * request it never sees it advertised.
     */
    @Override
    public void filterWrite(NextFilter nextFilter, S session, WriteRequest writeRequest, JmsConnectedMessage message)
            throws Exception {
        Set<JmsExtension> extensions = message.getExtensions();
        if (extensions != null && extensions.contains(JmsExtension.TEMPDEST)) {
            // The client sent no extension set at all, so none is returned, rather than an empty
            // set.
            if (this.clientRequestedExtensions == null) {
                message.setExtensions(null);
            } else {
                if (!this.clientRequestedTempdestExtension) {
                    extensions.remove(JmsExtension.TEMPDEST);
                }
            }
        }
        super.filterWrite(nextFilter, session, writeRequest, message);
    }

    /**
     * If the message being written has a remote temporary queue or topic
     * replyTo, acquire it and, when newly acquired while the session is still
     * open, pass an acquire on.
     */
    @Override
    public void filterWrite(NextFilter nextFilter, S session, WriteRequest writeRequest,
            JmsMessageMessage message) throws Exception {
        DestinationKind replyToKind = message.getReplyToKind();
        ReferenceCounter remoteTemporaryDestinationsForAcquire = null;
        if (replyToKind != null) {
            switch (replyToKind) {
            case REMOTE_TEMPORARY_QUEUE:
                remoteTemporaryDestinationsForAcquire = this.remoteTemporaryQueues;
                break;
            case REMOTE_TEMPORARY_TOPIC:
                remoteTemporaryDestinationsForAcquire = this.remoteTemporaryTopics;
                break;
            default:
                break;
            }
        }
        if (remoteTemporaryDestinationsForAcquire != null) {
            // Each written MESSAGE adds one reference, and only the first reference for a name
            // reports newly acquired.
            boolean newlyAcquired = remoteTemporaryDestinationsForAcquire.acquire(message.getReplyTo());
            if (logger.isDebugEnabled()) {
                logger.debug(String.format("Writing MESSAGE with replyTo, newlyAcquired=%s", newlyAcquired));
            }
            if (newlyAcquired && !this.sessionClosedDone) {
                JmsAcquireMessage acquire = new JmsAcquireMessage();
                acquire.setErrorProcessor(NOOP_ERROR_PROCESSOR);
                acquire.setDestination(replyToKind, message.getReplyTo());
                // The attachment is copied from the outbound message, so the acquire is tied to
                // the same context as the message that caused it.
                acquire.setAttachment(message.getAttachment());
                // The acquire is injected as if it had been received, so it travels toward the
                // next filters the same way as a client command.
                super.messageReceived(nextFilter, session, acquire);
            }
        }
        super.filterWrite(nextFilter, session, writeRequest, message);
    }

    private void addNoDup(NextFilter nextFilter, S session, DestinationKind destinationKind, ByteBuffer destination,
            ByteBuffer receipt, Set<ByteBuffer> destinations) throws Exception {
        // Set.add returns false when the name is already present, so this both records the
        // destination and detects a duplicate in one step. ByteBuffer equality depends on the
        // remaining bytes, so a name must not be read from after it is stored.
        if (!destinations.add(destination)) {
            String errorMessage = String.format("Temporary queue or topic \"%s\" has already been created",
                    Utils.asString(destination));
            filterWriteErrorDisconnectedCloseAndThrow(session, nextFilter, receipt, errorMessage);
        }
    }

    /*
     * Release remote temporary destinations and delete the temporary
     * destinations created by this session.
     */
    private void cleanUpAll(NextFilter nextFilter, S session) throws Exception {
        // When TEMPDEST was never activated, nothing was tracked, so nothing needs cleaning up.
        if (!JmsExtension.TEMPDEST.isActive(session)) {
            return;
        }
        if (logger.isDebugEnabled()) {
            logger.debug("cleanUpAll: cleaning up temporary destinations");
        }
        // Remote releases are sent before local deletes. Every tracked name gets one release
        // regardless of its count, and the counters are cleared afterwards.
        releaseRemotes(nextFilter, session, DestinationKind.REMOTE_TEMPORARY_QUEUE, this.remoteTemporaryQueues);
        releaseRemotes(nextFilter, session, DestinationKind.REMOTE_TEMPORARY_TOPIC, this.remoteTemporaryTopics);
        deleteTempDests(nextFilter, session, DestinationKind.TEMPORARY_QUEUE, this.temporaryQueuesByName);
        deleteTempDests(nextFilter, session, DestinationKind.TEMPORARY_TOPIC, this.temporaryTopicsByName);
    }

    private void deleteTempDests(NextFilter nextFilter, S session, DestinationKind temporaryDestKind,
            Set<ByteBuffer> temporaryDestNames) throws Exception {
        for (ByteBuffer destination : temporaryDestNames) {
            JmsDeleteMessage delete = new JmsDeleteMessage();
            delete.setErrorProcessor(NOOP_ERROR_PROCESSOR);
            delete.setDestination(temporaryDestKind, destination);
            // The delete goes to super directly, not to this filter's handler, because the set is
            // being iterated and is cleared as a whole after the loop.
            super.messageReceived(nextFilter, session, delete);
        }
        temporaryDestNames.clear();
    }

    private void filterWriteErrorDisconnectedCloseAndThrow(S session, NextFilter nextFilter, ByteBuffer receipt,
            String errorMessage) {
        JmsUtils.filterWriteErrorDisconnectedAndClose(session, nextFilter, receipt, errorMessage);
        // Throws after the error is written and the session closed, so the caller's own forwarding
        // step never runs for the offending message.
        throw new IllegalArgumentException(errorMessage);
    }

    /*
     * Check that a destination has been previously created before a subscribe
     * or a send.
     */
    private void checkTempDestCreated(NextFilter nextFilter, S session, DestinationKind destinationKind,
            ByteBuffer destination, ByteBuffer receipt, Kind sendOrSubscribe, Set<ByteBuffer> destinations)
            throws Exception {
        if (JmsExtension.TEMPDEST.isActive(session)) {
            if (!destinations.contains(destination)) {
                if (this.clientRequestedTempdestExtension) {
                    String error = null;
                    switch (sendOrSubscribe) {
                    case SEND_BINARY:
                    case SEND_MAP:
                    case SEND_TEXT:
                        error = String
                                .format(
                                        "Temporary queue or topic \"%s\" must be created before being used as replyTo in send",
                                        Utils.asString(destination));
                        break;
                    case SUBSCRIBE:
                        error = String
                                .format(
                                        "Temporary queue or topic \"%s\" must be created before being used as destination for subscribe",
                                        Utils.asString(destination));
                        break;
                    default:
                        break;
                    }
                    // A Kind other than send or subscribe leaves the error null here.
                    filterWriteErrorDisconnectedCloseAndThrow(session, nextFilter, receipt, error);
                } else {
                    doImplicitCreate(nextFilter, session, destinationKind, destination);
                }
            }
        }
    }

    /*
     * Create the temporary destination before doing the operation that needs its existence as a given.
     */
    private void doImplicitCreate(NextFilter nextFilter, S session, DestinationKind destinationKind,
            ByteBuffer destination) throws Exception {
        JmsCreateMessage create = new JmsCreateMessage();
        create.setErrorProcessor(NOOP_ERROR_PROCESSOR);
        create.setDestination(destinationKind, destination);
        // Goes through this filter's create handler, so the name is recorded before the send or
        // subscribe that needed it moves on.
        messageReceived(nextFilter, session, create);
    }

    /*
     * Forget the temporary destination, failing if it was never created.
     */
    private void processDelete(NextFilter nextFilter, S session, DestinationKind destinationKind,
            ByteBuffer destination, ByteBuffer receipt, Set<ByteBuffer> names) throws Exception {
        if (!names.remove(destination)) {
            String error = String.format("Temporary queue or topic \"%s\" not found", Utils.asString(destination));
            filterWriteErrorDisconnectedCloseAndThrow(session, nextFilter, receipt, error);
            // The name has been removed on the success path, and the delete is then forwarded by
            // the caller.
            return;
        }
    }

    /*
     * Pass on releases for the remote temporary destinations.
     */
    private void releaseRemotes(NextFilter nextFilter, S session, DestinationKind destinationKind,
            ReferenceCounter referenceCounts) throws Exception {
        // Only the names are used; the reference counts are ignored, because one release per name
        // is sent at close.
        for (ByteBuffer destination : referenceCounts.getNames()) {
            JmsReleaseMessage release = new JmsReleaseMessage();
            release.setErrorProcessor(NOOP_ERROR_PROCESSOR);
            release.setDestination(destinationKind, destination);
            super.messageReceived(nextFilter, session, release);
        }
        referenceCounts.clear();
    }

    /*
     * Ignores errors for internally generated messages.
     */
    private static final class NoOpErrorProcessor implements ErrorProcessor {
        @Override
        public void processError(JmsErrorMessage message) {
        }
    }

}
