/*
 * A Runnable worker that is fed send messages through enqueueSend. requestClose asks it to shut
 * down.
 */
package com.welnetia.gateway.jms.server.service.jms;

import com.welnetia.gateway.jms.server.message.JmsSendMessage;

public interface Sender extends Runnable {

    void enqueueSend(JmsSendMessage send);

    void requestClose();
}
