/*
 * Stand-in for the missing gateway host: a new random session id for a one-off HTTP path.
 */
package org.welnetia.gateway.transport.http;

import java.math.BigInteger;
import java.security.SecureRandom;

public final class HttpUtils {

    private static final SecureRandom RANDOM = new SecureRandom();

    private HttpUtils() {
    }

    public static String newSessionId() {
        return new BigInteger(130, RANDOM).toString(32);
    }
}
