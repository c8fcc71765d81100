/*
 * Principal for the peer name taken from an established GSS context.
 */
package com.welnetia.gateway.security.auth.gss;

public class GssSourcePrincipal extends GssPrincipal {
    public GssSourcePrincipal(String name) {
        super(name);
    }
}
