/*
 * Reads a block of STOMP header lines into an ordered map and writes that map as the machine's
 * product. Control starts at the line-end check, so an immediate blank line yields an empty map.
 * Otherwise it cycles through the name up to a colon, skipped whitespace, the value up to a
 * linefeed and the line-end check, until a blank line ends the block. The states share
 * lastHeaderName and the current map, and subclasses supply finishDecode to handle the products.
 */
package com.welnetia.gateway.jms.server.codec.filter;

import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.filter.codec.ProtocolDecoderOutput;
import org.apache.mina.filter.codec.statemachine.ConsumeToTerminatorDecodingState;
import org.apache.mina.filter.codec.statemachine.DecodingState;
import org.apache.mina.filter.codec.statemachine.DecodingStateMachine;
import org.apache.mina.filter.codec.statemachine.FixedLengthDecodingState;
import org.apache.mina.filter.codec.statemachine.LinearWhitespaceSkippingState;

public abstract class StompHeaderDecodingState extends DecodingStateMachine {
    private static final byte LINEFEED = '\n';
    private static final Charset US_ASCII = Charset.forName("US-ASCII");
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * CharsetDecoder objects keep internal state, so each machine holds its own pair instead of
     * sharing them across instances.
     */
    private final CharsetDecoder asciiDecoder = US_ASCII.newDecoder();
    private final CharsetDecoder utf8Decoder = UTF_8.newDecoder();

    private Map<String, String> headers;
    /**
     * The name state sets this and the value state that follows reads it, which pairs each value
     * with its name.
     */
    private String lastHeaderName;

    /*
     * Reads the header name up to the first colon.
     */
    private final DecodingState READ_HEADER_NAME = new ConsumeToTerminatorDecodingState((byte) ':') {

        @Override
        protected DecodingState finishDecode(IoBuffer buffer, ProtocolDecoderOutput out) throws Exception {
            lastHeaderName = buffer.getString(asciiDecoder);
            return AFTER_READ_HEADER_NAME;
        }

    };

    private final DecodingState AFTER_READ_HEADER_NAME = new LinearWhitespaceSkippingState() {

        @Override
        protected DecodingState finishDecode(int skippedBytes) throws Exception {
            return READ_HEADER_VALUE;
        }

    };

    private final DecodingState READ_HEADER_VALUE = new ConsumeToTerminatorDecodingState(LINEFEED) {
        
        @Override
        protected DecodingState finishDecode(IoBuffer product, ProtocolDecoderOutput out) throws Exception {
            String value = product.getString(utf8Decoder);
            // A repeated header name overwrites the earlier value but keeps the earlier position
            // in the LinkedHashMap.
            headers.put(lastHeaderName, value);
            return AFTER_READ_HEADER_VALUE;
        }
        
    };

    private final DecodingState AFTER_READ_HEADER_VALUE = new LinefeedDecodingState() {

        @Override
        protected DecodingState finishDecode(boolean foundLF, ProtocolDecoderOutput out) throws Exception {
            if (foundLF) {
                // Done reading headers.
                out.write(headers);
                // A fresh map replaces the one just written, so later headers never change the map
                // already handed out.
                initHeaders();
                return AFTER_READ_HEADERS;
            }
            else {
                // More headers following.
                return READ_HEADER_NAME;
            }
        }
        
    };
    
    private final DecodingState AFTER_READ_HEADERS = new FixedLengthDecodingState(1) {
        @Override
        protected DecodingState finishDecode(IoBuffer product, ProtocolDecoderOutput out) throws Exception {
            // Just eat the stray NULL byte.
            return null;
        }
        
    };

    @Override
    protected DecodingState init() throws Exception {
        initHeaders();
        // Starting at the line-end check rather than at the name state lets a frame with no
        // headers, only a blank line, finish at once.
        return AFTER_READ_HEADER_VALUE;
    }
    
    @Override
    protected void destroy() throws Exception {
        // Nothing to do.
    }

    private void initHeaders() {
        headers = new LinkedHashMap<String, String>();
    }
    
}
