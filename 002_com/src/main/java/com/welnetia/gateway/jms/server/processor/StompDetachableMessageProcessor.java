package com.welnetia.gateway.jms.server.processor;

import com.welnetia.gateway.jms.server.message.JmsAckMessage;

import java.util.concurrent.ScheduledFuture;

public interface StompDetachableMessageProcessor extends MessageProcessor {

    /**
     * Highest message index this processor has handled so far.
     */
    long getMaxProcessedIndex();

    /**
     * This method returns a <b>live</b> instance of JmsAckMessage
     * as maintained by an implementation.
     *
     * @return a <b>live</b> JmsAckMessage instance
     */
    JmsAckMessage getMaxAckMessage();

    /**
     * Future of the scheduled cleanup for this processor, if any.
     */
    ScheduledFuture<?> getCleanupFuture();

    void setCleanupFuture(ScheduledFuture<?> future);

}
