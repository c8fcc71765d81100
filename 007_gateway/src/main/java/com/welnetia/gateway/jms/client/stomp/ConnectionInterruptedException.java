/*
 * Signals an interrupted connection, built from a message, a message with an error code, or a
 * wrapped cause.
 */
package com.welnetia.gateway.jms.client.stomp;

public class ConnectionInterruptedException extends GenericException {
	private static final long serialVersionUID = 3934507309275960422L;
	
	public ConnectionInterruptedException(String s) {
		super(s);
	}

	public ConnectionInterruptedException(String s, String errorCode) {
		super(s, errorCode);
	}
	
	public ConnectionInterruptedException(Exception e) {
		super(e);
	}
}
