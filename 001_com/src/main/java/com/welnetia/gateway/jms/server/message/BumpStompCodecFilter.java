/*
 * Chooses the wire codec for a session by sniffing the first message, encoding and decoding with
 * the Bump codec until that message shows STOMP. The filter hands its parent a factory decorator
 * whose decoder and encoder are fixed wrappers, and switching protocol only replaces what those
 * wrappers delegate to. The decorator reaches the parent constructor through a thread-local,
 * because the super call must run before any field can be set. The constructor then keeps that
 * same decorator and replaces the thread-local value, so the next filter built on that thread gets
 * its own.
 */
package com.welnetia.gateway.jms.server.message;

import com.welnetia.gateway.jms.server.bump.codec.BumpMessageCodecFilter;
import com.welnetia.gateway.jms.server.stomp.codec.StompMessageDecoder;
import com.welnetia.gateway.jms.server.stomp.codec.StompMessageEncoder;
import org.welnetia.gateway.transport.BridgeSession;
import org.welnetia.gateway.transport.bridge.CachingMessageEncoder;
import org.welnetia.mina.core.buffer.IoBufferAllocatorEx;
import org.welnetia.mina.core.session.IoSessionEx;
import org.welnetia.mina.filter.codec.ProtocolCodecFilter;
import org.welnetia.mina.netty.util.threadlocal.VicariousThreadLocal;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.filterchain.IoFilter;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.core.write.WriteRequest;
import org.apache.mina.filter.codec.ProtocolCodecFactory;
import org.apache.mina.filter.codec.ProtocolDecoder;
import org.apache.mina.filter.codec.ProtocolDecoderOutput;
import org.apache.mina.filter.codec.ProtocolEncoder;
import org.apache.mina.filter.codec.ProtocolEncoderOutput;

// Create a codec filter which switches its delegates to the proper codec depending on whether the first message
// is STOMP or Bump
public class BumpStompCodecFilter extends ProtocolCodecFilter {

    /**
     * Each thread starts with a decorator over the Bump codec factory; the constructor reads it
     * twice and must get the same object both times.
     */
    private static ThreadLocal<ProtocolCodecFactoryDecorator> temp = new VicariousThreadLocal<ProtocolCodecFactoryDecorator>() {
        @Override
        public ProtocolCodecFactoryDecorator initialValue() {
            return new ProtocolCodecFactoryDecorator(new BumpMessageCodecFilter.BumpMessageCodecFactory());
        }
    };
    private ProtocolCodecFactoryDecorator factory;
    /**
     * Cleared by whichever of filterWrite or messageReceived sees the first qualifying message, so
     * later messages never switch the codec again.
     */
    private boolean firstMessage = true;

    public BumpStompCodecFilter() {
        super(temp.get());
        factory = temp.get();
        // Prepare a fresh decorator for the next filter, starting with the bump codec. Treat bump as default.
        temp.set(new ProtocolCodecFactoryDecorator(new BumpMessageCodecFilter.BumpMessageCodecFactory()));

    }

    @Override
    public void filterWrite(IoFilter.NextFilter nextFilter, IoSession session, WriteRequest writeRequest)
            throws Exception {
        Object message = writeRequest.getMessage();
        if (firstMessage && (message instanceof JmsConnectMessage)) {
            firstMessage = false;
            JmsConnectMessage connect = (JmsConnectMessage) message;
            // Only an outgoing STOMP connect switches; any other protocol keeps the Bump delegates
            // installed when the codec was first obtained.
            if (connect.getProtocol() == JmsConnectMessage.Protocol.STOMP) {
                factory.switchCodec(new StompMessageCodecFactory(), session);
            }
        }
        super.filterWrite(nextFilter, session, writeRequest);
    }

    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, IoSession session, Object message) throws Exception {
        if (firstMessage && (message instanceof IoBuffer) && ((IoBuffer) message).hasRemaining()) {
            firstMessage = false;
            IoBuffer in = (IoBuffer) message;
            int pos = in.position();
            // Sniffs the first two bytes without moving the buffer position: a buffer starting
            // with "CO", as a STOMP CONNECT frame does, selects STOMP, and anything else stays on
            // Bump.
            if (in.get(pos) == 'C' && in.get(pos + 1) == 'O') {
                factory.switchCodec(new StompMessageCodecFactory(), session);
            }
        }
        // The switch happens before super is called, so this very buffer is decoded by the new
        // delegate.
        super.messageReceived(nextFilter, session, message);
    }

    // Decorate a ProtocolCodecFactory, delegating to the existing delegates
    private static class ProtocolCodecFactoryDecorator implements ProtocolCodecFactory {

        private final DelegatingProtocolDecoder delegatingDecoder;
        private final DelegatingProtocolEncoder delegatingEncoder;
        /**
         * Held only until the first getDecoder or getEncoder call installs its delegates, then set
         * to null so a later call cannot undo a switch.
         */
        private ProtocolCodecFactory initialFactory;

        ProtocolCodecFactoryDecorator(ProtocolCodecFactory initialFactory) {
            this.initialFactory = initialFactory;
            this.delegatingDecoder = new DelegatingProtocolDecoder();
            this.delegatingEncoder = new DelegatingProtocolEncoder();
        }

        void switchCodec(ProtocolCodecFactory factory, IoSession session) throws Exception {
            // Replaces both delegates together so the decoder and encoder always come from the
            // same factory.
            setDelegates(factory, session);
        }

        @Override
        public ProtocolDecoder getDecoder(IoSession session) throws Exception {
            if (initialFactory != null) {
                setDelegates(initialFactory, session);
                initialFactory = null;
            }
            return delegatingDecoder;
        }

        @Override
        public ProtocolEncoder getEncoder(IoSession session) throws Exception {
            if (initialFactory != null) {
                setDelegates(initialFactory, session);
                initialFactory = null;
            }
            return delegatingEncoder;
        }

        private void setDelegates(ProtocolCodecFactory factory, IoSession session) throws Exception {
            delegatingDecoder.setDelegate(factory.getDecoder(session));
            delegatingEncoder.setDelegate(factory.getEncoder(session));
        }
    }

    /**
     * Handed to the parent as one stable object while the delegate behind it can be replaced;
     * every call is forwarded to whichever delegate is current.
     */
    private static class DelegatingProtocolDecoder implements ProtocolDecoder {
        private ProtocolDecoder delegate;

        void setDelegate(ProtocolDecoder delegate) {
            this.delegate = delegate;
        }

        @Override
        public void decode(IoSession session, IoBuffer in, ProtocolDecoderOutput out) throws Exception {
            delegate.decode(session, in, out);
        }

        @Override
        public void dispose(IoSession session) throws Exception {
            delegate.dispose(session);
        }

        @Override
        public void finishDecode(IoSession session, ProtocolDecoderOutput out) throws Exception {
            delegate.finishDecode(session, out);
        }
    }

    // Needed in order to switch the encoder's delegate
    private static class DelegatingProtocolEncoder implements ProtocolEncoder {
        private ProtocolEncoder delegate;

        void setDelegate(ProtocolEncoder delegate) {
            this.delegate = delegate;
        }

        @Override
        public void dispose(IoSession session) throws Exception {
            delegate.dispose(session);

        }

        @Override
        public void encode(IoSession session, Object message, ProtocolEncoderOutput out) throws Exception {
            delegate.encode(session, message, out);
        }
    }

    // Custom Stomp Codec Factory
    private static class StompMessageCodecFactory implements ProtocolCodecFactory {
        @Override
        public ProtocolEncoder getEncoder(IoSession session) {
            IoSessionEx sessionEx = (IoSessionEx) session;
            IoBufferAllocatorEx<?> allocator = sessionEx.getBufferAllocator();
            CachingMessageEncoder cachingEncoder;
            // A bridge session supplies its own caching encoder and any other session uses the
            // shared IO_MESSAGE_ENCODER; both paths pass the session's buffer allocator.
            if (session instanceof BridgeSession) {
                BridgeSession bridgeSession = (BridgeSession) session;
                cachingEncoder = bridgeSession.getMessageEncoder();
            }
            else {
                cachingEncoder = CachingMessageEncoder.IO_MESSAGE_ENCODER;
            }
            return new StompMessageEncoder(cachingEncoder, allocator);
        }

        @Override
        public ProtocolDecoder getDecoder(IoSession session) {
            // A new decoder is created on each call, and switchCodec calls this once per switch.
            return new StompMessageDecoder();
        }
    }
}
