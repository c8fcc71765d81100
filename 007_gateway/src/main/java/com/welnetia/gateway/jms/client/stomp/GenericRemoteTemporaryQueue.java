/*
 * Marker type that adds nothing to a queue destination.
 */
package com.welnetia.gateway.jms.client.stomp;

interface GenericRemoteTemporaryQueue extends GenericQueue {

}
