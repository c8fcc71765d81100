package com.welnetia.gateway.jms.client.stomp;

import javax.jms.ExceptionListener;
import javax.jms.JMSException;

/**
 * Implements the STOMP Frames and layering over WebSocket
 */

interface StompChannel extends StompHandlerListener, GenericChannelListener {
    /**
     * Open a connection over a channel created by the channel factory
     *
     * @throws JMSException
     */
    void connect() throws JMSException;

    /**
     * Determine if there is a valid STOMP connection
     *
     * @return true if there is a valid STOMP connection
     */
    boolean isConnected();

    /**
     * Closes the STOMP channel
     *
     */
    void close();

    /**
     * Set a listener to notify when this channel opens and closes
     *
     * @param listener the listener to be notified when this channel opens and closes
     */
    void setChannelListener(StompChannelListener listener);

    /**
     * Set the exception listener to be able to notify
     *
     * @param exceptionListener the exception handler to inform of any exceptions after the connection is established
     */
    public void setExceptionListener(ExceptionListener exceptionListener);

    /**
     * @return returns the channel factory used to produce the Channel
     */
    public GenericChannelFactory getChannelFactory();

    /**
     * Sets the channel factory to produce the Channel
     *
     * @param channelFactory the factory to produce the channel
     */
    public void setChannelFactory(GenericChannelFactory channelFactory);

}
