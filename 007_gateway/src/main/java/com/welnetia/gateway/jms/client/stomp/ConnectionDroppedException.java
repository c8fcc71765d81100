/*
 * Signals a dropped connection, built from a message, a message plus error code, or a wrapped
 * cause.
 */
package com.welnetia.gateway.jms.client.stomp;

public class ConnectionDroppedException extends GenericException {
	private static final long serialVersionUID = -3875525128898192273L;
	
	public ConnectionDroppedException(String s) {
		super(s);
	}

	public ConnectionDroppedException(String s, String errorCode) {
		super(s, errorCode);
	}
	
	public ConnectionDroppedException(Exception e) {
		super(e);
	}
}
