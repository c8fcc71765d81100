/*
 * Stand-in for the missing gateway host: a security realm. Its login contexts are JAAS LoginContexts of the
 * realm's JAAS application (from the JAAS configuration, java.security.auth.login.config), answering the
 * login modules' name and password callbacks with the credentials given. Its authorization timeout (ms, 0 for
 * none) is how long a login on a WebSocket holds before the revalidate extension asks for a new one.
 */
package org.welnetia.gateway.security;

import javax.security.auth.Subject;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.callback.UnsupportedCallbackException;
import javax.security.auth.login.LoginContext;
import javax.security.auth.login.LoginException;

import org.welnetia.gateway.security.auth.context.ResultAwareLoginContext;

public class RealmContext {

    private final String name;
    private final LoginContextFactory loginContextFactory;
    private final long authorizationTimeout;

    public RealmContext(String name, String jaasApplication) {
        this(name, jaasApplication, 0L);
    }

    public RealmContext(String name, String jaasApplication, long authorizationTimeout) {
        this.name = name;
        this.authorizationTimeout = authorizationTimeout;
        this.loginContextFactory = (subject, username, password) -> new ResultAwareLoginContext(jaasApplication, subject, callbacks -> {
            for (Callback callback : callbacks) {
                if (callback instanceof NameCallback) {
                    ((NameCallback) callback).setName(username);
                } else if (callback instanceof PasswordCallback) {
                    ((PasswordCallback) callback).setPassword(password);
                } else {
                    throw new UnsupportedCallbackException(callback);
                }
            }
        });
    }

    public String getName() {
        return name;
    }

    public long getAuthorizationTimeout() {
        return authorizationTimeout;
    }

    public LoginContextFactory getLoginContextFactory() {
        return loginContextFactory;
    }

    public interface LoginContextFactory {
        LoginContext createLoginContext(Subject subject, String username, char[] password) throws LoginException;
    }
}
