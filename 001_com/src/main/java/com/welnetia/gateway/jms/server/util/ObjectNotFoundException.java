/*
 * Checked exception naming a missing key; only this package can construct it.
 */
package com.welnetia.gateway.jms.server.util;

public class ObjectNotFoundException extends Exception {

    private static final long serialVersionUID = 1L;

    ObjectNotFoundException(String message) {
        super(message);
    }

}
