/*
 * Runs the gateway's Redis-backed STOMP-to-JMS service. It builds a JNDI InitialContext that
 * points the Redis JMS driver at the first configured connect URI, looks up its ConnectionFactory,
 * and wraps it in a StompJmsHandler configured from service properties and per-class default
 * property files. Client connections come from a lazily built client processor pool whose
 * processors use a BroadcastHandler backed by a second, broadcast pool, and every accepted session
 * gets a fixed chain of JMS filters. initHandler sets topicConfigurations and, through
 * createConnectionConfig, sendSessionCount; initClientHandler and initializeClientFilters read
 * those fields, so they see null or zero if they run earlier.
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
import com.welnetia.gateway.jms.server.service.jms.handler.JmsConnectionConfig;
import com.welnetia.gateway.jms.server.service.jms.handler.JmsConnectionFactoryImpl;
import com.welnetia.gateway.jms.server.service.jms.handler.JmsSubscriberFactoryImpl;
import com.welnetia.gateway.jms.server.service.jms.handler.JmsWorkaround;
import com.welnetia.gateway.jms.server.service.jms.handler.StompJmsHandler;
import com.welnetia.gateway.jms.server.service.jms.handler.strategies.ConsumerStrategy;
import com.welnetia.gateway.jms.server.service.jms.handler.strategies.InitializationStrategy;
import com.welnetia.gateway.jms.server.service.jms.handler.strategies.OptimizedConsumerStrategy;
import com.welnetia.gateway.jms.server.service.redis.TopicNameAndMapFactoryImpl;
import com.welnetia.gateway.jms.server.util.ClientIdStrategy;
import com.welnetia.gateway.jms.server.util.JmsFilter;
import com.welnetia.gateway.jms.server.util.JmsHandler;
import com.welnetia.gateway.jms.server.util.JmsLoggingFilter;
import com.welnetia.gateway.jms.server.util.JmsUtils;
import com.welnetia.gateway.license.Crypto;
import com.welnetia.gateway.util.feature.EarlyAccessFeatures;

import java.io.IOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.crypto.SecretKey;
import javax.jms.ConnectionFactory;
import javax.naming.InitialContext;

import org.apache.mina.core.filterchain.IoFilter;
import org.apache.mina.core.filterchain.IoFilterChain;
import org.apache.mina.core.future.ConnectFuture;
import org.apache.mina.core.service.IoHandler;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.core.session.IoSessionInitializer;
import org.welnetia.gateway.server.Gateway;
import org.welnetia.gateway.server.Launcher;
import org.welnetia.gateway.service.ServiceContext;
import org.welnetia.gateway.service.ServiceProperties;
import org.welnetia.gateway.util.Utils;
import org.welnetia.mina.core.session.IoSessionEx;
import org.welnetia.mina.core.write.DefaultWriteRequestEx;
import org.welnetia.mina.core.write.WriteRequestEx;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Redis service implementation using Gateway API
 */
public class RedisService extends AbstractStompService {

    
    /**
     * Pool for client-side connection processors, assigned in initClientHandler; start() uses it
     * without a null check, so initClientHandler must have run first.
     */
    private ConnectionProcessorPool clientProcessorPool;
    /**
     * Pool built from the broadcast processor factory with the capped connection count; start()
     * starts it before the client pool.
     */
    private ConnectionProcessorPool broadcastProcessorPool;
    
    private static final String SERVICE_TYPE = "redis";
    
    private static final String PROPERTY_INITIAL_CONTEXT_FACTORY_VALUE = 
            "com.welnetia.gateway.jms.driver.redis.JmsInitialContextFactory";
    
    /**
     * Consulted by injectDefaultProperties: a default whose name maps to a peer property is
     * injected only when neither is set, and then both are injected together.
     */
    private static final HashMap<String, JmsServiceProperty> PROPERTY_DEPENDENCIES =
            new HashMap<String, JmsServiceProperty>();

    /**
     * Built in initHandler; until then getTopicConfigurations() returns null to any caller,
     * including the processor factories and the subscription filter.
     */
    private TopicConfigurations topicConfigurations;
    /**
     * Set as a side effect of createConnectionConfig and read later by initializeClientFilters,
     * which adds the sendSession filter only when it is above zero.
     */
    private int sendSessionCount;
    
    /**
     * One write request per thread, handed to every SubscriptionFilter this service creates, so
     * sessions on the same thread reuse one instance.
     */
    private final ThreadLocal<WriteRequestEx> sharedWriteRequest =
            new DefaultWriteRequestEx.ShareableWriteRequest();
    
    @Override
    public String getType() {
        return SERVICE_TYPE;
    }
    
    @Override
    public void init(ServiceContext context) throws Exception {
        Logger logger = context.getLogger();
        logger.trace("Initializing Redis service");
        
        // Check betaflag
        EarlyAccessFeatures.REDIS_SERVICE.assertEnabled(getConfiguration(), Launcher.getGatewayStartupLogger());
        
        // Base initialization runs only after the early-access check above, so the base service is
        // never set up before that check.
        super.init(context);
    }
    
    @Override
    protected IoHandler initClientHandler(ServiceContext serviceContext, IoHandler handler) throws Exception {
        ServiceProperties properties = serviceContext.getProperties();

        // Both values come from the service properties; connectionCount may be lowered below to
        // fit the I/O processor count.
        int connectionCount = JmsServiceProperty.PROPERTY_CONNECTION_COUNT.getIntProperty(properties);
        int reconnectDelay = JmsServiceProperty.PROPERTY_RECONNECT_DELAY.getIntProperty(properties);

        String connectionSecurityPrincipal =
                JmsServiceProperty.PROPERTY_CONNECTION_SECURITY_PRINCIPAL.getProperty(properties);
        String connectionSecurityCredentials =
                JmsServiceProperty.PROPERTY_CONNECTION_SECURITY_CREDENTIALS.getProperty(properties);
        
        String connectionSecurityKey =
                JmsServiceProperty.PROPERTY_CONNECTION_SECURITY_CREDENTIALS_KEY.getProperty(properties);
        // With a credentials key configured, the credentials property is treated as ciphertext:
        // the key's UTF-8 bytes form a SecretKey, and the decrypted UTF-8 text replaces the value.
        // Any failure, including an absent credentials value, becomes an IllegalArgumentException
        // that aborts handler setup.
        if (connectionSecurityKey != null) {
            try {
                SecretKey key = Crypto.createSecretKey(connectionSecurityKey.getBytes(StandardCharsets.UTF_8));
                byte[] credentials =
                        Crypto.decryptDataWithSaltAndIterations(key, connectionSecurityCredentials.getBytes(StandardCharsets.UTF_8));
                connectionSecurityCredentials = new String(credentials, StandardCharsets.UTF_8);
            } catch (Exception e1) {
                throw new IllegalArgumentException(
                        "Invalid encrypted credentials or invalid credentials key specified", e1);
            }
        }        

        Logger logger = serviceContext.getLogger();
        if (logger.isTraceEnabled()) {
            logger.trace("{} = {}", PROPERTY_CONNECTION_COUNT, connectionCount);
            logger.trace("{} = {}secs", PROPERTY_RECONNECT_DELAY, reconnectDelay);
        }


        // Caps connections at the I/O processor count: for example, a configured count of 8 with 4
        // processors becomes 4, and a warning is logged.
        int processorCount = serviceContext.getProcessorCount();
        if (connectionCount > processorCount) {
            connectionCount = processorCount;
            logger.warn("{} greater than I/O processor count, resetting to {}",
                        PROPERTY_CONNECTION_COUNT, connectionCount);
        }
        
        // Shared by both processor factories for the sessions they open. It adds a logging filter
        // at the end of the chain only when trace is enabled on the "<service logger>.connect"
        // logger, tagging entries with the service type and a connect prefix.
        IoSessionInitializer<ConnectFuture> initializer = new IoSessionInitializer<ConnectFuture>() {
            
            @Override
            public void initializeSession(IoSession session, ConnectFuture future) {

                // Looks up the service context at session time rather than capturing the method
                // parameter, so it uses whatever getServiceContext() returns then.
                ServiceContext serviceContext = getServiceContext();
                String loggerName = serviceContext.getLogger().getName();
                
                String connectLoggerName = String.format("%s.connect", loggerName);
                Logger logger = LoggerFactory.getLogger(connectLoggerName);

                IoFilterChain filterChain = session.getFilterChain();

                if (logger.isTraceEnabled()) {
                    IoFilter logging = new JmsLoggingFilter(logger, serviceContext.getServiceType() + ";connect#%s");
                    filterChain.addLast("logging", logging);
                }
            }
        };
        
        // The "<service logger>.accept" logger is shared by both factories and the client handler.
        String loggerName = serviceContext.getLogger().getName();
        String acceptLoggerName = String.format("%s.accept", loggerName);
        Logger acceptLogger = LoggerFactory.getLogger(acceptLoggerName);
        
        BroadcastHandler broadcastHandler = new BroadcastHandler();
        
        // The broadcast factory gets the handler built by initHandler plus login and passcode as
        // byte buffers; the passcode is the decrypted value when a key was configured.
        AligningConnectionProcessorFactory broadcastProcessorFactory = new AligningConnectionProcessorFactory();
        broadcastProcessorFactory.setLogger(acceptLogger);
        broadcastProcessorFactory.setInitializer(initializer);
        broadcastProcessorFactory.setHandler(handler);
        broadcastProcessorFactory.setLogin(Utils.asByteBuffer(connectionSecurityPrincipal));
        broadcastProcessorFactory.setPasscode(Utils.asByteBuffer(connectionSecurityCredentials));
        broadcastProcessorFactory.setScheduler(getScheduler());
        broadcastProcessorFactory.setReconnectDelay(reconnectDelay);
        broadcastProcessorFactory.setClusterContext(getClusterContext());
        broadcastProcessorFactory.setConfiguration(getConfiguration());
        broadcastProcessorFactory.setTopicConfigurations(getTopicConfigurations());

        // Unlike the client pool, this pool takes an explicit size (the capped connectionCount)
        // and the scheduler provider.
        ConnectionProcessorPool broadcastProcessorPool =
                new ConnectionProcessorPool.EagerInitialization(broadcastProcessorFactory, connectionCount, getSchedulerProvider());

        broadcastHandler.setProcessorPool(broadcastProcessorPool);
        this.broadcastProcessorPool = broadcastProcessorPool;
        
        // Client-facing side: the handler returned to the caller wraps this ClientHandler, which
        // takes processors from the client pool.
        ClientHandler clientHandler = new ClientHandler(acceptLogger);

        ConnectionProcessorFactory clientProcessorFactory = new ConnectionProcessorFactory();
        clientProcessorFactory.setLogger(acceptLogger);
        clientProcessorFactory.setInitializer(initializer);
        // Client processors use the broadcast handler as their IoHandler, which links the client
        // pool to the broadcast pool set up above.
        clientProcessorFactory.setHandler(new JmsHandler.Adapter<>(broadcastHandler));
        clientProcessorFactory.setScheduler(getScheduler());
        clientProcessorFactory.setReconnectDelay(reconnectDelay);
        clientProcessorFactory.setClusterContext(getClusterContext());
        clientProcessorFactory.setConfiguration(getConfiguration());
        clientProcessorFactory.setTopicConfigurations(getTopicConfigurations());

        // Takes only the factory and no size, in contrast to the broadcast pool.
        ConnectionProcessorPool clientProcessorPool =
                new ConnectionProcessorPool.LazyInitialization(clientProcessorFactory);

        clientHandler.setProcessorPool(clientProcessorPool);
        this.clientProcessorPool = clientProcessorPool;
        
        return new JmsHandler.Adapter<>(clientHandler);
    }

    @Override
    protected IoHandler initHandler(ServiceContext context) throws Exception {
        Logger logger = context.getLogger();
        ServiceProperties properties = context.getProperties();
        
        // Forces the Redis driver's InitialContextFactory and overwrites any configured value
        // before the context is built from these properties.
        properties.put("java.naming.factory.initial", PROPERTY_INITIAL_CONTEXT_FACTORY_VALUE);
        
        InitialContext initialContext = createInitialContext(properties, logger, context);

        String connectionFactoryName = "ConnectionFactory";
        // The driver's factory is always looked up under the fixed JNDI name "ConnectionFactory".
        ConnectionFactory connectionFactory = JmsUtils.lookup(initialContext, ConnectionFactory.class, connectionFactoryName);
        // Defaults are found through the factory's canonical class name (see loadProperties) and
        // only fill unset properties, so this must come before the property reads that follow.
        properties = injectDefaultProperties(connectionFactory.getClass().getCanonicalName(), properties, logger);

        // Copies the Redis-specific topic format into the generic topic format property, so later
        // reads of PROPERTY_TOPIC_FORMAT see the Redis value.
        properties.put(PROPERTY_TOPIC_FORMAT.getPropertyName(),
                       REDIS_PROPERTY_TOPIC_FORMAT.getProperty(properties));

        // Falls back to InitializationStrategy.NONE when the property is unset or the class cannot
        // be loaded; the strategy runs right away, before the connection config is built.
        InitializationStrategy initializationStrategy = loadStrategy(PROPERTY_INITIALIZATION_STRATEGY,
                                                                     InitializationStrategy.class,
                                                                     InitializationStrategy.NONE,
                                                                     properties,
                                                                     logger);
        initializationStrategy.initialize();


        // Besides building the config, this call sets sendSessionCount, which
        // initializeClientFilters reads later.
        JmsConnectionConfig connectionConfig = createConnectionConfig(properties, logger, context);
        connectionConfig.setInitialContext(initialContext);
        connectionConfig.setClusterContext(getClusterContext());
        connectionConfig.setScheduler(getScheduler());
        connectionConfig.setConnectionFactory(connectionFactory);
        connectionConfig.setSubscriberFactory(JmsSubscriberFactoryImpl.getInstance());
        String separator = JmsServiceProperty.PROPERTY_WILDCARD_SEPARATOR.getProperty(properties);
        // Topic names are split on the configured wildcard separator, "*" is the wildcard token,
        // and the number of cached topic names is capped by an internal system property.
        this.topicConfigurations = new TopicConfigurationsImpl(
            getConfiguration(),
            properties,
            new TopicNameAndMapFactoryImpl(
                separator,
                "*",
                InternalSystemProperty.MAX_CACHED_TOPIC_NAMES.getIntProperty(getConfiguration())),
            logger);
        connectionConfig.setTopicConfigurations(topicConfigurations);


        // The implementation is given the JNDI factory both through the config and directly.
        JmsConnectionFactoryImpl connectionFactoryImpl = new JmsConnectionFactoryImpl(connectionConfig);
        connectionFactoryImpl.setConnectionFactory(connectionFactory);

        StompJmsHandler handler = new StompJmsHandler(logger);
        handler.setConnectionFactory(connectionFactoryImpl);
        handler.setTopicConfigurations(topicConfigurations);

        return new JmsHandler.Adapter<>(handler);
    }

    @Override
    protected void initializeClientFilters(IoSession session) {
        // The base filters must go in first, because the addAfter calls below name "validator" and
        // "authentication" or "credentials", which must already be in the chain.
        super.initializeClientFilters(session);
        
        IoFilterChain filterChain = session.getFilterChain();
        
        // Builds the chain validator -> command -> tempdest -> subscription, with send after
        // subscription when it is added; each filter is wrapped in a JmsFilter.Adapter.
        final CommandFilter<IoSessionEx> command = new CommandFilter<>();
        filterChain.addAfter("validator", "command", new JmsFilter.Adapter<>(command));

        final TempDestinationFilter<IoSessionEx> tempDest = new TempDestinationFilter<>();
        filterChain.addAfter("command",  "tempdest", new JmsFilter.Adapter<>(tempDest));

        final QueueConfigurations queueConfigurations = getQueueConfigurations();
        final SubscriptionFilter<IoSessionEx> subscription = new SubscriptionFilter<>(sharedWriteRequest);
        subscription.setLogger(getAcceptLogger());
        subscription.setQueueConfigurations(queueConfigurations);
        subscription.setTopicConfigurations(getTopicConfigurations());
        filterChain.addAfter("tempdest", "subscription", new JmsFilter.Adapter<>(subscription));


        // Add send filter only if queue configurations are present.
        if (queueConfigurations != null
                && queueConfigurations.getQueueConfigurations().size() > 0) {
            // Routing by send property needs at least one queue configuration, which the check
            // above ensures.
            final SendPropertyBasedRoutingFilter<IoSessionEx> send = new SendPropertyBasedRoutingFilter<>();
            send.setQueueConfigurations(queueConfigurations);
            filterChain.addAfter("subscription", "send", new JmsFilter.Adapter<>(send));
        }

        // Throttling goes right after authentication when that filter exists, otherwise after
        // credentials, so the resulting order is auth filter -> throttle -> transaction.
        String addAfterFilter = filterChain.contains("authentication") ? "authentication" : "credentials";

        final SendThrottleFilter<IoSessionEx> throttle = new SendThrottleFilter<>();
        // The pending-send limit comes from the base service's getMaxPendingSendsCount().
        throttle.setMaxPendingSendCount(getMaxPendingSendsCount());

        filterChain.addAfter(addAfterFilter, "throttle", new JmsFilter.Adapter<>(throttle));

        final TransactionFilter<IoSessionEx> transaction = new TransactionFilter<>();
        transaction.setScheduler(getScheduler());
        filterChain.addAfter("throttle", "transaction", new JmsFilter.Adapter<>(transaction));

        // identifier, recovery and, when enabled, sendSession are appended in that order at the
        // very end of the chain.
        final IdentifierFilter identifier = new IdentifierFilter();
        filterChain.addLast("identifier", new JmsFilter.Adapter<>(identifier));
        
        final RecoveryFilter<IoSessionEx> recovery = new RecoveryFilter<>();
        filterChain.addLast("recovery", new JmsFilter.Adapter<>(recovery));
        
        if (sendSessionCount > 0) {
            // One filter per session, sized by the send session count read in
            // createConnectionConfig.
            final SendSessionFilter<IoSessionEx> sendSession = new SendSessionFilter<>(sendSessionCount);
            filterChain.addLast("sendSession", new JmsFilter.Adapter<>(sendSession));
        }


    }

    /**
     * Builds the JNDI environment for the Redis driver. It holds the connection URL, a
     * last-value-cache flag, and every simple service property that does not match a
     * JmsServiceProperty constant, so the service's own settings are kept out of the driver
     * environment.
     */
    public static InitialContext createInitialContext(ServiceProperties properties, Logger logger, ServiceContext context) throws Exception {

        Hashtable<String,String> environment = new Hashtable<>();
        // Uses only the first connect URI, with each "tcp" in its text replaced by "redis"; an
        // empty connect collection makes next() throw NoSuchElementException.
        String redicConnectionUrl = context.getConnects().iterator().next()
                .toString()
                .replace("tcp","redis");
        environment.put("connection.url",redicConnectionUrl);
        // The cache flag is "enabled" only if some per-topic configuration has a cache size of
        // exactly 1 (see lastValueCacheRequired).
        if (lastValueCacheRequired(properties)) {
            environment.put("last.value.cache","enabled");
        } else {
            environment.put("last.value.cache","disabled");
        }

        for (String name : properties.simplePropertyNames()) {
            boolean isGatewayProp=false;
            for(JmsServiceProperty gatewayProp  : values())
            {
               // Compares against each constant's toString(), not its getPropertyName(), and scans
               // every constant for each property name.
               if(name.equals(gatewayProp.toString()))
               {
                   isGatewayProp =true;
                   break;
               }
            }
            if(!isGatewayProp)
            {
                String propertyValue = properties.get(name);
                environment.put(name, propertyValue);
                if (logger.isTraceEnabled()) {
                    logger.trace("{} = {}", name, propertyValue);
                }
            }
        }

        return new InitialContext(environment);
    }

    /**
     * Checks per-topic configurations in order and returns at the first one with cache size 1; a
     * size above 1 seen earlier throws. For example, sizes [0, 2, 1] throw at the second topic,
     * while [1, 2] returns true without checking the 2. No nested configurations, or none with
     * size 1, gives false.
     */
    private static boolean lastValueCacheRequired(ServiceProperties properties) {
        List<ServiceProperties> topicPropertySets = properties.getNested (JmsServiceProperty.NESTED_PROPERTY_PER_TOPIC_CONFIG.getPropertyName());
        if (topicPropertySets == null || topicPropertySets.isEmpty()) {
            return false;
        } else {
            for (ServiceProperties topicProperties : topicPropertySets) {
                if (TOPIC_PROPERTY_CACHE_SIZE.getIntProperty(topicProperties) == 1) {
                    return true;
                }
                if (TOPIC_PROPERTY_CACHE_SIZE.getIntProperty(topicProperties) > 1) {
                    throw new RuntimeException("Cache.size greater than one is not supported."
                            + " Invalid Configuration for Topic:"
                            + JmsServiceProperty.TOPIC_PROPERTY_NAME.getRequiredProperty(topicProperties));
                }
            }
            return false;
        }
    }

    JmsConnectionConfig createConnectionConfig(ServiceProperties properties,
                                               Logger logger,
                                               ServiceContext context) throws Exception {

        
        // The destination strategy property is upper-cased and matched to an enum constant; an
        // unknown value makes valueOf throw IllegalArgumentException.
        JmsConnectionConfig.DestinationStrategy destinationStrategy = JmsConnectionConfig.DestinationStrategy.valueOf(PROPERTY_DESTINATION_STRATEGY.getProperty(properties).toUpperCase());
        // A topic format is passed on only for the CONTEXT destination strategy; otherwise it is
        // null.
        String topicFormat = (destinationStrategy == JmsConnectionConfig.DestinationStrategy.CONTEXT) ? REDIS_PROPERTY_TOPIC_FORMAT.getProperty(properties) : null;

        // Each flag is true only for "exclude"; an unset property or "include" gives false, and
        // any other value throws (see parseMessagePropertiesExcludeProperty).
        boolean excludeJmsxProperties = parseMessagePropertiesExcludeProperty(PROPERTY_JMSX_DEFINED_PROPERTIES, PROPERTY_JMSX_DEFINED_PROPERTIES.getProperty(properties),logger);
        boolean excludeProviderProperties = parseMessagePropertiesExcludeProperty(PROPERTY_PROVIDER_SPECIFIC_PROPERTIES,PROPERTY_PROVIDER_SPECIFIC_PROPERTIES.getProperty(properties),logger);
        boolean excludeExpiration = parseMessagePropertiesExcludeProperty(PROPERTY_MESSAGE_HEADER_EXPIRATION,PROPERTY_MESSAGE_HEADER_EXPIRATION.getProperty(properties),logger);
        boolean excludeMessageID = parseMessagePropertiesExcludeProperty(PROPERTY_MESSAGE_HEADER_MESSAGE_ID,PROPERTY_MESSAGE_HEADER_MESSAGE_ID.getProperty(properties),logger);
        boolean excludeTimestamp = parseMessagePropertiesExcludeProperty(PROPERTY_MESSAGE_HEADER_TIMESTAMP,PROPERTY_MESSAGE_HEADER_TIMESTAMP.getProperty(properties),logger);

        // A missing or unloadable consumer strategy class falls back to OptimizedConsumerStrategy.
        ConsumerStrategy consumerStrategy = loadStrategy(PROPERTY_CONSUMER_STRATEGY, ConsumerStrategy.class, properties, logger);
        if (consumerStrategy == null) {
            consumerStrategy = new OptimizedConsumerStrategy();
        }

        int sendErrorDelay = PROPERTY_SEND_ERROR_DELAY.getIntProperty(properties);
        // Written to the field rather than a local variable so that initializeClientFilters can
        // size the sendSession filter later.
        this.sendSessionCount = PROPERTY_SEND_SESSION_COUNT.getIntProperty(properties);
        int topicSessionCount = PROPERTY_TOPIC_SESSION_COUNT.getIntProperty(properties);
        int workaround = PROPERTY_WORKAROUND.getIntProperty(properties);

        String anonymousClientidPattern = PROPERTY_ANONYMOUS_CLIENTID_PATTERN.getProperty(properties);

        if (logger.isTraceEnabled()) {
            logger.trace("connectionFactoryName = {}", "ConnectionFactory");
            logger.trace("topicFormat = {}", topicFormat);
            logger.trace("topicSessionCount = {}", topicSessionCount);
            logger.trace("sendSessionCount = {}", sendSessionCount);
            logger.trace("anonymous.clientid.pattern = {}", anonymousClientidPattern);
            logger.trace("workaround = {}", workaround);
            logger.trace("Initializing Redis environment");
        }

        // The integer workaround property is decoded as a bit mask by JmsWorkaround.parseMask when
        // the config is created.
        JmsConnectionConfig connectionConfig = new JmsConnectionConfig(JmsWorkaround.parseMask(workaround));
        connectionConfig.setLogger(logger);
        connectionConfig.setTopicFormat(topicFormat);
        connectionConfig.setExcludeJmsxProperties(excludeJmsxProperties);
        connectionConfig.setExcludeProviderProperties(excludeProviderProperties);

        connectionConfig.setConsumerStrategy(consumerStrategy);
        connectionConfig.setDestinationStrategy(destinationStrategy);
        connectionConfig.setSendSessionCount(sendSessionCount);
        connectionConfig.setTopicSessionCount(topicSessionCount);
        connectionConfig.setAnonymousClientidPattern(anonymousClientidPattern);
        connectionConfig.setSendErrorDelay(sendErrorDelay);
        connectionConfig.setExcludeExpiration(excludeExpiration);
        connectionConfig.setExcludeMessageID(excludeMessageID);
        connectionConfig.setExcludeTimestamp(excludeTimestamp);

        return connectionConfig;
    }

    /**
     * Same as the loader below, but returns defaultStrategy whenever that loader yields null.
     */
    private static <T, D extends T> T loadStrategy(
        JmsServiceProperty property,
        Class<T> strategyType,
        D defaultStrategy,
        ServiceProperties properties,
        Logger logger) {

        T result = loadStrategy(property, strategyType, properties, logger);

        return result == null ? defaultStrategy : result;
    }

    /**
     * Takes the property value as a class name, loads it through Utils.loadClass and creates it
     * with its no-argument constructor. Any failure is logged as a warning naming the property,
     * and the result is null, the same as for an unset property.
     */
    private static <T, D extends T> T loadStrategy(
        JmsServiceProperty property, Class<T> strategyType,
        ServiceProperties properties,
        Logger logger) {

        String propertyValue = property.getProperty(properties);
        Object result = null;
        if (propertyValue != null) {

            try {
                Class<?> clazz = Utils.loadClass(propertyValue);
                result = clazz.newInstance();
            } catch (Exception e) {
                logger.warn(String.format("Unable to load %s, please check %s service property \"%s\"",
                                          propertyValue, SERVICE_TYPE, property));
            }
        }

        return (T) result;
    }

    /**
     * Fills missing service properties from a default file chosen by class name and returns the
     * same properties object after updating it.
     */
    static ServiceProperties injectDefaultProperties(String className,
                                                     ServiceProperties properties,
                                                     Logger logger) {
        Properties defaults = loadProperties(className, logger);

        for (Map.Entry<Object, Object> e : defaults.entrySet()) {
            String propertyName = e.getKey().toString();
            JmsServiceProperty peer = PROPERTY_DEPENDENCIES.get(propertyName);

            // A default is injected only when the property is unset and, if it has a peer, the
            // peer is unset too; the peer's default is then copied as well.
            if (properties.get(e.getKey().toString()) == null &&
                    (peer == null || properties.get(peer.getPropertyName()) == null)) {
                properties.put(e.getKey().toString(), e.getValue().toString());

                if (peer != null) {
                    properties.put(peer.getPropertyName(), defaults.getProperty(peer.getPropertyName()));
                }
            }
        }

        return properties;
    }

    /**
     * Looks up META-INF/services/<Gateway package as a path>/services/properties/redis/<fileName>
     * on the context class loader. An IOException while loading is logged at debug level, and any
     * properties read before it are returned.
     */
    private static Properties loadProperties(String fileName, Logger logger) {
        String packageName = Gateway.class.getPackage().getName();
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        String resourceName = new StringBuilder(128).
                append("META-INF/services/").
                append(packageName.replace('.', '/')).
                append("/services/properties/").
                append(SERVICE_TYPE).append("/").
                append(fileName).
                toString();
        URL resource = classLoader.getResource(resourceName);
        Properties properties = new Properties();

        if (resource != null) {
            try {
                properties.load(resource.openStream());
            } catch (IOException e) {
                logger.debug(String.format("Unable to load %s service default properties from %s",
                                           SERVICE_TYPE, resourceName));
            }
        } else {
            // When no resource is found, retries after dropping the last dot-separated segment:
            // "a.b.C" tries "a.b", then "a", and stops there with empty Properties because "a" has
            // no dot.
            int idx = fileName.lastIndexOf('.');
            if (idx != -1) {
                properties = loadProperties(fileName.substring(0, idx), logger);
            }
        }
        return properties;
    }

    /**
     * Only the exact, case-sensitive strings "exclude" (true) and "include" (false) are accepted,
     * and null means include; any other value is logged and thrown as IllegalArgumentException,
     * which stops createConnectionConfig.
     */
    private static boolean parseMessagePropertiesExcludeProperty(JmsServiceProperty propertyName,
                                                                 String propertyValue,
                                                                 Logger logger) {

        boolean excluded = false;

        if (propertyValue != null) {
            if (propertyValue.equals("exclude")) {
                excluded = true;
            } else if (!propertyValue.equals("include")) {
                String message = 
                    String.format("Unsupported value \"%s\" for %s service property %s, permitted values are %s",
                            propertyValue, SERVICE_TYPE, propertyName, "\"include\", \"exclude\"");
                logger.warn(message);
                throw new IllegalArgumentException(message);
            }
        }

        return excluded;
    }
    
    /**
     * Starts the broadcast pool first, then the client pool whose processors use the broadcast
     * handler, and then the base service.
     */
    @Override
    public void start() throws Exception {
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
    
    /**
     * Pools are null-checked because they exist only once initClientHandler has run; the client
     * pool is disposed before the broadcast pool, and both before the base service is destroyed.
     */
    @Override
    public void destroy() throws Exception {
        if (clientProcessorPool != null) {
            clientProcessorPool.dispose();
        }
        if (broadcastProcessorPool != null) {
            broadcastProcessorPool.dispose();
        }
        super.destroy();
    }

    @Override
    protected ClientIdStrategy getClientIdStrategy(String clientDurableNameFormat) {

        // A new strategy is built from the given durable-name format on every call.
        return ClientIdStrategy.create(clientDurableNameFormat);
    }
    
    @Override
    protected TopicConfigurations getTopicConfigurations() {

        // Holds whatever initHandler stored, or null if initHandler has not run.
        return this.topicConfigurations;
    }
}
