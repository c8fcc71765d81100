/*
 * Client exception signalling a failed reconnection. Like the other client exceptions, it takes a
 * reason, a reason with an error code, or a wrapped exception.
 */
package com.welnetia.gateway.jms.client.stomp;

/**
 * A {@link JMSException} representing a failed reconnection.
 */
public class ReconnectFailedException extends GenericException {

    private static final long serialVersionUID = 2603754022854160354L;

    public ReconnectFailedException(String reason) {
        super(reason);
    }

    public ReconnectFailedException(String reason, String errorCode) {
        super(reason, errorCode);
    }

    public ReconnectFailedException(Exception e)
    {
        super(e);
    }
}
