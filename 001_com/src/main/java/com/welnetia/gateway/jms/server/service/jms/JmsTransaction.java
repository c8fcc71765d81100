/*
 * A transaction driven by the client's begin, send, abort and commit messages. Each is passed as
 * the gateway's own message object.
 */
package com.welnetia.gateway.jms.server.service.jms;

import com.welnetia.gateway.jms.server.message.JmsAbortMessage;
import com.welnetia.gateway.jms.server.message.JmsBeginMessage;
import com.welnetia.gateway.jms.server.message.JmsCommitMessage;
import com.welnetia.gateway.jms.server.message.JmsSendMessage;

public interface JmsTransaction {

    void begin(JmsBeginMessage beginMessage);

    void send(JmsSendMessage sendMessage);

    void abort(JmsAbortMessage abortMessage);

    void commit(JmsCommitMessage commitMessage);

}
