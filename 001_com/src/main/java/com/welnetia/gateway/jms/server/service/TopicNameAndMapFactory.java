/*
 * Turns raw topic-name bytes into TopicName objects and creates TopicNameMap instances.
 */
package com.welnetia.gateway.jms.server.service;

import java.nio.ByteBuffer;

public interface TopicNameAndMapFactory {
    TopicName get(ByteBuffer topicName);
    <T> TopicNameMap<T> createMap();
}
