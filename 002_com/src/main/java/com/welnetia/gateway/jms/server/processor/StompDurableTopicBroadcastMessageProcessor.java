/*
 * Broadcasts each message of one durable subscription to the processors in its current list and
 * tracks how far all registered acknowledgments have progressed. Each message gets a rising index
 * and stays in an index-ordered pending set. Acknowledgments are counted in a histogram keyed by
 * index shifted right by shiftOffset. When the lowest bucket empties, acknowledge builds one ACK
 * up to the lowest bucket still in use, drops the covered messages and passes the ACK to the
 * listener. attach registers a processor at the last emitted index and replays pending messages,
 * and detach unregisters it.
 */
package com.welnetia.gateway.jms.server.processor;

import com.welnetia.gateway.jms.server.codec.StompAckMessage;
import com.welnetia.gateway.jms.server.codec.StompErrorMessage;
import com.welnetia.gateway.jms.server.codec.StompMessageMessage;
import com.welnetia.gateway.jms.server.codec.StompReceiptMessage;
import com.welnetia.gateway.jms.server.util.StompUtils;
import org.welnetia.gateway.util.Utils;

import java.nio.ByteBuffer;
import java.security.SecureRandom;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.NavigableSet;
import java.util.Random;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.ConcurrentSkipListSet;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import org.apache.mina.util.ConcurrentHashSet;

public class StompDurableTopicBroadcastMessageProcessor extends AbstractStompMessageProcessor {

    /**
     * Stays at 0 and is used as the value in conditional removes, whose test calls the overridden
     * equals, so a bucket is removed only while its count is 0.
     */
    private static final AtomicLongShiftedRange ATOMIC_INTEGER_ZERO = new AtomicLongShiftedRange();

    private static final List<StompMessageProcessor> EMPTY_PROCESSORS_LIST = Collections.emptyList();

    private final ByteBuffer subscriptionId;
    private final Random random;
    /**
     * Messages not yet covered by an emitted ACK, ordered by index; attach replays them and
     * acknowledge clears the leading part.
     */
    private final NavigableSet<StompMessageAcknowledgment> unacknowledgedMessages;
    /**
     * Counts the acknowledgments registered per index range and keeps those that asked for a
     * receipt.
     */
    private final ConcurrentNavigableMap<Long, AtomicLongShiftedRange> histogram;
    private final AtomicLong messageCount;
    /**
     * Highest index sent to the listener; it only moves upward, by compare-and-set.
     */
    private final AtomicLong maxAckIndex;
    /**
     * Bucket width as a power of two: with 2, indexes 12 to 15 share key 3; with 0 each index has
     * its own bucket.
     */
    private int shiftOffset;

    private volatile List<StompMessageProcessor> processors;


    public StompDurableTopicBroadcastMessageProcessor(ByteBuffer subscriptionId) {
        this.subscriptionId = subscriptionId;
        this.random = new SecureRandom();
        this.messageCount = new AtomicLong();
        this.maxAckIndex = new AtomicLong();
        this.unacknowledgedMessages = new ConcurrentSkipListSet<StompMessageAcknowledgment>(
                StompMessageAcknowledgmentIndexComparator.INSTANCE);
        this.histogram = new ConcurrentSkipListMap<Long, AtomicLongShiftedRange>();
        this.processors = EMPTY_PROCESSORS_LIST;
    }

    public void setAckIndexShiftOffset(int shiftOffset) {
        this.shiftOffset = shiftOffset;
    }

    /**
     * Clears pending messages and buckets but keeps messageCount and maxAckIndex, so indexes and
     * ACKs continue from their current values.
     */
    public void resetAcknowledgments() {
        this.unacknowledgedMessages.clear();
        this.histogram.clear();
    }

    @Override
    public void processMessage(StompMessageMessage message) {
        assert subscriptionId.equals(message.getSubscription());

        // Read the volatile list once so a concurrent setProcessors cannot change it between the
        // size check and the loops.
        final List<StompMessageProcessor> processors = this.processors;
        final int subscriberCount = processors.size();

        // Indexed from 1 and stored before forwarding, so later attach calls can replay it and
        // acknowledge can clear it by index.
        message.setIndex(messageCount.incrementAndGet());
        unacknowledgedMessages.add(message);

        // NB: single thread forwarding to all subscribers

        // TODO: evaluate message broadcast performance and distribution fairness
        // - remember prior random index and increment by 1 % subscriberCount
        //   for subsequent messages for absolute fairness and minimal overhead
        //   (inter-thread synchronization constraints)
        // - implement and evaluate all starting at 0 vs all starting at a
        //   random index

        if (subscriberCount == 1) {
            // One subscriber skips cache setup and the random start; with none, the message is
            // only kept as pending.
            processors.get(0).processMessage(message);
        } else if (subscriberCount != 0) {
            message.initCache();
            // Delivery starts at a random subscriber and wraps around: with 3 subscribers and
            // start 1, the order is 1, 2, 0, and each subscriber gets the message once.
            int subscriberIndex = random.nextInt(subscriberCount);
            for (int i = subscriberIndex; i < subscriberCount; i++) {
                processors.get(i).processMessage(message);
            }
            for (int i = 0; i < subscriberIndex; i++) {
                processors.get(i).processMessage(message);
            }
        }
    }

    public int getUnacknowledgedMessageCount() {
        return unacknowledgedMessages.size();
    }

    public void setProcessors(List<StompMessageProcessor> processors) {
        this.processors = processors;
    }

    public List<StompMessageProcessor> getProcessors() {
        return this.processors;
    }

    /**
     * The new processor's starting ACK sits at maxAckIndex and is counted in that bucket, keeping
     * the bucket non-empty while registered; then pending messages are replayed.
     */
    public void attach(StompDurableTopicMessageProcessorDecorator newProcessor) {

        StompAckMessage maxAck = new StompAckMessage();
        maxAck.setIndex(maxAckIndex.get());
        maxAck.setErrorProcessor(new StompErrorProcessorAdapter());
        newProcessor.setMaxAckMessage(maxAck);

        addAcknowledgment(maxAck);
        if (!unacknowledgedMessages.isEmpty()) {
            // Iteration follows index order; only processMessage adds to the set, so each entry is
            // a StompMessageMessage.
            for (StompMessageAcknowledgment unacknowledgedMessage : unacknowledgedMessages) {
                newProcessor.processMessage((StompMessageMessage) unacknowledgedMessage);
            }
        }

    }

    /**
     * Unregisters the processor's live max ACK; if that empties the lowest bucket, acknowledgment
     * advances as in removeAcknowledgment.
     */
    public void detach(StompDetachableMessageProcessor processor) {

        StompAckMessage maxAck = processor.getMaxAckMessage();
        removeAcknowledgment(maxAck);

    }

    /**
     * A null ack counts at index 0; with get-then-putIfAbsent, a caller that loses the race for a
     * new key adopts the winner's bucket.
     */
    public void addAcknowledgment(StompAckMessage newAck) {
        final ConcurrentNavigableMap<Long, AtomicLongShiftedRange> histogram = this.histogram;
        final long newAckIndex = newAck != null ? newAck.getIndex() : 0;
        final long newAckIndexShifted = newAckIndex >> shiftOffset;
        AtomicLongShiftedRange newAckCount = histogram.get(newAckIndexShifted);
        if (newAckCount == null) {
            AtomicLongShiftedRange newAckCountCandidate = new AtomicLongShiftedRange();
            newAckCount = histogram.putIfAbsent(newAckIndexShifted, newAckCountCandidate);
            if (newAckCount == null) {
                newAckCount = newAckCountCandidate;
            }
        }
        newAckCount.incrementAndGet();
        if (newAck != null) {
            ByteBuffer receipt = newAck.getReceipt();
            // Only acks asking for a receipt are kept in the bucket, so acknowledge can forward
            // the combined ACK's receipt or error to them.
            if (receipt != null) {
                StompReceiptProcessor receiptProcessor = newAck.getReceiptProcessor();
                assert receiptProcessor != null;

                newAckCount.getAttachment().add(newAck);
            }
        }
    }

    /**
     * Expects an earlier add at the same shifted index; the assert checks that the count stays
     * non-negative.
     */
    public void removeAcknowledgment(StompAckMessage oldAck) {
        final ConcurrentNavigableMap<Long, AtomicLongShiftedRange> histogram = this.histogram;
        final long oldAckIndex = oldAck != null ? oldAck.getIndex() : 0;
        final long oldAckIndexShifted = oldAckIndex >> shiftOffset;
        AtomicLongShiftedRange oldAckCount = histogram.get(oldAckIndexShifted);
        if (oldAckCount == null) {
            AtomicLongShiftedRange oldAckCountCandidate = new AtomicLongShiftedRange();
            oldAckCount = histogram.putIfAbsent(oldAckIndexShifted, oldAckCountCandidate);
            if (oldAckCount == null) {
                oldAckCount = oldAckCountCandidate;
            }
        }

        int oldAckCountSnapshot = oldAckCount.decrementAndGet();
        assert oldAckCountSnapshot >= 0;

        // Advances only when this bucket hit zero, is the lowest key and is still zero at removal;
        // an add racing in between makes the conditional remove fail.
        if (oldAckCountSnapshot == 0 && oldAckIndexShifted == histogram.firstKey() &&
                histogram.remove(oldAckIndexShifted, ATOMIC_INTEGER_ZERO)) {
            acknowledge(oldAckIndex, oldAckCount.getAttachment());
        }
    }

    /**
     * Synchronized, so one caller runs at a time. newMinAckIndex is used as is when no bucket
     * remains; receiptables gathers the acks that the ACK's receipt and error callbacks answer.
     */
    private synchronized void acknowledge(long newMinAckIndex, Collection<StompAckMessage> receiptables) {

        if (!histogram.isEmpty()) {

            long minAckIndexShifted = histogram.firstKey();
            AtomicLongShiftedRange minAttachableAckIndex = histogram.get(minAckIndexShifted);
            Collection<StompAckMessage> minAckIndexAttachment = minAttachableAckIndex.getAttachment();
            // Skips over every leading bucket that has emptied, gathering their receipt requests.
            // The loop stops at the first bucket that is still in use, or when no bucket remains.
            while(histogram.remove(minAckIndexShifted, ATOMIC_INTEGER_ZERO)) {
                receiptables.addAll(minAckIndexAttachment);
                if (histogram.isEmpty()) {
                    break;
                }
                minAckIndexShifted = histogram.firstKey();
                minAttachableAckIndex = histogram.get(minAckIndexShifted);
                minAckIndexAttachment = minAttachableAckIndex.getAttachment();
            }

            // Example with shiftOffset 0: bucket 3 was just removed and only key 5 remains, with
            // count 1; remove(5) fails, so the new minimum is 5.
            newMinAckIndex = minAckIndexShifted << shiftOffset;
            // With shiftOffset 0 the lowest remaining bucket is exactly the new minimum, so its
            // receipt requests join this ACK and leave the bucket.
            if (shiftOffset == 0) {
                receiptables.addAll(minAckIndexAttachment);
                minAckIndexAttachment.clear();
            }
            else {
                for (Iterator<StompAckMessage> iterator = receiptables.iterator(); iterator.hasNext();) {
                    StompAckMessage receiptable = iterator.next();
                    if (receiptable.getIndex() == newMinAckIndex) {
                        iterator.remove();
                        receiptables.add(receiptable);
                    }
                }
            }
            assert shiftOffset == 0; // TODO: implement range case
        }

        // Only an index above the last emitted one yields an ACK; the compare-and-set lets just
        // one caller emit it if maxAckIndex changed meanwhile.
        long maxAckIndexSnapshot = maxAckIndex.get();
        if (newMinAckIndex > maxAckIndexSnapshot &&
               maxAckIndex.compareAndSet(maxAckIndexSnapshot, newMinAckIndex)) {

            final StompAckMessage ack = new StompAckMessage();
            ack.setSubscription(subscriptionId);
            ack.setIndex(newMinAckIndex);

            if (!receiptables.isEmpty()) {
                // One random receipt id covers the combined ACK; its callbacks fan out to each
                // gathered ack.
                final ByteBuffer receiptId = Utils.asByteBuffer(Utils.randomHexBytes(16));
                StompReceiptProcessor receiptProcessor = new StompReceiptProcessor() {

                    @Override
                    public void processReceipt(StompReceiptMessage message) {

                        assert receiptId.equals(message.getReceiptId());
                        for (StompAckMessage receiptable : receiptables) {
                            StompUtils.processReceiptIfNecessary(receiptable);
                        }
                    }
                };
                StompErrorProcessor errorProcessor = new StompErrorProcessor() {

                    @Override
                    public void processError(StompErrorMessage message) {

                        for (StompAckMessage receiptable : receiptables) {
                            StompUtils.processError(receiptable, message);
                        }
                    }
                };
                ack.setReceipt(receiptId);
                ack.setReceiptProcessor(receiptProcessor);
                ack.setErrorProcessor(errorProcessor);
            }

            // The inclusive headSet takes every pending message with index at or below the new
            // minimum; clearing the view removes them from the set.
            final NavigableSet<StompMessageAcknowledgment> acknowledgments =
                    unacknowledgedMessages.headSet(ack, true);

            assert !acknowledgments.isEmpty();

            StompMessageAcknowledgment lastAckMessage = acknowledgments.last();
            assert lastAckMessage.getIndex() == newMinAckIndex;
            // Takes the id and attachment of the highest covered message, for example message 5
            // when indexes 1 to 5 are covered.
            ack.setMessageId(lastAckMessage.getMessageId());
            ack.setAttachment(lastAckMessage.getAttachment());

            acknowledgments.clear();

            final StompMessageProcessorListener listener = getListener();
            listener.messageAcknowledged(ack);
        }
    }

    /**
     * Count for one index bucket plus its acks awaiting receipts; equals compares current counts
     * only, which the conditional remove with ATOMIC_INTEGER_ZERO depends on.
     */
    private static final class AtomicLongShiftedRange extends AtomicInteger {
        private final Collection<StompAckMessage> attachment;

        public AtomicLongShiftedRange() {
            attachment = new ConcurrentHashSet<StompAckMessage>();
        }

        public Collection<StompAckMessage> getAttachment() {
            return attachment;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }

            AtomicLongShiftedRange that = (AtomicLongShiftedRange) obj;

            return this.get() == that.get();
        }

    }

    /**
     * Orders by index alone, so a message and an ACK with equal index compare equal, which lets a
     * new ACK serve as the headSet bound.
     */
    private static final class StompMessageAcknowledgmentIndexComparator implements
            Comparator<StompMessageAcknowledgment> {
        private static final StompMessageAcknowledgmentIndexComparator INSTANCE =
                new StompMessageAcknowledgmentIndexComparator();

        @Override
        public int compare(StompMessageAcknowledgment message1, StompMessageAcknowledgment message2) {

            long messageIndex1 = message1.getIndex();
            long messageIndex2 = message2.getIndex();

            return messageIndex1 < messageIndex2 ? -1 :
                    messageIndex1 == messageIndex2 ? 0 : 1;
        }
    }


}
