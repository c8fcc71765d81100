/*
 * Stand-in for the missing gateway host's MINA extension: the host's codec filter, MINA's ProtocolCodecFilter
 * (decode received buffers, encode written messages) over a codec factory.
 */
package org.welnetia.mina.filter.codec;

import org.apache.mina.filter.codec.ProtocolCodecFactory;

public class ProtocolCodecFilter extends org.apache.mina.filter.codec.ProtocolCodecFilter {

    public ProtocolCodecFilter(ProtocolCodecFactory factory) {
        super(factory);
    }
}
