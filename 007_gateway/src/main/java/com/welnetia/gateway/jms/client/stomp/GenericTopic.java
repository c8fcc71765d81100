/*
 * Marks a destination as a JMS topic and exposes its topic name.
 */
package com.welnetia.gateway.jms.client.stomp;

import javax.jms.Topic;

interface GenericTopic extends GenericDestination, Topic {
    String getTopicName();
}
