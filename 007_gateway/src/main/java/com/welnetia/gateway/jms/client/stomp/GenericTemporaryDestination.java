/*
 * Destination that can report whether it is valid and be marked invalid.
 */
package com.welnetia.gateway.jms.client.stomp;

interface GenericTemporaryDestination extends GenericDestination {
	
	boolean isValid();
	void invalidate();
}
