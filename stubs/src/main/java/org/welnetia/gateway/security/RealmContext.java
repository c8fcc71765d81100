/*
 * Stand-in for the missing gateway host: a security realm. Its login contexts are JAAS LoginContexts of the
 * realm's JAAS application (from the JAAS configuration, java.security.auth.login.config), answering the
 * login modules' name and password callbacks with the credentials given.
 */
package org.welnetia.gateway.security;

import javax.security.auth.Subject;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.callback.UnsupportedCallbackException;
import javax.security.auth.login.LoginContext;
import javax.security.auth.login.LoginException;

public class RealmContext {

    private final String name;
    private final LoginContextFactory loginContextFactory;

    public RealmContext(String name, String jaasApplication) {
        this.name = name;
        this.loginContextFactory = (subject, username, password) -> new LoginContext(jaasApplication, subject, callbacks -> {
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

    public LoginContextFactory getLoginContextFactory() {
        return loginContextFactory;
    }

    public interface LoginContextFactory {
        LoginContext createLoginContext(Subject subject, String username, char[] password) throws LoginException;
    }
}
