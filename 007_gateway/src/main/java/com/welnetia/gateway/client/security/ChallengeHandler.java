package com.welnetia.gateway.client.security;

/**
 * Base handler type: a caller checks canHandle before calling handle for a request.
 */
public abstract class ChallengeHandler {

	/**
	 * To check if this challenge handler is capable of handling the challenge request
	 * @param challengeRequest
	 * @return
	 */
	public abstract boolean canHandle(ChallengeRequest challengeRequest);

	/**
	 * To handle and respond to the challenge request if it can be handled.
	 * @param challengeRequest
	 * @return
	 */
	public abstract ChallengeResponse handle(ChallengeRequest challengeRequest);
}
