package com.welnetia.gateway.client.security;

/**
 * A challenge from the server for a location: the text of its WWW-Authenticate value, split into
 * the scheme ("Basic", "Negotiate", ...) and the parameters that follow it.
 */
public class ChallengeRequest {

    private final String location;
    private final String authenticationScheme;
    private final String authenticationParameters;

    public ChallengeRequest(String location, String challenge) {
        // A location is required, but a null challenge is accepted and read as empty.
        if (location == null) {
            throw new NullPointerException("location");
        }
        this.location = location;
        String text = challenge == null ? "" : challenge.trim();
        int space = text.indexOf(' ');
        if (space == -1) {
            // A blank challenge leaves both parts null, so no scheme comparison matches it.
            this.authenticationScheme = text.length() == 0 ? null : text;
            this.authenticationParameters = null;
        } else {
            // Splits at the first space only, so Basic realm="x" gives scheme Basic and parameters
            // realm="x".
            this.authenticationScheme = text.substring(0, space);
            this.authenticationParameters = text.substring(space + 1).trim();
        }
    }

    public String getLocation() {
        return location;
    }

    public String getAuthenticationScheme() {
        return authenticationScheme;
    }

    public String getAuthenticationParameters() {
        return authenticationParameters;
    }

    @Override
    public String toString() {
        return "ChallengeRequest[" + location + " " + authenticationScheme + "]";
    }
}
