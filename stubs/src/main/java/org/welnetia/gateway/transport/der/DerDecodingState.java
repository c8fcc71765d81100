/*
 * Stand-in for the missing gateway host: a decoding state that reads one whole DER element, its header first
 * (across as many reads as it comes in), then its content, and hands both to finishDecode(id, content, out).
 */
package org.welnetia.gateway.transport.der;

import java.nio.BufferUnderflowException;
import java.util.List;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.filter.codec.ProtocolDecoderOutput;
import org.apache.mina.filter.codec.statemachine.DecodingState;
import org.welnetia.gateway.transport.DecodingStateMachine;
import org.welnetia.gateway.util.der.DerId;
import org.welnetia.gateway.util.der.DerUtils;
import org.welnetia.mina.core.buffer.IoBufferAllocatorEx;
import org.welnetia.mina.filter.codec.statemachine.FixedLengthDecodingState;

public abstract class DerDecodingState extends DecodingStateMachine {

    private DerId id;

    protected DerDecodingState(IoBufferAllocatorEx<?> allocator) {
        super(allocator);
    }

    @Override
    protected DecodingState init() throws Exception {
        return new DecodingState() {
            private final IoBuffer header = IoBuffer.allocate(8).setAutoExpand(true);

            @Override
            public DecodingState decode(IoBuffer in, ProtocolDecoderOutput out) throws Exception {
                while (in.hasRemaining()) {
                    header.put(in.get());
                    try {
                        id = DerUtils.decodeIdAndLength(header.duplicate().flip().buf());
                    } catch (BufferUnderflowException e) {
                        continue;
                    }
                    return new FixedLengthDecodingState(allocator, id.getLength()) {
                        @Override
                        protected DecodingState finishDecode(IoBuffer product, ProtocolDecoderOutput out) {
                            out.write(product);
                            return null;
                        }
                    };
                }
                return this;
            }

            @Override
            public DecodingState finishDecode(ProtocolDecoderOutput out) {
                return null;
            }
        };
    }

    @Override
    protected DecodingState finishDecode(List<Object> childProducts, ProtocolDecoderOutput out) throws Exception {
        if (childProducts.isEmpty()) {
            return null;
        }
        return finishDecode(id, (IoBuffer) childProducts.remove(0), out);
    }

    @Override
    protected void destroy() throws Exception {
        id = null;
    }

    /** The element's identifier and its content (from position to limit). */
    protected abstract DecodingState finishDecode(DerId id, IoBuffer buf, ProtocolDecoderOutput out) throws Exception;
}
