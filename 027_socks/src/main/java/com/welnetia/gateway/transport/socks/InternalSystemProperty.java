package com.welnetia.gateway.transport.socks;

import java.util.Properties;

/**
 * Tuning settings of the socks transport read from the gateway's configuration, each under its
 * constant's name, with a default when absent.
 */
enum InternalSystemProperty {
    /**
     * Reverse connections a reverse-mode socks accept keeps open to its peer; 0 or less means one.
     */
    PLUS_N_REVERSE_CONNECTIONS("0");

    private final String defaultValue;

    InternalSystemProperty(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    int getIntProperty(Properties properties) {
        // The key is the constant's name, e.g. PLUS_N_REVERSE_CONNECTIONS. A value that is not an
        // integer throws NumberFormatException.
        return Integer.parseInt(properties.getProperty(name(), defaultValue));
    }
}
