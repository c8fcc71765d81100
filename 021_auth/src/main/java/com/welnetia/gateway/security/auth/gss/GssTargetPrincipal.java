/*
 * Principal for the target name of an established GSS context, when present.
 */
package com.welnetia.gateway.security.auth.gss;

public class GssTargetPrincipal extends GssPrincipal {
    public GssTargetPrincipal(String name) {
        super(name);
    }
}
