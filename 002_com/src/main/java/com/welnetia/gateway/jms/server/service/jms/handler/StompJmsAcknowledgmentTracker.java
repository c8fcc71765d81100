/*
 * Counts delivered but unacknowledged messages for one subscription across the sessions it has
 * moved through. Trackers form a chain, newest first, through nextAckTracker, and a replaced
 * tracker stays in the chain while it still has pending acknowledgments. processMessage tags each
 * message with this tracker's session ID, and messageAcknowledged uses that tag to decrement the
 * matching tracker. A tracker leaves its session and the chain when its count reaches zero.
 */
package com.welnetia.gateway.jms.server.service.jms.handler;

import com.welnetia.gateway.jms.server.codec.StompAckMessage;
import com.welnetia.gateway.jms.server.codec.StompMessageMessage;
import com.welnetia.gateway.jms.server.service.jms.StompJmsDisposableSession;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicInteger;

class StompJmsAcknowledgmentTracker {

    /**
     * Wraps a message's attachment so that an ACK can be routed back to the tracker of the session
     * that delivered it.
     */
    private static class Attachment extends StompJmsAttachment {
        private Integer sessionId; // identityHashCode of the session of the tracker that processed the message

        Attachment(Object originalAttachment, Integer sessionId) {
            super(originalAttachment);
            this.sessionId = sessionId;
        }

        Integer getSessionId() {
            return sessionId;
        }
    }

    private StompJmsDisposableSession session;
    private ByteBuffer subscriptionId; // subscription ID associated with the tracker
    private Integer sessionId; // identityHashCode of the session that originally created the tracker
    private StompJmsAcknowledgmentTracker priorAckTracker;  // 0 or 1 items, the newer tracker that links to this one
    private StompJmsAcknowledgmentTracker nextAckTracker;  // 0 or 1 items, associated with a consumer that has unregistered
    /**
     * Counts messages tagged by processMessage minus the acknowledgments counted against this
     * tracker; assertions check that it never drops below zero.
     */
    private AtomicInteger pendingAcks;

    StompJmsAcknowledgmentTracker(StompJmsDisposableSession session, ByteBuffer subscriptionId) {
        priorAckTracker = null;
        nextAckTracker = null;
        pendingAcks = new AtomicInteger(0);
        this.session = session;
        this.subscriptionId = subscriptionId;
        this.sessionId = System.identityHashCode(session);
    }

    StompJmsAcknowledgmentTracker(StompJmsDisposableSession session, StompJmsAcknowledgmentTracker old) {
        this(session, old.subscriptionId);
        // An old tracker with nothing pending is dropped: the subscriber leaves its session, and
        // the new tracker takes over the rest of its chain.
        if (old.pendingAcks.get() == 0) {
            old.session.removeSubscriber(subscriptionId);
            nextAckTracker = old.nextAckTracker;
            if (nextAckTracker != null) {
                nextAckTracker.priorAckTracker = this;
            }
        }
        else {
            // we have pending Acks so we couldn't delete old
            nextAckTracker = old;
            nextAckTracker.priorAckTracker = this;
        }
    }

    void consumerUnsubscribed() {
        if (nextAckTracker != null) {
            nextAckTracker.consumerUnsubscribed();
        }
        // we don't unlink ourself because we may still be needed to acknowledge old messages
        session.removeSubscriber(subscriptionId);
    }

    int getPendingAcknowledgements() {
        return pendingAcks.get();
    }

    /**
     * The ACK must carry the Attachment that processMessage set; any other attachment fails the
     * cast below.
     */
    void messageAcknowledged(StompAckMessage stompMessage) {
        // see if there is a session that matches
        Attachment attachment = (Attachment)stompMessage.getAttachment();
        int sessionId = attachment.getSessionId();
        // Older trackers are asked first, deepest first, and the ACK counts here only if none of
        // them owns the tagged session ID. Example: A in session S1 has 2 pending and B replaces
        // it; two S1 ACKs bring A to 0, which removes the subscriber from S1 and leaves
        // B.nextAckTracker null.
        boolean done = (nextAckTracker == null)
                       ? false
                       : nextAckTracker.oldSessionMessageAcknowledged(sessionId);
        if (!done) {
            assert sessionId == this.sessionId :
                   "acknowledgment with unrecognized sessionId";
            decrementAndGetPendingsAcks();
        }
    }

    void processMessage(StompMessageMessage message) {
        Attachment attachment = new Attachment(message.getAttachment(), sessionId);
        message.setAttachment(attachment);
        pendingAcks.incrementAndGet();
    }

    private boolean oldSessionMessageAcknowledged(int sessionId) {
        boolean result = (nextAckTracker == null)
                       ? false
                       : nextAckTracker.oldSessionMessageAcknowledged(sessionId);
        if (!result && (sessionId == this.sessionId)) {
            if (decrementAndGetPendingsAcks() == 0) {
                session.removeSubscriber(subscriptionId);
                unlink();
            }
            result = true;
        }
        return result;
    }

    private int decrementAndGetPendingsAcks() {
        int ret = pendingAcks.decrementAndGet();
        assert ret >= 0 :
               "number of acknowledgements exceeded number of messages";
        return ret;
    }

    private void unlink() {
        // priorAckTracker is set on every tracker reachable through nextAckTracker, because both
        // constructor branches set it, so it is not null here.
        priorAckTracker.nextAckTracker = nextAckTracker;
        if (nextAckTracker != null) {
            nextAckTracker.priorAckTracker = priorAckTracker;
        }
    }

}
