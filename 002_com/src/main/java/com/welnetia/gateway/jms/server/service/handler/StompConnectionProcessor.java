/*
 * Multiplexes many client-side STOMP sessions over one server-facing session, which ConnectTask
 * creates as a DummyIoSessionEx and add opens by firing lifecycle events and a built CONNECT into
 * its filter chain. Frames the server sends back arrive through the flush overloads, which move
 * serverConnectionState and answer or disconnect each client session in connections. Client
 * commands enter through the fireMessageReceived overloads: transaction, send and temp-destination
 * frames are forwarded or held in commandQueue, while subscriptions go to broadcasters that
 * forward through processor and are recorded in subscribesById for replay. Each client session
 * keeps its own ConnectionState and client id as session attributes. The initializer, handler and
 * scheduler should be set before init; remove schedules a reconnect after reconnectDelay seconds
 * unless disposing.
 */
package com.welnetia.gateway.jms.server.service.handler;

import com.welnetia.gateway.jms.server.codec.StompAbortMessage;
import com.welnetia.gateway.jms.server.codec.StompBeginMessage;
import com.welnetia.gateway.jms.server.codec.StompCommandMessage;
import com.welnetia.gateway.jms.server.codec.StompCommitMessage;
import com.welnetia.gateway.jms.server.codec.StompConnectMessage;
import com.welnetia.gateway.jms.server.codec.StompConnectedMessage;
import com.welnetia.gateway.jms.server.codec.StompDisconnectMessage;
import com.welnetia.gateway.jms.server.codec.StompDisconnectedMessage;
import com.welnetia.gateway.jms.server.codec.StompErrorMessage;
import com.welnetia.gateway.jms.server.codec.StompMessage;
import com.welnetia.gateway.jms.server.codec.StompSendMessage;
import com.welnetia.gateway.jms.server.codec.StompSubscribeMessage;
import com.welnetia.gateway.jms.server.codec.StompTempDestMessage;
import com.welnetia.gateway.jms.server.codec.StompUnsubscribeMessage;
import com.welnetia.gateway.jms.server.processor.StompBroadcastSubscriptionProcessor;
import com.welnetia.gateway.jms.server.processor.StompDurableTopicBroadcastSubscriptionProcessor;
import com.welnetia.gateway.jms.server.processor.StompErrorProcessor;
import com.welnetia.gateway.jms.server.processor.StompQueueSubscriptionProcessor;
import com.welnetia.gateway.jms.server.processor.StompSubscriptionProcessor;
import com.welnetia.gateway.jms.server.processor.StompTopicBroadcastSubscriptionProcessor;
import com.welnetia.gateway.jms.server.util.StompExtension;
import com.welnetia.gateway.jms.server.util.StompProcessorAdapter;
import com.welnetia.gateway.jms.server.util.StompUtils;
import org.welnetia.gateway.util.Utils;
import org.welnetia.gateway.server.util.session.DummyIoSessionEx;
import org.welnetia.gateway.transport.TypedAttributeKey;
import org.welnetia.mina.core.session.IoSessionEx;

import java.nio.ByteBuffer;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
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
import org.slf4j.Logger;

public class StompConnectionProcessor extends StompProcessorAdapter<IoSessionEx>
{
    /**
     * Lifecycle state used for the server-facing session (serverConnectionState) and for each
     * client session (under CONNECTION_STATE_KEY); client transitions use compareAndSet so only
     * one path sends a CONNECTED or DISCONNECTED to a client.
     */
    private enum ConnectionState
    {
        CONNECTING,
        CONNECTED,
        DISCONNECTING,
        DISCONNECTED
    }

    /**
     * Length argument for the random hex id sent in the server CONNECT when no server session id
     * is known, and for the prefix of client ids generated in flush.
     */
    private static final int SERVER_CLIENT_ID_LENGTH = 16;
    /**
     * Length of the random prefix in front of the server session id in a client id;
     * isAffinityForClientId skips exactly this many bytes before comparing.
     */
    private static final int CLIENT_ID_PREFIX_LENGTH = 16;

    /**
     * Per client session state holder, changed only through compareAndSet by the connect,
     * disconnect and server-event paths.
     */
    private static final TypedAttributeKey<AtomicReference<ConnectionState>> CONNECTION_STATE_KEY =
            new TypedAttributeKey<AtomicReference<ConnectionState>>(StompClientHandler.class, "connectionState");

    /**
     * Client id given to a client session; while present it is reused in CONNECTED replies, and
     * removing it forces a new id built from the current server session id.
     */
    private static final TypedAttributeKey<ByteBuffer> CLIENT_ID_KEY =
        new TypedAttributeKey<ByteBuffer>(StompClientHandler.class, "clientId");

    private final ConnectTask connectTask;
    /**
     * Open client sessions; added on CONNECT, removed by a close-future listener, and walked on
     * every server state change.
     */
    private final Set<IoSession> connections;
    /**
     * Topic broadcasters keyed by subscription id, filled with putIfAbsent so concurrent
     * subscribes with one id end up sharing one instance.
     */
    private final ConcurrentMap<ByteBuffer, StompBroadcastSubscriptionProcessor> broadcastersById;
    /**
     * Subscriptions sent to the server, replayed after each server CONNECTED; a plain HashMap, so
     * it is only touched by methods synchronized on processor or inside synchronized(processor).
     */
    private final Map<ByteBuffer, StompSubscribeMessage> subscribesById;
    /**
     * The single server-facing session, null while disconnected; compareAndSet on it decides
     * whether add and remove act or just close the session they are given.
     */
    private final AtomicReference<IoSessionEx> connectionSessionRef;
    /**
     * Commands held while the server session is absent or closing; flushReceiveQueue delivers them
     * in arrival order.
     */
    private final Queue<StompCommandMessage> commandQueue;
    private final AtomicReference<ConnectionState> serverConnectionState;
    private final StompSubscriptionProcessor processor;
    private final StompErrorProcessor errorProcessor;
    private final StompQueueSubscriptionProcessor queueSubscriptionProcessor;

    private Logger logger;
    private IoSessionInitializer<ConnectFuture> initializer;
    private IoHandler handler;
    private ScheduledExecutorService scheduler;
    private long reconnectDelay;
    private long reconnectTimeout;
    private int durableAckShiftOffset;

    /**
     * Session id from the server's last CONNECTED frame, null until the first one; it is the
     * suffix of generated client ids and the id sent when reconnecting.
     */
    private ByteBuffer serverSessionId;
    private ByteBuffer login;
    private ByteBuffer passcode;
    /**
     * a null set is "empty" set
     */
    private EnumSet<StompExtension> availableExtensions = null;

    public StompConnectionProcessor()
    {
        connections = new ConcurrentHashSet<IoSession>();
        broadcastersById = new ConcurrentHashMap<ByteBuffer, StompBroadcastSubscriptionProcessor>();
        connectionSessionRef = new AtomicReference<IoSessionEx>();
        commandQueue = new ConcurrentLinkedQueue<StompCommandMessage>();
        connectTask = new ConnectTask();
        serverConnectionState = new AtomicReference<ConnectionState>(ConnectionState.DISCONNECTED);
        subscribesById = new HashMap<ByteBuffer, StompSubscribeMessage>();
        // Forwards subscribe and unsubscribe on behalf of the broadcasters; synchronized so
        // updates to subscribesById cannot interleave with the replay in flush.
        processor = new StompSubscriptionProcessor()
        {
            @Override
            public synchronized void processSubscribe(StompSubscribeMessage message)
            {
                // Recorded even while disconnected so the replay after the next CONNECTED sends
                // it; a repeated id replaces the earlier message.
                subscribesById.put(message.getId(), message);
                receiveIfConnected(message);
            }

            @Override
            public synchronized void processUnsubscribe(StompUnsubscribeMessage message)
            {
                // Forwarded only when the id was recorded, so an unknown or repeated unsubscribe
                // never reaches the server.
                if (subscribesById.remove(message.getId()) != null)
                {
                    receiveIfConnected(message);
                }
            }
        };
        errorProcessor = new StompErrorProcessor()
        {
            @Override
            public void processError(StompErrorMessage message)
            {
                // Server ERROR frames are only logged at info level; no client session is told
                // about them.
                logger.info(Utils.asString(message.getMessage()));
            }
        };
        // Queue-kind subscriptions from all client sessions share this one processor, which
        // forwards through processor as well.
        queueSubscriptionProcessor = new StompQueueSubscriptionProcessor(processor);
        queueSubscriptionProcessor.setLogger(logger);
    }

    public void setQueueMaxBacklogCount(int maxQueueBacklogCount)
    {
        queueSubscriptionProcessor.setMaxBacklogCount(maxQueueBacklogCount);
    }

    public void setQueueMaxPendingAckCount(int maxQueuePendingAckCount)
    {
        queueSubscriptionProcessor.setMaxPendingAckCount(maxQueuePendingAckCount);
    }

    /**
     * Applied to each durable topic broadcaster when it is created; broadcasters that already
     * exist keep the old offset.
     */
    public void setDurableAckShiftOffset(int durableAckShiftOffset)
    {
        this.durableAckShiftOffset = durableAckShiftOffset;
    }

    public void setLogger(Logger logger)
    {
        this.logger = logger;
        queueSubscriptionProcessor.setLogger(logger);
    }

    public Logger getLogger()
    {
        return logger;
    }

    public void setInitializer(IoSessionInitializer<ConnectFuture> initializer)
    {
        this.initializer = initializer;
    }

    public IoSessionInitializer<ConnectFuture> getInitializer()
    {
        return initializer;
    }

    public void setHandler(IoHandler handler)
    {
        this.handler = handler;
    }

    public IoHandler getHandler()
    {
        return handler;
    }

    public void setScheduler(ScheduledExecutorService scheduler)
    {
        this.scheduler = scheduler;
    }

    /**
     * In seconds; remove waits this long before running connectTask.
     */
    public void setReconnectDelay(long reconnectDelay)
    {
        this.reconnectDelay = reconnectDelay;
    }

    /**
     * In seconds; given to each durable topic broadcaster as its timeout when it is created.
     */
    public void setReconnectTimeout(long reconnectTimeout)
    {
        this.reconnectTimeout = reconnectTimeout;
    }

    /**
     * Copied into every CONNECT that add builds, so a change takes effect on the next reconnect.
     */
    public void setLogin(ByteBuffer login)
    {
        this.login = login;
    }

    public void setPasscode(ByteBuffer passcode)
    {
        this.passcode = passcode;
    }

    /**
     * Null while no server session is held.
     */
    public IoSessionEx getSession()
    {
        return connectionSessionRef.get();
    }

    /**
     * Needs initializer and handler already set, since the call runs add synchronously; remove
     * later needs the scheduler.
     */
    public void init()
    {
        // trigger initial connect
        connectTask.call();
    }

    // StompProcessor

    @Override
    public void dispose()
    {
        super.dispose();
        // ConnectTask.dispose marks the task disposed and removes the live server session; remove
        // schedules a reconnect only when isDisposing() is false.
        connectTask.dispose();
    }

    @Override
    public void add(IoSessionEx serverSession)
    {
        // Only the first session fills the slot; any other session passed in while one is held is
        // closed at once.
        if (connectionSessionRef.compareAndSet(null, serverSession))
        {
            // Client CONNECTs arriving while CONNECTING are left waiting and answered from flush
            // when the server's CONNECTED arrives.
            serverConnectionState.set(ConnectionState.CONNECTING);

            DefaultConnectFuture connectFuture = new DefaultConnectFuture();
            // setSession completes the future with this session, so the initializer sees a
            // finished connect.
            connectFuture.setSession(serverSession);
            getInitializer().initializeSession(serverSession, connectFuture);
            IoFilterChain filterChain = serverSession.getFilterChain();
            // Lifecycle events are fired by hand for this session; the CONNECT below then passes
            // through the same filter chain.
            filterChain.fireSessionCreated();
            filterChain.fireSessionOpened();

            // A reconnect sends the last known server session id as client id; the first connect
            // sends a random id instead.
            ByteBuffer serverClientId = serverSessionId;
            if (serverClientId == null)
            {
                serverClientId = ByteBuffer.wrap(Utils.randomHexBytes(SERVER_CLIENT_ID_LENGTH));
            }

            StompConnectMessage connect = new StompConnectMessage();
            connect.setClientId(serverClientId);
            connect.setLogin(login);
            connect.setPasscode(passcode);
            // Only the temporary-destination extension is requested from the server, whatever the
            // clients ask for.
            connect.setExtensions(EnumSet.<StompExtension>of(StompExtension.TEMPDEST));
            filterChain.fireMessageReceived(connect);
        }
        else
        {
            serverSession.close(true);
        }
    }

    @Override
    public void remove(IoSessionEx serverSession)
    {
        // Only the current server session is cleared; a stale session is closed instead.
        if (connectionSessionRef.compareAndSet(serverSession, null))
        {
            serverConnectionState.set(ConnectionState.DISCONNECTED);

            IoFilterChain filterChain = serverSession.getFilterChain();
            filterChain.fireSessionClosed();

            // reconnect connections
            for (IoSession connection : connections)
            {
                AtomicReference<ConnectionState> connectionState = CONNECTION_STATE_KEY.get(connection);
                // Only CONNECTED clients drop to CONNECTING and get a keep-alive DISCONNECTED, so
                // the next server CONNECTED answers them again; clients already CONNECTING just
                // keep waiting.
                if (connectionState.compareAndSet(ConnectionState.CONNECTED, ConnectionState.CONNECTING))
                {
                    StompDisconnectedMessage disconnected = new StompDisconnectedMessage();
                    disconnected.setKeepAlive(true);
                    connection.write(disconnected);
                }
            }

            if (!isDisposing())
            {
                assert scheduler != null;
                // When it runs, connectTask does nothing if another session was set meanwhile or
                // the task was disposed.
                scheduler.schedule(connectTask, reconnectDelay, TimeUnit.SECONDS);
            }
        }
        else
        {
            serverSession.close(true);
        }
    }

    public boolean isAffinityForClientId(ByteBuffer clientId)
    {
        // True only for a client id of exactly 16 prefix bytes followed by the current server
        // session id. With an 8-byte server id, a 24-byte id whose bytes from position 16 equal it
        // matches; a 23-byte id fails the length check, and a 30-byte id passes that check but
        // fails equals. Null on either side gives false.
        if (clientId != null && serverSessionId != null)
        {
            // ensure the remaining length of clientId is greater than required prefix size
            if ((clientId.remaining() - serverSessionId.remaining()) < CLIENT_ID_PREFIX_LENGTH)
            {
                return false;
            }
            // try prefix match against server session id, and 'consume' the prefix
            final ByteBuffer duplicate = clientId.duplicate();
            duplicate.position(duplicate.position() + CLIENT_ID_PREFIX_LENGTH);
            return duplicate.equals(serverSessionId);
        }
        return false;
    }


    // commands from client-side IoSession

    public void fireMessageReceived(IoSession session, StompConnectMessage message)
    {
        // Each CONNECT installs a fresh state, so a repeated CONNECT on one session replaces the
        // earlier state.
        AtomicReference<ConnectionState> connectionState = new AtomicReference<ConnectionState>(ConnectionState.CONNECTING);
        CONNECTION_STATE_KEY.set(session, connectionState);

        ByteBuffer clientId = message.getClientId();
        // A client-supplied id is kept only when it carries the current server session id;
        // otherwise an id is generated when the client is answered.
        if (isAffinityForClientId(clientId))
        {
            CLIENT_ID_KEY.set(session, clientId);
        }
        EnumSet<StompExtension> requestedExtensions = message.getExtensions();

        connections.add(session);
        session.getCloseFuture().addListener(new IoFutureListener<CloseFuture>()
        {
            @Override
            public void operationComplete(CloseFuture future)
            {
                connections.remove(future.getSession());
            }
        });

        // With the server already connected the client is answered now; otherwise its requested
        // extensions are stored so flush can match them when the server's CONNECTED arrives.
        switch (serverConnectionState.get())
        {
        case CONNECTED:
            if (connectionState.compareAndSet(ConnectionState.CONNECTING, ConnectionState.CONNECTED))
            {
                clientId = CLIENT_ID_KEY.get(session);
                if (clientId == null && serverSessionId != null)
                {
                    // clientId + serverSessionId
                    clientId = ByteBuffer.allocate(CLIENT_ID_PREFIX_LENGTH + serverSessionId.remaining());
                    clientId.put(Utils.randomHexBytes(CLIENT_ID_PREFIX_LENGTH));
                    clientId.put(serverSessionId.duplicate());
                    clientId.flip();
                    // set affinity
                    CLIENT_ID_KEY.set(session, clientId);
                }
                StompConnectedMessage connected = new StompConnectedMessage();
                connected.setSession(clientId);
                StompUtils.setExtensions(availableExtensions, requestedExtensions, session, connected);
                session.write(connected);
            }
            break;
        default:
            if (requestedExtensions != null)
            {
                StompExtension.EXTENSIONS_KEY.set(session, requestedExtensions);
            }
            break;
        }
    }

    public void fireMessageReceived(IoSession session, StompDisconnectMessage message)
    {
        AtomicReference<ConnectionState> connectionState = CONNECTION_STATE_KEY.get(session);
        // Either live state moves to DISCONNECTED at most once, so only the first DISCONNECT gets
        // a reply; close(false) lets pending writes, including that reply, go out first.
        if (connectionState.compareAndSet(ConnectionState.CONNECTING, ConnectionState.DISCONNECTED) ||
                connectionState.compareAndSet(ConnectionState.CONNECTED, ConnectionState.DISCONNECTED))
        {
            StompDisconnectedMessage disconnected = new StompDisconnectedMessage();
            disconnected.setKeepAlive(false);
            session.write(disconnected);
        }
        session.close(false);
    }


    public void fireMessageReceived(IoSession session, StompTempDestMessage message)
    {
        // Temporary-destination requests take the same forward-or-queue path as SEND.
        receiveOrQueue(message);
    }

    public void fireMessageReceived(IoSession session, StompSubscribeMessage message)
    {
        ByteBuffer id = message.getId();
        assert id != null;

        ByteBuffer durableName = message.getDurableName();
        // Durable names are only allowed on topic subscriptions.
        assert durableName == null || message.getDestinationKind() == StompMessage.DestinationKind.TOPIC;

        StompBroadcastSubscriptionProcessor broadcaster;
        // Queue kinds go to the shared queue processor; topic kinds get one broadcaster per
        // subscription id, built on first use and reused for later subscribes with that id.
        switch (message.getDestinationKind())
        {
        case QUEUE:
        case TEMPORARY_QUEUE:
        case REMOTE_TEMPORARY_QUEUE:
            broadcaster = queueSubscriptionProcessor;
            break;
        default:
            broadcaster = broadcastersById.get(id);
            if (broadcaster == null)
            {
                StompBroadcastSubscriptionProcessor newBroadcaster;
                switch (message.getDestinationKind())
                {
                case TOPIC:
                    // A durable name selects a broadcaster that gets the scheduler,
                    // reconnectTimeout as its timeout in seconds, and the ack shift offset.
                    if (durableName != null)
                    {
                        StompDurableTopicBroadcastSubscriptionProcessor newTopicBroadcaster =
                                new StompDurableTopicBroadcastSubscriptionProcessor(id, processor);
                        newTopicBroadcaster.setScheduler(scheduler);
                        newTopicBroadcaster.setTimeoutInSeconds(reconnectTimeout);
                        newTopicBroadcaster.getMessageProcessor().setAckIndexShiftOffset(durableAckShiftOffset);
                        newBroadcaster = newTopicBroadcaster;
                    }
                    else
                    {
                        newBroadcaster = new StompTopicBroadcastSubscriptionProcessor(id, processor);
                    }
                    break;
                case TEMPORARY_TOPIC:
                case REMOTE_TEMPORARY_TOPIC:
                    newBroadcaster = new StompTopicBroadcastSubscriptionProcessor(id, processor);
                    break;
                default:
                    throw new IllegalArgumentException("Unexpected destination kind: " + message.getDestinationKind());
                }

                // If another thread stored a broadcaster for this id first, putIfAbsent returns
                // that one and the new one is dropped.
                broadcaster = broadcastersById.putIfAbsent(id, newBroadcaster);
                if (broadcaster == null)
                {
                    broadcaster = newBroadcaster;
                }
            }
            break;
        }

        assert broadcaster != null;
        broadcaster.processSubscribe(session, message);
    }

    public void fireMessageReceived(IoSession session, StompUnsubscribeMessage message)
    {
        ByteBuffer id = message.getId();
        assert id != null;

        final StompBroadcastSubscriptionProcessor broadcaster;
        // Chosen the same way as in subscribe, but a topic broadcaster is only looked up by id and
        // never created here.
        switch (message.getDestinationKind())
        {
        case QUEUE:
        case TEMPORARY_QUEUE:
        case REMOTE_TEMPORARY_QUEUE:
            broadcaster = queueSubscriptionProcessor;
            break;
        default:
            broadcaster = broadcastersById.get(id);
            break;
        }

        assert broadcaster != null;
        broadcaster.processUnsubscribe(session, message);
    }

    public void fireMessageReceived(IoSession session, StompBeginMessage message)
    {
        receiveOrQueue(message);
    }

    public void fireMessageReceived(IoSession session, StompAbortMessage message)
    {
        receiveOrQueue(message);
    }

    public void fireMessageReceived(IoSession session, StompCommitMessage message)
    {
        receiveOrQueue(message);
    }

    public void fireMessageReceived(IoSession session, StompSendMessage message)
    {
        receiveOrQueue(message);
    }


    // messages from the server connection session

    @Override
    public void flush(IoSessionEx serverSession, WriteRequest writeRequest, StompConnectedMessage message)
    {
        // Frames from the server arrive as writes on the server session; CONNECTED marks the
        // server live.
        serverConnectionState.set(ConnectionState.CONNECTED);

        ByteBuffer newServerSessionId = message.getSession();

        // detect server reconnect with different server session identifier
        if (serverSessionId != null &&
            newServerSessionId != null &&
            !serverSessionId.equals(newServerSessionId))
        {
            // disconnect ALL connections so they reconnect with affinity
            for (IoSession connection : connections)
            {
                AtomicReference<ConnectionState> connectionState = CONNECTION_STATE_KEY.get(connection);
                // CONNECTED clients go to DISCONNECTED with a keep-alive notice; those go
                // unanswered by the loop below, which answers only clients still CONNECTING.
                if (connectionState.compareAndSet(ConnectionState.CONNECTED, ConnectionState.DISCONNECTED))
                {
                    StompDisconnectedMessage disconnected = new StompDisconnectedMessage();
                    disconnected.setKeepAlive(true);
                    connection.write(disconnected);
                }

                // force new clientId prefix allocated
                CLIENT_ID_KEY.remove(connection);
            }
        }

        // Updated before the loop below because generated client ids embed it.
        serverSessionId = newServerSessionId;
        // Kept for client CONNECTs that arrive later while the server stays connected.
        availableExtensions = message.getExtensions();
        for (IoSession connection : connections)
        {
            AtomicReference<ConnectionState> connectionState = CONNECTION_STATE_KEY.get(connection);
            // Only clients waiting in CONNECTING are answered, each once per server CONNECTED.
            if (connectionState.compareAndSet(ConnectionState.CONNECTING, ConnectionState.CONNECTED))
            {
                // clientId + serverSessionId
                assert serverSessionId != null;
                // A retained client id is kept. A new one is a random hex prefix followed by the
                // server session id, e.g. 16 random bytes plus an 8-byte server id gives a 24-byte
                // id. isAffinityForClientId can then match it after a reconnect.
                ByteBuffer sessionId = CLIENT_ID_KEY.get(connection);
                if (sessionId == null)
                {
                    sessionId = ByteBuffer.allocate(SERVER_CLIENT_ID_LENGTH + serverSessionId.remaining());
                    sessionId.put(Utils.randomHexBytes(SERVER_CLIENT_ID_LENGTH));
                    sessionId.put(serverSessionId.duplicate());
                    sessionId.flip();

                    CLIENT_ID_KEY.set(connection, sessionId);
                }

                StompConnectedMessage connected = new StompConnectedMessage();
                connected.setSession(sessionId);
                // Extensions the client stored at CONNECT time are matched against what the server
                // offers.
                StompUtils.setExtensions(availableExtensions, StompExtension.EXTENSIONS_KEY.get(connection), connection, connected);
                connection.write(connected);
            }
        }

        // replay subscribe messages
        synchronized(processor)
        {
            // Held on processor so no subscribe or unsubscribe changes subscribesById during the
            // replay.
            for (StompSubscribeMessage subscribe : subscribesById.values())
            {
                receiveIfConnected(subscribe);
            }
        }

        // Queued commands go after the subscription replay, so they reach the server after its
        // subscriptions are restored.
        flushReceiveQueue();
    }

    @Override
    public void flush(IoSessionEx serverSession, WriteRequest writeRequest, StompDisconnectedMessage message)
    {
        boolean keepAlive = message.isKeepAlive();
        // Keep-alive keeps the server session open for the server's next CONNECTED; otherwise it
        // is closed.
        if (keepAlive)
        {
            // change state to CONNECTING so CONNECTED messages continue to be buffered
            serverConnectionState.set(ConnectionState.CONNECTING);

            // propagate keep-alive disconnect to clients
            for (IoSession connection : connections)
            {
                AtomicReference<ConnectionState> connectionState = CONNECTION_STATE_KEY.get(connection);
                // Same demotion as in remove: only CONNECTED clients are told, and they are
                // answered again on the next server CONNECTED.
                if (connectionState.compareAndSet(ConnectionState.CONNECTED, ConnectionState.CONNECTING))
                {
                    StompDisconnectedMessage disconnected = new StompDisconnectedMessage();
                    disconnected.setKeepAlive(true);
                    connection.write(disconnected);
                }
            }
        }
        else
        {
            // Pending writes are not dropped; this method itself sends nothing to the client
            // sessions.
            serverSession.close(false);
        }
    }

    @Override
    public void flush(IoSessionEx session, WriteRequest writeRequest, StompErrorMessage message)
    {
        // always log errors
        errorProcessor.processError(message);
    }


    // private methods

    private void receiveOrQueue(StompCommandMessage message)
    {
        IoSessionEx session = connectionSessionRef.get();
        // Once anything is queued, later commands queue behind it instead of overtaking it, even
        // if the server session is back.
        if (commandQueue.isEmpty() && session != null && !session.isClosing())
        {
            IoFilterChain filterChain = session.getFilterChain();
            filterChain.fireMessageReceived(message);
        }
        else
        {
            commandQueue.add(message);
        }
    }

    private void receiveIfConnected(StompCommandMessage message)
    {
        // Unlike receiveOrQueue, the message is dropped when no live session exists; subscribes
        // are still replayed from subscribesById, and a forwarded unsubscribe has already been
        // removed from it.
        IoSessionEx session = connectionSessionRef.get();
        if (session != null && !session.isClosing())
        {
            IoFilterChain filterChain = session.getFilterChain();
            filterChain.fireMessageReceived(message);
        }
    }

    private void flushReceiveQueue()
    {
        IoSessionEx session = connectionSessionRef.get();
        if (session != null && !session.isClosing())
        {
            IoFilterChain filterChain = session.getFilterChain();
            while (!commandQueue.isEmpty())
            {
                // Peek, then remove: the head stays queued while it is delivered, so
                // receiveOrQueue keeps queuing behind it until the queue is empty.
                StompCommandMessage message = commandQueue.peek();
                filterChain.fireMessageReceived(message);
                commandQueue.remove();
            }
        }
    }


    // private nested classes

    private final class ConnectTask implements Callable<IoSessionEx>
    {
        /**
         * Volatile so a dispose on one thread stops a call scheduled on another.
         */
        private volatile boolean disposed;

        @Override
        public IoSessionEx call()
        {
            IoSessionEx serverSession = connectionSessionRef.get();

            // A session is created only when none is held and the task is not disposed; otherwise
            // the current session, possibly null, is returned.
            if (serverSession == null && !disposed)
            {
                DummyIoSessionEx newServerSession = new DummyIoSessionEx(Thread.currentThread(), IoSessionEx.IMMEDIATE_EXECUTOR, StompConnectionProcessor.this);
                newServerSession.setHandler(handler);
                // add runs the handshake synchronously on this session.
                StompConnectionProcessor.this.add(newServerSession);
                // Read again instead of returning newServerSession, because add closes its session
                // if another one filled the slot first.
                serverSession = connectionSessionRef.get();
            }

            return serverSession;
        }

        public void dispose()
        {
            // Set first so a reconnect already scheduled by remove finds the task disposed and
            // creates nothing.
            disposed = true;
            IoSessionEx serverSession = connectionSessionRef.get();
            if (serverSession != null)
            {
                StompConnectionProcessor.this.remove(serverSession);
            }
        }

    }
}
