/*
 * Manages one gateway connection. It opens a channel from the factory, passes incoming bytes to
 * the codec, turns decoded frames into listener events, and encodes outgoing frames only when the
 * channel state allows them. The ChannelState machine and the flags connectedFrameReceived,
 * reconnecting, interrupted and serverDisconnecting together decide what a close means: a server
 * disconnect, a dropped session that starts reconnect attempts, a failed retry, or a final close.
 * setChannelFactory, setChannelListener and setExceptionListener must be called before connect,
 * because connect and the error paths use these fields without null checks.
 */
package com.welnetia.gateway.jms.client.internal;

import com.welnetia.gateway.client.common.util.WrappedByteBuffer;
import com.welnetia.gateway.jms.client.GenericException;
import com.welnetia.gateway.jms.client.JmsConnectionProperties;

import java.util.logging.Level;

import javax.jms.ExceptionListener;
import javax.jms.JMSException;

class JmsChannelImpl implements JmsChannel, GenericChannelListener, BumpCodecListener, JmsHandlerListener, ExceptionListener {

    private final String AUTHENTICATION_FAILED_ERROR_MESSAGE = "Authentication failed";
    private JmsConnectionProperties properties;
    /**
     * Counted down by attemptReconnect, and reset to properties.reconnectAttemptsMax each time a
     * connected session drops.
     */
    public int reconnectAttemptsRemaining = 0;
    private JmsChannelListener listener;
    private ExceptionListener exceptionListener;
    private JmsHandler handler;
    private final BumpCodec bumpCodec;
    private GenericChannelFactory channelFactory;
    private GenericChannel channel;
    private GenericSemaphore messageSemaphore = new GenericSemaphoreImpl();
    private final ChannelState channelState = new ChannelState();
    /**
     * Set by the first CONNECTED frame and never cleared here. It separates a drop after a working
     * session, which reconnects, from a failure during the handshake, which closes and reports the
     * error.
     */
    private boolean connectedFrameReceived = false;
    private boolean reconnecting = false;
    /**
     * True from a DISCONNECTED frame with keep-alive true until the next CONNECTED frame, so that
     * this CONNECTED is reported as onBrokerConnectionRestored instead of onReconnect.
     */
    private boolean interrupted = false;
    /**
     * Set when the server sends DISCONNECTED without keep-alive while we are not CLOSING. onClose
     * then reports onGatewayDisconnected and does not reconnect, and close() does not send its own
     * DISCONNECT.
     */
    private boolean serverDisconnecting = false;

    public JmsChannelImpl(JmsHandler handler, JmsConnectionProperties properties, BumpCodec codec) {
        this.handler = handler;
        this.handler.setListener(this);

        this.properties = properties;
        
        this.bumpCodec = codec;
        this.bumpCodec.setListener(this);
    }



	@Override
    public void setChannelListener(JmsChannelListener listener) {
        this.listener = listener;
    }

    @Override
    public void connect() throws JMSException {
        // Only a CLOSED channel may connect, so calling connect while connecting or connected
        // throws.
        if (!channelState.transitionIf(ChannelState.CLOSED, ChannelState.CONNECTING)) {
            throw new javax.jms.IllegalStateException("Cannot connect: connection not closed");
        }
        try {
            assert channel == null;
            channel = channelFactory.createChannel(this);
            channel.connect();
        } catch (Exception e) {
            // During reconnection a failed attempt goes through onClose. There, with reconnecting
            // set and a prior state of CONNECTING, it reports onReconnectFailed and schedules the
            // next attempt.
            if (reconnecting) {
                onClose();
            } else {
                channelState.transitionTo(ChannelState.CLOSED);
                channel = null;
                if (GenericLogger.isLoggable(Level.FINE)) {
                    GenericLogger.fine(e.getMessage() + "\n" + e.getStackTrace());
                }
                listener.onConnectionFailed(e.getMessage());
            }
        }
    }

    /**
     * Run by the connection-timeout thread. If no CONNECTED frame has arrived after
     * connectionTimeout, the channel is closed.
     */
    private void checkConnection() throws Exception {
        if (!connectedFrameReceived && channel != null) {
            channel.close();
        }
    }


	@Override
	public boolean isConnected() {
	    int state = channelState.getState();
	    return state == ChannelState.CONNECTED || state == ChannelState.CLOSING;
	}
    
    @Override
    public void onOpen() {
    	try {
	        // A first open runs handleOpen. A reopen during reconnection clears reconnecting and
	        // calls processOpen(true); it does not start the timeout thread or fire onOpen.
	        if (channelState.transitionIf(ChannelState.CONNECTING, ChannelState.CONNECTED)) {
	            if (!reconnecting) {
	            	handleOpen();
	            } else {
	                reconnecting = false;
	                handler.processOpen(true);
	            }
	        } else {
	            // An open in any other state closes the stray channel. If we are already
	            // CONNECTED, an IllegalStateException is thrown, caught below and passed to the
	            // exception listener.
	            if (channel != null) {
	                channel.close();
	                channel = null;
	            }
	            if (channelState.getState() == ChannelState.CONNECTED ) {
	                throw new IllegalStateException("Open fired during CONNECTED state");
	            }
	        }
    	} catch(Exception e) {
    		handleException(e);
    	}
    }

    @Override
    public void onClose() {
        // The previous state is read before moving to CLOSED, because the drop branch applies only
        // to a channel that had reached CONNECTED.
        int prevState = channelState.getState();
        channelState.transitionTo(ChannelState.CLOSED);
        if (channel != null) {
            channel = null;
        }
        if (serverDisconnecting) {
            listener.onGatewayDisconnected();
            handleClose();
        } else if (prevState == ChannelState.CONNECTED && connectedFrameReceived) {
            listener.onDropped();
            reconnecting = true;
            reconnectAttemptsRemaining = properties.reconnectAttemptsMax;
            interrupted = false;
            attemptReconnect();
        } else if (reconnecting) {
            listener.onReconnectFailed();
            // Each failed attempt waits reconnectDelay on a daemon thread before retrying, so the
            // callback thread is not held during the wait.
            Thread t = new Thread() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(properties.reconnectDelay);
                        attemptReconnect();
                    } catch (InterruptedException e) {
                    	handleException(e);
                    }
                }
            };
            t.setDaemon(true);
            t.start();
        } else {
            handleClose();
        }
    }

    @Override
    public void onClose(Exception exception) {
        // Before the handshake completes, a close with an exception only closes the channel and
        // reports the exception. No reconnect or close events are fired.
        if (connectedFrameReceived) {
            onClose();
        } else {
            if (channel != null) {
                // Just try to close the channel, whatever happens at this point isn't useful
                try {
                    channel.close();
                    channel = null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (exception != null) {
                JMSException ex = new JMSException(exception.getMessage());
            	handleException(ex);
            }
        }
    }

    @Override
    public void onError(Exception exception) {
        JMSException ex = new JMSException(exception.getMessage());
        ex.setLinkedException(exception);
        handleException(ex);
    }

    private void attemptReconnect() {
        // With -1 the counter is never decremented and attempts are unlimited. Once attempts are
        // exhausted, reconnecting is cleared and handleClose reports the final close.
        if (properties.reconnectAttemptsMax == -1 || reconnectAttemptsRemaining-- > 0) {
            try {
                // If close() cleared reconnecting during the delay, the attempt does nothing.
                if (reconnecting) {
                    channel = null;
                    connect();
                }
            } catch (Exception e) {
            	handleException(e);
            }
        } else {
            reconnecting = false;
            handleClose();
        }
    }

    @Override
    public void onMessage(final WrappedByteBuffer buffer) {
        // Decoding runs inside messageSemaphore.synchronize. Decode errors go to the exception
        // listener and are not thrown to the caller.
        messageSemaphore.synchronize(new GenericSemaphoreListener() {
			
			@Override
			public void whenAcquired(GenericSemaphore semaphore) {
				try {
					 bumpCodec.decode(buffer);
				 } catch(Exception e) {
					 handleException(e);
				 }
			}
		});
    }

    @Override
    public void onFrame(BumpFrame frame) {
        if (GenericLogger.isLoggable(Level.FINE)) {
            GenericLogger.fine("IN:  " + frame);
        }

        switch (frame.getFramecode()) {
        case CONNECTED:
            // Example: the first session gives firstTime, so onGatewayConnected fires. After a
            // keep-alive DISCONNECTED, onBrokerConnectionRestored fires. Otherwise the frame ends
            // a reconnect and onReconnect fires. The handler always sees the frame before the
            // listener.
            boolean firstTime = !connectedFrameReceived && !interrupted;
            boolean connectionRestored = interrupted;
            connectedFrameReceived = true;
            interrupted = false;
            handler.processFrame(frame);
            if (firstTime) {
                listener.onGatewayConnected();
            } else if (connectionRestored) {
            	listener.onBrokerConnectionRestored();
            } else {
                listener.onReconnect();
            }
            break;
        case DISCONNECTED:
        	// keep-alive true means only the broker link dropped and the gateway channel stays
        	// open. Otherwise, a DISCONNECTED that we did not request marks the disconnect as
        	// server-initiated.
        	Boolean keepAlive = (Boolean)frame.getHeader("keep-alive");
        	if(keepAlive != null && keepAlive) {
        		interrupted = true;
                listener.onBrokerConnectionInterrupted();
        	} else {
                if(channelState.getState() != ChannelState.CLOSING) {
                    serverDisconnecting = true;
                }
        	}
            handler.processFrame(frame);
            break;
        case ERROR:
        	// Before CONNECTED, an ERROR is a handshake failure. A message header equal to
        	// "Authentication failed" gives onAuthenticationFailed, and any other message goes to
        	// onConnectionFailed; the handler does not see the frame.
        	if(!connectedFrameReceived) {
        		String errorMessage = (String)frame.getHeader("message");
        		if(AUTHENTICATION_FAILED_ERROR_MESSAGE.equals(errorMessage)) {
        			listener.onAuthenticationFailed();
        		} else {
        			listener.onConnectionFailed(errorMessage);
        		}
        	} else {
                handler.processFrame(frame);
        	}
        	break;
        default:
            handler.processFrame(frame);
            break;
        }
    }

	@Override
	public void frameWritten(BumpFrame frame) {
		write(frame);
	}

    

	@Override
    public void close() {
        int state =  channelState.getState();
        // A close during a pending reconnect attempt stops reconnecting and closes that attempt's
        // channel, leaving the state unchanged.
        if (state == ChannelState.CONNECTING && reconnecting) {
            reconnecting = false;
            if (channel != null) {
                try {
                    channel.close();
                } catch (Exception e) {
                	handleException(e);
                }
            }
        } else if (state == ChannelState.CLOSING || state == ChannelState.CLOSED) {
            if (reconnecting) {
                reconnecting = false;
            }
        } else {
            channelState.transitionTo(ChannelState.CLOSING);
            // DISCONNECT is sent only from CONNECTED, and only when the server has not already
            // disconnected.
            boolean sendDisconnect = state == ChannelState.CONNECTED && !serverDisconnecting;
            cleanup(sendDisconnect);
        }
    }

    private void cleanup(boolean sendDisconnect) {
        if (sendDisconnect) {
        	BumpFrame frame = new BumpFrame(BumpFrame.Framecode.DISCONNECT);
            write(frame);
        }
        // The channel is closed on a daemon thread only after shutdownDelay, so the DISCONNECT
        // written above goes out first.
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(properties.shutdownDelay);
                    if (channel != null) {
                        channel.close();
                    }
                } catch (Exception e) {
                	handleException(e);
                }
            }
        }, "Connection Shutdown Thread");
        t.setDaemon(true);
        t.start();
    }

    @Override
    public void setChannelFactory(GenericChannelFactory channelFactory) {
        this.channelFactory = channelFactory;
    }

    @Override
    public GenericChannelFactory getChannelFactory() {
        return channelFactory;
    }

    ChannelState getChannelState() {
        return channelState;
    }
    


    public void write(BumpFrame frame) {
        if (GenericLogger.isLoggable(Level.FINE)) {
            GenericLogger.fine("OUT: " + frame);
        }
        // Frames are sent in three cases: any frame while CONNECTED, CONNECT while CONNECTING, and
        // DISCONNECT while CLOSING. Every other frame is dropped without an error.
        if (channelState.getState() == ChannelState.CONNECTED || (channelState.getState() == ChannelState.CONNECTING && frame.getFramecode() == BumpFrame.Framecode.CONNECT)
                || (channelState.getState() == ChannelState.CLOSING && frame.getFramecode() == BumpFrame.Framecode.DISCONNECT)) {
            assert channel != null;
            try {
                WrappedByteBuffer buffer = bumpCodec.encode(frame);
                channel.send(buffer);
            } catch (Exception e) {
            	handleException(e);
            }
            
        }
    }

    protected void handleOpen() {
    	// The timeout thread starts only for a first open that has not yet been connected and has
    	// a positive connectionTimeout.
    	if (!connectedFrameReceived && properties.connectionTimeout > 0) {
            Thread t = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(properties.connectionTimeout);
                        checkConnection();
                    } catch (Exception e) {
                    	handleException(e);
                    }
                }
            });
            t.setDaemon(true);
            t.start();
        }
    	
    	handler.processOpen(false);

        if(listener != null) {
        	listener.onOpen();
        }
    }
    
    protected void handleClose() {
        if (listener != null) {
        	listener.onClose();
        }
    	handler.processClose();
    }

    @Override
    public void onException(JMSException e) {
    	 if (GenericLogger.isLoggable(Level.FINE)) {
             GenericLogger.fine("Exception: " + e.toString());
         }
    	 handleException(e);
    }


	protected void handleException(Exception e) {
	     exceptionListener.onException(GenericException.wrapException(e));
	}



	@Override
	public void setExceptionListener(ExceptionListener exceptionListener) {
		this.exceptionListener = exceptionListener;
	}


    
    /**
     * The machine starts in CLOSED, which is the only state from which connect is accepted.
     */
    static class ChannelState extends StateMachine {
        public static final int CONNECTING = 1;
        public static final int CONNECTED = 2;
        public static final int CLOSING = 3;
        public static final int CLOSED = 4;

        public ChannelState() {
            super(CLOSED);
        }
    }

	
}
