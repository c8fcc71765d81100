/*
 * Marker type that adds nothing to a topic destination.
 */
package com.welnetia.gateway.jms.client.stomp;

interface GenericRemoteTemporaryTopic extends GenericTopic {

}
