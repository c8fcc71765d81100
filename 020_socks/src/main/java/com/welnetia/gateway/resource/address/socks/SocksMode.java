/*
 * Names the two socks modes, forward and reverse, and maps a string to one of them ignoring case;
 * any other string throws IllegalArgumentException, and a null string fails on the first
 * comparison.
 */
package com.welnetia.gateway.resource.address.socks;

public enum SocksMode {
    FORWARD,
    REVERSE;

    public static SocksMode fromString(String mode) {
        if (mode.equalsIgnoreCase(FORWARD.name())) {
            return FORWARD;
        }

        if (mode.equalsIgnoreCase(REVERSE.name())) {
            return REVERSE;
        }

        throw new IllegalArgumentException(
                String.format("Unknown socks mode '%s' requested", mode));
    }
}
