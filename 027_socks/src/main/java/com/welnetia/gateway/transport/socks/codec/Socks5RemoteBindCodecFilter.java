/*
 * Stands in the filter chain for a SOCKS5 codec filter built from Socks5RemoteBindCodecFactory. On
 * a received message it checks the version byte, swaps itself out for that codec under the same
 * name and hands the message on. Writes made before then go through the codec's add hooks and
 * filterWrite, with no swap.
 */
package com.welnetia.gateway.transport.socks.codec;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.filterchain.IoFilter;
import org.apache.mina.core.filterchain.IoFilterAdapter;
import org.apache.mina.core.filterchain.IoFilterChain;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.core.write.WriteRequest;
import org.welnetia.mina.filter.codec.ProtocolCodecFilter;

public class Socks5RemoteBindCodecFilter extends IoFilterAdapter {

    private final IoFilter filter = new ProtocolCodecFilter(new Socks5RemoteBindCodecFactory());

    @Override
    public void filterWrite(NextFilter nextFilter, IoSession session,
            WriteRequest writeRequest) throws Exception {
        IoFilterChain parent = session.getFilterChain();
        IoFilterChain.Entry entry = parent.getEntry(this);
        String name = entry.getName();

        // Running both add hooks before each write sets up the inner codec for this chain position
        // while this filter stays in place.
        filter.onPreAdd(parent, name, nextFilter);
        filter.onPostAdd(parent, name, nextFilter);
        filter.filterWrite(nextFilter, session, writeRequest);
    }

    @Override
    public void messageReceived(NextFilter nextFilter, IoSession session,
            Object message) throws Exception {

        IoBuffer in = (IoBuffer) message;
        IoFilterChain parent = session.getFilterChain();
        IoFilterChain.Entry entry = parent.getEntry(this);
        String name = entry.getName();

        // An absolute read of byte 0 leaves the buffer position untouched for the codec that takes
        // over.
        byte version = in.get(0);
        switch (version) {
        case 0x05:
            // Runs onPreAdd, replace and onPostAdd in the order a chain uses when adding a filter.
            // After the swap, later messages reach the codec directly, and the triggering message
            // is forwarded so it is not lost.
            filter.onPreAdd(parent, name, nextFilter);
            parent.replace(this, filter);
            filter.onPostAdd(parent, name, nextFilter);

            filter.messageReceived(nextFilter, session, message);
            break;
        default:
            throw new IllegalArgumentException("Unsupported SOCKS version: " + version);
        }

    }

}
