package com.welnetia.gateway.jms.server.service.notify;

import com.welnetia.gateway.jms.server.service.filter.SubscriptionFilter;
import com.welnetia.gateway.jms.server.service.handler.ClientHandler;
import com.welnetia.gateway.jms.server.service.notify.filter.NotifyClientFilter;
import com.welnetia.gateway.jms.server.service.notify.filter.NotifyMessageFilter;
import com.welnetia.gateway.jms.server.util.JmsFilter;
import com.welnetia.gateway.jms.server.util.JmsHandler;
import com.welnetia.gateway.server.address.ResourceAddress;
import com.welnetia.gateway.server.address.ResourceAddressFactory;
import com.welnetia.gateway.server.context.ClusterContext;
import com.welnetia.gateway.server.service.notify.ApnsClient;
import com.welnetia.gateway.server.service.notify.ApnsNotifySession;
import com.welnetia.gateway.server.service.notify.NotifyService;
import com.welnetia.gateway.server.transport.BridgeServiceFactory;
import com.welnetia.gateway.server.transport.BridgeSession;
import com.welnetia.gateway.server.transport.apns.bridge.filter.ApnsNotifyCodecFilter;
import com.welnetia.mina.core.session.IoSessionEx;
import com.welnetia.mina.core.write.DefaultWriteRequestEx;
import com.welnetia.mina.core.write.WriteRequestEx;

import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.Executor;

import org.apache.mina.core.filterchain.IoFilterAdapter;
import org.apache.mina.core.filterchain.IoFilterChain;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ApnsSessionFactory {

    private static final Logger LOGGER = LoggerFactory.getLogger(ApnsSessionFactory.class);

    // Helper objects
    private final ThreadLocal<WriteRequestEx> sharedWriteRequest;
    /**
     * Maps each client to its notify session. Entries are added in getSession and removed only by
     * removeSession.
     */
    private final ConcurrentMap<ApnsClient, ApnsNotifySession> sessions;

    // Dependencies (setter injected)
    private BridgeServiceFactory bridgeServiceFactory;
    private ResourceAddressFactory resourceAddressFactory;
    private ClusterContext clusterContext;
    private NotifyService notifyService;
    private ClientHandler handler;

    // Configuration (setter injected)
    private Random random;
    /**
     * Default size handed to each SubscriptionFilter unless a setter changes it.
     */
    private int maxConflationCacheSize = 100;

    /**
     * The constructor is private. Instances come from newStompApnsSessionFactory.
     */
    private ApnsSessionFactory(NotifyService notifyService) {
        this.sharedWriteRequest = new DefaultWriteRequestEx.ShareableWriteRequest();
        this.sessions = new ConcurrentHashMap<ApnsClient, ApnsNotifySession>();
        this.notifyService = notifyService;
    }

    /**
     * Passed on to the {@link NotifyClientFilter}.
     */
    public void setBridgeServiceFactory(BridgeServiceFactory bridgeServiceFactory) {
        this.bridgeServiceFactory = bridgeServiceFactory;
    }

    /**
     * Passed on to the {@link SubscriptionFilter}.
     */
    public void setClusterContext(ClusterContext clusterContext) {
        this.clusterContext = clusterContext;
    }

    public ClientHandler getHandler() {
        return handler;
    }

    public void setHandler(ClientHandler handler) {
        this.handler = handler;
    }

    public void setMaxConflationCacheSize(int maxConflationCacheSize) {
        this.maxConflationCacheSize = maxConflationCacheSize;
    }

    public void setRandom(Random random) {
        this.random = random;
    }

    public void setResourceAddressFactory(ResourceAddressFactory resourceAddressFactory) {
        this.resourceAddressFactory = resourceAddressFactory;
    }

    public static ApnsSessionFactory newStompApnsSessionFactory(NotifyService notifyService) {
        return new ApnsSessionFactory(notifyService);
    }

    /**
     * Sets up the handler and filter chain of a notify session. The sentinel filter marks the
     * point where injected messages enter the chain, so its name must stay in sync with
     * ApnsSubscriptionExecutor.
     */
    private void addFilters(ApnsNotifySession session) {
        handler.setConnectionProcessor(session, null);
        session.setHandler(new JmsHandler.Adapter<>(handler));

        NotifyClientFilter connectFilter = new NotifyClientFilter(LOGGER);
        connectFilter.setBridgeServiceFactory(bridgeServiceFactory);
        connectFilter.setRemoteAddress((ResourceAddress) session.getRemoteAddress());

        ApnsNotifyCodecFilter codecFilter = new ApnsNotifyCodecFilter(true);
        NotifyMessageFilter messageFilter = new NotifyMessageFilter(LOGGER);
        messageFilter.setRandom(random);
        messageFilter.setDeviceToken(session.getDeviceToken());

        SubscriptionFilter<IoSessionEx> subscription = new SubscriptionFilter<>(sharedWriteRequest);
        subscription.setApnsSessionFactory(this);
        subscription.setClusterContext(clusterContext);
        subscription.setLogger(LOGGER);
        subscription.setMaxConflationCacheSize(maxConflationCacheSize);

        IoFilterChain filterChain = session.getFilterChain();
        // Filters run in the order they are added: connect, then codec, then transform, then the
        // sentinel, then subscription.
        filterChain.addLast("stomp.notify.apns#connect", connectFilter);
        filterChain.addLast("stomp.notify.apns#codec", codecFilter);
        filterChain.addLast("stomp.notify.apns#transform", messageFilter);
        filterChain.addLast("stomp.notify.apns#sentinel", new IoFilterAdapter());
        filterChain.addLast("subscription", new JmsFilter.Adapter<>(subscription));
    }

    /**
     * Attempts to get the session associated with the given client, if one exists,
     * otherwise creates a new associated session and registers it with the map
     * of current sessions.
     * <p>
     * The I/O thread and executor are used to construct a new session if one
     * does not already exist, ignored otherwise.
     * @param client The client
     * @param ioThread The new session's I/O thread
     * @param ioExecutor The new session's Executor
     * @return the associated session
     */
    public ApnsNotifySession getSession(ApnsClient client, Thread ioThread, Executor ioExecutor) {
        // The check and the registration are not atomic. Two callers may each build a session for
        // the same client, and only one of them ends up in the map.
        ApnsNotifySession session = sessions.get(client);
        if (session != null) {
            return session;
        }

        session = new ApnsNotifySession(client.getDevice().getBytes(), client.getAppId(), ioThread, ioExecutor);
        session.setBridgeServiceFactory(bridgeServiceFactory);
        session.setResourceAddressFactory(resourceAddressFactory);
        // Filters are added before the session is put in the map, so other threads never see a
        // half-built session.
        addFilters(session);

        // now that it has been fully constructed, register the session with the map
        sessions.putIfAbsent(client, session);
        return session;
    }

    /**
     * Attempts to get the session associated with the given device token and app ID , if one exists,
     * otherwise creates a new associated session on the I/O thread of the APNS
     * session currently available for the app ID.
     * @param deviceToken The device token
     * @param appID the app ID
     * @return the associated session
     */
    public ApnsNotifySession getSession(byte[] deviceToken, String appID) {
        // This throws a RuntimeException when no APNS session exists for the app ID. The new
        // notify session shares that session's I/O thread and executor.
        IoSessionEx session = findApnsIoSessionEx(deviceToken, appID);
        return getSession(deviceToken, appID, session.getIoThread(), session.getIoExecutor());
    }

    public IoSessionEx findApnsIoSessionEx(byte[] deviceToken, String appID) {
        IoSessionEx session = notifyService.getApnsSessionForAppId(appID);
        if (session == null) {
            String msg = String.format(
                "Cannot construct an ApnsNotifySession for device '%s' on application '%s': no apns session for application "
                + "'%s' is currently available.", new String(deviceToken), appID, appID);
            if ( LOGGER.isWarnEnabled() ) {
                // The message is checked against the warn level but logged at error level.
                LOGGER.error(msg);
            }
            throw new RuntimeException(msg);
        }
        return session;
    }

    /**
     * Attempts to get the session associated with the given device token and app ID , if one exists,
     * otherwise creates a new associated session.
     * <p>
     * The I/O thread and executor are used to construct a new session if one
     * does not already exist, ignored otherwise.
     * @param deviceToken The device token
     * @param appID the app ID
     * @param ioThread The new session's I/O thread
     * @param ioExecutor The new session's Executor
     * @return the associated session
     */
    public ApnsNotifySession getSession(byte[] deviceToken, String appID, Thread ioThread, Executor ioExecutor) {
        return getSession(new ApnsClient(deviceToken, appID), ioThread, ioExecutor);
    }

    /**
     * Adds the filters to the {@link ApnsNotifySession} wrapped by the given
     * {@link BridgeSession} and registers it with the session map if no session
     * is registered for its client yet.
     * @param session The session that is being registered.
     * @return the wrapped session
     */
    public ApnsNotifySession getSession(BridgeSession session) {
        ApnsNotifySession notifySession = (ApnsNotifySession) session.getNotifySession();
        // Filters are added every time this is called, even when the client is already registered.
        addFilters(notifySession);
        ApnsClient client = new ApnsClient(notifySession.getDeviceToken(), notifySession.getAppId());
        // If a session is already registered, the existing mapping stays and this session is still
        // returned.
        sessions.putIfAbsent(client, notifySession);
        return notifySession;
    }

    /**
     * Removes the client from the session map.
     * @param client The client whose associated session should be removed.
     * @return the session which was removed bound to {@code client}, if one previously existed;
     *         {@code null} otherwise
     */
    public ApnsNotifySession removeSession(ApnsClient client) {
        // A null client returns null, because ConcurrentHashMap.remove would throw on a null key.
        if (client == null) {
            return null;
        }
        return sessions.remove(client);
    }

    /**
     * Removes the client from the session map.
     * @param deviceToken The client's device token
     * @param appID The client's app ID
     * @return the session which was removed bound to the client, if one previously existed;
     *         {@code null} otherwise
     */
    public ApnsNotifySession removeSession(byte[] deviceToken, String appID) {
        return removeSession(new ApnsClient(deviceToken, appID));
    }

}
