/*
 * Stand-in for the missing gateway host: the parts of a location given as a string, read with java.net.URI.
 */
package org.welnetia.gateway.resource.address.uri;

import java.net.URI;

public final class URIUtils {

    private URIUtils() {
    }

    public static String getScheme(String location) {
        return URI.create(location).getScheme();
    }

    public static String getHost(String location) {
        return URI.create(location).getHost();
    }

    /** The port, or -1 when the location has none. */
    public static int getPort(String location) {
        return URI.create(location).getPort();
    }

    public static String getPath(String location) {
        return URI.create(location).getPath();
    }

    public static String getAuthority(String location) {
        return URI.create(location).getAuthority();
    }

    public static String uriToString(URI uri) {
        return uri.toString();
    }
}
