/*
 * Picks a SOCKS codec for each session. It holds a SOCKS4a and a SOCKS5 codec filter, both built
 * with the same client flag. Incoming traffic is routed by its first byte, and the chosen codec
 * then replaces this filter in the chain. Writes made before that go through the codec selected by
 * useSocks4a; its add hooks run on each write and this filter stays in place.
 */
package com.welnetia.gateway.transport.socks.codec;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.filterchain.IoFilter;
import org.apache.mina.core.filterchain.IoFilterAdapter;
import org.apache.mina.core.filterchain.IoFilterChain;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.core.write.WriteRequest;
import org.welnetia.mina.filter.codec.ProtocolCodecFilter;

public class SocksCodecFilter extends IoFilterAdapter {

    private final IoFilter socks4a;
    private final IoFilter socks5;
    private final boolean useSocks4a;

    public SocksCodecFilter(boolean client) {
        this(client, false);
    }

    public SocksCodecFilter(boolean client,
                            boolean useSocks4a) {
        socks4a = new ProtocolCodecFilter( new Socks4aCodecFactory(client) );
        // An overridable method is called from the constructor, so an override runs before its
        // subclass's own fields are set and must not read them.
        socks5 = new ProtocolCodecFilter( new Socks5CodecFactory(client, getInitialSocksDecoderState()) );
        this.useSocks4a = useSocks4a;
    }

    /**
     * A hook for subclasses to give the SOCKS5 decoder a starting state. This class returns null.
     */
    protected Socks5Decoder.DecoderState getInitialSocksDecoderState() {
        return null;
    }

    @Override
    public void filterWrite(NextFilter nextFilter, IoSession session,
            WriteRequest writeRequest) throws Exception {
        IoFilterChain parent = session.getFilterChain();
        IoFilterChain.Entry entry = parent.getEntry(this);
        String name = entry.getName();

        // The write side cannot look at the peer's bytes, so the constructor flag decides the
        // version.
        if (useSocks4a) {
            socks4a.onPreAdd(parent, name, nextFilter);
            socks4a.onPostAdd(parent, name, nextFilter);
            socks4a.filterWrite(nextFilter, session, writeRequest);
        }
        else {
            socks5.onPreAdd(parent, name, nextFilter);
            socks5.onPostAdd(parent, name, nextFilter);
            socks5.filterWrite(nextFilter, session, writeRequest);
        }

    }

    @Override
    public void messageReceived(NextFilter nextFilter, IoSession session,
            Object message) throws Exception {

        IoBuffer in = (IoBuffer) message;
        IoFilterChain parent = session.getFilterChain();
        IoFilterChain.Entry entry = parent.getEntry(this);
        String name = entry.getName();

        // An absolute read keeps the position at zero for the codec. 0x00 and 0x04 install SOCKS4a
        // and 0x05 installs SOCKS5; any other first byte throws.
        byte version = in.get(0);
        switch (version) {
        case 0x00:
        case 0x04:
            socks4a.onPreAdd(parent, name, nextFilter);
            // The hooks run around the replace in the order a chain uses when adding a filter. The
            // message that triggered the swap is then forwarded so it is not lost.
            parent.replace(this, socks4a);
            socks4a.onPostAdd(parent, name, nextFilter);

            socks4a.messageReceived(nextFilter, session, message);
            break;
        case 0x05:
            socks5.onPreAdd(parent, name, nextFilter);
            parent.replace(this, socks5);
            socks5.onPostAdd(parent, name, nextFilter);

            socks5.messageReceived(nextFilter, session, message);
            break;
        default:
            throw new IllegalArgumentException("Unsupported SOCKS version: " + version);
        }

    }

}
