/*
 * Sends each non-empty outgoing buffer to the configured remote address over a new bridge
 * connection, and closes that connection when the write finishes. The factory and address setters
 * must be called before the first write, because every write uses both. Each write is a blocking
 * connect followed by an asynchronous write. A failed send is reported on the original write
 * request's future. Empty buffers open no connection.
 */
package com.welnetia.gateway.jms.server.service.notify.filter;

import com.welnetia.gateway.server.address.ResourceAddress;
import com.welnetia.gateway.server.transport.BridgeConnector;
import com.welnetia.gateway.server.transport.BridgeServiceFactory;
import com.welnetia.mina.filter.util.WriteRequestFilterEx;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.filterchain.IoFilter;
import org.apache.mina.core.future.ConnectFuture;
import org.apache.mina.core.future.IoFutureListener;
import org.apache.mina.core.future.WriteFuture;
import org.apache.mina.core.service.IoHandlerAdapter;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.core.write.WriteRequest;
import org.slf4j.Logger;

/*
 * Sends each written buffer to APNS over a new connection to the remote address,
 * closing that connection once the write completes.
 */
public class NotifyClientFilter extends WriteRequestFilterEx {

	private final Logger logger;
	/**
	 * Dereferenced on every write, so a write before this is set fails.
	 */
	private BridgeServiceFactory bridgeServiceFactory;
	/**
	 * Used both to create the connector and as the target it connects to.
	 */
	private ResourceAddress remoteAddress;
	
	public NotifyClientFilter(Logger logger) {
		this.logger = logger;
	}
	
	public void setBridgeServiceFactory(BridgeServiceFactory bridgeServiceFactory) {
		this.bridgeServiceFactory = bridgeServiceFactory;
	}

	public void setRemoteAddress(ResourceAddress remoteAddress) {
		this.remoteAddress = remoteAddress;
	}
	
	@Override
	public void exceptionCaught(IoFilter.NextFilter nextFilter, IoSession session, Throwable cause) {
		logger.warn(String.format("cause: %s", cause), cause);
		
	}

	@Override
	protected Object doFilterWrite(IoFilter.NextFilter nextFilter, final IoSession session, final WriteRequest writeRequest, Object message) throws Exception {
		final IoBuffer buf = (IoBuffer) message;
		// An empty buffer has nothing to send, so it is dropped before any connection is made.
		if (!buf.hasRemaining()) {
			return null;
		}

		// A fresh connector on each write gives each notification its own short-lived connection.
		final BridgeConnector connector = this.bridgeServiceFactory.newBridgeConnector(remoteAddress);
		// The handler only logs session exceptions, and includes the stack trace only when debug
		// logging is on.
		final ConnectFuture connect = connector.connect(remoteAddress, new IoHandlerAdapter() {

			@Override
			public void exceptionCaught(IoSession session, Throwable cause) throws Exception {
				if (logger.isDebugEnabled()) {
					logger.warn(String.format("Exception on session %s: %s", session, cause), cause);
				} else if (logger.isWarnEnabled()) {
					logger.warn(String.format("Exception on session %s: %s", session, cause));
				}
			}
			
		}, null);
		
		// Blocks the writing thread until the connect attempt ends, because the session is needed
		// for the write below.
		connect.awaitUninterruptibly();
		final WriteFuture writeFuture = connect.getSession().write(buf);
		writeFuture.addListener(new IoFutureListener<WriteFuture> () {
			@Override
			public void operationComplete(WriteFuture future) {
				if (!future.isWritten()) {
					Throwable cause = future.getException();
					if (NotifyClientFilter.this.logger.isDebugEnabled()) {
						NotifyClientFilter.this.logger.debug(String.format("sending of notification via APNS failed: %s", cause));
					}
					// Copies the failure onto the original write request's future, so whoever
					// wrote to this filter sees the send fail.
					writeRequest.getFuture().setException(cause);
				}
				else {
					if (NotifyClientFilter.this.logger.isDebugEnabled()) {
						NotifyClientFilter.this.logger.debug("succesfully sent notification via APNS");
					}
				}
				// Runs on success and on failure alike, so the per-write connection is always
				// released.
				future.getSession().close();
			}
		});
		
		return null;
	}

}
