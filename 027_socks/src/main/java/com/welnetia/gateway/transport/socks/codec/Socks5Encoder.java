/*
 * Turns outgoing SOCKS5 messages into wire bytes, one buffer per message. encode dispatches on the
 * message kind. Command requests and responses share one frame: version 0x05, a command or status
 * byte, a zero reserved byte, an address and a two-byte port. Connect requests and responses carry
 * the version plus the offered or chosen methods. The address form is tried in the order URI,
 * domain name, IP, so a message with a URI set is sent in URI form, and each buffer is flipped
 * before it is written out.
 */
package com.welnetia.gateway.transport.socks.codec;

import com.welnetia.gateway.transport.socks.SocksCommand;
import com.welnetia.gateway.transport.socks.SocksMessage;
import com.welnetia.gateway.transport.socks.SocksMethod;
import com.welnetia.gateway.transport.socks.SocksStatus;
import com.welnetia.gateway.transport.socks.message.SocksCommandRequest;
import com.welnetia.gateway.transport.socks.message.SocksCommandResponse;
import com.welnetia.gateway.transport.socks.message.SocksConnectRequest;
import com.welnetia.gateway.transport.socks.message.SocksConnectResponse;

import java.net.InetAddress;
import java.net.URI;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.Collection;

import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolEncoderAdapter;
import org.apache.mina.filter.codec.ProtocolEncoderOutput;
import org.welnetia.mina.core.buffer.IoBufferAllocatorEx;
import org.welnetia.mina.core.buffer.IoBufferEx;
import org.welnetia.mina.core.session.IoSessionEx;

public class Socks5Encoder extends ProtocolEncoderAdapter {

    @Override
    public void encode(IoSession session, Object message, ProtocolEncoderOutput out) throws Exception {
        IoSessionEx sessionEx = (IoSessionEx)session;
        SocksMessage socksMessage = (SocksMessage)message;

        switch ( socksMessage.getKind() ) {
        case COMMAND_REQUEST:
            encodeCommandRequest(sessionEx, (SocksCommandRequest)socksMessage, out);
            break;
        case COMMAND_RESPONSE:
            encodeCommandResponse(sessionEx, (SocksCommandResponse)socksMessage, out);
            break;
        case CONNECT_REQUEST:
            encodeConnectRequest(sessionEx, (SocksConnectRequest)socksMessage, out);
            break;
        case CONNECT_RESPONSE:
            encodeConnectResponse(sessionEx, (SocksConnectResponse)socksMessage, out);
            break;
        }
    }

    private void encodeIpAddress(IoBufferEx buf, InetAddress address) throws Exception {
        byte[] ip = address.getAddress();
        // getAddress gives 4 bytes for IPv4 and 16 for IPv6, mapped to the type bytes 0x01 and
        // 0x04 that decodeIpAddress reads. Any other length writes nothing.
        switch ( ip.length ) {
        case 4:
            buf.put((byte)0x01);
            buf.put(ip);
            break;
        case 16:
            buf.put((byte)0x04);
            buf.put(ip);
            break;
        }
    }

    private void encodeDomainNameAddress(IoBufferEx buf, String domainName) {
        buf.put((byte)0x03);
        byte[] bytes = domainName.getBytes(Charset.forName("UTF-8"));
        // A single length byte, which decodeDomainAddress reads back as 0..255.
        buf.put((byte)bytes.length);
        buf.put(bytes);
    }

    private void encodeUriAddress(IoBufferEx buf, URI uriAddress) {
        buf.put((byte)0xFE);
        byte[] bytes = uriAddress.toString().getBytes(Charset.forName("UTF-8"));
        // A four-byte length, then the text, then a NUL. This is the layout decodableUriAddress
        // and decodeUriAddress check.
        buf.putInt(bytes.length);
        buf.put(bytes);
        buf.put((byte)0x00);
    }

    private void encodeCommandRequest(IoSessionEx session, SocksCommandRequest socksMessage, ProtocolEncoderOutput out) throws Exception {
        SocksCommand command = socksMessage.getCommand();
        InetAddress address = socksMessage.getAddress();
        String domainName = socksMessage.getDomainAddress();
        URI locationURI = socksMessage.getUriAddress();
        String location = (locationURI != null) ? locationURI.toASCIIString() : null;
        int port = socksMessage.getPort();

        // As a rough estimate, allocate 3 bytes per char. There's
        // no possible way a valid URI needs more than that.
        int allocation = 6;
        // The URI estimate counts chars of the ASCII form. A domain adds its type and length bytes
        // plus its UTF-8 byte count, so "a.io" gives 6 + 2 + 4 = 12 for an 11-byte frame.
        // Otherwise 16 leaves room for an IPv6 address.
        if (location != null) {
            allocation += location.length() * 3;
        }  else if (domainName != null) {
            allocation += 2;
            allocation += domainName.getBytes(Charset.forName("UTF-8")).length;
        } else {
            allocation += 16;
        }
        IoBufferAllocatorEx<?> allocator = session.getBufferAllocator();
        ByteBuffer nioBuf = allocator.allocate(allocation);
        IoBufferEx buf = allocator.wrap(nioBuf);
        buf.put((byte)0x05);
        // The command code is the enum's 1-based declaration position, so the order of the
        // SocksCommand constants decides the byte on the wire.
        buf.put((byte)(command.ordinal()+1));
        buf.put((byte)0x00);
        // Uses the same URI, domain, IP precedence as the size estimate above, so the buffer is
        // sized for the form actually written.
        if (location != null) {
            encodeUriAddress(buf, locationURI);
        } else if (domainName != null) {
            encodeDomainNameAddress(buf, domainName);
        } else {
            encodeIpAddress(buf, address);
        }
        // Only the low 16 bits are kept, so ports 0 to 65535 fit, and 65535 goes out as 0xFFFF.
        buf.putShort((short)port);
        // Flip sets the limit to the bytes written and the position to zero, so the frame is read
        // from its start.
        buf.flip();
        out.write(buf);
    }

    private void encodeCommandResponse(IoSessionEx session, SocksCommandResponse socksMessage, ProtocolEncoderOutput out) throws Exception {
        SocksStatus status = socksMessage.getStatus();
        InetAddress address = socksMessage.getAddress();
        int port = socksMessage.getPort();
        String domainName = socksMessage.getDomainAddress();
        URI locationURI = socksMessage.getUriAddress();
        String location =  (locationURI != null) ? locationURI.toASCIIString() : null;

        // 5 bytes for header/port. Then, as a rough estimate,
        // allocate 3 bytes per char. There's no
        // possible way a valid URI needs more than that.
        int allocation = 6;
        if (location != null) {
            allocation += location.length() * 3;
        } else if (domainName != null) {
            allocation += 2;
            allocation += domainName.getBytes(Charset.forName("UTF-8")).length;
        } else {
            allocation += 16;
        }
        IoBufferAllocatorEx<?> allocator = session.getBufferAllocator();
        IoBufferEx buf = allocator.wrap(allocator.allocate(allocation));
        buf.put((byte)0x05);
        // The status byte comes straight from the status value, unlike the request, which derives
        // its code from an ordinal.
        buf.put(status.getStatusValue());
        buf.put((byte)0x00);
        if (location != null) {
            encodeUriAddress(buf, locationURI);
        } else if (domainName != null) {
            encodeDomainNameAddress(buf, domainName);
        } else {
            encodeIpAddress(buf, address);
        }
        buf.putShort((short)port);
        buf.flip();
        out.write(buf);
    }

    private void encodeConnectRequest(IoSessionEx session, SocksConnectRequest socksMessage, ProtocolEncoderOutput out) {
        Collection<SocksMethod> methods = socksMessage.getMethods();
        IoBufferAllocatorEx<?> allocator = session.getBufferAllocator();
        // Exact size: the version, the method count and one byte per method, so two methods take 4
        // bytes.
        IoBufferEx buf = allocator.wrap(allocator.allocate(2+methods.size()));
        buf.put((byte)0x05);
        buf.put((byte)methods.size());
        for ( SocksMethod method : methods ) {
            buf.put((byte)method.value());
        }
        buf.flip();
        out.write(buf);
    }

    private void encodeConnectResponse(IoSessionEx session, SocksConnectResponse socksMessage, ProtocolEncoderOutput out) {
        SocksMethod method = socksMessage.getMethod();
        IoBufferAllocatorEx<?> allocator = session.getBufferAllocator();
        IoBufferEx buf = allocator.wrap(allocator.allocate(2));
        buf.put((byte)0x05);
        // With no method chosen, -1 puts 0xFF on the wire, the SOCKS5 value for no acceptable
        // method.
        buf.put( method != null ? (byte)method.value() : (byte)-1 );
        buf.flip();
        out.write(buf);
    }

}
