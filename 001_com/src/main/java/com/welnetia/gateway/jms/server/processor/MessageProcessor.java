/*
 * Per-subscription sink for outgoing messages, with a settable listener and an unsubscribed
 * notification.
 */
package com.welnetia.gateway.jms.server.processor;

import com.welnetia.gateway.jms.server.message.JmsMessageMessage;

public interface MessageProcessor  {

    void processMessage(JmsMessageMessage message);

    void setListener(MessageProcessorListener listener);

    MessageProcessorListener getListener();
    
    void unsubscribed();

}
