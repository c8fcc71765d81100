/*
 * Stand-in for the missing gateway host: the result of a login through a realm, with how it ended.
 */
package org.welnetia.gateway.security.auth;

import org.welnetia.gateway.server.spi.security.LoginResult;

public class DefaultLoginResult extends LoginResult {

    private volatile Type type;

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }
}
