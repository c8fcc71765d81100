package com.welnetia.gateway.security.auth;

import java.security.Principal;

/**
 * The principal the SAML login module puts on the Subject for the user a SAML assertion names.
 */
public class SamlUserPrincipal implements Principal {

    private final String name;
    /**
     * The uid is null until setUid is called, while the name is fixed at construction.
     */
    private String uid;

    public SamlUserPrincipal(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
