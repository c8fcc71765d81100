/*
 * Base principal that holds a fixed name, returned by getName; the source and target principals
 * extend it.
 */
package com.welnetia.gateway.service.auth.gss;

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
