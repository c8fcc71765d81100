/*
 * Declares a challenge handler to which other handlers are registered and unregistered under a
 * realm name, keeping canHandle and handle abstract.
 */
package com.welnetia.gateway.client.security;

public abstract class DispatchChallengeHandler extends ChallengeHandler {
	
	public abstract DispatchChallengeHandler register(String realm, ChallengeHandler h);
	
	public abstract ChallengeHandler unregister(String realm, ChallengeHandler h);

	@Override
	public abstract boolean canHandle(ChallengeRequest challengeRequest);

	@Override
	public abstract ChallengeResponse handle(ChallengeRequest challengeRequest);
}
