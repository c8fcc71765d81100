package com.welnetia.gateway.security.auth.gss;

import javax.security.auth.login.LoginException;

/**
 *
 * The GssLoginException is used by the GssLoginModule to challenge the client
 * after it has received authentication data. Callers must catch this exception
 * and then challenge the user with the {@link GssLoginException#getData()}.
 *
 */
public class GssLoginException extends LoginException {

    private static final long serialVersionUID = 2201279683521211599L;

    /**
     * The challenge token for the client. The superclass message stays null, so callers must read
     * getData() rather than getMessage().
     */
    private final String data;

    /**
     *
     * Create a new GssLoginException.
     *
     * @param data
     *            the data to use to challenge the user.
     */
    public GssLoginException(String data) {
        this.data = data;
    }

    /**
     *
     * @return the data to challenge the client with
     */
    public String getData() {
        return data;
    }

}
