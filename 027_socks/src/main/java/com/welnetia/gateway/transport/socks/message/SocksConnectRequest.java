/*
 * Carries the collection of SocksMethod values offered in the initial SOCKS exchange; getMethods
 * never returns null because a missing collection is replaced by a shared empty set.
 */
package com.welnetia.gateway.transport.socks.message;

import com.welnetia.gateway.transport.socks.SocksMessage;
import com.welnetia.gateway.transport.socks.SocksMethod;

import java.util.Collection;
import java.util.Collections;

public class SocksConnectRequest extends SocksMessage {

	/**
	 * Immutable shared default: adding to it throws UnsupportedOperationException.
	 */
	private static final Collection<SocksMethod> EMPTY_METHODS = Collections.emptySet();

	private Collection<SocksMethod> methods = EMPTY_METHODS;

	@Override
	public Kind getKind() {
		return Kind.CONNECT_REQUEST;
	}

	public Collection<SocksMethod> getMethods() {
		return methods;
	}

	public void setMethods(Collection<SocksMethod> methods) {
		// A non-null collection is kept by reference, so later changes made by the caller show
		// through getMethods.
		this.methods = (methods != null) ? methods : EMPTY_METHODS;
	}

	@Override
	public String toString() {
		return getClass().getName() + "[methods=" + methods + ']';
	}
}
