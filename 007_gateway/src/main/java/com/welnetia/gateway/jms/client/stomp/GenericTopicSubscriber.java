/*
 * Joins the client's consumer type with JMS TopicSubscriber and adds no members.
 */
package com.welnetia.gateway.jms.client.stomp;

import javax.jms.TopicSubscriber;

interface GenericTopicSubscriber extends GenericMessageConsumer, TopicSubscriber {
}
