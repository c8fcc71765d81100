/*
 * Stand-in for the missing gateway host: the callback handler it gives a realm's login modules. Each kind of
 * callback is handed to the handler registered for its class; a callback nobody registered is unsupported.
 */
package org.welnetia.gateway.security.auth;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.UnsupportedCallbackException;

public class DispatchCallbackHandler implements CallbackHandler {

    private final Map<Class<? extends Callback>, CallbackHandler> handlers = new ConcurrentHashMap<>();

    public void register(Class<? extends Callback> callbackType, CallbackHandler callbackHandler) {
        handlers.put(callbackType, callbackHandler);
    }

    public void unregister(Class<? extends Callback> callbackType) {
        handlers.remove(callbackType);
    }

    @Override
    public void handle(Callback[] callbacks) throws IOException, UnsupportedCallbackException {
        for (Callback callback : callbacks) {
            CallbackHandler callbackHandler = handlers.get(callback.getClass());
            if (callbackHandler == null) {
                throw new UnsupportedCallbackException(callback);
            }
            callbackHandler.handle(new Callback[] { callback });
        }
    }
}
