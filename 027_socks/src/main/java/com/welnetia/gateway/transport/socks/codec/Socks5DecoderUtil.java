/*
 * Reads the address field of a SOCKS5 message, whose first byte picks the form: 0x01 is a 4-byte
 * IPv4 address, 0x04 a 16-byte IPv6 address, 0x03 a one-byte length and a UTF-8 host name, and
 * 0xFE a four-byte length, a UTF-8 URI and a NUL byte. Each decodable method peeks to tell whether
 * a whole field of its form is buffered, and puts the position back on every return. A caller can
 * therefore check first and then call the matching decode method, which consumes the field.
 */
package com.welnetia.gateway.transport.socks.codec;

import java.io.IOException;
import java.net.InetAddress;
import java.net.URI;

import org.apache.mina.filter.codec.ProtocolDecoderOutput;
import org.jboss.netty.util.CharsetUtil;
import org.welnetia.mina.core.buffer.IoBufferEx;

public class Socks5DecoderUtil {

    /**
     * Counts only the type byte and the address bytes, nothing after them. Returns false for any
     * type that is not an IP form, so a caller can try the other checks on the same bytes.
     */
    static boolean decodableIpAddress(IoBufferEx in) {
        if ( in.remaining() < 1 ) {
            return false;
        }

        int pos = in.position();
        try {
            switch ( in.get() ) {
            case 0x01:
                if ( in.remaining() < 4 ) {
                    return false;
                }
                return true;
            case 0x04:
                if (in.remaining() < 16) {
                    return false;
                }
                return true;
            default:
                return false;
            }
        } finally {
            // Restoring the start position on every exit, the true cases included, leaves the
            // buffer as it was for the decode that follows or for a retry when more bytes arrive.
            in.position(pos);
        }
    }

    static boolean decodableDomainAddress(IoBufferEx in) {
        if ( in.remaining() < 1 ) {
            return false;
        }

        int pos = in.position();
        try {
            switch ( in.get() ) {
            case 0x03:
                if ( in.remaining() < 1 ) {
                    return false;
                }

                // Masked to 0..255, so a length byte of 0xC8 counts as 200, not -56.
                int length = in.get() & 0xFF;
                if ( in.remaining() < length ) {
                    return false;
                }

                return true;
            default:
                return false;
            }
        } finally {
            in.position(pos);
        }
    }

    public static boolean decodableUriAddress(IoBufferEx in) throws Exception {
        if ( in.remaining() < 1 ) {
            return false;
        }

        int pos = in.position();
        try {
            switch ( in.get() ) {
            case (byte) 0xFE:
                if ( in.remaining() < 4 ) {
                    return false;
                }

                int length = in.getInt();
                // One byte past the text is held back for the NUL terminator, so a length of 10
                // needs at least 11 bytes after the length field. A negative length, which comes
                // from a set top bit, is refused.
                if ( length < 0 || in.remaining() - 1 < length ) {
                    return false;
                }

                in.skip(length);

                byte nul = in.get();
                if (nul != 0) {
                    return false;
                }

                return true;
            default:
                return false;
            }
        } finally {
            in.position(pos);
        }
    }

    /**
     * Assumes the matching check has passed. The type byte is consumed even when a non-IP type
     * gives null.
     */
    static InetAddress decodeIpAddress(IoBufferEx in) throws IOException {
        switch ( in.get() ) {
        case 0x01:
            byte[] ipv4 = new byte[4];
            in.get(ipv4);
            return InetAddress.getByAddress(ipv4);
        case 0x04:
            byte[] ipv6 = new byte[16];
            in.get(ipv6);
            return InetAddress.getByAddress(ipv6);
        default:
            return null;
        }
    }

    static String decodeDomainAddress(IoBufferEx in) throws IOException {
        switch ( in.get() ) {
        case 0x03:
            int length = in.get() & 0xFF;

            String hostName = in.getString(length, CharsetUtil.getDecoder(CharsetUtil.UTF_8));
            return hostName;
        default:
            return null;
        }
    }

    /**
     * Throws IOException for a negative or oversized length, a byte count that does not match, or
     * a missing NUL. Returns null for any other type byte, after consuming it.
     */
    static URI decodeUriAddress(IoBufferEx in) throws IOException {
        switch ( in.get() ) {
        case (byte) 0xFE:
            int length = in.getInt();
            if ( length < 0 || in.remaining() - 1 < length ) {
                throw new IOException("Failed to decode SOCKS URI Address");
            }

            String uri = in.getString(length, CharsetUtil.getDecoder(CharsetUtil.UTF_8));
            // Compares the re-encoded byte count with the declared length, so an embedded NUL
            // that cuts the string short fails this check.
            if ( uri.getBytes(CharsetUtil.UTF_8).length != length ) {
                throw new IOException("Failed to decode SOCKS URI Address");
            }

            byte nul = in.get();
            if ( nul != 0 ) {
                throw new IOException("Expected NUL terminated SOCKS URI Address.");
            }

            return URI.create(uri);
        default:
            return null;
        }
    }

    /**
     * Some content may already be in previously decoded buffers
     * So we do not need to read it from the socket again.
     *
     * @return true on success
     */
    static boolean decodeExtraContentBuffer(IoBufferEx in, ProtocolDecoderOutput out) throws Exception {
        // Passes any bytes left after the parsed message downstream as a duplicate. It then moves
        // the position to the limit, so the input counts as fully consumed and is not parsed
        // again. Always returns true.
        if ( in.hasRemaining() ) {
            out.write(in.duplicate());
            in.position(in.limit());
        }
        return true;
    }

}
