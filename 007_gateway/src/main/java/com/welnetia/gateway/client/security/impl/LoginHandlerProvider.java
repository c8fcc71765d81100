package com.welnetia.gateway.client.security.impl;

import com.welnetia.gateway.client.security.LoginHandler;

/**
 * Interface for providing access to a LoginHandler.
 */
public interface LoginHandlerProvider {

	/**
	 * Provides access to an implementation of Login Handler.
	 * 
	 * @return
	 */
	LoginHandler getLoginHandler();
}
