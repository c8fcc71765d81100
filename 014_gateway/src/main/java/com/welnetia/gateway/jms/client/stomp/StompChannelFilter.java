package com.welnetia.gateway.jms.client.stomp;

import java.util.ArrayDeque;
import java.util.Vector;
import java.util.logging.Level;

import javax.jms.ExceptionListener;

/**
 * This class acts as a filtering and queuing layer between the channel, the STOMP codec and parser
 * and the next layer in the stack.  It serves the following purposes:
 *
 * 1. Filtering of outgoing STOMP frames while the connection is dropped or the broker connection
 *    is interrupted.  ACK, DELETE and CREATE frames are discarded; SUBSCRIBE and UNSUBSCRIBE frames
 *    are only queued while interrupted; other frames are queued.
 *
 * 2. Defers send of pending frames until a reconnect or broker restore has been reestablished.
 *
 */
class StompChannelFilter implements StompHandler, StompHandlerListener, StompChannelListener {
    /**
     * Frames held back while the state is DROPPED or INTERRUPTED, kept in write order and later
     * sent in that same order.
     */
    private final Vector<StompFrame> pendingFrames = new Vector<StompFrame>();
    private final StompChannelFilterState channelFilterState = new StompChannelFilterState();
    private StompHandlerListener nextListener;
    private StompChannelListener nextChannelListener;
    private final StompHandler nextHandler;

    public StompChannelFilter(StompHandler handler) {
        this.nextHandler = handler;
        // Register as the wrapped handler's listener so every outgoing frame passes through
        // frameWritten before reaching nextListener.
        handler.setListener(this);
    }

    public void setChannelListener(StompChannelListener listener) {
        this.nextChannelListener = listener;
    }

    @Override
    public void frameWritten(StompFrame frame) {
        // queue any frames to be sent later for certain states
        if (channelFilterState.getState() == StompChannelFilterState.DROPPED || channelFilterState.getState() == StompChannelFilterState.INTERRUPTED) {
            // we always allow CONNECT and DISCONNECT frames through here
            if (frame.getKind() != StompFrame.Kind.CONNECT && frame.getKind() != StompFrame.Kind.DISCONNECT) {
                if (canAddToPendingFrames(frame)) {
                    if (GenericLogger.isLoggable(Level.FINE)) {
                        GenericLogger.fine("Adding pending frame");
                    }
                    pendingFrames.add(frame);
                }
            } else {
                nextListener.frameWritten(frame);
            }
        } else {
            // all others are written immediately
            nextListener.frameWritten(frame);
        }
    }

    // channel events
    public void onOpen() {
        nextChannelListener.onOpen();
    }

    public void onClose() {
        nextChannelListener.onClose();
    }

    public void onDropped() {
        // Read the state before the transition overwrites it. If the state goes from INTERRUPTED
        // to DROPPED, the SUBSCRIBE and UNSUBSCRIBE frames queued earlier no longer qualify and
        // are removed.
        boolean wasInterrupted = (channelFilterState.getState() == StompChannelFilterState.INTERRUPTED);
        channelFilterState.transitionTo(StompChannelFilterState.DROPPED);
        if (wasInterrupted) {
            filterPendingFrames();
        }
        nextChannelListener.onDropped();
    }

    public void onReconnect() {
        // on reconnect, send any pending frames
        sendPendingFrames();
        nextChannelListener.onReconnect();
    }

    public void onReconnectFailed() {
        nextChannelListener.onReconnectFailed();
    }

    public void onGatewayConnected() {
        nextChannelListener.onGatewayConnected();
    }

    public void onGatewayDisconnected() {
        nextChannelListener.onGatewayDisconnected();
    }

    public void onAuthenticationFailed() {
        nextChannelListener.onAuthenticationFailed();
    }

    public void onConnectionFailed(String errorMessage) {
        nextChannelListener.onConnectionFailed(errorMessage);
    }

    public void onBrokerConnectionInterrupted() {
        channelFilterState.transitionTo(StompChannelFilterState.INTERRUPTED);
        nextChannelListener.onBrokerConnectionInterrupted();
    }

    public void onBrokerConnectionRestored() {
        // on interrupted reconnect, wait until reestablished and then the pending frames
        // can be sent
        sendPendingFrames();
        nextChannelListener.onBrokerConnectionRestored();
    }

    // session events
    public String getUsername() {
        return nextHandler.getUsername();
    }

    public String getClientID() {
        return nextHandler.getClientID();
    }

    public void processOpen(boolean reconnecting) {
        nextHandler.processOpen(reconnecting);
    }

    public void processClose() {
        nextHandler.processClose();
    }

    public void processFrame(StompFrame frame) {
        // we are now fully connected state
        if (frame.getKind() == StompFrame.Kind.CONNECTED) {
            // This is the only place the filter leaves DROPPED or INTERRUPTED. The reconnect and
            // restore callbacks flush the queue but never change the state.
            channelFilterState.transitionTo(StompChannelFilterState.CONNECTED);
        }
        nextHandler.processFrame(frame);
    }

    public void setListener(StompHandlerListener listener) {
        this.nextListener = listener;
    }

    public void setNextProcessor(GenericMessageProcessor redeliveryHandler) {
        nextHandler.setNextProcessor(redeliveryHandler);
    }

    public void setExceptionListener(ExceptionListener exceptionListener) {
        nextHandler.setExceptionListener(exceptionListener);
    }

    private void sendPendingFrames() {
        if (!pendingFrames.isEmpty()) {
            // Snapshot and clear before sending, so a frame added to pendingFrames during the loop
            // stays queued for the next flush.
            ArrayDeque<StompFrame> framesToSend = new ArrayDeque<StompFrame>();
            framesToSend.addAll(pendingFrames);
            pendingFrames.clear();
            while (!framesToSend.isEmpty()) {
                StompFrame frameToSend = framesToSend.removeFirst();
                nextListener.frameWritten(frameToSend);
            }
        }
    }

    private void filterPendingFrames() {
        if (!pendingFrames.isEmpty()) {
            // re-check the pending frames against the current state
            ArrayDeque<StompFrame> framesToFilter = new ArrayDeque<StompFrame>();
            framesToFilter.addAll(pendingFrames);
            pendingFrames.clear();
            while (!framesToFilter.isEmpty()) {
                StompFrame frame = framesToFilter.removeFirst();
                // Each frame is checked again against the current state, and the survivors keep
                // their relative order.
                if (canAddToPendingFrames(frame)) {
                    pendingFrames.add(frame);
                }
            }
        }
    }

    private boolean canAddToPendingFrames(StompFrame frame) {
        boolean addToPendingFrames = false;
        switch (frame.getKind()) {
        case SUBSCRIBE:
        case UNSUBSCRIBE:
            // SUBSCRIBE and UNSUBSCRIBE are queued only while INTERRUPTED, when the channel itself
            // stays open. While DROPPED they are discarded.
            addToPendingFrames = (channelFilterState.getState() == StompChannelFilterState.INTERRUPTED);
            break;
        case ACK:
        case DELETE:
            // ACK and DELETE frames are not kept across a reconnect boundary
            addToPendingFrames = false;
            break;
        case CREATE:
            addToPendingFrames = false;
            break;
        default:
            addToPendingFrames = true;
        }
        return addToPendingFrames;
    }

    static class StompChannelFilterState extends StateMachine {
        static final int CONNECTED = 0;
        static final int DROPPED = 1;
        static final int INTERRUPTED = 2;

        public StompChannelFilterState() {
            // -1 matches none of the constants, so until the first transition frameWritten passes
            // every frame straight through.
            super(-1);
        }
    }
}
