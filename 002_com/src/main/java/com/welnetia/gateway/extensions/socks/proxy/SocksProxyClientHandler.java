/*
 * Outbound-side relay handler whose peer session closes only after pending writes flush.
 */
package com.welnetia.gateway.extensions.socks.proxy;

public class SocksProxyClientHandler extends SocksProxyHandlerBase {
    public SocksProxyClientHandler() {
        super(false);
    }
}
