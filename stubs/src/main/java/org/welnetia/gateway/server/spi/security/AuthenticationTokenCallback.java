/*
 * Stand-in for the missing gateway host: the callback through which a login module gets the client's
 * authentication token.
 */
package org.welnetia.gateway.server.spi.security;

import javax.security.auth.callback.Callback;

public class AuthenticationTokenCallback implements Callback {

    private AuthenticationToken authenticationToken;

    public AuthenticationToken getAuthenticationToken() {
        return authenticationToken;
    }

    public void setAuthenticationToken(AuthenticationToken authenticationToken) {
        this.authenticationToken = authenticationToken;
    }
}
