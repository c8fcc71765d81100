/*
 * Defines a MINA filter contract for STOMP traffic that has one typed method per STOMP message
 * class for each of three events: a message received, a message sent and a message about to be
 * written. The nested Adapter is what sits in the MINA chain. It takes MINA's untyped callbacks,
 * casts the payload to StompMessage and calls the message's own matching method with the wrapped
 * filter. The choice of typed overload is therefore left to each message class. Implementations
 * only ever see concrete message types, never a bare Object.
 */
package com.welnetia.gateway.jms.server.util;

import com.welnetia.gateway.jms.server.codec.StompAbortMessage;
import com.welnetia.gateway.jms.server.codec.StompAckMessage;
import com.welnetia.gateway.jms.server.codec.StompAcquireMessage;
import com.welnetia.gateway.jms.server.codec.StompBeginMessage;
import com.welnetia.gateway.jms.server.codec.StompCommitMessage;
import com.welnetia.gateway.jms.server.codec.StompConnectMessage;
import com.welnetia.gateway.jms.server.codec.StompConnectedMessage;
import com.welnetia.gateway.jms.server.codec.StompCreateMessage;
import com.welnetia.gateway.jms.server.codec.StompDeleteMessage;
import com.welnetia.gateway.jms.server.codec.StompDisconnectMessage;
import com.welnetia.gateway.jms.server.codec.StompDisconnectedMessage;
import com.welnetia.gateway.jms.server.codec.StompErrorMessage;
import com.welnetia.gateway.jms.server.codec.StompMessage;
import com.welnetia.gateway.jms.server.codec.StompMessageMessage;
import com.welnetia.gateway.jms.server.codec.StompReceiptMessage;
import com.welnetia.gateway.jms.server.codec.StompReleaseMessage;
import com.welnetia.gateway.jms.server.codec.StompSendMessage;
import com.welnetia.gateway.jms.server.codec.StompSubscribeMessage;
import com.welnetia.gateway.jms.server.codec.StompUnsubscribeMessage;
import org.welnetia.gateway.server.util.io.IoFilter;

import org.apache.mina.core.filterchain.IoFilter.NextFilter;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.core.write.WriteRequest;

/**
 * Extends the project's generic IoFilter with the session type S and StompMessage fixed as the
 * message type. Every overload declares Exception, so a failure in any typed handler reaches the
 * MINA callback that triggered it.
 */
public interface StompFilter<S extends IoSession> extends IoFilter<S, StompMessage> {

    /**
     * There are eighteen received overloads, one per message class. They cover client frames such
     * as CONNECT and SEND as well as server frames such as CONNECTED and MESSAGE. One filter can
     * therefore handle both directions of a STOMP link.
     */
    void messageReceived(NextFilter nextFilter, S session, StompConnectMessage message) throws Exception;
    void messageReceived(NextFilter nextFilter, S session, StompDisconnectMessage message) throws Exception;
    void messageReceived(NextFilter nextFilter, S session, StompBeginMessage message) throws Exception;
    void messageReceived(NextFilter nextFilter, S session, StompAbortMessage message) throws Exception;
    void messageReceived(NextFilter nextFilter, S session, StompCommitMessage message) throws Exception;
    void messageReceived(NextFilter nextFilter, S session, StompSendMessage message) throws Exception;
    void messageReceived(NextFilter nextFilter, S session, StompAckMessage message) throws Exception;
    void messageReceived(NextFilter nextFilter, S session, StompAcquireMessage message) throws Exception;
    void messageReceived(NextFilter nextFilter, S session, StompCreateMessage message) throws Exception;
    void messageReceived(NextFilter nextFilter, S session, StompDeleteMessage message) throws Exception;
    void messageReceived(NextFilter nextFilter, S session, StompReleaseMessage message) throws Exception;
    void messageReceived(NextFilter nextFilter, S session, StompSubscribeMessage message) throws Exception;
    void messageReceived(NextFilter nextFilter, S session, StompUnsubscribeMessage message) throws Exception;
    void messageReceived(NextFilter nextFilter, S session, StompConnectedMessage message) throws Exception;
    void messageReceived(NextFilter nextFilter, S session, StompDisconnectedMessage message) throws Exception;
    void messageReceived(NextFilter nextFilter, S session, StompMessageMessage message) throws Exception;
    void messageReceived(NextFilter nextFilter, S session, StompReceiptMessage message) throws Exception;
    void messageReceived(NextFilter nextFilter, S session, StompErrorMessage message) throws Exception;

    /**
     * Each sent overload gets the original WriteRequest along with the typed message. The message
     * is the one the adapter took from that request, so both refer to the same write.
     */
    void messageSent(NextFilter nextFilter, S session, WriteRequest writeRequest, StompConnectMessage message) throws Exception;
    void messageSent(NextFilter nextFilter, S session, WriteRequest writeRequest, StompDisconnectMessage message) throws Exception;
    void messageSent(NextFilter nextFilter, S session, WriteRequest writeRequest, StompBeginMessage message) throws Exception;
    void messageSent(NextFilter nextFilter, S session, WriteRequest writeRequest, StompAbortMessage message) throws Exception;
    void messageSent(NextFilter nextFilter, S session, WriteRequest writeRequest, StompCommitMessage message) throws Exception;
    void messageSent(NextFilter nextFilter, S session, WriteRequest writeRequest, StompSendMessage message) throws Exception;
    void messageSent(NextFilter nextFilter, S session, WriteRequest writeRequest, StompAckMessage message) throws Exception;
    void messageSent(NextFilter nextFilter, S session, WriteRequest writeRequest, StompAcquireMessage message) throws Exception;
    void messageSent(NextFilter nextFilter, S session, WriteRequest writeRequest, StompCreateMessage message) throws Exception;
    void messageSent(NextFilter nextFilter, S session, WriteRequest writeRequest, StompDeleteMessage message) throws Exception;
    void messageSent(NextFilter nextFilter, S session, WriteRequest writeRequest, StompReleaseMessage message) throws Exception;
    void messageSent(NextFilter nextFilter, S session, WriteRequest writeRequest, StompSubscribeMessage message) throws Exception;
    void messageSent(NextFilter nextFilter, S session, WriteRequest writeRequest, StompUnsubscribeMessage message) throws Exception;
    void messageSent(NextFilter nextFilter, S session, WriteRequest writeRequest, StompConnectedMessage message) throws Exception;
    void messageSent(NextFilter nextFilter, S session, WriteRequest writeRequest, StompDisconnectedMessage message) throws Exception;
    void messageSent(NextFilter nextFilter, S session, WriteRequest writeRequest, StompMessageMessage message) throws Exception;
    void messageSent(NextFilter nextFilter, S session, WriteRequest writeRequest, StompReceiptMessage message) throws Exception;
    void messageSent(NextFilter nextFilter, S session, WriteRequest writeRequest, StompErrorMessage message) throws Exception;

    /**
     * These overloads run before a message goes out. Following the usual MINA rule, an
     * implementation passes the request on through nextFilter to continue the write, so a body
     * that does not do this stops the write at this filter.
     */
    void filterWrite(NextFilter nextFilter, S session, WriteRequest writeRequest, StompConnectMessage message) throws Exception;
    void filterWrite(NextFilter nextFilter, S session, WriteRequest writeRequest, StompDisconnectMessage message) throws Exception;
    void filterWrite(NextFilter nextFilter, S session, WriteRequest writeRequest, StompBeginMessage message) throws Exception;
    void filterWrite(NextFilter nextFilter, S session, WriteRequest writeRequest, StompAbortMessage message) throws Exception;
    void filterWrite(NextFilter nextFilter, S session, WriteRequest writeRequest, StompCommitMessage message) throws Exception;
    void filterWrite(NextFilter nextFilter, S session, WriteRequest writeRequest, StompSendMessage message) throws Exception;
    void filterWrite(NextFilter nextFilter, S session, WriteRequest writeRequest, StompAckMessage message) throws Exception;
    void filterWrite(NextFilter nextFilter, S session, WriteRequest writeRequest, StompAcquireMessage message) throws Exception;
    void filterWrite(NextFilter nextFilter, S session, WriteRequest writeRequest, StompCreateMessage message) throws Exception;
    void filterWrite(NextFilter nextFilter, S session, WriteRequest writeRequest, StompDeleteMessage message) throws Exception;
    void filterWrite(NextFilter nextFilter, S session, WriteRequest writeRequest, StompReleaseMessage message) throws Exception;
    void filterWrite(NextFilter nextFilter, S session, WriteRequest writeRequest, StompSubscribeMessage message) throws Exception;
    void filterWrite(NextFilter nextFilter, S session, WriteRequest writeRequest, StompUnsubscribeMessage message) throws Exception;
    void filterWrite(NextFilter nextFilter, S session, WriteRequest writeRequest, StompConnectedMessage message) throws Exception;
    void filterWrite(NextFilter nextFilter, S session, WriteRequest writeRequest, StompDisconnectedMessage message) throws Exception;
    void filterWrite(NextFilter nextFilter, S session, WriteRequest writeRequest, StompMessageMessage message) throws Exception;
    void filterWrite(NextFilter nextFilter, S session, WriteRequest writeRequest, StompReceiptMessage message) throws Exception;
    void filterWrite(NextFilter nextFilter, S session, WriteRequest writeRequest, StompErrorMessage message) throws Exception;

    /**
     * Bridges MINA's untyped IoFilter callbacks to the typed StompFilter methods. It overrides
     * filterWrite, messageReceived and messageSent, and each override keeps the NextFilter and
     * session unchanged.
     */
    class Adapter<S extends IoSession> extends IoFilter.Adapter<S, StompMessage, StompFilter<S>> {

        /**
         * The given filter receives every typed call this adapter makes.
         */
        public Adapter(StompFilter<S> filter) {
            super(filter);
        }

        /**
         * MINA calls this with a plain IoSession rather than S. That is why the wrapped filter is
         * cast to the raw StompFilter type below: a raw cast lets the call compile without proving
         * the session is an S.
         */
        @Override
        public void filterWrite(NextFilter nextFilter, IoSession session, WriteRequest writeRequest) throws Exception {
            // MINA's getMessage returns Object. This cast throws ClassCastException if anything
            // other than a StompMessage reaches this point, such as an undecoded buffer. The
            // adapter therefore belongs where the chain carries decoded STOMP messages.
            StompMessage message = (StompMessage)writeRequest.getMessage();
            message.filterWrite((StompFilter) filter, nextFilter, session, writeRequest);
        }

        /**
         * The inbound path has no WriteRequest. The received object is cast directly and asked to
         * call the received overload for its own type, passing nextFilter so the filter can
         * continue the chain.
         */
        @Override
        public void messageReceived(NextFilter nextFilter, IoSession session, Object message) throws Exception {
            ((StompMessage)message).messageReceived((StompFilter) filter, nextFilter, session);
        }

        /**
         * MINA reports a finished write through the WriteRequest, so the message is taken from it
         * exactly as in filterWrite. The same ClassCastException applies to a non-STOMP payload.
         */
        @Override
        public void messageSent(NextFilter nextFilter, IoSession session, WriteRequest writeRequest) throws Exception {
            // The WriteRequest is passed along unchanged, so the typed messageSent receives both
            // the request and the message taken from it.
            StompMessage message = (StompMessage)writeRequest.getMessage();
            message.messageSent((StompFilter) filter, nextFilter, session, writeRequest);
        }

    }

}
