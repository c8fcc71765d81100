/*
 * Client exception for a connection that is not available. It can be built from a reason, from a
 * reason with an error code, or from a wrapped exception.
 */
package com.welnetia.gateway.jms.client.stomp;

/**
 * A {@link JMSException} representing a broken connection.
 */
public class NotConnectedException extends GenericException {
    private static final long serialVersionUID = 366078387829158551L;

    public NotConnectedException(String reason) {
        super(reason);
    }

    public NotConnectedException(String reason, String errorCode) {
        super(reason, errorCode);
    }

    public NotConnectedException(Exception e)
    {
        super(e);
    }
}
