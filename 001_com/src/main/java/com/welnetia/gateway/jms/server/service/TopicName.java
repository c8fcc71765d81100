/*
 * Declares a topic name with equality, hashing, wildcard detection and inclusion testing.
 */
package com.welnetia.gateway.jms.server.service;

public interface TopicName {
    boolean equals(Object other);
    int hashCode();
    boolean isWildcard();
    boolean includes(TopicName other);
}
