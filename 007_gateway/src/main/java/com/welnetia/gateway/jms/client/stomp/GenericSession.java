/*
 * A JMS session that also processes incoming frames. The owner can attach session, subscription,
 * destination, acknowledgement and exception listeners, initialise the session, and signal that
 * the connection dropped or was interrupted.
 */
package com.welnetia.gateway.jms.client.stomp;

import javax.jms.ExceptionListener;
import javax.jms.Session;

/**
 * The base Generic Session interface
 */
interface GenericSession extends Session, GenericMessageProcessor {

    /**
     * An acknowledgement mode value that lies outside the standard JMS modes, which are numbered 0
     * to 3.
     */
    int CLIENT_INDIVIDUAL_ACKNOWLEDGE = 10;

    void setSessionListener(GenericSessionListener listener);

    void setSubscriptionListener(GenericSubscriptionListener listener);

    void setDestinationListener(GenericDestinationListener listener);

    void setAcknowledgementListener(GenericAcknowledgementListener listener);

    void setExceptionListener(ExceptionListener exceptionListener);

    void setSelectorsSupported(boolean selectorsSupported);

    void init();

    void close();

    boolean isTransacted();

    void connectionDropped();

    void connectionInterrupted();
}
