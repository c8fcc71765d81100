/*
 * Stand-in for the missing gateway host: a JAAS LoginContext that keeps how its last login ended (a failed login
 * whose modules set challenge data on its result is a challenge).
 */
package org.welnetia.gateway.security.auth.context;

import javax.security.auth.Subject;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.login.Configuration;
import javax.security.auth.login.LoginContext;
import javax.security.auth.login.LoginException;

import org.welnetia.gateway.security.auth.DefaultLoginResult;
import org.welnetia.gateway.server.spi.security.LoginResult;

public class ResultAwareLoginContext extends LoginContext {

    private final DefaultLoginResult loginResult = new DefaultLoginResult();

    public ResultAwareLoginContext(String name, Subject subject, CallbackHandler handler) throws LoginException {
        super(name, subject, handler);
    }

    public ResultAwareLoginContext(String name, Subject subject, CallbackHandler handler, Configuration configuration) throws LoginException {
        super(name, subject, handler, configuration);
    }

    @Override
    public void login() throws LoginException {
        try {
            super.login();
            loginResult.setType(LoginResult.Type.SUCCESS);
        } catch (LoginException e) {
            loginResult.setType(loginResult.getChallengeData() != null ? LoginResult.Type.CHALLENGE : LoginResult.Type.FAILURE);
            throw e;
        }
    }

    public DefaultLoginResult getLoginResult() {
        return loginResult;
    }
}
