/*
 * Stand-in for the missing gateway host: URI strings with their path changed or extended.
 */
package org.welnetia.gateway.resource.address;

import org.welnetia.gateway.resource.address.uri.URIUtils;

public final class URLUtils {

    private URLUtils() {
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
