package com.welnetia.gateway.jms.server.service;

import java.nio.ByteBuffer;

/**
 * A collection of TopicConfiguration objects, wrapped in logic to
 * retrieve various topics by name and to detect wildcards.
 */
public interface TopicConfigurations {
    TopicConfiguration get(String name);
    TopicConfiguration get(ByteBuffer name);
    /**
     * The service-level settings, for a topic that has no configuration of its own.
     */
    TopicConfiguration getDefault();
    public TopicNameAndMapFactory getTopicNameFactory();
    boolean isWildcard(ByteBuffer topicName);
    
    void visit(Visitor visitor);

    /**
     * Called once for each configured topic, in no defined order.
     */
    public interface Visitor {
        void visit(TopicConfiguration topic);
    }
}
