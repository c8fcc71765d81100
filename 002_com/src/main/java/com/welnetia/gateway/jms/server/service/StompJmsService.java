/*
 * Builds the IoHandler for the stomp.jms service from its service properties. It first fills in
 * defaults from a classpath resource chosen by the initial context factory class name. It then
 * checks the acknowledge and redelivery settings and copies "env."-prefixed properties into a JNDI
 * environment. With that environment it looks up a JMS ConnectionFactory and wraps it in a
 * StompJmsConnectionConfig, a StompJmsConnectionFactoryImpl and a StompJmsHandler. initHandler
 * calls injectDefaultProperties before reading any option, and that method writes the defaults
 * into the same map it receives.
 */
package com.welnetia.gateway.jms.server.service;

import static com.welnetia.gateway.server.load.ServiceUtils.getOptionalIntProperty;
import static com.welnetia.gateway.server.load.ServiceUtils.getOptionalProperty;
import static com.welnetia.gateway.server.load.ServiceUtils.getRequiredProperty;
import static com.welnetia.gateway.server.util.Utils.loadStaticInt;

import com.welnetia.gateway.jms.server.service.jms.handler.StompJmsConnectionConfig;
import com.welnetia.gateway.jms.server.service.jms.handler.StompJmsConnectionConfig.AcknowledgeMode;
import com.welnetia.gateway.jms.server.service.jms.handler.StompJmsConnectionConfig.AcknowledgeScope;
import com.welnetia.gateway.jms.server.service.jms.handler.StompJmsConnectionConfig.DestinationStrategy;
import com.welnetia.gateway.jms.server.service.jms.handler.StompJmsConnectionConfig.RedeliveryScope;
import com.welnetia.gateway.jms.server.service.jms.handler.StompJmsConnectionFactoryImpl;
import com.welnetia.gateway.jms.server.service.jms.handler.StompJmsHandler;
import com.welnetia.gateway.jms.server.service.jms.handler.StompJmsWorkaround;
import com.welnetia.gateway.jms.server.util.StompHandler;
import com.welnetia.gateway.server.Gateway;
import com.welnetia.gateway.server.context.ServiceContext;

import java.io.IOException;
import java.net.URL;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.Map;
import java.util.Properties;

import javax.jms.ConnectionFactory;
import javax.naming.Context;
import javax.naming.InitialContext;

import org.apache.mina.core.service.IoHandler;
import org.slf4j.Logger;

public class StompJmsService extends AbstractStompFanoutService {

    /**
     * Properties whose names start with this prefix are copied into the JNDI environment with the
     * prefix removed, so "env.java.naming.provider.url" becomes the key
     * "java.naming.provider.url".
     */
    private static final String ENVIRONMENT_PREFIX = "env.";

    private static final String SERVICE_TYPE = "stomp.jms";

    private static final String PROPERTY_TOPIC_FORMAT = "context.lookup.topic.format";
    private static final String PROPERTY_QUEUE_FORMAT = "context.lookup.queue.format";

    private static final String PROPERTY_CONNECTION_FACTORY_NAME = "connection.factory.name";
    /**
     * Required property; its value names both the JNDI initial context factory and the resource
     * file that loadProperties reads provider defaults from.
     */
    private static final String PROPERTY_INITIAL_CONTEXT_FACTORY = ENVIRONMENT_PREFIX + Context.INITIAL_CONTEXT_FACTORY;

    private static final String PROPERTY_QUEUE_ACKNOWLEDGE_MODE = "queue.session.acknowledge.mode";
    private static final String PROPERTY_QUEUE_ACKNOWLEDGE_SCOPE = "queue.session.acknowledge.scope";
    private static final String PROPERTY_QUEUE_REDELIVERY_SCOPE = "queue.redelivery.scope";

    private static final String PROPERTY_DESTINATION_STRATEGY = "destination.strategy";

    private static final String PROPERTY_SEND_SESSION_COUNT = "send.session.count";
    /**
     * Used when send.session.count is absent.
     */
    private static final int PROPERTY_SEND_SESSION_COUNT_DEFAULT = 1;

    private static final String PROPERTY_WORKAROUND  = "workaround";

    @Override
    public String getType() {
        return SERVICE_TYPE;
    }

    @Override
    public void init(ServiceContext initializer) throws Exception {
        final Logger logger = initializer.getLogger();
        logger.trace("Initializing Stomp JMS service");
        super.init(initializer);
    }

    @Override
    protected IoHandler initHandler(ServiceContext initializer) throws Exception {
        final Logger logger = initializer.getLogger();
        // Defaults must be injected before any option is read, otherwise the acknowledge,
        // workaround and redelivery values read below would not see the provider defaults.
        final Map<String, String> properties = injectDefaultProperties(initializer.getProperties(), logger);

        String connectionFactoryName = getRequiredProperty(properties, PROPERTY_CONNECTION_FACTORY_NAME);

        // The name is upper-cased before valueOf, so "context" matches CONTEXT; an absent property
        // selects CONTEXT, and an unknown name makes valueOf throw IllegalArgumentException.
        DestinationStrategy destinationStrategy =
                DestinationStrategy.valueOf(getOptionalProperty(properties, PROPERTY_DESTINATION_STRATEGY, DestinationStrategy.CONTEXT.name()).toUpperCase());
        // The lookup formats are required only for the CONTEXT strategy; for any other strategy
        // they stay null and are passed to the config as null.
        String topicFormat = destinationStrategy == DestinationStrategy.CONTEXT ? getRequiredProperty(properties, PROPERTY_TOPIC_FORMAT) : null;
        String queueFormat = destinationStrategy == DestinationStrategy.CONTEXT ? getRequiredProperty(properties, PROPERTY_QUEUE_FORMAT) : null;
        String queueAckModeProperty = getOptionalProperty(properties, PROPERTY_QUEUE_ACKNOWLEDGE_MODE, null);
        String queueAckScopeProperty = getOptionalProperty(properties, PROPERTY_QUEUE_ACKNOWLEDGE_SCOPE, null);
        String queueRedeliveryScopeProperty = getOptionalProperty(properties, PROPERTY_QUEUE_REDELIVERY_SCOPE, null);
        RedeliveryScope queueRedeliveryScope = null;
        // A parse failure is logged and rethrown with a message that lists the permitted
        // RedeliveryScope values, keeping the original exception as the cause.
        try {
            queueRedeliveryScope = RedeliveryScope.parse(queueRedeliveryScopeProperty);
        } catch (IllegalArgumentException e) {
            String message =
                    String.format("Unsupported value \"%s\" for %s service property %s, permitted values are %s",
                                  queueRedeliveryScopeProperty,
                                  SERVICE_TYPE,
                                  PROPERTY_QUEUE_REDELIVERY_SCOPE,
                                  Arrays.toString(RedeliveryScope.values()));
            logger.warn(message);
            throw new IllegalArgumentException(message, e);
        }

        // Null means neither mode nor scope was configured or injected, and the null check below
        // then leaves the config's own acknowledge mode in place.
        AcknowledgeMode queueAcknowledgeMode = loadAcknowledgeMode(queueAckModeProperty, queueAckScopeProperty, initializer.getLogger());
        int sendSessionCount = getOptionalIntProperty(properties, PROPERTY_SEND_SESSION_COUNT, PROPERTY_SEND_SESSION_COUNT_DEFAULT);
        // An absent workaround property gives 0, which StompJmsWorkaround.parseMask turns into the
        // config's workaround set.
        final int workaround = getOptionalIntProperty(properties, PROPERTY_WORKAROUND, 0);

        if (logger.isTraceEnabled()) {
            logger.trace("connectionFactoryName = {}", connectionFactoryName);
            logger.trace("topicFormat = {}", topicFormat);
            logger.trace("queueFormat = {}", queueFormat);
            logger.trace("workaround = {}", workaround);
            logger.trace("Initializing JMS environment");
        }

        Hashtable<String, String> environment = new Hashtable<>();

        // The initial context factory property also carries the prefix, so it reaches the
        // environment as Context.INITIAL_CONTEXT_FACTORY along with any other env.* settings.
        for (Map.Entry<String, String> entry : properties.entrySet()) {
            String rawPropertyName = entry.getKey();
            if (rawPropertyName.startsWith(ENVIRONMENT_PREFIX)) {
                String propertyValue = entry.getValue();
                String propertyName = rawPropertyName.substring(ENVIRONMENT_PREFIX.length());
                environment.put(propertyName, propertyValue);

                if (logger.isTraceEnabled()) {
                    logger.trace("{} = {}", propertyName, propertyValue);
                }
            }
        }

        // The same InitialContext serves the factory lookup here and is also handed to the
        // connection config.
        InitialContext initialContext = new InitialContext(environment);

        // The cast throws ClassCastException if the name is bound to something that is not a JMS
        // ConnectionFactory.
        ConnectionFactory connectionFactory = (ConnectionFactory) initialContext.lookup(connectionFactoryName);

        StompJmsConnectionConfig connectionConfig = new StompJmsConnectionConfig(StompJmsWorkaround.parseMask(workaround));
        connectionConfig.setLogger(logger);
        connectionConfig.setInitialContext(initialContext);
        connectionConfig.setTopicFormat(topicFormat);
        connectionConfig.setQueueFormat(queueFormat);
        if (queueAcknowledgeMode != null) {
            connectionConfig.setQueueAcknowledgeMode(queueAcknowledgeMode);
        }
        connectionConfig.setDestinationStrategy(destinationStrategy);
        connectionConfig.setSendSessionCount(sendSessionCount);
        connectionConfig.setQueueRedeliveryScope(queueRedeliveryScope);
        StompJmsConnectionFactoryImpl connectionFactoryImpl = new StompJmsConnectionFactoryImpl(connectionConfig);
        connectionFactoryImpl.setConnectionFactory(connectionFactory);

        final StompJmsHandler handler = new StompJmsHandler(logger);
        handler.setConnectionFactory(connectionFactoryImpl);
        // The JMS handler is wrapped in StompHandler.Adapter, and that adapter is what the service
        // uses as its IoHandler.
        return new StompHandler.Adapter<>(handler);
    }

    /**
     * Gives null when both properties are null and throws IllegalArgumentException when only one
     * is set. When both are set, the scope is parsed and the mode string is turned into an int.
     * Each failure is logged at warn and rethrown. injectDefaultProperties also calls it, only to
     * check a default pair before copying it.
     */
    static StompJmsConnectionConfig.AcknowledgeMode loadAcknowledgeMode(String modeProperty, String scopeProperty, Logger logger)
            throws Exception {
        if(modeProperty == null && scopeProperty == null) {
            return null;

        } else if (modeProperty == null || scopeProperty == null) {
            String message = String.format("Either none or both of %s service properties %s and %s must be specified",
                                           SERVICE_TYPE,
                                           PROPERTY_QUEUE_ACKNOWLEDGE_MODE,
                                           PROPERTY_QUEUE_ACKNOWLEDGE_SCOPE);
            throw new IllegalArgumentException(message);

        } else {
            int mode;
            AcknowledgeScope scope = null;
            // The scope is parsed before the mode, so a bad scope is reported even if the mode is
            // also bad.
            try {
                scope = AcknowledgeScope.parse(scopeProperty);
            } catch (IllegalArgumentException e) {
                String message = String.format("Unsupported value \"%s\" for %s service property %s, permitted values are %s",
                                               scopeProperty,
                                               SERVICE_TYPE,
                                               PROPERTY_QUEUE_ACKNOWLEDGE_SCOPE,
                                               Arrays.toString(AcknowledgeScope.values()));
                logger.warn(message);
                throw new IllegalArgumentException(message, e);
            }
            try {
                // loadStaticInt turns the mode string into an int; any exception it throws is
                // logged with the property name and rethrown unchanged.
                mode = loadStaticInt(modeProperty);
            } catch (Exception e) {
                logger.warn(String.format("Unable to load %s, please check %s service property %s", modeProperty, SERVICE_TYPE, PROPERTY_QUEUE_ACKNOWLEDGE_MODE));
                throw e;
            }
            return new AcknowledgeMode(mode, scope);
        }
    }

    /**
     * Fills gaps in the caller's map and returns that same map. Acknowledge defaults are used only
     * when neither acknowledge property is set. A workaround default is copied only when that
     * property is absent. The redelivery scope always ends up set, from the configuration, the
     * resource defaults or "session". The required env.* factory property must be present even
     * before initHandler reads anything.
     */
    static Map<String, String> injectDefaultProperties(Map<String, String>  properties, Logger logger) {
        final String initialContextFactoryClassName = getRequiredProperty(properties, PROPERTY_INITIAL_CONTEXT_FACTORY);
        Properties defaults = loadProperties(initialContextFactoryClassName, logger);

        String ackModeProperty = getOptionalProperty(properties, PROPERTY_QUEUE_ACKNOWLEDGE_MODE, null);
        String ackScopeProperty = getOptionalProperty(properties, PROPERTY_QUEUE_ACKNOWLEDGE_SCOPE, null);
        String queueRedeliveryScopeProperty = getOptionalProperty(properties, PROPERTY_QUEUE_REDELIVERY_SCOPE, null);
        String workaroundsProperty = getOptionalProperty(properties, PROPERTY_WORKAROUND, null);

        if (ackModeProperty == null && ackScopeProperty == null) {
            String defaultAcknowledgeMode = defaults.getProperty(PROPERTY_QUEUE_ACKNOWLEDGE_MODE);
            String defaultAcknowledgeScope = defaults.getProperty(PROPERTY_QUEUE_ACKNOWLEDGE_SCOPE);
            // A default mode without a default scope fails the pair check in loadAcknowledgeMode.
            // The exception is caught and logged, so neither value is injected and startup goes on
            // without an acknowledge mode.
            if (defaultAcknowledgeMode != null) {
                try {
                    loadAcknowledgeMode(defaultAcknowledgeMode, defaultAcknowledgeScope, logger);
                    properties.put(PROPERTY_QUEUE_ACKNOWLEDGE_MODE, defaultAcknowledgeMode);
                    properties.put(PROPERTY_QUEUE_ACKNOWLEDGE_SCOPE, defaultAcknowledgeScope);
                } catch (Exception e) {
                    logger.warn(String.format("Exception loading default properties from resource file: " + e.toString()));
                }
            }
        }

        if (workaroundsProperty == null) {
            String defaultWorkarounds = defaults.getProperty(PROPERTY_WORKAROUND);
            if (defaultWorkarounds != null) {
                properties.put(PROPERTY_WORKAROUND, defaultWorkarounds);
            }
        }

        if (queueRedeliveryScopeProperty == null) {
            String defaultQueueRedeliveryScope = defaults.getProperty(PROPERTY_QUEUE_REDELIVERY_SCOPE);
            if (defaultQueueRedeliveryScope == null) {
                // Fallback when neither the configuration nor the provider resource names a
                // redelivery scope.
                defaultQueueRedeliveryScope = "session";
            }
            properties.put(PROPERTY_QUEUE_REDELIVERY_SCOPE, defaultQueueRedeliveryScope);
        }

        return properties;
    }

    /**
     * The resource name joins "META-INF/services/", the Gateway package with dots turned into
     * slashes, "/service/properties/stomp.jms/" and the factory class name. For a factory
     * a.b.Factory that is
     * "META-INF/services/com/welnetia/gateway/server/service/properties/stomp.jms/a.b.Factory".
     */
    private static Properties loadProperties(String jndiIniialContextFactoryName, Logger logger) {
        String packageName = Gateway.class.getPackage().getName();
        final ClassLoader loader = Thread.currentThread().getContextClassLoader();
        String resourceName = "META-INF/services/" + packageName.replace('.','/') + "/service/properties/"
                + SERVICE_TYPE + '/' + jndiIniialContextFactoryName;
        URL res =  loader.getResource(resourceName);
        Properties defaults = new Properties();
        // A missing resource or an IOException leaves the Properties empty, so every getProperty
        // call on it returns null and the callers' built-in fallbacks apply.
        if (res != null) {
            try {
                defaults.load(res.openStream());
            } catch (IOException e) {
                logger.debug(String.format("Unable to load %s service default properties from %s", SERVICE_TYPE, resourceName));
            }
        }
        return defaults;
    }


}
