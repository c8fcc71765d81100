/*
 * Stand-in for the missing gateway host: the result of a login that a login module fills in. A challenge
 * keeps the data the host sends back to the client.
 */
package org.welnetia.gateway.server.spi.security;

public class LoginResult {

    /** How a login ended. */
    public enum Type {
        SUCCESS, FAILURE, CHALLENGE
    }

    private Object[] challengeData;

    public void challenge(Object... data) {
        challengeData = data;
    }

    public Object[] getChallengeData() {
        return challengeData;
    }
}
