/*
 * Converts STOMP frames to bytes and back. encode writes the command, the headers, a blank line,
 * the body and a terminating null byte. decode appends each incoming chunk to readBuffer and
 * passes every complete frame to the listener in order. It keeps any trailing partial frame for
 * the next call, so one instance must receive a stream's chunks in arrival order. The static
 * helpers use a throwaway instance for a single buffer.
 */
package com.welnetia.gateway.jms.client.stomp;

import com.welnetia.gateway.client.html5.ByteBuffer;
import com.welnetia.gateway.jms.client.util.ByteBufferUtils;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

class StompCodecImpl implements StompCodec {
    private static final Charset UTF8 = Charset.forName("UTF-8");
    /**
     * Accumulates bytes across decode calls. Between calls, its position marks where the next
     * chunk is appended.
     */
    private ByteBuffer readBuffer = ByteBuffer.allocate(512);
    private StompCodecListener listener;
    private static final byte NULL_BYTE = 0;
    private static final byte LINEFEED_BYTE = 10;
    private static final byte COLON_BYTE = 58;

    public StompCodecImpl() {
    }

    /**
     * Must be set before decode completes a frame, because onFrame is called on it without a null
     * check.
     */
    public void setListener(StompCodecListener listener) {
        this.listener = listener;
    }

    public static ByteBuffer encodeFrame(StompFrame frame) {
        return (new StompCodecImpl()).encode(frame);
    }

    /**
     * The anonymous listener stores the frame in a one-element array. The method returns null when
     * the buffer holds no complete frame, and the last frame when it holds several.
     */
    public static StompFrame decodeFrame(ByteBuffer buffer) throws StompException {
        final StompFrame[] ret = new StompFrame[1];
        StompCodecListener listener = new StompCodecListener() {
            public void onFrame(StompFrame frame) {
                ret[0] = frame;
            }
        };
        StompCodec codec = new StompCodecImpl();
        codec.setListener(listener);
        codec.decode(buffer);
        return ret[0];
    }

    public void decode(ByteBuffer in) throws StompException {
        this.readBuffer.putBuffer(in);
        // Flips the buffer by hand, so everything written so far becomes readable from index 0.
        this.readBuffer.limit(this.readBuffer.position());

        this.readBuffer.position(0);

        while(true) {
            // Records the frame's start so that an incomplete frame can be rewound to after the
            // loop.
            this.readBuffer.mark();
            if (!this.readBuffer.hasRemaining()) {
                break;
            }

            // skip the linefeeds left over from the previous frame
            while (this.readBuffer.hasRemaining() && this.readBuffer.getAt(this.readBuffer.position()) == LINEFEED_BYTE) {
                this.readBuffer.get();
            }

            // Without a linefeed the command line is incomplete, so decoding waits for more bytes.
            int endOfCommandAt = this.readBuffer.indexOf(LINEFEED_BYTE);
            if (endOfCommandAt == -1) {
                break;
            }

            String command = ByteBufferUtils.readLine(this.readBuffer);
            if (command == null) {
                break;
            }

            int contentLength = -1;
            String contentType = null;
            String headerLine = null;
            boolean allHeadersRead = false;
            HashMap<String, String> headers = new HashMap<>();
            // Each header is split at its first colon, so values may contain colons. Both sides
            // are trimmed, and a repeated key keeps its last value, content-length included. A
            // non-numeric length throws NumberFormatException. If the lines run out before the
            // empty line, allHeadersRead stays false.
            for(headerLine = ByteBufferUtils.readLine(this.readBuffer); headerLine != null; headerLine = ByteBufferUtils.readLine(this.readBuffer)) {
                if (headerLine.length() == 0) {
                    allHeadersRead = true;
                    break;
                }

                int colon = headerLine.indexOf(":");
                if (colon == -1) {
                    throw new StompException("Unexpected parse failure");
                }

                String key = headerLine.substring(0, colon).trim();
                String value = headerLine.substring(colon + 1).trim();
                headers.put(key, value);
                if (key.equals("content-length")) {
                    contentLength = Integer.parseInt(value);
                } else if (key.equals("content-type")) {
                    contentType = value;
                }
            }

            // A map body must declare its length. This check waits until the header block is
            // complete.
            if (allHeadersRead && contentType != null && contentType.equals("application/x-map") && contentLength == -1) {
                throw new StompException("content-length header is missing for content-type=\"application/x-map\"");
            }

            // The header block is not complete yet, so decoding rewinds to the mark and waits.
            if (!allHeadersRead) {
                break;
            }

            ByteBuffer contentBuffer = null;
            if (contentLength != -1) {
                // body plus the terminating null byte must be available
                if (this.readBuffer.remaining() <= contentLength) {
                    break;
                }

                if (contentType == null) {
                    headers.put("content-type", "application/octet-stream");
                }

                contentBuffer = this.readBuffer.slice();
                contentBuffer.limit(contentBuffer.position() + contentLength);
                // Moves past the body and the one byte after it, which is the expected terminator.
                this.readBuffer.skip(contentLength + 1);
            } else {
                // Without a length, the body runs to the first null byte; if there is none yet,
                // the frame is incomplete.
                int zeroBytePosition = this.readBuffer.indexOf(NULL_BYTE);
                if (zeroBytePosition == -1) {
                    break;
                }

                if (contentType == null) {
                    headers.put("content-type", "text/plain");
                }

                contentBuffer = this.readBuffer.slice();
                // zeroBytePosition is an absolute index, so subtracting position gives the body
                // length. For example, position 40 with the null at 45 gives a 5-byte body and a
                // skip of 6.
                int length = zeroBytePosition - this.readBuffer.position();
                contentBuffer.limit(length);
                this.readBuffer.skip(length + 1);
            }

            // Enum valueOf throws IllegalArgumentException for a command with no matching Kind.
            StompFrame.Kind kind = StompFrame.Kind.valueOf(command);
            StompFrame frame = new StompFrame(kind);
            frame.setHeaders(headers);
            int start = contentBuffer.arrayOffset() + contentBuffer.position();
            int end = start + contentBuffer.remaining();
            // Copies the body out of the array that readBuffer shares, because the compact at the
            // end of decode moves bytes within that array.
            byte[] bytes = Arrays.copyOfRange(contentBuffer.array(), start, end);
            frame.setBody(new ByteBuffer(bytes));
            this.listener.onFrame(frame);
        }

        // keep the unconsumed partial frame for the next call
        this.readBuffer.reset();
        // compact moves the bytes from the mark onward to the front. Setting position to their
        // count makes the next putBuffer append after them; for example, 7 leftover bytes leave
        // position at 7.
        int remaining = this.readBuffer.remaining();
        this.readBuffer.compact();
        this.readBuffer.position(remaining);
    }

    public ByteBuffer encode(StompFrame frame) {
        String command = frame.getCommand();
        Map<String, String> headers = frame.getHeaders();
        ByteBuffer buffer = new ByteBuffer();
        buffer.putString(command, UTF8);
        buffer.put(LINEFEED_BYTE);

        // Names with a colon are rejected because decode splits at the first colon. A null ends a
        // frame and a linefeed ends a line, so neither may appear in a name or a value.
        for (String headerName : headers.keySet()) {
            String headerValue = headers.get(headerName);
            if (headerName.indexOf(":") >= 0) {
                throw new IllegalArgumentException("Header names cannot contain colon");
            }

            if (headerName.indexOf(0) >= 0) {
                throw new IllegalArgumentException("Header names cannot contain null");
            }

            if (headerName.indexOf(10) >= 0) {
                throw new IllegalArgumentException("Header names cannot contain newlines");
            }

            if (headerValue.indexOf(0) >= 0) {
                throw new IllegalArgumentException("Header value cannot contain null");
            }

            if (headerValue.indexOf(10) >= 0) {
                throw new IllegalArgumentException("Header value cannot contain newlines");
            }

            buffer.putString(headerName, UTF8);
            buffer.put(COLON_BYTE);
            buffer.putString(headerValue, UTF8);
            buffer.put(LINEFEED_BYTE);
        }

        ByteBuffer body = frame.getBody();
        if (body != null) {
            switch(frame.getContentKind()) {
                case TEXT:
                    // A text body without null bytes is delimited by the terminator alone. One
                    // that contains a null needs an explicit length so that decode does not stop
                    // early, and the content-type keeps it text instead of decode's octet-stream
                    // default.
                    if (body.indexOf(NULL_BYTE) >= 0) {
                        buffer.putString("content-type:", UTF8);
                        buffer.putString("text/plain", UTF8);
                        buffer.put(LINEFEED_BYTE);
                        buffer.putString("content-length:", UTF8);
                        buffer.putString(Integer.toString(body.remaining()), UTF8);
                        buffer.put(LINEFEED_BYTE);
                    }
                    break;
                // Map bodies always carry a type and a length, which decode requires for
                // application/x-map.
                case MAP:
                    buffer.putString("content-type:", UTF8);
                    buffer.putString("application/x-map", UTF8);
                    buffer.put(LINEFEED_BYTE);
                    buffer.putString("content-length:", UTF8);
                    buffer.putString(Integer.toString(body.remaining()), UTF8);
                    buffer.put(LINEFEED_BYTE);
                    break;
                // Other kinds get only a length, so decode labels them application/octet-stream.
                default:
                    buffer.putString("content-length:", UTF8);
                    buffer.putString(Integer.toString(body.remaining()), UTF8);
                    buffer.put(LINEFEED_BYTE);
            }

            // This empty line ends the header block.
            buffer.put(LINEFEED_BYTE);
            buffer.putBuffer(body);
            buffer.put(NULL_BYTE);
        } else {
            buffer.put(LINEFEED_BYTE);
            buffer.put(NULL_BYTE);
        }

        // Readies the buffer for reading from its first byte.
        buffer.flip();
        return buffer;
    }
}
