/*
 * Contract for a map keyed by parsed TopicName values, whose visit hands a name and stored values
 * to a Visitor callback.
 */
package com.welnetia.gateway.jms.server.service.jms;

public interface TopicNameMap<V> {
    
    V put(TopicName name, V value);
    
    V get(TopicName name);
    
    V remove(TopicName name);
    
    void visit(TopicName name, Visitor<V> visitor);
    
    boolean isEmpty();
    
    public static interface Visitor<V> {
        
        void visit(TopicName name, V obj);
        
    }

}
