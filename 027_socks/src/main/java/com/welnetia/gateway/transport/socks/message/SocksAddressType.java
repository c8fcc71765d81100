package com.welnetia.gateway.transport.socks.message;

/**
 * Enumerates the address types defined in the SOCKS protocol.
 */
public enum SocksAddressType {

    /**
     * Specifies a regular Internet domain name, such as {@code "example.com"} as the destination address
     * for SOCKS communication.
     */
    DOMAIN,

    /**
     * Specifies an Internet Protocol v4 address (a.k.a. 32-bit IP address, represented as {@code a.b.c.d}),
     * as the destination address for SOCKS communication.
     */
    IPV4,

    /**
     * Specifies an Internet Protocol v6 address (a.k.a. 128-bit IP address), as the destination address
     * for SOCKS communication.
     */
    IPV6,

    /**
     * Specifies a URI for SOCKS address.
     */
    URI
}
