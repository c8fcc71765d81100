/*
 * Decodes a SOCKS4 or SOCKS4a handshake message from a byte stream and then passes all later bytes
 * through unchanged. Per-session progress lives in a session attribute that starts at the state
 * given to the constructor: a server expects one command request and a client one command
 * response. Either decoded message moves the session to CONNECTED. A partly received message has
 * its read position put back so the accumulating base class retries it when more bytes arrive,
 * while malformed fields throw ProtocolDecoderException.
 */
package com.welnetia.gateway.transport.socks.codec;

import com.welnetia.gateway.transport.socks.SocksCommand;
import com.welnetia.gateway.transport.socks.SocksStatus;
import com.welnetia.gateway.transport.socks.message.SocksCommandRequest;
import com.welnetia.gateway.transport.socks.message.SocksCommandResponse;

import java.net.InetAddress;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;

import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolDecoderException;
import org.apache.mina.filter.codec.ProtocolDecoderOutput;
import org.welnetia.mina.core.buffer.IoBufferAllocatorEx;
import org.welnetia.mina.core.buffer.IoBufferEx;
import org.welnetia.mina.filter.codec.CumulativeProtocolDecoderEx;

public class Socks4aDecoder extends CumulativeProtocolDecoderEx {

    public static enum DecoderState {
        REQUEST,
        RESPONSE,
        CONNECTED
    }

    /**
     * Placeholder IP for an InetAddress that carries only a SOCKS4a host name, since getByAddress
     * needs a four-byte array.
     */
    private static final byte[] NULL_IP_ADDRESS = new byte[4];

    /**
     * Private key object, so only this class reads or writes the session's decoder state.
     */
    private static final Object DECODER_STATE_KEY = new Object();
    
    /**
     * Only its charset is used; each decode creates its own CharsetDecoder because decoders keep
     * internal state and must not be shared between threads.
     */
    private static final CharsetDecoder UTF_8_DECODER = Charset.forName("UTF-8").newDecoder();

    private final DecoderState initial;
    
    public Socks4aDecoder(IoBufferAllocatorEx<?> allocator, boolean client) {
        this(allocator, client ? DecoderState.RESPONSE : DecoderState.REQUEST);
    }

    public Socks4aDecoder(IoBufferAllocatorEx<?> allocator, DecoderState initial) {
        super(allocator);
        this.initial = initial;
    }

    private boolean decodeCommandRequest(IoSession session, IoBufferEx in, ProtocolDecoderOutput out) throws Exception {
        if (in.remaining() < 3) {
            return false;
        }

        int version = in.get();
        if (version != 4) {
            throw new ProtocolDecoderException();
        }

        byte commandCode = in.get();
        if (commandCode < 1 || commandCode > 2) {
            throw new ProtocolDecoderException();
        }

        SocksCommand command = SocksCommand.values()[commandCode - 1];

        if (in.remaining() < 2) {
            return false;
        }

        int port = in.getUnsignedShort();

        if (in.remaining() < 4) {
            return false;
        }

        byte[] ipv4 = new byte[4];
        in.get(ipv4);

        CharsetDecoder decoder = UTF_8_DECODER.charset().newDecoder();
        String userID = in.getString(decoder);
        // getString stops after a zero byte or at the end of the data; if the last byte read is
        // not zero, the user ID was cut off and the whole request waits for more bytes.
        if (in.get(in.position() - 1) != 0) {
            return false;
        }

        InetAddress address;
        if (ipv4[0] == 0 && ipv4[1] == 0 && ipv4[2] == 0 && ipv4[3] != 0) {
            int hostStart = in.position();
            String hostName = in.getString(decoder);
            // An empty read or a missing zero terminator means the host name has not fully
            // arrived.
            if (in.position() == hostStart || in.get(in.position() - 1) != 0) {
                return false;
            }

            address = InetAddress.getByAddress(hostName, NULL_IP_ADDRESS);
        }
        else {
            address = InetAddress.getByAddress(ipv4);
        }

        SocksCommandRequest socksMessage = new SocksCommandRequest();
        socksMessage.setCommand(command);
        socksMessage.setAddress(address);
        socksMessage.setPort(port);
        socksMessage.setUserID(userID);
        
        out.write(socksMessage);
        // The state is set to CONNECTED before the rest of this buffer goes to Socks5DecoderUtil,
        // so later calls skip the handshake.
        session.setAttribute(DECODER_STATE_KEY, DecoderState.CONNECTED);
        Socks5DecoderUtil.decodeExtraContentBuffer(in, out);
        return true;
    }

    private boolean decodeCommandResponse(IoSession session, IoBufferEx in, ProtocolDecoderOutput out) throws Exception {

        if (in.remaining() < 3) {
            return false;
        }

        int reserved = in.get();
        if (reserved != 0) {
            throw new ProtocolDecoderException();
        }

        int statusCode = in.get();
        if (statusCode < 90 || statusCode > 93) {
            throw new ProtocolDecoderException();
        }

        SocksStatus status = SocksStatus.values()[statusCode - 90];

        if (in.remaining() < 2) {
            return false;
        }

        int port = in.getUnsignedShort();

        if (in.remaining() < 4) {
            return false;
        }

        byte[] ipv4 = new byte[4];
        in.get(ipv4);

        InetAddress address = InetAddress.getByAddress(ipv4);

        SocksCommandResponse socksMessage = new SocksCommandResponse();
        socksMessage.setStatus(status);
        socksMessage.setAddress(address);
        socksMessage.setPort(port);
        
        out.write(socksMessage);
        session.setAttribute(DECODER_STATE_KEY, DecoderState.CONNECTED);
        Socks5DecoderUtil.decodeExtraContentBuffer(in, out);
        return true;
    }        

    private boolean decodeContentBuffer(IoSession session, IoBufferEx in, ProtocolDecoderOutput out) {
        // The duplicate shares the bytes but has its own position, so skipping the original marks
        // everything consumed while the copy passed on still covers the same range.
        IoBufferEx buf = in.duplicate();
        in.skip(buf.remaining());
        out.write(buf);
        return true;
    }

    @Override
    protected boolean doDecode(IoSession session, IoBufferEx in, ProtocolDecoderOutput out) throws Exception {
        DecoderState nextMessage = (DecoderState) session.getAttribute(DECODER_STATE_KEY, initial);

        switch (nextMessage) {
            case REQUEST:
                // in.position() is evaluated before the decode call, since Java evaluates
                // arguments left to right, so a failed attempt rewinds to the message start.
                return rewindUnlessDecoded(in, in.position(), decodeCommandRequest(session, in, out));
            case RESPONSE:
                return rewindUnlessDecoded(in, in.position(), decodeCommandResponse(session, in, out));
            case CONNECTED:
                return decodeContentBuffer(session, in, out);
            default:
                // impossible since enum
                return false;
        }
    }

    /** An incomplete message is read again, whole, when more bytes arrive. */
    private static boolean rewindUnlessDecoded(IoBufferEx in, int pos, boolean decoded) {
        if (!decoded) {
            in.position(pos);
        }
        return decoded;
    }
}
