/*
 * Stand-in for the missing gateway host: the parts of a URI string, and a URI string with one part changed.
 */
package org.welnetia.gateway.resource.address.uri;

import java.net.URI;
import java.net.URISyntaxException;

public final class URIUtils {

    private URIUtils() {
    }

    public static String uriToString(URI uri) {
        return uri.toString();
    }

    public static String getScheme(String uri) {
        return URI.create(uri).getScheme();
    }

    public static String getAuthority(String uri) {
        return URI.create(uri).getAuthority();
    }

    public static String getPath(String uri) {
        return URI.create(uri).getPath();
    }

    public static String getQuery(String uri) {
        return URI.create(uri).getQuery();
    }

    public static String getFragment(String uri) {
        return URI.create(uri).getFragment();
    }

    public static String buildURIAsString(String scheme, String authority, String path, String query, String fragment)
            throws URISyntaxException {
        return new URI(scheme, authority, path, query, fragment).toString();
    }

    public static String modifyURIScheme(String uri, String scheme) {
        URI u = URI.create(uri);
        return build(scheme, u.getAuthority(), u.getPath(), u.getQuery(), u.getFragment());
    }

    public static String modifyURIPath(String uri, String path) {
        URI u = URI.create(uri);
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
