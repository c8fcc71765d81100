/*
 * Base type for SOCKS messages, each reporting one of four kinds.
 */
package com.welnetia.gateway.transport.socks;

public abstract class SocksMessage {

    public abstract Kind getKind();

    public enum Kind {
        CONNECT_REQUEST, CONNECT_RESPONSE, COMMAND_REQUEST, COMMAND_RESPONSE
    }

}
