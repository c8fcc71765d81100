/*
 * Runs a gateway service that bridges client connections to a JMS provider, and sets up both sides
 * of that bridge. The client side is built in initClientHandler: two connection processor pools,
 * an eager broadcast pool of connectionCount connections and a lazy client pool. Both share one
 * session initializer and one accept logger. The server side is built in initHandler. It reads
 * service properties, builds a JNDI context, looks up the ConnectionFactory, merges provider
 * defaults found on the classpath, resolves pending-acknowledgment limits, and wraps a
 * JmsConnectionConfig in a StompJmsHandler. Fields set by initHandler (queue and topic
 * configurations, pending-ack counts, sendSessionCount) are read later by createConnectionConfig,
 * initializeClientFilters and the getters. start() and destroy() drive the pools that
 * initClientHandler creates.
 */
package com.welnetia.gateway.jms.server.service;

import static com.welnetia.gateway.jms.server.service.JmsServiceProperty.*;

import com.welnetia.gateway.jms.server.config.InternalSystemProperty;
import com.welnetia.gateway.jms.server.service.filter.CommandFilter;
import com.welnetia.gateway.jms.server.service.filter.IdentifierFilter;
import com.welnetia.gateway.jms.server.service.filter.RecoveryFilter;
import com.welnetia.gateway.jms.server.service.filter.SendPropertyBasedRoutingFilter;
import com.welnetia.gateway.jms.server.service.filter.SendSessionFilter;
import com.welnetia.gateway.jms.server.service.filter.SendThrottleFilter;
import com.welnetia.gateway.jms.server.service.filter.SubscriptionFilter;
import com.welnetia.gateway.jms.server.service.filter.TempDestinationFilter;
import com.welnetia.gateway.jms.server.service.filter.TransactionFilter;
import com.welnetia.gateway.jms.server.service.handler.AligningConnectionProcessorFactory;
import com.welnetia.gateway.jms.server.service.handler.BroadcastHandler;
import com.welnetia.gateway.jms.server.service.handler.ClientHandler;
import com.welnetia.gateway.jms.server.service.handler.ConnectionProcessorFactory;
import com.welnetia.gateway.jms.server.service.handler.ConnectionProcessorPool;
import com.welnetia.gateway.jms.server.service.jms.JmsSubscriberFactory;
import com.welnetia.gateway.jms.server.service.jms.TopicNameAndMapFactoryImpl;
import com.welnetia.gateway.jms.server.service.jms.handler.JmsConnectionConfig;
import com.welnetia.gateway.jms.server.service.jms.handler.JmsConnectionFactoryImpl;
import com.welnetia.gateway.jms.server.service.jms.handler.JmsSubscriberFactoryImpl;
import com.welnetia.gateway.jms.server.service.jms.handler.JmsWorkaround;
import com.welnetia.gateway.jms.server.service.jms.handler.StompJmsHandler;
import com.welnetia.gateway.jms.server.service.jms.handler.strategies.AcknowledgeStrategy;
import com.welnetia.gateway.jms.server.service.jms.handler.strategies.ConsumerStrategy;
import com.welnetia.gateway.jms.server.service.jms.handler.strategies.DefaultConsumerStrategy;
import com.welnetia.gateway.jms.server.service.jms.handler.strategies.InitializationStrategy;
import com.welnetia.gateway.jms.server.service.jms.handler.strategies.NackStrategy;
import com.welnetia.gateway.jms.server.service.jms.notifications.NotificationsConfiguration;
import com.welnetia.gateway.jms.server.service.jms.notifications.NotificationsConfigurationBuilder;
import com.welnetia.gateway.jms.server.util.ClientIdStrategy;
import com.welnetia.gateway.jms.server.util.JmsFilter;
import com.welnetia.gateway.jms.server.util.JmsHandler;
import com.welnetia.gateway.jms.server.util.JmsLoggingFilter;
import com.welnetia.gateway.jms.server.util.JmsUtils;
import com.welnetia.gateway.license.Crypto;

import java.io.IOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Objects;
import java.util.Properties;
import java.util.concurrent.TimeUnit;
import java.util.function.BiPredicate;

import javax.crypto.SecretKey;
import javax.jms.ConnectionFactory;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageConsumer;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.apache.mina.core.filterchain.IoFilter;
import org.apache.mina.core.filterchain.IoFilterChain;
import org.apache.mina.core.future.ConnectFuture;
import org.apache.mina.core.service.IoHandler;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.core.session.IoSessionInitializer;
import org.welnetia.gateway.resource.address.ws.WsResourceAddress;
import org.welnetia.gateway.server.Gateway;
import org.welnetia.gateway.service.ServiceContext;
import org.welnetia.gateway.service.ServiceProperties;
import org.welnetia.gateway.util.Utils;
import org.welnetia.mina.core.session.IoSessionEx;
import org.welnetia.mina.core.write.DefaultWriteRequestEx;
import org.welnetia.mina.core.write.WriteRequestEx;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Fills the hooks of AbstractStompService with JMS-specific handlers, filters and configuration,
 * and adds overridable factory methods such as createHandler, getConnectionFactory and
 * getAcknowledgeStrategy.
 */
public class JmsService extends AbstractStompService {
    /**
     * Created in initClientHandler, started in start() and disposed in destroy(); null until
     * initClientHandler runs.
     */
    private ConnectionProcessorPool clientProcessorPool;
    private ConnectionProcessorPool broadcastProcessorPool;
    /**
     * Effective per-subscriber pending-acknowledgment limits, fixed by initHandler after
     * validation and copied into JmsConnectionConfig by createConnectionConfig.
     */
    private int durableMaxPendingAckCount;
    private int queueMaxPendingAckCount;

    /**
     * Set and checked to be positive in initHandler, then passed to the connection config and to
     * each session's SendSessionFilter.
     */
    private int sendSessionCount;

    /**
     * A single ThreadLocal write request handed to every SubscriptionFilter built in
     * initializeClientFilters, so each I/O thread reuses its own instance rather than allocating
     * one per write.
     */
    private final ThreadLocal<WriteRequestEx> sharedWriteRequest = new DefaultWriteRequestEx.ShareableWriteRequest();

    /**
     * Service properties starting with this prefix become JNDI environment entries with the prefix
     * removed, e.g. "env.java.naming.provider.url" becomes "java.naming.provider.url".
     */
    private static final String ENVIRONMENT_PREFIX = "env.";
    /**
     * Maps each acknowledge mode or scope property name to its partner, so injectDefaultProperties
     * defaults a mode/scope pair together or not at all.
     */
    private static final HashMap<String, JmsServiceProperty> PROPERTY_DEPENDENCIES;
    private QueueConfigurations queueConfigurations;
    private TopicConfigurations topicConfigurations;

    /**
     * getType() is called from these instance initializers during construction, before any
     * subclass constructor body runs, so an overriding getType must not depend on subclass fields.
     * The ERROR variant is thrown when the user set the property explicitly.
     */
    private final String MAX_PENDING_ACKS_ERROR;
    {
    	MAX_PENDING_ACKS_ERROR =
    			getType() + " service property maximum.pending.acknowledgments" +
    			" must be set to 1 because the JMS provider does not" +
    			"support individual message acknowledgment. Client applications must acknowledge each message received on a " +
    			"durable subscriber or queue on reception in order to receive further messages on that subscriber or queue. " +
    			"For more information, see the \"Troubleshoot JMS Integration\" topic in the documentation.";
    }

    /**
     * WARNING variant, logged when the limit was only defaulted and has been silently forced to 1.
     */
    private final String MAX_PENDING_ACKS_WARNING;
    {
    	MAX_PENDING_ACKS_WARNING =
    			getType() + " service property maximum.pending.acknowledgments" +
    			" has been set to 1 because the JMS provider does not support individual message acknowledgment. Client " +
    			"applications must acknowledge each message received on a durable subscriber or queue on reception in order to " +
    			"receive further messages on that subscriber or queue. For more information, see the " +
    			"\"Troubleshoot JMS Integration\" topic in the documentation.";
    }

    /**
     * Thrown from initHandler when durable.maximum.pending.acknowledgments was given explicitly
     * but durable acknowledgment scope is not per message.
     */
    private final String DURABLE_MAX_PENDING_ACKS_ERROR;
    {
    	DURABLE_MAX_PENDING_ACKS_ERROR =
    			getType() + " service property durable.maximum.pending.acknowledgments" +
    			" must be set to 1 because the JMS provider does not support individual" +
    			" message acknowledgment on durable subscribers. Client applications must acknowledge each message received" +
    			" on a durable subscriber on reception in order to receive further messages on that" +
    			" subscriber. For more information, see the \"Troubleshoot JMS Integration\" topic in the documentation.";
    }


    /**
     * Logged instead of the error above when the durable limit was defaulted and queues do support
     * per-message acknowledgment.
     */
    private final String DURABLE_MAX_PENDING_ACKS_WARNING;
    {
    	DURABLE_MAX_PENDING_ACKS_WARNING =
    			getType() + " service property durable.maximum.pending.acknowledgments" +
    			" has been set to 1 because the JMS provider does not support individual message" +
    			" acknowledgment on durable subscribers. Client applications must acknowledge each message received on a " +
    			"durable subscriber on reception in order to receive further messages on that subscriber. For more " +
    			"information, see the \"Troubleshoot JMS Integration\" topic in the documentation.";
    }

    /**
     * Thrown when queue.maximum.pending.acknowledgments was given explicitly but queue
     * acknowledgment scope is not per message.
     */
    private final String QUEUE_MAX_PENDING_ACKS_ERROR;
    {
    	QUEUE_MAX_PENDING_ACKS_ERROR =
    			getType() + " service property queue.maximum.pending.acknowledgments" +
    			" must be set to 1 because the JMS provider does not support individual message acknowledgment on queues. Client " +
    			"applications must acknowledge each message received on a queue on reception in order to receive further " +
    			"messages on that queue. For more information, see the \"Troubleshoot JMS Integration\" topic in the " +
    			"documentation.";
    }

    /**
     * Logged when the queue limit was defaulted and durable subscribers do support per-message
     * acknowledgment.
     */
    private final String QUEUE_MAX_PENDING_ACKS_WARNING;
    {
        QUEUE_MAX_PENDING_ACKS_WARNING =
        getType() + " service property queue.maximum.pending.acknowledgments" +
        		" has been set to 1 because the JMS provider does not provider does not support individual message acknowledgment. " +
        		"Client applications must acknowledge each message received on a queue on reception in order to receive further messages " +
        		"on that queue. For more information, see the \"Troubleshoot JMS Integration\" topic in the documentation.";
    }

    static {
        // Filled once at class load; the relation is symmetric, so looking up either member of a
        // pair yields the other.
        PROPERTY_DEPENDENCIES = new HashMap<>();
        PROPERTY_DEPENDENCIES.put(JmsServiceProperty.PROPERTY_DURABLE_ACKNOWLEDGE_MODE.getPropertyName(), JmsServiceProperty.PROPERTY_DURABLE_ACKNOWLEDGE_SCOPE);
        PROPERTY_DEPENDENCIES.put(JmsServiceProperty.PROPERTY_DURABLE_ACKNOWLEDGE_SCOPE.getPropertyName(), JmsServiceProperty.PROPERTY_DURABLE_ACKNOWLEDGE_MODE);
        PROPERTY_DEPENDENCIES.put(JmsServiceProperty.PROPERTY_QUEUE_ACKNOWLEDGE_MODE.getPropertyName(), JmsServiceProperty.PROPERTY_QUEUE_ACKNOWLEDGE_SCOPE);
        PROPERTY_DEPENDENCIES.put(JmsServiceProperty.PROPERTY_QUEUE_ACKNOWLEDGE_SCOPE.getPropertyName(), JmsServiceProperty.PROPERTY_QUEUE_ACKNOWLEDGE_MODE);
    }

    @Override
    public String getType() {
        // Also names the folder searched for provider default properties in loadProperties, and
        // prefixes every error and warning message.
        return "jms";
    }

    @Override
    public void init(ServiceContext context) throws Exception {
        Logger logger = context.getLogger();
        logger.trace("Initializing " + getType().toUpperCase() + " service");
        // Logs before delegating, so the trace marks the start even if super.init fails.
        super.init(context);
    }

    /*
     * Client side - initialize the connection handlers and processor pools
     */
    @Override
    protected IoHandler initClientHandler(ServiceContext serviceContext, IoHandler handler) throws Exception {
        // The property getters fall back to their defaults, so each count and delay has a value
        // even when not configured.
        ServiceProperties properties = serviceContext.getProperties();

        int connectionCount = PROPERTY_CONNECTION_COUNT.getIntProperty(properties);
        int reconnectDelay = PROPERTY_RECONNECT_DELAY.getIntProperty(properties);
        String connectionSecurityPrincipal = PROPERTY_CONNECTION_SECURITY_PRINCIPAL.getProperty(properties);
        String connectionSecurityCredentials = PROPERTY_CONNECTION_SECURITY_CREDENTIALS.getProperty(properties);
        String connectionSecurityKey = PROPERTY_CONNECTION_SECURITY_CREDENTIALS_KEY.getProperty(properties);

        // When a credentials key is configured, the configured credentials are treated as
        // ciphertext and replaced by their decrypted text; any failure, including a bad key,
        // surfaces as IllegalArgumentException with the cause attached.
        if (connectionSecurityKey != null) {
            try {
                SecretKey key = Crypto.createSecretKey(connectionSecurityKey.getBytes(StandardCharsets.UTF_8));
                byte[] credentials = Crypto.decryptDataWithSaltAndIterations(key,
                        connectionSecurityCredentials.getBytes(StandardCharsets.UTF_8));
                // From here on the plain text is what reaches the broadcast factory as its
                // passcode.
                connectionSecurityCredentials = new String(credentials, StandardCharsets.UTF_8);
            } catch (Exception e) {
                throw new IllegalArgumentException("Invalid encrypted credentials or invalid credentials key specified",
                        e);
            }
        }

        Logger logger = serviceContext.getLogger();
        if (logger.isTraceEnabled()) {
            logger.trace("{} = {}", PROPERTY_CONNECTION_COUNT, connectionCount);
            logger.trace("{} = {}secs", PROPERTY_RECONNECT_DELAY, reconnectDelay);
        }

        // Clamps the eager connection count to the number of I/O processors, e.g. 8 connections on
        // 4 processors becomes 4 with a warning.
        final int processorCount = serviceContext.getProcessorCount();
        if (connectionCount > processorCount) {
            connectionCount = processorCount;
            logger.warn("{} greater than I/O processor count, resetting to {}", PROPERTY_CONNECTION_COUNT,
                    connectionCount);
        }

        // Runs for each connector session the factories open; it only adds a logging filter, and
        // only when the "<service logger>.connect" logger has trace enabled at that moment.
        IoSessionInitializer<ConnectFuture> initializer = new IoSessionInitializer<ConnectFuture>() {

            @Override
            public void initializeSession(IoSession session, ConnectFuture future) {
                // get a local reference to service context
                ServiceContext serviceContext = getServiceContext();

                // The logger is looked up per session, so enabling trace at runtime affects
                // connections opened afterwards.
                String loggerName = serviceContext.getLogger().getName();
                String connectLoggerName = String.format("%s.connect", loggerName);
                Logger logger = LoggerFactory.getLogger(connectLoggerName);

                IoFilterChain filterChain = session.getFilterChain();

                if (logger.isTraceEnabled()) {
                    // The %s in the format is left for JmsLoggingFilter to fill in per session.
                    IoFilter logging = new JmsLoggingFilter(logger, serviceContext.getServiceType() + ";connect#%s");
                    filterChain.addLast("logging", logging);
                }
            }

        };

        // new logger for accept related activity, share for all connectors
        String loggerName = serviceContext.getLogger().getName();
        // One "<service logger>.accept" logger is shared by both factories and the ClientHandler.
        String acceptLoggerName = String.format("%s.accept", loggerName);
        Logger acceptLogger = LoggerFactory.getLogger(acceptLoggerName);

        // Client processors deliver their events to this handler, which forwards work to the eager
        // broadcast pool.
        BroadcastHandler broadcastHandler = new BroadcastHandler();

        // Only the broadcast factory receives the login and passcode; the client factory below
        // gets neither.
        AligningConnectionProcessorFactory broadcastProcessorFactory = new AligningConnectionProcessorFactory();
        broadcastProcessorFactory.setLogger(acceptLogger);
        broadcastProcessorFactory.setInitializer(initializer);
        broadcastProcessorFactory.setHandler(handler);
        broadcastProcessorFactory.setLogin(Utils.asByteBuffer(connectionSecurityPrincipal));
        broadcastProcessorFactory.setPasscode(Utils.asByteBuffer(connectionSecurityCredentials));
        broadcastProcessorFactory.setScheduler(getScheduler());
        broadcastProcessorFactory.setReconnectDelay(reconnectDelay);
        // Both factories read cluster context, configuration and topic configurations from the
        // base service at this point, so those must already be available when initClientHandler
        // runs.
        broadcastProcessorFactory.setClusterContext(getClusterContext());
        broadcastProcessorFactory.setConfiguration(getConfiguration());
        broadcastProcessorFactory.setTopicConfigurations(getTopicConfigurations());

        // The eager pool is sized to the clamped connectionCount; its connections are not opened
        // here but when start() calls start() on the pool.
        ConnectionProcessorPool broadcastProcessorPool =
                new ConnectionProcessorPool.EagerInitialization(broadcastProcessorFactory,
                        connectionCount,
                        getSchedulerProvider());
        broadcastHandler.setProcessorPool(broadcastProcessorPool);
        // Kept in a field so start() and destroy() can reach the pool.
        this.broadcastProcessorPool = broadcastProcessorPool;

        ClientHandler clientHandler = new ClientHandler(acceptLogger);

        ConnectionProcessorFactory clientProcessorFactory = new ConnectionProcessorFactory();
        clientProcessorFactory.setLogger(acceptLogger);
        clientProcessorFactory.setInitializer(initializer);
        // The client factory's handler is the broadcast handler wrapped in an adapter, linking the
        // two pools.
        clientProcessorFactory.setHandler(new JmsHandler.Adapter<>(broadcastHandler));
        clientProcessorFactory.setScheduler(getScheduler());
        clientProcessorFactory.setReconnectDelay(reconnectDelay);
        clientProcessorFactory.setClusterContext(getClusterContext());
        clientProcessorFactory.setConfiguration(getConfiguration());
        clientProcessorFactory.setTopicConfigurations(getTopicConfigurations());

        // The lazy pool takes no count; unlike the broadcast pool it is not sized from
        // connectionCount.
        ConnectionProcessorPool clientProcessorPool = new ConnectionProcessorPool.LazyInitialization(clientProcessorFactory);
        clientHandler.setProcessorPool(clientProcessorPool);
        this.clientProcessorPool = clientProcessorPool;

        // The returned adapter is the IoHandler the base class installs for client-side sessions.
        return new JmsHandler.Adapter<>(clientHandler);
    }

    /*
     * Server side - initialize the handlers that relate to the JMS messaging provider
     */
    @Override
    protected IoHandler initHandler(ServiceContext context) throws Exception {
        // Each "WasSet" flag starts true and is cleared when its property is absent, so the checks
        // below can tell an explicit value (error) from a default (warning).
        Boolean durableMaxPendingAckCountWasSet = true;
        Boolean queueMaxPendingAckCountWasSet = true;
        Boolean maxPendingAckCountWasSet = true;
        Boolean maxPendingAckCountWarningIssued = false;
        final Logger logger = context.getLogger();
        ServiceProperties properties = context.getProperties();
        // Built before the JNDI context because createInitialContext takes the queue
        // configurations as an argument.
        QueueConfigurationsImpl queueConfigurations =
                QueueConfigurationBuilder.build(properties, getQueueConfigurationFactory());

        Context initialContext = createInitialContext(properties, queueConfigurations, logger);
        ConnectionFactory connectionFactory = getConnectionFactory(initialContext, properties);
        properties = injectDefaultProperties(connectionFactory.getClass().getCanonicalName(), properties, logger);

        // Falls back to InitializationStrategy.NONE when the property is unset or its class cannot
        // be loaded; initialize() runs before any acknowledgment settings are read.
        InitializationStrategy initializationStrategy = loadStrategy(PROPERTY_INITIALIZATION_STRATEGY, InitializationStrategy.class, InitializationStrategy.NONE, properties, logger);
        initializationStrategy.initialize();

        String durableAckScope = PROPERTY_DURABLE_ACKNOWLEDGE_SCOPE.getProperty(properties);
        String queueAckScope = PROPERTY_QUEUE_ACKNOWLEDGE_SCOPE.getProperty(properties);
        if(PROPERTY_DURABLE_MAXIMUM_PENDING_ACKNOWLEDGMENTS.getProperty(properties) == null) {
        	durableMaxPendingAckCountWasSet = false;
        }

        if(PROPERTY_QUEUE_MAXIMUM_PENDING_ACKNOWLEDGMENTS.getProperty(properties) == null) {
        	queueMaxPendingAckCountWasSet = false;
        }

        // Uses getExplicitValue rather than getProperty, unlike the two checks above.
        if(PROPERTY_MAXIMUM_PENDING_ACKNOWLEDGMENTS.getExplicitValue(properties) == null) {
        	maxPendingAckCountWasSet = false;
        }

        // Durable and queue limits fall back to the general limit, e.g.
        // maximum.pending.acknowledgments=5 with neither specific property set makes both 5.
        int maxPendingAckCount = PROPERTY_MAXIMUM_PENDING_ACKNOWLEDGMENTS.getIntProperty(properties);
        durableMaxPendingAckCount = PROPERTY_DURABLE_MAXIMUM_PENDING_ACKNOWLEDGMENTS.getIntProperty(properties, maxPendingAckCount);
        queueMaxPendingAckCount = PROPERTY_QUEUE_MAXIMUM_PENDING_ACKNOWLEDGMENTS.getIntProperty(properties, maxPendingAckCount);

        // Only a scope of "message", in any letter case, counts as per-message acknowledgment; any
        // other scope or a null scope forces a limit of 1 below.
        boolean hasDurableIndividualAck = ("message".equalsIgnoreCase(durableAckScope));
        boolean hasQueueIndividualAck = ("message".equalsIgnoreCase(queueAckScope));

        // Trace with durable scope "session": if the durable limit was explicit and not 1, throw.
        // If it was defaulted and queue scope is "message", only warn. Otherwise, if the general
        // limit was explicit, throw the general error, else log the general warning once.
        if (!hasDurableIndividualAck && (durableMaxPendingAckCount != 1)) {
            // Forced to 1 before any throw, so the field holds a valid limit even on the warning
            // paths.
            durableMaxPendingAckCount = 1;
            if(durableMaxPendingAckCountWasSet) {
                throw new Exception(DURABLE_MAX_PENDING_ACKS_ERROR);
            } else {
                if(hasQueueIndividualAck) {
                    logger.warn(DURABLE_MAX_PENDING_ACKS_WARNING);
                } else {
                    if(maxPendingAckCountWasSet) {
                        throw new Exception(MAX_PENDING_ACKS_ERROR);
                    } else {
                        maxPendingAckCountWarningIssued = true;
                        logger.warn(MAX_PENDING_ACKS_WARNING);
                    }
                }
            }
        }

        // Mirrors the durable block for queues; maxPendingAckCountWarningIssued keeps the general
        // warning from being logged twice when both blocks reach it.
        if (!hasQueueIndividualAck && (queueMaxPendingAckCount != 1)) {
            queueMaxPendingAckCount = 1;
            if(queueMaxPendingAckCountWasSet) {
                throw new Exception(QUEUE_MAX_PENDING_ACKS_ERROR);
            } else {
                if(hasDurableIndividualAck) {
                    logger.warn(QUEUE_MAX_PENDING_ACKS_WARNING);
                } else {
                    if(!maxPendingAckCountWarningIssued) {
                        if(maxPendingAckCountWasSet) {
                            throw new Exception(MAX_PENDING_ACKS_ERROR);
                        } else {
                            maxPendingAckCountWarningIssued = true;
                            logger.warn(MAX_PENDING_ACKS_WARNING);
                        }
                    }
                }
            }
        }

        // The default queue configuration carries the resolved queue limit and is given to
        // applyDefaults for the configured queues.
        QueueConfigurationImpl defaultQueueConfiguration = getQueueConfigurationFactory().createQueueConfiguration(null);
        defaultQueueConfiguration.setMaximumPendingAcknowledgements(queueMaxPendingAckCount);
        queueConfigurations.applyDefaults(defaultQueueConfiguration);
        // Stored only now, after defaults are applied; getQueueConfigurations returns null before
        // this point.
        this.queueConfigurations = queueConfigurations;
        // Call subclass hook to apply default maximum pending acknowledgements
        applyDefaultQueueMaxPendingAcknowledgments(queueMaxPendingAckCount);

        sendSessionCount = PROPERTY_SEND_SESSION_COUNT.getIntProperty(properties);

        // Rejects zero and negatives, e.g. send.session.count=0 fails startup with the formatted
        // message.
        if (sendSessionCount <= 0) {
            throw new IllegalArgumentException(
                    String.format("Invalid value %d for service property send.session.count, must be a positive integer",
                            sendSessionCount));
        }

        // Must follow the code above, because createConnectionConfig reads the pending-ack fields
        // and sendSessionCount set earlier in this method.
        JmsConnectionConfig connectionConfig = createConnectionConfig(properties, logger, context);
        connectionConfig.setInitialContext(initialContext);
        connectionConfig.setClusterContext(getClusterContext());
        connectionConfig.setScheduler(getScheduler());
        connectionConfig.setConnectionFactory(connectionFactory);
        final String separator = PROPERTY_WILDCARD_SEPARATOR.getProperty(properties);
        final String wildcardAnyChild = PROPERTY_WILDCARD_ANY_CHILD.getProperty(properties);
        final String wildcardAnyDescendent = PROPERTY_WILDCARD_ANY_DESCENDENT.getProperty(properties);

        // The wildcard separator and the two wildcard tokens configure topic name parsing; the
        // name cache size comes from an internal system property rather than the service
        // properties.
        topicConfigurations = new TopicConfigurationsImpl(getConfiguration(),
                properties,
                new TopicNameAndMapFactoryImpl(separator, wildcardAnyChild, wildcardAnyDescendent, InternalSystemProperty.MAX_CACHED_TOPIC_NAMES.getIntProperty(getConfiguration())),
                logger);

        // Built once and shared by every connection through the handler set up below.
        NotificationsConfiguration notificationsConfiguration = NotificationsConfigurationBuilder.build(properties, logger);

        connectionConfig.setTopicConfigurations(topicConfigurations);
        connectionConfig.setQueueConfigurations(queueConfigurations);
        // Comes from an overridable hook; subclasses can replace the default
        // acknowledge-then-complete behaviour.
        connectionConfig.setAcknowledgeStrategy(getAcknowledgeStrategy());

        // The connection factory is given both inside the config and directly to the wrapper.
        JmsConnectionFactoryImpl connectionFactoryImpl = new JmsConnectionFactoryImpl(connectionConfig);
        connectionFactoryImpl.setConnectionFactory(connectionFactory);

        if (logger.isDebugEnabled()) {
            logger.debug("connectionFactory = {}", connectionFactory.getClass().getName());
            logger.debug("topicFormat = {}", connectionConfig.getTopicFormat());
            logger.debug("queueFormat = {}", connectionConfig.getQueueFormat());
            logger.debug("topicSessionCount = {}", connectionConfig.getTopicSessionCount());
            logger.debug("sendSessionCount = {}", connectionConfig.getSendSessionCount());
            logger.debug("durableAcknowledgeMode = {}", connectionConfig.getDurableAcknowledgeMode());
            logger.debug("queueAcknowledgeMode = {}", connectionConfig.getQueueAcknowledgeMode());
            logger.debug("anonymous.clientid.pattern", connectionConfig.getAnonymousClientidPattern());
            logger.debug("workarounds = {}", connectionConfig.getWorkarounds());
            logger.trace("Initializing JMS environment");
        }

        // The handler takes its acknowledge and consumer strategies from the config, so handler
        // and connections share the same strategy instances.
        StompJmsHandler handler = createHandler(logger);
        handler.setConnectionFactory(connectionFactoryImpl);
        handler.setAcknowledgeStrategy(connectionConfig.getAcknowledgeStrategy());
        handler.setConsumerStrategy(connectionConfig.getConsumerStrategy());
        handler.setNotificationsConfiguration(notificationsConfiguration);
        handler.setTopicConfigurations(topicConfigurations);
        // The adapter is what the base class installs as the server-side IoHandler.
        return new JmsHandler.Adapter<>(handler);
    }

    @Override
    protected void initializeClientFilters(IoSession session) {
        // Must run first: the filters below are placed relative to "validator", "authentication"
        // or "credentials", which must already be in the chain for addAfter to find them.
        super.initializeClientFilters(session);

        IoFilterChain filterChain = session.getFilterChain();

        CommandFilter<IoSessionEx> command = new CommandFilter<>();
        // Builds the chain validator → command → tempdest → subscription (→ send), each placed
        // directly after the previous name.
        filterChain.addAfter("validator", "command", new JmsFilter.Adapter<>(command));

        TempDestinationFilter<IoSessionEx> tempDest = new TempDestinationFilter<>();
        filterChain.addAfter("command", "tempdest", new JmsFilter.Adapter<>(tempDest));

        QueueConfigurations queueConfigurations = getQueueConfigurations();
        SubscriptionFilter<IoSessionEx> subscription = new SubscriptionFilter<>(sharedWriteRequest);
        subscription.setLogger(getAcceptLogger());
        subscription.setQueueConfigurations(queueConfigurations);
        subscription.setTopicConfigurations(getTopicConfigurations());
        filterChain.addAfter("tempdest", "subscription", new JmsFilter.Adapter<>(subscription));

        // The property-based routing filter is added only when at least one queue configuration
        // exists; with none, or before initHandler has run, it is left out.
        if (queueConfigurations != null && queueConfigurations.getQueueConfigurations().size() > 0) {
            SendPropertyBasedRoutingFilter<IoSessionEx> send = new SendPropertyBasedRoutingFilter<>();
            send.setQueueConfigurations(queueConfigurations);
            filterChain.addAfter("subscription", "send", new JmsFilter.Adapter<>(send));
        }

        // The throttle is placed after "authentication" when that filter exists and after
        // "credentials" otherwise.
        String addAfterFilter = filterChain.contains("authentication") ? "authentication" : "credentials";
        SendThrottleFilter<IoSessionEx> throttle = new SendThrottleFilter<>();
        // The pending-send limit comes from the base service.
        throttle.setMaxPendingSendCount(getMaxPendingSendsCount());
        filterChain.addAfter(addAfterFilter, "throttle", new JmsFilter.Adapter<>(throttle));

        TransactionFilter<IoSessionEx> transaction = new TransactionFilter<>();
        transaction.setScheduler(getScheduler());
        filterChain.addAfter("throttle", "transaction", new JmsFilter.Adapter<>(transaction));

        IdentifierFilter identifier = new IdentifierFilter();
        // Appended at the tail in this order, so identifier precedes recovery, and sendSession
        // comes after both.
        filterChain.addLast("identifier", new JmsFilter.Adapter<>(identifier));

        RecoveryFilter<IoSessionEx> recovery = new RecoveryFilter<>();
        filterChain.addLast("recovery", new JmsFilter.Adapter<>(recovery));

        if (sendSessionCount > 0) {
            // Each session gets its own filter sized by the send session count fixed in
            // initHandler.
            SendSessionFilter<IoSessionEx> sendSession = new SendSessionFilter<>(sendSessionCount);
            filterChain.addLast("sendSession", new JmsFilter.Adapter<>(sendSession));
        }
    }
    /**
     * @param properties the service properties
     * @param logger the logger
     */
    protected javax.naming.Context createInitialContext(ServiceProperties properties,
            QueueConfigurations queueConfigurations,
            Logger logger) throws Exception {
        PROPERTY_INITIAL_CONTEXT_FACTORY.getRequiredProperty(properties);
        Hashtable<String, String> environment = new Hashtable<>();

        String contextSecurityKey = PROPERTY_CONTEXT_SECURITY_CREDENTIALS_KEY.getProperty(properties);

        // Walks every simple property name; only "env."-prefixed ones are copied, with the prefix
        // stripped, into the JNDI environment.
        for (String name : properties.simplePropertyNames()) {
            if (name.startsWith(ENVIRONMENT_PREFIX)) {
                String propertyValue = properties.get(name);
                String propertyName = name.substring(ENVIRONMENT_PREFIX.length());

                // Only java.naming.security.credentials is decrypted, and only when a context
                // credentials key is configured; the decrypted byte array is zeroed once it has
                // been turned into a String.
                if (contextSecurityKey != null && propertyName.equals("java.naming.security.credentials")) {
                    try {
                        SecretKey key = Crypto.createSecretKey(contextSecurityKey.getBytes(StandardCharsets.UTF_8));
                        byte[] credentials = Crypto.decryptDataWithSaltAndIterations(key,
                                propertyValue.getBytes(StandardCharsets.UTF_8));
                        propertyValue = new String(credentials, StandardCharsets.UTF_8);
                        Arrays.fill(credentials, (byte) 0);
                    } catch (Exception e) {
                        throw new IllegalArgumentException("Invalid encrypted credentials or invalid context.security.credentials.key specified", e);
                    }
                }
                // Excludes the entry whose full name equals the context credentials key property,
                // so the key itself is not placed in the JNDI environment.
                if (!name.equals(PROPERTY_CONTEXT_SECURITY_CREDENTIALS_KEY.getPropertyName())) {
                    environment.put(propertyName, propertyValue);
                }

                if (logger.isTraceEnabled()) {
                    // Any entry whose name contains "credentials" is masked in trace output.
                    if (propertyName.contains("credentials")) {
                        logger.trace("{} = {}", propertyName, "*************");
                    } else {
                        logger.trace("{} = {}", propertyName, propertyValue);
                    }
                }
            }
        }

        // InitialContext does not keep a reference to the table passed in, so clearing it
        // afterwards leaves the context's environment unchanged.
        InitialContext context = new InitialContext(environment);

        environment.clear();

        return context;
    }

    protected StompJmsHandler createHandler(Logger logger) {
        // Overridable factory so subclasses can supply a different StompJmsHandler.
        StompJmsHandler handler = new StompJmsHandler(logger);
        return handler;
    }

    protected ConnectionFactory getConnectionFactory(Context initialContext, ServiceProperties properties)
            throws NamingException {
        // The lookup name is a required property; JmsUtils.lookup returns the JNDI object typed as
        // ConnectionFactory.
        String connectionFactoryName = PROPERTY_CONNECTION_FACTORY_NAME.getRequiredProperty(properties);
        return JmsUtils.lookup(initialContext, ConnectionFactory.class, connectionFactoryName);
    }

    protected JmsSubscriberFactory getJmsSubscriberFactory() {
        // Returns a shared instance, so all connections use the same subscriber factory.
        return JmsSubscriberFactoryImpl.getInstance();
    }

    protected BiPredicate<Message, Message> getMessageComparer() {
        // Two messages match when their JMS message IDs are equal; through Objects.equals, two
        // null IDs also match.
        return (Message m1, Message m2) -> Objects.equals(JmsUtils.getJMSMessageID(m1), JmsUtils.getJMSMessageID(m2));
    }

    protected QueueConfigurationFactory getQueueConfigurationFactory() {
        // Returns a fresh factory on each call; initHandler calls it twice, once for building and
        // once for the default queue configuration.
        return new DefaultQueueConfigurationFactory();
    }

    private static long getInactivityTimeoutMillis(ServiceContext context, Logger logger) {
        // The ws inactivity timeout option must be present, since unboxing a missing Long throws
        // NullPointerException.
        return (Long) context.getAcceptOptionsContext().asOptionsMap()
                .get("ws." + WsResourceAddress.INACTIVITY_TIMEOUT.name());
    }

    JmsConnectionConfig createConnectionConfig(ServiceProperties properties, Logger logger, ServiceContext context) throws Exception {
        // The strategy name is upper-cased before valueOf, so "context" matches CONTEXT; unknown
        // names throw IllegalArgumentException.
        JmsConnectionConfig.DestinationStrategy destinationStrategy =
                JmsConnectionConfig.DestinationStrategy.valueOf(PROPERTY_DESTINATION_STRATEGY.getProperty(properties).toUpperCase());

        // Topic and queue formats are required only under the CONTEXT strategy; under any other
        // strategy both stay null.
        String topicFormat = destinationStrategy == JmsConnectionConfig.DestinationStrategy.CONTEXT ?
                PROPERTY_TOPIC_FORMAT.getRequiredProperty(properties) : null;
                String queueFormat = destinationStrategy == JmsConnectionConfig.DestinationStrategy.CONTEXT ?
                        PROPERTY_QUEUE_FORMAT.getRequiredProperty(properties) : null;

                String queueAckModeProperty = PROPERTY_QUEUE_ACKNOWLEDGE_MODE.getProperty(properties);
                String queueAckScopeProperty = PROPERTY_QUEUE_ACKNOWLEDGE_SCOPE.getProperty(properties);
                JmsConnectionConfig.AcknowledgeMode queueAcknowledgeMode = loadAcknowledgeMode(PROPERTY_QUEUE_ACKNOWLEDGE_MODE, queueAckModeProperty, PROPERTY_QUEUE_ACKNOWLEDGE_SCOPE, queueAckScopeProperty, logger);

                String queueRedeliveryScopeProperty = PROPERTY_QUEUE_REDELIVERY_SCOPE.getProperty(properties);
                JmsConnectionConfig.RedeliveryScope queueRedeliveryScope = null;
                try {
                    // An unparsable scope is logged and rethrown as IllegalArgumentException
                    // listing every permitted RedeliveryScope value.
                    queueRedeliveryScope = JmsConnectionConfig.RedeliveryScope.parse(queueRedeliveryScopeProperty);
                } catch (IllegalArgumentException e) {
                    String message = String.format("Unsupported value \"%s\" for %s service property %s, permitted values are %s",
                            queueRedeliveryScopeProperty, getType(), PROPERTY_QUEUE_REDELIVERY_SCOPE,
                            Arrays.toString(JmsConnectionConfig.RedeliveryScope.values()));
                    logger.warn(message);
                    throw new IllegalArgumentException(message, e);
                }

                String durableAckModeProperty = PROPERTY_DURABLE_ACKNOWLEDGE_MODE.getProperty(properties);
                String durableAckScopeProperty = PROPERTY_DURABLE_ACKNOWLEDGE_SCOPE.getProperty(properties);
                JmsConnectionConfig.AcknowledgeMode durableAcknowledgeMode = loadAcknowledgeMode(PROPERTY_DURABLE_ACKNOWLEDGE_MODE, durableAckModeProperty, PROPERTY_DURABLE_ACKNOWLEDGE_SCOPE, durableAckScopeProperty, logger);

                String durableRedeliveryScopeProperty = PROPERTY_DURABLE_REDELIVERY_SCOPE.getProperty(properties);
                JmsConnectionConfig.RedeliveryScope durableRedeliveryScope = null;
                try {
                    durableRedeliveryScope = JmsConnectionConfig.RedeliveryScope.parse(durableRedeliveryScopeProperty);
                } catch (IllegalArgumentException e) {
                    String message = String.format("Unsupported value \"%s\" for %s service property %s, permitted values are %s",
                            durableRedeliveryScopeProperty, getType(), PROPERTY_DURABLE_REDELIVERY_SCOPE,
                            Arrays.toString(JmsConnectionConfig.RedeliveryScope.values()));
                    logger.warn(message);
                    throw new IllegalArgumentException(message, e);
                }

                // Each flag is false (include) when the property is absent, true only for
                // "exclude".
                boolean excludeJmsxProperties = parseMessagePropertiesExcludeProperty(PROPERTY_JMSX_DEFINED_PROPERTIES, PROPERTY_JMSX_DEFINED_PROPERTIES.getProperty(properties), logger);
                boolean excludeProviderProperties = parseMessagePropertiesExcludeProperty(PROPERTY_PROVIDER_SPECIFIC_PROPERTIES, PROPERTY_PROVIDER_SPECIFIC_PROPERTIES.getProperty(properties), logger);
                boolean excludeExpiration = parseMessagePropertiesExcludeProperty(PROPERTY_MESSAGE_HEADER_EXPIRATION, PROPERTY_MESSAGE_HEADER_EXPIRATION.getProperty(properties), logger);
                boolean excludeMessageID = parseMessagePropertiesExcludeProperty(PROPERTY_MESSAGE_HEADER_MESSAGE_ID, PROPERTY_MESSAGE_HEADER_MESSAGE_ID.getProperty(properties), logger);
                boolean excludeTimestamp = parseMessagePropertiesExcludeProperty(PROPERTY_MESSAGE_HEADER_TIMESTAMP, PROPERTY_MESSAGE_HEADER_TIMESTAMP.getProperty(properties), logger);

                // A nack strategy that can nack a message overrides the configured redelivery
                // scope with CONSUMER, whatever was parsed above.
                NackStrategy durableNackStrategy = loadStrategy(PROPERTY_DURABLE_NACK_STRATEGY, NackStrategy.class, NackStrategy.NONE, properties, logger);
                if (durableNackStrategy.canNackMessage()) {
                    durableRedeliveryScope = JmsConnectionConfig.RedeliveryScope.CONSUMER;
                }
                NackStrategy queueNackStrategy = loadStrategy(PROPERTY_QUEUE_NACK_STRATEGY, NackStrategy.class, NackStrategy.NONE, properties, logger);
                if (queueNackStrategy.canNackMessage()) {
                    queueRedeliveryScope = JmsConnectionConfig.RedeliveryScope.CONSUMER;
                }

                // This overload has no default, so a missing or unloadable class yields null and
                // the DefaultConsumerStrategy is used.
                ConsumerStrategy consumerStrategy = loadStrategy(PROPERTY_CONSUMER_STRATEGY, ConsumerStrategy.class, properties, logger);
                if (consumerStrategy == null) {
                    consumerStrategy = new DefaultConsumerStrategy(logger);
                }

                int sendErrorDelay = PROPERTY_SEND_ERROR_DELAY.getIntProperty(properties);
                int queueSessionCount = PROPERTY_QUEUE_SESSION_COUNT.getIntProperty(properties);
                int sendSessionBacklog = PROPERTY_SEND_SESSION_BACKLOG.getIntProperty(properties);
                int sendTransactionSize = PROPERTY_SEND_TRANSACTION_SIZE.getIntProperty(properties);
                int topicSessionCount = PROPERTY_TOPIC_SESSION_COUNT.getIntProperty(properties);
                String topicNamePrefix = PROPERTY_TOPIC_NAME_PREFIX.getProperty(properties);
                int workaround = PROPERTY_WORKAROUND.getIntProperty(properties);
                String anonymousClientidPattern = PROPERTY_ANONYMOUS_CLIENTID_PATTERN.getProperty(properties);

                // The workaround property is an integer bitmask, decoded into workaround flags by
                // JmsWorkaround.parseMask.
                JmsConnectionConfig connectionConfig = new JmsConnectionConfig(JmsWorkaround.parseMask(workaround));
                connectionConfig.setLogger(logger);
                connectionConfig.setTopicFormat(topicFormat);
                connectionConfig.setQueueFormat(queueFormat);
                // Acknowledge modes are set only when configured, otherwise the config keeps its
                // constructor defaults.
                if (durableAcknowledgeMode != null) {
                    connectionConfig.setDurableAcknowledgeMode(durableAcknowledgeMode);
                }
                if (queueAcknowledgeMode != null) {
                    connectionConfig.setQueueAcknowledgeMode(queueAcknowledgeMode);
                }

                // An explicit retry timeout is parsed as a time interval in milliseconds;
                // otherwise the cleanup timeout is twice the ws inactivity timeout, e.g. 30000 ms
                // becomes 60000 ms.
                String durableSubscribeRetryTimeOut = PROPERTY_DURABLE_RETRY_TIMEOUT.getProperty(properties);
                if (durableSubscribeRetryTimeOut != null) {
                    connectionConfig.setDurableSubscriptionCleanupTimeoutMillis(Utils.parseTimeInterval(durableSubscribeRetryTimeOut, TimeUnit.MILLISECONDS));
                } else {
                    connectionConfig.setDurableSubscriptionCleanupTimeoutMillis(2 * getInactivityTimeoutMillis(context, logger));
                }

                connectionConfig.setExcludeJmsxProperties(excludeJmsxProperties);
                connectionConfig.setExcludeProviderProperties(excludeProviderProperties);
                connectionConfig.setDurableNackStrategy(durableNackStrategy);
                connectionConfig.setQueueNackStrategy(queueNackStrategy);
                // These two values, and sendSessionCount below, are the fields resolved in
                // initHandler; calling this method before them would copy stale values.
                connectionConfig.setDurableMaximumPendingAcknowledgments(durableMaxPendingAckCount);
                connectionConfig.setQueueMaximumPendingAcknowledgments(queueMaxPendingAckCount);
                connectionConfig.setConsumerStrategy(consumerStrategy);
                connectionConfig.setDestinationStrategy(destinationStrategy);
                connectionConfig.setQueueSessionCount(queueSessionCount);
                connectionConfig.setSendSessionBacklog(sendSessionBacklog);
                connectionConfig.setSendSessionCount(sendSessionCount);
                connectionConfig.setSendTransactionSize(sendTransactionSize);
                connectionConfig.setTopicNamePrefix(topicNamePrefix);
                connectionConfig.setTopicSessionCount(topicSessionCount);
                connectionConfig.setDurableRedeliveryScope(durableRedeliveryScope);
                connectionConfig.setQueueRedeliveryScope(queueRedeliveryScope);
                connectionConfig.setAnonymousClientidPattern(anonymousClientidPattern);
                connectionConfig.setSendErrorDelay(sendErrorDelay);
                connectionConfig.setExcludeExpiration(excludeExpiration);
                connectionConfig.setExcludeMessageID(excludeMessageID);
                connectionConfig.setExcludeTimestamp(excludeTimestamp);
                // Both come from overridable hooks, so subclasses can change how subscribers are
                // created and how messages are matched.
                connectionConfig.setSubscriberFactory(getJmsSubscriberFactory());
                connectionConfig.setMessageComparer(getMessageComparer());

                return connectionConfig;
    }

    JmsConnectionConfig.AcknowledgeMode loadAcknowledgeMode(JmsServiceProperty modeProperty, String modePropertyValue, JmsServiceProperty scopeProperty, String scopePropertyValue, Logger logger) throws Exception {
        // Mode and scope must be given together, e.g. a mode with no scope throws "Either none or
        // both"; when both are absent the result is null.
        if (modePropertyValue == null && scopePropertyValue == null) {
            return null;
        }
        if (modePropertyValue == null || scopePropertyValue == null) {
            String message = String.format("Either none or both of %s service properties %s and %s must be specified",
                    getType(), modeProperty, scopeProperty);
            throw new IllegalArgumentException(message);
        }

        int mode = 2; // Session.CLIENT_ACKNOWLEDGE
        JmsConnectionConfig.AcknowledgeScope scope = null;
        try {
            // The scope is parsed before the mode, so a bad scope is reported even when the mode
            // is also bad.
            scope = JmsConnectionConfig.AcknowledgeScope.parse(scopePropertyValue);
        } catch (IllegalArgumentException e) {
            String message = String.format("Unsupported value \"%s\" for %s service property %s, permitted values are %s",
                    scopePropertyValue, getType(), scopeProperty,
                    Arrays.toString(JmsConnectionConfig.AcknowledgeScope.values()));
            logger.warn(message);
            throw new IllegalArgumentException(message, e);
        }

        try {
            // Utils.loadStaticInt resolves the configured mode value to an int; on failure a
            // warning is logged and the original exception is rethrown unchanged.
            mode = Utils.loadStaticInt(modePropertyValue);
        } catch (Exception e) {
            logger.warn(String.format("Unable to load %s, please check %s service property %s", modePropertyValue, getType(), modeProperty));
            throw e;
        }

        return new JmsConnectionConfig.AcknowledgeMode(mode, scope);
    }

    private <T, D extends T> T loadStrategy(JmsServiceProperty property, Class<T> strategyType, D defaultStrategy, ServiceProperties properties, Logger logger) {
        T result = loadStrategy(property, strategyType, properties, logger);
        // Falls back to the given default when the property is unset or the class could not be
        // loaded.
        return result == null ? defaultStrategy : result;
    }

    /**
     * Loads the named class and creates it with its no-argument constructor; any failure is logged
     * as a warning and yields null rather than an exception. The final cast is unchecked, so a
     * class of the wrong type is not detected inside this method.
     */
    private <T, D extends T> T loadStrategy(JmsServiceProperty property, Class<T> strategyType, ServiceProperties properties, Logger logger) {
        String propertyValue = property.getProperty(properties);
        Object result = null;
        if (propertyValue != null) {
            try {
                Class<?> clazz = Utils.loadClass(propertyValue);
                result = clazz.newInstance();
            } catch (Exception e) {
                logger.warn(String.format("Unable to load %s, please check %s service property \"%s\"", propertyValue, getType(), property));
            }
        }
        return (T)result;

    }

    ServiceProperties injectDefaultProperties(String className, ServiceProperties properties, Logger logger) {
        // Defaults are looked up by the connection factory's class name, so each JMS provider can
        // ship its own defaults.
        Properties defaults = loadProperties(className, logger);
        // Invalid default ack pairs are dropped before merging, so a broken default resource
        // cannot stop startup.
        clearUnloadableAckModeDefaults(defaults, properties, logger, PROPERTY_DURABLE_ACKNOWLEDGE_MODE, PROPERTY_DURABLE_ACKNOWLEDGE_SCOPE);
        clearUnloadableAckModeDefaults(defaults, properties, logger, PROPERTY_QUEUE_ACKNOWLEDGE_MODE, PROPERTY_QUEUE_ACKNOWLEDGE_SCOPE);
        // A default is applied only when the property is unset and its partner, if any, is unset
        // too; applying it also writes the partner's default. E.g. if the user sets only durable
        // scope, neither durable default is applied, and loadAcknowledgeMode later rejects the
        // half-set pair.
        for (Map.Entry<Object, Object> e : defaults.entrySet()) {
            String propertyName = e.getKey().toString();
            JmsServiceProperty peer = PROPERTY_DEPENDENCIES.get(propertyName);
            if (properties.get(e.getKey().toString()) == null && (peer == null || properties.get(peer.getPropertyName()) == null)) {
                properties.put(e.getKey().toString(), e.getValue().toString());
                if (peer != null) {
                    properties.put(peer.getPropertyName(), defaults.getProperty(peer.getPropertyName()));
                }
            }
        }
        // The same properties object is modified in place and returned.
        return properties;
    }

    private Properties loadProperties(String fileName, Logger logger) {
        final String packageName = Gateway.class.getPackage().getName();
        final ClassLoader classLoader = Thread.currentThread().getContextClassLoader();

        // E.g. for factory class x.y.Factory this looks for
        // META-INF/services/org/welnetia/gateway/server/services/properties/jms/x.y.Factory on the
        // context class loader.
        final String resourceName = "META-INF/services/" + packageName.replace('.', '/') + "/services/properties/" + getType() + "/" + fileName;
        URL resource = classLoader.getResource(resourceName);
        Properties properties = new Properties();
        if (resource != null) {
            try {
                properties.load(resource.openStream());
            } catch (IOException e) {
                logger.debug(String.format("Unable to load %s service default properties from %s", getType(), resourceName));
            }
        } else {
            int idx = fileName.lastIndexOf('.');
            if (idx != -1) {
                properties = loadProperties(fileName.substring(0, idx), logger);
            }
        }
        return properties;
    }

    private boolean parseMessagePropertiesExcludeProperty(JmsServiceProperty propertyName, String propertyValue, Logger logger) {
        boolean excluded = false;
        // Null means include; the comparison is case-sensitive, so "Exclude" is rejected with an
        // IllegalArgumentException naming both permitted values.
        if (propertyValue != null) {
            if (propertyValue.equals("exclude")) {
                excluded = true;
            } else if (!propertyValue.equals("include")) {
                String message = String.format("Unsupported value \"%s\" for %s service property %s, permitted values are %s",
                        propertyValue, getType(), propertyName, "\"include\", \"exclude\"");
                logger.warn(message);
                throw new IllegalArgumentException(message);
            }
        }
        return excluded;
    }

    @Override
    public void start() throws Exception {
        // The broadcast pool starts before the client pool and before the base service starts;
        // both pools must already exist, so initClientHandler has to have run.
        broadcastProcessorPool.start();
        clientProcessorPool.start();
        super.start();
    }

    @Override
    public void stop() throws Exception {
        super.stop();
    }

    @Override
    public void quiesce() throws Exception {
        super.quiesce();
    }

    @Override
    public void destroy() throws Exception {
        // Null checks cover a destroy after an init that failed before the pools were created;
        // pools are disposed before the base service is destroyed.
        if (clientProcessorPool != null) {
            clientProcessorPool.dispose();
        }
        if (broadcastProcessorPool != null) {
            broadcastProcessorPool.dispose();
        }
        super.destroy();
    }

    /**
     * Called from initHandler with the resolved queue pending-ack limit; this class does nothing
     * with it.
     */
    protected void applyDefaultQueueMaxPendingAcknowledgments(int maximumPendingAcknowledgments) {
        // no-op, hook for subclass
    }

    @Override
    protected ClientIdStrategy getClientIdStrategy(String clientDurableNameFormat) {
        // Builds a client id strategy from the durable name format given by the base class.
        return ClientIdStrategy.create(clientDurableNameFormat);
    }

    @Override
    protected QueueConfigurations getQueueConfigurations() {
        // Null until initHandler assigns it.
        return queueConfigurations;
    }

    /**
     * Checks provider defaults only when the user set neither mode nor scope, since otherwise the
     * defaults would not be applied anyway.
     */
    private void clearUnloadableAckModeDefaults(Properties defaults, ServiceProperties properties, Logger logger,
            JmsServiceProperty modeProperty, JmsServiceProperty scopeProperty) {
        String ackModeProperty = modeProperty.getProperty(properties);
        String ackScopeProperty = scopeProperty.getProperty(properties);
        if(ackModeProperty == null && ackScopeProperty == null) {
            String mode = defaults.getProperty(modeProperty.getPropertyName());
            String scope = defaults.getProperty(scopeProperty.getPropertyName());
            // With no default mode nothing is validated, even if a default scope exists.
            if(mode != null) {
                try {
                    // The result is discarded; the call only tests that the default pair loads,
                    // e.g. a missing default scope or an unknown mode throws.
                    loadAcknowledgeMode(modeProperty, mode, scopeProperty, scope, logger);
                } catch(Exception e) {
                    logger.warn(String.format("Exception loading default properties from resource file: " + e.toString()));
                    // Both members of the pair are removed together so injectDefaultProperties
                    // never applies half a pair.
                    defaults.remove(modeProperty.getPropertyName());
                    defaults.remove(scopeProperty.getPropertyName());
                }
            }
        }
    }

    @Override
    protected TopicConfigurations getTopicConfigurations() {
        // Null until initHandler builds it.
        return this.topicConfigurations;
    }

    /**
     * Package-private read of the resolved durable limit; valid only after initHandler.
     */
    int getDurableMaxPendingAckCount() {
        return durableMaxPendingAckCount;
    }

    protected int getQueueMaxPendingAckCount() {
        return queueMaxPendingAckCount;
    }

    protected AcknowledgeStrategy getAcknowledgeStrategy() {
        // Acknowledges each message and then reports completion on the calling thread; if
        // acknowledge throws JMSException, completed() is not called and the exception propagates.
        return new AcknowledgeStrategy() {
            @Override
            public void acknowledge(MessageConsumer consumer, Message message, AcknowledgeStrategy.Completed completed)
                    throws JMSException {
                message.acknowledge();
                completed.completed();
            }
        };
    }
}
