/*
 * Carries a bridged WebSocket event to a WebSocketProxyListener, with the proxy as source. It
 * holds the event kind plus either a message payload or a redirect location, never both.
 */
package com.welnetia.gateway.client.html5.impl;

import com.welnetia.gateway.client.html5.ByteBuffer;

import java.util.EventObject;
import java.util.logging.Logger;

public class WebSocketProxyEvent extends EventObject {

	private static final String CLASS_NAME = WebSocketProxyEvent.class.getName();
	private static final Logger LOG = Logger.getLogger(CLASS_NAME);

	private static final long serialVersionUID = 3923819890896157392L;

	private final Kind kind;
	private final ByteBuffer data;
	private final String location;

	/**
	 * Used for OPEN, CLOSE and MESSAGE events; data is null except for MESSAGE.
	 */
	public WebSocketProxyEvent(Object source, Kind kind, ByteBuffer data) {
		super(source);
		LOG.entering(CLASS_NAME, "<init>", new Object[] { source, kind, data });
		this.kind = kind;
		this.data = data;
		this.location = null;
	}

	/**
	 * Used for REDIRECT and CONNECTION_FAILED events; location can be null, as it is on a
	 * connection failure.
	 */
	public WebSocketProxyEvent(WebSocketProxy source, Kind kind, String location) {
		super(source);
		LOG.entering(CLASS_NAME, "<init>", new Object[] { source, kind, location });
		this.kind = kind;
		this.data = null;
		this.location = location;
	}

	public Kind getKind() {
		return kind;
	}

	public ByteBuffer getData() {
		return data;
	}

	public String getLocation() {
		return location;
	}

	public static enum Kind {
		OPEN, MESSAGE, CLOSE, CONNECTION_FAILED, REDIRECT, READY_STATE;
	}

}
