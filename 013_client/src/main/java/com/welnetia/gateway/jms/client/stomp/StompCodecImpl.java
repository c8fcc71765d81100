package com.welnetia.gateway.jms.client.stomp;

import com.welnetia.gateway.client.html5.ByteBuffer;
import com.welnetia.gateway.jms.client.util.ByteBufferUtils;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Stateful: bytes of an incomplete frame stay in readBuffer until later decode calls complete
 * them. Calls must not overlap.
 */
class StompCodecImpl implements StompCodec {

    private static final Charset UTF8 = Charset.forName("UTF-8");

    private ByteBuffer readBuffer;
    private StompCodecListener listener;

    private static final byte NULL_BYTE = (byte) 0;
    private static final byte LINEFEED_BYTE = (byte) '\n';
    private static final byte COLON_BYTE = (byte) ':';

    public StompCodecImpl() {
        this.readBuffer = ByteBuffer.allocate(512);
    }

    @Override
    public void setListener(StompCodecListener listener) {
        this.listener = listener;
    }

    public static ByteBuffer encodeFrame(StompFrame frame) {
        return new StompCodecImpl().encode(frame);
    }

    /**
     * Returns the last frame decoded from the buffer, or null if none was complete. Any leftover
     * partial bytes are lost with the temporary codec.
     */
    public static StompFrame decodeFrame(ByteBuffer buffer) throws StompException {
        final StompFrame[] ret = new StompFrame[1];

        // Override the onFrame handler (fired on decode)
        StompCodecListener listener = new StompCodecListener() {
            @Override
            public void onFrame(StompFrame frame) {
                // Record the frame
                ret[0] = frame;
            }
        };

        // Create a new codec to decode
        StompCodec codec = new StompCodecImpl();
        codec.setListener(listener);

        codec.decode(buffer);

        return ret[0];
    }

    @Override
    public void decode(ByteBuffer in) throws StompException {
        // Append the new bytes, then switch to reading from the start of all buffered data.
        readBuffer.putBuffer(in);
        readBuffer.limit(readBuffer.position());
        readBuffer.position(0);

        while (true) {
            // Mark the start of each frame so an incomplete one can be rewound at reset().
            readBuffer.mark();

            if (!readBuffer.hasRemaining()) {
                break;
            }

            // Strip off any leading newlines before each command
            while (readBuffer.hasRemaining() && readBuffer.getAt(readBuffer.position()) == LINEFEED_BYTE) {
                readBuffer.get();
            }
            
            // Find the end of the command
            final int endOfCommandAt = readBuffer.indexOf(LINEFEED_BYTE);

            if (endOfCommandAt == -1) {
                // need a line feed at least
                break;
            }

            String command = ByteBufferUtils.readLine(readBuffer);
            if (command == null) {
                break;
            }
            
            int contentLength = -1;
            String contentType = null;
            String headerLine = null;
            boolean allHeadersRead = false;
            HashMap<String, String> headers = new HashMap<String, String>();

            headerLine = ByteBufferUtils.readLine(readBuffer);
            while (headerLine != null) {
                if (headerLine.length() == 0) { // end of headers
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
                }
                else if (key.equals("content-type")) {
                    contentType = value;
                }
                headerLine = ByteBufferUtils.readLine(readBuffer);
            }

            if (contentType != null) {
                contentType.trim();
            }
            
            // Headers without a terminating blank line mean the frame is incomplete; wait for more
            // bytes.
            if (!allHeadersRead) {
                break;
            }
            
            ByteBuffer contentBuffer = null;

            // Content-Length must be present to support binary frames as body content
            if (contentLength != -1) {
                // The buffer must hold the body plus its terminating byte. A content-length of 5
                // needs at least 6 bytes remaining.
                if (readBuffer.remaining() > contentLength) {
                    if (contentType == null) {
                        // perhaps we should use neither content type
                        // nor content length when sending a binary frame
                        headers.put("content-type", "application/octet-stream");
                    }
                    contentBuffer = this.readBuffer.slice();
                    contentBuffer.limit(contentBuffer.position() + contentLength);
                    readBuffer.skip(contentLength + 1); // add 1 for extra LF/NULL byte
                }
                else {
                    // Not enough bytes to decode the frame
                    break;
                }
            }
            else {
                // For non-binary frames, need a NULL byte at the end of the content
                int zeroBytePosition = readBuffer.indexOf(NULL_BYTE);
                if (zeroBytePosition == -1) {
                    break; // null byte was not found check if more bytes are pending
                }
                else {
                    if (contentType == null) {
                        headers.put("content-type", "text/plain");
                    }
                    contentBuffer = this.readBuffer.slice();
                    int length = zeroBytePosition - readBuffer.position();
                    contentBuffer.limit(length);
                    readBuffer.skip(length + 1);
                }
            }

            // valueOf throws IllegalArgumentException for a command that is not a known kind.
            StompFrame.Kind kind = StompFrame.Kind.valueOf(command);
            StompFrame frame = new StompFrame(kind);
            frame.setHeaders(headers);

            // The content ByteBuffer might wrap the entire previous data buffer.
            // To avoid consuming heap, we copy the desired bytes to a new buffer of the
            // exact size required.
            int start = contentBuffer.arrayOffset() + contentBuffer.position();
            byte[] bytes = Arrays.copyOfRange(contentBuffer.array(), start, start + contentBuffer.remaining());
            frame.setBody(new ByteBuffer(bytes));
            listener.onFrame(frame);
        }

        // Rewind to the start of the first undecoded frame. compact() moves the unread bytes to
        // the front, and position is placed after them so the next putBuffer appends. With 7 bytes
        // left, they sit at 0..6 and position becomes 7.
        readBuffer.reset();
        int remaining = readBuffer.remaining();
        readBuffer.compact();
        readBuffer.position(remaining);
    }

    @Override
    public ByteBuffer encode(StompFrame frame) {
        String command = frame.getCommand();
        Map<String, String> headers = frame.getHeaders();

        ByteBuffer buffer = new ByteBuffer();
        buffer.putString(command, UTF8);
        buffer.put(LINEFEED_BYTE);

        // Values are not escaped; the checks reject characters that would break line-based
        // framing.
        for (String headerName: headers.keySet()) {
            String headerValue = headers.get(headerName);

            // Ensure headers are valid:
            // names must not contain colon, null or newline; values must not contain null or newline
            if (headerName.indexOf(":") >= 0) {
                throw new IllegalArgumentException("Header names cannot contain colon");
            }
            else if (headerName.indexOf(0) >= 0) {
                throw new IllegalArgumentException("Header names cannot contain null");
            }
            else if (headerName.indexOf('\n') >= 0) {
                throw new IllegalArgumentException("Header names cannot contain newlines");
            }
            else if (headerValue.indexOf(0) >= 0) {
                throw new IllegalArgumentException("Header value cannot contain null");
            }
            else if (headerValue.indexOf('\n') >= 0) {
                throw new IllegalArgumentException("Header value cannot contain newlines");
            }

            buffer.putString(headerName, UTF8);
            buffer.put(COLON_BYTE);
            buffer.putString(headerValue, UTF8);
            buffer.put(LINEFEED_BYTE);
        }

        ByteBuffer body = frame.getBody();
        if (body != null) {
            // Binary bodies always carry content-length, so NULL bytes inside them do not end the
            // frame early.
            if (frame.getSendAsBinary()) {
                buffer.putString("content-length:", UTF8);
                buffer.putString(Integer.toString(body.remaining()), UTF8);
                buffer.put(LINEFEED_BYTE);
            }
            else if (body.indexOf(NULL_BYTE) >= 0) {
                // if the content has nulls, treat it as text and use a content length header
                buffer.putString("content-type:", UTF8);
                buffer.putString("text/plain", UTF8);
                buffer.put(LINEFEED_BYTE);
                buffer.putString("content-length:", UTF8);
                buffer.putString(Integer.toString(body.remaining()), UTF8);
                buffer.put(LINEFEED_BYTE);
            }
            // A blank line ends the headers, and a NULL ends the frame.
            buffer.put(LINEFEED_BYTE);
            buffer.putBuffer(body);
            buffer.put(NULL_BYTE);
        }
        else {
            buffer.put(LINEFEED_BYTE);
            buffer.put(NULL_BYTE);
        }

        // Flip so the caller reads the frame from its first byte.
        buffer.flip();

        return buffer;
    }
}
