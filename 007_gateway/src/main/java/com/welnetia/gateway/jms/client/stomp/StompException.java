/*
 * Signals a STOMP processing failure as a JMSException, carrying a reason and optionally a JMS
 * error code.
 */
package com.welnetia.gateway.jms.client.stomp;

import javax.jms.JMSException;

/**
 * Exception raised during the Stomp protocol processing.
 */
class StompException extends JMSException {
    private static final long serialVersionUID = 3133405522109686467L;

    public StompException(String reason) {
        super(reason);
    }

    public StompException(String reason, String errorCode) {
        super(reason,errorCode);
    }
}
