/*
 * Stand-in for the missing gateway host's MINA extension: the host's codec filter, MINA's ProtocolCodecFilter
 * (decode received buffers, encode written messages) whose session codec is set up once, when the filter is
 * added to a session's chain: the factory is asked for the session's encoder and decoder then, before any
 * message, so a factory may settle its codec at that point and change it later.
 */
package org.welnetia.mina.filter.codec;

import org.apache.mina.core.filterchain.IoFilterChain;
import org.apache.mina.filter.codec.ProtocolCodecFactory;

public class ProtocolCodecFilter extends org.apache.mina.filter.codec.ProtocolCodecFilter {

    private final ProtocolCodecFactory factory;

    public ProtocolCodecFilter(ProtocolCodecFactory factory) {
        super(factory);
        this.factory = factory;
    }

    @Override
    public void onPostAdd(IoFilterChain parent, String name, NextFilter nextFilter) throws Exception {
        super.onPostAdd(parent, name, nextFilter);
        factory.getEncoder(parent.getSession());
        factory.getDecoder(parent.getSession());
    }
}
