package com.welnetia.gateway.jms.server.service.driver;

import com.welnetia.gateway.jms.server.bump.codec.BumpMessageCodecFilter.BumpMessageCodecFactory;
import com.welnetia.gateway.jms.server.bump.codec.BumpMessageDecoder;
import com.welnetia.gateway.jms.server.util.Utf8Utils;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.apache.mina.core.session.AttributeKey;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolDecoder;
import org.apache.mina.filter.codec.ProtocolDecoderOutput;
import org.slf4j.Logger;
import org.welnetia.gateway.service.ServiceContext;
import org.welnetia.mina.core.buffer.IoBufferEx;
import org.welnetia.mina.core.session.IoSessionEx;
import org.welnetia.mina.filter.codec.ProtocolCodecFilter;

/**
 * Client-side handler for the bump protocol that records message statistics; its decoder keeps
 * the size of each frame for the statistics of the message decoded from it.
 */
class BumpDriverClientServiceHandler extends AbstractDriverClientServiceHandler {

    // frame sizes queued by the decoder, in the order the messages were decoded
    private final Queue<Integer> decodedFrameSizes = new ConcurrentLinkedQueue<Integer>();

    public BumpDriverClientServiceHandler(ServiceContext serviceContext, Logger logger, int clientId,
            String location,
            ReceiveDestination receiveDestinations, SendDestination sendDestinations,
            boolean drain, long messageDelay,
            boolean usingControlDestination, String controlDestinationName,
            String applicationUserName,
            String applicationPassword,
            String onConnectionException) {
        super(serviceContext, logger, clientId, location, receiveDestinations,
                sendDestinations, drain, messageDelay,
                usingControlDestination, controlDestinationName,
                applicationUserName, applicationPassword,
                null,
                onConnectionException);
        // The codec's decoder writes this handler's frame size, so it is made once the handler exists.
        setCodec(new DriverClientBumpMessageCodecFilter());
    }

    @Override
    public void messageReceived(IoSession session, Object message) throws Exception {
        // A read can decode several frames before any is handled, so each message takes the size
        // its decoder queued for it.
        Integer frameSize = decodedFrameSizes.poll();
        // An empty queue leaves lastDecodedMessageFrameSize at its earlier value.
        if (frameSize != null) {
            lastDecodedMessageFrameSize = frameSize;
        }
        // The size is stored before the parent handles the message.
        super.messageReceived(session, message);
    }

    /**
     * Codec filter using the bump message codec
     */
    public class DriverClientBumpMessageCodecFilter extends ProtocolCodecFilter {

        public DriverClientBumpMessageCodecFilter() {
            super(new DriverClientBumpMessageCodecFactory());
        }
    }

    public class DriverClientBumpMessageCodecFactory extends BumpMessageCodecFactory {
        /**
         * The key's name comes from the class, so every factory of this class finds the same
         * decoder on a given session.
         */
        private final AttributeKey decoderKey = new AttributeKey(DriverClientBumpMessageCodecFactory.class, "decoder");

        /**
         * Asked for on every read, so each session keeps one decoder, which holds the bytes of a
         * frame split over two reads.
         */
        @Override
        public ProtocolDecoder getDecoder(IoSession session) {
            ProtocolDecoder decoder = (ProtocolDecoder) session.getAttribute(decoderKey);
            // Kept as a session attribute because one factory serves every session that uses this
            // filter.
            if (decoder == null) {
                decoder = newDecoder(session);
                session.setAttribute(decoderKey, decoder);
            }
            return decoder;
        }

        private ProtocolDecoder newDecoder(IoSession session) {
            // Overrides doDecode to read the frame size before the parent consumes the frame.
            return new BumpMessageDecoder(((IoSessionEx) session).getBufferAllocator(), false) {
                @Override
                protected boolean doDecode(IoSession session, IoBufferEx in, ProtocolDecoderOutput out) throws Exception {
                    // Two bytes are the minimum for a type byte plus at least one length byte.
                    if (in.remaining() < 2) {
                        return false;
                    }
                    // Marked at the type byte so that every early return leaves the buffer as it
                    // arrived, and the next read retries with more bytes.
                    in.mark();
                    // the first byte is the type; the frame size follows it
                    in.skip(1);
                    // -1 means the length bytes have not all arrived yet.
                    int frameSize = -1;
                    // The first length byte tells how many bytes the variable-length integer takes.
                    if (in.remaining() >= Utf8Utils.getNumberOfBytes(in.get(in.position()))) {
                        frameSize = Utf8Utils.getUtf8Integer(in);
                    }
                    // frameSize is compared with what is left after the length bytes. For example,
                    // a size of 300 with 120 bytes left waits for another read.
                    if (frameSize == -1 || in.remaining() < frameSize) {
                        in.reset();
                        return false;
                    }
                    // rewound to the type byte so that the parent decoder parses the whole frame
                    in.reset();
                    boolean decoded = super.doDecode(session, in, out);
                    if (decoded) {
                        // Queued only when a frame was written out, so the sizes stay in step with
                        // the messages.
                        decodedFrameSizes.add(frameSize);
                    }
                    return decoded;
                }
            };
        }
    }
}
