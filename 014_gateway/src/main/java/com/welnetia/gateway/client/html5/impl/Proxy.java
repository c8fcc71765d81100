package com.welnetia.gateway.client.html5.impl;

import java.net.URI;
import java.util.logging.Logger;

/**
 * Abstract proxy for an object bridged between JavaScript and Java. Events from the bridge are
 * dispatched to the proxy by its handler id.
 */
public abstract class Proxy {
	private static final String CLASS_NAME = Proxy.class.getName();
	private static final Logger LOG = Logger.getLogger(CLASS_NAME);

	// Proxy object has a uri.
	URI uri;

	// ID that identifies the Proxy Object.
	Integer handlerId;

	/**
	 * Proxy method to get the URI of the proxy object requested.
	 * @return URI uri
	 */
	public URI getUri() {
		return this.uri;
	}

	/**
	 * Set the URI of the proxy object requested.
	 * @param uri
	 */
	void setUri(URI uri) {
		this.uri = uri;
	}

	/**
	 * Set handler id of the Proxy Object.
	 * @param handlerId
	 */
	void setHandlerId(Integer handlerId) {
		// HttpRequestProxy assigns handlerId directly from BridgeUtil.registerProxy on each open,
		// replacing any earlier value.
		this.handlerId = handlerId;
	}

	/**
	 * Default Constructor for the Proxy Object.
	 */
	public Proxy() {
		// uri is still null here because this runs before any subclass sets it.
		LOG.entering(CLASS_NAME, "<init>", uri);
	}

	/**
	 * An XoaEvent has been received and now has to be dispatched based upon the XoaEventKind.
	 */
	abstract void eventReceived(Integer handlerId, XoaEvent.XoaEventKind name, Object[] args);
}
