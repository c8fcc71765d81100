/*
 * Lets a dispatching callback handler supply a GSS token: register binds GssDataCallback to a
 * handler holding the given token, and unregister removes that binding again.
 */
package com.welnetia.gateway.service.auth.gss;

import com.welnetia.gateway.security.auth.gss.GssDataCallback;
import com.welnetia.gateway.security.auth.gss.GssDataCallbackHandler;
import org.welnetia.gateway.security.auth.DispatchCallbackHandler;
import org.welnetia.gateway.security.auth.NegotiateLoginModuleCallbackRegistrar;

public class GssCallbackRegistrar extends NegotiateLoginModuleCallbackRegistrar {

    @Override
    public void register(DispatchCallbackHandler handler, String authType, byte[] token) {
        handler.register(GssDataCallback.class, new GssDataCallbackHandler(token));
    }

    @Override
    public void unregister(DispatchCallbackHandler handler) {
        handler.unregister(GssDataCallback.class);
    }
}
