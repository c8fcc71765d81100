package com.welnetia.gateway.jms.server.cache;

import com.welnetia.gateway.jms.server.message.JmsMessageMessage;
import com.welnetia.gateway.jms.server.processor.MessageProcessor;
import com.welnetia.gateway.jms.server.service.TopicName;
import com.welnetia.gateway.jms.server.service.TopicNameAndMapFactory;
import com.welnetia.gateway.jms.server.service.TopicNameMap;

// Filtering Message Cache, used to cache different types of messages per destination/topic in memory
public class FilteringMessageCache {

    private final TopicNameMap<MessageCache> messageCaches;
    private final TopicNameAndMapFactory factory;
    private final int cacheSize; // max number of messages to cache per topic

    /**
     * Create a new {@link FilteringMessageCache} that will cache a specific size of each message type
     * 
     * @param cacheSize the number of messages to cache per topic, once the cache size is reached, the oldest messages are replaced
     * @param factory the topic name factory used to create topic names from ByteBuffers
     */
    public FilteringMessageCache(int cacheSize, TopicNameAndMapFactory factory) {
        if (factory == null) {
            throw new NullPointerException("TopicNameFactory cannot be null for FilteringMessageCache");
        }

        // Sizes of 1 or less are raised to 1, so every topic keeps at least its latest message.
        if (cacheSize <= 1) {
            this.cacheSize = 1;
        } else {
            this.cacheSize = cacheSize;
        }
        this.messageCaches = factory.createMap();
        this.factory = factory; 
    }

    public void record(JmsMessageMessage message) {
        MessageCache cache = null;
        // The destination buffer is turned into a TopicName so it can be used as a map key.
        TopicName topicName = factory.get(message.getDestination());
        cache = messageCaches.get(topicName);
        if (cache == null) {
            // A size of 1 gets the single-slot cache and larger sizes get a circular buffer of
            // that many entries. Caches are created on a topic's first message and never removed
            // here.
            cache = (cacheSize == 1) ? new SingleMessageCache() : new SimpleMessageCache(cacheSize);
            messageCaches.put(topicName, cache);
        }
        cache.record(message);
    }

    /**
     * Replay messages of the given topic name to a {@link MessageProcessor}
     * @param messageProcessor The processor to play all matching (non-expired) messages to
     * @param subscribedToTopic topic name to playback
     */
    public void playback(final MessageProcessor messageProcessor, TopicName subscribedToTopic) {
        // Every cache the map's visit selects for subscribedToTopic plays back in turn. The order
        // across topics comes from the map, and priority ordering applies only within each cache.
        this.messageCaches.visit(subscribedToTopic, new TopicNameMap.Visitor<MessageCache>() {
            public void visit(TopicName topicName, MessageCache messageCache) {
                messageCache.playback(messageProcessor);
            }
        });
    }

}
