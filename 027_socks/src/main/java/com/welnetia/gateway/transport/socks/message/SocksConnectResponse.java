/*
 * Carries the single SocksMethod chosen in reply to the client's offered methods; it stays null
 * until setMethod is called.
 */
package com.welnetia.gateway.transport.socks.message;

import com.welnetia.gateway.transport.socks.SocksMessage;
import com.welnetia.gateway.transport.socks.SocksMethod;

/**
 * Response for initial client - server SOCKS communication.
 */
public class SocksConnectResponse extends SocksMessage {

	private SocksMethod method;

	@Override
	public Kind getKind() {
		return Kind.CONNECT_RESPONSE;
	}

	public SocksMethod getMethod() {
		return method;
	}

	public void setMethod(SocksMethod method) {
		this.method = method;
	}

	@Override
	public String toString() {
		// Uses the simple class name, unlike the other messages here, which print the fully
		// qualified name.
		return getClass().getSimpleName() + "[method=" + method + ']';
	}
}
