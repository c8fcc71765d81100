/*
 * Principal holding a fixed name given at construction; it is the shared base of the source and
 * target principals.
 */
package com.welnetia.gateway.security.auth.gss;

import java.security.Principal;

class GssPrincipal implements Principal {

    private final String name;

    protected GssPrincipal(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }
}
