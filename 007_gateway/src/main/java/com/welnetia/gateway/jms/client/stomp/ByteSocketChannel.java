/*
 * Adapts a ByteSocket to the GenericChannel contract. Socket open, message and close events are
 * forwarded to a single listener, and send failures are turned into IOExceptions. The listener
 * must be set before the socket raises any event, because the callbacks use it without a null
 * check.
 */
package com.welnetia.gateway.jms.client.stomp;

import com.welnetia.gateway.client.html5.ByteBuffer;
import com.welnetia.gateway.client.html5.ByteSocket;
import com.welnetia.gateway.client.html5.ByteSocketEvent;
import com.welnetia.gateway.client.html5.ByteSocketListener;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

class ByteSocketChannel implements GenericChannel {
	private final ByteSocket byteSocket;
    private final URI location;
    private final String protocol;

	/**
	 * Read by the socket callbacks and set only through setListener, not through the constructor.
	 */
	private GenericChannelListener listener;

	public ByteSocketChannel(URI location) throws URISyntaxException, Exception {
		this(location, null);
	}

	public ByteSocketChannel(URI location, String protocol) throws Exception {
        this.byteSocket = new ByteSocket();
        this.location = location;
        this.protocol = protocol;
		this.byteSocket.addByteSocketListener(new ByteSocketListener() {

			@Override
			public void onOpen(ByteSocketEvent evt) {
				listener.onOpen();
			}

			@Override
			public void onMessage(ByteSocketEvent evt) {
				listener.onMessage(evt.getData());
			}

			@Override
			public void onClose(ByteSocketEvent evt) {
				listener.onClose();
			}
		});
	}

	@Override
	public void connect() throws Exception {
	    // A null protocol, as left by the one-argument constructor, connects without naming a
	    // subprotocol.
	    if (protocol == null) {
	        byteSocket.connect(location);
	    }
	    else {
	        byteSocket.connect(location, protocol);
	    }
	}

	@Override
	public void close() throws Exception {
		// Close is skipped once the socket reports CLOSED, so a repeated close call does nothing
		// further.
		if (byteSocket.getReadyState() != ByteSocket.ReadyState.CLOSED) {
			byteSocket.close();
		}
	}

	@Override
	public void send(ByteBuffer buf) throws IOException {
		boolean success = false;
		try {
			if (byteSocket.send(buf)) {
				success = true;
			}
		}
		catch (IllegalStateException e) {
			// An IllegalStateException from the socket's send is reported as a closed connection,
			// not as a plain send failure.
			throw new IOException("Send failed: ByteSocket connection closed");
		}
			
		// A return value of false indicates the send failed,
		// so convert the failed boolean into an IOException.
		if (!success) {
			throw new IOException("Send failed");
		}
	}
	
	@Override
	public void setListener(GenericChannelListener listener) {
		this.listener = listener;
	}

}
