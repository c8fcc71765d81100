/*
 * Temporary topic type joining the topic, JMS temporary and validity interfaces, plus delete.
 */
package com.welnetia.gateway.jms.client.stomp;

import javax.jms.TemporaryTopic;

interface GenericTemporaryTopic extends GenericTopic, TemporaryTopic, GenericTemporaryDestination {
	public void delete();
}
