/*
 * Tracks, for one durable subscription, the highest processed message index, the highest
 * acknowledgment and the highest skipped index. Each new highest acknowledgment is registered with
 * a StompDurableTopicBroadcastMessageProcessor in place of the previous one. Client
 * acknowledgments and skipped messages share that path: an acknowledgment counts only if it raises
 * the index, and a skipped message becomes a synthetic acknowledgment once it lies more than 64
 * indices beyond the highest acknowledgment.
 */
package com.welnetia.gateway.jms.server.processor;

import com.welnetia.gateway.jms.server.codec.StompAckMessage;
import com.welnetia.gateway.jms.server.codec.StompMessageMessage;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

final class StompDurableTopicMessageProcessorDecoratorListener
    implements StompMessageProcessorListener
{
    private final StompDurableTopicBroadcastMessageProcessor messageProcessor;

    // strictly ascending message index for ACKs
    private final AtomicReference<StompAckMessage> maxAck;
    /**
     * Exponent for maxSkipRangeSize: 1 << 6 = 64.
     */
    private final int shiftOffset = 6;
    //max index of message that this decorator has received till now
    private final AtomicLong maxProcessedIndex;

    //max skip range allowed before the skipped messages are acknowledged
    private final int maxSkipRangeSize = 1 << shiftOffset;
    //max skipped index for the connection
    private final AtomicLong maxSkippedIndex;

    public StompDurableTopicMessageProcessorDecoratorListener(StompDurableTopicBroadcastMessageProcessor messageProcessor)
    {
        this.messageProcessor = messageProcessor;
        this.maxAck = new AtomicReference<StompAckMessage>();
        this.maxProcessedIndex = new AtomicLong(0);
        this.maxSkippedIndex = new AtomicLong(0);
    }


    /**
     * Zero means nothing has been processed yet, so the first index is taken as it is. After that
     * the value only moves upward, by compare-and-set against the value read.
     */
    public void messageProcessed(StompMessageMessage newMessage)
    {
        long maxProcessedIndexSnapshot = maxProcessedIndex.get();
        long newMessageIndex = newMessage.getIndex();
        if (maxProcessedIndexSnapshot == 0)
        {
            assert newMessageIndex > 0;
            maxProcessedIndex.set(newMessageIndex);
        }
        else
        {
            if (newMessageIndex > maxProcessedIndexSnapshot)
            {
                maxProcessedIndex.compareAndSet(maxProcessedIndexSnapshot, newMessageIndex);
            }
        }
    }

    public long getMaxProcessedIndex()
    {
        return maxProcessedIndex.get();
    }

    public void setMaxAckMessage(StompAckMessage maxAck)
    {
        this.maxAck.set(maxAck);
    }

    public StompAckMessage getMaxAckMessage()
    {
        return maxAck.get();
    }

    // StompMessageProcessorListener implementation

    @Override
    public void messageAcknowledged(StompAckMessage ack)
    {
        // Client acknowledgments pass the same highest-index filter as synthetic ones; nothing is
        // forwarded to another listener.
        messageAcknowledgedInternal(ack);
    }

    //called for a message that is not delivered; once the skipped range beyond the
    //max acknowledged index grows too large, the skipped message is acknowledged
    @Override
    public void messageSkipped(StompMessageMessage message)
    {
        long skippedIndex = message.getIndex();
        long maxSkippedIndexSnapshot= maxSkippedIndex.get();
        if (skippedIndex > maxSkippedIndexSnapshot)
        {

            // Only the thread that raises maxSkippedIndex checks the range. With the highest
            // acknowledgment at 100, skipping 165 gives a range of 65, which is over 64, so it is
            // acknowledged; skipping 164 gives 64 and is not.
            if (maxSkippedIndex.compareAndSet(maxSkippedIndexSnapshot, skippedIndex))
            {
                StompAckMessage maxAckSnapshot = maxAck.get();
                long maxAckIndexSnapshot = maxAckSnapshot.getIndex();
                long skippedRangeSize = skippedIndex - maxAckIndexSnapshot;
                assert skippedRangeSize > 0;
                if(skippedRangeSize > maxSkipRangeSize){
                    // The synthetic acknowledgment copies the skipped message's index, id and
                    // subscription and gets an error processor that does nothing.
                    StompAckMessage ack = new StompAckMessage();
                    ack.setIndex(message.getIndex());
                    ack.setMessageId(message.getMessageId());
                    ack.setSubscription(message.getSubscription());
                    ack.setErrorProcessor(new StompErrorProcessorAdapter());
                    messageAcknowledgedInternal(ack);
                }
            }
        }
    }

    @Override
    public void setPrefetch(int prefetch)
    {
        throw new UnsupportedOperationException();
    }

    /**
     * Takes an acknowledgment only if its index is above the current highest (zero when there is
     * none), so stale or repeated ones are ignored. The thread whose compare-and-set wins
     * registers the new acknowledgment before removing the old one. It then resets maxSkippedIndex
     * to the acknowledged index, so the skip range is measured from there.
     */
    private final void messageAcknowledgedInternal(StompAckMessage ack)
    {
        StompAckMessage maxAckSnapshot = maxAck.get();
        long maxAckIndexSnapshot = maxAckSnapshot != null ? maxAckSnapshot.getIndex() : 0;
        long ackIndex = ack.getIndex();

        if (ackIndex > maxAckIndexSnapshot)
        {
            if (maxAck.compareAndSet(maxAckSnapshot, ack))
            {
                messageProcessor.addAcknowledgment(ack);
                messageProcessor.removeAcknowledgment(maxAckSnapshot);
                maxSkippedIndex.set(ackIndex);
            }
        }
    }
}
