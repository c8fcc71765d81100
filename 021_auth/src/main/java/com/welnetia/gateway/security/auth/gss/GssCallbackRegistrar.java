/*
 * Plugs GSS support into a dispatching callback handler: register binds GssDataCallback to a
 * handler holding the raw auth data and ignores the challenge token, and unregister removes that
 * binding.
 */
package com.welnetia.gateway.security.auth.gss;

import org.welnetia.gateway.security.auth.DispatchCallbackHandler;
import org.welnetia.gateway.security.auth.NegotiateLoginModuleCallbackRegistrar;

public class GssCallbackRegistrar extends NegotiateLoginModuleCallbackRegistrar {

    @Override
    public void register(DispatchCallbackHandler callbackHandler, String challengeToken, byte[] authData) {
        callbackHandler.register(GssDataCallback.class, new GssDataCallbackHandler(authData));
    }

    @Override
    public void unregister(DispatchCallbackHandler callbackHandler) {
        callbackHandler.unregister(GssDataCallback.class);
    }

}
