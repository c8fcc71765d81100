/*
 * Decodes a block of JMS message properties: first a variable-length total size, then name, type
 * and value entries that are set as properties on the supplied message. Every nested state shares
 * the outer bytesConsumed counter and adds the bytes it accounts for as it reads them: length
 * prefixes, name bytes, the type byte and value bytes. This lets the count be compared with the
 * declared total after each property. An exact match passes the message to the subclass's
 * finishDecode; a larger count, or a name or value length that would run past the total, raises a
 * protocol error. Names use the same 1/3/9-byte length code as the total, while variable values
 * use a one- or two-byte property length.
 */
package com.welnetia.gateway.jms.server.stomp.codec;

import com.welnetia.gateway.jms.server.message.JmsDataType;
import com.welnetia.gateway.jms.server.message.JmsMessage;
import com.welnetia.gateway.jms.server.message.JmsMessageMessage;
import com.welnetia.gateway.jms.server.message.JmsSendMessage;
import com.welnetia.gateway.jms.server.util.VariablePropertyLength;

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

public abstract class PropertiesContentDecodingState implements DecodingState
{
    private static Logger LOGGER = LoggerFactory.getLogger(PropertiesContentDecodingState.class);

    /**
     * Supplies buffers for every fixed-length read made by the nested states.
     */
    private final IoBufferAllocatorEx<?> allocator;
    private final JmsMessage message;

    /**
     * Shared by every nested state: each adds the bytes it accounts for, so after a property the
     * count covers that property's whole encoding.
     */
    private int bytesConsumed;

    /**
     * Total size of the property entries, taken from the leading length; it stays 0 until that
     * length is read in decode.
     */
    private int propertiesContentLength;

    public PropertiesContentDecodingState(IoBufferAllocatorEx<?> allocator, JmsMessage message)
    {
        this.allocator = allocator;
        this.bytesConsumed = 0;
        this.message = message;
    }

    @Override
    public DecodingState decode(IoBuffer in, ProtocolDecoderOutput out) throws Exception
    {
        // The first length read is the size of the whole property block; it uses the same
        // 1/3/9-byte code as property names.
        return new VariableDataLengthDecodingState(allocator)
        {
            @Override
            protected DecodingState finishDecode(int length, ProtocolDecoderOutput out) throws Exception
            {
                // no properties content to be read if length of zero
                if (length == 0)
                {
                    return PropertiesContentDecodingState.this.finishDecode(message, out);
                }

                // bytesConsumed is reset here because reading the block length's own code already
                // added 1, 3 or 9 to it, and the total covers only the entries that follow.
                propertiesContentLength = length;
                bytesConsumed = 0;

                // One anonymous property state is created and reused: it returns itself after each
                // property, and its decode builds fresh name, type and value states each time.
                return new PropertyDecodingState()
                {

                    @Override
                    protected DecodingState finishDecode(ByteBuffer name, JmsDataType<?> type, ByteBuffer value, ProtocolDecoderOutput out) throws Exception
                    {
                        // add property value to the out message
                        switch (message.getKind())
                        {
                            // Message kinds take their properties through JmsMessageMessage and
                            // send kinds through JmsSendMessage; any other kind decodes and counts
                            // the property without storing it.
                            case MESSAGE_BINARY:
                            case MESSAGE_TEXT:
                            case MESSAGE_MAP:
                                ((JmsMessageMessage)message).setPropertyValue(Utils.asString(name), type.asObject(value));
                                break;

                            case SEND_BINARY:
                            case SEND_TEXT:
                            case SEND_MAP:
                                ((JmsSendMessage)message).setPropertyValue(Utils.asString(name), type.asObject(value));
                                break;
                            default:
                                break;

                        }

                        if (LOGGER.isDebugEnabled()) {
                            LOGGER.debug(String.format("Decoded Property: %s, bytesConsumed/propertiesContentLength=%d/%d", 
                                    propertyAsString(name, type, value), bytesConsumed, propertiesContentLength));
                        }

                        // property data content length equals expected content length so finish decoding
                        if (bytesConsumed == propertiesContentLength)
                        {
                            // Worked count for one property with a 2-byte name and a 4-byte fixed
                            // value: 1 name length byte + 2 name bytes + 1 type byte + 4 value
                            // bytes = 8, so a block length of 8 finishes here.
                            return PropertiesContentDecodingState.this.finishDecode(message, out);
                        }

                        // read count exceeds content length so bail on decode
                        else if (bytesConsumed > propertiesContentLength)
                        {
                            // TODO: state bytes read and content length
                            throw new ProtocolCodecException("Invalid properties content, length exceeds aggregate property content length");
                        }

                        // read count less than content length so keep decoding name-value entries
                        else
                        {
                            return this;
                        }

                    }

                };

            }
        };
    }

    @Override
    public DecodingState finishDecode(ProtocolDecoderOutput out) throws Exception
    {
        // If input ends before the property block is complete, no message is produced.
        return null;
    }

    /**
     * Receives the message once every property is stored, or immediately when the block length is
     * zero.
     */
    protected abstract DecodingState finishDecode(JmsMessage message, ProtocolDecoderOutput out) throws Exception;

    /**
     * Reads one property as name, type byte, then value, updating bytesConsumed at each step, and
     * passes the parts to its abstract finishDecode.
     */
    private abstract class PropertyDecodingState implements DecodingState
    {

        @Override
        public DecodingState decode(IoBuffer in, ProtocolDecoderOutput out) throws Exception
        {

            // decode the property name

            return new PropertyNameDecodingState()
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
                            // decode data type identifier from byte value, behavior based upon type

                            JmsDataType<?> type = JmsDataType.decodeDataTypeByte(typeCode);

                            // The type byte is counted before branching, so it is included even
                            // when the value is null.
                            bytesConsumed++;

                            int fixed = type.getFixedLength();

                            // property data is null, finish decoding the name-value pair with null value indicated by null buffer
                            if (fixed == 0)
                            {
                                return PropertyDecodingState.this.finishDecode(name, type, null, out);
                            }

                            // item is fixed-length value, find the value having fixed length based upon data type
                            else if (fixed > 0)
                            {
                                // Fixed value bytes are counted before they are read and are not
                                // bounded here; an overrun is caught when the property total is
                                // compared afterwards.
                                bytesConsumed += fixed;

                                return new FixedLengthDecodingState(allocator, fixed)
                                {

                                    @Override
                                    protected DecodingState finishDecode(IoBuffer value, ProtocolDecoderOutput out) throws Exception
                                    {
                                        return PropertyDecodingState.this.finishDecode(name, type, value.buf(), out);
                                    }

                                };
                            }

                            // property string value is length encoded, find the length of the associated value then decode the value
                            else
                            {
                                // Variable-length values use the one- or two-byte property length
                                // code, not the 1/3/9-byte code used for names and the block size.
                                return new VariablePropertyLengthDecodingState()
                                {

                                    @Override
                                    protected DecodingState finishDecode(int length, ProtocolDecoderOutput out) throws Exception
                                    {
                                        // The length is added first and then checked, so the test
                                        // asks whether the value would run past the block end;
                                        // e.g. block 20, count 15 and length 6 give 21, which
                                        // fails before any value byte is read.
                                        bytesConsumed += length;

                                        if (length < 0 || bytesConsumed > propertiesContentLength)
                                        {
                                            throw new ProtocolCodecException("Invalid properties content, length exceeds aggregate property content length");
                                        }

                                        return new FixedLengthDecodingState(allocator, length)
                                        {

                                            @Override
                                            protected DecodingState finishDecode(IoBuffer value, ProtocolDecoderOutput out) throws Exception
                                            {
                                               // The type validates the raw bytes before the
                                               // property is stored, so a bad encoding fails
                                               // decoding instead of reaching the message.
                                               if (!type.isValidEncodedValue(value.buf()))
                                               {
                                                   throw new ProtocolCodecException(String.format("Invalid %s value 0x%s", type.toString(), value));
                                               }
                                               return PropertyDecodingState.this.finishDecode(name, type, value.buf(), out);
                                            }

                                        };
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
     * Decoding state for decoding the name portion of a property entry.
     * A variable data length value is first read, then the property name
     * bytes of that length are returned.
     */
    private abstract class PropertyNameDecodingState implements DecodingState
    {
        @Override
        public DecodingState decode(IoBuffer in, ProtocolDecoderOutput out) throws Exception
        {
            return new VariableDataLengthDecodingState(allocator)
            {
                @Override
                protected DecodingState finishDecode(int length, ProtocolDecoderOutput out) throws Exception
                {
                    // The length code's own 1, 3 or 9 bytes were already counted by the length
                    // state; this adds the name bytes and checks them against the block total
                    // before they are read.
                    bytesConsumed += length;

                    if (length < 0 || bytesConsumed > propertiesContentLength)
                    {
                        throw new ProtocolCodecException("Invalid properties content, length exceeds aggregate property content length");
                    }

                    return new FixedLengthDecodingState(allocator, length)
                    {
                        @Override
                        protected DecodingState finishDecode(IoBuffer product, ProtocolDecoderOutput out) throws Exception
                        {
                            return PropertyNameDecodingState.this.finishDecode(product.buf(), out);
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

        protected abstract DecodingState finishDecode(ByteBuffer name, ProtocolDecoderOutput out) throws Exception;
    }

    /**
     * A non-static inner class, so the prefix bytes it reads are added to the enclosing
     * bytesConsumed; the decoded int goes to its abstract finishDecode.
     */
    public abstract class VariableDataLengthDecodingState implements DecodingState
    {

        private final IoBufferAllocatorEx<?> allocator;

        public VariableDataLengthDecodingState(IoBufferAllocatorEx<?> allocator)
        {
            this.allocator = allocator;
        }

        @Override
        public DecodingState decode(IoBuffer in, ProtocolDecoderOutput out) throws Exception
        {
            if (in.hasRemaining())
            {
                // Masking the high bit leaves codes 0 to 127; below 126 the code is itself the
                // length and costs one byte.
                int lengthCode = in.get() & 0x7f;

                if (lengthCode < 126)
                {
                    bytesConsumed += 1;
                    
                    return finishDecode(lengthCode, out);
                }
                else if (lengthCode == 126)
                {
                    // The code byte and both extension bytes are counted up front, before the
                    // extension is read.
                    bytesConsumed += 1;
                    bytesConsumed += 2;
                    
                    return new FixedLengthDecodingState(allocator, 2)
                    {
                        @Override
                        protected DecodingState finishDecode(IoBuffer buf, ProtocolDecoderOutput out) throws Exception
                        {
                            // Read as unsigned, so a two-byte length ranges from 0 to 65535.
                            int length = buf.getUnsignedShort();
                            return VariableDataLengthDecodingState.this.finishDecode(length, out);
                        }
                    };
                }
                else if (lengthCode == 127)
                {
                    // Code 127 costs nine bytes: the code byte plus an eight-byte long.
                    bytesConsumed += 1;
                    bytesConsumed += 8;
                    
                    return new FixedLengthDecodingState(allocator, 8)
                    {
                        @Override
                        protected DecodingState finishDecode(IoBuffer buf, ProtocolDecoderOutput out) throws Exception
                        {
                            // The long must be non-negative and fit an int, because the result
                            // sizes a fixed-length read.
                            long length = buf.getLong();
                            if (length < 0)
                            {
                                String s = String.format("Length %d is negative", length);
                                throw new ProtocolCodecException(s);
                            }
                            if (length > Integer.MAX_VALUE)
                            {
                                String s = String.format("Length %d exceeds maximum allowed %d", length, Integer.MAX_VALUE);
                                throw new ProtocolCodecException(s);
                            }
                            return VariableDataLengthDecodingState.this.finishDecode((int) length, out);
                        }
                    };
                }
                else
                {
                    return null;
                }
            }
            
            // No input yet, so staying in this state resumes decoding when more bytes arrive.
            return this;
        }

        @Override
        public DecodingState finishDecode(ProtocolDecoderOutput out) throws Exception
        {
            return null;
        }

        protected abstract DecodingState finishDecode(int length, ProtocolDecoderOutput out) throws Exception;
    }

    /**
     * Decoding state that decodes a JMS property length.  A property length is encoded as one
     * or two bytes.
     */
    private abstract class VariablePropertyLengthDecodingState implements DecodingState
    {

        @Override
        public DecodingState decode(IoBuffer in, ProtocolDecoderOutput out) throws Exception
        {
            if (in.hasRemaining())
            {
                // The first byte is peeked without moving the position, so if the second byte has
                // not arrived yet nothing is consumed and the whole length is read again later.
                byte firstByte = in.get(in.position());

                // single length byte
                if (VariablePropertyLength.isFinalByte(firstByte))
                {
                    // set high bit to zero and return the length value
                    int length = in.get() & 0x7F;
                    bytesConsumed += 1;

                    return finishDecode(length, out);
                }

                // decode the two byte property length value
                else if (in.remaining() >= 2)
                {
                    // Both bytes must be available at once; with only one available, the method
                    // falls through and returns itself.
                    byte bytes[] = new byte[2];

                    bytes[0] = in.get();
                    bytes[1] = in.get();

                    bytesConsumed += 2;
                    // VariablePropertyLength combines the two bytes; a negative result passes the
                    // check below but is rejected by the caller's length < 0 test.
                    short length = VariablePropertyLength.decode(bytes);

                    if (length > 16383)
                    {
                        String s = String.format("Property length %d exceeds maximum allowed %d", length, (short) 16383);
                        throw new ProtocolCodecException(s);
                    }

                    return finishDecode(length, out);
                }
            }

            // Either no byte has arrived yet or only the first of two, so returning itself waits
            // for more input.
            return this;
        }

        @Override
        public DecodingState finishDecode(ProtocolDecoderOutput out) throws Exception
        {
            return null;
        }

        protected abstract DecodingState finishDecode(int length, ProtocolDecoderOutput out) throws Exception;

    }

    /**
     * Formats a property for the debug log; it is used nowhere else.
     */
    private String propertyAsString(ByteBuffer name, JmsDataType<?> type, ByteBuffer value) {
        return String.format("{\"%s\", %s, \"%s\"}", Utils.asString(name), type, Utils.asString(value));
    }

}
