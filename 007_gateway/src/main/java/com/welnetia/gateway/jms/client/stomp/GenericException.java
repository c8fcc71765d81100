package com.welnetia.gateway.jms.client.stomp;

import javax.jms.JMSException;

/**
 * Base of the client's JMS exceptions; an exception it wraps is kept as the linked exception.
 */
public class GenericException extends JMSException {

    private static final long serialVersionUID = 1L;

    public GenericException(String reason) {
        super(reason);
    }

    public GenericException(String reason, String errorCode) {
        super(reason, errorCode);
    }

    public GenericException(Exception e) {
        // A null message falls back to toString, which at least gives the class name, so the
        // reason is never null.
        super(e.getMessage() != null ? e.getMessage() : e.toString());
        setLinkedException(e);
        // Set as the cause as well, so stack traces show the wrapped exception; the cause is still
        // unset here because super(reason) does not set one.
        initCause(e);
    }

    /**
     * A JMSException is passed through as it is; anything else is wrapped.
     */
    public static JMSException wrapException(Exception e) {
        if (e instanceof JMSException) {
            return (JMSException) e;
        }
        return new GenericException(e);
    }
}
