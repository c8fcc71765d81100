package com.welnetia.gateway.jms.client.stomp;

import com.welnetia.gateway.client.html5.ByteBuffer;

import java.io.IOException;
import java.util.logging.Level;

import javax.jms.ExceptionListener;
import javax.jms.JMSException;

/**
 * Concrete implementation of StompChannel. It receives and sends STOMP frames over a generic channel.
 */
class StompChannelImpl implements StompChannel, GenericChannelListener, StompCodecListener, StompHandlerListener, ExceptionListener {
    // error message the server reports in an ERROR frame when login fails
    private final String AUTHENTICATION_FAILED_ERROR_MESSAGE = "Authentication failed";

    private StompConnectionProperties properties;
    public int reconnectAttemptsRemaining = 0;

    private StompChannelListener listener;
    private ExceptionListener exceptionListener;

    private StompHandler handler;
    private final StompCodec stompCodec;

    private GenericChannelFactory channelFactory;
    private GenericChannel channel;

    private GenericSemaphore messageSemaphore = new GenericSemaphoreImpl();

    private final ChannelState channelState = new ChannelState();

    /**
     * Only ever set to true, so after the first CONNECTED every later CONNECTED counts as a
     * reconnect or restore, and a drop from CONNECTED always triggers reconnect.
     */
    private boolean connectedFrameReceived = false;
    private boolean reconnecting = false;
    private boolean interrupted = false;
    private boolean serverDisconnecting = false;

    public StompChannelImpl(StompHandler handler, StompConnectionProperties properties, StompCodec codec) {
        this.handler = handler;
        this.handler.setListener(this);
        this.properties = properties;
        this.stompCodec = codec;
        this.stompCodec.setListener(this);
    }

    public void setChannelListener(StompChannelListener listener) {
        this.listener = listener;
    }

    public void connect() throws JMSException {
        // connect is allowed only from CLOSED. The reconnect path depends on onClose having
        // already moved the state to CLOSED.
        if(!channelState.transitionIf(ChannelState.CLOSED, ChannelState.CONNECTING)) {
            throw new javax.jms.IllegalStateException("Cannot connect: connection not closed");
        }

        try {
            assert(channel == null);

            channel = channelFactory.createChannel(this);
            channel.connect();

        } catch (Exception e) {
            // Revert to CLOSED and drop the channel so a later connect can pass the CLOSED check
            // again.
            channelState.transitionTo(ChannelState.CLOSED);
            channel = null;

            throw new ConnectionFailedException(e);
        }
    }

    // Close the channel if no CONNECTED frame has been received yet
    private void checkConnection() throws Exception {
        // Closing here produces onClose from CONNECTED without a CONNECTED frame, so it ends in
        // handleClose unless a reconnect is in progress.
        if (!connectedFrameReceived && channel != null) {
            channel.close();
        }
    }

    /*
     * Used to determine if we are open or not
     */
    public boolean isConnected() {
        int state = channelState.getState();
        return state == ChannelState.CONNECTED || state == ChannelState.CLOSING;
    }

    // Called after the underlying channel opens
    public void onOpen() {
        try {
            // We have to use a state transition here instead of a simple set state because
            // a failure to connect can result in the following sequence of events:
            //
            // a) channel factory posts Open based on successful TCP connect
            // b) channel factory posts Close based on server closing down due to failed login
            //
            if (channelState.transitionIf(ChannelState.CONNECTING, ChannelState.CONNECTED)) {
                if (!reconnecting) {
                    handleOpen();
                } else {
                    reconnecting = false;
                    handler.processOpen(true);
                }
            } else {

                // If we failed to transition from CONNECTING to CONNECTED and we have a non-null channel,
                // close and discard it.
                if (channel != null) {
                    channel.close();
                    channel = null;
                }

                // If we get an open when we are already in a CONNECTED state, then we need to signal an error
                if (channelState.getState() == ChannelState.CONNECTED) {
                    // This is caught below and reported through handleException, not thrown to the
                    // caller.
                    throw new IllegalStateException("Open fired during CONNECTED state");
                }
            }
        } catch (Exception e) {
            handleException(e);
        }
    }

    public void onClose() {
        // channel close event may occur as a result of a failed connect (probably due to authentication failure)
        int prevState = channelState.getState();
        // prevState must be read before this transition, because the branches below depend on it.
        channelState.transitionTo(ChannelState.CLOSED);

        if (channel != null) {
            channel = null;
        }

        if (serverDisconnecting) {
            listener.onGatewayDisconnected();

            // Was disconnected by the server
            handleClose();

        } else if (prevState == ChannelState.CONNECTED && connectedFrameReceived) {
            listener.onDropped();

            // Channel closed due to dropped connection. Attempt to reconnect to the server
            reconnecting = true;
            // The attempt counter is reset from the maximum on each new drop. interrupted is
            // cleared so the next CONNECTED counts as a reconnect, not a broker restore.
            reconnectAttemptsRemaining = properties.reconnectAttemptsMax;
            interrupted = false;

            attemptReconnect();

        } else if (reconnecting) {
            listener.onReconnectFailed();

            // Reconnection has failed - retry connection attempt again after small delay
            Thread t = new Thread() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(properties.reconnectDelay);

                        // This method checks count etc
                        attemptReconnect();
                    } catch (InterruptedException e) {
                        handleException(e);
                    }
                }
            };

            t.start();

        } else {
            // Factory is closed due to end user session being closed
            handleClose();
        }
    }

    private void attemptReconnect() {
         // If infinite number of retries or retries remain then attempt reconnect
         if (properties.reconnectAttemptsMax == -1 || reconnectAttemptsRemaining-- > 0) {
            try {
                // close() clears reconnecting, so a retry thread still sleeping does nothing once
                // the user has closed.
                if (reconnecting) {
                    channel = null;
                    connect();
                }
            } catch (Exception e) {
                handleException(e);
            }
        }
        else {
            reconnecting = false;
            handleClose();
        }
    }

    // Called by the channel with incoming data, which is passed to the codec for decoding
    public void onMessage(final ByteBuffer buffer) {
        // Use generic semaphore to block message processing until the current message has been completely processed
        messageSemaphore.synchronize(new GenericSemaphoreListener() {
            public void whenAcquired(GenericSemaphore semaphore) {
                try {
                    stompCodec.decode(buffer);

                } catch (Exception e) {
                    // no need to then release the semaphore
                    // because this is a terminating exception
                    handleException(e);
                }
            }
        });
    }

    // callback from the stomp codec when a successful decoding occurs.  This results in a STOMP frame being passed.
    public void onFrame(StompFrame frame) {
        if (GenericLogger.isLoggable(Level.FINE)) {
            GenericLogger.fine("IN:  " + frame);
        }

        switch (frame.getKind()) {
            case CONNECTED:
                // First CONNECTED: firstTime. After DISCONNECTED with keep-alive "true":
                // connectionRestored. After a dropped channel, connectedFrameReceived is still
                // true and interrupted is false, so the reconnect branch runs.
                boolean firstTime = !connectedFrameReceived && !interrupted;
                boolean connectionRestored = interrupted;

                // mark us as having received the CONNECTED frame
                connectedFrameReceived = true;
                interrupted = false;

                // pass the CONNECTED frame upward first
                handler.processFrame(frame);

                if (firstTime) {
                    listener.onGatewayConnected();
                } else if (connectionRestored) {
                    // we have a dropped connection to the broker but have restored
                    // our channel to the server we are connected back to again
                    listener.onBrokerConnectionRestored();
                } else {
                    // we have been reconnected, so notify observer
                    listener.onReconnect();
                }
                break;

            case DISCONNECTED:
                String keepAlive = frame.getHeader("keep-alive");

                // The "true" signal from the server means the connection to the broker
                // was interrupted while the channel stays open
                if ("true".equals(keepAlive)) {
                    interrupted = true;
                    listener.onBrokerConnectionInterrupted();
                } else if (channelState.getState() != ChannelState.CLOSING) {
                    serverDisconnecting = true;
                }

                // Allow the DISCONNECT to propagate upwards so that all parties know the state
                // of this channel
                handler.processFrame(frame);
                break;

            case ERROR:

                // An ERROR before the CONNECTED frame means the connection attempt failed;
                // report it to the listener as an authentication or connection failure
                if (!connectedFrameReceived) {
                    String errorMessage = frame.getHeader("message");

                    // Exact, case-sensitive match. A missing message header goes to
                    // onConnectionFailed as null.
                    if (AUTHENTICATION_FAILED_ERROR_MESSAGE.equals(errorMessage)) { // we have invalid username/password error.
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
        }
    }

    // callback from the handler for every outgoing frame
    public void frameWritten(StompFrame frame) {
        write(frame);
    }

    public void close() {
        int state = channelState.getState();

        // If the user closes the connection during a reconnection attempt
        // then cease further reconnection attempts
        if (state == ChannelState.CONNECTING && reconnecting) {
            reconnecting = false;

            if (channel != null) {
                try {
                    channel.close();
                } catch (Exception e) {
                    handleException(e);
                }
            }

        } else if (state != ChannelState.CLOSING && state != ChannelState.CLOSED) {
            channelState.transitionTo(ChannelState.CLOSING);

            // We should send disconnect frame only when connected and the server is not disconnecting
            boolean sendDisconnect = (state == ChannelState.CONNECTED && !serverDisconnecting);

            // Send the disconnect frame if needed and close the channel on a background thread
            // after the shutdown delay
            cleanup(sendDisconnect);

        } else if (reconnecting) {
            reconnecting = false;
        }
    }

    private void cleanup(boolean sendDisconnect) {
        if (sendDisconnect) {
            StompFrame frame = new StompFrame(StompFrame.Kind.DISCONNECT);
            write(frame);
        }

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // shutdownDelay milliseconds give the DISCONNECT frame time to go out before
                    // the channel is closed.
                    Thread.sleep(properties.shutdownDelay);

                    if (channel != null) {
                        channel.close();
                    }
                } catch (Exception e) {
                    handleException(e);
                }
            }
        } , "Connection Shutdown Thread").start();
    }

    // Injects the channel factory implementation to be used to create websocket connections
    public void setChannelFactory(GenericChannelFactory channelFactory) {
        this.channelFactory = channelFactory;
    }

    public GenericChannelFactory getChannelFactory() {
        return channelFactory;
    }

    ChannelState getChannelState() {
        return channelState;
    }
    
    public void write(StompFrame frame)
    {
        if (GenericLogger.isLoggable(Level.FINE)) {
            GenericLogger.fine("OUT: " + frame);
        }

        // Only send if state connected or if CONNECTING and CONNECT frame being written or if CLOSING and DISCONNECT frame being written
        if (channelState.getState() == ChannelState.CONNECTED ||
            channelState.getState() == ChannelState.CONNECTING && frame.getKind() == StompFrame.Kind.CONNECT ||
            channelState.getState() == ChannelState.CLOSING && frame.getKind() == StompFrame.Kind.DISCONNECT) {

            //Should never be null but if it is an NPE should occur here
            assert (channel != null);

            ByteBuffer buffer = stompCodec.encode(frame);

            try {
                // Send the encoded data out over the websocket
                channel.send(buffer);
            }
            catch (IOException e) {
                handleException(e);
            }
        }
    }

    // Just calls the observer and records the open state. Do not do any serious work
    protected void handleOpen() {
        // issue checkConnection() after the connectionTimeout when one is specified
        if(!connectedFrameReceived && this.properties.connectionTimeout > 0) {
            new Thread(new Runnable() {
                public void run() {
                    try {
                        Thread.sleep(properties.connectionTimeout);

                        checkConnection();

                    } catch (Exception e) {
                        handleException(e);
                    }
                }
            }).start();
        }

        handler.processOpen(false);

        // then notify the observer of the open
        if (listener != null) {
            listener.onOpen();
        }
    }

    // Just calls the observer and records the closed state. Do not do any serious work
    protected void handleClose() {
        // pass the close up the command pipeline
        if (listener != null) {
            listener.onClose();
        }
        handler.processClose();
    }

    public void onException(JMSException e) {
        handleException(e);
    }

    protected void handleException(Exception e) {
        // setExceptionListener must be called before any failure can reach this method.
        exceptionListener.onException(GenericException.wrapException(e));
    }

    public void setExceptionListener(ExceptionListener exceptionListener) {
        this.exceptionListener = exceptionListener;
    }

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
