/*
 * Declares a challenge handler that reports the OIDs it supports and gets credentials through a
 * settable login handler.
 */
package com.welnetia.gateway.client.security;

import java.util.Collection;

public abstract class NegotiableChallengeHandler extends ChallengeHandler {
	
    protected NegotiableChallengeHandler() {}
    
	public abstract Collection<String> getSupportedOids();
	
	public abstract NegotiableChallengeHandler setLoginHandler(LoginHandler newLoginHandler);
	
	public abstract LoginHandler getLoginHandler();

}
