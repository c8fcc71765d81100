/*
 * Adapts the generic JMS gateway service to IBM MQ. init rejects one unsupported workaround flag
 * before handing off to the base class. createInitialContext builds the driver configuration and
 * the connection factory that getConnectionFactory later returns. With no initial context factory
 * configured, the factory is built from queue manager, channel, host and port, with an optional
 * TLS socket factory, and destination lookup is forced to the session strategy; otherwise a JNDI
 * context from the base class supplies a named factory. Both fields are set only in
 * createInitialContext, so it has to run before getConnectionFactory or
 * applyDefaultQueueMaxPendingAcknowledgments.
 */
package com.welnetia.gateway.service.ibmmq.internal;

import com.welnetia.gateway.jms.server.service.JmsService;
import com.welnetia.gateway.jms.server.service.JmsServiceProperty;
import com.welnetia.gateway.jms.server.service.QueueConfigurationFactory;
import com.welnetia.gateway.jms.server.service.QueueConfigurations;
import com.welnetia.gateway.jms.server.service.SubscriptionLifetime;
import com.welnetia.gateway.jms.server.service.jms.JmsSubscriberFactory;
import com.welnetia.gateway.jms.server.service.jms.handler.JmsConnectionConfig;
import com.welnetia.gateway.jms.server.service.jms.handler.JmsWorkaround;
import com.welnetia.gateway.jms.server.service.jms.handler.StompJmsHandler;
import com.welnetia.gateway.jms.server.service.jms.handler.strategies.AcknowledgeStrategy;
import com.welnetia.jms.driver.mq.KMQConnectionFactory;
import com.welnetia.jms.driver.mq.MQDriverConfiguration;
import com.welnetia.jms.driver.mq.MQDriverConfigurationBuilder;
import com.welnetia.jms.driver.mq.QueueConfiguration;
import com.welnetia.jms.driver.mq.QueueConfigurationBuilder;
import com.welnetia.jms.driver.mq.QueueConsumer;

import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.util.concurrent.TimeUnit;
import java.util.function.BiPredicate;
import java.util.function.Supplier;

import javax.jms.ConnectionFactory;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageConsumer;
import javax.naming.Context;
import javax.naming.NamingException;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import org.welnetia.gateway.security.SecurityContext;
import org.welnetia.gateway.service.ServiceContext;
import org.welnetia.gateway.service.ServiceProperties;
import org.welnetia.gateway.util.Utils;
import org.slf4j.Logger;

public final class MQService extends JmsService {

    /**
     * Assigned in createInitialContext and returned unchanged by getConnectionFactory; until
     * createInitialContext runs, the field is null.
     */
    private KMQConnectionFactory connectionFactory;
    /**
     * Assigned in createInitialContext; applyDefaultQueueMaxPendingAcknowledgments writes into it,
     * so that call needs the same order.
     */
    private MQDriverConfiguration driverConfiguration;

    @Override
    public void init(ServiceContext serviceContext) throws Exception {
        // The workaround property is a bit mask that parseMask turns into a set of flags; the
        // check runs before super.init, so a bad setting fails before any base-class setup.
        int workaround = JmsServiceProperty.PROPERTY_WORKAROUND.getIntProperty(serviceContext.getProperties());
        if (JmsWorkaround.parseMask(workaround).contains(JmsWorkaround.FILTER_DUP_MESSAGES)) {
            throw new IllegalArgumentException("Workaround JmsWorkaround.FILTER_DUP_MESSAGES is not supported for IBM MQ");
        }
        super.init(serviceContext);
    }

    @Override
    public String getType() {
        return "ibmmq";
    }

    @Override
    protected void applyDefaultQueueMaxPendingAcknowledgments(int maximumPendingAcknowledgments) {
        // Updates the default on the configuration built in createInitialContext rather than
        // building a new one.
        driverConfiguration.setDefaultMaximumPendingAcknowledgements(maximumPendingAcknowledgments);
    }

    @Override
    protected Context createInitialContext(ServiceProperties logicalProperties,
                                           QueueConfigurations serviceConfigurations,
                                           Logger logger) throws Exception {

        // Zero or negative worker counts are rejected before any driver configuration is built,
        // and the error message names the property.
        int queueSessionWorkerCount = IbmmqServiceProperty.PROPERTY_QUEUE_SESSION_WORKER_COUNT.getIntProperty(logicalProperties);
        if (queueSessionWorkerCount < 1) {
            throw new IllegalArgumentException(String.format("Invalid value %d for property \"%s\", must be 1 or greater",
                                                             queueSessionWorkerCount,
                                                             IbmmqServiceProperty.PROPERTY_QUEUE_SESSION_WORKER_COUNT.getPropertyName()));
        }

        // The default pending-ack count and read interval from the service properties become the
        // driver defaults; per-queue values are layered on top in createDriverConfiguration.
        driverConfiguration = createDriverConfiguration(serviceConfigurations, getQueueMaxPendingAckCount(),
                getQueueReadIntervalMillis(logicalProperties), queueSessionWorkerCount);

        SSLSocketFactory sslSocketFactory = null;
        Context initialContext;

        // No initial context factory means no JNDI, so the IBM MQ connection factory is built
        // directly from the connection properties.
        if (JmsServiceProperty.PROPERTY_INITIAL_CONTEXT_FACTORY.getProperty(logicalProperties) == null) {
            String sslCipherSuite = IbmmqServiceProperty.PROPERTY_SSL_CIPHER_SUITE.getProperty(logicalProperties);
            // TLS is set up only when a cipher suite is given; the protocols property then lists
            // candidate SSLContext protocols, separated by commas.
            if (sslCipherSuite != null) {
                String sslProtocols = IbmmqServiceProperty.PROPERTY_SSL_PROTOCOLS.getProperty(logicalProperties);
                sslSocketFactory = createSSLSocketFactory(sslProtocols);
            }

            // On this path a KMQInitialContext is returned in place of a JNDI context.
            initialContext = new KMQInitialContext();
            // Queue manager and host are required, while the server channel is read with
            // getProperty and may be null.
            final String queueManager = IbmmqServiceProperty.PROPERTY_QUEUE_MANAGER.getRequiredProperty(logicalProperties);
            final String serverChannel = IbmmqServiceProperty.PROPERTY_SERVER_CHANNEL.getProperty(logicalProperties);
            final String host = IbmmqServiceProperty.PROPERTY_HOST.getRequiredProperty(logicalProperties);
            final int port = IbmmqServiceProperty.PROPERTY_PORT.getIntProperty(logicalProperties);
            connectionFactory = new KMQConnectionFactory(queueManager, serverChannel, host, port, sslCipherSuite, sslSocketFactory, driverConfiguration);

            // Only an explicit "context" value triggers the warning; the property is overwritten
            // to session either way, since there is no JNDI context to resolve destinations from.
            if ("context".equals(JmsServiceProperty.PROPERTY_DESTINATION_STRATEGY.getExplicitValue(logicalProperties))) {
                logger.warn("Overriding destination.strategy service property from context to session since no initial context factory is configured");
            }

            logicalProperties.put(JmsServiceProperty.PROPERTY_DESTINATION_STRATEGY.getPropertyName(),
                    JmsConnectionConfig.DestinationStrategy.SESSION.toString());
        }
        else {
            // JNDI path: the base class builds the context, which is passed with the required
            // factory name to KMQConnectionFactory.
            initialContext = super.createInitialContext(logicalProperties, serviceConfigurations, logger);

            final String ibmConnectionFactoryName = JmsServiceProperty.PROPERTY_CONNECTION_FACTORY_NAME.getRequiredProperty(logicalProperties);
            // Unlike the direct path, the socket factory is supplied lazily, so
            // createSSLSocketFactory runs only when the supplier is invoked.
            Supplier<SSLSocketFactory> sslSocketFactoryProvider = () -> createSSLSocketFactory(IbmmqServiceProperty.PROPERTY_SSL_PROTOCOLS.getProperty(logicalProperties));
            connectionFactory = new KMQConnectionFactory(initialContext, ibmConnectionFactoryName, sslSocketFactoryProvider, driverConfiguration);
        }

        return initialContext;
    }

    @Override
    protected StompJmsHandler createHandler(Logger logger) {
        // The handler receives the queue configurations so it can subscribe queues with connection
        // lifetime on each new session.
        return new MQStompJmsHandler(getQueueConfigurations(), logger);
    }

    @Override
    protected AcknowledgeStrategy getAcknowledgeStrategy() {
        // The consumer is cast to the driver's QueueConsumer, whose acknowledge takes a callback;
        // the base class's Completed signal fires from that callback, so acknowledgment may finish
        // after this method returns.
        return new AcknowledgeStrategy() {
            @Override
            public void acknowledge(MessageConsumer consumer, Message message, Completed completed) throws JMSException {
                ((QueueConsumer) consumer).acknowledge(message, () -> completed.completed());
            }
        };
    }

    @Override
    protected ConnectionFactory getConnectionFactory(Context initialContext, ServiceProperties logicalProperties) throws NamingException {
        // connection factory is set during createInitialContext
        return connectionFactory;
    }

    @Override
    protected JmsSubscriberFactory getJmsSubscriberFactory() {
        return MQJmsSubscriberFactoryImpl.getInstance();
    }

    @Override
    protected BiPredicate<Message, Message> getMessageComparer() {
        // Duplicate detection compares message content field by field; see MessagesSame.
        return MessagesSame.INSTANCE;
    }

    @Override
    protected QueueConfigurationFactory getQueueConfigurationFactory() {
        return new MQQueueConfigurationFactory();
    }

    @Override
    protected QueueConfigurations getQueueConfigurations() {
        return super.getQueueConfigurations();
    }

    /**
     * Builds the driver configuration in three layers: defaults (distribution ONE, pending-ack
     * limit, read interval), then the session worker count, then one entry per configured queue.
     * Every queue configuration must be an MQQueueConfigurationImpl, or the cast below throws
     * ClassCastException.
     */
    static MQDriverConfiguration createDriverConfiguration(QueueConfigurations mainserviceConfigurations,
                                                                      int defaultQueueMaxPendingAcks,
                                                                      long defaultQueueReadIntervalMillis,
                                                                      int queueSessionWorkerCount) {

        final MQDriverConfigurationBuilder builder = new MQDriverConfigurationBuilder();

        // Defaults
        builder.setDefaults().
                distribution(QueueConfiguration.Distribution.ONE).
                maximumPendingAcknowledgements(defaultQueueMaxPendingAcks).
                readIntervalMillis(defaultQueueReadIntervalMillis).
                done();

        // Driver configuration
        builder.queueSessionWorkerCount(queueSessionWorkerCount);

        // Per-queue configuration
        for(com.welnetia.gateway.jms.server.service.QueueConfiguration queue : mainserviceConfigurations.getQueueConfigurations()) {
            // The driver entry is keyed by the system name when one is set and by the logical name
            // otherwise; a queue named orders with system name ORDERS.IN is configured as
            // ORDERS.IN.
            final String queueName = queue.getSystemName() != null ? queue.getSystemName() : queue.getName();

            final MQQueueConfigurationImpl queueConfig = (MQQueueConfigurationImpl) queue;

            final QueueConfigurationBuilder queueBuilder = builder.queue(queueName);

            // Zero or a negative count leaves the queue on the default pending-ack limit set
            // above.
            if (queue.getMaximumPendingAcknowledgements() > 0) {
                queueBuilder.maximumPendingAcknowledgements(queue.getMaximumPendingAcknowledgements());
            }

            final SubscriptionLifetime subscriptionLifetime = queueConfig.getSubscriptionLifetime();
            if (subscriptionLifetime != null) {
                switch(subscriptionLifetime) {
                // Connection-lifetime queues must name a routing property or configuration fails;
                // any other lifetime, or none, passes without checks.
                case CONNECTION:
                    final String name = queue.getName();
                    if (queue.getSystemRoutingProperty() == null) {
                        final String message = String.format("Invalid queue configuration with name \"%s\": queue property \"system.routing.property\" must be specified when \"subscription.lifetime\" is set to \"connection\"",
                                                             name);
                        throw new IllegalArgumentException(message);
                    }
                    break;
                default:
                    break;
                }
            }

            // Zero means unset: a queue interval of 0 with a default of 500 gives 500, while 200
            // stays 200.
            long interval = queueConfig.getReadIntervalMillis();
            interval = interval != 0 ? (interval) : defaultQueueReadIntervalMillis;

            queueBuilder.
                    // routing
                    routingProperty(queue.getSystemRoutingProperty()).
                    distribution(queueConfig.getDistribution()).
                    routingCacheCheckIntervalMillis(queueConfig.getRoutingCacheCheckIntervalMillis()).
                    routingCacheCheckPercentage(queueConfig.getRoutingCacheCheckPercentage()).
                    routingCacheSizeLimit(queueConfig.getRoutingCacheSize()).
                    readIntervalMillis(interval).
                    done();
        }

        // Closing the root builder yields the finished, immutable-by-use configuration passed to
        // the connection factory.
        return builder.done();
    }

    private long getQueueReadIntervalMillis(final ServiceProperties logicalProperties) {

        final String queueReadIntervalValue= IbmmqServiceProperty.PROPERTY_QUEUE_READ_INTERVAL.getProperty(logicalProperties);

        // Utils.parseTimeInterval converts the raw property text into milliseconds for the driver
        // defaults.
        return Utils.parseTimeInterval(queueReadIntervalValue, TimeUnit.MILLISECONDS);

    }

    /**
     * Builds a TLS socket factory from the security context's key and trust stores. Each
     * comma-separated protocol is tried in order and the first SSLContext that can be created
     * wins, so "TLSv1.3,TLSv1.2" falls back to TLSv1.2 when TLSv1.3 is unavailable.
     */
    protected SSLSocketFactory createSSLSocketFactory(String sslProtocols) {
        SecurityContext securityContext = getSecurityContext();

        try {
            KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(securityContext.getTrustStore());
            keyManagerFactory.init(securityContext.getKeyStore(), securityContext.getKeyStorePassword());

            // Collects each unavailable-protocol failure: the first becomes the cause and later
            // ones are attached as suppressed, so the final error carries every failure.
            NoSuchAlgorithmException nsae = null;
            for (String sp : sslProtocols.split(",")) {
                try {
                    SSLContext sslContext = SSLContext.getInstance(sp);
                    sslContext.init(keyManagerFactory.getKeyManagers(), trustManagerFactory.getTrustManagers(), null);
                    return sslContext.getSocketFactory();
                } catch (NoSuchAlgorithmException e) {
                    if (nsae == null) {
                        nsae = e;
                    } else {
                        nsae.addSuppressed(e);
                    }
                }
            }
            assert (nsae != null);
            throw new RuntimeException(String.format("Unable to initialize SSLContext with given protocols: %s", sslProtocols), nsae);
        } catch (NoSuchAlgorithmException | KeyStoreException | UnrecoverableKeyException | KeyManagementException e) {
            throw new RuntimeException(e);
        }
    }
}
