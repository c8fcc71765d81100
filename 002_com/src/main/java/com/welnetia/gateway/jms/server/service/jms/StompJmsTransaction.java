/*
 * Declares a STOMP transaction driven by BEGIN, ABORT and COMMIT frames, with SEND frames issued
 * through it rather than directly.
 */
package com.welnetia.gateway.jms.server.service.jms;

import com.welnetia.gateway.jms.server.codec.StompAbortMessage;
import com.welnetia.gateway.jms.server.codec.StompBeginMessage;
import com.welnetia.gateway.jms.server.codec.StompCommitMessage;
import com.welnetia.gateway.jms.server.codec.StompSendMessage;

public interface StompJmsTransaction {

    void begin(StompBeginMessage stompMessage);
    void abort(StompAbortMessage stompMessage);
    void commit(StompCommitMessage stompMessage);

    void send(StompSendMessage stompMessage);

}
