/*
 * A cache contract whose playback takes the subscribed topic name, so replay can be limited to
 * messages matching that subscription.
 */
package com.welnetia.gateway.jms.server.cache;

import com.welnetia.gateway.jms.server.message.JmsMessageMessage;
import com.welnetia.gateway.jms.server.processor.MessageProcessor;
import com.welnetia.gateway.jms.server.service.TopicName;

public interface WildcardMessageCache {
    void record(JmsMessageMessage message);

    void playback(TopicName subscribedTopic, MessageProcessor processor);
}
