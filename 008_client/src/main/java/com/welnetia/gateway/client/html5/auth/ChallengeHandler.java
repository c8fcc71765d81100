package com.welnetia.gateway.client.html5.auth;

/**
 * Callback mechanism used to determine the challenge response when authenticating with a server via HTTP 401.
 * @deprecated Please use instead {@code com.welnetia.gateway.client.security.ChallengeHandler}
 */
@Deprecated
public interface ChallengeHandler {

    /**
     * This method is called when authenticating a request with the server, but no response for the challenge is available.
     * A response value computed according to the rules of the given authorization scheme may be returned.
     * 
     * @param authScheme name of authentication scheme
     * @param location url to authenticate
     * @return the response for the challenge
     */
    String getResponse(String authScheme, String location);

}
