package com.welnetia.gateway.client.html5.auth;

import java.net.PasswordAuthentication;

/**
 * Callback mechanism for requesting login credentials.
 * @deprecated Please use instead {@code com.welnetia.gateway.client.security.LoginHandler}
 */
@Deprecated
public interface LoginHandler {

    /**
     * This method is called to fetch credentials when the credentials do not exist or are not valid.
     * An application can dynamically collect credentials by implementing this method. This method will be
     * called when credentials associated with a given location are missing or rejected. The frequency of the calls,
     * the number calls and the interval is implementation dependent.
     * 
     * @return the credentials comprised of the username and password or return null to abort the connection.
     */
    PasswordAuthentication getCredentials();
}
