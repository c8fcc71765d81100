/*
 * Stand-in for the missing gateway host: the options it adds to each login module's own, naming what the
 * realm shares with its modules.
 */
package org.welnetia.gateway.server.spi.security;

import java.security.KeyStore;
import java.util.Map;

public final class LoginModuleOptions<T> {

    public static final LoginModuleOptions<ExpiringState> EXPIRING_STATE = new LoginModuleOptions<>("gateway.expiring.state");
    public static final LoginModuleOptions<KeyStore> KEYSTORE = new LoginModuleOptions<>("gateway.keystore");
    public static final LoginModuleOptions<KeyStore> TRUSTSTORE = new LoginModuleOptions<>("gateway.truststore");
    public static final LoginModuleOptions<String> CONFIG_DIRECTORY = new LoginModuleOptions<>("gateway.config.directory");

    private final String name;

    private LoginModuleOptions(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @SuppressWarnings("unchecked")
    public T get(Map<String, ?> options) {
        return (T) options.get(name);
    }
}
