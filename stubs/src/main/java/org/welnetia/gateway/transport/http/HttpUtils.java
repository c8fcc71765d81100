/*
 * Stand-in for the missing gateway host: helpers on the URIs of HTTP-carried services.
 */
package org.welnetia.gateway.transport.http;

import java.net.URI;
import java.util.Arrays;
import java.util.List;

public final class HttpUtils {

    /** Schemes whose transport is a byte stream with no message boundaries (WebSocket keeps them). */
    private static final List<String> STREAMING_SCHEMES = Arrays.asList("tcp", "ssl", "socks", "socks+ssl");

    private HttpUtils() {
    }

    public static boolean hasStreamingScheme(String uri) {
        return STREAMING_SCHEMES.contains(URI.create(uri).getScheme());
    }
}
