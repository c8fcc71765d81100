/*
 * Signals a restored connection, built from a message, a message with an error code, or a wrapped
 * cause.
 */
package com.welnetia.gateway.jms.client.stomp;

public class ConnectionRestoredException extends GenericException {
	private static final long serialVersionUID = 3934507309275960422L;
	
	public ConnectionRestoredException(String s) {
		super(s);
	}

	public ConnectionRestoredException(String s, String errorCode) {
		super(s, errorCode);
	}
	
	public ConnectionRestoredException(Exception e) {
		super(e);
	}
}
