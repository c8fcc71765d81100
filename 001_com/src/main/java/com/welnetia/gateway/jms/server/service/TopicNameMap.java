/*
 * Maps TopicName keys to values through put, get and remove, and lets a Visitor walk entries for
 * an input name.
 */
package com.welnetia.gateway.jms.server.service;

public interface TopicNameMap<V> {
    V put(TopicName topicName, V candidate);
    V get(TopicName candidate);
    boolean isEmpty();
    V remove(TopicName candidate);
    
    void visit(TopicName input, Visitor<V> visitor);
    
    interface Visitor<V> {
        void visit(TopicName t, V v);
    }
    
}
