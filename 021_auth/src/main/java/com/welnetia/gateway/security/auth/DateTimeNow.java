package com.welnetia.gateway.security.auth;

/**
 * The current time the SAML login module checks a token's validity period against.
 */
public final class DateTimeNow {

    private DateTimeNow() {
    }

    public static long getTimeNowMillis() {
        // Milliseconds since the epoch, as the system clock reports them.
        return System.currentTimeMillis();
    }
}
