/*
 * Bridges a STOMP client on a MINA IoSession to a JMS provider found through JNDI, turning client
 * frames into JMS calls and JMS deliveries back into STOMP MESSAGE frames. sessionCreated looks up
 * the connection factory, stores it and several per-session maps as IoSession attributes, and then
 * installs the codec and executor filters. messageReceived passes each decoded StompFrame to
 * dispatchStompMessage, which routes it by command and then sends a RECEIPT if one was asked for.
 * CONNECT has to come before the other commands, because it creates the JMS connection and the
 * session maps that they read. SUBSCRIBE attaches a StompJmsMessageListener that writes converted
 * messages back to the same IoSession.
 */
package com.welnetia.gateway.extensions.service.stomp;

import com.welnetia.gateway.extensions.messaging.stomp.StompCodecFilter;
import com.welnetia.gateway.extensions.messaging.stomp.StompFrame;
import com.welnetia.gateway.jms.server.service.filter.StompCredentialInjectorFilter;
import org.welnetia.gateway.server.capabilities.ConnectionCapabilities;

import java.io.UnsupportedEncodingException;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.jms.BytesMessage;
import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.DeliveryMode;
import javax.jms.Destination;
import javax.jms.ExceptionListener;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageConsumer;
import javax.jms.MessageListener;
import javax.jms.MessageProducer;
import javax.jms.Queue;
import javax.jms.Session;
import javax.jms.TemporaryQueue;
import javax.jms.TemporaryTopic;
import javax.jms.TextMessage;
import javax.jms.Topic;
import javax.jms.TopicSubscriber;
import javax.naming.InitialContext;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.service.IoHandlerAdapter;
import org.apache.mina.core.session.AttributeKey;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.executor.ExecutorFilter;
import org.apache.mina.filter.executor.OrderedThreadPoolExecutor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * One handler instance serves every connection: the configuration fields are shared, while all
 * per-connection state lives in IoSession attributes under the AttributeKey constants, so nothing
 * connection-specific is kept in instance fields.
 */
class StompServiceHandler extends IoHandlerAdapter {

    /**
     * Parsed form of a STOMP destination string: the kind is chosen by prefix, name is the text
     * after the prefix, and the full original string is kept as the identity used for caching and
     * equality.
     */
    private static class DestinationRef {
        /**
         * Each kind carries the path prefix a destination must start with; toString returns that
         * prefix, so printing EnumSet.allOf(Kind.class) lists the prefixes, e.g. "[/topic/,
         * /queue/, /temp-topic/, ...]".
         */
        public static enum Kind {

            TOPIC("/topic/"),
            QUEUE("/queue/"),
            TEMP_TOPIC("/temp-topic/"),
            TEMP_QUEUE("/temp-queue/"),
            REMOTE_TEMP_TOPIC("/remote-temp-topic/"),
            REMOTE_TEMP_QUEUE("/remote-temp-queue/");

            private final String prefix;

            Kind(String prefix) {
                this.prefix = prefix;
            }

            @Override
            public final String toString() {
                return prefix;
            }

        }

        private final Kind kind;
        private final String name;
        private final String formattedName;

        private DestinationRef(Kind kind, String name, String formattedName) {
            this.kind = kind;
            this.name = name;
            this.formattedName = formattedName;
        }

        /**
         * Only the prefix match ignores case: "/Queue/Orders" lowercases to "/queue/orders" and
         * matches QUEUE, while the name is cut from the original string and stays "Orders". None
         * of the prefixes is a prefix of another, so at most one kind can match. Null input or an
         * unknown prefix gives null, which callers report as an invalid destination.
         */
        public static DestinationRef parse(String formattedName) {
            if (formattedName != null) {
                String lowerCaseName = formattedName.toLowerCase();
                for (Kind kind : EnumSet.allOf(Kind.class)) {
                    if (lowerCaseName.startsWith(kind.prefix)) {
                        return new DestinationRef(kind, formattedName.substring(kind.prefix.length()), formattedName);
                    }
                }
            }
            return null;
        }

        /**
         * Returns the string exactly as the client sent it rather than rebuilding it from kind and
         * name, so the case of the prefix is kept in cache keys.
         */
        public static String format(DestinationRef destinationRef) {
            return destinationRef.formattedName;
        }

        /**
         * Builds a name from parts, e.g. REMOTE_TEMP_QUEUE and "abc" give
         * "/remote-temp-queue/abc"; used when naming destinations that arrive on JMS messages.
         */
        public static String format(Kind kind, String name) {
            return kind.prefix + name;
        }

        /**
         * Equality and hashCode both depend only on formattedName, so "/queue/a" and "/QUEUE/a"
         * are different refs even though they parse to the same kind and name.
         */
        @Override
        public boolean equals(Object obj) {
            DestinationRef that = (DestinationRef)obj;
            return this.formattedName.equals(that.formattedName);
        }

        @Override
        public int hashCode() {
            return this.formattedName.hashCode();
        }

        public Kind getKind() {
            return kind;
        }

        public String getName() {
            return name;
        }

        @Override
        public String toString() {
            return formattedName;
        }

    }

    /**
     * Used to encode ERROR bodies and to create a fresh decoder for each text body.
     */
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * JNDI name looked up when connectionFactoryName has not been configured.
     */
    private static final String JMS_CONNECTION_FACTORY_NAME_DEFAULT = "ConnectionFactory";

    /**
     * In this class these property names appear only as labels in debug logging of the effective
     * settings.
     */
    static final String JMS_CONNECTION_FACTORY_NAME_PROPERTY = "jms.connection.factory.name";
    static final String JMS_CONNECTION_FACTORY_SECURITY_PRINCIPAL_PROPERTY = "jms.connection.security.principal";
    static final String JMS_CONNECTION_FACTORY_SECURITY_CREDENTIALS_PROPERTY = "jms.connection.security.credentials";

    /**
     * JNDI environment key whose value is printed as asterisks in debug output.
     */
    static final String JAVA_NAMING_SECURITY_CREDENTIALS_KEY = "java.naming.security.credentials";

    static final String STOMP_VALIDATION_ENABLED_PROPERTY = "stomp.validation";

    /**
     * Per-IoSession slots: sessionCreated fills the factory, context and cache maps,
     * processStompConnect fills the JMS connection and the two session maps, and
     * getMessageProducer fills GENERIC_PRODUCER on first use.
     */
    private static final AttributeKey INITIAL_CONTEXT = new AttributeKey(StompServiceHandler.class, "initialConext");
    private static final AttributeKey JMS_CONNECTION_FACTORY = new AttributeKey(StompServiceHandler.class, "jmsConnectionFactory");
    private static final AttributeKey JMS_CONNECTION = new AttributeKey(StompServiceHandler.class, "jmsConnection");
    private static final AttributeKey JMS_SESSIONS_BY_DESTINATION_NAME = new AttributeKey(StompServiceHandler.class, "jmsSessionsByDestinationName");
    private static final AttributeKey JMS_TRANSACTED_SESSIONS_BY_TRANSACTION_ID = new AttributeKey(StompServiceHandler.class, "transactedSessionsByTransactionId");
    private static final AttributeKey CONSUMER_MAP = new AttributeKey(StompServiceHandler.class, "consumerMap");
    private static final AttributeKey PRODUCER_MAP = new AttributeKey(StompServiceHandler.class, "producerMap");
    private static final AttributeKey CONNECTION_DESTINATIONS_BY_NAME = new AttributeKey(StompServiceHandler.class, "connectionDestinationsByName");
    private static final AttributeKey CONNECTION_NAMES_BY_DESTINATION = new AttributeKey(StompServiceHandler.class, "connectionNamesByDestination");
    private static final AttributeKey GENERIC_PRODUCER = new AttributeKey(StompServiceHandler.class, "genericProducer");
    private static final AttributeKey NEXT_MESSAGE_ID = new AttributeKey(StompServiceHandler.class, "nextMessageId");

    private static final CharsetDecoder UTF_8_DECODER = UTF_8.newDecoder();

    private final Logger logger = LoggerFactory.getLogger("service.stomp-jms");

    /**
     * When the principal is null, processStompConnect takes credentials from the client's login
     * and passcode headers; when it is set, those headers are ignored.
     */
    private String connectionFactoryName;
    private String connectionFactorySecurityPrincipal;
    private String connectionFactorySecurityCredentials;
    /**
     * Passed to the InitialContext of each new session; its keys are iterated when debug logging
     * is on, so it must be set before the first session in that case.
     */
    private Hashtable<String, String> envProperties;

    /**
     * A single filter shared by all sessions; the ordered executor keeps the events of one
     * IoSession in sequence while different sessions run on pool threads, so frame handling runs
     * off the I/O thread.
     */
    private final ExecutorFilter executorFilter = new ExecutorFilter(new OrderedThreadPoolExecutor());

    /**
     * Shared codec instance added to each session's chain under the name "stompCodec".
     */
    private StompCodecFilter stompDecoder;
    private StompCredentialInjectorFilter stompCredentialInjector;
    private boolean stompValidationEnabled = true;
    
    /**
     * Filter instances are created once here and then reused by every session this handler serves.
     */
    public StompServiceHandler() {
        this.stompDecoder = new StompCodecFilter();
        this.stompCredentialInjector = new StompCredentialInjectorFilter();
    }

    boolean isStompValidationEnabled() {
        return stompValidationEnabled;
    }

    void setStompValidationEnabled(boolean stompValidationEnabled) {
        this.stompValidationEnabled = stompValidationEnabled;
    }

    Hashtable<String, String> getEnvProperties() {
        return envProperties;
    }

    void setEnvProperties(Hashtable<String, String> envProperties) {
        this.envProperties = envProperties;
    }

    String getConnectionFactoryName() {
        return connectionFactoryName;
    }

    void setConnectionFactoryName(String connectionFactoryName) {
        this.connectionFactoryName = connectionFactoryName;
    }

    String getConnectionFactorySecurityPrincipal() {
        return connectionFactorySecurityPrincipal;
    }

    void setConnectionFactorySecurityPrincipal(String connectionFactorySecurityPrincipal) {
        this.connectionFactorySecurityPrincipal = connectionFactorySecurityPrincipal;
    }

    /**
     * Exceptions thrown while handling frames, including JMSException from the process methods,
     * end here; close(true) closes at once without flushing queued writes, so an ERROR frame
     * written just before may not reach the client.
     */
    @Override
    public void exceptionCaught(IoSession session, Throwable cause) throws Exception {
        logger.error("Unexpected exception", cause);
        session.close(true);
    }

    String getConnectionFactorySecurityCredentials() {
        return connectionFactorySecurityCredentials;
    }

    void setConnectionFactorySecurityCredentials(String connectionFactorySecurityCredentials) {
        this.connectionFactorySecurityCredentials = connectionFactorySecurityCredentials;
    }

    /**
     * Sets up JNDI and the JMS factory for a new connection, then completes the filter chain;
     * reading is resumed only after the codec and executor are in place.
     */
    @Override
    public void sessionCreated(IoSession session) throws Exception {
        ConnectionCapabilities.sessionCreated("stomp-jms", session);
        
        // On a session that already has a context the lookup and map creation are skipped, and
        // only the filters are added.
        InitialContext initialContext = (InitialContext) session.getAttribute(INITIAL_CONTEXT);
        if (initialContext == null) {
            String connectionFactoryName = this.connectionFactoryName != null ?
                    this.connectionFactoryName : JMS_CONNECTION_FACTORY_NAME_DEFAULT;
            if (logger.isDebugEnabled()) {
                logger.debug("JMS environment: {} = \"{}\"", JMS_CONNECTION_FACTORY_NAME_PROPERTY, connectionFactoryName);
                if (connectionFactorySecurityPrincipal != null) {
                    logger.debug("JMS environment: {} = \"{}\"",
                            JMS_CONNECTION_FACTORY_SECURITY_PRINCIPAL_PROPERTY,
                            connectionFactorySecurityPrincipal);
                }
                if (connectionFactorySecurityCredentials != null) {
                    logger.debug("JMS environment: {} = {}",
                            JMS_CONNECTION_FACTORY_SECURITY_CREDENTIALS_PROPERTY, "******");
                }
                for (Object key : envProperties.keySet()) {
                    Object value = envProperties.get(key);
                    // Only the JNDI credentials entry is masked; every other environment entry,
                    // including the principal, is logged verbatim.
                    if (JAVA_NAMING_SECURITY_CREDENTIALS_KEY.equals(key) && value != null) {
                        logger.debug("JNDI environment: {} = {}", key, "******");
                        continue;
                    }
                    logger.debug("JNDI environment: {} = \"{}\"", key, value);
                }
            }

            // A lookup that fails, or finds an object that is not a ConnectionFactory, throws out
            // of sessionCreated before any attribute or filter is added.
            initialContext = new InitialContext(envProperties);
            ConnectionFactory connectionFactory =
                    (ConnectionFactory) initialContext.lookup(connectionFactoryName);
            session.setAttribute(INITIAL_CONTEXT, initialContext);
            session.setAttribute(JMS_CONNECTION_FACTORY, connectionFactory);
            // Concurrent maps are used because these caches are read and written both from
            // executor threads handling frames and from JMS delivery threads running
            // StompJmsMessageListener.
            session.setAttribute(CONSUMER_MAP, new ConcurrentHashMap<String, List<MessageConsumer>>());
            session.setAttribute(PRODUCER_MAP, new ConcurrentHashMap<String, MessageProducer>());
            session.setAttribute(CONNECTION_DESTINATIONS_BY_NAME, new ConcurrentHashMap<Connection, Map<String, Destination>>());
            session.setAttribute(CONNECTION_NAMES_BY_DESTINATION, new ConcurrentHashMap<Connection, Map<Destination, String>>());
        }

        // The codec goes ahead of the executor, so decoding happens on the I/O thread and only
        // complete StompFrame objects are handed to pool threads.
        session.getFilterChain().addLast("stompCodec", this.stompDecoder);

        if ( this.stompValidationEnabled  ) {
            // no validation filter is installed
        }
            
        session.getFilterChain().addLast("exec", executorFilter);

        session.resumeRead();
    }

    /**
     * Closing the JMS connection also closes its sessions, producers and consumers under JMS
     * rules, so per-session resources need no separate cleanup here.
     */
    @Override
    public void sessionClosed(IoSession session) throws Exception {
        ConnectionCapabilities.sessionClosed("stomp-jms", session);
        
        // Null when CONNECT never succeeded or when DISCONNECT has already removed and closed the
        // connection, so the connection is never closed twice by these two paths.
        Connection jmsConnection = getJmsConnection(session);
        if (jmsConnection != null) {
            logger.debug("Closing JMS connection");
            jmsConnection.close();
        }
        session.removeAttribute(INITIAL_CONTEXT);
        session.removeAttribute(JMS_CONNECTION_FACTORY);
        session.removeAttribute(JMS_CONNECTION);
        session.removeAttribute(CONSUMER_MAP);
        session.removeAttribute(PRODUCER_MAP);
        session.removeAttribute(CONNECTION_DESTINATIONS_BY_NAME);
        super.sessionClosed(session);
    }

    /**
     * Objects other than StompFrame are passed only to the superclass, which does nothing with
     * them.
     */
    @Override
    public void messageReceived(IoSession session, Object message) throws Exception {
        if (message instanceof StompFrame) {
            dispatchStompMessage(session, (StompFrame)message);
        }
        super.messageReceived(session, message);
    }

    /**
     * Credential choice: a configured principal wins together with the configured credentials,
     * even if those are null; otherwise login and passcode come from the frame. With neither, the
     * connection is anonymous. For example, with no configured principal and headers login
     * "user1", passcode "pw", createConnection("user1", "pw") is called.
     */
    private void processStompConnect(final IoSession session, StompFrame stompConnect) throws Exception {

        ConnectionFactory connectionFactory = getJmsConnectionFactory(session);

        Map<String, String> headers = stompConnect.getHeaders();
        String username = connectionFactorySecurityPrincipal;
        String password = connectionFactorySecurityCredentials;
        if (username == null) {
            username = headers.get("login");
            password = headers.get("passcode");
        }
        Connection connection = null;
        if (username != null) {
            logger.debug("Creating JMS connection with username \"{}\"", username);
            connection = connectionFactory.createConnection(username, password);
        } else {
            logger.debug("Creating JMS connection anonymously");
            connection = connectionFactory.createConnection();
        }
        String incomingClientId = headers.get("client-id");
        // If the provider rejects the client ID, for example because it is already in use, the new
        // connection is closed before the exception propagates, so a failed CONNECT leaves no open
        // JMS connection behind.
        if (incomingClientId != null) {
            try {
                connection.setClientID(incomingClientId);
            } catch (JMSException e) {
                connection.close();
                throw e;
            }
        }
        // Asynchronous provider failures close the IoSession with close(false), which flushes
        // pending writes first; sessionClosed then closes the JMS connection.
        connection.setExceptionListener(new ExceptionListener() {
            @Override
            public void onException(JMSException exception) {
                logger.debug("Unexpected JMS exception, closing session", exception);
                session.close(false);
            }
        });

        logger.debug("Starting JMS connection");
        // Starting the connection enables delivery, so each consumer created later by SUBSCRIBE
        // starts receiving as soon as its listener is set.
        connection.start();

        // Stored only after start succeeds; a second CONNECT replaces the connection attribute and
        // installs new, empty session maps.
        session.setAttribute(JMS_CONNECTION, connection);
        session.setAttribute(JMS_SESSIONS_BY_DESTINATION_NAME, new ConcurrentHashMap<String, Session>());
        session.setAttribute(JMS_TRANSACTED_SESSIONS_BY_TRANSACTION_ID, new ConcurrentHashMap<String, Session>());

        StompFrame connected = new StompFrame(StompFrame.Kind.CONNECTED);
        Map<String, String> connectedHeaders = connected.getHeaders();
        // The CONNECTED frame's session header carries the JMS client ID, or the literal text
        // "null" when the provider reports none.
        String clientId = connection.getClientID();
        if (clientId == null) {
            clientId = "null";
        }
        connectedHeaders.put("session", clientId);
        session.write(connected);
    }

    /**
     * Removing the connection attribute first means the later sessionClosed finds nothing to
     * close. Non-transacted sessions are closed before transacted ones, each failure is logged and
     * the loop moves on, and the finally block always requests a flushing close of the IoSession.
     */
    private void processStompDisconnect(IoSession session, StompFrame stompDisconnect)
            throws JMSException {

        Connection connection = (Connection)session.removeAttribute(JMS_CONNECTION);
        if (connection == null) {
            session.close(true);          // TODO: send a STOMP ERROR message in a closeOnFLush
        }
        try {
            final Map<String, Session> jmsSessionsByDestinationName =
                    getJmsSessionsByDestinationName(session);
            for (Session jmsSession: jmsSessionsByDestinationName.values()) {
                try {
                    jmsSession.close();
                }
                catch (JMSException e) {
                    logger.info("Error closing JMS session on the JMS Server", e);
                    // TODO: Discuss, should we continue ???

                }
            }

            final Map<String, Session> transactedJmsSessionsByDestinationName =
                    getTransactedJmsSessionsByTransactionId(session);
            for (Session transactedJmsSession: transactedJmsSessionsByDestinationName.values()) {
                try {
                    transactedJmsSession.close();
                }
                catch (JMSException e) {
                    logger.info("Error closing JMS session on the JMS Server", e);
                    // TODO: Discuss, should we continue ???
                }
            }

            logger.debug("Closing JMS connection");
            connection.close();
        }
        catch (JMSException e) {
            logger.info("Error in disconnecting from JMS Server", e);
            // TODO: Discuss, should we continue ???
        }
        finally {
            session.close(false);
        }
    }

    /**
     * Accepts only known prefixes, resolves or creates the JMS session and destination, then adds
     * a consumer. Repeated SUBSCRIBE frames to the same destination string add more consumers to
     * one list rather than replacing the earlier one.
     */
    private void processStompSubscribe(IoSession session, StompFrame subscribe) throws JMSException {
        String destinationName = getDestination(session, subscribe);
        DestinationRef destinationRef = DestinationRef.parse(destinationName);
        if (destinationRef == null) {
            sendInvalidDestinationError(session, destinationName);     // TODO: can throw a ProtocolException to terminate the connection ???
            return;
        }

        // With a transaction header the consumer is created on that transaction's transacted
        // session; otherwise it shares the AUTO_ACKNOWLEDGE session kept for this destination
        // string, which SEND frames to the same string also use.
        Session jmsSession = getJmsSession(session, subscribe, true);
        Destination destination = getDestinationObject(session, jmsSession, destinationRef);
        if (destination == null) {
            sendDestinationNotFoundError(session, destinationName);
            return;
        }

        final Map<String, List<MessageConsumer>> consumerMap = getConsumerMap(session);
        // STOMP allows multiple variations of SUBSCRIBE by the same client of concurrently SUSBRIBE.
        // See the spec.
        List<MessageConsumer> messageConsumerList = consumerMap.get(destinationName);
        Map<String, String> headers = subscribe.getHeaders();
        if (messageConsumerList == null) {
            messageConsumerList = new ArrayList<MessageConsumer>();
        }

        // TODO: discuss this distinct, we currently don't support keyword JMSXSubscription from the JMS Client
        // TODO: can you turn on the JMSXSubscription on a regular STOMP client ???
        
        final String durableSubscriptionName = headers.get("durable-subscriber-name");
        final String selector = headers.get("selector");
        // Boolean.parseBoolean gives true only for "true" in any case; an absent or other value
        // means local messages are delivered too. An absent selector passes null, which means no
        // filtering.
        final boolean noLocal = Boolean.parseBoolean(headers.get("no-local"));
        MessageConsumer messageConsumer = null;

        // A durable subscriber is created only when the name is non-empty and the destination is a
        // Topic; a durable name on a queue subscription is ignored and a plain consumer is made.
        if ((durableSubscriptionName != null) &&
            (!durableSubscriptionName.isEmpty()) && (destination instanceof Topic)) {
            messageConsumer =
                    jmsSession.createDurableSubscriber((Topic)destination, durableSubscriptionName, selector, noLocal);
        } else {
            messageConsumer = jmsSession.createConsumer(destination, selector, noLocal);
        }
        messageConsumerList.add(messageConsumer);
        // Putting the list back is needed only for a newly created list; an existing list is the
        // same object and is updated in place.
        consumerMap.put(destinationName, messageConsumerList);
        Connection jmsConnection = getJmsConnection(session);
        // The client's "id" header is echoed as the subscription header on every MESSAGE this
        // consumer delivers.
        MessageListener messageListener =
                new StompJmsMessageListener(session, jmsConnection, headers.get("id"));
        messageConsumer.setMessageListener(messageListener);
    }


    /**
     * Chooses which consumer to remove without using the subscription id: with a
     * durable-subscriber-name header the first TopicSubscriber in the list goes, whatever its
     * name; otherwise the oldest consumer at index 0 goes. Closing a durable subscriber leaves the
     * durable subscription itself in place under JMS rules.
     */
    private void processStompUnsubscribe(IoSession session, StompFrame unsubscribe) throws JMSException {
        String destinationName = getDestination(session, unsubscribe);
        DestinationRef destinationRef = DestinationRef.parse(destinationName);
        if (destinationRef == null) {
            sendInvalidDestinationError(session, destinationName);   //TODO: Fatal error ???
            return;
        }
        Map<String, List<MessageConsumer>> consumerMap = getConsumerMap(session);
        List<MessageConsumer> messageConsumerList = consumerMap.get(destinationName);
        // An empty list stays in the map after the last UNSUBSCRIBE, so the empty check is needed
        // as well as the null check.
        if ((messageConsumerList == null) || (messageConsumerList.isEmpty())) {
            sendSubscriptionNotFoundError(session, destinationName);
            return;
        }

        final Map<String, String> headers = unsubscribe.getHeaders();
        String durableSubscriptionName = headers.get("durable-subscriber-name");
        if (durableSubscriptionName != null) {
            for (MessageConsumer consumer: messageConsumerList) {
                if (consumer instanceof TopicSubscriber) {
                    messageConsumerList.remove(consumer);
                    consumer.close();
                    return;
                }
            }
        } else {
            MessageConsumer consumer = messageConsumerList.remove(0);
            consumer.close();
        }
        return;
    }

    /**
     * The JMS session is looked up before the destination is validated, so a SEND with an unknown
     * transaction ID silently opens a new transacted session whose messages wait for a COMMIT or
     * ABORT with that ID.
     */
    private void processStompSend(IoSession session, StompFrame sendFrame) throws Exception {
        String destinationName = getDestination(session, sendFrame);

        Session jmsSession = getJmsSession(session, sendFrame, true);
        if (jmsSession == null) {
            String transactionId = getTransactionId(session, sendFrame);
            sendTransactionNotStartedError(session, transactionId);
            return;
        }

        DestinationRef destinationRef = DestinationRef.parse(destinationName)   ;
        if (destinationRef == null) {
            sendInvalidDestinationError(session, destinationName);
            return;
        }

        Destination destination = getDestinationObject(session, jmsSession, destinationRef);
        if (destination == null) {
            sendDestinationNotFoundError(session, destinationName);
            return;
        }

        // The producer is created without a destination, so the destination must be named on each
        // send; one producer can then serve any destination.
        MessageProducer producer = getMessageProducer(session, jmsSession, sendFrame, destination);
        Message jmsMessage = convertStompToJms(session, sendFrame, jmsSession);
        producer.send(destination, jmsMessage);
    }


    /**
     * Every send*Error method writes an ERROR frame with a short message header and a longer body,
     * and leaves the IoSession open so the client can continue.
     */
    private void sendInvalidCommandError(IoSession session, StompFrame.Kind command) {
        sendError(session, "Invalid command [" + command.name() + "]",
                            "Invalid command [" + command.name() + "] -- STOMP command unexpected");
              
    }

    /**
     * The body lists the accepted prefixes through Kind.toString, for example "... must begin with
     * one of: [/topic/, /queue/, ...]".
     */
    private void sendInvalidDestinationError(IoSession session, String destinationName) {
        sendError(session, "Invalid destination name [" + destinationName + "]",
                            "Invalid destination name [" + destinationName +
                                    "] -- STOMP destinations must begin with one of: " +
                                    EnumSet.allOf(DestinationRef.Kind.class));
    }

    private void sendDestinationNotFoundError(IoSession session,
                                                   String destinationName) {
        sendError(session, "Destination not found [" + destinationName + "]",
                "Invalid destination name [" + destinationName +
                        "] -- STOMP destination not found");
    }

    private void sendSubscriptionNotFoundError(IoSession session,
                                                   String destinationName) {
        sendError(session, "Subscription not found [" + destinationName + "]",
                "Invalid subscription name [" + destinationName +
                "] -- STOMP subscription not found");
    }

    private void sendTransactionNotStartedError(IoSession session, String transactionName) {
        sendError(session, "Invalid transaction name [" + transactionName + "]",
                "Invalid transaction name [" + transactionName +
                        "] -- STOMP transaction not started");
    }

    /**
     * BEGIN's only effect is creating, or reusing, the transacted session for the frame's
     * transaction header; it writes nothing except the optional receipt sent by
     * dispatchStompMessage.
     */
    private void processStompBegin(IoSession session, StompFrame beginFrame)
            throws JMSException {
        Session jmsSession = getJmsSession(session, beginFrame, true);
        if (jmsSession == null) {
            String transactionId = getTransactionId(session, beginFrame);
            sendTransactionNotStartedError(session, transactionId);
            return;
        }
    }

    /**
     * Passing false keeps an unknown transaction ID from creating a session; it gets an error
     * instead. After the commit the session and its producer are removed and closed, so a later
     * frame using the same ID starts a new transaction.
     */
    private void processStompCommit(IoSession session, StompFrame commitFrame)
            throws JMSException {
        String transactionId = getTransactionId(session, commitFrame);
        Session jmsSession = getJmsSession(session, commitFrame, false);
        if ( jmsSession == null ) {
            sendTransactionNotStartedError(session, transactionId);
            return;
        }
        jmsSession.commit();

        // Session has done its job for the transaction, remove it and close it.
        Session closedSession = getTransactedJmsSessionsByTransactionId(session).remove(transactionId);
        closedSession.close();

        // Same applies to the producer created for Producing messages using this transaction ID.

        MessageProducer producer = getProducerMap(session).remove(transactionId);
        if (producer != null) {
            producer.close();
        }
    }

    /**
     * Same lifecycle as processStompCommit, but messages sent under the transaction are discarded
     * by rollback instead of being delivered.
     */
    private void processStompAbort(IoSession session, StompFrame abortFrame)
            throws JMSException {
        String transactionId = getTransactionId(session, abortFrame);
        Session jmsSession = getJmsSession(session, abortFrame, false);
        if ( jmsSession == null ) {
            sendTransactionNotStartedError(session, transactionId);
            return;
        }
        jmsSession.rollback();

        // Session has done its job for the transaction, remove it and close it.
        Session closedSession = getTransactedJmsSessionsByTransactionId(session).remove(transactionId);
        closedSession.close();

        // Same applies to the producer created for Producing messages using this transaction ID.
        MessageProducer producer = getProducerMap(session).remove(transactionId);
        if (producer != null) {
            producer.close();
        }
    }

    /**
     * Producers are cached per transaction ID in PRODUCER_MAP, or one generic producer per
     * IoSession. The generic producer is created on the session passed in with the first
     * non-transactional SEND, that is, the session of the first destination used, and later SENDs
     * to other destinations go through that same producer.
     */
    private MessageProducer getMessageProducer(IoSession session,
                                               Session     jmsSession,
                                               StompFrame  frame,
                                               Destination destObj) throws JMSException {

        MessageProducer producer = null;
        String transaction = getTransactionId(session, frame);
        if (transaction != null) {
            Map<String, MessageProducer> producerMap = getProducerMap(session);
            producer = producerMap.get(transaction);
            if (producer == null) {
                // TODO: Is this producer created on the Context Connection ???
                producer = jmsSession.createProducer(null);
                producerMap.put(transaction, producer);
            }
        } else {
            // No transaction established, generic producer
            producer = (MessageProducer) session.getAttribute(GENERIC_PRODUCER);
            if (producer == null) {
                producer = jmsSession.createProducer(null);
                session.setAttribute(GENERIC_PRODUCER, producer);
            }
        }
        return producer;
    }

    /**
     * Sessions have two keys: a transaction ID maps to a SESSION_TRANSACTED session, and otherwise
     * the raw destination string maps to an AUTO_ACKNOWLEDGE session. For example, SENDs to
     * "/queue/a" and "/queue/b" get two sessions, while "/Queue/a" gets a third because the string
     * differs. With createIfNeeded false a missing entry returns null. Requires the connection and
     * maps stored by CONNECT.
     */
    private Session getJmsSession(IoSession session, StompFrame frame, boolean createIfNeeded)
            throws JMSException {

        String transaction = getTransactionId(session, frame);
        Session jmsSession = null;
        if (transaction != null) {
            Map<String, Session> transactedSessions = getTransactedJmsSessionsByTransactionId(session);
            jmsSession = transactedSessions.get(transaction);
            if (createIfNeeded && (jmsSession == null)) {
                Connection jmsConnection = getJmsConnection(session);
                jmsSession = jmsConnection.createSession(true, Session.SESSION_TRANSACTED);
                transactedSessions.put(transaction, jmsSession);
            }
        } else {
            String destinationName = getDestination(session, frame);
            Map<String, Session> jmsSessionsByDestinationName = getJmsSessionsByDestinationName(session);
            jmsSession = jmsSessionsByDestinationName.get(destinationName);
            if (createIfNeeded && (jmsSession == null)) {
                Connection jmsConnection = getJmsConnection(session);
                jmsSession = jmsConnection.createSession(false,  Session.AUTO_ACKNOWLEDGE);
                jmsSessionsByDestinationName.put(destinationName, jmsSession);
            }
        }
        return jmsSession;
    }

    /**
     * The body type depends on a content-length header: with it, the remaining buffer bytes become
     * a BytesMessage; without it, they are decoded as UTF-8 text. Headers are then mapped to JMS
     * fields or string properties.
     */
    protected Message convertStompToJms(IoSession session,
                                        StompFrame stompCommand,
                                        Session jmsSession) throws JMSException, CharacterCodingException {
        Map<String, String> headers = stompCommand.getHeaders();
        Message jmsMessage = null;
        IoBuffer body = stompCommand.getBody();
        // Body can be plain text or binary, based on the 'content-length' header
        if (headers.containsKey("content-length")) {
            BytesMessage bm = jmsSession.createBytesMessage();
            // Reads straight from the backing array starting at arrayOffset plus position, so this
            // requires a heap buffer; with offset 0, position 10 and 5 remaining it copies bytes
            // 10 to 14.
            bm.writeBytes(body.array(), body.arrayOffset() + body.position(), body.remaining());
            jmsMessage = bm;
        } else {
            // A new decoder is made on each call because CharsetDecoder keeps state and may not be
            // shared between concurrent threads.
            String text = body.getString(UTF_8.newDecoder());
            jmsMessage = jmsSession.createTextMessage(text);
        }

        // Known headers are spotted by their first letter in either case, but the name comparisons
        // are case-sensitive, so "Priority" is not matched and becomes a custom property. A
        // matched header is applied and continue skips the property copy; break, or no match,
        // falls through to setStringProperty.
        for (Map.Entry <String, String> entry : headers.entrySet()) {
            try {
                String key = entry.getKey();
                String value = entry.getValue();
                switch (key.charAt(0)) {

                    case 'c':
                    case 'C': {
                        Object keyAsObject = key;
                        //
                        // See if the property we get here is the body-length, we don't copy that
                        // Stomp-specific header.
                        if ("content-length".equals(keyAsObject))
                            continue;
                        else if ("correlation-id".equals(keyAsObject)) {
                            jmsMessage.setJMSCorrelationID(value);
                            continue;
                        }
                        break;
                    }

                    case 'd':
                    case 'D': {
                        if("destination".equals(key)) {
                            // A value with an unknown prefix parses to null, getDestinationObject
                            // then returns null, and JMSDestination is set to null.
                            Destination destObj =
                                    getDestinationObject(session, jmsSession, DestinationRef.parse(value));
                            jmsMessage.setJMSDestination(destObj);
                            continue;
                        }
                        break;
                    }

                    case 'e':
                    case 'E': {
                        if("expires".equals(key)) {
                            // A non-numeric value such as "soon" throws NumberFormatException; the
                            // catch below logs it, and the header is dropped instead of being kept
                            // as a property.
                            jmsMessage.setJMSExpiration(Long.valueOf(value));
                            continue;
                        }
                        break;
                    }

                    case 'm':
                    case 'M': {
                        if ("message-id".equals(key)) {
                            jmsMessage.setJMSMessageID(value);
                            continue;
                        }
                        break;
                    }

                    case 'P':
                    case 'p': {
                        if("priority".equals(key)) {
                            jmsMessage.setJMSPriority(Integer.valueOf(value));
                            continue;
                        } else if ("persistent".equals(key)) {
                            // The value is used directly as a JMS delivery mode number, so "2"
                            // means DeliveryMode.PERSISTENT and "1" NON_PERSISTENT; a value such
                            // as "true" fails to parse and the header is dropped.
                            int deliveryMode = Integer.parseInt(value);
                            jmsMessage.setJMSDeliveryMode(deliveryMode);
                            continue;
                        }
                        break;
                    }

                    case 'r':
                    case 'R': {
                        if ( "reply-to".equals(key)) {
                            Destination replyTo = getDestinationObject(session, jmsSession,
                                    DestinationRef.parse(value));
                            jmsMessage.setJMSReplyTo(replyTo);
                            continue;
                        }
                        break;
                    }

                    case 't':
                    case 'T': {
                        if("timestamp".equals(key)) {
                            jmsMessage.setJMSTimestamp(Long.valueOf(value));
                            continue;
                        } else if ("type".equals(key)) {
                            jmsMessage.setJMSType(value);
                            continue;
                        }
                        break;
                    }

                    default:
                        break;
                }


                //
                // All header-fields not processed above are 'Stomp-Headers' that map onto custom
                // Message Properties.
                jmsMessage.setStringProperty(key, value);

            }
            catch(NumberFormatException e) {
                logger.debug("Error in parsing STOMP header values", e);
                // TODO: should we continue ???
            }
            catch (JMSException e) {
                logger.debug("Error in parsing STOMP header values", e);
                // TODO: should we continue ???
            }
        }

        return jmsMessage;
    }

    /**
     * Null until CONNECT succeeds and again after DISCONNECT; the helpers that call this expect a
     * connection to be present.
     */
    private Connection getJmsConnection(IoSession session) {
        return (Connection)session.getAttribute(JMS_CONNECTION);
    }

    /**
     * Returns null when the frame has no destination header.
     */
    private String getDestination(IoSession session, StompFrame frame) {
        return frame.getHeaders().get("destination");
    }

    /**
     * A null result selects the non-transacted path in getJmsSession and getMessageProducer.
     */
    private String getTransactionId(IoSession session, StompFrame frame) {
        return frame.getHeaders().get("transaction");
    }

    private ConnectionFactory getJmsConnectionFactory(IoSession session) {
        return (ConnectionFactory)session.getAttribute(JMS_CONNECTION_FACTORY);
    }

    private Map<String, Session> getTransactedJmsSessionsByTransactionId(IoSession session) {
        return (Map<String, Session>)
                session.getAttribute(JMS_TRANSACTED_SESSIONS_BY_TRANSACTION_ID);
    }

    private Map<String, Session> getJmsSessionsByDestinationName(IoSession session) {
        return (Map<String, Session>)
                session.getAttribute(JMS_SESSIONS_BY_DESTINATION_NAME);
    }

    private Map<String, List<MessageConsumer>> getConsumerMap(IoSession session) {
        return (Map<String, List<MessageConsumer>>)session.getAttribute(CONSUMER_MAP);
    }

    private Map<String, MessageProducer> getProducerMap(IoSession session) {
        return (Map<String, MessageProducer>)session.getAttribute(PRODUCER_MAP);
    }

    private Map<Connection, Map<String, Destination>> getConnectionDestinationsByName(IoSession session) {
        return (Map<Connection, Map<String, Destination>>)
                session.getAttribute(CONNECTION_DESTINATIONS_BY_NAME);
    }

    /**
     * A null header or body is simply left out of the frame; the IoSession is not closed.
     */
    void sendError(IoSession session, String header, String body) {
        StompFrame errorFrame = new StompFrame(StompFrame.Kind.ERROR);
        if (header != null) {
            Map<String, String> headers = errorFrame.getHeaders();
            headers.put("message", header);
        }
        if (body != null) {
            errorFrame.setBody(IoBuffer.wrap(body.getBytes(UTF_8)));
        }
        session.write(errorFrame);
    }

    /**
     * A RECEIPT is written only when the frame has a receipt header, whose value is echoed as
     * receipt-id. Process methods that report an ERROR and return normally still reach this, so a
     * SUBSCRIBE to "/bad/x" with receipt "r1" gets an ERROR followed by RECEIPT r1.
     */
    void sendResponse(IoSession session, StompFrame frame) throws Exception {
        String receipt = frame.getHeaders().get("receipt");
        if (receipt != null) {
            StompFrame receiptFrame = new StompFrame(StompFrame.Kind.RECEIPT);
            receiptFrame.getHeaders().put("receipt-id", receipt);
            session.write(receiptFrame);
        }
    }

    /**
     * Resolves a ref through a cache that belongs to the current JMS connection and is keyed by
     * the formatted string. Queues and topics are created by name on the session. Temporary kinds
     * ignore the name part: the first "/temp-queue/x" creates a new temporary queue and later uses
     * of that string return it. Remote temporary kinds have no case, so they resolve only if
     * getDestinationName cached them from a received message.
     */
    private Destination getDestinationObject(IoSession session, Session jmsSession,
                                             DestinationRef destinationRef) throws JMSException {
        // A null ref, for example from an unparseable reply-to header, or a null session yields
        // null, and callers report destination not found or leave the field null.
        if ( (destinationRef == null) || (jmsSession == null) ) {
            return null;
        }

        Connection jmsConnection = getJmsConnection(session);
        Map<String, Destination> destinationsByName = getDestinationsByName(session, jmsConnection);
        String destinationName = DestinationRef.format(destinationRef);
        Destination destination = destinationsByName.get(destinationName);
        if (destination == null) {
            switch (destinationRef.getKind()) {
                case QUEUE: {
                    destination = jmsSession.createQueue(destinationRef.getName());
                    break;
                }
                case TOPIC: {
                    destination = jmsSession.createTopic(destinationRef.getName());
                    break;
                }
                case TEMP_QUEUE: {
                    TemporaryQueue temporaryQueue = jmsSession.createTemporaryQueue();
                    String queueName = temporaryQueue.getQueueName();
                    // The temporary destination is also cached under its provider-assigned name,
                    // in addition to the client's string that is stored below.
                    destinationsByName.put(queueName, temporaryQueue);
                    destination = temporaryQueue;
                    break;
                }
                case TEMP_TOPIC: {
                    TemporaryTopic temporaryTopic = jmsSession.createTemporaryTopic();
                    String topicName = temporaryTopic.getTopicName();
                    destinationsByName.put(topicName, temporaryTopic);
                    destination = temporaryTopic;
                    break;
                }
            }

            // Stays null only for the remote temporary kinds when no cached entry exists; nothing
            // is stored in that case.
            if (destination != null) {
                destinationsByName.put(destinationName, destination);
            }
        }
        return destination;
    }

    /**
     * Lazily creates the reverse cache for this connection; lookups rely on the provider's equals
     * and hashCode for Destination objects.
     */
    private Map<Destination, String> getNamesByDestination(IoSession session, Connection jmsConnection) {
        Map<Connection, Map<Destination, String>> connectionNamesByDestination =
                getConnectionNamesByDestination(session);
        Map<Destination, String> namesByDestination = connectionNamesByDestination.get(jmsConnection);
        if (namesByDestination == null) {
            namesByDestination = new ConcurrentHashMap<Destination, String>();
            connectionNamesByDestination.put(jmsConnection, namesByDestination);
        }
        return namesByDestination;
    }

    private Map<Connection, Map<Destination, String>> getConnectionNamesByDestination(IoSession session) {
        return (Map<Connection, Map<Destination, String>>)
                session.getAttribute(CONNECTION_NAMES_BY_DESTINATION);
    }

    /**
     * Lazily creates the forward cache for this connection; the same map is shared by
     * getDestinationObject on frame threads and getDestinationName on JMS delivery threads.
     */
    private Map<String, Destination> getDestinationsByName(IoSession session, Connection jmsConnection) {
        Map<Connection, Map<String, Destination>> sessionDestinationsByName =
                getConnectionDestinationsByName(session);
        Map<String, Destination> destinationsByName = sessionDestinationsByName.get(jmsConnection);
        if (destinationsByName == null) {
            destinationsByName = new ConcurrentHashMap<String, Destination>();

            sessionDestinationsByName.put(jmsConnection, destinationsByName);
        }
        return destinationsByName;
    }

    /**
     * Routes by command kind; any other kind gets an invalid-command ERROR and returns early, so
     * no receipt is sent. Exceptions from a process method skip the receipt, propagate to
     * exceptionCaught and close the IoSession.
     */
    private void dispatchStompMessage(final IoSession session, StompFrame stompCommand) throws Exception {

        switch (stompCommand.getKind()) {
            case CONNECT:
                processStompConnect(session, stompCommand);
                break;
            case DISCONNECT:
                processStompDisconnect(session, stompCommand);
                break;
            case BEGIN:
                processStompBegin(session, stompCommand);
                break;
            case COMMIT:
                processStompCommit(session, stompCommand);
                break;
            case ABORT:
                processStompAbort(session, stompCommand);
                break;
            case SUBSCRIBE:
                processStompSubscribe(session, stompCommand);
                break;
            case UNSUBSCRIBE:
                processStompUnsubscribe(session, stompCommand);
                break;
            case SEND:
                processStompSend(session, stompCommand);
                break;
            default:
                sendInvalidCommandError(session, stompCommand.getKind());
                return;
        }

        sendResponse(session, stompCommand);
    }

    /**
     * Gives the STOMP name for a destination on an outgoing MESSAGE, caching the result. The
     * temporary types are tested before Topic and Queue because in JMS TemporaryTopic extends
     * Topic and TemporaryQueue extends Queue. A temporary queue with provider name "TQ1" becomes
     * "/remote-temp-queue/TQ1" and is also put in the forward cache, so a later SEND or reply-to
     * using that string reaches the same queue.
     */
    private String getDestinationName(IoSession session, Connection jmsConnection,
                                      Destination destination) throws JMSException {
        Map<Destination, String> namesByDestination = getNamesByDestination(session, jmsConnection);
        // A null destination, such as a message without reply-to, gives null, and the caller omits
        // the header.
        String destinationName = (destination != null) ?
                namesByDestination.get(destination) : null;
        if ((destination != null) && (destinationName == null)) {
            if (destination instanceof TemporaryTopic) {
                TemporaryTopic temporaryTopic = (TemporaryTopic)destination;
                String tempTopicName = temporaryTopic.getTopicName();
                destinationName = DestinationRef.format(DestinationRef.Kind.REMOTE_TEMP_TOPIC,
                        tempTopicName);
                Map<String, Destination> destinationsByName =
                        getDestinationsByName(session, jmsConnection);
                destinationsByName.put(destinationName, destination);
            } else if (destination instanceof TemporaryQueue) {
                TemporaryQueue temporaryQueue = (TemporaryQueue)destination;
                String tempQueueName = temporaryQueue.getQueueName();
                destinationName = DestinationRef.format(DestinationRef.Kind.REMOTE_TEMP_QUEUE,
                        tempQueueName);
                Map<String, Destination> destinationsByName =
                        getDestinationsByName(session, jmsConnection);
                destinationsByName.put(destinationName, destination);
            } else if (destination instanceof Topic) {
                Topic topic = (Topic)destination;
                String topicName = topic.getTopicName();
                destinationName = DestinationRef.format(DestinationRef.Kind.TOPIC, topicName);
            } else if (destination instanceof Queue) {
                Queue queue = (Queue)destination;
                String queueName = queue.getQueueName();
                destinationName = DestinationRef.format(DestinationRef.Kind.QUEUE, queueName);
            }
            namesByDestination.put(destination, destinationName);
        }
        return destinationName;
    }

    /**
     * Inner class, so it uses the enclosing handler's getDestinationName and sendError; it runs on
     * the JMS provider's delivery thread and writes straight to the IoSession from there.
     */
    class StompJmsMessageListener implements MessageListener {

        private final IoSession session;
        private final Connection jmsConnection;
        /**
         * The client's subscription "id" header value, which may be null, in which case no
         * subscription header is sent.
         */
        private final String subscriptionId;

        public StompJmsMessageListener(IoSession session,
                                Connection jmsConnection, String subscriptionId) {
            this.session = session;
            this.jmsConnection = jmsConnection;
            this.subscriptionId = subscriptionId;
        }

        /**
         * Builds one MESSAGE frame per JMS message. Priority, expires and timestamp are always
         * present; redelivered and persistent appear only when true. JMS properties are copied
         * after the standard headers, so a property called "priority" replaces the header. Text
         * bodies are UTF-8 encoded, bytes bodies get content-length, and other message types send
         * no body. Errors become an ERROR frame instead of an exception, since onMessage cannot
         * throw checked exceptions.
         */
        public void onMessage(Message message) {
            try {
                StompFrame frame = new StompFrame(StompFrame.Kind.MESSAGE);
                Map<String, String> headers = new HashMap<String, String>();
                frame.setHeaders(headers);
                addHeaderIfNotNull(headers, "destination", getDestinationName(
                        session, jmsConnection, message.getJMSDestination()));
                addHeaderIfNotNull(headers, "message-id", message.getJMSMessageID());
                addHeaderIfNotNull(headers, "type", message.getJMSType());
                headers.put("priority", Integer.toString(message.getJMSPriority()));
                addHeaderIfNotNull(headers, "reply-to", getDestinationName(
                        session, jmsConnection, message.getJMSReplyTo()));
                addHeaderIfNotNull(headers, "correlation-id", message.getJMSCorrelationID());
                addHeaderIfTrue(headers, "redelivered", message.getJMSRedelivered());
                headers.put("expires", Long.toString(message.getJMSExpiration()));
                headers.put("timestamp", Long.toString(message.getJMSTimestamp()));
                addHeaderIfTrue(headers, "persistent",
                        message.getJMSDeliveryMode() == DeliveryMode.PERSISTENT);
                addHeaderIfNotNull(headers, "subscription", subscriptionId);
                Enumeration<String> names = message.getPropertyNames();
                while (names.hasMoreElements()) {
                    String name = names.nextElement();
                    // getStringProperty converts non-string property values to their string form
                    // under JMS rules, so every property can be copied as a header.
                    headers.put(name, message.getStringProperty(name));
                }
                if (message instanceof TextMessage) {
                    TextMessage msg = (TextMessage)message;
                    frame.setBody(IoBuffer.wrap(msg.getText().getBytes("UTF-8")));  // TODO: Use UTF_8 constant
                } else if (message instanceof BytesMessage) {
                    BytesMessage msg = (BytesMessage)message;
                    // The body length is narrowed to int and read in one call, so the whole
                    // payload is held in memory; content-length then matches the byte count
                    // exactly, e.g. a 5-byte body gives "content-length: 5".
                    byte[] data = new byte[(int)msg.getBodyLength()];
                    msg.readBytes(data);
                    headers.put("content-length", Integer.toString(data.length));
                    frame.setBody(IoBuffer.wrap(data));
                }
                session.write(frame);
            } catch (UnsupportedEncodingException e) {
                sendError(session, "Unsupported encoding in the JMS message", e.getMessage());
                return;
            } catch (JMSException e) {
                sendError(session,
                        "JMS exception occurred in converting JMS message to a STOMP message",
                        e.getMessage());
                return;
            }
        }

        private void addHeaderIfNotNull(Map<String, String> map, String header, String value) {
            if (value != null) {
                map.put(header, value);
            }
        }

        /**
         * Writes "true" when the flag is set; a false flag leaves the header out instead of
         * writing "false".
         */
        private void addHeaderIfTrue(Map<String, String> map, String header, boolean value) {
            if (value) {
                map.put(header, Boolean.toString(value));
            }
        }
    }

}
