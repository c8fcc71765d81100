/*
 * Lists the two SOCKS protocol variants, plain and SSL, each reporting whether it is secure.
 */
package com.welnetia.gateway.transport.socks;

import org.welnetia.gateway.resource.address.Protocol;

/**
 * SOCKS protocols
 */
public enum SocksProtocol implements Protocol {
    
    SOCKS(false),     
    SOCKS_SSL(true);

    /**
     * Lower case, unlike the constants' own names.
     */
    public static final String NAME = "socks";

    private boolean secure;

    SocksProtocol(boolean secure) {
        this.secure = secure;
    }

    @Override
    public boolean isSecure() {
        return secure;
    }
}
