/*
 * Principal naming the source of an established GSS context.
 */
package com.welnetia.gateway.service.auth.gss;

public class GssSourcePrincipal extends GssPrincipal {

    public GssSourcePrincipal(String name) {
        super(name);
    }

}
