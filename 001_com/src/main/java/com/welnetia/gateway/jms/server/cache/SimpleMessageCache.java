package com.welnetia.gateway.jms.server.cache;

import com.welnetia.gateway.jms.server.message.JmsMessage;
import com.welnetia.gateway.jms.server.message.JmsMessageMessage;
import com.welnetia.gateway.jms.server.processor.MessageProcessor;

import java.util.EnumSet;

/**
 * Circular buffer where start is the oldest entry, insertLocation is the next write and size is
 * the count. When full, a new message overwrites the oldest one. For example, with capacity 3
 * after 4 records, start=1 and insertLocation=1.
 */
class SimpleMessageCache extends AbstractMessageCache {

    private int start; // index of oldest entry
    private int insertLocation; // index where the next entry is stored
    private int size; // cached message count.
    private EnumSet<JmsMessage.Priority> priorities; // set of priorities seen
    private JmsMessageMessage[] messages;
    private boolean disabled;


    // Circular replay buffer to cache the last n messages per window per destination
    SimpleMessageCache(final int maxMessagesPerDestination) {
        messages = new JmsMessageMessage[maxMessagesPerDestination];
        resetPriorities();
        disabled = false;
    }

    @Override
    public void record(final JmsMessageMessage message) {
        if (disabled) {
            return;
        }

        // Expired messages are only pruned when the buffer is full. Until then they stay stored
        // and are skipped at playback.
        if (size == messages.length) {
            // Cache is full. Try to make room by removing expired messages
            long expires = message.getExpires();

            if (hasExpiring() || (expires != 0)) {
                // we have at least one expiring JmsMessageMessage
                // Try to expire JmsMessages
                long currentTime = System.currentTimeMillis();
                // An incoming message that has already expired is dropped only on this full-buffer
                // path. Otherwise it is stored and filtered out at playback.
                if ((expires != 0) && (expires < currentTime)) {
                    // Expired before getting cached - ignore
                    return;
                }
                removeExpired(currentTime);
            }
        }

        // minExpires is updated before storing. An overwritten message can leave it lower than any
        // live expiry, which only causes an extra scan.
        super.record(message);
        // After removeExpired, size may be below capacity, so the new message is appended instead
        // of overwriting the oldest.
        if (size == messages.length) {
            // cache is full, overwriting oldest message,
            // move start forward.
            start = (++start < messages.length) ? start : 0;
        } else {
            size++;
        }
        messages[insertLocation] = message;
        insertLocation = (++insertLocation < messages.length) ? insertLocation : 0;
        updatePriorities(message.getPriority());
    }

    @Override
    public void playback(final MessageProcessor processor) {
        long currentTime = System.currentTimeMillis();
        // This call may rebuild the priorities set from the live entries.
        if (allPrioritiesAreSame()) {
            // All cached messages share one priority, send in insertion order
            int i = 0;
            for (int j = start; i < size && j < messages.length; ++j) {
                playIfNotExpired(processor, j, currentTime);
                i++;
            }
            // start with zero for the wrapped around part of the buffer
            for (int j = 0; i < size && j < start; ++j) {
                playIfNotExpired(processor, j, currentTime);
                i++;
            }
        } else {
            // if there is more than one priority seen then playback in order
            playbackByPriority(processor, currentTime);
        }
    }

    @Override
    public void resetAndDisable() {
        disabled = true;
        // Old array references are kept, but a size of 0 hides them from playback and from the
        // scans.
        size = start = insertLocation = 0;
        resetMinExpires();
        resetPriorities();
    }

    @Override
    public void enable() {
        disabled = false;
    }

    /**
     * priorities only grows on record, so a set with more than one entry may include priorities of
     * overwritten messages and is rebuilt. With a single entry, every live message has that
     * priority.
     */
    private boolean allPrioritiesAreSame() {
        if (size == 0) {
            return true;
        } else if (priorities.size() > 1) {
            resetPriorities();
            // recalculate the priorities, because older messages may have been overwritten
            // start with first valid location.
            int i = 0;
            for (int j = start; i < size && j < messages.length; ++j) {
                updatePriorities(messages[j].getPriority());
                i++;
            }
            // start with zero for the wrapped around part of the buffer
            for (int j = 0; i < size && j < start; ++j) {
                updatePriorities(messages[j].getPriority());
                i++;
            }
        } 
        return priorities.size() == 1;
    }

    private void playbackByPriority(MessageProcessor processor, long currentTime) {
        // Send in priority order
        for (int priority = 9; priority > -1; --priority) {
            int i = 0;
            for (int j = start; i < size && j < messages.length; ++j) {
                JmsMessageMessage message = messages[j];
                if (message.getPriority().ordinal() == priority) {
                    playIfNotExpired(processor, j, currentTime);
                }
                ++i;
            }
            // start with zero for the wrapped around part of the buffer
            for (int j = 0; i < size && j < start; ++j) {
                JmsMessageMessage message = messages[j];
                if (message.getPriority().ordinal() == priority) {
                    playIfNotExpired(processor, j, currentTime);
                }
                ++i;
            }
        }
    }

    /**
     * Expired entries are skipped but not removed, and an expiry of 0 never expires.
     */
    private void playIfNotExpired(MessageProcessor processor, int messagePosition, long currentTime) {
        JmsMessageMessage message = messages[messagePosition];

        long expires = message.getExpires();
        if (expires == 0 || expires > currentTime) {
            if (!message.isFromCache()) {
                // Replace with the cached form so it can be reused on later playbacks
                message = message.asFromCache();
                messages[messagePosition] = message;
            }
            processor.processMessage(message);
        }
    }

    private void removeExpired(long currentTime) {
        // If minExpires is still in the future, nothing can have expired, so the copy is skipped.
        if (minExpires > currentTime) {
            // We have expiring JmsMessageMessages in this destination but none have expired yet.
            // No messages to expire in this window. No need to iterate over the entire cache just yet.
            return;
        }

        resetMinExpires();

        // Survivors are compacted to indexes 0..i-1 in oldest-first order, which is why start
        // becomes 0.
        JmsMessageMessage[] newMessages = new JmsMessageMessage[messages.length];
        int i = 0;
        int j = 0;

        // start with the first valid location in the buffer.
        for (j = start; i < size && j < messages.length; ++j) {
            JmsMessageMessage message = messages[j];
            long expires = message.getExpires();
            if (expires == 0 || expires > currentTime) {
                newMessages[i++] = message;
                updateMinExpires(message.getExpires());
            }
        }
        // start with zero for the wrapped around part of the buffer
        for (j = 0; i < size && j < start; ++j) {
            JmsMessageMessage message = messages[j];
            long expires = message.getExpires();
            if (expires == 0 || expires > currentTime) {
                newMessages[i++] = message;
                updateMinExpires(message.getExpires());
            }
        }

        assert i < size;
        // Replace the message array and update indexes
        size = i;
        messages = newMessages;
        // i equals capacity only when nothing was removed, and then the next write wraps to slot
        // 0.
        insertLocation = (i == messages.length) ? 0 : i;
        start = 0;
    }
    private void resetPriorities() {
        priorities = EnumSet.noneOf(JmsMessage.Priority.class);
    }

    private void updatePriorities(final JmsMessage.Priority priority) {
        priorities.add(priority);
    }

}
