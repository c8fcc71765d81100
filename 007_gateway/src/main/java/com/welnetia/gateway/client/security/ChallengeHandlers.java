package com.welnetia.gateway.client.security;

import java.util.Iterator;
import java.util.ServiceLoader;

public class ChallengeHandlers {
	
	/**
	 * Fallback default that declines every request and returns no response, so getDefault never
	 * returns null.
	 */
	static class InternalDefaultChallengeHandler extends ChallengeHandler {
		@Override
		public boolean canHandle(ChallengeRequest challengeRequest) {
			return false;
		}

		@Override
		public ChallengeResponse handle(ChallengeRequest challengeRequest) {
			return null;
		}
	}

	private static ChallengeHandler _definedDefault = new InternalDefaultChallengeHandler();
	
    public static void setDefault(ChallengeHandler challengeHandler) {
    	// Null is rejected so getDefault always has a handler to return.
    	if (challengeHandler == null) {
    		throw new NullPointerException("challengeHandler");
    	}
    	_definedDefault = challengeHandler;
    }
    
    public static ChallengeHandler getDefault() {
    	return _definedDefault;
    }
    
    /*
     * Implements the load facility similar to that implemented in ServiceLoader.
     * 
     * If the i/p is a base-class, then the function tries to find and return the
     * first instance of derived-class which is loaded using ServiceLoader.load().
     */
    public static <T extends ChallengeHandler> T load(Class<T> clazz) {
    	return ChallengeHandlers.load0(clazz, ServiceLoader.<T>load(clazz));
    }
   
    /*
     * Implements the load facility similar to that implemented in ServiceLoader.
     * 
     * If the i/p is a base-class, then the function tries to find and return the
     * first instance of derived-class which is loaded using ServiceLoader.load().
     */
    public static <T extends ChallengeHandler> T load(Class<T> clazz, ClassLoader clazzLoader) {
    	return ChallengeHandlers.load0(clazz, ServiceLoader.<T>load(clazz, clazzLoader));
    }
    
    @SuppressWarnings({ "rawtypes", "unchecked" })
	static <T extends ChallengeHandler> T load0(Class<T> clazz, ServiceLoader<T> challengeHandlerLoader) {
    	// Stays null when clazz is null or no loaded service is assignable to clazz.
    	T result = null;	
		Iterator iter = challengeHandlerLoader.iterator();
		while(iter.hasNext()) {
			T challengeHandler = (T) iter.next();
			if((clazz != null) && (clazz.isAssignableFrom(challengeHandler.getClass()))) {
				try {
					// Only the first match is used, and a new instance is made through its
					// no-argument constructor instead of returning the loaded one; failures are
					// wrapped in RuntimeException.
					result = clazz.cast(challengeHandler.getClass().newInstance());
					break;
				} catch (InstantiationException e) {
					throw new RuntimeException("Failed to instantiate class " + challengeHandler.getClass(), e);
				} catch (IllegalAccessException e) {
					throw new RuntimeException("Failed to access and instantiate class " + challengeHandler.getClass(), e);
				}
			}
		}
		return result;
    }
}
