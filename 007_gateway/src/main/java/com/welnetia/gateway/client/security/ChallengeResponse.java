/*
 * Carries the credentials that answer a challenge, together with the handler (if any) to consult
 * next; both can be replaced after construction.
 */
package com.welnetia.gateway.client.security;

import java.util.Arrays;

public class ChallengeResponse {

	private char[] credentials;
	private ChallengeHandler nextChallengeHandler;
	
	public ChallengeResponse (char[] credentials, ChallengeHandler nextChallengeHandler) {
		this.credentials = credentials;
		this.nextChallengeHandler = nextChallengeHandler;
	}
	
	public ChallengeHandler getNextChallengeHandler() {
		return nextChallengeHandler;
	}
	
	public char[] getCredentials() {
		return credentials;
	}

	public void setCredentials(char[] credentials) {
		this.credentials = credentials;
	}
	
	public void setNextChallengeHandler(ChallengeHandler nextChallengeHandler) {
		this.nextChallengeHandler = nextChallengeHandler;
	}
	
	/**
	 * Overwrites the credential characters with '\0' in place, so any caller still holding the
	 * same array sees them wiped; a null array is left alone.
	 */
	public void clearCredentials() {
		if(this.getCredentials() != null ) {
			Arrays.fill(getCredentials(), '\0');
		}
	}
}
