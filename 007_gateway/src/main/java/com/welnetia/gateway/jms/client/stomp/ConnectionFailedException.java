/*
 * Signals a failed connection, built from a message, a message plus error code, or a wrapped
 * cause.
 */
package com.welnetia.gateway.jms.client.stomp;

public class ConnectionFailedException extends GenericException {
	private static final long serialVersionUID = 366078387829158551L;
	
	public ConnectionFailedException(String s) {
		super(s);
	}

	public ConnectionFailedException(String s, String errorCode) {
		super(s, errorCode);
	}

	public ConnectionFailedException(Exception e) {
		super(e);
	}
}
