/*
 * Stand-in for the missing gateway host: a new random session id for a one-off HTTP path, and whether a URI's
 * transport is a byte stream.
 */
package org.welnetia.gateway.transport.http;

import java.math.BigInteger;
import java.net.URI;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.List;

public final class HttpUtils {

    private static final SecureRandom RANDOM = new SecureRandom();

    /** Schemes whose transport is a byte stream with no message boundaries (WebSocket keeps them). */
    private static final List<String> STREAMING_SCHEMES = Arrays.asList("tcp", "ssl", "socks", "socks+ssl");

    private HttpUtils() {
    }

    public static String newSessionId() {
        return new BigInteger(130, RANDOM).toString(32);
    }

    public static boolean hasStreamingScheme(String uri) {
        return STREAMING_SCHEMES.contains(URI.create(uri).getScheme());
    }
}
