package com.welnetia.gateway.jms.server.processor;

import com.welnetia.gateway.jms.server.codec.StompMessageMessage;

import java.security.SecureRandom;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/*
 * StompTopicBroadcastMessageProcessor processes messages on behalf of JMS topic consumers
 * and broadcasts them to the next filter in the chain
 *
 *                                   write operation
 *     --------------------------------------------------------------------->
 *                            / consumer filter chain (multiple)
 * topic message processor --
 *     <---------------------\ consumer filter chain (multiple)
 *                                   write operation
 */
public class StompTopicBroadcastMessageProcessor extends AbstractStompMessageProcessor {
    private static final List<StompMessageProcessor> EMPTY_PROCESSOR_LIST = Collections.emptyList();

    private final Random random = new SecureRandom();
    /**
     * Copied on write and read once per message, so broadcasting needs no lock while subscribers
     * are attached or detached.
     */
    private volatile List<StompMessageProcessor> processors = EMPTY_PROCESSOR_LIST;

    @Override
    public void processMessage(StompMessageMessage messageMessage) {
        List<StompMessageProcessor> processors = this.processors;
        int subscriberCount = processors.size();
        // With a single subscriber the encoded-form cache is skipped.
        if (subscriberCount == 1) {
            processors.get(0).processMessage(messageMessage);
        }
        else if (subscriberCount != 0) {
            // cache the (encoded) form of the message for reuse between all subscribers
            messageMessage.initCache();
            // broadcast to all subscribers, starting at a randomly chosen one
            int subscriberIndex = random.nextInt(subscriberCount);
            for (int i = subscriberIndex; i < subscriberCount; i++) {
                processors.get(i).processMessage(messageMessage);
            }
            for (int i = 0; i < subscriberIndex; i++) {
                processors.get(i).processMessage(messageMessage);
            }
        }
    }

    public void setProcessors(List<StompMessageProcessor> processors) {
        this.processors = processors;
    }

    public List<StompMessageProcessor> getProcessors() {
        return processors;
    }
}
