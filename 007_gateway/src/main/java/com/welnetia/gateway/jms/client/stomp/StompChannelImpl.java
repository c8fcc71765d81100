/*
 * Runs a STOMP session over a lower-level channel built by the channel factory, moving through the
 * states CLOSED, CONNECTING, CONNECTED and CLOSING. Incoming bytes are decoded through the message
 * semaphore and return as frames in onFrame. onFrame updates the connection flags, passes frames
 * to the handler and reports connect, interrupt and failure events to the StompChannelListener.
 * Outgoing frames go through write, which sends a frame only when the connection can carry it and
 * otherwise queues it until the next CONNECTED frame. When an established connection drops,
 * onClose starts bounded reconnect attempts spaced by reconnectDelay.
 */
package com.welnetia.gateway.jms.client.stomp;

import com.welnetia.gateway.client.html5.ByteBuffer;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Vector;
import java.util.logging.Level;

import javax.jms.ExceptionListener;
import javax.jms.JMSException;

class StompChannelImpl implements StompChannel, GenericChannelListener, StompCodecListener,
        StompHandlerListener, ExceptionListener {

    /**
     * Compared exactly, case-sensitively, with the message header of an ERROR frame received
     * before CONNECTED.
     */
    private final String AUTHENTICATION_FAILED_ERROR_MESSAGE = "Authentication failed";
    private StompConnectionProperties properties;
    /**
     * Counts down in attemptReconnect and is reset to reconnectAttemptsMax each time an
     * established connection drops.
     */
    public int reconnectAttemptsRemaining = 0;
    private StompChannelListener listener;

    private ExceptionListener exceptionListener;
    private StompHandler handler;
    private final StompCodec stompCodec;
    private GenericChannelFactory channelFactory;
    private GenericChannel channel;
    /**
     * Each incoming buffer is decoded inside this semaphore's synchronize callback.
     */
    private GenericSemaphore messageSemaphore = new GenericSemaphoreImpl();
    private final ChannelState channelState = new ChannelState();
    /**
     * Set on the first CONNECTED frame and never cleared here. It gates writes, the connection
     * timeout check, and whether a drop leads to reconnecting.
     */
    private boolean connectedFrameReceived = false;
    /**
     * True from a dropped connection until a reconnect opens, the attempts run out, or close is
     * called.
     */
    private boolean reconnecting = false;
    /**
     * Set by a DISCONNECTED frame with keep-alive true. While it is set, write queues frames
     * instead of sending them, until the next CONNECTED frame.
     */
    private boolean interrupted = false;
    /**
     * Set when the server sends DISCONNECTED outside CLOSING. onClose then reports a gateway
     * disconnect instead of reconnecting, and close does not send its own DISCONNECT.
     */
    private boolean serverDisconnecting = false;
    /**
     * Frames that write could not send yet, flushed in order after a CONNECTED frame.
     */
    private Vector<StompFrame> pendingFrames = new Vector<StompFrame>();

    public StompChannelImpl(StompHandler handler, StompConnectionProperties properties, StompCodec stompCodec) {
        this.handler = handler;
        // Both the handler and the codec report back to this object: frames the handler writes
        // arrive in frameWritten, and decoded frames arrive in onFrame.
        handler.setListener(this);
        this.properties = properties;
        this.stompCodec = stompCodec;
        this.stompCodec.setListener(this);
    }

    @SuppressWarnings("javadoc")
    public void setChannelListener(StompChannelListener listener) {
        this.listener = listener;
    }

    public void connect() throws JMSException {
        // Only a CLOSED channel may connect. The compare-and-set also lets just one of two racing
        // callers proceed.
        if(!channelState.transitionIf(ChannelState.CLOSED, ChannelState.CONNECTING)) {
            throw new javax.jms.IllegalStateException("Cannot connect: connection not closed");
        }
        try {
            assert channel == null;
            // This object is passed as the channel's listener.
            channel = channelFactory.createChannel(this);
            channel.connect();
        } catch (Exception e) {
            // Any failure puts the state back to CLOSED and drops the channel, so a later connect
            // can start over.
            channelState.transitionTo(ChannelState.CLOSED);
            channel = null;
            throw new ConnectionFailedException(e);
        }
    }

    /**
     * Called by the timeout thread started in handleOpen. If no CONNECTED frame has arrived by
     * then, it closes the underlying channel.
     */
    private void checkConnection() throws Exception {
        // if we haven't received a CONNECTED message, the connection is not valid
        if (!connectedFrameReceived) {
            if (channel != null) // Check that the close() hasn't already been called
                channel.close();
        }
    }

    @SuppressWarnings("javadoc")
    public boolean isConnected() {
        // CLOSING still counts as connected, because write still lets a DISCONNECT frame out in
        // that state.
        int state = channelState.getState();
        return state == ChannelState.CONNECTED ||
               state == ChannelState.CLOSING;
    }

    @SuppressWarnings("javadoc")
    public void onOpen() {

        try {
            // An open that does not arrive in CONNECTING is not accepted. The current channel is
            // closed and cleared, and an error is raised only when the state is already CONNECTED.
            if (!channelState.transitionIf(ChannelState.CONNECTING, ChannelState.CONNECTED)) {
                if(channel != null) {
                    channel.close();
                    channel = null;
                }
                if(channelState.getState() == ChannelState.CONNECTED) {
                    throw new IllegalStateException("Open fired during CONNECTED state");
                }
            } else if (!reconnecting) {
                handleOpen();
            } else {
                // this is reconnect
                reconnecting = false;
                // On a reconnect, handleOpen's timeout watcher and the listener's onOpen are
                // skipped, and the handler is told that this open is a reconnect.
                handler.processOpen(true);
            }
        } catch (Exception e) {
            // Errors here, including the IllegalStateException above, go to the exception listener
            // because this is a callback with no caller to throw to.
            handleException(e);
        }
    }

    @SuppressWarnings("javadoc")
    public void onClose() {
        // The state is read before moving to CLOSED, so the branches below can tell an established
        // connection that dropped apart from a failed attempt.
        final int prevState = channelState.getState();
        channelState.transitionTo(ChannelState.CLOSED);

        if (channel != null) {
            channel = null;
        }

        if (serverDisconnecting) {
            listener.onGatewayDisconnected();
            handleClose();
        } else if (prevState == ChannelState.CONNECTED && connectedFrameReceived) {
            listener.onDropped();
            // an established connection was dropped, so try to reconnect
            reconnecting = true;
            reconnectAttemptsRemaining = properties.reconnectAttemptsMax;
            // Cleared so that the next CONNECTED frame is reported as onReconnect and not as a
            // restored broker connection.
            interrupted = false;
            attemptReconnect();
        } else if (reconnecting) {
            listener.onReconnectFailed();
            // The reconnectDelay wait runs on its own thread, so the thread that called onClose is
            // not held up.
            Thread t = new Thread() {
                public void run() {
                    try {
                        Thread.sleep(properties.reconnectDelay);
                        attemptReconnect();
                    } catch (InterruptedException e) {
                        handleException(e);
                    }
                }
            };
            t.start();
        } else {
            handleClose();
        }
    }

    private void attemptReconnect() {
        // With reconnectAttemptsMax at -1, the || short-circuits, so retries are unlimited and the
        // counter is never decremented. Otherwise the post-decrement allows exactly
        // reconnectAttemptsMax tries. For example, with 3 the checks see 3, 2 and 1, and the
        // fourth call sees 0, clears reconnecting and closes for good.
        if (properties.reconnectAttemptsMax == -1 ||
            reconnectAttemptsRemaining-- > 0) {
            try {
                // If close() cleared reconnecting during the delay, this attempt does nothing.
                if (reconnecting) {
                    // connect() asserts that channel is null, so the field is cleared first.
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

    @SuppressWarnings("javadoc")
    public void onMessage(final ByteBuffer buffer) {

        messageSemaphore.synchronize(new GenericSemaphoreListener() {
            public void whenAcquired(GenericSemaphore messageSemaphore) {
                try {
                    // Decode errors go to the exception listener, not back to the channel that
                    // delivered the buffer.
                    stompCodec.decode(buffer);
                } catch (Exception e) {
                    handleException(e);
                }
            }
        });
    }

    private void sendPendingFrames() {
        if (!pendingFrames.isEmpty()) {
            ArrayDeque<StompFrame> framesToSend = new ArrayDeque<StompFrame>();
            // The queue is copied and cleared before sending, so any frame that write queues again
            // during the flush waits for the next flush instead of being retried in this loop.
            framesToSend.addAll(pendingFrames);
            pendingFrames.clear();

            while (!framesToSend.isEmpty()) {
                StompFrame sendingFrame = framesToSend.removeFirst();
                write(sendingFrame);
            }
        }
    }

    @SuppressWarnings("javadoc")
    public void onFrame(StompFrame frame) {
        if (GenericLogger.isLoggable(Level.FINE))
            GenericLogger.fine("IN:  " + frame);
        switch (frame.getKind()) {
        case CONNECTED: {
            // This CONNECTED frame is classified before the flags change. It is first-time when no
            // CONNECTED has ever arrived, restored when a keep-alive interruption was active, and
            // otherwise a reconnect. For example, after a drop connectedFrameReceived is still
            // true and onClose reset interrupted, so the listener gets onReconnect.
            final boolean firstTime = !connectedFrameReceived && !interrupted;
            final boolean connectionRestored = interrupted;
            connectedFrameReceived = true;
            interrupted = false;
            // The flags are updated before the flush, so write sends the queued frames instead of
            // queuing them again. The handler sees the CONNECTED frame before any of them go out.
            handler.processFrame(frame);
            sendPendingFrames();
            if (firstTime) {
                listener.onGatewayConnected();
            } else if (connectionRestored) {
                listener.onBrokerConnectionRestored();
            } else {
                listener.onReconnect();
            }
            break;
        }
        case DISCONNECTED: {
            String keepAlive = frame.getHeader("keep-alive");
            // keep-alive true means only the broker link was lost. The socket stays open, and
            // later writes queue until CONNECTED arrives again.
            if ("true".equals(keepAlive)) {
                interrupted = true;
                listener.onBrokerConnectionInterrupted();
            } else if (channelState.getState() != ChannelState.CLOSING) {
                serverDisconnecting = true;
            }
            handler.processFrame(frame);
            break;
        }
        case ERROR: {
            // Before CONNECTED, an ERROR means the connection attempt failed. The handler never
            // sees it, and only the exact authentication-failure message is reported as an
            // authentication failure.
            if (!connectedFrameReceived) {
                String errorMessage = frame.getHeader("message");
                if (AUTHENTICATION_FAILED_ERROR_MESSAGE.equals(errorMessage)) {
                    listener.onAuthenticationFailed();
                } else {
                    listener.onConnectionFailed(errorMessage);
                }
            } else {
                handler.processFrame(frame);
            }
            break;
        }
        default: {
            handler.processFrame(frame);
            break;
        }
        }
    }

    @SuppressWarnings("javadoc")
    public void frameWritten(StompFrame frame) {
        // Frames produced by the handler pass through the same send-or-queue rules as every other
        // write.
        write(frame);
    }

    @SuppressWarnings("javadoc")
    public void close() {
        // There are three cases. A reconnect attempt in progress is abandoned by closing its
        // channel. An already closing or closed channel only cancels a pending reconnect.
        // Otherwise the state moves to CLOSING and the channel is shut down.
        int state = channelState.getState();
        if (state == ChannelState.CONNECTING && reconnecting) {
            reconnecting = false;
            if (channel != null) {
                try {
                    channel.close();
                } catch (Exception e) {
                    handleException(e);
                }
            }
        } else if ((state == ChannelState.CLOSING || state == ChannelState.CLOSED)) {
            if(reconnecting) {
                // reset the state because close was called before we had a chance to reconnect.
                reconnecting = false;
            }
        } else {
            channelState.transitionTo(ChannelState.CLOSING);
            // DISCONNECT is sent only from CONNECTED and only if the server has not already
            // disconnected.
            boolean sendDisconnect = state == ChannelState.CONNECTED && !serverDisconnecting;
            cleanup(sendDisconnect);
        }
    }

    private void cleanup(boolean sendDisconnect) {
        // The state is already CLOSING at this point, and write lets only DISCONNECT frames out in
        // that state.
        if (sendDisconnect) {
            StompFrame frame = new StompFrame(StompFrame.Kind.DISCONNECT);
            write(frame);
        }
        // close the channel after the shutdown delay
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The channel field is read after the sleep, so if onClose cleared it
                    // meanwhile, nothing is closed.
                    Thread.sleep(properties.shutdownDelay);
                    if (channel != null) {
                        channel.close();
                    }
                } catch(Exception e) {
                    handleException(e);
                }
            }
        }, "Connection Shutdown Thread").start();
    }

    @SuppressWarnings("javadoc")
    public void setChannelFactory(GenericChannelFactory channelFactory) {
        this.channelFactory = channelFactory;
    }

    @SuppressWarnings("javadoc")
    public GenericChannelFactory getChannelFactory() {
        return channelFactory;
    }

    ChannelState getChannelState() {
        return channelState;
    }

    public void write(StompFrame frame) {
        if (GenericLogger.isLoggable(Level.FINE))
            GenericLogger.fine("OUT: " + frame);
        // A frame is sent when the state is CONNECTED with no broker interruption and either
        // CONNECTED has been received or the frame is the CONNECT itself. During CLOSING only
        // DISCONNECT is sent. Every other frame is queued for sendPendingFrames, except ACK
        // frames, which are discarded.
        if (((channelState.getState() == ChannelState.CONNECTED && !interrupted) &&
                (connectedFrameReceived || frame.getKind() == StompFrame.Kind.CONNECT))
                || (channelState.getState() == ChannelState.CLOSING && frame.getKind() == StompFrame.Kind.DISCONNECT)) {
            assert channel != null;
            ByteBuffer buffer = stompCodec.encode(frame);
            try {
                channel.send(buffer);
            } catch (IOException e) {
                // A failed send is reported to the exception listener, and the frame is not queued
                // again.
                handleException(e);
            }
        } else if (frame.getKind() != StompFrame.Kind.ACK) {
            if (GenericLogger.isLoggable(Level.FINE))
                GenericLogger.fine("Adding pending frame");
            pendingFrames.add(frame);
        }
    }

    protected void handleOpen() {
        // A positive connectionTimeout starts a thread that sleeps that many milliseconds and then
        // calls checkConnection. Zero or a negative value disables the check.
        if (!connectedFrameReceived && properties.connectionTimeout > 0) {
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
        // Tells the handler that this is a first open, not a reconnect.
        handler.processOpen(false);
        if (listener != null) {
            listener.onOpen();
        }
    }

    protected void handleClose() {
        if (listener != null) {
            listener.onClose();
        }
        // The listener hears about the final close before the handler processes it.
        handler.processClose();
    }

    public void onException(JMSException ex) {
        handleException(ex);
    }

    protected void handleException(Exception e) {
            // Wraps any exception in the client's JMS exception type. The exception listener must
            // be set before any error can occur, because it is called without a null check.
            exceptionListener.onException(GenericException.wrapException(e));
    }

    public void setExceptionListener(ExceptionListener ex) {
        exceptionListener = ex;
    }

    /**
     * Connection states for this channel. A new instance starts in CLOSED, the only state connect
     * accepts.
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
