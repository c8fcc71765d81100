/*
 * Stand-in for the missing gateway host: the base of a layered transport's acceptor or connector, a MINA
 * IoService of the sessions it makes over sessions of the transport beneath. init makes its processor;
 * newSession makes a session, runs its initializer, adds the bridge filters and opens it.
 */
package org.welnetia.gateway.transport;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.mina.core.filterchain.DefaultIoFilterChainBuilder;
import org.apache.mina.core.filterchain.IoFilterChain;
import org.apache.mina.core.filterchain.IoFilterChainBuilder;
import org.apache.mina.core.future.DefaultIoFuture;
import org.apache.mina.core.future.IoFuture;
import org.apache.mina.core.future.WriteFuture;
import org.apache.mina.core.service.IoHandler;
import org.apache.mina.core.service.IoServiceListener;
import org.apache.mina.core.service.IoServiceStatistics;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.core.session.IoSessionConfig;
import org.apache.mina.core.session.IoSessionDataStructureFactory;
import org.apache.mina.core.session.IoSessionInitializer;
import org.welnetia.mina.core.service.IoProcessorEx;
import org.welnetia.mina.core.service.IoServiceEx;
import org.welnetia.mina.core.session.IoSessionEx;

public abstract class AbstractBridgeService<S extends IoSessionEx> implements IoServiceEx {

    private final IoSessionConfig sessionConfig;
    private final Map<Long, IoSession> managedSessions = new ConcurrentHashMap<>();
    private final long activationTime = System.currentTimeMillis();
    private IoFilterChainBuilder filterChainBuilder = new DefaultIoFilterChainBuilder();
    private IoHandler handler;
    private volatile IoProcessorEx<S> processor;
    private volatile boolean disposed;

    protected AbstractBridgeService(IoSessionConfig sessionConfig) {
        this.sessionConfig = sessionConfig;
    }

    protected void init() {
        processor = initProcessor();
    }

    /** The processor of this service's sessions; a connector's sessions write to their parent by default. */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    protected IoProcessorEx<S> initProcessor() {
        return new BridgeConnectProcessor();
    }

    protected IoProcessorEx<S> getProcessor() {
        if (processor == null) {
            processor = initProcessor();
        }
        return processor;
    }

    /** Filters every session of this service gets when it is made. */
    public void addBridgeFilters(IoFilterChain filterChain) {
    }

    protected void removeFilter(IoFilterChain filterChain, String name) {
        if (filterChain.contains(name)) {
            filterChain.remove(name);
        }
    }

    protected S newSession(IoSessionInitializer<? extends IoFuture> initializer, Callable<? extends S> sessionCreator) throws Exception {
        return newSession(initializer, null, sessionCreator);
    }

    /** Makes the session, runs the initializer, then fires sessionCreated and sessionOpened on it. */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    protected S newSession(IoSessionInitializer<? extends IoFuture> initializer, IoFuture future, Callable<? extends S> sessionCreator)
            throws Exception {
        S session = sessionCreator.call();
        managedSessions.put(session.getId(), session);
        session.getCloseFuture().addListener(closed -> managedSessions.remove(session.getId()));
        filterChainBuilder.buildFilterChain(session.getFilterChain());
        addBridgeFilters(session.getFilterChain());
        if (initializer != null) {
            ((IoSessionInitializer) initializer).initializeSession(session, future);
        }
        if (future instanceof org.apache.mina.core.future.ConnectFuture
                && session.getAttribute(org.welnetia.mina.core.filterchain.DefaultIoFilterChain.SESSION_CREATED_FUTURE) == null) {
            session.setAttribute(org.welnetia.mina.core.filterchain.DefaultIoFilterChain.SESSION_CREATED_FUTURE, future);
        }
        session.getFilterChain().fireSessionCreated();
        session.getFilterChain().fireSessionOpened();
        return session;
    }

    protected IoFuture dispose0() throws Exception {
        DefaultIoFuture future = new DefaultIoFuture(null);
        future.setValue(Boolean.TRUE);
        return future;
    }

    @Override
    public void dispose() {
        dispose(false);
    }

    @Override
    public void dispose(boolean awaitTermination) {
        if (!disposed) {
            disposed = true;
            try {
                IoFuture future = dispose0();
                if (awaitTermination && future != null) {
                    future.awaitUninterruptibly();
                }
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Turns true together with isDisposed as soon as dispose starts, whereas in MINA isDisposing
     * is true while disposal runs and isDisposed only once it has finished.
     */
    @Override
    public boolean isDisposing() {
        return disposed;
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }

    /**
     * Listeners are dropped in this stub, so none hears of activation or session events, while
     * MINA's IoService keeps and notifies each added listener.
     */
    @Override
    public void addListener(IoServiceListener listener) {
    }

    @Override
    public void removeListener(IoServiceListener listener) {
    }

    @Override
    public IoHandler getHandler() {
        return handler;
    }

    @Override
    public void setHandler(IoHandler handler) {
        this.handler = handler;
    }

    @Override
    public Map<Long, IoSession> getManagedSessions() {
        return Collections.unmodifiableMap(managedSessions);
    }

    @Override
    public int getManagedSessionCount() {
        return managedSessions.size();
    }

    @Override
    public IoSessionConfig getSessionConfig() {
        return sessionConfig;
    }

    @Override
    public IoFilterChainBuilder getFilterChainBuilder() {
        return filterChainBuilder;
    }

    @Override
    public void setFilterChainBuilder(IoFilterChainBuilder builder) {
        this.filterChainBuilder = builder;
    }

    @Override
    public DefaultIoFilterChainBuilder getFilterChain() {
        return (DefaultIoFilterChainBuilder) filterChainBuilder;
    }

    @Override
    public boolean isActive() {
        return !disposed;
    }

    @Override
    public long getActivationTime() {
        return activationTime;
    }

    @Override
    public Set<WriteFuture> broadcast(Object message) {
        Set<WriteFuture> futures = ConcurrentHashMap.newKeySet();
        managedSessions.values().forEach(session -> futures.add(session.write(message)));
        return futures;
    }

    /**
     * Gives null here, while MINA supplies a default session data structure factory.
     */
    @Override
    public IoSessionDataStructureFactory getSessionDataStructureFactory() {
        return null;
    }

    /**
     * Always throws in this stub, while MINA sets the factory unless the service is already
     * active.
     */
    @Override
    public void setSessionDataStructureFactory(IoSessionDataStructureFactory factory) {
        throw new UnsupportedOperationException();
    }

    /**
     * Fixed at 0 here, like getScheduledWriteMessages, while MINA counts the bytes and messages
     * queued for writing.
     */
    @Override
    public int getScheduledWriteBytes() {
        return 0;
    }

    @Override
    public int getScheduledWriteMessages() {
        return 0;
    }

    /**
     * Null in this stub, unlike MINA, whose services return a statistics object.
     */
    @Override
    public IoServiceStatistics getStatistics() {
        return null;
    }

    List<IoSession> sessions() {
        return List.copyOf(managedSessions.values());
    }
}
