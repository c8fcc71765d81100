/*
 * Stand-in for the missing gateway host: the parts of a location given as a string, read with java.net.URI,
 * and a location with one part changed.
 */
package org.welnetia.gateway.resource.address.uri;

import java.net.URI;
import java.net.URISyntaxException;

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

    public static String getQuery(String location) {
        return URI.create(location).getQuery();
    }

    public static String getFragment(String location) {
        return URI.create(location).getFragment();
    }

    public static String buildURIAsString(String scheme, String authority, String path, String query, String fragment)
            throws URISyntaxException {
        return new URI(scheme, authority, path, query, fragment).toString();
    }

    public static String modifyURIScheme(String location, String scheme) {
        URI u = URI.create(location);
        return build(scheme, u.getAuthority(), u.getPath(), u.getQuery(), u.getFragment());
    }

    public static String modifyURIPath(String location, String path) {
        URI u = URI.create(location);
        return build(u.getScheme(), u.getAuthority(), path, u.getQuery(), u.getFragment());
    }

    private static String build(String scheme, String authority, String path, String query, String fragment) {
        try {
            return buildURIAsString(scheme, authority, path, query, fragment);
        } catch (URISyntaxException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
