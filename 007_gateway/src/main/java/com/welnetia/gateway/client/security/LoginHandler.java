/*
 * Subclasses supply a user name and password as a PasswordAuthentication.
 */
package com.welnetia.gateway.client.security;

import java.net.PasswordAuthentication;

public abstract class LoginHandler {
	
    protected LoginHandler() {}
    
	public abstract PasswordAuthentication getCredentials();
	
}
