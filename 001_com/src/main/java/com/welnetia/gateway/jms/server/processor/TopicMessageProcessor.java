/*
 * Delivers topic messages to one session by passing them to the next filter, with no more than
 * maxWritesPending writes outstanding at once. A message is written at once only when the
 * conflation cache is empty and a write slot is free. Otherwise it goes into the cache, which may
 * evict an older message. Each completed write polls the oldest outstanding message, notifies the
 * listener, frees its slot and drains the cache into the free slots. The outstanding count, the
 * pending queue and the cache are shared by processMessage and the write-completion paths.
 */
package com.welnetia.gateway.jms.server.processor;

import com.welnetia.gateway.jms.server.config.InternalSystemProperty;
import com.welnetia.gateway.jms.server.message.JmsAckMessage;
import com.welnetia.gateway.jms.server.message.JmsMessageMessage;
import com.welnetia.gateway.jms.server.service.TopicConfiguration;
import com.welnetia.gateway.jms.server.util.JmsUtils;
import com.welnetia.gateway.jms.server.util.ValueRecorder;

import java.nio.ByteBuffer;
import java.util.Queue;

import org.apache.mina.core.filterchain.IoFilter;
import org.apache.mina.core.future.IoFutureListener;
import org.apache.mina.core.future.WriteFuture;
import org.apache.mina.core.session.IoSession;
import org.welnetia.gateway.server.util.collection.FixedArrayQueue;
import org.welnetia.gateway.util.Utils;
import org.welnetia.mina.core.write.DefaultWriteRequestEx;
import org.welnetia.mina.core.write.WriteRequestEx;
import org.slf4j.Logger;

public class TopicMessageProcessor extends AbstractMessageProcessor {

    /**
     * Limit on writes handed to the next filter and not yet completed; it is also the capacity of
     * pendingMessages.
     */
    private final int maxWritesPending;
    /**
     * Messages in the order they were written; each completion polls the head, so the listener is
     * always told about the oldest message still outstanding.
     */
    private final Queue<JmsMessageMessage> pendingMessages;
    private final IoFilter.NextFilter nextFilter;
    private final IoSession session;
    /**
     * Per-thread reusable write request, reset with the session and message before every write.
     */
    private final ThreadLocal<WriteRequestEx> sharedWriteRequest;
    /**
     * Single shared completion listener, used when stats are off so that no listener is allocated
     * per write.
     */
    private final IoFutureListener<WriteFuture> cacheFlusher;

    private StatsLogger statsLogger;
    /**
     * Holds messages that could not be written at once; it is replaced by an empty cache on
     * unsubscribe.
     */
    private JmsMessageConflationCache conflationCache;
    private Logger logger;
    /**
     * Outstanding writes: raised in writeIfNotExpired and lowered in doMessageWritten.
     */
    private int writesPending;

    /**
     * Creates its own shareable write-request holder instead of taking one from the caller.
     */
    TopicMessageProcessor(IoFilter.NextFilter nextFilter, IoSession session, int maxCacheSize, int maxWritesPending, boolean lastValueCacheEnabled) {
        this(nextFilter, session, maxCacheSize, new DefaultWriteRequestEx.ShareableWriteRequest(), maxWritesPending, lastValueCacheEnabled);
    }

    /**
     * Reads the outstanding-write limit from the MAXIMUM_PENDING_WRITES system property.
     */
    public TopicMessageProcessor(IoFilter.NextFilter nextFilter, IoSession session, int maxCacheSize, ThreadLocal<WriteRequestEx> sharedWriteRequest, boolean lastValueCacheEnabled) {
        this(nextFilter,
             session,
             maxCacheSize,
             sharedWriteRequest,
             InternalSystemProperty.MAXIMUM_PENDING_WRITES.getIntProperty(System.getProperties()),
             lastValueCacheEnabled);
    }

    /**
     * The topic's conflation cache size, and a last-value-aware cache when the topic has a
     * last-value cache.
     */
    public TopicMessageProcessor(IoFilter.NextFilter nextFilter, IoSession session, ThreadLocal<WriteRequestEx> sharedWriteRequest, TopicConfiguration config) {
        this(nextFilter, session, config.getMaximumConflationCacheSize(), sharedWriteRequest, config.getCacheSize() > 0);
    }

    private TopicMessageProcessor(IoFilter.NextFilter nextFilter,
                                 IoSession session,
                                 int maxCacheSize,
                                 ThreadLocal<WriteRequestEx> sharedWriteRequest,
                                 int maxWritesPending, boolean lastValueCacheEnabled) {

        // Stays null unless setLogger finds debug logging enabled.
        this.statsLogger = null;

        this.maxWritesPending = maxWritesPending;

        this.pendingMessages = new FixedArrayQueue<JmsMessageMessage>(maxWritesPending);
        this.nextFilter = nextFilter;
        this.session = session;
        this.sharedWriteRequest = sharedWriteRequest;

        // A size of zero is raised to one, so the cache built here can hold at least one waiting
        // message.
        if (maxCacheSize == 0) {
            maxCacheSize = 1;
        }

        conflationCache = lastValueCacheEnabled ? new LvcAwareJmsMessageConflationCache(maxCacheSize) :
                                           new JmsMessageConflationCache(maxCacheSize);

        cacheFlusher = new FlushCacheListener();

    }

    /**
     * Must be called before processMessage, because processMessage dereferences logger when the
     * cache evicts a message. Stats are gathered only if debug was enabled at this call.
     */
    public void setLogger(Logger logger) {
        conflationCache.setLogger(logger);
        this.logger = logger;
        if (logger.isDebugEnabled()) {
            this.statsLogger = new StatsLogger();
        }
    }

    /**
     * Once anything is cached, new messages queue behind it even if a slot is free, so that order
     * is kept. Example: with a limit of 2 and 2 writes outstanding, a third message is cached, and
     * any message that put evicts is reported as skipped.
     */
    @Override
    public void processMessage(JmsMessageMessage message) {
        if (statsLogger != null) {
            statsLogger.record(message);
        }

        if (conflationCache.isEmpty() && (writesPending < maxWritesPending)) {
            writeIfNotExpired(message);
        }
        else {
            JmsMessageMessage purged = conflationCache.put(message);
            if (purged != null) {
                messageSkipped(purged);

                if (logger.isDebugEnabled()) {
                    logger.debug(String.format("Session 0x%h, conflation cache size exceeded, dropped message %s", session, purged));
                }
            }
        }
    }

    /**
     * Queued messages are discarded without messageSkipped being called; the new cache is created
     * with size 0, because this path does not raise it to one.
     */
    @Override
    public void unsubscribed() {
        // last value cache empties upon unsubscription
        conflationCache = new JmsMessageConflationCache(0);
    }

    /**
     * Subclasses can substitute the message here, before the expiry check and the write; by
     * default the message is returned unchanged.
     */
    protected JmsMessageMessage prepareMessageForWrite(JmsMessageMessage message) {
        return message;
    }

    /**
     * Returns false only for an expired message, which is skipped without using a slot. An expires
     * value of 0 or less means the message never expires.
     */
    private boolean writeIfNotExpired(JmsMessageMessage message) {
        message = prepareMessageForWrite(message);
        long expires = message.getExpires();
        if (expires > 0L && expires <= System.currentTimeMillis()) {
            messageSkipped(message);
            return false;
        }
        else {
            WriteRequestEx writeRequest = sharedWriteRequest.get();
            writeRequest.reset(session, message);
            // Counted and queued before filterWrite, because doMessageWritten polls
            // pendingMessages and may run right after the write.
            writesPending++;
            pendingMessages.add(message);
            nextFilter.filterWrite(session, writeRequest);

            WriteFuture writeFuture = writeRequest.getFuture();
            // When the future is already written, no listener is added, so completion is handled
            // exactly once, here. That handling may in turn flush further cached messages.
            if (writeFuture.isWritten()) {
                if (statsLogger != null) {
                    statsLogger.recordWrittenImmediately();
                }
                doMessageWritten();
                
                return true;
            }
            
            // When stats are on, each write gets its own listener so that it can keep its own
            // start time.
            IoFutureListener<WriteFuture> listener =
                (statsLogger == null) ? cacheFlusher
                                      : new StatsLoggingFlushCacheListener();
            writeFuture.addListener(listener);
            
            return true;
        }

    }

    protected void messageSkipped(JmsMessageMessage message) {
        // hook called when a message is dropped by the conflation cache or has expired
    }

    @Override
    public void setListener(MessageProcessorListener listener) {
        TopicMessageProcessorListener newListener = new TopicMessageProcessorListener(listener);
        super.setListener(newListener);
    }

    /**
     * Drains the cache while slots are free; an expired message takes no slot, so the loop moves
     * on to the next one.
     */
    private void flush() {
        while (!conflationCache.isEmpty() && (writesPending < maxWritesPending)) {
            flushMessage();
        }
    }

    private void flushMessage() {
        // A null from remove is ignored.
        JmsMessageMessage message = conflationCache.remove();

        if (message != null) {
            writeIfNotExpired(message);
        }
    }

    /**
     * The slot is freed before flush so that the flush loop can use it.
     */
    private final void doMessageWritten() {
        JmsMessageMessage message = pendingMessages.poll();
        getListener().messageWritten(message);
        writesPending--;
        flush();
    }

    private final class FlushCacheListener implements IoFutureListener<WriteFuture> {
        @Override
        public void operationComplete(WriteFuture future) {
            doMessageWritten();
        }
    }

    /**
     * Times a write from listener creation, just after filterWrite, until the write completes.
     */
    private final class StatsLoggingFlushCacheListener implements IoFutureListener<WriteFuture> {

        private final long writeStart;

        StatsLoggingFlushCacheListener() {
            writeStart = System.currentTimeMillis();
        }

        @Override
        public void operationComplete(WriteFuture future) {
            if (statsLogger != null) {
                statsLogger.recordWritten(writeStart);
            }
            doMessageWritten();
        }
    }

    private class TopicMessageProcessorListener extends MessageProcessorListenerDecorator {

        public TopicMessageProcessorListener(MessageProcessorListener listener) {
            super(listener);
        }

        /**
         * Any acknowledgement is answered through filterWriteErrorDisconnectedAndClose, with its
         * receipt and the message id as text.
         */
        @Override
        public void messageAcknowledged(JmsAckMessage message) {
            // we do not support acknowledgement
            ByteBuffer messageId = message.getMessageId();
            assert (messageId != null);

            JmsUtils.filterWriteErrorDisconnectedAndClose(session, nextFilter, message.getReceipt(),
                    String.format("Unrecognized acknowledgment message identifier: %s", Utils.asString(messageId)));
        }

    }

    /**
     * Debug-only latency statistics; each ValueRecorder is built with REPORT_EVERY_N_MESSAGES and
     * returns a non-null summary only on some calls, and only that summary is logged.
     */
    private class StatsLogger {

        private static final int REPORT_EVERY_N_MESSAGES = 1000;

        private final ValueRecorder writeTimes;
        private final ValueRecorder messageTimes;

        StatsLogger() {
            writeTimes = new ValueRecorder(REPORT_EVERY_N_MESSAGES);
            messageTimes = new ValueRecorder(REPORT_EVERY_N_MESSAGES);
        }

        /**
         * Example: a message stamped at 1000 ms and seen at 1250 ms records 250.
         */
        void record(JmsMessageMessage message) {
            // record the latency in milliseconds since the message timestamp
            String latenciesMessage = messageTimes.record(System.currentTimeMillis() - message.getTimestamp());
            if (latenciesMessage != null && logger.isDebugEnabled()) {
                logger.debug(String.format("Thread %s (0x%h), session 0x%h, topic %s, message latencies: %s",
                                           Thread.currentThread().getName(),
                                           Thread.currentThread().getId(),
                                           session.getId(),
                                           Utils.asString(message.getDestination()),
                                           latenciesMessage));
            }
        }

        /**
         * A write that completes inside filterWrite counts as zero milliseconds.
         */
        void recordWrittenImmediately() {
            recordWriteTime(0L);
        }

        void recordWritten(long startTime) {
            recordWriteTime((System.currentTimeMillis() - startTime));
        }

        private void recordWriteTime(long writeTime) {
            String writeTimesMessage = writeTimes.record(writeTime);
            if (writeTimesMessage != null && logger.isDebugEnabled()) {
                logger.debug(String.format("Session 0x%h, write times: %s", session.getId(), writeTimesMessage));
            }
        }

    }

}
