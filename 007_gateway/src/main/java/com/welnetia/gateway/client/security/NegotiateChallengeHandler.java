package com.welnetia.gateway.client.security;

/**
 * Handler that negotiates among the NegotiableChallengeHandler instances registered with it.
 */
public abstract class NegotiateChallengeHandler extends ChallengeHandler {
	
	/**
	 * Registers the NegotiableChallengeHandler with NegotiateChallengeHandler.
	 * 
	 * @param challengeHandler
	 * @return
	 */
	public abstract NegotiateChallengeHandler register (NegotiableChallengeHandler challengeHandler);

}
