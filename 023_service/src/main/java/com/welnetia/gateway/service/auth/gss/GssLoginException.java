/*
 * A LoginException that carries a string payload; the GSS login module puts challenge data in it.
 */
package com.welnetia.gateway.service.auth.gss;

import javax.security.auth.login.LoginException;

public class GssLoginException extends LoginException {

    private static final long serialVersionUID = 2201279683521211599L;
    private final String data; 

    public GssLoginException(String data) {
        this.data = data;
    }
    
    public String getData() {
        return data;
    }

}
