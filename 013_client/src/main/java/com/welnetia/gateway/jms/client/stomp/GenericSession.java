/*
 * A JMS session that also takes part in the processor chain, with setters for the listeners it
 * reports to and a flag for server selector support.
 */
package com.welnetia.gateway.jms.client.stomp;

import javax.jms.ExceptionListener;
import javax.jms.Session;

interface GenericSession extends Session, GenericMessageProcessor {

    /**
     * This value lies outside the acknowledgement modes that javax.jms.Session defines.
     */
    public static final int CLIENT_INDIVIDUAL_ACKNOWLEDGE = 10;

    public void setSessionListener(GenericSessionListener sessionListener);

    public void setSubscriptionListener(GenericSubscriptionListener subscriptionListener);

    public void setDestinationListener(GenericDestinationListener destinationListener);

    public void setAcknowledgementListener(GenericAcknowledgementListener acknowledgementListener);

    @Override
    public void setExceptionListener(ExceptionListener exceptionListener);

    public void setSelectorsSupported(boolean serverSupportsSelectors);

    public void init();

    @Override
    public void close();

    public boolean isTransacted();

}
