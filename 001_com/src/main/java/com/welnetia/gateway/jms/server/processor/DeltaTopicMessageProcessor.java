/*
 * Rewrites delta-style messages per session so that each snapshot id reaches the client first as a
 * snapshot. A bitset records the snapshot ids already sent; the first non-default message for an
 * id sets its bit, and a DELTA arriving in that position is converted with asSnapshot().
 * messageSkipped clears the bit, so the next message for that id starts from a snapshot again.
 * DEFAULT-style messages bypass the tracking entirely.
 */
package com.welnetia.gateway.jms.server.processor;

import com.welnetia.gateway.jms.server.message.JmsMessageMessage;
import com.welnetia.gateway.jms.server.service.TopicConfiguration;

import java.util.BitSet;

import org.apache.mina.core.filterchain.IoFilter;
import org.apache.mina.core.session.IoSession;
import org.welnetia.mina.core.write.WriteRequestEx;

public class DeltaTopicMessageProcessor extends TopicMessageProcessor {
    /**
     * Indexed by snapshot id; 1024 is only the initial size and BitSet grows on demand, but a
     * negative id makes get, set and clear throw IndexOutOfBoundsException.
     */
    private final BitSet alreadySentSnapshotKeys = new BitSet(1024);
    
    DeltaTopicMessageProcessor(IoFilter.NextFilter nextFilter, IoSession session, int maxCacheSize, int maxWritesPending,
            boolean lastValueCacheEnabled) {
        super(nextFilter, session, maxCacheSize, maxWritesPending, lastValueCacheEnabled);
    }

    public DeltaTopicMessageProcessor(IoFilter.NextFilter nextFilter, IoSession session, int maxCacheSize,
            ThreadLocal<WriteRequestEx> sharedWriteRequest, boolean lastValueCacheEnabled) {
        super(nextFilter, session, maxCacheSize, sharedWriteRequest, lastValueCacheEnabled);
    }

    public DeltaTopicMessageProcessor(IoFilter.NextFilter nextFilter, IoSession session,
            ThreadLocal<WriteRequestEx> sharedWriteRequest, TopicConfiguration config) {
        super(nextFilter, session, sharedWriteRequest, config);
    }
    
    @Override
    protected JmsMessageMessage prepareMessageForWrite(JmsMessageMessage incomingMessage) {
        if ( incomingMessage.getMessageStyle() != JmsMessageMessage.JmsMessageStyle.DEFAULT ) {
            int snapshotId = incomingMessage.getSnapshotId();
            JmsMessageMessage msgToEnqueue = incomingMessage;
            // Example: the first DELTA for id 7 finds bit 7 clear, is sent as asSnapshot() and
            // sets the bit; a later DELTA for id 7 finds the bit set and is sent unchanged.
            if (!alreadySentSnapshotKeys.get(snapshotId)) {
                if (incomingMessage.getMessageStyle() == JmsMessageMessage.JmsMessageStyle.DELTA) {
                    // first message for this snapshot id: send the delta as a snapshot
                    msgToEnqueue = incomingMessage.asSnapshot();
                }
                // Also set when the first message is already a SNAPSHOT, since it was passed
                // through as is and counts as the first for that id.
                alreadySentSnapshotKeys.set(snapshotId);
            }
            return msgToEnqueue;
        }
        return incomingMessage;
    }
    
    @Override
    protected void messageSkipped(JmsMessageMessage skippedMessage) {
        if ( skippedMessage.getMessageStyle() != JmsMessageMessage.JmsMessageStyle.DEFAULT ) {
            // reset snapshot id tracking so that a subsequent delta is sent as a snapshot again
            int snapshotId = skippedMessage.getSnapshotId();
            // With the bit cleared, the next DELTA for this id is converted to a snapshot again.
            alreadySentSnapshotKeys.clear(snapshotId);
        }
    }
}
