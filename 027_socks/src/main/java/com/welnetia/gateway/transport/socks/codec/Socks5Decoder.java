/*
 * Decodes the SOCKS5 handshake and then passes raw payload through. The session attribute under
 * DECODER_STATE_KEY selects what doDecode expects next. A server goes from the method-selection
 * request to the command request, and a client from the method-selection reply to the command
 * reply. By default the command message ends the handshake in CONNECTED, after which every buffer
 * is forwarded unchanged. Each handshake step writes one message object to the output, or returns
 * false with the read position restored while its bytes are incomplete, so the accumulating base
 * class can retry.
 */
package com.welnetia.gateway.transport.socks.codec;

import com.welnetia.gateway.transport.socks.SocksCommand;
import com.welnetia.gateway.transport.socks.SocksMethod;
import com.welnetia.gateway.transport.socks.SocksStatus;
import com.welnetia.gateway.transport.socks.message.SocksCommandRequest;
import com.welnetia.gateway.transport.socks.message.SocksCommandResponse;
import com.welnetia.gateway.transport.socks.message.SocksConnectRequest;
import com.welnetia.gateway.transport.socks.message.SocksConnectResponse;

import java.net.InetAddress;
import java.net.URI;
import java.util.HashSet;
import java.util.Set;

import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolDecoderException;
import org.apache.mina.filter.codec.ProtocolDecoderOutput;
import org.welnetia.mina.core.buffer.IoBufferAllocatorEx;
import org.welnetia.mina.core.buffer.IoBufferEx;
import org.welnetia.mina.filter.codec.CumulativeProtocolDecoderEx;

public class Socks5Decoder extends CumulativeProtocolDecoderEx {

    public static enum DecoderState {
        CONNECT_REQUEST,
        CONNECT_RESPONSE,
        COMMAND_REQUEST,
        COMMAND_RESPONSE,
        COMMAND_RESPONSE2,
        CONNECTED
    }

    /**
     * Public so code outside this class can read or preset a session's state; if it is unset,
     * doDecode falls back to initial.
     */
    public static final Object DECODER_STATE_KEY = new Object();

    protected final DecoderState initial;
    
    public Socks5Decoder(IoBufferAllocatorEx<?> allocator, boolean client) {
        this(allocator, client, null);
    }

    public Socks5Decoder(IoBufferAllocatorEx<?> allocator, boolean client, DecoderState initial) {
        // An explicit initial state wins; otherwise a client starts at CONNECT_RESPONSE and a
        // server at CONNECT_REQUEST.
        this(allocator, initial != null ? initial : (client ? DecoderState.CONNECT_RESPONSE : DecoderState.CONNECT_REQUEST));
    }
    
    public Socks5Decoder(IoBufferAllocatorEx<?> allocator, DecoderState initial) {
        super(allocator);
        this.initial = initial;
    }

    private boolean decodeCommandRequest(IoSession session, IoBufferEx in, ProtocolDecoderOutput out) throws Exception {
        if (in.remaining() < 3) {
            return false;
        }

        // Saved so every incomplete-data exit below can rewind to the version byte.
        int pos = in.position();

        int version = in.get();
        if (version != 0x05)
            throw new ProtocolDecoderException();
        byte commandCode = in.get();
        if (commandCode < 1 || commandCode > 3) {
            throw new ProtocolDecoderException();
        }
        // Codes 1 to 3 map by position, so code 3 picks the third SocksCommand constant.
        SocksCommand command = SocksCommand.values()[commandCode - 1];

        int reserved = in.get();
        // Checked only when assertions are enabled; otherwise a non-zero reserved byte is
        // accepted.
        assert reserved == 0;

        boolean decodableIpAddress = Socks5DecoderUtil.decodableIpAddress(in);
        boolean decodableDomainAddress = Socks5DecoderUtil.decodableDomainAddress(in);
        boolean decodableSocksUriAddress = Socks5DecoderUtil.decodableUriAddress(in);

        URI uriAddress = null;
        String domainAddress = null;
        InetAddress address = null;

        // The address is tried as an IP, then a domain name, then a URI; if none is decodable yet,
        // the whole request waits for more data. Exactly one of the three results ends up
        // non-null.
        if (!decodableIpAddress) {
            if (!decodableDomainAddress) {
                if (!decodableSocksUriAddress) {
                    in.position(pos);
                    return false;
                } else {
                    uriAddress  = Socks5DecoderUtil.decodeUriAddress(in);
                }
            } else {
                domainAddress = Socks5DecoderUtil.decodeDomainAddress(in);
            }
        } else {
            address = Socks5DecoderUtil.decodeIpAddress(in);
        }

        // The port may arrive after the address, so rewinding lets the address be decoded again
        // together with the port once more bytes arrive.
        if (in.remaining() < 2) {
            in.position(pos);
            return false;
        }

        int port = in.getUnsignedShort();

        SocksCommandRequest socksMessage = new SocksCommandRequest();
        socksMessage.setCommand(command);
        socksMessage.setAddress(address);
        socksMessage.setDomainAddress(domainAddress);
        socksMessage.setUriAddress(uriAddress);
        socksMessage.setPort(port);
        out.write(socksMessage);
        // The state changes to CONNECTED before the rest of this buffer is passed to
        // Socks5DecoderUtil, so later calls treat input as payload.
        session.setAttribute(DECODER_STATE_KEY, DecoderState.CONNECTED);
        Socks5DecoderUtil.decodeExtraContentBuffer(in, out);
        return true;

    }

    /**
     * Mirrors decodeCommandRequest for the server's reply; the status byte goes through
     * SocksStatus.valueOf instead of a range check.
     */
    protected final boolean decodeCommandResponse(IoSession session, IoBufferEx in, ProtocolDecoderOutput out) throws Exception {

        if (in.remaining() < 3) {
            return false;
        }

        int pos = in.position();

        int version = in.get();
        if (version != 0x05)
            throw new ProtocolDecoderException();
        SocksStatus status = SocksStatus.valueOf(in.get());
        int reserved = in.get();
        assert reserved == 0;

        boolean decodableSocksAddress = Socks5DecoderUtil.decodableIpAddress(in);
        boolean decodableDomainAddress = Socks5DecoderUtil.decodableDomainAddress(in);
        boolean decodableSocksUriAddress = Socks5DecoderUtil.decodableUriAddress(in);

        URI uriAddress = null;
        String domainAddress = null;
        InetAddress address = null;

        if (!decodableSocksAddress) {
            if (!decodableDomainAddress) {
                if (!decodableSocksUriAddress) {
                    in.position(pos);
                    return false;
                } else {
                    uriAddress  = Socks5DecoderUtil.decodeUriAddress(in);
                }
            } else {
                domainAddress = Socks5DecoderUtil.decodeDomainAddress(in);
            }
        } else {
            address = Socks5DecoderUtil.decodeIpAddress(in);
        }

        if (in.remaining() < 2) {
            in.position(pos);
            return false;
        }
        int port = in.getUnsignedShort();

        SocksCommandResponse socksMessage = new SocksCommandResponse();
        socksMessage.setStatus(status);
        socksMessage.setAddress(address);
        socksMessage.setDomainAddress(domainAddress);
        socksMessage.setUriAddress(uriAddress);
        socksMessage.setPort(port);
        out.write(socksMessage);
        // Leftover bytes are handed on only when the next state is CONNECTED; for any other state
        // they remain for the next doDecode call.
        DecoderState state = getNextStateAfterCommandResponse(session);
        session.setAttribute(DECODER_STATE_KEY, state);
        if (state == DecoderState.CONNECTED) {
            Socks5DecoderUtil.decodeExtraContentBuffer(in, out);
        }
        return true;

    }

    /**
     * Hook for subclasses; the default ends the handshake after the command reply. Whatever it
     * returns is stored as the session state, and an exception from it escapes doDecode.
     */
    protected DecoderState getNextStateAfterCommandResponse(IoSession session) throws ProtocolDecoderException {
        return DecoderState.CONNECTED;
    }
    
    private boolean decodeConnectRequest(IoSession session, IoBufferEx in, ProtocolDecoderOutput out) throws Exception {
        if (in.remaining() < 2) {
            return false;
        }

        // Marks the version byte so reset() can return to it when the method list is incomplete.
        in.mark();

        int version = in.get();
        if (version != 0x05) {
            throw new ProtocolDecoderException();
        }

        // the method count is unsigned on the wire
        int methodCount = in.get() & 0xff;

        // For example a count byte of 0x80 becomes 128, so 128 method bytes must be present before
        // any are read.
        if (in.remaining() < methodCount) {
            in.reset();
            return false;
        }

        // A set, so a method listed twice appears once; a count of zero yields an empty set.
        Set<SocksMethod> methods = new HashSet<>();

        while (methodCount-- > 0) {
            SocksMethod method = SocksMethod.valueOf(in.get());
            methods.add(method);
        }

        SocksConnectRequest socksMessage = new SocksConnectRequest();
        socksMessage.setMethods(methods);
        out.write(socksMessage);
        // After method selection a server expects the command request next.
        session.setAttribute(DECODER_STATE_KEY, DecoderState.COMMAND_REQUEST);
        return true;

    }

    protected final boolean decodeConnectResponse(IoSession session, IoBufferEx in, ProtocolDecoderOutput out) throws Exception {
        if (in.remaining() < 2) {
            return false;
        }

        // Both bytes were checked present above, so no rewind is needed here.
        int version = in.get();
        if (version != 0x05) {
            throw new ProtocolDecoderException();
        }

        SocksMethod method = SocksMethod.valueOf(in.get());
        SocksConnectResponse socksMessage = new SocksConnectResponse();
        socksMessage.setMethod(method);


        out.write(socksMessage);
        session.setAttribute(DECODER_STATE_KEY, DecoderState.COMMAND_RESPONSE);
        return true;

    }

    protected final boolean decodeContentBuffer(IoSession session, IoBufferEx in, ProtocolDecoderOutput out) {
        // The duplicate has its own position, so skipping the original marks all input consumed
        // while the copy keeps the same bytes for the next filter.
        IoBufferEx buf = in.duplicate();
        in.skip(buf.remaining());
        out.write(buf);
        return true;
    }

    @Override
    protected boolean doDecode(IoSession session, IoBufferEx in, ProtocolDecoderOutput out) throws Exception {
        DecoderState nextMessage = (DecoderState) session.getAttribute(DECODER_STATE_KEY, initial);
        switch (nextMessage) {
            case CONNECT_REQUEST:
                return decodeConnectRequest(session, in, out);
            case CONNECT_RESPONSE:
                return decodeConnectResponse(session, in, out);
            case COMMAND_REQUEST:
                return decodeCommandRequest(session, in, out);
            case COMMAND_RESPONSE:
                return decodeCommandResponse(session, in, out);
            case CONNECTED:
                return decodeContentBuffer(session, in, out);
            default:
                return false;
        }
    }

}
