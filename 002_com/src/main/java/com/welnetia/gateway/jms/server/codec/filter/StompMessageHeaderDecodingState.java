/*
 * Decodes one STOMP header line of the form name:value, ending in a linefeed, as a state machine
 * of three chained child states. The name is read up to the colon as US-ASCII, whitespace after
 * the colon is skipped, and the value is read up to the linefeed as UTF-8. The child states store
 * their results in the shared headerName and headerValue fields. When the value state returns null
 * the machine ends, and finishDecode hands the pair to the subclass, which chooses the next state.
 */
package com.welnetia.gateway.jms.server.codec.filter;

import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.util.List;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.filter.codec.ProtocolDecoderOutput;
import org.apache.mina.filter.codec.statemachine.ConsumeToTerminatorDecodingState;
import org.apache.mina.filter.codec.statemachine.DecodingState;
import org.apache.mina.filter.codec.statemachine.DecodingStateMachine;
import org.apache.mina.filter.codec.statemachine.LinearWhitespaceSkippingState;

public abstract class StompMessageHeaderDecodingState extends DecodingStateMachine
{

    private static final byte LINEFEED = 0x0a;

    private static final Charset US_ASCII = Charset.forName("US-ASCII");
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * Each instance gets its own decoders because a CharsetDecoder holds state between calls.
     */
    private final CharsetDecoder asciiDecoder = US_ASCII.newDecoder();
    private final CharsetDecoder utf8Decoder = UTF_8.newDecoder();

    private String headerName;
    private String headerValue;

    /**
     * The colon itself is excluded from the name, and blanks before the colon stay in it, since
     * only blanks after the colon are skipped.
     */
    private final DecodingState READ_HEADER_NAME = new ConsumeToTerminatorDecodingState((byte) ':') {
        @Override
        protected DecodingState finishDecode(
                IoBuffer in,
                ProtocolDecoderOutput out) throws Exception
        {
            headerName = in.getString(asciiDecoder);
            return AFTER_READ_HEADER_NAME;
        }
    };

    /**
     * Skips spaces and tabs after the colon so the value starts at its first non-blank byte;
     * blanks just before the linefeed remain in the value.
     */
    private final DecodingState AFTER_READ_HEADER_NAME = new LinearWhitespaceSkippingState()
    {
        @Override
        protected DecodingState finishDecode(int skippedBytes) throws Exception
        {
            return READ_HEADER_VALUE;
        }
    };

    private final DecodingState READ_HEADER_VALUE = new ConsumeToTerminatorDecodingState(LINEFEED) {
        @Override
        protected DecodingState finishDecode(
                IoBuffer in,
                ProtocolDecoderOutput out) throws Exception
        {
            headerValue = in.getString(utf8Decoder);
            // Returning null ends the child sequence, so the machine then calls finishDecode
            // below.
            return null;
        }
    };

    @Override
    protected DecodingState init() throws Exception
    {
        // Clears any pair left over from an earlier header before reading starts.
        initHeaderNameAndValue();
        return READ_HEADER_NAME;
    }

    @Override
    protected DecodingState finishDecode(
            List<Object> childProducts,
            ProtocolDecoderOutput out) throws Exception
    {
        // The pair is copied to locals and the fields are cleared before the subclass call, so the
        // subclass sees this header's values while the instance is already reset for the next
        // header line.
        final String headerName = this.headerName;
        String headerValue = this.headerValue;

        initHeaderNameAndValue();

        return finishDecode(headerName, headerValue, out);
    }

    protected abstract DecodingState finishDecode(
        String headerName,
        String headerValue,
        ProtocolDecoderOutput out);

    @Override
    protected void destroy() throws Exception
    {
        // nothing to do
    }

    private void initHeaderNameAndValue()
    {
        headerName = null;
        headerValue = null;
    }
}
