/*
 * Runs a STOMP session over a pluggable channel. connect() gets a channel from the factory and
 * opens it, and the channel calls back onOpen, onMessage and onClose. Incoming bytes are decoded
 * by the codec into onFrame, which routes frames to the handler and the listener. Outgoing frames
 * from frameWritten go through write, which encodes and sends them, or queues them until a
 * CONNECTED frame flushes the queue. ChannelState plus the reconnecting, interrupted,
 * serverDisconnecting and connectedFrameReceived flags decide how a close is treated: as a server
 * disconnect, as a drop that starts reconnecting, as a failed attempt retried after
 * reconnectDelay, or as final. The channel factory, listener and exception listener must be set
 * before connect, because they are used without null checks.
 */
package com.welnetia.gateway.jms.client.stomp;

import com.welnetia.gateway.client.html5.ByteBuffer;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Vector;
import java.util.logging.Level;

import javax.jms.ExceptionListener;
import javax.jms.JMSException;

/**
 * Concrete {@link StompChannel} for WebSockets, Html5
 */
class StompChannelImpl implements StompChannel, GenericChannelListener, StompCodecListener, StompHandlerListener, ExceptionListener {
    /**
     * Compared with the ERROR frame's message header before any CONNECTED frame, to tell an
     * authentication failure from any other connection failure.
     */
    private final String AUTHENTICATION_FAILED_ERROR_MESSAGE = "Authentication failed";

    private StompConnectionProperties properties;
    /**
     * Reset to reconnectAttemptsMax when a drop is detected and decremented by each
     * attemptReconnect; not consulted when that maximum is -1.
     */
    public int reconnectAttemptsRemaining = 0;
    private StompChannelListener listener;
    private ExceptionListener exceptionListener;

    private StompHandler handler;
    private final StompCodec stompCodec;
    private GenericChannelFactory channelFactory;
    private GenericChannel channel;
    /**
     * Makes each onMessage decode wait its turn, so calls on the shared stompCodec never overlap.
     */
    private GenericSemaphore messageSemaphore = new GenericSemaphoreImpl();
    private final ChannelState channelState = new ChannelState();

    /**
     * Set by the first CONNECTED frame and never cleared in this class. It gates write, marks a
     * close as a drop, and makes an early ERROR frame count as a connection failure.
     */
    private boolean connectedFrameReceived = false;

    // Are we trying to get reconnected?
    private boolean reconnecting = false;

    // Unexpected disconnected
    private boolean interrupted = false;

    // We have received a server disconnect
    private boolean serverDisconnecting = false;

    // Pending frames
    private Vector<StompFrame> pendingFrames = new Vector<StompFrame>();

    /**
     * Registers itself with both handler and codec, so decoded frames return through onFrame and
     * handler output arrives through frameWritten.
     */
    public StompChannelImpl(StompHandler handler, StompConnectionProperties properties,
                            StompCodec codec) {
        this.handler = handler;
        this.handler.setListener(this);
        this.properties = properties;
        this.stompCodec = codec;
        this.stompCodec.setListener(this);
    }

    @Override
    public void setChannelListener(StompChannelListener listener) {
        this.listener = listener;
    }

    @Override
    public void connect() throws JMSException {
        // Only a CLOSED channel may connect; reconnect attempts depend on onClose having already
        // forced CLOSED.
        if (!channelState.transitionIf(ChannelState.CLOSED, ChannelState.CONNECTING)) {
            throw new javax.jms.IllegalStateException("Cannot connect: connection not closed");
        }
        try {
            assert (channel == null);
            // This object becomes the new channel's listener, so onOpen, onMessage and onClose
            // report back here.
            channel = channelFactory.createChannel(this);
            channel.connect();
        } catch (Exception e) {
            // Rolls the state back so that a later connect() passes the CLOSED check again.
            channelState.transitionTo(ChannelState.CLOSED);
            channel = null;
            throw new ConnectionFailedException(e);
        }
    }

    /**
     * Checks the connection state.
     * If the connectedFrame has not been received at this point, we close the channel.
     */
    private void checkConnection() throws Exception {
        if (!connectedFrameReceived && channel != null) {
            channel.close();
        }
    }

    @Override
    public boolean isConnected() {
        int state = channelState.getState();
        // CLOSING still counts as connected because write may still send a DISCONNECT frame in
        // that state.
        return (state == ChannelState.CONNECTED || state == ChannelState.CLOSING);
    }

    @Override
    public void onOpen() {
        try {
            if (channelState.transitionIf(ChannelState.CONNECTING, ChannelState.CONNECTED)) {
                if (!reconnecting) {
                    handleOpen();
                }
                else {
                    // Reopening after a reconnect
                    reconnecting = false;
                    // A reopen skips handleOpen, so no connection watchdog starts and
                    // listener.onOpen is not called; the handler is told this is a reopen.
                    handler.processOpen(true);
                }
            }
            else {
                // Not connecting; just close the channel
                if (channel != null) {
                    channel.close();
                    channel = null;
                }
                // An open that arrives in any state other than CONNECTING closes the extra
                // channel; if the state is already CONNECTED, the thrown error is reported through
                // handleException.
                if (channelState.getState() == ChannelState.CONNECTED) {
                    throw new IllegalStateException("Open fired during CONNECTED state");
                }
            }
        } catch (Exception e) {
            handleException(e);
        }
    }

    @Override
    public void onClose() {
        // Captured before forcing CLOSED, so the branches below can tell a dropped live session
        // from a failed or never-finished open.
        int prevState = channelState.getState();
        channelState.transitionTo(ChannelState.CLOSED);

        if (channel != null) {
            channel = null;
        }

        // Checked first, so a DISCONNECT sent by the server ends the session with
        // onGatewayDisconnected and is never treated as a drop.
        if (serverDisconnecting) {
            listener.onGatewayDisconnected();
            handleClose();
        }
        else if (prevState == ChannelState.CONNECTED && connectedFrameReceived) {
            // We are dropped. Notify the listener and try to reconnect
            listener.onDropped();

            // Start trying to reconnect. The listener is informed of reconnect success/failure
            reconnecting = true;
            // For example, a maximum of 3 lets attemptReconnect try three times: the checks are
            // 3>0, 2>0 and 1>0, and then 0>0 fails and the channel closes for good.
            reconnectAttemptsRemaining = properties.reconnectAttemptsMax;
            attemptReconnect();
        }
        else if (reconnecting) {
            // We were reconnecting and we failed to reconnect
            listener.onReconnectFailed();
            // Trigger the next reconnect attempt
            Thread t = new Thread() {
                @Override
                public void run() {
                    try {
                        // The wait runs on its own thread, so onClose returns at once; a failure
                        // of the attempt after it comes back here through onClose.
                        Thread.sleep(properties.reconnectDelay);
                        attemptReconnect();
                    } catch (InterruptedException e) {
                        handleException(e);
                    }
                }
            };
            t.start();
        }
        else {
            handleClose();
        }
    }

    private void attemptReconnect() {
        // With -1 the check short-circuits, so the counter is not decremented and attempts never
        // run out. close() clears reconnecting to stop the loop.
        if (reconnecting && (properties.reconnectAttemptsMax == -1
                        || reconnectAttemptsRemaining-- > 0)) {
            try {
                // Cleared so that connect() sees no leftover channel and its null assertion holds.
                channel = null;
                connect();
            } catch (Exception e) {
                handleException(e);
            }
        }
        else {
            reconnecting = false;
            handleClose();
        }
    }

    @Override
    public void onMessage(final ByteBuffer buffer) {
        // message must be synchronized so that messages are processed serially
        messageSemaphore.synchronize(new GenericSemaphoreListener() {
            @Override
            public void whenAcquired(GenericSemaphore semaphore) {
                try {
                    stompCodec.decode(buffer);
                } catch (Exception e) {
                    handleException(e);
                }
            }
        });
    }

    private void sendPendingFrames() {
        if (!pendingFrames.isEmpty()) {
            // A snapshot is taken and pendingFrames is cleared first, because write adds a frame
            // back to pendingFrames when it still cannot send. The original order is kept.
            ArrayDeque<StompFrame> framesToSend = new ArrayDeque<StompFrame>();
            framesToSend.addAll(pendingFrames);
            pendingFrames.clear();
            while (!framesToSend.isEmpty()) {
                StompFrame sendingFrame = framesToSend.removeFirst();
                write(sendingFrame);
            }
        }
    }

    @Override
    public void onFrame(StompFrame frame) {
        if (GenericLogger.isLoggable(Level.FINE)) {
            GenericLogger.fine("IN:  " + frame);
        }

        switch (frame.getKind()) {
        case CONNECTED:
            // Example: the first CONNECTED gives firstTime true. A CONNECTED after a keep-alive
            // DISCONNECTED gives connectionRestored true. A CONNECTED after a drop and reconnect
            // finds connectedFrameReceived already true and not interrupted, so onReconnect fires.
            boolean firstTime = !connectedFrameReceived && !interrupted;
            boolean connectionRestored = interrupted;
            connectedFrameReceived = true;
            interrupted = false;

            // Runs after connectedFrameReceived and interrupted are updated, so write now sends
            // the queued frames instead of queuing them again.
            sendPendingFrames();
            handler.processFrame(frame);

            if (firstTime) {
                listener.onGatewayConnected();
            }
            else if (connectionRestored) {
                listener.onBrokerConnectionRestored();
            }
            else {
                listener.onReconnect();
            }
            break;

        case DISCONNECTED:
            // A keep-alive DISCONNECTED means only the broker is gone: interrupted holds later
            // writes in the queue until the next CONNECTED. Any other DISCONNECTED not caused by
            // our own close marks a server disconnect, which onClose acts on.
            String keepAlive = frame.getHeader("keep-alive");
            if ("true".equals(keepAlive)) {
                listener.onBrokerConnectionInterrupted();
                interrupted = true;
            }
            else if (channelState.getState() != ChannelState.CLOSING) {
                // Server is disconnecting us
                serverDisconnecting = true;
            }

            // Let the handler handle disconnecting
            handler.processFrame(frame);
            break;

        case ERROR:
            // If there's an error before receiving CONNECTED frame, we take this as a 'connection failed'
            if (!connectedFrameReceived) {
                // Before CONNECTED, a message exactly equal to the authentication text calls
                // onAuthenticationFailed; any other message, even null, is passed to
                // onConnectionFailed.
                String errorMessage = frame.getHeader("message");
                if (AUTHENTICATION_FAILED_ERROR_MESSAGE.equals(errorMessage)) {
                    listener.onAuthenticationFailed();
                }
                else {
                    listener.onConnectionFailed(errorMessage);
                }
            }
            else {
                // Not our place to handle other ERROR frames; just pass them up
                handler.processFrame(frame);
            }
            break;

        default:
            // All other frames go to the handler
            handler.processFrame(frame);
            break;
        }
    }

    @Override
    public void frameWritten(StompFrame frame) {
        write(frame);
    }


    @Override
    public void close() {
        int state = channelState.getState();

        // During a reconnect the state is CONNECTING. Clearing reconnecting makes the coming
        // onClose take the final handleClose path instead of retrying.
        if (state == ChannelState.CONNECTING && reconnecting) {
            reconnecting = false;
            if (channel != null) {
                // A reconnect is in progress; just close the channel.
                try {
                    channel.close();
                } catch (Exception e) {
                    handleException(e);
                }
            }
        }

        else if (state != ChannelState.CLOSING && state != ChannelState.CLOSED) {
            // Moving to CLOSING first makes write accept only a DISCONNECT frame and queue
            // everything else.
            channelState.transitionTo(ChannelState.CLOSING);

            // Only need to send a disconnect if we are connected
            // and the gateway hasn't asked us to disconnect
            boolean sendDisconnect = (state == ChannelState.CONNECTED &&
                                      !serverDisconnecting);

            // DISCONNECT is skipped when the connection was never fully open or when the server
            // already asked to disconnect.
            cleanup(sendDisconnect);
        }
        else if (reconnecting) {
            // Stop further reconnect attempts.
            reconnecting = false;
        }
    }

    private void cleanup(boolean sendDisconnect) {
        if (sendDisconnect) {
            // Close connection with disconnect frame
            StompFrame frame = new StompFrame(StompFrame.Kind.DISCONNECT);
            // Sent only while CLOSING, the one state in which write lets a DISCONNECT through
            // ahead of the queue.
            write(frame);
        }

        // Wait for most recent frames to be sent before closing the transport.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(properties.shutdownDelay);
                    // The channel field is read again after the delay, because onClose may have
                    // cleared it in the meantime.
                    if (channel != null) {
                        channel.close();
                    }
                } catch (Exception e) {
                    handleException(e);
                }
            }
        }, "Connection Shutdown Thread").start();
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

    public void write(StompFrame frame) {
        if (GenericLogger.isLoggable(Level.FINE)) {
            GenericLogger.fine("OUT: " + frame);
        }

        // A frame is sent when CONNECTED and not interrupted, if a CONNECTED frame has been
        // received or the frame is the CONNECT itself; or when CLOSING, if the frame is a
        // DISCONNECT. All other frames are queued.
        if (((channelState.getState() == ChannelState.CONNECTED) && !interrupted && (connectedFrameReceived || frame.getKind() == StompFrame.Kind.CONNECT)) ||
            ((channelState.getState() == ChannelState.CLOSING) && (frame.getKind() == StompFrame.Kind.DISCONNECT))) {
            assert channel != null;

            ByteBuffer buffer = stompCodec.encode(frame);
            try {
                channel.send(buffer);
            } catch (IOException e) {
                handleException(e);
            }
        }
        else {
            // Pending write
            if (GenericLogger.isLoggable(Level.FINE)) {
                GenericLogger.fine("Adding pending frame");
            }
            // Queued frames are flushed by sendPendingFrames only when the next CONNECTED frame
            // arrives.
            pendingFrames.add(frame);
        }
    }

    protected void handleOpen() {
        // Start a watchdog to see if the connected frame has been received.
        if (!connectedFrameReceived && properties.connectionTimeout > 0) {
            // Watchdog: after connectionTimeout, checkConnection closes the channel if no
            // CONNECTED frame has arrived yet, which then leads through onClose. A timeout of zero
            // or less disables it.
            new Thread(new Runnable() {
                @Override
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

        // Tell the handler we're opening
        handler.processOpen(false);

        if (listener != null) {
            listener.onOpen();
        }
    }

    protected void handleClose() {
        if (listener != null) {
            listener.onClose();
        }
        // The listener is optional here, but the handler is always told about the close.
        handler.processClose();
    }

    @Override
    public void onException(JMSException e) {
        handleException(e);
    }

    protected void handleException(Exception e) {
        // Every failure path in this class ends here, so exceptionListener must be set before any
        // of them can run.
        exceptionListener.onException(GenericException.wrapException(e));
    }

    @Override
    public void setExceptionListener(ExceptionListener exceptionListener) {
        this.exceptionListener = exceptionListener;
    }

    /**
     * Starts in CLOSED, the only state from which connect() may begin.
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
