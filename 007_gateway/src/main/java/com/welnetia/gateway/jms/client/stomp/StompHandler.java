package com.welnetia.gateway.jms.client.stomp;

import javax.jms.ExceptionListener;

/**
 * Interface for classes that are handling STOMP-related client broker processing, including the close event.
 */
interface StompHandler{

    public String getUsername();

    public String getClientID();
    /**
     * Open and close are reported separately from frames, and reconnect tells a reopened
     * connection from the first open.
     */
    public void processOpen(boolean reconnect);

    public void processClose();

    public void processFrame(StompFrame frame);

    public void setListener(StompHandlerListener listener);

    public void setNextProcessor(GenericMessageProcessor processor);

    public void setExceptionListener(ExceptionListener exceptionListener);

}
