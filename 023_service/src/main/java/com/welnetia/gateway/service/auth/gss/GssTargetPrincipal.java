/*
 * Principal naming the target reported by an established GSS context.
 */
package com.welnetia.gateway.service.auth.gss;

public class GssTargetPrincipal extends GssPrincipal {

    public GssTargetPrincipal(String name) {
        super(name);
    }

}
