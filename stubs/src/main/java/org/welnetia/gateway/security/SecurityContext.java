/*
 * Stand-in for the missing gateway host: the gateway's security context (its key and trust stores) that the
 * host hands to services. The stand-in host has no stores to give: each is null, which the JDK's key and trust
 * manager factories read as "no keys" and "the JDK's default trusted certificates".
 */
package org.welnetia.gateway.security;

import java.security.KeyStore;

public class SecurityContext {

    public KeyStore getKeyStore() {
        return null;
    }

    public char[] getKeyStorePassword() {
        return null;
    }

    public KeyStore getTrustStore() {
        return null;
    }
}
