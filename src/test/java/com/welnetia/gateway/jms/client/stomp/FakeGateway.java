/*
 * Gives StompConnectionFactory a transport that stays inside the JVM. Every frame the client sends
 * is decoded and recorded, and answers go back synchronously on the sending thread through the
 * listener of the most recently created channel. Tests use reply to inject broker frames and drop
 * to end the link, and flip the volatile flags while the client runs on other threads.
 */
package com.welnetia.gateway.jms.client.stomp;

import com.welnetia.gateway.client.html5.ByteBuffer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Test channel factory standing in for the transport: answers CONNECT with CONNECTED and each
 * receipt asked for (acks only when ackReceipts), records the frames, and can drop or refuse.
 */
class FakeGateway implements GenericChannelFactory {

    final List<StompFrame> frames = new CopyOnWriteArrayList<StompFrame>();
    /**
     * Counts the channels created, so tests can see each reconnect attempt.
     */
    volatile int channels;
    volatile boolean refuse;
    volatile boolean ackReceipts = true;
    /**
     * The last channel's listener; reply and drop always target it, so after a reconnect they
     * reach the new channel.
     */
    volatile GenericChannelListener listener;

    @Override
    public GenericChannel createChannel(GenericChannelListener channelListener) {
        channels++;
        listener = channelListener;
        return new GenericChannel() {
            @Override
            public void connect() {
                // With refuse set, the channel reports onClose instead of onOpen, so a reconnect
                // attempt never gets an open channel.
                if (refuse) {
                    channelListener.onClose();
                } else {
                    channelListener.onOpen();
                }
            }

            @Override
            public void send(ByteBuffer buffer) {
                try {
                    StompFrame frame = StompCodecImpl.decodeFrame(buffer);
                    frames.add(frame);
                    if (frame.getKind() == StompFrame.Kind.CONNECT) {
                        // CONNECTED is delivered from inside send, before send returns.
                        reply(new StompFrame(StompFrame.Kind.CONNECTED));
                    } else if (frame.getHeader("receipt") != null && (ackReceipts || frame.getKind() != StompFrame.Kind.ACK)) {
                        StompFrame receipt = new StompFrame(StompFrame.Kind.RECEIPT);
                        receipt.setHeader("receipt-id", frame.getHeader("receipt"));
                        reply(receipt);
                    }
                } catch (StompException e) {
                    // Rethrown unchecked, so a frame the codec cannot read fails in the client's
                    // send path.
                    throw new IllegalStateException(e);
                }
            }

            @Override
            public void close() {
                channelListener.onClose();
            }

            @Override
            public void setListener(GenericChannelListener l) {
            }
        };
    }

    void reply(StompFrame frame) {
        listener.onMessage(StompCodecImpl.encodeFrame(frame));
    }

    void drop() {
        listener.onClose();
    }

    long count(StompFrame.Kind kind) {
        return frames.stream().filter(f -> f.getKind() == kind).count();
    }
}
