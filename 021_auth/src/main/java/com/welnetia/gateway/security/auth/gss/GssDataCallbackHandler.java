/*
 * A JAAS callback handler built around one client GSS token, which it hands to GssDataCallbacks.
 * Any other callback type aborts the handling.
 */
package com.welnetia.gateway.security.auth.gss;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.UnsupportedCallbackException;

/**
 * Hands the GSS token the client sent to each {@link GssDataCallback}.
 */
public class GssDataCallbackHandler implements CallbackHandler {

    private final byte[] data;

    public GssDataCallbackHandler(byte[] data) {
        this.data = data;
    }

    @Override
    public void handle(Callback[] callbacks) throws UnsupportedCallbackException {
        // Each GssDataCallback gets the same array reference, not a copy; callbacks before an
        // unsupported one have already been filled.
        for (Callback callback : callbacks) {
            if (!(callback instanceof GssDataCallback)) {
                throw new UnsupportedCallbackException(callback);
            }
            ((GssDataCallback) callback).setData(data);
        }
    }
}
