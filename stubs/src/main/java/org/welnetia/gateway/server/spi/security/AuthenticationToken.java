/*
 * Stand-in for the missing gateway host: the authentication token a client sent, as the host read it from
 * the request.
 */
package org.welnetia.gateway.server.spi.security;

public class AuthenticationToken {

    private final String token;

    public AuthenticationToken(String token) {
        this.token = token;
    }

    public String get() {
        return token;
    }

    public boolean isEmpty() {
        return token == null || token.isEmpty();
    }
}
