/*
 * Signals a disconnected connection, built from a message, a message with an error code, or a
 * wrapped cause exception.
 */
package com.welnetia.gateway.jms.client.stomp;

public class ConnectionDisconnectedException extends GenericException {
	private static final long serialVersionUID = -3875525128898192273L;
	
	public ConnectionDisconnectedException(String s) {
		super(s);
	}

	public ConnectionDisconnectedException(String s, String errorCode) {
		super(s, errorCode);
	}
	
	public ConnectionDisconnectedException(Exception e) {
		super(e);
	}
}
