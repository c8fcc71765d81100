/*
 * Lets protocol dispatch recognize SOCKS version 5 traffic by a single leading byte and report it
 * under the name "socks/5+".
 */
package com.welnetia.gateway.transport.socks;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.welnetia.gateway.transport.dispatch.ProtocolDispatcher;

/**
 * {@link ProtocolDispatcher} used to recognize SOCKS connections.
 */
class SocksProtocolDispatcher implements ProtocolDispatcher {
    private static final String SOCKS_PROTOCOL = "socks/5+";

    // Discriminator is the leading SOCKS version byte (5)
    private static final Collection<byte[]> SOCKS_DISCRIMINATORS;

    @Override
    public int compareTo(ProtocolDispatcher pd) {
        // Ordering among dispatchers is delegated to protocolDispatchComparator.
        return protocolDispatchComparator.compare(this, pd);
    }

    @Override
    public String getProtocolName() {
        return SOCKS_PROTOCOL;
    }

    @Override
    public Collection<byte[]> getDiscriminators() {
        return SOCKS_DISCRIMINATORS;
    }

    static {
        // Holds one discriminator, so a connection matches when its first byte is 5; the list is
        // unmodifiable, so callers cannot alter it.
        List<byte[]> socksDiscriminators = new ArrayList<>();
        socksDiscriminators.add(new byte[] { 5 });
        SOCKS_DISCRIMINATORS = Collections.unmodifiableList(socksDiscriminators);
    }

}
