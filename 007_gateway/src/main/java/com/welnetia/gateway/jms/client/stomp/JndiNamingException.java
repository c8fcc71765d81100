/*
 * NamingException subclass with a no-argument constructor and one that takes an explanation
 * string.
 */
package com.welnetia.gateway.jms.client.stomp;

import javax.naming.NamingException;

class JndiNamingException extends NamingException {
    private static final long serialVersionUID = -8907389736898081840L;

    public JndiNamingException() {
    }

    public JndiNamingException(String expl) {
        super(expl);
    }
}
