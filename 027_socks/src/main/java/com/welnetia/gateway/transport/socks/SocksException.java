/*
 * Unchecked exception for SOCKS transport failures, carrying only a message.
 */
package com.welnetia.gateway.transport.socks;

public class SocksException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public SocksException(String message) {
        super(message);
    }

}
