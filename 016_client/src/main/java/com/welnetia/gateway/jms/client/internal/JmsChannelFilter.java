package com.welnetia.gateway.jms.client.internal;

import java.util.ArrayDeque;
import java.util.Vector;
import java.util.logging.Level;

import javax.jms.ExceptionListener;

/**
 * This filter implementation does the following:
 * <br> - Queues frames while the gateway connection is dropped or the broker connection is
 * interrupted. CONNECT and DISCONNECT frames are always written through.
 * <br> - The queued frames are written when the gateway reconnects or the broker connection
 * is restored.
 * <br> - ACK, DELETE and CREATE frames are never queued. Subscribe and unsubscribe frames are
 * only queued while the broker connection is interrupted; they are discarded if the gateway
 * connection is dropped afterwards.
 * <br>
 */
class JmsChannelFilter implements JmsHandler, JmsHandlerListener, JmsChannelListener {
    private final Vector<BumpFrame> pendingFrames = new Vector<BumpFrame>();
    private final StompChannelFilterState channelFilterState;
    private final JmsHandler nextHandler;
    private JmsHandlerListener nextListener;
    private JmsChannelListener nextChannelListener;

    public JmsChannelFilter(JmsHandler handler) {
        this.channelFilterState = new StompChannelFilterState();
        this.nextHandler = handler;
        this.nextHandler.setListener(this);
    }

    public void setChannelListener(JmsChannelListener listener) {
        this.nextChannelListener = listener;
    }

    @Override
    public void frameWritten(BumpFrame frame) {
        // While DROPPED or INTERRUPTED, frames are held back. The initial state of -1 matches
        // neither, so frames pass straight through until the first disconnect.
        if(this.channelFilterState.getState() == StompChannelFilterState.DROPPED || channelFilterState.getState() == StompChannelFilterState.INTERRUPTED) {
        	// CONNECT and DISCONNECT bypass the queue because reconnecting and shutting down must
        	// still be able to send them while the link is down.
        	if(frame.getFramecode() == BumpFrame.Framecode.CONNECT || frame.getFramecode() == BumpFrame.Framecode.DISCONNECT) {
        		this.nextListener.frameWritten(frame);
        		return;
        	}
            // Queue all the non-CONNECT/DISCONNECT frames until the connection is established
        	if(canAddToPendingFrames(frame)) {
	        	if (GenericLogger.isLoggable(Level.FINE)) {
	        	    GenericLogger.fine("Adding pending frame");
	        	}
	            this.pendingFrames.add(frame);
        	}
        } else {
            this.nextListener.frameWritten(frame);
        }
    }

    /**
     * JmsChannelListener implementation
     */
    @Override
    public void onOpen() {
        this.nextChannelListener.onOpen();
    }

    @Override
    public void onClose() {
        this.nextChannelListener.onClose();
    }

    @Override
    public void onDropped() {
        // Read this before the transition overwrites it. Frames queued during an interruption are
        // filtered again only when it turns into a drop.
        boolean wasInterrupted = channelFilterState.getState() == StompChannelFilterState.INTERRUPTED;
        channelFilterState.transitionTo(StompChannelFilterState.DROPPED);
        
        // Filter the pending frames by checking if subscribe/unsubcribe frames
        // should be added to the pending frames queue.
        if(wasInterrupted) {
        	// Under DROPPED, canAddToPendingFrames rejects SUBSCRIBE and UNSUBSCRIBE, so any
        	// queued during the interruption are discarded here.
        	filterPendingFrames();
        }

        this.nextChannelListener.onDropped();
    }

    @Override
    public void onReconnect() {
        // The queued frames go out before listeners hear of the reconnect, so they precede any new
        // writes.
        sendPendingFrames();
        this.nextChannelListener.onReconnect();
    }

    @Override
    public void onReconnectFailed() {
        this.nextChannelListener.onReconnectFailed();
    }

    @Override
    public void onGatewayConnected() {
        this.nextChannelListener.onGatewayConnected();
    }

    @Override
    public void onGatewayDisconnected() {
        this.nextChannelListener.onGatewayDisconnected();
    }

    @Override
    public void onAuthenticationFailed() {
        this.nextChannelListener.onAuthenticationFailed();
    }

    @Override
    public void onConnectionFailed(String errorMessage) {
        this.nextChannelListener.onConnectionFailed(errorMessage);
    }
    
    @Override
    public void onBrokerConnectionInterrupted() {
		// Move the connection state to "interrupted" so that outgoing frames,
		// including subscribe/unsubscribe frames, are queued
		channelFilterState.transitionTo(StompChannelFilterState.INTERRUPTED);
		this.nextChannelListener.onBrokerConnectionInterrupted();
	}

    @Override
	public void onBrokerConnectionRestored() {
		// Write all the queued frames including the subscribe and unsubcribe frames
		// Once the frames are written, we should fire the onBrokerConnectionRestored call.
		sendPendingFrames();
		this.nextChannelListener.onBrokerConnectionRestored();
	}

    /**
     * Delegated JmsHandler methods
     */
    @Override
    public String getUsername() {
        return this.nextHandler.getUsername();
    }

    @Override
    public String getClientID() {
        return this.nextHandler.getClientID();
    }

    @Override
    public void processOpen(boolean reopen) {
        this.nextHandler.processOpen(reopen);
    }

    @Override
    public void processClose() {
        this.nextHandler.processClose();
    }

    @Override
    public void processFrame(BumpFrame frame) {
    	// The state becomes CONNECTED before the next handler sees the frame, so frames it writes
    	// in response pass straight through.
    	if((frame.getFramecode() == BumpFrame.Framecode.CONNECTED)) {
        	channelFilterState.transitionTo(StompChannelFilterState.CONNECTED);
        }
        this.nextHandler.processFrame(frame);
    }

    @Override
    public void setListener(JmsHandlerListener listener) {
        this.nextListener = listener;
    }

    @Override
    public void setNextProcessor(GenericMessageProcessor redeliveryHandler) {
        this.nextHandler.setNextProcessor(redeliveryHandler);
    }
    
    @Override
	public void setExceptionListener(ExceptionListener exceptionListener) {
		this.nextHandler.setExceptionListener(exceptionListener);
	}

    private void sendPendingFrames() {
        if (!pendingFrames.isEmpty()) {
            // Take a snapshot and clear the queue first, so anything queued during these writes
            // waits for the next flush. Order is first in, first out.
            ArrayDeque<BumpFrame> framesToSend = new ArrayDeque<BumpFrame>();
            framesToSend.addAll(pendingFrames);
            pendingFrames.clear();

            while (!framesToSend.isEmpty()) {
                BumpFrame frameToSend = framesToSend.removeFirst();
                this.nextListener.frameWritten(frameToSend);
            }
        }
    }
    
    /**
     * Applies canAddToPendingFrames again under the current state and keeps the surviving frames
     * in their original order.
     */
    private void filterPendingFrames() {
        if (!pendingFrames.isEmpty()) {
            ArrayDeque<BumpFrame> framesToFilter = new ArrayDeque<BumpFrame>();
            framesToFilter.addAll(pendingFrames);
            pendingFrames.clear();

            while (!framesToFilter.isEmpty()) {
                BumpFrame frame = framesToFilter.removeFirst();
                // Determine if the frame needs to be added to the pending frames
                if(canAddToPendingFrames(frame)) {
                	pendingFrames.add(frame);
                }
            }
        }
    }
    
    /**
     * Decides what is held while DROPPED or INTERRUPTED. ACK, DELETE and CREATE are discarded and
     * never written. SUBSCRIBE and UNSUBSCRIBE are kept only while INTERRUPTED. Everything else is
     * kept.
     */
    private boolean canAddToPendingFrames(BumpFrame frame) {
        boolean addToPendingFrames = false;
    	switch(frame.getFramecode()) {
	    	case SUBSCRIBE:
	    	case UNSUBSCRIBE:
                // Add if the channel is in interrupted state.
	    		addToPendingFrames = (channelFilterState.getState() == StompChannelFilterState.INTERRUPTED) ? true : false;
	    		break;
	    	case ACK: // Drop ACK frames
	    	case DELETE: // Drop DELETE frames
                addToPendingFrames = false;
	    		break;
	    	case CREATE:
                addToPendingFrames = false;
                break;
	    	default:
	    		addToPendingFrames = true;
	    		break;
    	}
    	return addToPendingFrames;
    }
    
    // State of the StompChannelFilter. There are three possible states: connected,
    // dropped, interrupted. The initial state is -1, which is none of these, so frames
    // are passed through. Once the CONNECTED frame is received the state transitions
    // to the connected state. When the connection is dropped the state transitions
    // to dropped. When the server signals interruption of broker connection the
    // state transitions to interrupted.
    static class StompChannelFilterState extends StateMachine {
        static final int CONNECTED = 0; // Gateway connected and is connected to broker
        static final int DROPPED = 1; // Gateway connection lost
        static final int INTERRUPTED = 2; // Gateway is connected to broker but broker connection lost

        public StompChannelFilterState() {
            // -1 is none of the three states, so frameWritten passes every frame through before
            // the first connection.
            super(-1);
        }
        
    }

}
