/*
 * Bridges many client JMS sessions onto one shared server session. ConnectTask builds a
 * StompSession, and add() drives it through a faked session creation and CONNECT; remove() tears
 * it down, sends each client a keep-alive DISCONNECTED and schedules another ConnectTask after
 * reconnectDelay seconds. Client frames arrive through the fireMessageReceived overloads:
 * subscribes and unsubscribes go to per-id or shared ClientSubscriptionProcessor broadcasters,
 * which pass them to the inner SubscriptionProcessor, and it records them in subscribesById and
 * forwards them with receiveIfConnected. The flush overloads react to the CONNECTED, DISCONNECTED
 * and ERROR frames of the server session, updating serverConnectionState and each client's own
 * state.
 */
package com.welnetia.gateway.jms.server.service.handler;

import com.welnetia.gateway.jms.server.cache.MessageCache;
import com.welnetia.gateway.jms.server.cache.MessageCaches;
import com.welnetia.gateway.jms.server.config.InternalSystemProperty;
import com.welnetia.gateway.jms.server.message.JmsAbortMessage;
import com.welnetia.gateway.jms.server.message.JmsBeginMessage;
import com.welnetia.gateway.jms.server.message.JmsCommandMessage;
import com.welnetia.gateway.jms.server.message.JmsCommitMessage;
import com.welnetia.gateway.jms.server.message.JmsConnectMessage;
import com.welnetia.gateway.jms.server.message.JmsConnectedMessage;
import com.welnetia.gateway.jms.server.message.JmsDisconnectMessage;
import com.welnetia.gateway.jms.server.message.JmsDisconnectedMessage;
import com.welnetia.gateway.jms.server.message.JmsErrorMessage;
import com.welnetia.gateway.jms.server.message.JmsMessage;
import com.welnetia.gateway.jms.server.message.JmsReceiptMessage;
import com.welnetia.gateway.jms.server.message.JmsSendMessage;
import com.welnetia.gateway.jms.server.message.JmsSubscribeMessage;
import com.welnetia.gateway.jms.server.message.JmsTempDestMessage;
import com.welnetia.gateway.jms.server.message.JmsUnsubscribeMessage;
import com.welnetia.gateway.jms.server.processor.ClientSubscriptionProcessor;
import com.welnetia.gateway.jms.server.processor.DefaultSubscriptionProcessor;
import com.welnetia.gateway.jms.server.processor.ErrorProcessor;
import com.welnetia.gateway.jms.server.processor.ErrorProcessorDecorator;
import com.welnetia.gateway.jms.server.processor.GuaranteedSubscriptionProcessor;
import com.welnetia.gateway.jms.server.processor.ReceiptProcessor;
import com.welnetia.gateway.jms.server.processor.ReceiptProcessorDecorator;
import com.welnetia.gateway.jms.server.processor.ReplayingTopicBroadcastSubscriptionProcessor;
import com.welnetia.gateway.jms.server.processor.SubscriptionProcessor;
import com.welnetia.gateway.jms.server.processor.TopicBroadcastSubscriptionProcessor;
import com.welnetia.gateway.jms.server.service.TopicConfiguration;
import com.welnetia.gateway.jms.server.service.TopicConfigurations;
import com.welnetia.gateway.jms.server.util.JmsConnectionState;
import com.welnetia.gateway.jms.server.util.JmsExtension;
import com.welnetia.gateway.jms.server.util.JmsProcessorAdapter;
import com.welnetia.gateway.jms.server.util.JmsUtils;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Properties;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.apache.mina.core.filterchain.IoFilterChain;
import org.apache.mina.core.future.CloseFuture;
import org.apache.mina.core.future.ConnectFuture;
import org.apache.mina.core.future.DefaultConnectFuture;
import org.apache.mina.core.future.IoFutureListener;
import org.apache.mina.core.service.IoHandler;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.core.session.IoSessionInitializer;
import org.apache.mina.core.write.WriteRequest;
import org.apache.mina.util.ConcurrentHashSet;
import org.welnetia.gateway.service.cluster.ClusterContext;
import org.welnetia.gateway.transport.TypedAttributeKey;
import org.welnetia.gateway.util.Utils;
import org.welnetia.mina.core.session.IoSessionEx;
import org.slf4j.Logger;

public class ConnectionProcessor extends JmsProcessorAdapter<IoSessionEx> {
	/**
	 * Per-client state, stored as a session attribute when the client's CONNECT arrives; later
	 * handlers read it back from the same session and switch it only by compareAndSet.
	 */
	private static final TypedAttributeKey<AtomicReference<JmsConnectionState>> CONNECTION_STATE_KEY = new TypedAttributeKey<>(ConnectionProcessor.class, "connectionState");
    /**
     * Extensions the client asked for in its CONNECT; it is set only when the CONNECT carried a
     * non-null set, and it is read again when a delayed CONNECTED is sent.
     */
    static final TypedAttributeKey<Set<JmsExtension>> REQUESTED_EXTENSIONS_KEY = new TypedAttributeKey<>(ConnectionProcessor.class, "requested-extensions");
	/**
	 * Client id from the CONNECT, echoed back as the session field of the CONNECTED frame sent to
	 * that client.
	 */
	private static final TypedAttributeKey<ByteBuffer> CLIENT_ID_KEY = new TypedAttributeKey<>(ConnectionProcessor.class, "clientId");

	private final ConnectTask connectTask;
    /**
     * Client sessions that have sent CONNECT; a close listener removes each one, so this holds
     * only sessions that are still open.
     */
    private final Set<IoSession> connections;
    /**
     * Broadcasters for non-durable and temporary topic subscriptions, keyed by subscription id;
     * durable and queue subscriptions use the two shared processors instead.
     */
    private final ConcurrentMap<ByteBuffer, ClientSubscriptionProcessor> broadcastersById;
    /**
     * Subscriptions handed to the server session, keyed by subscription id; INNER processors
     * replay these after a reconnect, and unsubscribes are forwarded only for ids found here.
     */
    private final ConcurrentMap<ByteBuffer, JmsSubscribeMessage> subscribesById;
    /**
     * Unsubscribes that could not be delivered while the server was down; only OUTER processors
     * drain this queue, in flush of a CONNECTED frame.
     */
    private final Queue<JmsUnsubscribeMessage> pendingUnsubscribes;

    /**
     * The single server session, or null when there is none; add and remove claim and release it
     * with compareAndSet, so a second session is closed at once.
     */
    private final AtomicReference<IoSessionEx> connectionSessionRef;
    /**
     * State of the server connection, as opposed to the per-client states kept in
     * CONNECTION_STATE_KEY.
     */
    private final AtomicReference<JmsConnectionState> serverConnectionState;

    /**
     * Final stage for subscribes and unsubscribes: the broadcasters call it, and it tracks
     * subscriptions and sends them to the server session.
     */
    protected final SubscriptionProcessor processor;
    /**
     * Handles ERROR frames written on the server session by only logging their text.
     */
    private final ErrorProcessor errorProcessor;

    protected DefaultSubscriptionProcessor durableSubscriptionProcessor;
    protected DefaultSubscriptionProcessor queueSubscriptionProcessor;

    private Logger logger;
    private IoSessionInitializer<ConnectFuture> initializer;
    private IoHandler handler;
    private ScheduledExecutorService scheduler;
    private long reconnectDelay;

    private ByteBuffer login;
    private ByteBuffer passcode;
    private Set<JmsExtension> availableExtensions = null;
    private ClusterContext clusterContext;

    private Properties configuration;

    private TopicConfigurations topicConfigurations;

    /**
     * OUTER for instances built with the public constructor, INNER for those built with eager set
     * to true; the kind chooses which reconnect replay path flush uses.
     */
    public static enum Kind {

        OUTER, INNER

    }

    protected volatile Thread ioThread;

    protected volatile Executor ioExecutor;

    // captures the number of times that the underlying MINA session of ConnectionProcessor changes.
	private AtomicInteger serverSessionSeq = new AtomicInteger(0);

	protected final Kind processorkind;


	public ConnectionProcessor() {
        this(false);
    }

    /**
     * Every collection and both processors are created here, but the durable and queue
     * subscription processors are not: start(Thread, Executor) creates them for OUTER, and an
     * INNER subclass must assign them before calling start().
     */
    protected ConnectionProcessor(boolean eager) {
        this.connections = new ConcurrentHashSet<IoSession>();
        this.broadcastersById = new ConcurrentHashMap<ByteBuffer, ClientSubscriptionProcessor>();
        this.connectionSessionRef = new AtomicReference<>();
        this.connectTask = new ConnectTask();
        this.serverConnectionState = new AtomicReference<JmsConnectionState>(JmsConnectionState.DISCONNECTED);
        this.subscribesById = new ConcurrentHashMap<ByteBuffer, JmsSubscribeMessage>();
        this.pendingUnsubscribes = new ConcurrentLinkedQueue<JmsUnsubscribeMessage>();
        this.processorkind = eager ? Kind.INNER : Kind.OUTER;
        this.processor = new SubscriptionProcessor() {

            @Override
            public void processSubscribe(final JmsSubscribeMessage message) {
                // Durable subscribes skip the duplicate-id check and the map entry made below,
                // because their entry is added only on receipt or on an error while disconnected.
                if (message.getDurableName() != null) {
                    // Durable subscription (applies to topics only)
                    processDurableSubscribe(message);
                    return;
                }
                // putIfAbsent both checks and claims the id in one step, so of two subscribes with
                // the same id only the first is recorded and forwarded.
                JmsSubscribeMessage existing = subscribesById.putIfAbsent(message.getId(), message);
                if (existing != null && message.getDurableName() == null) {
                    // Note that we don't check uniqueness for durable topic
                    // subscriptions
                    String error = String.format("Invalid subscriptionId %s, already being used for a different subscription", Utils.asString(message.getId()));
                    JmsUtils.processError(message, error, null);
                    return;
                }
                final ByteBuffer subscriptionId = message.getId();
                final ErrorProcessor oldErrorProcessor = message.getErrorProcessor();
                assert oldErrorProcessor != null;
                // If the server rejects the subscription, both map entries for this id are dropped
                // before the client sees the error, so the id can be used again.
                message.setErrorProcessor(new ErrorProcessorDecorator(oldErrorProcessor) {

                    @Override
                    public void processError(JmsErrorMessage error) {
                        broadcastersById.remove(subscriptionId);
                        subscribesById.remove(subscriptionId);
                        super.processError(error);
                    }
                });
                // When the server is not connected the subscribe is not sent, but it stays in
                // subscribesById, and an INNER processor resends it in flush after the next
                // CONNECTED.
                receiveIfConnected(message);
            }

            private void processDurableSubscribe(final JmsSubscribeMessage message) {
                final ErrorProcessor oldErrorProcessor = message.getErrorProcessor();
                assert oldErrorProcessor != null;
                message.setErrorProcessor(new ErrorProcessorDecorator(oldErrorProcessor) {

                    @Override
                    public void processError(JmsErrorMessage error) {
                        // Rather than send an error (which will result in a
                        // client exception)
                        // We will save this subscription in the map if we are
                        // in disconnected state.
                        if (serverConnectionState.get() == JmsConnectionState.CONNECTED && connectionSessionRef.get() != null && !connectionSessionRef.get().isClosing()) {
                            super.processError(error);
                        }
                        else {
                            subscribesById.put(message.getId(), message);
                        }
                    }
                });
                final ReceiptProcessor oldReceiptProcessor = message.getReceiptProcessor();
                assert oldReceiptProcessor != null;
                message.setReceiptProcessor(new ReceiptProcessorDecorator(oldReceiptProcessor) {

                    @Override
                    public void processReceipt(JmsReceiptMessage Receipt) {
                        // A durable subscription enters the map only once the server acknowledges
                        // it, which makes it eligible for unsubscribe and replay.
                        subscribesById.put(message.getId(), message);
                        super.processReceipt(Receipt);
                    }
                });
                receiveIfConnected(message);
            }

            @Override
            public void processUnsubscribe(final JmsUnsubscribeMessage message) {
                if (message.getDurableName() != null) {
                    // Durable subscription (applies to topics only)
                    processDurableUnsubscribe(message);
                    return;
                }
                final ByteBuffer subscriptionId = message.getId();

                if (logger.isDebugEnabled()) {
                    logger.debug(String.format("Processing unsubscribe for subscription %s", Utils.asString(subscriptionId)));
                }

                // Unknown ids are ignored without a reply, so an unsubscribe for a subscription
                // that was never recorded, or one already removed, does nothing.
                if (subscribesById.remove(subscriptionId) != null) {
                    if (logger.isDebugEnabled()) {
                        logger.debug(String.format("Sending unsubscribe for subscription %s", Utils.asString(message.getId())));
                    }
                    final ReceiptProcessor oldReceiptProcessor = message.getReceiptProcessor();
                    // The broadcaster for this id is dropped only after the server's receipt, so
                    // frames still arriving for the subscription keep a target until then; the old
                    // receipt processor may be null, hence the check.
                    message.setReceiptProcessor(new ReceiptProcessor() {

                        @Override
                        public void processReceipt(JmsReceiptMessage Receipt) {
                            broadcastersById.remove(subscriptionId);
                            if (oldReceiptProcessor != null) {
                                oldReceiptProcessor.processReceipt(Receipt);
                            }
                        }
                    });
                    // The unsubscribe is queued only while the server is CONNECTING; if the state
                    // is DISCONNECTED and it could not be sent, it is dropped.
                    if (!receiveIfConnected(message) && serverConnectionState.get() == JmsConnectionState.CONNECTING) {
                        // received unsubscribe message when connection is down
                        if (logger.isDebugEnabled()) {
                            logger.debug(String.format("Enqueuing unsubscribe %s because connection not available", Utils.asString(message.getId())));
                        }
                        pendingUnsubscribes.add(message);
                    }
                }
            }

            private void processDurableUnsubscribe(final JmsUnsubscribeMessage message) {
                final ByteBuffer subscriptionId = message.getId();
                if (logger.isDebugEnabled()) {
                    logger.debug(String.format("Processing unsubscribe for subscription %s", Utils.asString(subscriptionId)));
                }
                if (subscribesById.remove(subscriptionId) != null) {
                    if (logger.isDebugEnabled()) {
                        logger.debug(String.format("Sending unsubscribe for subscription %s", Utils.asString(message.getId())));
                    }
                    // Unlike the non-durable case, a durable unsubscribe that could not be sent is
                    // queued whatever the server state.
                    if (!receiveIfConnected(message)) {
                        // received unsubscribe message when connection is down
                        if (logger.isDebugEnabled()) {
                            logger.debug(String.format("Enqueuing unsubscribe %s because connection not available", Utils.asString(message.getId())));
                        }
                        pendingUnsubscribes.add(message);
                    }
                }
            }
        };

        // Errors from the server session are not forwarded to any client here; they are logged at
        // info level.
        this.errorProcessor = new ErrorProcessor() {

            @Override
            public void processError(JmsErrorMessage message) {
                logger.info(Utils.asString(message.getMessage()));
            }
        };
    }

    /**
     * Must be set before any unsubscribe, flush or start, since those paths call the logger
     * without a null check.
     */
    public void setLogger(Logger logger) {
        this.logger = logger;
    }

    public Logger getLogger() {
        return this.logger;
    }

    public void setClusterContext(ClusterContext clusterContext) {
        this.clusterContext = clusterContext;
    }

    public ClusterContext getClusterContext() {
        return this.clusterContext;
    }

    public void setConfiguration(Properties configuration) {
        this.configuration = configuration;
    }

    public Properties getConfiguration() {
        return this.configuration;
    }

    /**
     * Applied to each new server session in add, before its creation and opening events are fired.
     */
    public void setInitializer(IoSessionInitializer<ConnectFuture> initializer) {
        this.initializer = initializer;
    }

    public IoSessionInitializer<ConnectFuture> getInitializer() {
        return this.initializer;
    }

    /**
     * Installed as the handler of each StompSession that ConnectTask creates.
     */
    public void setHandler(IoHandler handler) {
        this.handler = handler;
    }

    public IoHandler getHandler() {
        return this.handler;
    }

    /**
     * Required before a server session is removed while not disposing, since remove schedules the
     * reconnect on it.
     */
    public void setScheduler(ScheduledExecutorService scheduler) {
        this.scheduler = scheduler;
    }

    public void setTopicConfigurations(TopicConfigurations topicConfigurations) {
        this.topicConfigurations = topicConfigurations;
    }

    /**
     * Read in seconds, because remove schedules ConnectTask with TimeUnit.SECONDS; for example 5
     * retries five seconds after a drop.
     */
    public void setReconnectDelay(long reconnectDelay) {
        this.reconnectDelay = reconnectDelay;
    }

    /**
     * Login and passcode are copied into the CONNECT that add fakes on each new server session.
     */
    public void setLogin(ByteBuffer login) {
        this.login = login;
    }

    public void setPasscode(ByteBuffer passcode) {
        this.passcode = passcode;
    }

    public IoSessionEx getSession() {
        return this.connectionSessionRef.get();
    }

    /**
     * Binds the processor to one IO thread and executor for its lifetime; a repeat call with the
     * same pair returns without effect, and a different non-null pair throws
     * ConcurrentModificationException.
     */
    public void start(final Thread ioThread, final Executor ioExecutor) {

        assert this.processorkind == Kind.OUTER : "start(Thread, Executor) is only valid on a lazy (outer) ConnectionProcessor";

        if (ioThread == this.ioThread && ioExecutor == this.ioExecutor) {
            // already started
            return;
        }

        if (ioThread == null) {
            throw new NullPointerException("ioThread");
        }
        // The thread is stored before the executor is checked, so a call that fails on a null or
        // different executor leaves the new thread bound.
        if (this.ioThread != ioThread && this.ioThread != null) {
            throw new ConcurrentModificationException(String.format("ioThread : %s -> %s", this.ioThread, ioThread));
        }
        this.ioThread = ioThread;

        if (ioExecutor == null) {
            throw new NullPointerException("ioExecutor");
        }
        if (this.ioExecutor != ioExecutor && this.ioExecutor != null) {
            throw new ConcurrentModificationException("ioExecutor");
        }
        this.ioExecutor = ioExecutor;

        // Both shared processors wrap the inner SubscriptionProcessor, so durable and queue frames
        // end up in the same tracking and forwarding code as topic frames.
        this.durableSubscriptionProcessor = new GuaranteedSubscriptionProcessor(processor);
        this.queueSubscriptionProcessor = new GuaranteedSubscriptionProcessor(processor);

        start();
    }

    /**
     * Both shared subscription processors must already exist; connectTask.run() either connects on
     * this thread or, off the IO thread, hands itself to the IO executor.
     */
    protected void start() {
        this.durableSubscriptionProcessor.setLogger(logger);
        this.queueSubscriptionProcessor.setLogger(logger);
        connectTask.run();
    }

    @Override
    public void dispose() {
        super.dispose();
        // Marking ConnectTask disposed stops it from opening a new server session if a scheduled
        // run fires later, and its dispose also removes the current session.
        connectTask.dispose();
    }

    @Override
    public void add(final IoSessionEx serverSession) {
        // Only the first session wins the slot; any other is closed at once, so at most one server
        // session is active.
        if (connectionSessionRef.compareAndSet(null, serverSession)) {
            // CONNECTING lasts until flush of the server's CONNECTED frame sets CONNECTED.
            serverConnectionState.set(JmsConnectionState.CONNECTING);

            // Fake out a session creation
            DefaultConnectFuture connectFuture = new DefaultConnectFuture();
            connectFuture.setSession(serverSession);
            if (initializer != null) {
                initializer.initializeSession(serverSession, connectFuture);
            }
            IoFilterChain filterChain = serverSession.getFilterChain();
            filterChain.fireSessionCreated();
            filterChain.fireSessionOpened();
            // fake out receiving a CONNECT
            JmsConnectMessage connect = new JmsConnectMessage();
            connect.setLogin(login);
            connect.setPasscode(passcode);
            connect.setExtensions(JmsExtension.all());
            // The CONNECT asks for every extension, so availableExtensions later holds whatever
            // the server grants, and each client is given its share in JmsUtils.setExtensions.
            filterChain.fireMessageReceived(connect);
        }
        else {
            serverSession.close(true);
        }
    }

    @Override
    public void remove(final IoSessionEx serverSession) {
        // Only the current session may be released; a stale or unknown session is closed and no
        // reconnect is scheduled for it.
        if (connectionSessionRef.compareAndSet(serverSession, null)) {

            serverConnectionState.set(JmsConnectionState.DISCONNECTED);

            // notify other connected clients that broker disconnected with
            // keep-alive set
            IoFilterChain filterChain = serverSession.getFilterChain();
            filterChain.fireSessionClosed();
            for (IoSession connection : connections) {
                AtomicReference<JmsConnectionState> connectionState = CONNECTION_STATE_KEY.get(connection);
                // Only CONNECTED clients are moved back to CONNECTING and told; clients still
                // waiting in CONNECTING already expect a later CONNECTED.
                if (connectionState.compareAndSet(JmsConnectionState.CONNECTED, JmsConnectionState.CONNECTING)) {
                    JmsDisconnectedMessage disconnected = new JmsDisconnectedMessage();
                    disconnected.setKeepAlive(true);
                    connection.write(disconnected);
                }
            }

            // No reconnect is scheduled while disposing, so dispose does not start a new
            // connection cycle.
            if (!isDisposing()) {
                assert scheduler != null;
                scheduler.schedule(connectTask, reconnectDelay, TimeUnit.SECONDS);
            }
        }
        else {
            serverSession.close(true);
        }
    }

    /**
     * Registers a client and answers it at once if the server is already CONNECTED; in any other
     * state the client stays CONNECTING and is answered by flush of the server's CONNECTED frame.
     */
    public void fireMessageReceived(IoSession session, JmsConnectMessage message) {
        AtomicReference<JmsConnectionState> connectionState = new AtomicReference<JmsConnectionState>(JmsConnectionState.CONNECTING);
        CONNECTION_STATE_KEY.set(session, connectionState);
        final ByteBuffer clientId = message.getClientId();
        CLIENT_ID_KEY.set(session, clientId);
        final Set<JmsExtension> requestedExtensions = message.getExtensions();
        if (requestedExtensions != null) {
            REQUESTED_EXTENSIONS_KEY.set(session, requestedExtensions);
        }
        connections.add(session);
        session.getCloseFuture().addListener(new IoFutureListener<CloseFuture>() {

            @Override
            public void operationComplete(CloseFuture future) {
                connections.remove(future.getSession());
            }
        });
        switch (serverConnectionState.get()) {
        case CONNECTED:
            // compareAndSet ensures a client gets only one CONNECTED frame, even if flush of the
            // server's CONNECTED handles the same client at the same time.
            if (connectionState.compareAndSet(JmsConnectionState.CONNECTING, JmsConnectionState.CONNECTED)) {
                JmsConnectedMessage connected = new JmsConnectedMessage();
                connected.setVersion(message.getVersion());
                connected.setSession(clientId);
                JmsUtils.setExtensions(availableExtensions, requestedExtensions, session, connected);
                session.write(connected);
            }
            break;
        }
    }

    public void fireMessageReceived(IoSession session, JmsDisconnectMessage message) {
        AtomicReference<JmsConnectionState> connectionState = CONNECTION_STATE_KEY.get(session);
        // A DISCONNECTED with keep-alive false is written only if the client was CONNECTING or
        // CONNECTED, so a second DISCONNECT gets no duplicate reply.
        if (connectionState.compareAndSet(JmsConnectionState.CONNECTING, JmsConnectionState.DISCONNECTED) || connectionState.compareAndSet(JmsConnectionState.CONNECTED, JmsConnectionState.DISCONNECTED)) {
            JmsDisconnectedMessage disconnected = new JmsDisconnectedMessage();
            disconnected.setKeepAlive(false);
            session.write(disconnected);
        }
        // close(false) lets MINA flush queued writes first, so the DISCONNECTED frame above is
        // still delivered.
        session.close(false);
    }

    public void fireMessageReceived(IoSession session, JmsTempDestMessage message) {
        receiveIfConnected(message);
    }

    /**
     * Chooses a broadcaster by destination kind: durable topics use the shared durable processor;
     * non-durable and temporary topics use a broadcaster per subscription id; queue kinds use the
     * shared queue processor.
     */
    public void fireMessageReceived(IoSession session, JmsSubscribeMessage message) {
        ByteBuffer id = message.getId();
        assert id != null;
        assert message.getAck() != null;
        ByteBuffer durableName = message.getDurableName();
        assert durableName == null || message.getDestinationKind() == JmsMessage.DestinationKind.TOPIC;

        ClientSubscriptionProcessor broadcaster;

        switch (message.getDestinationKind()) {
        case TOPIC:
            if (durableName != null) {
                broadcaster = durableSubscriptionProcessor;
                break;
            }
            // fall-through for non-durable subscribe
        default:
            assert durableName == null;
            broadcaster = broadcastersById.get(id);
            if (broadcaster == null) {
                ClientSubscriptionProcessor newBroadcaster;
                switch (message.getDestinationKind()) {
                case TOPIC:
                    newBroadcaster = createNonDurableTopicBroadcastSubscriptionProcessor(message, processor);
                    break;
                case TEMPORARY_TOPIC:
                case REMOTE_TEMPORARY_TOPIC:
                    // Temporary topics get a writes-complete percentage of 0 instead of the
                    // configured value used for ordinary topics.
                    newBroadcaster = new TopicBroadcastSubscriptionProcessor(message, processor, ioExecutor, processorkind, 0);
                    break;
                default:
                    // Kinds outside the listed topic and queue kinds are rejected here, before any
                    // broadcaster is stored.
                    throw new IllegalArgumentException("Unexpected destination kind: " + message.getDestinationKind());
                }
                // If two subscribes with the same id race, putIfAbsent keeps the broadcaster
                // stored first, and the losing new one is discarded.
                broadcaster = broadcastersById.putIfAbsent(id, newBroadcaster);
                if (broadcaster == null) {
                    broadcaster = newBroadcaster;
                }
            }
            break;
        case QUEUE:
        case TEMPORARY_QUEUE:
        case REMOTE_TEMPORARY_QUEUE:
            broadcaster = queueSubscriptionProcessor;
            break;
        }
        // send all messages to server, regardless of destination type
        assert broadcaster != null;
        broadcaster.processSubscribe(session, message);
    }

    public void fireMessageReceived(IoSession session, JmsUnsubscribeMessage message) {
        ByteBuffer id = message.getId();
        assert id != null;

        ClientSubscriptionProcessor broadcaster;
        switch (message.getDestinationKind()) {
        case TOPIC:
            if (message.getDurableName() != null) {
                broadcaster = durableSubscriptionProcessor;
                break;
            }
            // fall-through for non-durable unsubscribe
        default:
            // An unknown id yields null here; assertions catch that, and the call below fails on
            // it when assertions are off.
            broadcaster = broadcastersById.get(id);
            break;
        case QUEUE:
        case TEMPORARY_QUEUE:
        case REMOTE_TEMPORARY_QUEUE:
            broadcaster = queueSubscriptionProcessor;
            break;
        }
        // send all messages to server, regardless of destination type
        assert broadcaster != null;
        broadcaster.processUnsubscribe(session, message);
    }

    public void fireMessageReceived(IoSession session, JmsBeginMessage message) {
        receiveIfConnected(message);
    }

    public void fireMessageReceived(IoSession session, JmsAbortMessage message) {
        receiveIfConnected(message);
    }

    public void fireMessageReceived(IoSession session, JmsCommitMessage message) {
        receiveIfConnected(message);
    }

    /**
     * Sends are dropped, not queued, when the server is not CONNECTED.
     */
    public void fireMessageReceived(IoSession session, JmsSendMessage message) {
        if (!serverConnectionState.get().equals(JmsConnectionState.CONNECTED)) {
            return;
        }
        receiveIfConnected(message);
    }

    @Override
    public void flush(IoSessionEx serverSession, WriteRequest writeRequest, JmsConnectedMessage message) {
        if (logger.isDebugEnabled()) {
            logger.debug(String.format("%s: Server connection has been established", this));
        }

        // OUTER replays queued unsubscribes straight into the server session's filter chain before
        // setting CONNECTED; each one is removed from the queue even if the session is closing and
        // the frame is skipped.
        if (this.processorkind == Kind.OUTER) {
            for (Iterator<JmsUnsubscribeMessage> i = pendingUnsubscribes.iterator(); i.hasNext();) {
                JmsUnsubscribeMessage unsubscribe = i.next();
                i.remove();
                IoSessionEx stompSession = connectionSessionRef.get();
                if (stompSession != null && !stompSession.isClosing()) {
                    if (logger.isDebugEnabled()) {
                        logger.debug(String.format("Replaying unsubscribe: %s", Utils.asString(unsubscribe.getId())));
                    }
                    IoFilterChain filterChain = stompSession.getFilterChain();
                    filterChain.fireMessageReceived(unsubscribe);
                }
            }

            serverConnectionState.set(JmsConnectionState.CONNECTED);
        }
        else {
            // The sequence bump and the state change happen under the same monitor that
            // receiveIfConnected uses to stamp INNER subscribes. A subscribe therefore either
            // carries the old sequence and sees the old state, so it is replayed below, or carries
            // the new sequence and sees CONNECTED, so it is sent directly.
            synchronized (this) {
                this.serverSessionSeq.incrementAndGet();
                serverConnectionState.set(JmsConnectionState.CONNECTED);
            }
        }
        // Stored for clients that connect later while the server stays CONNECTED; those are
        // answered in fireMessageReceived of the CONNECT.
        availableExtensions = message.getExtensions();
        for (IoSession connection : connections) {
            AtomicReference<JmsConnectionState> connectionState = CONNECTION_STATE_KEY.get(connection);
            // Clients that connected during the outage, or were moved back by a keep-alive
            // disconnect, receive their CONNECTED now, each with its own client id and extensions.
            if (connectionState.compareAndSet(JmsConnectionState.CONNECTING, JmsConnectionState.CONNECTED)) {
                JmsConnectedMessage connected = new JmsConnectedMessage();

                ByteBuffer clientId = CLIENT_ID_KEY.get(connection);
                connected.setVersion(message.getVersion());
                connected.setSession(clientId);
                JmsUtils.setExtensions(availableExtensions, REQUESTED_EXTENSIONS_KEY.get(connection), connection, connected);
                connection.write(connected);
            }
        }

        if (this.processorkind == Kind.INNER) {

            synchronized (this.processor) {

                // replay all subscribes whose server session sequence is less than the current server session sequence
                for (JmsSubscribeMessage subscribe : this.subscribesById.values()) {
                    // Example: the sequence starts at 0; a subscribe made before the first connect
                    // is stamped 0, the connect raises the sequence to 1, and 0 < 1 makes it
                    // replay; after a reconnect raises it to 2, every subscribe stamped 1 is
                    // resent too.
                    if (subscribe.serverSessionSeq.get() < this.serverSessionSeq.get()) {
                        if (logger.isDebugEnabled()) {
                            logger.debug(String.format("%s: replaying subscribe %s", this, subscribe));
                        }

                        // nullify the receipt before replaying
                        subscribe.setReceipt(null);
                        this.receiveIfConnected(subscribe);
                    }
                }
            }
        }
    }

    @Override
    public void flush(IoSessionEx serverSession, WriteRequest writeRequest, JmsDisconnectedMessage message) {
        boolean keepAlive = message.isKeepAlive();

        if (logger.isDebugEnabled()) {
            logger.debug(String.format("%s: Server connection disconnected with keep-alive=%b", this, keepAlive));
        }

        if (keepAlive) {
            serverConnectionState.set(JmsConnectionState.CONNECTING);
            for (IoSession connection : connections) {
                AtomicReference<JmsConnectionState> connectionState = CONNECTION_STATE_KEY.get(connection);
                // As in remove, only clients that were CONNECTED are told and moved back; they get
                // CONNECTED again from the next flush of the server's CONNECTED frame.
                if (connectionState.compareAndSet(JmsConnectionState.CONNECTED, JmsConnectionState.CONNECTING)) {
                    JmsDisconnectedMessage disconnected = new JmsDisconnectedMessage();
                    disconnected.setKeepAlive(true);
                    connection.write(disconnected);
                }
            }
        }
        else {
            serverSession.close(false);
        }
    }

    @Override
    public void flush(IoSessionEx session, WriteRequest writeRequest, JmsErrorMessage message) {
        errorProcessor.processError(message);
    }

    @Override
    public String toString() {
        return String.format("%s@%s (kind=%s)", getClass().getSimpleName(), Integer.toHexString(hashCode()), this.processorkind.toString());
    }

    int getBroadcastersByIdSize() {
        return this.broadcastersById.size();
    }

    Executor getExecutor() {
        return this.ioExecutor;
    }

    int getSubscribesByIdSize() {
        return this.subscribesById.size();
    }

    void setServerConnectionState(final JmsConnectionState newState) {
        this.serverConnectionState.set(newState);
    }

    /**
     * Opens the server session on the IO thread; it runs from start and from remove's scheduled
     * reconnect.
     */
    private final class ConnectTask implements Runnable {

        private volatile boolean disposed;

        @Override
        public void run() {
            // Off the IO thread it reschedules itself on the IO executor, unless that executor is
            // IMMEDIATE_EXECUTOR, in which case it proceeds on the calling thread.
            if (Thread.currentThread() != ioThread && ioExecutor != IoSessionEx.IMMEDIATE_EXECUTOR) {
                ioExecutor.execute(this);
                return;
            }
            IoSessionEx serverSession = connectionSessionRef.get();
            // A session already present, or a disposed task, makes the run do nothing, so extra
            // scheduled runs are harmless.
            if (serverSession == null && !disposed) {
                StompSession newServerSession = new StompSession(ioThread, ioExecutor, ConnectionProcessor.this);
                newServerSession.setHandler(handler);
                add(newServerSession);
                serverSession = connectionSessionRef.get();
            }
        }

        /**
         * Setting the flag first means a run racing with dispose will not open a new session once
         * this removes the current one.
         */
        public void dispose() {
            this.disposed = true;
            IoSessionEx serverSession = connectionSessionRef.get();
            if (serverSession != null) {
                remove(serverSession);
            }
        }
    }

    /**
     * Topics with a positive cache size in topicConfigurations get a replaying broadcaster with
     * its own message cache; a missing configuration, no entry for the topic, or a cache size of 0
     * or less gives a plain broadcaster.
     */
    private ClientSubscriptionProcessor createNonDurableTopicBroadcastSubscriptionProcessor(JmsSubscribeMessage message, SubscriptionProcessor processor) {
        assert message.getDestinationKind() == JmsMessage.DestinationKind.TOPIC;
        assert message.getDurableName() == null;

        final ClientSubscriptionProcessor result;
        final ByteBuffer topicName = message.getDestination();
        // Read from configuration for each new topic broadcaster, so a change to configuration
        // affects only subscriptions created later.
        final Integer writesCompletePercentage = InternalSystemProperty.BROADCAST_WRITES_COMPLETE_PERCENTAGE.getIntProperty(configuration);

        final TopicConfiguration config;

        if (this.topicConfigurations == null || (config = this.topicConfigurations.get(topicName)) == null || config.getCacheSize() <= 0) {
            result = new TopicBroadcastSubscriptionProcessor(message, processor, ioExecutor, processorkind, writesCompletePercentage);
        }
        else {
            // The cache holds up to the configured size, and it is built for wildcard use when the
            // topic name is a wildcard in topicConfigurations.
            final MessageCache topicMsgCache = MessageCaches.newMessageCache(config.getCacheSize(), this.topicConfigurations.isWildcard(topicName));
            result = new ReplayingTopicBroadcastSubscriptionProcessor(message, processor, ioExecutor, processorkind, writesCompletePercentage, topicMsgCache);
        }

        return result;
    }

    /**
     * Returns true only when the frame was handed to the server session's filter chain; callers
     * use false to queue or keep the frame for later.
     */
    private boolean receiveIfConnected(JmsCommandMessage message) {
        IoSessionEx session = connectionSessionRef.get();

        JmsConnectionState connState;

        final JmsMessage.Kind messageKind = message.getKind();
        // Only INNER subscribes are stamped, and the stamp and state are read under the monitor
        // that flush holds while it bumps the sequence and sets CONNECTED.
        if (this.processorkind == Kind.INNER && (messageKind == JmsMessage.Kind.SUBSCRIBE || messageKind == JmsMessage.Kind.SUBSCRIBE_DURABLE)) {
            synchronized (this) {
                ((JmsSubscribeMessage) message).serverSessionSeq.set(this.serverSessionSeq.get());
                connState = serverConnectionState.get();
            }
        }
        else {
            connState = serverConnectionState.get();
        }

        // The session is read before the state, so a session released in between can still be used
        // if it is not yet closing.
        if (connState == JmsConnectionState.CONNECTED && session != null && !session.isClosing()) {
            IoFilterChain filterChain = session.getFilterChain();
            filterChain.fireMessageReceived(message);
            return true;
        }

        return false;
    }

}
