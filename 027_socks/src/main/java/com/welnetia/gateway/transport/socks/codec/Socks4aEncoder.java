/*
 * Encodes outgoing SOCKS4 command requests and responses into byte buffers. encode dispatches on
 * the message kind and writes nothing for any other kind. Each encoder checks its required fields
 * and rejects nulls and non-IPv4 addresses with ProtocolEncoderException. It then fills a buffer
 * from the session's allocator and writes it flipped, ready to be read.
 */
package com.welnetia.gateway.transport.socks.codec;

import com.welnetia.gateway.transport.socks.SocksCommand;
import com.welnetia.gateway.transport.socks.SocksMessage;
import com.welnetia.gateway.transport.socks.SocksStatus;
import com.welnetia.gateway.transport.socks.message.SocksCommandRequest;
import com.welnetia.gateway.transport.socks.message.SocksCommandResponse;

import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;

import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolEncoderAdapter;
import org.apache.mina.filter.codec.ProtocolEncoderException;
import org.apache.mina.filter.codec.ProtocolEncoderOutput;
import org.welnetia.mina.core.buffer.IoBufferAllocatorEx;
import org.welnetia.mina.core.buffer.IoBufferEx;
import org.welnetia.mina.core.session.IoSessionEx;

public class Socks4aEncoder extends ProtocolEncoderAdapter {

    /**
     * Used only for its charset; every request gets a fresh encoder because encoders hold internal
     * state.
     */
    private static final CharsetEncoder UTF_8_ENCODER = Charset.forName("UTF-8").newEncoder();

    @Override
    public void encode(IoSession session, Object message, ProtocolEncoderOutput out) throws Exception {
        IoSessionEx sessionEx = (IoSessionEx) session;
        SocksMessage socksMessage = (SocksMessage) message;
        switch (socksMessage.getKind()) {
            case COMMAND_REQUEST:
                encodeCommandRequest(sessionEx, (SocksCommandRequest) socksMessage, out);
                break;
            case COMMAND_RESPONSE:
                encodeCommandResponse(sessionEx, (SocksCommandResponse) socksMessage, out);
                break;
            default:
                break;
        }
    }

    private void encodeCommandRequest(IoSessionEx session, SocksCommandRequest socksMessage, ProtocolEncoderOutput out) throws Exception {
        SocksCommand command = socksMessage.getCommand();
        if (command == null) {
            throw new ProtocolEncoderException();
        }

        InetAddress address = socksMessage.getAddress();
        if (address == null) {
            throw new ProtocolEncoderException();
        }

        String userID = socksMessage.getUserID();
        if (userID == null) {
            throw new ProtocolEncoderException();
        }

        int port = socksMessage.getPort();

        // TODO: better initial buffer size estimation
        IoBufferAllocatorEx<?> allocator = session.getBufferAllocator();
        ByteBuffer nioBuf = allocator.allocate(20);
        // Starts at 20 bytes but expands automatically, so a long user ID still fits.
        IoBufferEx buf = allocator.wrap(nioBuf).setAutoExpander(allocator);

        buf.put((byte) 0x04);
        // Command codes are the SocksCommand ordinal plus one, the inverse of the decoder's
        // mapping.
        buf.put((byte) (command.ordinal() + 1));
        // The cast keeps the low 16 bits, so port 65535 becomes (short) -1 and is still written as
        // the bytes FF FF.
        buf.putShort((short) port);

        CharsetEncoder encoder = UTF_8_ENCODER.charset().newEncoder();
        String hostName = null;
        if (hostName != null) {
            buf.putInt(0x00000001);
            buf.putString(userID, encoder);
            buf.put((byte) 0);
            buf.putString(hostName, encoder);
            buf.put((byte) 0);
        }
        else {
            byte[] ip = address.getAddress();
            // SOCKS4 carries only four-byte addresses; a 16-byte IPv6 address is rejected.
            if (ip.length > 4) {
                throw new ProtocolEncoderException();
            }

            buf.put(ip);
            buf.putString(userID, encoder);
            // putString does not append a terminator, and the protocol ends the user ID with a
            // zero byte.
            buf.put((byte) 0);
        }

        // Flip sets the limit to the bytes written and the position back to zero before the buffer
        // is handed on.
        buf.flip();
        out.write(buf);
    }

    private void encodeCommandResponse(IoSessionEx session, SocksCommandResponse socksMessage, ProtocolEncoderOutput out) throws Exception {
        SocksStatus status = socksMessage.getStatus();
        if (status == null) {
            throw new ProtocolEncoderException();
        }

        InetAddress address = socksMessage.getAddress();
        if (address == null) {
            throw new ProtocolEncoderException();
        }

        int port = socksMessage.getPort();

        byte[] ip = address.getAddress();
        if (ip.length > 4) {
            throw new ProtocolEncoderException();
        }

        // TODO: better initial buffer size estimation
        IoBufferAllocatorEx<?> allocator = session.getBufferAllocator();
        ByteBuffer nioBuf = allocator.allocate(20);
        IoBufferEx buf = allocator.wrap(nioBuf).setAutoExpander(allocator);

        // A reply starts with a zero byte, then the status code as the ordinal plus 90, so the
        // second SocksStatus constant is sent as 91.
        buf.put((byte) 0x00);
        buf.put((byte) (status.ordinal() + 90));
        // The port goes before the address, in the order the decoder reads them.
        buf.putShort((short) port);
        buf.put(ip);

        buf.flip();
        out.write(buf);
    }
}
