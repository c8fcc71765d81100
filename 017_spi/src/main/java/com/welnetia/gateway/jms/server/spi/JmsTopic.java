/*
 * Topic kinds passed as topicKind to the JmsAuthorization subscribe, publish and receive checks.
 */
package com.welnetia.gateway.jms.server.spi;

public enum JmsTopic {
    TOPIC,
    TEMPORARY_TOPIC,
    REMOTE_TEMPORARY_TOPIC
}
