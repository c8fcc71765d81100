package com.welnetia.gateway.extensions.messaging.stomp;

import com.welnetia.gateway.server.transport.bridge.TransportBufferAllocator;

import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.util.Map;
import java.util.Map.Entry;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolDecoderException;
import org.apache.mina.filter.codec.ProtocolEncoderAdapter;
import org.apache.mina.filter.codec.ProtocolEncoderOutput;

import com.welnetia.gateway.extensions.messaging.stomp.StompFrame.Kind;

public class StompEncoder extends ProtocolEncoderAdapter {

    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private static final int MAX_UTF_8_BYTES_PER_CHAR = (int) UTF_8.newEncoder().maxBytesPerChar();
    private static final byte[] LINEFEED_BYTES = "\n".getBytes();
    private static final byte[] COLON_BYTES = ":".getBytes();
    private static final byte[] NULL_BYTES = "\u0000".getBytes();

    private final TransportBufferAllocator allocator;

    public StompEncoder() {
        this(TransportBufferAllocator.sharedInstance());
    }

    public StompEncoder(TransportBufferAllocator allocator) {
        this.allocator = allocator;
    }

    @Override
    public void encode(IoSession session, Object message, ProtocolEncoderOutput out) throws Exception {
        if (message == null) {
            throw new ProtocolDecoderException("STOMP message is null");
        }

        // determine initial buffer capacity
        int capacity = 0;
        StompFrame stompMessage = (StompFrame)message;
        CharsetEncoder charEncoder = UTF_8.newEncoder();
        Kind kind = stompMessage.getKind();
        Map<String, String> headers = stompMessage.getHeaders();
        IoBuffer body = stompMessage.getBody();
        // fixed allowance for the command line
        capacity += 13;
        for (Entry<String, String> header : headers.entrySet()) {
            String key = header.getKey();
            String value = header.getValue();
            capacity += key.length() * MAX_UTF_8_BYTES_PER_CHAR;
            capacity += value.length() * MAX_UTF_8_BYTES_PER_CHAR;
            capacity += 2;
        }
        if (body != null) {
            capacity += body.remaining();
        }

        // encode STOMP frame as UTF-8 bytes
        IoBuffer buf = allocator.allocate(capacity);
        int limit = buf.position();
        buf.putString(kind.toString(), charEncoder);
        buf.put(LINEFEED_BYTES);
        for (Entry<String, String> header : headers.entrySet()) {
            String key = header.getKey();
            String value = header.getValue();
            buf.putString(key, charEncoder);
            buf.put(COLON_BYTES);
            buf.putString(value, charEncoder);
            buf.put(LINEFEED_BYTES);
        }
        buf.put(LINEFEED_BYTES);
        if (body != null) {
            buf.put(body.slice());
        }
        buf.put(NULL_BYTES);
        buf.flip();
        buf.position(limit);

        // write the buffer to the next filter
        out.write(buf);
    }

}
