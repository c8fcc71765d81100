/*
 * Stand-in for the missing gateway host: the base of its login modules. Keeps the subject and the callback
 * handler and runs JAAS's login, commit, abort and logout through the module's doLogin, doCommit and doLogout,
 * in the order its state allows.
 */
package org.welnetia.gateway.security.auth;

import java.util.Map;

import javax.security.auth.Subject;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.login.LoginException;
import javax.security.auth.spi.LoginModule;

public abstract class BaseStateDrivenLoginModule implements LoginModule {

    private enum State { INITIALIZE_REQUIRED, INITIALIZE_COMPLETE, LOGIN_COMPLETE, COMMIT_COMPLETE }

    protected Subject subject;
    protected CallbackHandler handler;
    private State state = State.INITIALIZE_REQUIRED;

    @Override
    public void initialize(Subject subject, CallbackHandler callbackHandler, Map<String, ?> sharedState, Map<String, ?> options) {
        this.subject = subject;
        this.handler = callbackHandler;
        state = State.INITIALIZE_COMPLETE;
    }

    @Override
    public boolean login() throws LoginException {
        if (state == State.INITIALIZE_REQUIRED) {
            throw new LoginException("Login module is not initialized");
        }
        boolean succeeded = doLogin();
        state = succeeded ? State.LOGIN_COMPLETE : State.INITIALIZE_COMPLETE;
        return succeeded;
    }

    @Override
    public boolean commit() throws LoginException {
        if (state != State.LOGIN_COMPLETE) {
            return false;
        }
        boolean committed = doCommit();
        if (committed) {
            state = State.COMMIT_COMPLETE;
        }
        return committed;
    }

    @Override
    public boolean abort() throws LoginException {
        if (state != State.LOGIN_COMPLETE && state != State.COMMIT_COMPLETE) {
            return false;
        }
        doLogout();
        state = State.INITIALIZE_COMPLETE;
        return true;
    }

    @Override
    public boolean logout() throws LoginException {
        if (state == State.INITIALIZE_REQUIRED) {
            throw new LoginException("Login module is not initialized");
        }
        boolean loggedOut = doLogout();
        state = State.INITIALIZE_COMPLETE;
        return loggedOut;
    }

    protected abstract boolean doLogin() throws LoginException;

    protected abstract boolean doCommit() throws LoginException;

    protected abstract boolean doLogout() throws LoginException;
}
