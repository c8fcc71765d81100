/*
 * Fans each topic message out to a changing list of subscriber message processors. A single
 * subscriber is called directly. With several subscribers, the message is queued and delivered in
 * batches of at most broadcastBatchSize, starting at an offset that rotates per message. Later
 * batches and later messages are run by one shared task on the executor, so queued messages go out
 * in arrival order. With pushback configured, each message also gets a written threshold that the
 * write listener compares against completed writes.
 */
package com.welnetia.gateway.jms.server.processor;

import com.welnetia.gateway.jms.server.config.InternalSystemProperty;
import com.welnetia.gateway.jms.server.message.JmsMessageMessage;
import com.welnetia.gateway.jms.server.service.handler.ConnectionProcessor;
import com.welnetia.gateway.jms.server.util.JmsUtils;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.Executor;

public class TopicBroadcastMessageProcessor extends AbstractMessageProcessor {
    /**
     * Initial value, so processMessage can read size() before any subscriber is attached.
     */
    private static final List<MessageProcessor> EMPTY_PROCESSOR_LIST = Collections.emptyList();

    private final int broadcastBatchSize;
    
    /**
     * Messages still being broadcast; the head is the one in progress, and only it is worked on.
     */
    private final Queue<JmsMessageMessage> pendingMessages = new ArrayDeque<>();
    private final BroadcastTask broadcastTask = new BroadcastTask();
    
    /**
     * Moves the first subscriber served forward by one per message; it is reset to 0 when it
     * passes the end of a shrunken list.
     */
    private int offset;
    /**
     * Replaced as a whole by setProcessors; volatile so the broadcasting thread sees the latest
     * list.
     */
    private volatile List<MessageProcessor> processors;
    private final Executor executor;
    private final ConnectionProcessor.Kind kind;
    private final boolean pushbackEnabled;
    private final float writesCompleteFraction;

    public TopicBroadcastMessageProcessor(Executor executor, ConnectionProcessor.Kind kind, int writesCompletePercentage) {
        processors = EMPTY_PROCESSOR_LIST;
        this.executor = executor;
        this.kind = kind;
        if (writesCompletePercentage > 0) {
            pushbackEnabled = true;
            // For example, 50 gives 0.5, so with 3 subscribers the threshold is ceil(1.5) = 2
            // writes.
            writesCompleteFraction = writesCompletePercentage / 100.0f;
        } else {
            pushbackEnabled = false;
            writesCompleteFraction = 0.0f;
        }
        int broadcastBatchSize = InternalSystemProperty.BROADCAST_BATCH_SIZE.getIntProperty(System.getProperties());
        // batch only for outer connections with a positive batch size, otherwise no batch limit
        this.broadcastBatchSize = (broadcastBatchSize > 0 && kind == ConnectionProcessor.Kind.OUTER) ? broadcastBatchSize : Integer.MAX_VALUE;
    }

    @Override
    public void processMessage(final JmsMessageMessage message) {
        // The volatile list is read once so that the count and the list handed to BroadcastState
        // agree even if setProcessors runs meanwhile.
        List<MessageProcessor> processors = this.processors;

        int subscriberCount = processors.size();
        if (pushbackEnabled) {
            final int writeCountForSuccessfulWrite = (int) Math.ceil(subscriberCount * writesCompleteFraction);

            if (kind == ConnectionProcessor.Kind.OUTER) {
                message.getBroadcastState().setWrittenThreshold(writeCountForSuccessfulWrite);
            } else {
                // for inner connections the threshold is set on the executor
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        message.getBroadcastState().setWrittenThreshold(writeCountForSuccessfulWrite);
                    }
                });
            } 
        }

        // One subscriber skips the cache, queue and batching; with zero subscribers the message is
        // dropped.
        if (subscriberCount == 1) {
            processors.get(0).processMessage(message);
        } else if (subscriberCount != 0) {
            // multiple subscribers: broadcast in batches starting at a rotating offset
            if (!message.hasCache()) {
                message.initCache();
            }

            int i;
            // The offset can exceed the last index after subscribers leave: offset 4 with 3
            // subscribers restarts at 0, and the next message starts at 1.
            if (offset > subscriberCount - 1) {
                i = 0;
                offset = 0;
            }
            else {
                i = offset;
            }

            int startPos = i;
            offset++;

            BroadcastState state = message.getBroadcastState();
            state.setSubscribers(processors);
            state.setStartPos(startPos);
            // End equal to start means a full circle; the batch method treats a zero distance as
            // all subscribers.
            state.setEndPos(startPos);

            // Only a message that finds the queue empty starts broadcasting; the others wait and
            // are picked up by the task once earlier messages finish.
            boolean firstMessage = pendingMessages.isEmpty();
            pendingMessages.add(message);
            if (firstMessage) {
                broadcastMessage();
            }
        }
    }

    public void setProcessors(final List<MessageProcessor> processors) {
        this.processors = processors;
    }

    public List<MessageProcessor> getProcessors() {
        return processors;
    }
    
    private void broadcastMessage() {
        // Works on the queue head, using the subscriber list and positions saved in its
        // BroadcastState rather than the current list.
        JmsMessageMessage message = pendingMessages.peek();
        BroadcastState state = message.getBroadcastState();
        int newStartPos = broadcastMessage(message, state.getSubscribers(), state.getStartPos(), state.getEndPos());
        if (newStartPos != state.getEndPos()) {
            state.setStartPos(newStartPos);
            // process remainder of message later
            executor.execute(broadcastTask);
        } else {
            // done with this message, remove it from queue so it can be garbage collected
            JmsMessageMessage thisMessage = pendingMessages.poll();
            assert thisMessage == message;

            // if there's another message queued, process it later
            JmsMessageMessage nextMessage = pendingMessages.peek();
            if (nextMessage != null) {
                executor.execute(broadcastTask);
            }
        }
    }
    
    /**
     * Delivers one batch from startPos toward endPos, wrapping past the list end, and returns the
     * next start; a return equal to endPos means done. Example with 5 subscribers, start 3, end 3
     * and batch size 2: remaining 0 becomes 5 and stopAt is 5, so 3 and 4 are called and 0 is
     * returned. The next call covers 0 and 1 and returns 2, and the last covers 2 and returns 3.
     */
    private int broadcastMessage(JmsMessageMessage message, List<MessageProcessor> subscribers, int startPos, int endPos) {
        final boolean perfLoggerEnabled = JmsUtils.PERFORMANCE_LOGGER.isInfoEnabled() && (kind == ConnectionProcessor.Kind.OUTER);

        long startTime = perfLoggerEnabled ? System.nanoTime() : 0L;
    
        int size = subscribers.size();

        int remainingToProcess = endPos - startPos;
        remainingToProcess = remainingToProcess > 0 ? remainingToProcess : remainingToProcess + size;
        int numberToProcess = Math.min(remainingToProcess, broadcastBatchSize);

        int stopAt = startPos + numberToProcess;
        int wrapTo = 0;
        // With no batch limit, start 3 of 5 gives stopAt 8, so subscribers 3 and 4 run in the
        // first loop and wrapTo 3 covers 0 to 2 in the second.
        if (stopAt > size) {
            wrapTo = stopAt - size;
            stopAt = size;
        }

        for (int i = startPos; i < stopAt; i++) {
            subscribers.get(i).processMessage(message);
        }

        for (int i = 0; i < wrapTo; i++) {
            subscribers.get(i).processMessage(message);
        }

        // Only for outer connections with info enabled; with pushback, a written count below the
        // threshold right after the batch is logged at info as pushback required.
        if (perfLoggerEnabled) {
            long now = System.nanoTime();
            BroadcastState state = message.getBroadcastState();
            if (pushbackEnabled) {
                String s = String.format("Broadcast message to %d clients at %s ns took %s ns, %d writes completed immediately, threshold writes = %d",
                        numberToProcess, System.nanoTime(), (now - startTime), state.getWrittenCount(), state.getWrittenThreshold());
                if (state.getWrittenCount() < state.getWrittenThreshold()) {
                    s += ": PUSHBACK REQUIRED";
                    JmsUtils.PERFORMANCE_LOGGER.info(s + " - " + message.toString());
                } else {
                    JmsUtils.PERFORMANCE_LOGGER.debug(s + " - " + message.toString());
                }
            }
            else if (JmsUtils.PERFORMANCE_LOGGER.isDebugEnabled()) {
                String s = String.format("Broadcast message to %d clients at %s ns took %s ns", numberToProcess, System.nanoTime(), (now - startTime));
                s += " - " + message.toString();
                JmsUtils.PERFORMANCE_LOGGER.debug(s);
            }
        }

        int newStartPos = (stopAt < size) ? stopAt : wrapTo;
        return newStartPos;
    }
    
    private class BroadcastTask implements Runnable {
        @Override
        public void run() {
            broadcastMessage();
        }
    }
}
