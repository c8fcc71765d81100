/*
 * Answers a Basic challenge in three steps: canHandle checks the scheme, realm() pulls the realm
 * out of the challenge parameters to pick a per-realm login handler, and that handler's
 * credentials are encoded into the response. The handler set with setLoginHandler serves any realm
 * that has no handler of its own, and a null result leaves the challenge unanswered.
 */
package com.welnetia.gateway.client.security.impl;

import com.welnetia.gateway.client.security.BasicChallengeHandler;
import com.welnetia.gateway.client.security.ChallengeHandler;
import com.welnetia.gateway.client.security.ChallengeRequest;
import com.welnetia.gateway.client.security.ChallengeResponse;
import com.welnetia.gateway.client.security.LoginHandler;

import java.net.PasswordAuthentication;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Answers "Basic" challenges with "Basic " and base64 of "user:password", taken from the login
 * handler set for the challenge's realm, else from the default one. Loaded through
 * ChallengeHandlers.load(BasicChallengeHandler.class).
 */
public class DefaultBasicChallengeHandler extends BasicChallengeHandler implements LoginHandlerProvider {

    private static final String SCHEME = "Basic";

    /**
     * Keyed by the realm text that realm() returns, so a challenge without a realm looks up "" and
     * only a handler stored under "" serves it.
     */
    private final Map<String, LoginHandler> realmLoginHandlers = new ConcurrentHashMap<String, LoginHandler>();
    private LoginHandler loginHandler;

    @Override
    public void setRealmLoginHandler(String realm, LoginHandler loginHandler) {
        // ConcurrentHashMap takes no null keys or values, so a null realm or handler throws
        // NullPointerException here.
        realmLoginHandlers.put(realm, loginHandler);
    }

    @Override
    public ChallengeHandler setLoginHandler(LoginHandler loginHandler) {
        this.loginHandler = loginHandler;
        return this;
    }

    @Override
    public LoginHandler getLoginHandler() {
        return loginHandler;
    }

    @Override
    public boolean canHandle(ChallengeRequest challengeRequest) {
        // Case is ignored, so "basic" matches; a challenge with no scheme has a null scheme and
        // never matches.
        return challengeRequest != null && SCHEME.equalsIgnoreCase(challengeRequest.getAuthenticationScheme());
    }

    /**
     * No response (null) when the challenge is not Basic or no login handler gives credentials.
     */
    @Override
    public ChallengeResponse handle(ChallengeRequest challengeRequest) {
        if (!canHandle(challengeRequest)) {
            return null;
        }
        // The realm's handler comes first and the default second; if neither is set, or the chosen
        // one returns null credentials, there is no response.
        LoginHandler handler = realmLoginHandlers.get(realm(challengeRequest.getAuthenticationParameters()));
        if (handler == null) {
            handler = loginHandler;
        }
        PasswordAuthentication credentials = handler == null ? null : handler.getCredentials();
        if (credentials == null) {
            return null;
        }
        String userPassword = credentials.getUserName() + ":" + new String(credentials.getPassword());
        // For user "user" and password "pass" the value is "Basic dXNlcjpwYXNz"; the text is
        // turned into UTF-8 bytes before Base64.
        String response = SCHEME + " " + Base64.getEncoder().encodeToString(userPassword.getBytes(StandardCharsets.UTF_8));
        return new ChallengeResponse(response.toCharArray(), null);
    }

    /**
     * The value of realm="..." in the parameters, or "" when there is none.
     */
    static String realm(String parameters) {
        if (parameters != null) {
            int at = parameters.indexOf("realm=");
            if (at != -1) {
                // The six characters skipped are "realm=" itself.
                String value = parameters.substring(at + 6).trim();
                if (value.startsWith("\"")) {
                    int end = value.indexOf('"', 1);
                    // For realm="corp", charset="UTF-8" this gives corp; a quote that is never
                    // closed gives everything after the opening quote.
                    return end == -1 ? value.substring(1) : value.substring(1, end);
                }
                int end = value.indexOf(',');
                // An unquoted value runs to the next comma, so realm=corp, x gives corp.
                return end == -1 ? value : value.substring(0, end).trim();
            }
        }
        return "";
    }
}
