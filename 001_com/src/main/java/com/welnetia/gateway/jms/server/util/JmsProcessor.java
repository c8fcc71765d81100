/*
 * Declares the write side of the JMS gateway's I/O processor as one flush overload for each of
 * fifteen JMS message classes, on top of the IoProcessorEx contract. A caller holding a message of
 * unknown static type can hand this processor to the message and let it call the overload for its
 * own class, as JmsProcessorAdapter does through JmsMessage.flush. This avoids instanceof chains.
 * Each overload receives the session and the original write request along with the typed message.
 */
package com.welnetia.gateway.jms.server.util;

import com.welnetia.gateway.jms.server.message.JmsAbortMessage;
import com.welnetia.gateway.jms.server.message.JmsAckMessage;
import com.welnetia.gateway.jms.server.message.JmsBeginMessage;
import com.welnetia.gateway.jms.server.message.JmsCommitMessage;
import com.welnetia.gateway.jms.server.message.JmsConnectMessage;
import com.welnetia.gateway.jms.server.message.JmsConnectedMessage;
import com.welnetia.gateway.jms.server.message.JmsDisconnectMessage;
import com.welnetia.gateway.jms.server.message.JmsDisconnectedMessage;
import com.welnetia.gateway.jms.server.message.JmsErrorMessage;
import com.welnetia.gateway.jms.server.message.JmsMessageMessage;
import com.welnetia.gateway.jms.server.message.JmsReceiptMessage;
import com.welnetia.gateway.jms.server.message.JmsSendMessage;
import com.welnetia.gateway.jms.server.message.JmsSubscribeMessage;
import com.welnetia.gateway.jms.server.message.JmsTempDestMessage;
import com.welnetia.gateway.jms.server.message.JmsUnsubscribeMessage;

import org.apache.mina.core.write.WriteRequest;
import org.welnetia.mina.core.service.IoProcessorEx;
import org.welnetia.mina.core.session.IoSessionEx;

/**
 * S is fixed per processor, so every overload works with the session type the implementation was
 * built for.
 */
public interface JmsProcessor<S extends IoSessionEx> extends IoProcessorEx<S> {

    /**
     * Overloads resolve by the static type of the message argument; a new message class needs a
     * new overload here and in every implementation.
     */
    void flush(S session, WriteRequest request, JmsConnectMessage message);

    void flush(S session, WriteRequest request, JmsDisconnectMessage message);

    void flush(S session, WriteRequest request, JmsConnectedMessage message);

    void flush(S session, WriteRequest request, JmsDisconnectedMessage message);

    void flush(S session, WriteRequest request, JmsSendMessage message);

    void flush(S session, WriteRequest request, JmsSubscribeMessage message);

    void flush(S session, WriteRequest request, JmsUnsubscribeMessage message);

    void flush(S session, WriteRequest request, JmsAckMessage message);

    void flush(S session, WriteRequest request, JmsMessageMessage message);

    void flush(S session, WriteRequest request, JmsReceiptMessage message);

    void flush(S session, WriteRequest request, JmsErrorMessage message);

    void flush(S session, WriteRequest request, JmsBeginMessage message);

    void flush(S session, WriteRequest request, JmsTempDestMessage message);

    void flush(S session, WriteRequest request, JmsAbortMessage message);

    void flush(S session, WriteRequest request, JmsCommitMessage message);

}
