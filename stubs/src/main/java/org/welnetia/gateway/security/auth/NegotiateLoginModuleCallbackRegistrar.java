/*
 * Stand-in for the missing gateway host: what a Negotiate login module registers on the host's callback
 * handler, given the challenge token and the authentication data the client sent.
 */
package org.welnetia.gateway.security.auth;

public abstract class NegotiateLoginModuleCallbackRegistrar {

    public abstract void register(DispatchCallbackHandler callbackHandler, String challengeToken, byte[] authData);

    public abstract void unregister(DispatchCallbackHandler callbackHandler);
}
