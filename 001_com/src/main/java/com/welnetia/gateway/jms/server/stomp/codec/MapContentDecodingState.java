/*
 * Decodes the body of a STOMP map message as a run of name, type and value entries, storing each
 * one into the supplied JMS message until the declared content length is used up. Each entry is
 * read by a chain of nested states: a length-prefixed name, a single type byte, then a value whose
 * layout depends on the type's fixed length. After each entry, the outer state adds the entry's
 * encoded size to a running byte count. Reaching the content length exactly hands the message to
 * the subclass's finishDecode, while going past it raises a protocol error. Lengths use a one-byte
 * code that may extend to 2 or 8 more bytes.
 */
package com.welnetia.gateway.jms.server.stomp.codec;

import com.welnetia.gateway.jms.server.message.JmsDataType;
import com.welnetia.gateway.jms.server.message.JmsMapMessage;
import com.welnetia.gateway.jms.server.message.JmsMessage;
import com.welnetia.gateway.jms.server.message.JmsSendMapMessage;

import java.nio.ByteBuffer;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.filter.codec.ProtocolCodecException;
import org.apache.mina.filter.codec.ProtocolDecoderOutput;
import org.apache.mina.filter.codec.statemachine.DecodingState;
import org.apache.mina.filter.codec.statemachine.SingleByteDecodingState;
import org.welnetia.gateway.util.Utils;
import org.welnetia.mina.core.buffer.IoBufferAllocatorEx;
import org.welnetia.mina.filter.codec.statemachine.FixedLengthDecodingState;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class MapContentDecodingState implements DecodingState
{
    private static Logger LOGGER = LoggerFactory.getLogger(MapContentDecodingState.class);

    /**
     * Supplies the buffers for every fixed-length read made by the nested states, including length
     * extensions and value bytes.
     */
    private final IoBufferAllocatorEx<?> allocator;
    /**
     * Declared size of the whole map body in bytes; decoding ends only when the entry sizes add up
     * to exactly this value.
     */
    private final int contentLength;
    private final JmsMessage message;

    /**
     * Running total of encoded entry sizes, updated once per completed entry rather than byte by
     * byte; the inner length check reads it to bound name and value lengths.
     */
    private int bytesConsumed;


    public MapContentDecodingState(IoBufferAllocatorEx<?> allocator, int contentLength, JmsMessage message)
    {
        this.bytesConsumed = 0;
        this.allocator = allocator;
        this.contentLength = contentLength;
        this.message = message;
    }

    @Override
    public DecodingState decode(IoBuffer in, ProtocolDecoderOutput out) throws Exception
    {
        // Reads no input itself: it returns a fresh entry state, and each time an entry completes
        // short of contentLength this outer state is returned again, so every entry gets its own
        // chain of nested states.
        return new EntryDecodingState()
        {

            @Override
            protected DecodingState finishDecode(ByteBuffer name, JmsDataType<?> type, ByteBuffer value, ProtocolDecoderOutput out) throws Exception
            {
                // add map entry to the out message
                switch (message.getKind())
                {
                    // Only the two map kinds receive the entry; for any other kind the entry is
                    // still decoded and counted toward contentLength, but it is dropped.
                    case MESSAGE_MAP:
                        ((JmsMapMessage)message).setItemValue(Utils.asString(name), type.asObject(value));
                        break;

                    case SEND_MAP:
                        ((JmsSendMapMessage)message).setItemValue(Utils.asString(name), type.asObject(value));
                        break;
                    default:
                        break;

                }

                // advance read count by number of bytes required to encode the name-value-pair
                bytesConsumed += StompMessageEncoder.calculateMapEntryCapacity(name, type, value);

                // The debug-level guard avoids formatting the entry, including converting the name
                // and value to strings, for every entry when debug is off.
                if (LOGGER.isDebugEnabled()) {
                    LOGGER.debug(String.format("Decoded map entry: %s, bytesConsumed/contentLength=%d/%d", 
                            itemAsString(name, type, value), bytesConsumed, contentLength));
                }

                // data length equals content length so finish decoding
                if (bytesConsumed == contentLength)
                {
                    // The count was just advanced using the encoder's own entry-size calculation,
                    // so this match holds only while encoder and decoder agree on the layout; e.g.
                    // contentLength 30 with entries of 12 and 18 bytes finishes here after the
                    // second entry.
                    return MapContentDecodingState.this.finishDecode(message, out);
                }

                // read count exceeds content length so bail on decode
                else if (bytesConsumed > contentLength)
                {
                    // TODO: state bytes read and content length
                    throw new ProtocolCodecException("Invalid Stomp map message content, length exceeds content-length");
                }

                // read count less than content length so keep decoding name-value entries
                else
                {
                    // Returning the outer state makes its decode start the next entry with new
                    // nested states.
                    return MapContentDecodingState.this;
                }

            }

        };
    }

    @Override
    public DecodingState finishDecode(ProtocolDecoderOutput out) throws Exception
    {
        // If input ends before the map is complete, no message is produced.
        return null;
    }

    /**
     * Called with the populated message once the entries fill contentLength exactly; the state it
     * returns continues decoding after the map.
     */
    protected abstract DecodingState finishDecode(JmsMessage message, ProtocolDecoderOutput out) throws Exception;

    /**
     * Reads one entry as a chain of a length-encoded name, one type byte, then a value shaped by
     * the type, and passes all three parts to its abstract finishDecode.
     */
    private abstract class EntryDecodingState implements DecodingState
    {

        @Override
        public DecodingState decode(IoBuffer in, ProtocolDecoderOutput out) throws Exception
        {

            // decode the map entry name

            return new LengthEncodedByteArrayDecodingState()
            {

                @Override
                protected DecodingState finishDecode(final ByteBuffer name, ProtocolDecoderOutput out) throws Exception
                {
                    // get the next item to read data type

                    return new SingleByteDecodingState()
                    {
                        @Override
                        protected DecodingState finishDecode(byte typeCode, ProtocolDecoderOutput out) throws Exception
                        {
                            // decode data type from byte value, behavior based upon type

                            JmsDataType<?> type = JmsDataType.decodeDataTypeByte(typeCode);

                            // The type's fixed length selects the value layout: 0 means no value
                            // bytes at all, a positive number is an exact byte count, and a
                            // negative number means the value carries its own length prefix.
                            int fixed = type.getFixedLength();

                            // item is nil value, finish decoding the name-value pair with null value indicated by null buffer
                            if (fixed == 0)
                            {
                                return EntryDecodingState.this.finishDecode(name, type, null, out);
                            }

                            // item is fixed-length value, find the value having fixed length based upon data type
                            else if (fixed > 0)
                            {
                                // These value bytes are not checked against the remaining content
                                // length here; an overrun shows up only when the entry total is
                                // compared after the entry completes.
                                return new FixedLengthDecodingState(allocator, fixed)
                                {

                                    @Override
                                    protected DecodingState finishDecode(IoBuffer value, ProtocolDecoderOutput out) throws Exception
                                    {
                                        return EntryDecodingState.this.finishDecode(name, type, value.buf(), out);
                                    }

                                };
                            }

                            // item is length encoded, find the length of the associated value then decode the value
                            else
                            {
                                return new LengthEncodedByteArrayDecodingState()
                                {

                                    @Override
                                    protected DecodingState finishDecode(ByteBuffer value, ProtocolDecoderOutput out) throws Exception
                                    {
                                        // Variable-length values are checked by their type before
                                        // use, so a malformed encoding fails the whole decode
                                        // instead of reaching the message.
                                        if (!type.isValidEncodedValue(value))
                                        {
                                            throw new ProtocolCodecException(String.format("Invalid %s value 0x%s", type.toString(), value));
                                        }

                                        return EntryDecodingState.this.finishDecode(name, type, value, out);
                                    }

                                };
                            }
                        }
                    };
                }
            };
        }

        @Override
        public DecodingState finishDecode(ProtocolDecoderOutput out) throws Exception
        {
            return null;
        }

        protected abstract DecodingState finishDecode(ByteBuffer name, JmsDataType<?> type, ByteBuffer value, ProtocolDecoderOutput out) throws Exception;
    }

    /**
     * Reads a length code and then that many bytes, rejecting any length that cannot fit in what
     * is left of contentLength.
     */
    private abstract class LengthEncodedByteArrayDecodingState implements DecodingState
    {
        @Override
        public DecodingState decode(IoBuffer in, ProtocolDecoderOutput out) throws Exception
        {

            return new LengthDecodingState(allocator)
            {
                @Override
                protected DecodingState finishDecode(int length, ProtocolDecoderOutput out) throws Exception
                {
                    // bytesConsumed covers only completed entries, so the bound is what remained
                    // when this entry began; e.g. contentLength 20 and bytesConsumed 12 allow any
                    // length from 0 to 8. Negative lengths are rejected as well.
                    if (length < 0 || length > contentLength - bytesConsumed)
                    {
                        throw new ProtocolCodecException("Invalid Stomp map message content, length exceeds content-length");
                    }

                    // read the indicated number of bytes

                    return new FixedLengthDecodingState(allocator, length)
                    {
                        @Override
                        protected DecodingState finishDecode(IoBuffer product, ProtocolDecoderOutput out) throws Exception
                        {
                            return LengthEncodedByteArrayDecodingState.this.finishDecode(product.buf(), out);
                        }
                    };
                }
            };
        }

        @Override
        public DecodingState finishDecode(ProtocolDecoderOutput out) throws Exception
        {
            return null;
        }

        protected abstract DecodingState finishDecode(ByteBuffer value, ProtocolDecoderOutput out) throws Exception;
    }

    /**
     * Static and holding its own allocator, so it keeps no link to the map state and updates no
     * byte count; it only turns a 1-, 3- or 9-byte length code into an int.
     */
    abstract static class LengthDecodingState implements DecodingState
    {

        private final IoBufferAllocatorEx<?> allocator;

        public LengthDecodingState(IoBufferAllocatorEx<?> allocator)
        {
            this.allocator = allocator;
        }

        @Override
        public DecodingState decode(IoBuffer in, ProtocolDecoderOutput out) throws Exception
        {
            if (in.hasRemaining())
            {
                // Masking off the high bit means 0x85 and 0x05 both give code 5; a code below 126
                // is itself the length.
                int lengthCode = in.get() & 0x7f;

                if (lengthCode < 126)
                {
                    return finishDecode(lengthCode, out);
                }
                else if (lengthCode == 126)
                {
                    // Code 126: the length is the next two bytes read as an unsigned short, from 0
                    // to 65535.
                    return new FixedLengthDecodingState(allocator, 2)
                    {
                        @Override
                        protected DecodingState finishDecode(IoBuffer buf, ProtocolDecoderOutput out) throws Exception
                        {
                            int length = buf.getUnsignedShort();
                            return LengthDecodingState.this.finishDecode(length, out);
                        }
                    };
                }
                else if (lengthCode == 127)
                {
                    // Code 127: the length is the next eight bytes read as a long, which must be
                    // non-negative and fit an int before it is passed on.
                    return new FixedLengthDecodingState(allocator, 8)
                    {
                        @Override
                        protected DecodingState finishDecode(IoBuffer buf, ProtocolDecoderOutput out) throws Exception
                        {
                            long length = buf.getLong();
                            if (length < 0)
                            {
                                String s = String.format("String length %d is negative", length);
                                throw new ProtocolCodecException(s);
                            }
                            if (length > Integer.MAX_VALUE)
                            {
                                String s = String.format("String length %d exceeds maximum allowed %d", length, Integer.MAX_VALUE);
                                throw new ProtocolCodecException(s);
                            }
                            return LengthDecodingState.this.finishDecode((int) length, out);
                        }
                    };
                }
                else
                {
                    return null;
                }
            }

            // No byte is available yet, so staying in this state waits for more input.
            return this;
        }

        protected abstract DecodingState finishDecode(int length, ProtocolDecoderOutput out) throws Exception;

        @Override
        public DecodingState finishDecode(ProtocolDecoderOutput out) throws Exception
        {
            return null;
        }
    }

    /**
     * Formats an entry for the debug log; it is used nowhere else.
     */
    private String itemAsString(ByteBuffer name, JmsDataType<?> type, ByteBuffer value) {
        return String.format("{\"%s\", %s, \"%s\"}", Utils.asString(name), type, Utils.asString(value));
    }
}
