/*
 * One stage in a chain that handles connection lifecycle steps and incoming connected,
 * disconnected, message and receipt frames; setNextProcessor links the stages, and each stage also
 * takes an exception listener and an event listener.
 */
package com.welnetia.gateway.jms.client.stomp;

import javax.jms.ExceptionListener;

interface GenericMessageProcessor {

    void processOpen();
    void processClose();
    void processStart();
    void processStop();
    void processConnected(GenericConnected message);
    void processDisconnected(GenericDisconnected message);
    void processMessage(GenericMessage message);
    void processReceipt(GenericReceipt message);

    void setExceptionListener(ExceptionListener listener);
    void setNextProcessor(GenericMessageProcessor nextProcessor);
    void setListener(GenericMessageProcessorListener listener);

}
