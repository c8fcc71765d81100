/*
 * Connects gateway messaging clients to a STOMP broker through one server session shared across
 * the cluster for each connect URI. Client sessions are held in a local concurrent map and each is
 * attached to that server session. Adding or removing an entry in the server session's
 * subscription map sends SUBSCRIBE or UNSUBSCRIBE frames, and each item added to its send queue
 * triggers a flush of the queue as SEND frames. A single-thread scheduler runs both the
 * client-session reaper and every reconnect attempt. Incoming MESSAGE frames are matched to a
 * server subscription by destination and id, stored in its message buffer, then acknowledged.
 */
package com.welnetia.gateway.extensions.messaging.stomp;

import com.hazelcast.core.EntryEvent;
import com.hazelcast.core.EntryListener;
import com.hazelcast.core.IMap;
import com.hazelcast.core.IQueue;
import com.hazelcast.core.ItemListener;
import com.welnetia.gateway.server.context.ClusterContext;
import com.welnetia.gateway.server.context.ServiceContext;
import com.welnetia.gateway.server.messaging.DefaultMessagingMessage;
import com.welnetia.gateway.server.messaging.MessagingMessage;
import com.welnetia.gateway.server.messaging.MessagingProvider;
import com.welnetia.gateway.server.messaging.MessagingSession;
import com.welnetia.gateway.server.messaging.MessagingSessionListener;
import com.welnetia.gateway.server.messaging.buffer.MessageBufferFactory;
import com.welnetia.gateway.server.messaging.collections.CollectionsFactory;
import com.welnetia.gateway.server.util.GL;
import com.welnetia.gateway.server.util.Utils;
import com.welnetia.gateway.server.util.collection.ReplicatedIMap;

import java.net.URI;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.filterchain.IoFilterChain;
import org.apache.mina.core.future.ConnectFuture;
import org.apache.mina.core.future.IoFutureListener;
import org.apache.mina.core.service.IoHandler;
import org.apache.mina.core.service.IoHandlerAdapter;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.core.session.IoSessionInitializer;

public class StompMessagingProvider implements MessagingProvider {
    /**
     * Header that carries the subscription name in SUBSCRIBE frames, next to
     * durable-subscriber-name.
     */
    private static final String ACTIVEMQ_SUBSCRIPTION_NAME = "activemq.subscriptionName";

    private static final String STOMP_SERVICE = "stompservice";

    /**
     * Only the first connect URI from the service context is used; its string form is also the key
     * of the shared server session.
     */
    private URI connectURI;
    private ServiceContext serviceContext;
    /**
     * Replicated view over the cluster map "serverSessions", keyed by connect URI string, so nodes
     * that use the same URI find the same server session.
     */
    private final IMap<String, ServerSession> serverSessions;
    private int subscriptionRetainedMessageLimit;
    private int subscriptionRecoveryTimeout;
    private int subscriptionPendingMessageLimit;
    private int reconnectInterval;
    /**
     * One thread, so reaper runs and reconnect attempts never run at the same time.
     */
    private final ScheduledExecutorService scheduler;
    /**
     * Source of generated client session ids; the first generated id is "1".
     */
    private final AtomicInteger nextClientSessionId;
    /**
     * Client sessions known to this node, keyed by session id.
     */
    private final Map<String, ClientSession> clientSessions;
    private final ServerSession serverSession;
    /**
     * Set when the broker sends an ERROR frame, so sessionClosed keeps the retry count instead of
     * resetting it; reconnect clears it again.
     */
    private boolean errorFrameOnConnect = false ;
    /**
     * Attempt number logged by connect; reset to 0 after a normal disconnect.
     */
    private AtomicInteger numberOfRetries = new AtomicInteger(0);

    public StompMessagingProvider(ServiceContext serviceContext) {
        this.nextClientSessionId = new AtomicInteger();
        this.serviceContext = serviceContext;
        this.clientSessions = new ConcurrentHashMap<>();
        this.scheduler = new ScheduledThreadPoolExecutor(1);

        Map<String, String> properties = serviceContext.getProperties();
        // An empty connects collection makes next() throw NoSuchElementException; the check below
        // only catches a null element.
        this.connectURI = serviceContext.getConnects().iterator().next();
        if (this.connectURI == null) {
            throw new IllegalArgumentException("Missing connect");
        }
        // Integer.valueOf throws NumberFormatException on a null string too, so a missing property
        // and a non-numeric one both fall back to the default.
        try {
            this.subscriptionRetainedMessageLimit =
                    Integer.valueOf(properties.get("subscription-retained-message-limit"));
        } catch (NumberFormatException e) {
            this.subscriptionRetainedMessageLimit = 100;
            GL.debug(STOMP_SERVICE, "subscription-retained-message-limit not specified, using default of: {}",
                    subscriptionRetainedMessageLimit);
        }
        try {
            this.subscriptionRecoveryTimeout = Integer.valueOf(properties.get("subscription-recovery-timeout"));
        } catch (NumberFormatException e) {
            // Default in milliseconds: 60 seconds.
            this.subscriptionRecoveryTimeout = 60 * 1000;
            GL.debug(STOMP_SERVICE, "subscription-recovery-timeout not specified, using default of: {}",
                    subscriptionRecoveryTimeout);
        }
        try {
            this.subscriptionPendingMessageLimit =
                    Integer.valueOf(properties.get("subscription-pending-message-limit"));
        } catch (NumberFormatException e) {
            this.subscriptionPendingMessageLimit = 10;
            GL.debug(STOMP_SERVICE, "subscription-pending-message-limit not specified, using default of: {}",
                    subscriptionPendingMessageLimit);
        }
        try {
            // Value is in seconds, because reconnect schedules with TimeUnit.SECONDS.
            this.reconnectInterval =
                    Integer.valueOf(properties.get("$reconnect-interval$"));
        } catch (NumberFormatException e) {
            this.reconnectInterval = 1;
        }
        // The reaper runs at once and then every tenth of the recovery timeout; with the 60000 ms
        // default that is every 6000 ms.
        this.scheduler.scheduleWithFixedDelay(new ClientSessionReaper(), 0,
                subscriptionRecoveryTimeout / 10, TimeUnit.MILLISECONDS);

        ClusterContext cluster = serviceContext.getGateway().getCluster();
        CollectionsFactory collectionsFactory = cluster.getCollectionsFactory();
        IMap<String, ServerSession> serverSessionsShared =
                collectionsFactory.getMap("serverSessions");
        this.serverSessions = new ReplicatedIMap<>(
                serverSessionsShared);

        // Must run after serverSessions is assigned, because createServerSession reads it, and
        // before StompMaster starts, because its listeners attach to this session.
        this.serverSession = createServerSession();
        // Schedules the first connect after reconnectInterval and registers the subscription and
        // send-queue listeners.
        new StompMaster().start();
    }

    @Override
    public void acquireSession(String sessionId, Map<String, Object> attributes, MessagingSessionListener listener) {
        if (sessionId == null) {
            listener.acquireFailed(0, "no session identifier specified", sessionId, attributes);
            return;
        }

        ClientSession existingSession = clientSessions.get(sessionId);
        if (existingSession == null) {
            GL.debug(STOMP_SERVICE, "Client-id: {} provided but " +
                    "existing session not found so a new one will be created", sessionId);
        }
        if (existingSession != null) {
            // We need to reconnect, so hook this listener up to the existing session
            GL.debug(STOMP_SERVICE, "Found existing client session to reconnect to: {}", existingSession);
            MessagingSessionListener existingSessionListener = existingSession.getListener();
            if (existingSessionListener != null) {
                GL.debug(STOMP_SERVICE, "Existing client session connected, closing: {}", existingSessionListener);
                // Forced release with reacquireable true detaches the old listener and releases
                // subscriptions but keeps the session in clientSessions and in the server session.
                releaseSessionInternal(true, existingSession, true);
            }
            // The release above removed the old listener, so the new one is attached to a clean
            // session.
            existingSession.setListener(listener);
            if (existingSessionListener != null) {
                // An existing session existed (could be still connected!)
                listener.reacquired(true, existingSession);
            } else {
                // Existing session had no listener attached
                listener.reacquired(false, existingSession);
            }

        } else {
            // The new session is linked both ways with the shared server session and put in the
            // map before the listener hears of it.
            final ClientSession clientSession = new ClientSession(sessionId, listener, subscriptionPendingMessageLimit);
            if (attributes != null) {
                clientSession.setAttributes(attributes);
            }
            clientSessions.put(sessionId, clientSession);
            serverSession.addClientSession(clientSession);
            clientSession.setServerSession(serverSession);
            GL.debug(STOMP_SERVICE, "Created new client session: {}", clientSession);
            listener.acquired(clientSession);
        }
    }

    /**
     * Looks up the server session by connect URI and only builds one when none is stored, with
     * random hex names for the session id, the subscription map and the send queue.
     */
    private ServerSession createServerSession() {
        ClusterContext cluster = serviceContext.getClusterContext();
        MessageBufferFactory messageBufferFactory = cluster.getMessageBufferFactory();
        CollectionsFactory collectionsFactory = cluster.getCollectionsFactory();

        ServerSession serverSession  = serverSessions.get(connectURI.toString());
        if (serverSession == null) {
            String serverSessionId = Utils.randomHexString(8);
            IMap<String, ServerSubscription> serverSubscriptions = collectionsFactory.getMap(Utils.randomHexString(8));
            IQueue<MessagingMessage> serverSendQueue = collectionsFactory.getQueue(Utils.randomHexString(8));
            ServerSubscriptionFactory serverSubscriptionFactory = new DefaultServerSubscriptionFactory(
                    messageBufferFactory, subscriptionRetainedMessageLimit);

            GL.debug("messaging", "Creating server session");
            ServerSession newServerSession = new ServerSession(serverSessionId, serverSubscriptionFactory,
                    serverSubscriptions, serverSendQueue, /* fileStore */ null);
            // putIfAbsent returns null when this session was stored; otherwise it returns the
            // session another node stored first, and that one is used.
            serverSession = serverSessions.putIfAbsent(connectURI.toString(), newServerSession);
            if (serverSession == null) {
                GL.debug("messaging", "Server session put in to cluster map {}", newServerSession);
                serverSession = newServerSession;
            }
        }
        assert serverSession != null;
        GL.debug("messaging", "Got server session {}", serverSession);
        return serverSession;
    }

    @Override
    public void acquireSession(Map<String, Object> attributes, MessagingSessionListener listener) {
        acquireSession(String.valueOf(nextClientSessionId.incrementAndGet()), attributes, listener);
    }

    @Override
    public void acquireSession(String sessionId, MessagingSessionListener listener) {
        acquireSession(sessionId, null, listener);
    }

    @Override
    public void acquireSession(MessagingSessionListener listener) {
        acquireSession(String.valueOf(nextClientSessionId.incrementAndGet()), null, listener);
    }

    @Override
    public void reacquireSession(String sessionId, MessagingSessionListener listener) {
        ClientSession existingSession = clientSessions.get(sessionId);
        if (existingSession == null) {
            listener.acquireFailed(0, "session not found for reacquire", sessionId, null);
            GL.debug(STOMP_SERVICE, "Client-id provided by existing session not found so a new one will be created");
        } else {
            // We need to reconnect, so hook this listener up to the existing session
            GL.debug(STOMP_SERVICE, "Found existing client session to reconnect to: {}", existingSession);
            MessagingSessionListener existingSessionListener = existingSession.getListener();
            if (existingSessionListener != null) {
                GL.debug(STOMP_SERVICE, "Existing client session connected, closing: {}", existingSessionListener);
                releaseSessionInternal(true, existingSession, true);
            }
            existingSession.setListener(listener);
            if (existingSessionListener != null) {
                // An existing session existed (could be still connected!)
                listener.reacquired(true, existingSession);
            } else {
                // Existing session had no listener attached
                listener.reacquired(false, existingSession);
            }
        }
    }

    @Override
    public void releaseSession(String sessionId, boolean reacquireable) {
        ClientSession clientSession = clientSessions.get(sessionId);
        // An unknown or already released id has no session, so there is nothing to release.
        if (clientSession == null) {
            return;
        }
        releaseSessionInternal(false, clientSession, reacquireable);
    }

    @Override
    public void releaseSession(String sessionId) {
        ClientSession clientSession = clientSessions.get(sessionId);
        if (clientSession == null) {
            return;
        }
        releaseSessionInternal(false, clientSession, true);
    }

    @Override
    public void releaseSession(MessagingSession session, boolean reacquireable) {
        releaseSessionInternal(false, (ClientSession)session, reacquireable);
    }

    @Override
    public void releaseSession(MessagingSession session) {
        releaseSessionInternal(false, (ClientSession)session, true);
    }

    /**
     * Order: release every subscription, then notify and detach the listener, then, only for a
     * non-reacquireable release, remove the session from the map and the server session; forced is
     * passed on to both the subscription release and the listener.
     */
    private void releaseSessionInternal(boolean forced, ClientSession clientSession, boolean reacquireable) {
        for(ClientSubscription subscription : clientSession.getSubscriptions()) {
            clientSession.releaseSubscriptionInternal(forced, subscription, reacquireable);
        }
        MessagingSessionListener sessionListener = clientSession.getListener();
        if (sessionListener != null) {
            sessionListener.released(forced, clientSession);
            clientSession.removeListener();
        }
        if (!reacquireable) {
            clientSessions.remove(clientSession.getId());
            ServerSession serverSession = clientSession.getServerSession();
            if (serverSession != null) {
                serverSession.removeClientSession(clientSession);
            }
        }
    }

    /**
     * Each run releases inactive subscriptions past the recovery timeout and removes sessions that
     * have no subscriptions and are not connected.
     */
    private class ClientSessionReaper implements Runnable {

        @Override
        public void run() {
            long timeNow = System.currentTimeMillis();
            for (ClientSession session : clientSessions.values()) {
                for (ClientSubscription subscription : session.getSubscriptions()) {
                    if (!subscription.isActive()) {
                        // For example, with lastActive 1000 and a 60000 ms timeout, the
                        // subscription is reaped on the first run with timeNow of 61000 or more.
                        if (subscription.getLastActive() + subscriptionRecoveryTimeout <= timeNow) {
                            GL.debug(STOMP_SERVICE, "Subscription has timed out, reaping");
                            session.releaseSubscriptionInternal(true, subscription, /* reacquirable */ false);
                        }
                    }
                }
                if (session.getSubscriptionCount() == 0 && !session.isConnected()) {
                    GL.debug(STOMP_SERVICE, "Removing client session: " + session);
                    releaseSessionInternal(true, session, /* reacquirable */ false);
                    ServerSession serverSession = (ServerSession) session.getServerSession();
                    serverSession.removeClientSession(session);
                }
            }
        }
    }

    private class StompMaster {
        /**
         * The connect is only scheduled here, so both listeners are registered before the first
         * connection attempt runs.
         */
        public void start() {
            reconnect();
            serverSession.addSubscriptionEntryListener(new ServerSubscriptionsListener(), /* includeValue */ true);
            serverSession.getSendQueue().addItemListener(new ServerMessageQueueListener(), /* includeValue */ true);
        }

        public void stop() {
            disconnect(serverSession);
        }
    }

    /**
     * Each added item flushes the whole send queue, not just that item.
     */
    private final class ServerMessageQueueListener implements ItemListener<MessagingMessage> {
        @Override
        public void itemAdded(MessagingMessage message) {
            flushMessages();
        }

        @Override
        public void itemRemoved(MessagingMessage item) {
        }
    }

    private void sendSubscription(ServerSession serverSession, ServerSubscription serverSubscription) {
        // Client ack mode means the broker expects an ACK for each message, which processMessage
        // sends; the subscription id also serves as the durable name.
        StompFrame frame = new StompFrame(StompFrame.Kind.SUBSCRIBE);
        frame.setHeader("destination", serverSubscription.getDestination());
        frame.setHeader("id", serverSubscription.getId());
        frame.setHeader("ack", "client");
        frame.setHeader("durable-subscriber-name", serverSubscription.getId());
        frame.setHeader(ACTIVEMQ_SUBSCRIPTION_NAME, serverSubscription.getId());
        sendToServer(serverSession.getIoSession(), frame);
    }

    private void sendUnsubscribe(ServerSession serverSession, ServerSubscription serverSubscription) {
        // The broker identifies the subscription to drop by id alone.
        StompFrame frame = new StompFrame(StompFrame.Kind.UNSUBSCRIBE);
        frame.setHeader("id", serverSubscription.getId());
        sendToServer(serverSession.getIoSession(), frame);
    }

    /**
     * Ties the shared subscription map to the broker: an added entry is subscribed, a removed one
     * unsubscribed.
     */
    private class ServerSubscriptionsListener implements EntryListener<String, ServerSubscription> {
        @Override
        public void entryAdded(EntryEvent<String, ServerSubscription> event) {
            ServerSubscription serverSubscription = (ServerSubscription)event.getValue();
            sendSubscription(serverSession, serverSubscription);
        }

        @Override
        public void entryRemoved(EntryEvent<String, ServerSubscription> event) {
            ServerSubscription serverSubscription = (ServerSubscription)event.getValue();
            GL.debug("message", "Server subscription removed {}", serverSubscription);
            sendUnsubscribe(serverSession, serverSubscription);
        }

        @Override
        public void entryUpdated(EntryEvent<String, ServerSubscription> event) {
            // A replacement must come as a remove followed by an add, so an update is rejected.
            throw new IllegalStateException("subscription updated: expected old one removed, then new one added");
        }

        @Override
        public void entryEvicted(EntryEvent<String, ServerSubscription> event) {
            // Empty
        }
    }

    private void sendToServer(IoSession session, StompFrame frame) {
        // With no connection the frame is dropped; subscriptions are sent again when CONNECTED
        // arrives, so those are not lost.
        if (session != null) {
            session.write(frame);
            GL.debug(STOMP_SERVICE, "Sent to Server: {}", frame);
        } else {
            GL.debug(STOMP_SERVICE, "Ignoring: {}", frame);
        }
    }

    /**
     * Drains the send queue into SEND frames only while the broker connection is up; otherwise
     * messages stay queued until a later flush, such as the one after CONNECTED.
     */
    private void flushMessages() {
        IoSession ioSession = serverSession.getIoSession();
        if (ioSession == null || !ioSession.isConnected()) {
            GL.debug("messaging", "Session not connected messages not flushed");
            return;
        }
        if (serverSession.getSendQueue().size() == 0) {
            return;
        }
        MessagingMessage message;
        while ((message = serverSession.getSendQueue().poll()) != null) {
            StompFrame sendFrame = new StompFrame(StompFrame.Kind.SEND);
            // Each message attribute becomes a frame header through toString.
            for (Map.Entry<String, Object> attribute : message.attributes()) {
                sendFrame.setHeader(attribute.getKey(), attribute.getValue().toString());
            }
            Object payload = message.getPayload();
            // The payload is cast to ServerMessageBody, whose buffer becomes the frame body.
            sendFrame.setBody(((ServerMessageBody) payload).buf());
            sendToServer(serverSession.getIoSession(), sendFrame);
        }
    }

    private void connect() {
        // Counts the attempt before connecting, so the first attempt logs 1.
        int attempt =  numberOfRetries.incrementAndGet();
        GL.info(STOMP_SERVICE, "Connecting to Server: attempt {}", attempt);
        ConnectFuture connectFuture = serviceContext.connect(connectURI,
                connectHandler, new IoSessionInitializer<ConnectFuture>() {
            @Override
            public void initializeSession(IoSession session, ConnectFuture future) {
                IoFilterChain filterChain = session.getFilterChain();
                // The codec is added first, so the handler receives decoded StompFrame objects.
                filterChain.addFirst("codec", new StompCodecFilter());
            }
        });
        connectFuture.addListener(new IoFutureListener<ConnectFuture>() {
            @Override
            public void operationComplete(ConnectFuture future) {
                // On success the session is stored and sessionOpened sends CONNECT; on failure
                // another attempt is scheduled after reconnectInterval.
                if (future.isConnected()) {
                    IoSession session = future.getSession();
                    serverSession.setIoSession(session);
                    GL.debug(STOMP_SERVICE, "Connection complete to Server: {}", session);
                } else {
                    Throwable exception = future.getException();
                    GL.debug(STOMP_SERVICE, "Error connecting to Server", exception);
                    reconnect();
                }
            }
        });
    }

    private void disconnect(ServerSession serverSession) {
        IoSession session = serverSession.getIoSession();
        if (session != null) {
            // close(false) lets writes already queued on the session be flushed before it closes.
            session.close(false);
        }
    }

    private void reconnect() {
        // Cleared before scheduling, so an ERROR seen on an earlier connection does not affect the
        // next close.
        errorFrameOnConnect = false;
        Runnable command = new Runnable() {
            @Override
            public void run() {
                connect();
            }
        };
        // Default delay is 1 second, from the constructor.
        scheduler.schedule(command, this.reconnectInterval, TimeUnit.SECONDS);
    }

    private void disconnect(IoSession session) {
        GL.debug("messaging", "Closing the connection to server");
        session.close(false);
    }
    /**
     * Handles the broker connection: sends CONNECT when it opens, reconnects when it closes and
     * dispatches incoming frames.
     */
    private IoHandler connectHandler = new IoHandlerAdapter() {

        @Override
        public void sessionOpened(IoSession session) throws Exception {
            if (serverSession != null) {
                // The server session id is sent as client-id, with empty login and passcode.
                StompFrame connectFrame = new StompFrame(StompFrame.Kind.CONNECT);
                connectFrame.setHeader("client-id", serverSession.getSessionId());
                connectFrame.setHeader("login", "");
                connectFrame.setHeader("passcode", "");
                sendToServer(session, connectFrame);
            } else {
                GL.error(STOMP_SERVICE, "Missing server session for connect URI: ", connectURI);
            }
        }

        @Override
        public void sessionClosed(IoSession session) throws Exception {
            if (serverSession != null) {
                GL.info(STOMP_SERVICE, "Disconnected from Server");
                // After an ERROR frame the retry count keeps growing; after any other close it
                // restarts, so the next attempt logs 1.
                if (!errorFrameOnConnect) {
                    numberOfRetries.set(0);
                }
                // Every close of the broker connection schedules another connect.
                reconnect();
            } else {
                GL.error(STOMP_SERVICE, "Missing server session for IO session: ", session);
            }
        }

        @Override
        public void exceptionCaught(IoSession session, Throwable cause) throws Exception {
            GL.error(STOMP_SERVICE, "Exception in stomp server session", cause);
        }

        @Override
        public void messageReceived(IoSession session, Object message) throws Exception {
            if (message instanceof StompFrame) {
                dispatchStompMessage(session, (StompFrame) message);
            } else {
                // The codec filter installed in connect turns input into StompFrame objects;
                // anything else is rejected.
                throw new IllegalArgumentException("Payload format must be STOMP");
            }
        }

        private void dispatchStompMessage(IoSession session, StompFrame frame) throws Exception {
            GL.debug(STOMP_SERVICE, "Received from Server: {}", frame);
            // Only CONNECTED, MESSAGE and ERROR are expected from the broker; any other kind
            // throws.
            switch (frame.getKind()) {
                case CONNECTED:
                    processConnected(session, frame);
                    break;
                case MESSAGE:
                    processMessage(session, frame);
                    break;
                case ERROR:
                    processError(session, frame);
                    break;
                default:
                    throw new IllegalArgumentException("Unexpected STOMP frame: " + frame.getKind());
            }
        }

        private void processError(IoSession session, StompFrame frame) {
            GL.info(STOMP_SERVICE, "Error from the server {}", frame);
            // Set before closing, so sessionClosed sees it and keeps the retry count.
            errorFrameOnConnect = true;
            disconnect(session);
        }

        private void processMessage(IoSession session, StompFrame frame) {
            String destination = frame.getHeader("destination");
            // Subscriptions are found by destination; a frame whose subscription header differs
            // from that subscription's id is dropped without an ACK.
            ServerSubscription serverSubscription = serverSession.getSubscription(destination);
            if (serverSubscription != null) {
                String messageSubscriptionId = frame.getHeader("subscription");
                if (!serverSubscription.getId().equals(messageSubscriptionId)) {
                    return;
                }
                String messageId = frame.getHeader("message-id");
                IoBuffer frameBody = frame.getBody();
                // A frame without a body yields a message with a null payload.
                ServerMessageBody messageBody = (frameBody != null) ? new ServerMessageBody(frameBody) : null;

                DefaultMessagingMessage serverMessage = new DefaultMessagingMessage();
                serverMessage.setId(messageId);
                serverMessage.setPayload(messageBody);

                // Every frame header, including destination, subscription and message-id, becomes
                // a message attribute.
                for (Map.Entry<String, String> entry : frame.getHeaders().entrySet()) {
                    serverMessage.setAttribute(entry.getKey(), entry.getValue());
                }

                // Defensive copy
                MessagingMessage root = new DefaultMessagingMessage(serverMessage);

            serverSubscription.getMessageBuffer().add(root);

                // The ACK is sent only after the message is buffered, as client ack mode requires.
                StompFrame ackFrame = new StompFrame(StompFrame.Kind.ACK);
                ackFrame.setHeader("message-id", messageId);
                sendToServer(serverSession.getIoSession(), ackFrame);
            } else {
                GL.debug(STOMP_SERVICE, "Got stomp message but no ServerSubscription found");
            }
        }

        private void processConnected(IoSession session, StompFrame frame) {
            // Records the broker's session header, then resends every stored subscription and
            // flushes queued messages.
            String sessionId = frame.getHeader("session");
            serverSession.setInternalSessionId(sessionId);
            Collection<ServerSubscription> serverSubscriptions = serverSession.getServerSubscriptions();
            if(!serverSubscriptions.isEmpty()){
                for(ServerSubscription serverSubscription : serverSubscriptions) {
                    sendSubscription(serverSession, serverSubscription);
                    // The first pass drains the send queue, so later passes find it empty and
                    // return early.
                    flushMessages();
                }
                GL.info(STOMP_SERVICE, "Sent subscriptions to Server");
            }
            GL.info(STOMP_SERVICE, "Connected to Server");
        }
    };

}
