/*
 * Stand-in for the missing gateway host: checks on URIs.
 */
package org.welnetia.gateway.resource.address;

import java.net.URI;

public final class URLUtils {

    private URLUtils() {
    }

    /** tcp://host:port with nothing more. */
    public static boolean isShortTcpURI(URI uri) {
        return "tcp".equals(uri.getScheme()) && uri.getHost() != null && uri.getPort() != -1
                && (uri.getPath() == null || uri.getPath().isEmpty()) && uri.getQuery() == null && uri.getFragment() == null;
    }

    /** The host is an IPv4 or IPv6 literal, not a name. */
    public static boolean hasLiteralIPAddress(URI uri) {
        String host = uri.getHost();
        return host != null && (host.startsWith("[") || host.matches("\\d{1,3}(\\.\\d{1,3}){3}"));
    }
}
