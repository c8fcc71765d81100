/*
 * Extends MINA's IoProcessor with one flush overload per STOMP message type. Each overload
 * receives the session, the write request being flushed and the message already narrowed to its
 * type. Java picks among overloads at compile time by the static argument type, so code holding
 * only a StompMessage cannot call the right one directly. StompProcessorAdapter.flushInternal
 * therefore passes the processor to the queued message's own flush method instead.
 */
package com.welnetia.gateway.jms.server.util;

import com.welnetia.gateway.jms.server.codec.StompAbortMessage;
import com.welnetia.gateway.jms.server.codec.StompAckMessage;
import com.welnetia.gateway.jms.server.codec.StompBeginMessage;
import com.welnetia.gateway.jms.server.codec.StompCommitMessage;
import com.welnetia.gateway.jms.server.codec.StompConnectMessage;
import com.welnetia.gateway.jms.server.codec.StompConnectedMessage;
import com.welnetia.gateway.jms.server.codec.StompDisconnectMessage;
import com.welnetia.gateway.jms.server.codec.StompDisconnectedMessage;
import com.welnetia.gateway.jms.server.codec.StompErrorMessage;
import com.welnetia.gateway.jms.server.codec.StompMessageMessage;
import com.welnetia.gateway.jms.server.codec.StompReceiptMessage;
import com.welnetia.gateway.jms.server.codec.StompSendMessage;
import com.welnetia.gateway.jms.server.codec.StompSubscribeMessage;
import com.welnetia.gateway.jms.server.codec.StompTempDestMessage;
import com.welnetia.gateway.jms.server.codec.StompUnsubscribeMessage;

import org.apache.mina.core.service.IoProcessor;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.core.write.WriteRequest;

/**
 * S is any IoSession here; implementations may narrow it, as StompProcessorAdapter does to
 * IoSessionEx.
 */
public interface StompProcessor<S extends IoSession> extends IoProcessor<S> {
    /**
     * The write request is passed alongside the typed message so an implementation can act on the
     * request as well as on the message contents.
     */
    void flush(S session, WriteRequest writeRequest, StompConnectMessage message);

    void flush(S session, WriteRequest writeRequest, StompDisconnectMessage message);

    void flush(S session, WriteRequest writeRequest, StompBeginMessage message);

    void flush(S session, WriteRequest writeRequest, StompAbortMessage message);

    void flush(S session, WriteRequest writeRequest, StompCommitMessage message);

    void flush(S session, WriteRequest writeRequest, StompSendMessage message);

    void flush(S session, WriteRequest writeRequest, StompAckMessage message);

    void flush(S session, WriteRequest writeRequest, StompSubscribeMessage message);

    void flush(S session, WriteRequest writeRequest, StompUnsubscribeMessage message);

    void flush(S session, WriteRequest writeRequest, StompTempDestMessage message);

    /**
     * CONNECTED, MESSAGE, RECEIPT and ERROR are frames that a STOMP server sends to clients.
     */
    void flush(S session, WriteRequest writeRequest, StompConnectedMessage message);

    void flush(S session, WriteRequest writeRequest, StompDisconnectedMessage message);

    void flush(S session, WriteRequest writeRequest, StompMessageMessage message);

    void flush(S session, WriteRequest writeRequest, StompReceiptMessage message);

    void flush(S session, WriteRequest writeRequest, StompErrorMessage message);
}
