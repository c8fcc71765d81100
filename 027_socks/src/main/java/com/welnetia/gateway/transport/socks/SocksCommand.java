package com.welnetia.gateway.transport.socks;

/**
 *  The socks command (RFC 1928)
 */
public enum SocksCommand
{
    /**
     * CONNECT X'01'
     */
    CONNECT_TCP_STREAM,

    /**
     * BIND X'02'
     */
    BIND_TCP_PORT,

    /**
     * UDP ASSOCIATE X'03'
     */
    ASSOCIATE_UDP_PORT;
}
