/*
 * Stand-in for the missing gateway host: the callback through which a login module gets the login's result.
 */
package org.welnetia.gateway.server.spi.security;

import javax.security.auth.callback.Callback;

public class LoginResultCallback implements Callback {

    private LoginResult loginResult;

    public LoginResult getLoginResult() {
        return loginResult;
    }

    public void setLoginResult(LoginResult loginResult) {
        this.loginResult = loginResult;
    }
}
