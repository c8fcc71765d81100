/*
 * Stand-in for the missing gateway host: a transport address could not be bound (e.g. its port is in use).
 */
package org.welnetia.gateway.transport;

public class NioBindException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public NioBindException(String message, Throwable cause) {
        super(message, cause);
    }
}
