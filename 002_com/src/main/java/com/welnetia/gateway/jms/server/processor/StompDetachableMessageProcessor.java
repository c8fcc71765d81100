package com.welnetia.gateway.jms.server.processor;

import com.welnetia.gateway.jms.server.codec.StompAckMessage;

import java.util.concurrent.ScheduledFuture;

public interface StompDetachableMessageProcessor extends StompMessageProcessor {

    /**
     * Highest message index this processor has handled so far.
     */
    long getMaxProcessedIndex();

    /**
     * This method returns a <b>live</b> instance of StompAckMessage
     * as maintained by an implementation.
     *
     * @return a <b>live</b> StompAckMessage instance
     */
    StompAckMessage getMaxAckMessage();

    /**
     * Future of the scheduled cleanup for this processor, if any.
     */
    ScheduledFuture<?> getCleanupFuture();

    void setCleanupFuture(ScheduledFuture<?> future);

}
