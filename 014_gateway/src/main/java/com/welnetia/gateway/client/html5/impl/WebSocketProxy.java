/*
 * Tracks the ready state of a bridged WebSocket and turns bridge events into listener callbacks.
 * eventReceived takes a handler id, an event kind and parameters from the bridge. It first clears
 * authentication state for every kind except AUTHENTICATE, then dispatches to a handle method that
 * updates readyState and notifies the single listener. Subclasses implement sending and
 * disconnecting and wrap their close steps in preDisconnect and postDisconnect. setListener must
 * be called before any event arrives, because the handlers call the listener without a null check.
 */
package com.welnetia.gateway.client.html5.impl;

import com.welnetia.gateway.client.html5.ByteBuffer;
import com.welnetia.gateway.client.security.ChallengeRequest;

import java.net.URI;
import java.nio.charset.Charset;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class WebSocketProxy extends Proxy {

	private static final String CLASS_NAME = WebSocketProxy.class.getName();
	private static final Logger LOG = Logger.getLogger(CLASS_NAME);

	static final String WEBSOCKET = "websocketdelegate";
	static final String ERROR = "error";
	/**
	 * Framing markers used by subclasses: text frames sit between 0x00 and 0xFF, and binary frames
	 * start with 0x80 followed by an encoded length.
	 */
	static final byte WS_TEXT_FRAME_START = (byte) 0x00;
	static final byte WS_TEXT_FRAME_END = (byte) 0xFF;
	static final byte WS_BINARY_FRAME_START = (byte) 0x80;
	static final Charset UTF_8 = Charset.forName("UTF-8");

	/**
	 * Starts as CONNECTING, becomes OPEN on an OPEN event, and becomes CLOSED on close or
	 * disconnect; a CLOSED proxy refuses processConnect.
	 */
	private ReadyState readyState = ReadyState.CONNECTING;
	// EventListeners
	WebSocketProxyListener listener;

	public WebSocketProxy() {
		LOG.entering(CLASS_NAME, "<init>");
	}

	// readyState
	private void setReadyState(ReadyState readyState) {
		// Each state change is also reported to the listener as a ReadyStateEvent.
		this.readyState = readyState;
		this.listener.readyStateChanged(new ReadyStateEvent(this, readyState));
	}

	public void processConnect(URI uri, String protocol) {

		LOG.entering(CLASS_NAME, "connect", new Object[] { uri, protocol });
		if (uri == null) {
			LOG.severe("WebSocket URL is null");
			throw new IllegalArgumentException("WebSocket URL is null");
		}

		setUri(uri);
		String scheme = uri.getScheme();
		// Only ws and wss pass, compared case-sensitively; e.g. "http" or "WS" throws.
		if (!(scheme.equals("ws") || scheme.equals("wss"))) {
			throw new IllegalArgumentException("Invalid WebSocket scheme, has to be ws or wss: " + uri.toString());
		}

		// A proxy that has reached CLOSED cannot be connected again.
		if (this.readyState == ReadyState.CLOSED) {
			throw new IllegalStateException("WebSocket is already closed");
		}
	}

	public synchronized void processConnect(URI uri) throws Exception {
		LOG.entering(CLASS_NAME, "connect", uri);
		this.processConnect(uri, null);
	}

	public abstract void processDisconnect() throws Exception;

	public abstract void processBinaryMessage(ByteBuffer data);

	public abstract void processTextMessage(String data);

	public abstract int getBufferedAmount();

	protected void handleClearAuthenticationCredentials() {
	}

	void handleConnectionOpened() {
		LOG.entering(CLASS_NAME, "handleConnectionOpened");
		setReadyState(ReadyState.OPEN);
		listener.connectionOpened(new WebSocketProxyEvent(this, WebSocketProxyEvent.Kind.OPEN, (ByteBuffer) null));
	}

	void handleConnectionClosed() {
		LOG.entering(CLASS_NAME, "handleConnectionClosed");
		// Already closed: do not report the close again
		if (this.readyState == ReadyState.CLOSED) {
			return;
		}
		setReadyState(ReadyState.CLOSED);
		listener.connectionClosed(new WebSocketProxyEvent(this, WebSocketProxyEvent.Kind.CLOSE, (ByteBuffer) null));
	}

	void handleMessageReceived(ByteBuffer data) {
		LOG.entering(CLASS_NAME, "handleMessageReceived", data);
		// The hex dump is only built when FINEST is enabled, so ordinary messages are not
		// formatted.
		if (LOG.isLoggable(Level.FINEST)) {
			LOG.log(Level.FINEST, data.getHexDump());
		}
		listener.messageReceived(new WebSocketProxyEvent(this, WebSocketProxyEvent.Kind.MESSAGE, data));
	}

	protected void preDisconnect() {
		LOG.entering(CLASS_NAME, "preDisconnect");
		// Only an OPEN proxy may be disconnected; CONNECTING or CLOSED throws.
		if (this.readyState != ReadyState.OPEN) {
			throw new RuntimeException("Attempting to disconnect an unopen WebSocket");
		}
	}

	protected void postDisconnect() {
		LOG.entering(CLASS_NAME, "postDisconnect");
		// The handler id becomes -1 and the URI is dropped, so the proxy no longer points at its
		// bridge registration.
		this.handlerId = -1;
		this.uri = null;
		setReadyState(ReadyState.CLOSED);
	}

	protected void handleConnectionFailed() {
		LOG.entering(CLASS_NAME, "connectionFailed");
		listener.connectionFailed(new WebSocketProxyEvent(this, WebSocketProxyEvent.Kind.CONNECTION_FAILED, (String) null));
	}

	protected void handleAuthenticationRequested(ChallengeRequest challengeRequest) {
		LOG.entering(CLASS_NAME, "authenticationRequested", challengeRequest);
		LOG.warning("Nothing fired on authenticationRequested message!");
	}

	protected void handleRedirected(String location) {
		LOG.entering(CLASS_NAME, "redirected", location);
		listener.redirected(new WebSocketProxyRedirectEvent(this, location));
	}

	@Override
	final void eventReceived(Integer handlerId, XoaEvent.XoaEventKind eventName, Object[] params) {
		LOG.entering(CLASS_NAME, "eventReceived", new Object[] { handlerId, eventName, params });
		if (LOG.isLoggable(Level.FINEST)) {
			LOG.log(Level.FINEST, "SOA <-- XOA:id = " + handlerId + " name: " + eventName);
		}
		// Any event other than AUTHENTICATE ends a challenge sequence, so credentials and the
		// handler chain are reset first; AUTHENTICATE keeps them so the chained handler answers
		// the next challenge.
		switch (eventName) {
		case AUTHENTICATE: // do nothing
			break; // keep the authentication state
		default:
			this.handleClearAuthenticationCredentials();
		}

		// Dispatch events
		switch (eventName) {
		case AUTHENTICATE:
			// params[0] is the challenge text; uri must still be set here, which holds between
			// connect and postDisconnect.
			handleAuthenticationRequested(new ChallengeRequest(this.uri.toString(), (String) params[0]));
			break;
		case OPEN:
			handleConnectionOpened();
			break;
		case CLOSED:
			handleConnectionClosed();
			break;
		case MESSAGE:
			// The payload arrives as a java.nio buffer and is wrapped in the gateway ByteBuffer
			// type before it reaches the listener.
			java.nio.ByteBuffer buf = (java.nio.ByteBuffer) params[0];

			ByteBuffer messageBuffer = ByteBuffer.wrap(buf);

			handleMessageReceived(messageBuffer);
			break;
		case ERROR:
			handleConnectionFailed();
			break;

		case REDIRECT:
			handleRedirected((String) params[0]);
			break;
		default:
			break;
		}

	}

	public void setListener(WebSocketProxyListener listener) {
		this.listener = listener;
	}
}
