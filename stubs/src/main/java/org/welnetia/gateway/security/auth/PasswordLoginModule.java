/*
 * Stand-in for the missing gateway host: its login module for user names and passwords. It asks for a name
 * and password and accepts them when its JAAS options hold "user.<name>" = "<password>"; on commit the
 * subject gets a principal of that name, and the name and password (Strings) as its public and private credentials.
 */
package org.welnetia.gateway.security.auth;

import java.security.Principal;
import java.util.Arrays;
import java.util.Map;

import javax.security.auth.Subject;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.login.FailedLoginException;
import javax.security.auth.login.LoginException;
import javax.security.auth.spi.LoginModule;

public class PasswordLoginModule implements LoginModule {

    private Subject subject;
    private CallbackHandler handler;
    private Map<String, ?> options;
    private Principal principal;
    private String password;

    @Override
    public void initialize(Subject subject, CallbackHandler handler, Map<String, ?> sharedState, Map<String, ?> options) {
        this.subject = subject;
        this.handler = handler;
        this.options = options;
    }

    @Override
    public boolean login() throws LoginException {
        NameCallback name = new NameCallback("name");
        PasswordCallback password = new PasswordCallback("password", false);
        try {
            handler.handle(new Callback[] {name, password});
        } catch (Exception e) {
            throw (LoginException) new LoginException("No credentials: " + e).initCause(e);
        }
        Object expected = name.getName() == null ? null : options.get("user." + name.getName());
        if (expected == null || password.getPassword() == null
                || !Arrays.equals(expected.toString().toCharArray(), password.getPassword())) {
            throw new FailedLoginException("Wrong user name or password");
        }
        String user = name.getName();
        principal = () -> user;
        this.password = new String(password.getPassword());
        return true;
    }

    @Override
    public boolean commit() {
        if (principal != null && subject != null) {
            subject.getPrincipals().add(principal);
            subject.getPublicCredentials().add(principal.getName());
            subject.getPrivateCredentials().add(password);
        }
        return principal != null;
    }

    @Override
    public boolean abort() {
        principal = null;
        return true;
    }

    @Override
    public boolean logout() {
        if (principal != null && subject != null) {
            subject.getPrincipals().remove(principal);
            subject.getPublicCredentials().remove(principal.getName());
            subject.getPrivateCredentials().remove(password);
        }
        principal = null;
        return true;
    }
}
