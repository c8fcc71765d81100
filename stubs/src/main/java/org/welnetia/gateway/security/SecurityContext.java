/*
 * Stand-in for the missing gateway host: the gateway's security context (its key and trust stores) that the
 * host hands to services, transports and realms. The stores are read once, from the gateway configuration:
 * ssl.keystore, ssl.keystore.password and ssl.truststore, ssl.truststore.password, PKCS12 files, or JKS by
 * the .jks name. One not configured is null, which the JDK's key and trust manager factories read as "no keys"
 * and "the JDK's default trusted certificates".
 */
package org.welnetia.gateway.security;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.KeyStore;
import java.util.Map;

public class SecurityContext {

    private final KeyStore keyStore;
    private final char[] keyStorePassword;
    private final KeyStore trustStore;

    public SecurityContext(Map<?, ?> configuration) {
        keyStorePassword = password(configuration, "ssl.keystore.password");
        keyStore = load(configuration.get("ssl.keystore"), keyStorePassword);
        trustStore = load(configuration.get("ssl.truststore"), password(configuration, "ssl.truststore.password"));
    }

    private static char[] password(Map<?, ?> configuration, String key) {
        Object password = configuration.get(key);
        return password != null ? password.toString().toCharArray() : null;
    }

    private static KeyStore load(Object path, char[] password) {
        if (path == null) {
            return null;
        }
        try (InputStream in = new FileInputStream(path.toString())) {
            KeyStore store = KeyStore.getInstance(path.toString().endsWith(".jks") ? "JKS" : "PKCS12");
            store.load(in, password);
            return store;
        } catch (Exception e) {
            throw new IllegalStateException("Unable to read " + path, e);
        }
    }

    public KeyStore getKeyStore() {
        return keyStore;
    }

    public char[] getKeyStorePassword() {
        return keyStorePassword;
    }

    public KeyStore getTrustStore() {
        return trustStore;
    }
}
