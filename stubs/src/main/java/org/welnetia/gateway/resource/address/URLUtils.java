/*
 * Stand-in for the missing gateway host: checks on URIs, and URI strings with their path changed or extended.
 */
package org.welnetia.gateway.resource.address;

import java.net.URI;

import org.welnetia.gateway.resource.address.uri.URIUtils;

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

    public static String modifyURIPath(String uri, String path) {
        return URIUtils.modifyURIPath(uri, path);
    }

    public static String ensureTrailingSlash(String uri) {
        String path = URIUtils.getPath(uri);
        return path != null && path.endsWith("/") ? uri : URIUtils.modifyURIPath(uri, (path == null ? "" : path) + "/");
    }

    /** The URI with the path appended to its own, one slash between them. */
    public static String appendURI(String uri, String path) {
        String base = URIUtils.getPath(uri);
        base = base == null ? "" : base;
        if (base.endsWith("/") && path.startsWith("/")) {
            path = path.substring(1);
        } else if (!base.endsWith("/") && !path.startsWith("/")) {
            path = "/" + path;
        }
        return URIUtils.modifyURIPath(uri, base + path);
    }
}
