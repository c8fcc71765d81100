/*
 * Stand-in for the missing gateway host: the metadata of a bridge transport, named after it.
 */
package org.welnetia.gateway.transport;

import java.net.SocketAddress;

import org.apache.mina.core.session.IoSessionConfig;

public class DefaultTransportMetadata extends org.apache.mina.core.service.DefaultTransportMetadata {

    public DefaultTransportMetadata(String name) {
        super("welnetia", name, false, true, SocketAddress.class, IoSessionConfig.class, Object.class);
    }
}
