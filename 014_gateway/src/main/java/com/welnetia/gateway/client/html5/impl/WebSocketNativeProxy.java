/*
 * Connects a WebSocketProxy to a native WebSocket on the far side of the bridge. processConnect
 * validates and stores the URI through the superclass, then registers this object with BridgeUtil
 * and posts a CREATE event carrying the returned handler id. Outgoing text and binary messages are
 * framed into java.nio buffers and posted as POSTMESSAGE events under that id, and
 * processDisconnect posts DISCONNECT before running the superclass close steps. Authentication
 * challenges are answered by a ChallengeHandler, and the next handler in the chain is kept in
 * challengeResponse between challenges.
 */
package com.welnetia.gateway.client.html5.impl;

import com.welnetia.gateway.client.security.ChallengeHandler;
import com.welnetia.gateway.client.security.ChallengeHandlers;
import com.welnetia.gateway.client.security.ChallengeRequest;
import com.welnetia.gateway.client.security.ChallengeResponse;

import java.io.ByteArrayOutputStream;
import java.net.URI;
import java.nio.ByteBuffer;
import java.util.logging.Level;
import java.util.logging.Logger;

/*
 * WebSocketProxy that hands WebSocket operations to a native implementation
 * across the bridge, framing text and binary messages before posting them.
 */
public class WebSocketNativeProxy extends WebSocketProxy {
	private static final String CLASS_NAME = WebSocketNativeProxy.class.getName();
	private static final Logger LOG = Logger.getLogger(CLASS_NAME);
	protected String protocol;
	/**
	 * Starts with no credentials and no chained handler, so the first challenge falls back to
	 * ChallengeHandlers.getDefault().
	 */
	protected ChallengeResponse challengeResponse = new ChallengeResponse(null, null);

	public WebSocketNativeProxy() {
		LOG.entering(CLASS_NAME, "<init>");
	}

	@Override
	public synchronized void processConnect(URI uri, String protocol) {
		LOG.entering(CLASS_NAME, "processConnect", new Object[] { uri, protocol });
		// Stored before the superclass call because initImplementation reads it; if the superclass
		// rejects the URI, no bridge registration happens.
		this.protocol = protocol;
		super.processConnect(uri, protocol);
		initImplementation();
	}

	@Override
	public void processTextMessage(String data) {
		LOG.entering(CLASS_NAME, "processTextMessage", data);
		byte bytes[] = StringUtils.getUtf8Bytes(data);
		// Text frame layout is 0x00, the UTF-8 bytes, then 0xFF; e.g. "hi" gives 2 payload bytes
		// plus 2 markers, a 4-byte buffer.
		ByteBuffer wrappedData = ByteBuffer.allocate(bytes.length + 2);
		wrappedData.put(WS_TEXT_FRAME_START);
		wrappedData.put(bytes);
		wrappedData.put(WS_TEXT_FRAME_END);
		// Flip sets the limit to the written length and the position to 0, so the bridge reads the
		// whole frame.
		wrappedData.flip();
		BridgeUtil.processEvent(new XoaEvent(this.handlerId, XoaEvent.XoaEventKind.POSTMESSAGE, new Object[] { wrappedData }));
	}

	@Override
	public void processBinaryMessage(com.welnetia.gateway.client.html5.ByteBuffer data) {
		LOG.entering(CLASS_NAME, "processBinaryMessage", data);
		// Reserves 6 bytes beyond the payload for the 0x80 marker and the length bytes produced by
		// WebSocketUtil.encodeLength.
		ByteBuffer wrappedData = ByteBuffer.allocate(data.remaining() + 6);
		wrappedData.put(WS_BINARY_FRAME_START);
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		WebSocketUtil.encodeLength(os, data.remaining());
		wrappedData.put(os.toByteArray());
		// Copies only the remaining bytes straight from the backing array, offset by arrayOffset
		// plus position, so the position of data itself is not advanced.
		wrappedData.put(data.array(), data.arrayOffset() + data.position(), data.remaining());
		wrappedData.flip();
		// Now send it across the JS bridge
		BridgeUtil.processEvent(new XoaEvent(this.handlerId, XoaEvent.XoaEventKind.POSTMESSAGE, new Object[] { wrappedData }));

	}

	@Override
	public int getBufferedAmount() {
		// Always reports 0, because each message is posted to the bridge as soon as it is framed.
		return 0;
	}


	@Override
	public synchronized void processDisconnect() {
		LOG.entering(CLASS_NAME, "processDisconnect");
		// Throws unless readyState is OPEN, so DISCONNECT is only posted for an open socket.
		super.preDisconnect();
		try {
			XoaEvent wse = new XoaEvent(this.handlerId, XoaEvent.XoaEventKind.DISCONNECT, new String[] {});
			// Now send it across the JS bridge
			LOG.entering(CLASS_NAME, "dispatchEvent", wse);
			BridgeUtil.processEvent(wse);
		} finally {
			// The nested finally blocks make the close notification and the reset in
			// postDisconnect run even if posting DISCONNECT or notifying the listener throws.
			try {
				this.handleConnectionClosed();
			} finally {
				super.postDisconnect();
			}
		}
	}

	private void initImplementation() {
		LOG.entering(CLASS_NAME, "initImplementation");
		// Now send the message across the JS bridge
		try {
			// A: register proxy object
			this.handlerId = BridgeUtil.registerProxy(this);

			// B: create a WebSocket on the JS end
			String[] params;
			// The protocol is sent as a fourth parameter only when one was given; otherwise CREATE
			// carries the id, the WEBSOCKET tag and the URI.
			if (this.protocol != null) {
				params = new String[] { this.handlerId.toString(), "WEBSOCKET", this.uri.toString(), this.protocol };
			} else {
				params = new String[] { this.handlerId.toString(), "WEBSOCKET", this.uri.toString() };
			}
			BridgeUtil.processEvent(new XoaEvent(this.handlerId, XoaEvent.XoaEventKind.CREATE, params));
		} catch (Exception ex) {
			// A failure in registration or in the CREATE post is logged and reported to the
			// listener as a failed connection instead of being thrown.
			LOG.log(Level.INFO, "While initializing WebSocketNativeProxy: " + ex.getMessage(), ex);
			this.handleConnectionFailed();
		}

	}

	protected void connectFailed() {
		LOG.entering(CLASS_NAME, "connectFailed");
	}

	/**
	 * Posts the token under this proxy's handler id; handleAuthenticationRequested calls it once a
	 * challenge has been answered.
	 */
	public void processAuthorize(String authorizeToken) {
		LOG.entering(CLASS_NAME, "processAuthorize");
		BridgeUtil.processEvent(new XoaEvent(this.handlerId, XoaEvent.XoaEventKind.AUTHORIZE, new Object[] { authorizeToken }));
	}

	@Override
	protected void handleAuthenticationRequested(ChallengeRequest challengeRequest) {
		LOG.entering(CLASS_NAME, "handleAuthenticationRequested");
		super.handleAuthenticationRequested(challengeRequest);

		ChallengeHandler challengeHandler;
		// Prefers the handler chained by the previous response; after
		// handleClearAuthenticationCredentials that chained handler is the default one.
		if (this.challengeResponse.getNextChallengeHandler() == null) {
			challengeHandler = ChallengeHandlers.getDefault();
		} else {
			challengeHandler = this.challengeResponse.getNextChallengeHandler();
		}

		// Every failure path below closes the connection before throwing, so the listener receives
		// CLOSE before the exception reaches the caller.
		if (challengeHandler == null) {
			handleConnectionClosed();
			throw new IllegalStateException("No challenge handler available for challenge " + challengeRequest);
		}
		try {
			this.challengeResponse = challengeHandler.handle(challengeRequest);
		} catch (Exception e) {
			handleConnectionClosed();
			throw new IllegalStateException("Unexpected error processing challenge: " + challengeRequest, e);
		}

		if (this.challengeResponse == null) {
			handleConnectionClosed();
			throw new IllegalStateException("Unsupported challenge " + challengeRequest);
		}
		// Get password from challenge response and send to XOA
		char[] authResponse = this.challengeResponse.getCredentials();
		if (authResponse == null) {
			handleConnectionClosed();
			throw new IllegalStateException("No response possible for challenge");
		}
		// Send the credentials across the bridge
		processAuthorize(String.valueOf(authResponse));
		// Credentials are cleared right after sending; the next challenge uses the handler chained
		// by this response.
		this.challengeResponse.clearCredentials();
	}

	@Override
	public void handleClearAuthenticationCredentials() {
		// Called by eventReceived for every bridge event except AUTHENTICATE: held credentials are
		// wiped and the chain restarts from the default handler.
		if (this.challengeResponse != null) {
			this.challengeResponse.clearCredentials();
		}
		this.challengeResponse = new ChallengeResponse(null, ChallengeHandlers.getDefault());
	}
	
}
