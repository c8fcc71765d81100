/*
 * Routes STOMP frames to one overridable hook per frame kind, on both the inbound and the outbound
 * path of a MINA filter chain. Received frames and frames being written go through the same
 * dispatch, and whatever the hook returns replaces the frame for the rest of the chain. Any
 * message that is not a StompFrame passes through untouched. Every hook here returns its input, so
 * a subclass overrides only the kinds it needs to inspect, rewrite or replace.
 */
package com.welnetia.gateway.jms.server.codec.filter;

import com.welnetia.gateway.extensions.messaging.stomp.StompFrame;

import org.apache.mina.core.session.IoSession;
import org.apache.mina.core.write.WriteRequest;
import org.apache.mina.filter.codec.ProtocolCodecException;
import org.apache.mina.filter.util.WriteRequestFilter;

public class StompFilterAdapter extends WriteRequestFilter {
    @Override
    public void messageReceived(NextFilter nextFilter, IoSession session, Object message) throws Exception {
        if (message instanceof StompFrame) {
            StompFrame stompMessage = (StompFrame)message;
            // The next filter gets the hook's result, not the original frame.
            message = dispatchStompMessage(session, stompMessage);
        }
        
        super.messageReceived(nextFilter, session, message);
    }

    @Override
    protected Object doFilterWrite(NextFilter nextFilter, IoSession session, WriteRequest writeRequest)
            throws Exception {
        Object message = writeRequest.getMessage();
        if (message instanceof StompFrame) {
            StompFrame stompMessage = (StompFrame)message;
            // WriteRequestFilter compares the returned object with the original message. Returning
            // the same frame leaves the write request as it is, while a different object is
            // written in its place.
            message = dispatchStompMessage(session, stompMessage);
        }

        return message;
    }

    /**
     * Picks the hook from the frame's kind. A kind with no case here keeps the original frame,
     * because returnMessage starts out as the input. The same hook runs for a frame read from the
     * peer and for one written to it, so an override cannot tell the direction from the call
     * alone.
     */
    private StompFrame dispatchStompMessage(IoSession session, StompFrame message) throws Exception {
        StompFrame returnMessage = message;
        switch(message.getKind()) {
        case CONNECT:
            returnMessage = onStompConnect(session, message);
            break;
        case DISCONNECT:
            returnMessage = onStompDisconnect(session, message);
            break;
        case BEGIN:
            returnMessage = onStompBegin(session, message);
            break;
        case COMMIT:
            returnMessage = onStompCommit(session, message);
            break;
        case ABORT:
            returnMessage = onStompAbort(session, message);
            break;
        case SUBSCRIBE:
            returnMessage = onStompSubscribe(session, message);
            break;
        case UNSUBSCRIBE:
            returnMessage = onStompUnsubscribe(session, message);
            break;
        case SEND:
            returnMessage = onStompSend(session, message);
            break;
        case ACK:
            returnMessage = onStompAck(session, message);
            break;
        case CONNECTED:
            returnMessage = onStompConnected(session, message);
            break;
        case MESSAGE:
            returnMessage = onStompMessage(session, message);
            break;
        case RECEIPT:
            returnMessage = onStompReceipt(session, message);
            break;
        case ERROR:
            returnMessage = onStompError(session, message);
            break;
        }
        return returnMessage;
    }
    
    /**
     * This default hook and the ones below return the frame unchanged. An override's return value
     * is what continues down the chain, so it must return the frame it wants the next filter to
     * see.
     */
    protected StompFrame onStompConnect(IoSession session, StompFrame message) throws ProtocolCodecException, Exception {
        return message;
    }

    protected StompFrame onStompBegin(IoSession session, StompFrame message) throws ProtocolCodecException {
        return message;
    }

    protected StompFrame onStompDisconnect(IoSession session, StompFrame message) throws ProtocolCodecException {
        return message;
    }

    protected StompFrame onStompCommit(IoSession session, StompFrame message) throws ProtocolCodecException {
        return message;
    }

    protected StompFrame onStompAbort(IoSession session, StompFrame message) throws ProtocolCodecException {
        return message;
    }

    protected StompFrame onStompSubscribe(IoSession session, StompFrame message) throws ProtocolCodecException {
        return message;
    }

    protected StompFrame onStompUnsubscribe(IoSession session, StompFrame message) throws ProtocolCodecException {
        return message;
    }
    
    protected StompFrame onStompSend(IoSession session, StompFrame message) throws ProtocolCodecException {
        return message;
    }
    
    protected StompFrame onStompAck(IoSession session, StompFrame message) throws ProtocolCodecException {
        return message;
    }
    
    protected StompFrame onStompConnected(IoSession session, StompFrame message) throws ProtocolCodecException {
        return message;
    }
    
    protected StompFrame onStompMessage(IoSession session, StompFrame message) throws ProtocolCodecException {
        return message;
    }
    
    protected StompFrame onStompReceipt(IoSession session, StompFrame message) throws ProtocolCodecException {
        return message;
    }
    
    protected StompFrame onStompError(IoSession session, StompFrame message) throws ProtocolCodecException {
        return message;
    }

}
