package com.welnetia.gateway.jms.server.service.filter;

import com.welnetia.gateway.jms.server.codec.StompMessageMessage;
import com.welnetia.gateway.jms.server.codec.StompSubscribeMessage;
import com.welnetia.gateway.jms.server.processor.StompMessageProcessor;
import com.welnetia.gateway.jms.server.processor.StompMessageProcessorDecorator;
import com.welnetia.gateway.jms.server.processor.StompMessageProcessorListener;
import com.welnetia.gateway.jms.server.util.StompFilterAdapter;

import java.nio.ByteBuffer;
import java.util.Collection;
import java.util.NavigableSet;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

import org.apache.mina.core.filterchain.IoFilter;
import org.apache.mina.core.session.IoSession;

/**
 * On a subscribe frame that lists message ids or index ranges to exclude, wraps the subscription's
 * message processor so those messages are reported to the listener as skipped instead of
 * delivered. The exclusions are copied into concurrent sorted sets that the decorator consumes as
 * messages arrive. Each range or id is checked only until it is passed or matched.
 */
public class StompReconnectFilter<S extends IoSession> extends StompFilterAdapter<S> {

    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, final S session, StompSubscribeMessage message) throws Exception {
        Collection<ByteBuffer> excludeIds = message.getExcludeIds();
        Collection<StompSubscribeMessage.IndexRange> excludeIndexes = message.getExcludeIndexes();

        // Frames with no exclusions, or only empty ones, keep their processor unwrapped.
        if ((excludeIds != null && !excludeIds.isEmpty()) ||
                (excludeIndexes != null && !excludeIndexes.isEmpty())) {

            StompMessageProcessor processor = message.getMessageProcessor();
            StompMessageProcessor newProcessor = createReconnectProcessor(processor, excludeIndexes, excludeIds);
            message.setMessageProcessor(newProcessor);
        }
        super.messageReceived(nextFilter, session, message);
    }

    StompMessageProcessor createReconnectProcessor(StompMessageProcessor processor,
            Collection<StompSubscribeMessage.IndexRange> excludeIndexes, Collection<ByteBuffer> excludeIds ) {

        // The copies leave the frame's collections untouched and give sorted, thread-safe sets; a
        // null collection stays null, and the decorator checks for that before each use.
        final NavigableSet<StompSubscribeMessage.IndexRange> copyExcludeIndexes = excludeIndexes != null ?
                    new ConcurrentSkipListSet<>(excludeIndexes) : null;
        final NavigableSet<ByteBuffer> copyExcludeIds = excludeIds != null ?
                    new ConcurrentSkipListSet<>(excludeIds) : null;

        return new StompMessageProcessorDecorator(processor) {

            @Override
            public void processMessage(StompMessageMessage message) {

                if (copyExcludeIndexes != null && !copyExcludeIndexes.isEmpty()) {

                    long messageIndex = message.getIndex();

                    // drop ranges that lie entirely before this message
                    StompSubscribeMessage.IndexRange messageIndexRange = new StompSubscribeMessage.IndexRange(messageIndex);
                    // headSet is a live view, so clearing it removes those ranges from the set
                    // itself, and a later message with a lower index is no longer matched against
                    // them. Example, taking the ordering stated above: with ranges 5–7 and 10–12,
                    // a message at index 11 clears 5–7 and leaves 10–12 first; that range contains
                    // 11, so the message is skipped.
                    SortedSet<StompSubscribeMessage.IndexRange> copyExcludeIndexesHead = copyExcludeIndexes.headSet(messageIndexRange);
                    copyExcludeIndexesHead.clear();

                    if (!copyExcludeIndexes.isEmpty() && copyExcludeIndexes.first().contains(messageIndex)) {

                        StompMessageProcessorListener listener = getListener();
                        assert listener != null;

                        listener.messageSkipped(message);
                        return;
                    }
                }
                // remove both tests for the id and consumes it, so each listed id skips at most
                // one message. The index check runs first and returns early, so a message excluded
                // by index leaves its id in the set.
                if (copyExcludeIds != null && !copyExcludeIds.isEmpty() &&
                        copyExcludeIds.remove(message.getMessageId())) {
                    StompMessageProcessorListener listener = getListener();
                    assert listener != null;

                    listener.messageSkipped(message);
                    return;
                }
                super.processMessage(message);
            }
        };
    }
}
