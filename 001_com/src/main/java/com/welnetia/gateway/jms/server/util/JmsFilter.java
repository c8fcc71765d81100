/*
 * Routes JMS protocol messages through a filter chain with one typed callback per message class,
 * for both inbound and outbound traffic. The adapters sit in the chain and receive untyped
 * objects. Each adapter casts the object to JmsMessage and hands it the wrapped filter, so the
 * message itself calls back the overload that matches its own class. A filter therefore gets the
 * concrete message type without instanceof checks. The receive-only and write-only adapters keep
 * one direction of that dispatch and forward the other straight to the next filter unchanged.
 */
package com.welnetia.gateway.jms.server.util;

import com.welnetia.gateway.jms.server.message.JmsAbortMessage;
import com.welnetia.gateway.jms.server.message.JmsAckMessage;
import com.welnetia.gateway.jms.server.message.JmsAcquireMessage;
import com.welnetia.gateway.jms.server.message.JmsBeginMessage;
import com.welnetia.gateway.jms.server.message.JmsCommitMessage;
import com.welnetia.gateway.jms.server.message.JmsConnectMessage;
import com.welnetia.gateway.jms.server.message.JmsConnectedMessage;
import com.welnetia.gateway.jms.server.message.JmsCreateMessage;
import com.welnetia.gateway.jms.server.message.JmsDeleteMessage;
import com.welnetia.gateway.jms.server.message.JmsDisconnectMessage;
import com.welnetia.gateway.jms.server.message.JmsDisconnectedMessage;
import com.welnetia.gateway.jms.server.message.JmsErrorMessage;
import com.welnetia.gateway.jms.server.message.JmsMessage;
import com.welnetia.gateway.jms.server.message.JmsMessageMessage;
import com.welnetia.gateway.jms.server.message.JmsReceiptMessage;
import com.welnetia.gateway.jms.server.message.JmsReleaseMessage;
import com.welnetia.gateway.jms.server.message.JmsSendMessage;
import com.welnetia.gateway.jms.server.message.JmsSubscribeMessage;
import com.welnetia.gateway.jms.server.message.JmsUnsubscribeMessage;

import org.apache.mina.core.filterchain.IoFilter.NextFilter;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.core.write.WriteRequest;
import org.welnetia.gateway.server.util.io.IoFilter;
import org.welnetia.mina.core.session.IoSessionEx;

/**
 * Both lists cover the same eighteen message classes, so each kind can be handled on the way in
 * and on the way out.
 */
public interface JmsFilter<S extends IoSessionEx> extends IoFilter<S, JmsMessage> {

    /**
     * Inbound hooks, reached through the message after the adapter dispatches. The implementation
     * decides whether to pass the message on via nextFilter.
     */
    void messageReceived(NextFilter nextFilter, S session, JmsConnectMessage message) throws Exception;

    void messageReceived(NextFilter nextFilter, S session, JmsDisconnectMessage message) throws Exception;

    void messageReceived(NextFilter nextFilter, S session, JmsBeginMessage message) throws Exception;

    void messageReceived(NextFilter nextFilter, S session, JmsAbortMessage message) throws Exception;

    void messageReceived(NextFilter nextFilter, S session, JmsCommitMessage message) throws Exception;

    void messageReceived(NextFilter nextFilter, S session, JmsSendMessage message) throws Exception;

    void messageReceived(NextFilter nextFilter, S session, JmsAckMessage message) throws Exception;

    void messageReceived(NextFilter nextFilter, S session, JmsAcquireMessage message) throws Exception;

    void messageReceived(NextFilter nextFilter, S session, JmsCreateMessage message) throws Exception;

    void messageReceived(NextFilter nextFilter, S session, JmsDeleteMessage message) throws Exception;

    void messageReceived(NextFilter nextFilter, S session, JmsReleaseMessage message) throws Exception;

    void messageReceived(NextFilter nextFilter, S session, JmsSubscribeMessage message) throws Exception;

    void messageReceived(NextFilter nextFilter, S session, JmsUnsubscribeMessage message) throws Exception;

    void messageReceived(NextFilter nextFilter, S session, JmsConnectedMessage message) throws Exception;

    void messageReceived(NextFilter nextFilter, S session, JmsDisconnectedMessage message) throws Exception;

    void messageReceived(NextFilter nextFilter, S session, JmsMessageMessage message) throws Exception;

    void messageReceived(NextFilter nextFilter, S session, JmsReceiptMessage message) throws Exception;

    void messageReceived(NextFilter nextFilter, S session, JmsErrorMessage message) throws Exception;

    /**
     * Outbound hooks receive the original WriteRequest along with the already-cast message. An
     * implementation can inspect or act on the message and then forward the request itself to
     * nextFilter.
     */
    void filterWrite(NextFilter nextFilter, S session, WriteRequest writeRequest, JmsConnectMessage message) throws Exception;

    void filterWrite(NextFilter nextFilter, S session, WriteRequest writeRequest, JmsDisconnectMessage message) throws Exception;

    void filterWrite(NextFilter nextFilter, S session, WriteRequest writeRequest, JmsBeginMessage message) throws Exception;

    void filterWrite(NextFilter nextFilter, S session, WriteRequest writeRequest, JmsAbortMessage message) throws Exception;

    void filterWrite(NextFilter nextFilter, S session, WriteRequest writeRequest, JmsCommitMessage message) throws Exception;

    void filterWrite(NextFilter nextFilter, S session, WriteRequest writeRequest, JmsSendMessage message) throws Exception;

    void filterWrite(NextFilter nextFilter, S session, WriteRequest writeRequest, JmsAckMessage message) throws Exception;

    void filterWrite(NextFilter nextFilter, S session, WriteRequest writeRequest, JmsAcquireMessage message) throws Exception;

    void filterWrite(NextFilter nextFilter, S session, WriteRequest writeRequest, JmsCreateMessage message) throws Exception;

    void filterWrite(NextFilter nextFilter, S session, WriteRequest writeRequest, JmsDeleteMessage message) throws Exception;

    void filterWrite(NextFilter nextFilter, S session, WriteRequest writeRequest, JmsReleaseMessage message) throws Exception;

    void filterWrite(NextFilter nextFilter, S session, WriteRequest writeRequest, JmsSubscribeMessage message) throws Exception;

    void filterWrite(NextFilter nextFilter, S session, WriteRequest writeRequest, JmsUnsubscribeMessage message) throws Exception;

    void filterWrite(NextFilter nextFilter, S session, WriteRequest writeRequest, JmsConnectedMessage message) throws Exception;

    void filterWrite(NextFilter nextFilter, S session, WriteRequest writeRequest, JmsDisconnectedMessage message) throws Exception;

    void filterWrite(NextFilter nextFilter, S session, WriteRequest writeRequest, JmsMessageMessage message) throws Exception;

    void filterWrite(NextFilter nextFilter, S session, WriteRequest writeRequest, JmsReceiptMessage message) throws Exception;

    void filterWrite(NextFilter nextFilter, S session, WriteRequest writeRequest, JmsErrorMessage message) throws Exception;

    /**
     * Bridges the chain's untyped callbacks to the typed overloads. Both directions are dispatched
     * unless a subclass overrides one.
     */
    public static class Adapter<S extends IoSessionEx> extends IoFilter.Adapter<S, JmsMessage, JmsFilter<S>> {

        public Adapter(JmsFilter<S> filter) {
            super(filter);
        }

        public void filterWrite(NextFilter nextFilter, IoSession session, WriteRequest writeRequest) throws Exception {
            // Every write passing through must carry a JmsMessage. Any other payload makes this
            // cast throw ClassCastException before the filter sees it.
            JmsMessage message = (JmsMessage) writeRequest.getMessage();
            JmsFilter<S> jmsFilter = getJmsFilter();
            // Double dispatch: the message calls the filterWrite overload for its own concrete
            // type on jmsFilter.
            message.filterWrite(jmsFilter, nextFilter, (S) session, writeRequest);
        }

        public void messageReceived(NextFilter nextFilter, IoSession session, Object message) throws Exception {
            // Same rule as for writes: a received object that is not a JmsMessage fails here with
            // ClassCastException.
            JmsMessage jmsMessage = (JmsMessage) message;
            JmsFilter<S> jmsFilter = getJmsFilter();
            // The message picks the messageReceived overload for its concrete class. Nothing is
            // forwarded here, so passing the message on is left to the filter.
            jmsMessage.messageReceived(jmsFilter, nextFilter, (S) session);
        }

        /**
         * Casts the filter held by the base adapter back to the typed interface so the message can
         * dispatch on it.
         */
        public JmsFilter<S> getJmsFilter() {
            return (JmsFilter<S>) filter;
        }
    }

    /**
     * Handles only inbound messages; outbound writes skip the wrapped filter entirely.
     */
    public static class ReceiveOnlyAdapter<S extends IoSessionEx> extends JmsFilter.Adapter<S> {

        public ReceiveOnlyAdapter(JmsFilter<S> filter) {
            super(filter);
        }

        @Override
        public void filterWrite(NextFilter nextFilter, IoSession session, WriteRequest writeRequest) throws Exception {
            // Forwards the request unchanged, so none of the filter's filterWrite overloads run
            // and non-JMS write payloads pass without the cast.
            nextFilter.filterWrite(session, writeRequest);
        }
    }

    /**
     * Mirror of ReceiveOnlyAdapter: only outbound writes reach the wrapped filter.
     */
    public static class WriteOnlyAdapter<S extends IoSessionEx> extends JmsFilter.Adapter<S> {

        public WriteOnlyAdapter(JmsFilter<S> filter) {
            super(filter);
        }

        @Override
        public void messageReceived(NextFilter nextFilter, IoSession session, Object message) throws Exception {
            // Passes received objects along untouched, without casting them to JmsMessage, so the
            // filter's messageReceived overloads never run.
            nextFilter.messageReceived(session, message);
        }
    }
}
