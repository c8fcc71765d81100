package com.welnetia.gateway.client.html5;

import com.welnetia.gateway.client.html5.auth.LoginHandler;
import com.welnetia.gateway.client.html5.util.StringUtils;
import com.welnetia.gateway.client.security.BasicChallengeHandler;
import com.welnetia.gateway.client.security.ChallengeHandler;
import com.welnetia.gateway.client.security.ChallengeHandlers;
import com.welnetia.gateway.client.security.ChallengeRequest;
import com.welnetia.gateway.client.security.ChallengeResponse;
import com.welnetia.gateway.client.security.DispatchChallengeHandler;
import com.welnetia.gateway.client.security.impl.DefaultDispatchChallengeHandler;
import com.welnetia.gateway.client.security.impl.LoginHandlerProvider;
import com.welnetia.gateway.client.security.impl.WrapperKerberosNegotiateHandler;

import java.net.PasswordAuthentication;
import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.logging.Logger;

/**
 * This class provides a method for clients to register entities to handle authentication
 * requests to a WebSocket server when no other challenge handler exists for the request.
 * 
 * The methods to register login handlers on this class inject them into the default
 * challenge handler dispatcher, which is a static resource in the {@code ChallengeHandlers}
 * API.  It is not valid to use the methods on this class and also register your own
 * default handler with {@code ChallengeHandlers}.
 * 
 * @deprecated Please migrate usage to {@code ChallengeHandlers}.
 */
@Deprecated
public final class WebSocketDefaults {
    private static final String CLASS_NAME = WebSocketDefaults.class.getName();
    private final static Logger LOG = Logger.getLogger(CLASS_NAME);

    @Deprecated
    private WebSocketDefaults() {
        // private constructor, no instances
    }

    /**
     * This method sets the default user credentials to use when connecting to the specified location. 
     * 
     * @param location  The URI location that the handler is bound to.
     * @param user the new user name
     * @param password the new password
     * 
     * @throws IllegalArgumentException for a null location, null user, or null password
     * @throws IllegalStateException if the default challenge handler set on the {@code ChallengeHandlers} API was not established by this class
     * 
     * @deprecated Please migrate usage to the {@code ChallengeHandlers} API, setting a {@code ChallengeHandler} 
     *              on that API.
     */
    @Deprecated
    public static void setLoginCredentialsForLocation(String location, final String user, final char[] password) {
        // The password is left out of the logged arguments.
        LOG.entering(CLASS_NAME, "setLoginCredentialsForLocation", new Object[] { location, user });
        if (location != null && user != null && password != null) {
            setLoginHandlerForLocation(location, new LoginHandler() {
                @Override
				public PasswordAuthentication getCredentials() {
                    // The caller's array is held by reference, so later changes to it, such as
                    // zeroing it, show up in every credential built afterwards.
                    return new PasswordAuthentication(user, password);
                }
            });
        } else {
            LOG.severe("Invalid location or credentials");
            throw new IllegalArgumentException("Invalid location or credentials");
        }
    }

    /**
     * This method sets the login handler to use when connecting to the specified location. 
     * 
     * @param location  The URI location that the handler is bound to.
     * @param handler The {@code LoginHandler} to register for the location. 
     *              This enables the application to be prompted for the user name and password.
     *
     * @throws IllegalStateException if the default challenge handler set on the {@code ChallengeHandlers} API was not established by this class
     * @throws IllegalStateException for a null location
     *
     * @deprecated Please migrate usage to the {@code ChallengeHandlers} API, setting a {@code ChallengeHandler} 
     *              on that API.
     */
    @Deprecated
    @SuppressWarnings("deprecation") // internal implementation using deprecated API
	public static void setLoginHandlerForLocation(String location, LoginHandler handler) {
        LOG.entering(CLASS_NAME, "setLoginHandlerForLocation", location);
        // This runs before the location is checked. A null location therefore still replaces the
        // default before toWebSocketLocation throws IllegalStateException.
        ensureLegacyDispatcherDefaulted();
        
        // Add credentials, overwrite existing credentials
        BasicChallengeHandler basicChallengeHandler = ChallengeHandlers.load(BasicChallengeHandler.class);
        WrapperKerberosNegotiateHandler kbChallengeHandler = new WrapperKerberosNegotiateHandler();
        
        // register the login handler
        basicChallengeHandler.setLoginHandler(wrapLoginHandler(handler));
        // Each handler gets its own wrapper around the same LoginHandler. A null LoginHandler is
        // accepted and makes both return null credentials.
        kbChallengeHandler.setLoginHandler(wrapLoginHandler(handler));
        
        // push the new security challenge handlers into the default dispatcher
        dispatchChallengeHandler.register(toWebSocketLocation(location), basicChallengeHandler);
        dispatchChallengeHandler.register(toWebSocketLocation(location), kbChallengeHandler);
    }

    private static com.welnetia.gateway.client.security.LoginHandler wrapLoginHandler(final LoginHandler handler) {
        return new com.welnetia.gateway.client.security.LoginHandler() {
            @Override
            public PasswordAuthentication getCredentials() {
                return (handler == null ? null : handler.getCredentials());
            }
        };
    }

    // the default dispatch challenge handler to handle any credentials established via this API
    private static final DefaultDispatchChallengeHandler dispatchChallengeHandler = new DefaultDispatchChallengeHandler();

    // hook into clearing of the handlers registered through this API
    static void clear() {
        // This empties the shared dispatcher only; the wrapper stays installed as the
        // ChallengeHandlers default.
        dispatchChallengeHandler.clear();
    }

    /**
     * Ensure that the default challenge handler has been established to point to the
     * default dispatch challenge handler instance from this API.  If challenge handlers ever
     * get registered with this API that point to the default dispatcher, this must be invoked.
     * 
     * If the default challenge handler in place was not installed by this class or by
     * {@code ChallengeHandlers}, it is assumed to have been established by the application
     * developer.  This API can not be mixed with application-specified default challenge handlers.
     * 
     * @throws IllegalStateException if the current default challenge handler is application-specified.
     */
    private static void ensureLegacyDispatcherDefaulted() {
        ChallengeHandler defaultHandler = ChallengeHandlers.getDefault();
        // Defaults installed by ChallengeHandlers or by this class pass and are overwritten below.
        // Anything else, null included, aborts before any change.
        if (isApplicationSpecifiedHandler(defaultHandler)) {
            throw new IllegalStateException("It is not valid to use the " + WebSocketDefaults.class.getSimpleName()
                    + " API with an application-specific " + ChallengeHandlers.class.getSimpleName() + 
                    " default challenge handler established.");
        }
        // The default is replaced on every registration, even when it already wraps this class's
        // dispatcher. Registrations survive because they live in the one static dispatcher, not in
        // the wrapper.
        ChallengeHandlers.setDefault(new WrapperChallengeHandler(dispatchChallengeHandler));
    }

    /**
     * Determine if the provided challenge handler was installed by neither this WebSocketDefaults
     * API nor the {@code ChallengeHandlers} API.
     * 
     * @param defaultHandler the default challenge handler to check
     * @return true if the handler is not an inner class of either API, including when it is null
     */
    static boolean isApplicationSpecifiedHandler(ChallengeHandler defaultHandler) {
        return !isInnerChallengeHandlerOf(defaultHandler, WebSocketDefaults.class) && 
                !isInnerChallengeHandlerOf(defaultHandler, ChallengeHandlers.class);
    }

    /**
     * Determine if the ChallengeHandler instance specified is an inner class implementation of
     * a ChallengeHandler in the given enclosing class.
     * 
     * @param defaultHandler the handler to check
     * @param clazz the enclosing class to check
     * @return true if the handler is an inner class of the given enclosing class, or
     *      false if not an inner class, is null, or if a different enclosing class
     */
    static boolean isInnerChallengeHandlerOf(ChallengeHandler defaultHandler, Class clazz) {
        if (defaultHandler == null) {
            return false;
        }
        // Only the immediately enclosing class counts. Anonymous and nested handlers declared in
        // clazz match, while a top-level subclass or a class nested one level deeper is treated as
        // application-specified.
        Class<?> enclosingClass = defaultHandler.getClass().getEnclosingClass();
        return enclosingClass != null && enclosingClass == clazz;
    }
    
    /**
     * Ensure the location has a path, appending a top-level wildcard when the path is missing.
     * 
     * @param location user-specified location
     * @return the location with a wildcard path added if it had none, or the raw location if it
     *              can not be parsed
     * @throws IllegalStateException for a null location
     */
	private static String toWebSocketLocation(String location) {
		if (location != null) {
			// ensure a "path" location to facilitate internal parsing of login modules, etc.
			try {
				URI uri = URI.create(location);
				
				// if the path is missing, it was probably meant to be a top-level
				if ((null == uri.getPath()) || "".equalsIgnoreCase(uri.getPath())) {
					// add a wildcard qualifier to the top-level match
					if (location.endsWith("/")) {
						// This avoids a doubled slash when the path is empty or null yet the text
						// already ends in a slash.
						location = location + "*";
					} else {
						location = location + "/*";
					}
				}
			} catch (Exception e) {
				// ignored. if the location fails, return the raw location passed in.
			}
			return location;
		}
		throw new IllegalStateException("Attempting to register a challenger handler at an invalid location: " + location);
	}
	
    /**
     * This method returns a login callback for the specified location, or null if no login
     * handler is registered for it.
     * 
     * @param location  The URI location that the handler is bound to.
     * @return a login callback for the specified location.
     *
     * @deprecated Please migrate usage to the {@code ChallengeHandlers} API.
     */
    @Deprecated
    public static LoginHandler getLoginHandlerForLocation(String location) {
        LOG.entering(CLASS_NAME, "getLoginHandlerForLocation", location);
        LoginHandler callback = null;
        // A null location throws IllegalStateException here. lookup normalizes again; for
        // hierarchical URIs the second pass changes nothing because the path is no longer empty.
        List<ChallengeHandler> challengeHandlers = lookup(toWebSocketLocation(location));
        if (!challengeHandlers.isEmpty()) {
        	// Only the first match is examined. If it provides no login handler, null is returned
        	// even when a later match would have one.
        	final ChallengeHandler ch = challengeHandlers.get(0);
            if (ch instanceof LoginHandlerProvider && ((LoginHandlerProvider)ch).getLoginHandler() != null) {
                LOG.finest("Found login callback registered for " + StringUtils.stripControlCharacters(location));
                // return a callback api wrapped around the LoginHandlerProvider api of this instance
                callback = new LoginHandler() {
                    @Override
                    public PasswordAuthentication getCredentials() {
                    	// The login handler is read again on every call. A handler set later on
                    	// this challenge handler is used, and one cleared since the lookup yields
                    	// null credentials.
                    	LoginHandlerProvider loginHandlerProvider = (LoginHandlerProvider)ch;
                    	if (loginHandlerProvider.getLoginHandler() == null) {
                    		return null;
                    	}
						return loginHandlerProvider.getLoginHandler().getCredentials();
                    }
                };
            }
        }
        return callback;
    }
    
    /**
     * Find a list of the challenge handlers that match the specified location.
     * 
     * @param location The URI location that the handler is bound to.
     * @return the list of matching challenge handlers
     */
    static List<ChallengeHandler> lookup(String location) {
        // This reads whatever default ChallengeHandlers holds now. If anything other than the
        // wrapper has been installed, the result is empty even though the static dispatcher still
        // holds registrations.
        if (ChallengeHandlers.getDefault() instanceof WrapperChallengeHandler ) {
        	WrapperChallengeHandler defaultCH = (WrapperChallengeHandler) ChallengeHandlers.getDefault();
        	// Only the concrete DefaultDispatchChallengeHandler exposes lookup; any other delegate
        	// yields an empty list.
        	if (defaultCH.getDelegate() instanceof DefaultDispatchChallengeHandler) {
        		DefaultDispatchChallengeHandler handler = (DefaultDispatchChallengeHandler)defaultCH.getDelegate();
        		return handler.lookup(toWebSocketLocation(location));
        	}
        }
        // no default handlers registered
        return Collections.emptyList();
    }

    /**
     * Wrapper challenge handler installed as the {@code ChallengeHandlers} default that
     * delegates to the dispatch challenge handler of the {@code WebSocketDefaults} API.
     */
    static class WrapperChallengeHandler extends com.welnetia.gateway.client.security.ChallengeHandler {
    	private DispatchChallengeHandler delegate;

    	WrapperChallengeHandler(DispatchChallengeHandler wrapped) {
    		this.delegate = wrapped;
    	}

    	@Override
    	public boolean canHandle(ChallengeRequest challengeRequest) {
    		return delegate.canHandle(challengeRequest);
    	}

    	@Override
    	public ChallengeResponse handle(ChallengeRequest challengeRequest) {
    		return delegate.handle(challengeRequest);
    	}

    	private DispatchChallengeHandler getDelegate() {
    		return delegate;
    	}
    }
}
