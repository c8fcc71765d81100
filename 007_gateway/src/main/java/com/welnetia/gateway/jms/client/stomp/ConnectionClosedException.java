/*
 * Signals that the connection was closed, built from a reason text, a reason with an error code,
 * or a wrapped cause.
 */
package com.welnetia.gateway.jms.client.stomp;

public class ConnectionClosedException extends GenericException {
	private static final long serialVersionUID = -9045182584210376105L;
	
	public ConnectionClosedException(String reason) {
		super(reason);
	}

	public ConnectionClosedException(String reason, String errorCode) {
		super(reason, errorCode);
	}
	
	public ConnectionClosedException(Exception e) {
		super(e);
	}
}
