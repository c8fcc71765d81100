/*
 * Mutable holder for one broadcast pass: a written count with a threshold, the subscriber list,
 * and start and end positions, all plain fields with no synchronization.
 */
package com.welnetia.gateway.jms.server.processor;

import java.util.List;

public class BroadcastState {
    private int writtenCount;
    private int writtenThreshold;
    private List<MessageProcessor> subscribers;
    private int startPos;
    private int endPos;

    public int getWrittenThreshold() {
        return writtenThreshold;
    }

    public void setWrittenThreshold(int count) {
        this.writtenThreshold = count;
    }

    public int getWrittenCount() {
        return writtenCount;
    }

    /**
     * Pre-increments, so from zero the first call returns 1, ready to compare against
     * getWrittenThreshold().
     */
    public int incrementAndGetWrittenCount() {
        return ++writtenCount;
    }

    public List<MessageProcessor> getSubscribers() {
        return subscribers;
    }

    /**
     * Stores the given list reference, so later changes to that list are seen through
     * getSubscribers().
     */
    public void setSubscribers(List<MessageProcessor> subscribers) {
        this.subscribers = subscribers;
    }

    public int getStartPos() {
        return startPos;
    }

    public void setStartPos(int startPos) {
        this.startPos = startPos;
    }

    public int getEndPos() {
        return endPos;
    }

    public void setEndPos(int endPos) {
        this.endPos = endPos;
    }
}
