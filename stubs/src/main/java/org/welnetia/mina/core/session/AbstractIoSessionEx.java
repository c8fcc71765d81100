/*
 * Stand-in for the missing gateway host's MINA extension: the base of the stand-in host's sessions. A MINA
 * session with its own filter chain, handler and processor, whose events run on a given I/O thread.
 */
package org.welnetia.mina.core.session;

import java.net.SocketAddress;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

import javax.security.auth.Subject;

import org.apache.mina.core.filterchain.DefaultIoFilterChain;
import org.apache.mina.core.filterchain.IoFilterChain;
import org.apache.mina.core.service.DefaultTransportMetadata;
import org.apache.mina.core.service.IoHandler;
import org.apache.mina.core.service.IoService;
import org.apache.mina.core.service.TransportMetadata;
import org.apache.mina.core.session.AbstractIoSession;
import org.apache.mina.core.session.AbstractIoSessionConfig;
import org.apache.mina.core.session.DefaultIoSessionDataStructureFactory;
import org.apache.mina.core.session.IoSessionConfig;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.core.write.WriteRequest;
import org.apache.mina.core.write.WriteRequestQueue;
import org.welnetia.mina.core.buffer.IoBufferAllocatorEx;
import org.welnetia.mina.core.buffer.SimpleBufferAllocatorEx;

public abstract class AbstractIoSessionEx extends AbstractIoSession implements IoSessionEx {

    protected static final TransportMetadata METADATA = new DefaultTransportMetadata("welnetia", "ex", false, true,
            SocketAddress.class, IoSessionConfig.class, Object.class);

    /** The executor of the host's I/O worker running on the current thread, if it is one. */
    public static final ThreadLocal<Executor> CURRENT_WORKER = new ThreadLocal<>();

    private volatile Thread ioThread;
    private volatile Executor ioExecutor;
    private volatile Subject subject;
    private final IoFilterChain filterChain = new DefaultIoFilterChain(this);
    private final List<SubjectChangeListener> subjectChangeListeners = new CopyOnWriteArrayList<>();
    private volatile IoHandler handler;

    protected AbstractIoSessionEx(IoService service, Thread ioThread, Executor ioExecutor, Subject subject) {
        super(service);
        this.ioThread = ioThread;
        this.ioExecutor = ioExecutor;
        this.subject = subject;
        this.handler = service.getHandler();
        this.config = new AbstractIoSessionConfig() {
        };
        try {
            setAttributeMap(new DefaultIoSessionDataStructureFactory().getAttributeMap(this));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        setWriteRequestQueue(new WriteQueue());
    }

    /** A plain FIFO; unlike MINA's default it hands out the close-on-flush request to the processor too. */
    private static final class WriteQueue implements WriteRequestQueue {
        private final Queue<WriteRequest> requests = new ConcurrentLinkedQueue<>();

        @Override
        public WriteRequest poll(IoSession session) {
            return requests.poll();
        }

        @Override
        public void offer(IoSession session, WriteRequest writeRequest) {
            requests.add(writeRequest);
        }

        @Override
        public boolean isEmpty(IoSession session) {
            return requests.isEmpty();
        }

        @Override
        public void clear(IoSession session) {
            requests.clear();
        }

        @Override
        public void dispose(IoSession session) {
            requests.clear();
        }

        @Override
        public int size() {
            return requests.size();
        }
    }

    @Override
    public Thread getIoThread() {
        return ioThread;
    }

    @Override
    public Executor getIoExecutor() {
        return ioExecutor;
    }

    @Override
    public void setIoAlignment(Thread ioThread, Executor ioExecutor) {
        this.ioThread = ioThread;
        this.ioExecutor = ioExecutor;
    }

    @Override
    public boolean isIoAligned() {
        return ioExecutor != IMMEDIATE_EXECUTOR;
    }

    @Override
    public IoBufferAllocatorEx<?> getBufferAllocator() {
        return SimpleBufferAllocatorEx.INSTANCE;
    }

    @Override
    public Subject getSubject() {
        return subject;
    }

    /** The session's Subject after a new login; each subject change listener is told of it. */
    public void setSubject(Subject subject) {
        this.subject = subject;
        subjectChangeListeners.forEach(listener -> listener.subjectChanged(subject));
    }

    @Override
    public void addSubjectChangeListener(SubjectChangeListener listener) {
        subjectChangeListeners.add(listener);
    }

    @Override
    public IoFilterChain getFilterChain() {
        return filterChain;
    }

    @Override
    public IoHandler getHandler() {
        return handler;
    }

    public void setHandler(IoHandler handler) {
        this.handler = handler;
    }

    @Override
    public TransportMetadata getTransportMetadata() {
        return METADATA;
    }
}
