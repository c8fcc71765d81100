/*
 * Stand-in for the missing gateway host: a security realm. Its login contexts are JAAS LoginContexts of the
 * realm's JAAS application, from the realm's own configuration (its login modules by gateway type,
 * RealmLoginConfiguration) or else from the JAAS configuration (java.security.auth.login.config). Their callback
 * handler is a DispatchCallbackHandler answering the login modules' name and password callbacks with the
 * credentials given, the authentication token callback with the token of the request's Authorization in the
 * realm's HTTP challenge scheme, the GSS data callback with a Negotiate token (GssCallbackRegistrar), and the login
 * result callback with the context's result. Its authorization timeout (ms, 0 for none) is how long a login on a
 * WebSocket holds before the revalidate extension asks for a new one.
 */
package org.welnetia.gateway.security;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.security.auth.Subject;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.login.Configuration;
import javax.security.auth.login.LoginContext;
import javax.security.auth.login.LoginException;

import com.welnetia.gateway.security.auth.gss.GssCallbackRegistrar;

import org.welnetia.gateway.security.auth.DispatchCallbackHandler;
import org.welnetia.gateway.security.auth.NegotiateLoginModuleCallbackRegistrar;
import org.welnetia.gateway.security.auth.context.ResultAwareLoginContext;
import org.welnetia.gateway.server.spi.security.AuthenticationToken;
import org.welnetia.gateway.server.spi.security.AuthenticationTokenCallback;
import org.welnetia.gateway.server.spi.security.LoginResultCallback;

public class RealmContext {

    private static final NegotiateLoginModuleCallbackRegistrar NEGOTIATE = new GssCallbackRegistrar();

    private final String name;
    private final String jaasApplication;
    private final long authorizationTimeout;
    private final Configuration configuration;
    private final String challengeScheme;
    private final LoginContextFactory loginContextFactory = new LoginContextFactory() {
        @Override
        public LoginContext createLoginContext(Subject subject, String username, char[] password) throws LoginException {
            return newLoginContext(subject, username, password, null);
        }

        @Override
        public ResultAwareLoginContext createLoginContext(Subject subject, String authorization) throws LoginException {
            String token = authorization != null && authorization.regionMatches(true, 0, challengeScheme + " ", 0, challengeScheme.length() + 1)
                    ? authorization.substring(challengeScheme.length() + 1).trim() : null;
            if (!"Basic".equalsIgnoreCase(challengeScheme)) {
                return newLoginContext(subject, null, null, token);
            }
            String credentials = token == null ? "" : new String(Base64.getDecoder().decode(token), StandardCharsets.UTF_8);
            int colon = credentials.indexOf(':');
            return colon == -1 ? null : newLoginContext(subject, credentials.substring(0, colon), credentials.substring(colon + 1).toCharArray(), null);
        }
    };

    public RealmContext(String name, String jaasApplication) {
        this(name, jaasApplication, 0L);
    }

    public RealmContext(String name, String jaasApplication, long authorizationTimeout) {
        this(name, jaasApplication, authorizationTimeout, null, "Basic");
    }

    /**
     * @param configuration   the JAAS configuration holding the application, or null for the JAAS configuration file
     * @param challengeScheme the HTTP authentication scheme of the realm (Basic, Negotiate, Application Token, ...)
     */
    public RealmContext(String name, String jaasApplication, long authorizationTimeout, Configuration configuration, String challengeScheme) {
        this.name = name;
        this.jaasApplication = jaasApplication;
        this.authorizationTimeout = authorizationTimeout;
        this.configuration = configuration;
        this.challengeScheme = challengeScheme;
    }

    private ResultAwareLoginContext newLoginContext(Subject subject, String username, char[] password, String token) throws LoginException {
        DispatchCallbackHandler handler = new DispatchCallbackHandler();
        handler.register(NameCallback.class, callbacks -> ((NameCallback) callbacks[0]).setName(username));
        handler.register(PasswordCallback.class, callbacks -> ((PasswordCallback) callbacks[0]).setPassword(password));
        handler.register(AuthenticationTokenCallback.class,
                callbacks -> ((AuthenticationTokenCallback) callbacks[0]).setAuthenticationToken(new AuthenticationToken(token)));
        if (token != null && "Negotiate".equalsIgnoreCase(challengeScheme)) {
            NEGOTIATE.register(handler, token, Base64.getDecoder().decode(token));
        }
        ResultAwareLoginContext loginContext = configuration == null ? new ResultAwareLoginContext(jaasApplication, subject, handler)
                : new ResultAwareLoginContext(jaasApplication, subject, handler, configuration);
        handler.register(LoginResultCallback.class, callbacks -> ((LoginResultCallback) callbacks[0]).setLoginResult(loginContext.getLoginResult()));
        return loginContext;
    }

    public String getName() {
        return name;
    }

    public long getAuthorizationTimeout() {
        return authorizationTimeout;
    }

    public String getChallengeScheme() {
        return challengeScheme;
    }

    public LoginContextFactory getLoginContextFactory() {
        return loginContextFactory;
    }

    public interface LoginContextFactory {
        LoginContext createLoginContext(Subject subject, String username, char[] password) throws LoginException;

        /**
         * The login context of a request's Authorization header (null for none) in the realm's scheme; for a Basic
         * realm, null without a name and password.
         */
        ResultAwareLoginContext createLoginContext(Subject subject, String authorization) throws LoginException;
    }
}
