/*
 * InetSocketAddress subtype marking a hostname and port as a SOCKS endpoint, adding no behaviour.
 */
package com.welnetia.gateway.transport.socks;

import java.net.InetSocketAddress;

public class SocksAddress extends InetSocketAddress {

    private static final long serialVersionUID = 1L;

    public SocksAddress(String hostname, int port)
    {
        super(hostname, port);
    }
}
