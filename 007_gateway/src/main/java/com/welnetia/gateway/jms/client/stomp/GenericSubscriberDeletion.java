/*
 * Wraps one durable name, set in the constructor and read through a getter.
 */
package com.welnetia.gateway.jms.client.stomp;

class GenericSubscriberDeletion {
	String durableName;
	
	GenericSubscriberDeletion(String durableName) {
		this.durableName = durableName;		
	}
	
	String getDurableName() {
		return durableName;
	}
}
