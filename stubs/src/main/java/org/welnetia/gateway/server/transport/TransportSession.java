/*
 * Stand-in for the missing gateway host: the IoSessionEx a service sees for an accepted socket connection
 * (tcp, or ws over tcp). It has its own filter chain and the service's handler; its events run on the I/O
 * thread it was given. What reaches the head of its chain is written to the socket session under it, and
 * reported sent (on the I/O thread) once the socket has written it. Closing it closes the socket.
 */
package org.welnetia.gateway.server.transport;

import java.net.SocketAddress;
import java.util.concurrent.Executor;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.filterchain.DefaultIoFilterChain;
import org.apache.mina.core.filterchain.IoFilter;
import org.apache.mina.core.filterchain.IoFilterChain;
import org.apache.mina.core.future.WriteFuture;
import org.apache.mina.core.service.DefaultTransportMetadata;
import org.apache.mina.core.service.IoProcessor;
import org.apache.mina.core.service.TransportMetadata;
import org.apache.mina.core.session.AbstractIoSession;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.core.session.IoSessionConfig;
import org.apache.mina.core.write.WriteRequest;
import org.welnetia.gateway.transport.IoSessionAdapterEx;

public class TransportSession extends IoSessionAdapterEx<IoSession, IoSessionConfig> {

    private static final IoProcessor<TransportSession> PROCESSOR = new IoProcessor<TransportSession>() {

        @Override
        public void add(TransportSession session) {
        }

        @Override
        public void write(TransportSession session, WriteRequest request) {
            IoSession socket = session.socket;
            Object message = request.getMessage();
            if (message instanceof IoBuffer) {
                // an empty buffer (MINA's marker after an encoded message) is sent once the bytes before it are
                WriteFuture written = ((IoBuffer) message).hasRemaining() ? socket.write(message) : session.lastWrite;
                session.lastWrite = written;
                Runnable sent = () -> session.getIoExecutor().execute(() -> session.getFilterChain().fireMessageSent(request));
                if (written == null) {
                    sent.run();
                } else {
                    written.addListener(future -> sent.run());
                }
            } else if (request == AbstractIoSession.CLOSE_REQUEST) {
                socket.closeOnFlush();
            } else {
                throw new IllegalArgumentException("Not encoded for the socket: " + message);
            }
        }

        @Override
        public void flush(TransportSession session) {
            WriteRequest request;
            while ((request = session.getWriteRequestQueue().poll(session)) != null) {
                write(session, request);
            }
        }

        @Override
        public void remove(TransportSession session) {
            session.socket.closeNow();
        }

        @Override
        public void updateTrafficControl(TransportSession session) {
        }

        @Override
        public void dispose() {
        }

        @Override
        public boolean isDisposing() {
            return false;
        }

        @Override
        public boolean isDisposed() {
            return false;
        }
    };

    /**
     * The WebSocket framing stays nearest the socket, as if it were a session beneath this one: a filter a
     * handler adds first once it is there (a connecting driver's codec) goes after it.
     */
    private final IoFilterChain filterChain = new DefaultIoFilterChain(this) {
        @Override
        public synchronized void addFirst(String name, IoFilter filter) {
            if (contains("ws")) {
                addAfter("ws", name, filter);
            } else {
                super.addFirst(name, filter);
            }
        }
    };
    private final IoSession socket;
    private volatile WriteFuture lastWrite;
    private final TransportMetadata metadata;

    public TransportSession(IoSession socket, String transportName, Thread ioThread, Executor ioExecutor) {
        super(socket.getService(), ioThread, ioExecutor, null);
        this.socket = socket;
        this.metadata = new DefaultTransportMetadata("welnetia", transportName, false, true, SocketAddress.class,
                IoSessionConfig.class, Object.class);
    }

    @Override
    public IoProcessor<TransportSession> getProcessor() {
        return PROCESSOR;
    }

    @Override
    public IoFilterChain getFilterChain() {
        return filterChain;
    }

    @Override
    public TransportMetadata getTransportMetadata() {
        return metadata;
    }

    @Override
    public SocketAddress getLocalAddress() {
        return socket.getLocalAddress();
    }

    @Override
    public SocketAddress getRemoteAddress() {
        return socket.getRemoteAddress();
    }
}
