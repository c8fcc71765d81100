/*
 * Stand-in for the missing gateway host: a decoding state made of child states, built with the session's
 * buffer allocator. It runs its current child state on the input until the input is used up or a child
 * waits for more; what the children write is kept in childProducts. When a child state ends (returns
 * null), finishDecode(childProducts, out) decides what this machine does next, and the next decode starts
 * again from init(). At the end of the input (finishDecode), a frame cut short is dropped.
 */
package org.welnetia.gateway.transport;

import java.util.ArrayList;
import java.util.List;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.filterchain.IoFilter.NextFilter;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolDecoderOutput;
import org.apache.mina.filter.codec.statemachine.DecodingState;
import org.welnetia.mina.core.buffer.IoBufferAllocatorEx;

public abstract class DecodingStateMachine implements DecodingState {

    protected final IoBufferAllocatorEx<?> allocator;

    protected final List<Object> childProducts = new ArrayList<>();

    private final ProtocolDecoderOutput childOutput = new ProtocolDecoderOutput() {
        @Override
        public void write(Object message) {
            childProducts.add(message);
        }

        @Override
        public void flush(NextFilter nextFilter, IoSession session) {
        }
    };

    private DecodingState currentState;

    protected DecodingStateMachine(IoBufferAllocatorEx<?> allocator) {
        this.allocator = allocator;
    }

    protected abstract DecodingState init() throws Exception;

    protected abstract DecodingState finishDecode(List<Object> childProducts, ProtocolDecoderOutput out) throws Exception;

    protected abstract void destroy() throws Exception;

    @Override
    public DecodingState decode(IoBuffer in, ProtocolDecoderOutput out) throws Exception {
        DecodingState state = currentState != null ? currentState : init();
        boolean done = false;
        try {
            while (in.hasRemaining()) {
                DecodingState previous = state;
                int position = in.position();
                state = state.decode(in, childOutput);
                if (state == null) {
                    done = true;
                    return finishDecode(childProducts, out);
                }
                if (state == previous && in.position() == position) {
                    break;
                }
            }
            return this;
        } catch (Exception e) {
            done = true;
            throw e;
        } finally {
            currentState = done ? null : state;
            if (done) {
                reset();
            }
        }
    }

    @Override
    public DecodingState finishDecode(ProtocolDecoderOutput out) throws Exception {
        DecodingState state = currentState != null ? currentState : init();
        try {
            while (state != null) {
                DecodingState previous = state;
                state = state.finishDecode(childOutput);
                if (state == previous) {
                    break;
                }
            }
        } catch (Exception e) {
            // the input ended inside a frame: what was read of it is dropped with the session
        }
        try {
            return finishDecode(childProducts, out);
        } finally {
            currentState = null;
            reset();
        }
    }

    private void reset() throws Exception {
        childProducts.clear();
        destroy();
    }
}
