package com.welnetia.gateway.client.security.impl;

import com.welnetia.gateway.client.security.ChallengeRequest;
import com.welnetia.gateway.client.security.ChallengeResponse;
import com.welnetia.gateway.client.security.KerberosChallengeHandler;

import java.net.URI;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.logging.Logger;

/**
 * This is a more detailed "Negotiate" handler that wraps the Kerberos 5
 * implementation, which may be the legacy implementation with a replaced form
 * of arguments for those requesting a challenge.
 */
public class WrapperKerberosNegotiateHandler extends DefaultKerberos5ChallengeHandler {
    private static final String CLASS_NAME = WrapperKerberosNegotiateHandler.class.getName();
    private static final Logger LOG = Logger.getLogger(CLASS_NAME);
    
    // special case handlers for any challenges using the legacy argument formats contributed by server connections
    private ConcurrentMap<String, KerberosChallengeHandler> legacyHandlerByAuthKey = new ConcurrentHashMap<String, KerberosChallengeHandler>();
    
	@Override
	public boolean canHandle(ChallengeRequest challengeRequest) {
		// this Negotiate scheme also needs to check for the legacy argument formats
		//
		// make sure to support null-checks on the legacy argument checker for the javadoc contract of ChallengeHandler
		return (challengeRequest != null && "Negotiate".equals(challengeRequest.getAuthenticationScheme()) && 
				couldRespondTo(challengeRequest));
	}
    
    @Override
    protected boolean couldRespondTo(ChallengeRequest challengeRequest) {
    	// checking inclusively for the legacy form of authentication arguments
    	// or the newer structure
    	return isLegacyChallengeRequest(challengeRequest) || super.couldRespondTo(challengeRequest);
    }
    
	@Override
	public ChallengeResponse handle(ChallengeRequest challengeRequest) {
		// Legacy parameters take priority; such a request never reaches the superclass handling.
		if (isLegacyChallengeRequest(challengeRequest)) {
	        String authKey = challengeRequest.getAuthenticationParameters();
	        String location = challengeRequest.getLocation();
	        // Handlers are cached by the parameter string alone. A later request with the same
	        // parameters from another location reuses the handler built with the first location's
	        // host and login handler.
	        KerberosChallengeHandler ch = legacyHandlerByAuthKey.get(authKey);
	        if (ch == null) {
	        	ch = constructLegacyKrb5ChallengeHandler(challengeRequest, location);
	        	// Two threads can both build a handler. putIfAbsent keeps the first, while this
	        	// call still uses its own.
	        	legacyHandlerByAuthKey.putIfAbsent(authKey, ch);
	        }
	        return ch.handle(challengeRequest);
		}
		return super.handle(challengeRequest);
	}
	
    private KerberosChallengeHandler constructLegacyKrb5ChallengeHandler(ChallengeRequest challengeRequest, String location) {
    	KerberosChallengeHandler ch = new DefaultKerberos5ChallengeHandler();
    			
    	// copy over the login handler from the wrapped handler 
        ch.setLoginHandler(getLoginHandler());
        
        // use the host of the location as the service principal name by default
        String serviceName = "HTTP/" + URI.create(location).getHost();
        String [] parts = challengeRequest.getAuthenticationParameters().split(" ");
        switch (parts.length) {
        // default location only
        case 1:
        	ch.setDefaultLocation(URI.create(parts[0]));
        	break;
        // default location + service name
        case 2:
    		// if the first parameter is a URI, it is the default location and the
    		// second is the service principal name
    		if (isValidURI(parts[0])) {
    			ch.setDefaultLocation(URI.create(parts[0]));
    			LOG.finest("Using server-specified identifier as the service principal name");
    			serviceName = parts[1];
    		// otherwise the default location is the second part
    		} else {
    			// The legacy check guarantees the second part is a URI here. The first part is
    			// ignored and the service name stays the host-based default.
    			ch.setDefaultLocation(URI.create(parts[1]));
    		}
    		break;
        // the second part is the default location and the last is the service name
        case 3:
        	ch.setDefaultLocation(URI.create(parts[1]));
			LOG.finest("Using server-specified identifier as the service principal name");
			serviceName = parts[2];
			break;
        // This is not reached from handle, since isLegacyChallengeRequest already limits the parts
        // to one to three.
        default:
        	throw new IllegalStateException("Expected 1-3 authentication parameters, found '" + 
        				challengeRequest.getAuthenticationParameters() + "'");
        }
        ch.setServiceName(serviceName);
        
		return ch;
    }
    
    /**
     * Determine whether we are dealing with a legacy format of a Negotiate challenge request.
     * 
     * The <code>ChallengeRequest#getAuthenticationParameters()</code> value must have one to three
     * space-separated parts: a single part must be a valid URI, with two parts either one must be
     * a valid URI, and with three parts the second must be a valid URI.
     * 
     * @param challengeRequest to check
     * @return true if the challenge is likely to be a legacy challenge format, otherwise false if it is
     * 			the same as the newer form of arguments
     */
	boolean isLegacyChallengeRequest(ChallengeRequest challengeRequest) {
		String authParams = challengeRequest.getAuthenticationParameters();
		if(authParams == null) {
			return false;
		}
		String [] parts = authParams.split(" ");
		// A string of only spaces splits to zero parts. More than three parts is not the legacy
		// form.
		if (parts.length <= 0 || parts.length > 3) {
			return false;
		// a single part means that the part is a URI
		} else if (parts.length == 1) {
			return isValidURI(parts[0]);
		// with two parts, either part may be the URI
		} else if (parts.length == 2) {
			return isValidURI(parts[0]) || isValidURI(parts[1]); 
		// with three parts, the second part must be a valid URI
		} else {
			return isValidURI(parts[1]);
		}
	}
    
    /**
     * Check for a valid absolute URI.
     * @param part to check
     * @return true if the part is a valid URI otherwise false
     */
    private boolean isValidURI(String part) {
    	try {
			return URI.create(part).isAbsolute();
		} catch (IllegalArgumentException e) {
			// URI is invalid
		}
    	return false;
    }

	@Override
	public KerberosChallengeHandler clear(String... realmNames) {
		super.clear(realmNames);
		// clear all of the special case legacy handlers of the realm names
		for(KerberosChallengeHandler kerberosChallengeHandler : legacyHandlerByAuthKey.values()) {
			// Cached legacy handlers are cleared of the realms but stay in the map for reuse.
			kerberosChallengeHandler.clear(realmNames);
		}
		return this;
	}
}
