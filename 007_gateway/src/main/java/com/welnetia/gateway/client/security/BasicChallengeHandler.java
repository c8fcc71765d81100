/*
 * Extends ChallengeHandler with one default login handler plus per-realm login handlers that
 * supply credentials.
 */
package com.welnetia.gateway.client.security;

public abstract class BasicChallengeHandler extends ChallengeHandler {
	
	
	public abstract void setRealmLoginHandler(String realm, LoginHandler loginHandler);

	public abstract ChallengeHandler setLoginHandler(LoginHandler loginHandler);

	public abstract LoginHandler getLoginHandler();
	
}
