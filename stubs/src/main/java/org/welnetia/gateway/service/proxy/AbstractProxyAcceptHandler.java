/*
 * Stand-in for the missing gateway host: the handler of a proxy service's accepted sessions. Each accepted
 * session queues what it receives until the subclass attaches it to a session connected to the service's
 * connect URI (the first one) through getNextConnectFuture, whose sessions the connect handler handles.
 * The service connect manager keeps preparedConnectionCount connections made ahead, handed out first. When a
 * connect fails and maximumRecoveryInterval (seconds) is above 0 it recovers: until a retry connects, with
 * the delay doubling from one second up to that interval, getNextConnectFuture gives no future (null).
 * The ProxyServiceExtensionSpi implementations found through META-INF/services are called for each accepted
 * session when it is created, and when it is attached to its connected session.
 */
package org.welnetia.gateway.service.proxy;

import java.util.Collection;
import java.util.List;
import java.util.Queue;
import java.util.ServiceLoader;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.mina.core.future.ConnectFuture;
import org.apache.mina.core.future.DefaultConnectFuture;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.core.session.IoSessionInitializer;
import org.welnetia.gateway.service.ServiceContext;
import org.welnetia.gateway.transport.BridgeServiceFactory;
import org.welnetia.mina.core.session.IoSessionEx;

public abstract class AbstractProxyAcceptHandler extends AbstractProxyHandler {

    private static final List<ProxyServiceExtensionSpi> EXTENSIONS =
            ServiceLoader.load(ProxyServiceExtensionSpi.class).stream().map(ServiceLoader.Provider::get).toList();

    private Collection<String> connectURIs;
    private ServiceContext serviceContext;
    private int maximumRecoveryInterval;
    private int preparedConnectionCount;
    private AbstractProxyHandler connectHandler;
    private ServiceConnectManager serviceConnectManager;

    protected abstract AbstractProxyHandler createConnectHandler();

    protected AbstractProxyHandler getConnectHandler() {
        if (connectHandler == null) {
            connectHandler = createConnectHandler();
        }
        return connectHandler;
    }

    public void setConnectURIs(Collection<String> connectURIs) {
        this.connectURIs = connectURIs;
    }

    public Collection<String> getConnectURIs() {
        return connectURIs;
    }

    public void setServiceContext(ServiceContext serviceContext) {
        this.serviceContext = serviceContext;
    }

    public ServiceContext getServiceContext() {
        return serviceContext;
    }

    public void setMaximumRecoveryInterval(int maximumRecoveryInterval) {
        this.maximumRecoveryInterval = maximumRecoveryInterval;
    }

    public void setPreparedConnectionCount(int preparedConnectionCount) {
        this.preparedConnectionCount = preparedConnectionCount;
    }

    /** The stand-in host connects through the service context, so the factory is not asked for a connector. */
    public void initServiceConnectManager(BridgeServiceFactory bridgeServiceFactory) {
        serviceConnectManager = new ServiceConnectManager(connectURIs.iterator().next());
    }

    public void startServiceConnectManager() {
        serviceConnectManager.prepare();
    }

    /** A connect to the connect URI, its session handed to the initializer first; null while recovering. */
    protected ConnectFuture getNextConnectFuture(IoSessionInitializer<ConnectFuture> initializer) {
        return serviceConnectManager.next(initializer);
    }

    @Override
    public void sessionCreated(IoSession session) {
        QUEUED_MESSAGES_KEY.set(session, newQueue());
        for (ProxyServiceExtensionSpi extension : EXTENSIONS) {
            extension.initAcceptSession(session, serviceContext.getProperties());
        }
    }

    /** Attaches an accepted session to its connected session, then tells the extensions. */
    @Override
    protected AttachedSessionManager attachSessions(IoSession acceptSession, IoSession connectedSession) {
        AttachedSessionManager manager = super.attachSessions(acceptSession, connectedSession);
        for (ProxyServiceExtensionSpi extension : EXTENSIONS) {
            extension.proxiedConnectionEstablished((IoSessionEx) acceptSession, (IoSessionEx) connectedSession);
        }
        return manager;
    }

    private final class ServiceConnectManager {
        private final String connectURI;
        private final Queue<IoSession> prepared = new ConcurrentLinkedQueue<>();
        private final AtomicInteger preparing = new AtomicInteger();
        private volatile boolean recovering;
        private ScheduledExecutorService scheduler;

        ServiceConnectManager(String connectURI) {
            this.connectURI = connectURI;
        }

        ConnectFuture next(IoSessionInitializer<ConnectFuture> initializer) {
            if (recovering) {
                return null;
            }
            IoSession session;
            while ((session = prepared.poll()) != null) {
                if (!session.isClosing()) {
                    DefaultConnectFuture future = new DefaultConnectFuture();
                    initializer.initializeSession(session, future);
                    future.setSession(session);
                    prepare();
                    return future;
                }
            }
            return connect(initializer);
        }

        private ConnectFuture connect(IoSessionInitializer<ConnectFuture> initializer) {
            ConnectFuture future = serviceContext.connect(connectURI, getConnectHandler(), initializer);
            future.addListener(f -> {
                if (!future.isConnected()) {
                    failed();
                }
            });
            return future;
        }

        /** Connects ahead until preparedConnectionCount are ready or on their way. */
        void prepare() {
            while (!recovering && prepared.size() + preparing.get() < preparedConnectionCount) {
                preparing.incrementAndGet();
                ConnectFuture future = connect(null);
                future.addListener(f -> {
                    if (future.isConnected()) {
                        keep(future.getSession());
                    }
                    preparing.decrementAndGet();
                });
            }
        }

        private void keep(IoSession session) {
            prepared.add(session);
            session.getCloseFuture().addListener(f -> prepared.remove(session));
        }

        private synchronized void failed() {
            if (maximumRecoveryInterval > 0 && !recovering) {
                recovering = true;
                serviceContext.getLogger().warn("Connection to {} failed, recovering", connectURI);
                if (scheduler == null) {
                    scheduler = Executors.newSingleThreadScheduledExecutor(r -> {
                        Thread thread = new Thread(r, "proxy-recovery-" + connectURI);
                        thread.setDaemon(true);
                        return thread;
                    });
                }
                retry(1);
            }
        }

        private void retry(long delay) {
            scheduler.schedule(() -> {
                ConnectFuture future = serviceContext.connect(connectURI, getConnectHandler(), null);
                future.addListener(f -> {
                    if (future.isConnected()) {
                        serviceContext.getLogger().info("Connection to {} recovered", connectURI);
                        keep(future.getSession());
                        recovering = false;
                        prepare();
                    } else {
                        retry(Math.min(delay * 2, maximumRecoveryInterval));
                    }
                });
            }, Math.min(delay, maximumRecoveryInterval), TimeUnit.SECONDS);
        }
    }
}
