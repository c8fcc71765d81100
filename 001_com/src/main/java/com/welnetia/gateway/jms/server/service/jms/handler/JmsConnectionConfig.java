/*
 * Holds the settings that JMS connection setup reads: the provider ConnectionFactory, naming
 * context, scheduler and logger, plus tuning for acknowledgement, redelivery, NACK handling,
 * session counts, sending and which message fields to drop. Each value is a plain field with a
 * getter and setter, and no setter validates its input. The package-private constructor fills in a
 * logger, default topic configurations and a default consumer strategy, while the public one
 * stores only the workaround set. init(Connection) must run against a live connection before
 * isFeatureSupported can give provider-specific answers; until then every feature reports as
 * supported.
 */
package com.welnetia.gateway.jms.server.service.jms.handler;

import com.welnetia.gateway.jms.server.service.QueueConfigurations;
import com.welnetia.gateway.jms.server.service.TopicConfigurations;
import com.welnetia.gateway.jms.server.service.TopicConfigurationsImpl;
import com.welnetia.gateway.jms.server.service.jms.JmsFeature;
import com.welnetia.gateway.jms.server.service.jms.JmsSubscriberFactory;
import com.welnetia.gateway.jms.server.service.jms.TopicNameAndMapFactoryImpl;
import com.welnetia.gateway.jms.server.service.jms.handler.strategies.AcknowledgeStrategy;
import com.welnetia.gateway.jms.server.service.jms.handler.strategies.ConsumerStrategy;
import com.welnetia.gateway.jms.server.service.jms.handler.strategies.DefaultConsumerStrategy;
import com.welnetia.gateway.jms.server.service.jms.handler.strategies.NackStrategy;

import java.util.EnumSet;
import java.util.Properties;
import java.util.concurrent.ScheduledExecutorService;
import java.util.function.BiPredicate;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.ConnectionMetaData;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.Session;
import javax.naming.Context;

import org.welnetia.gateway.server.context.resolve.DefaultServiceProperties;
import org.welnetia.gateway.service.cluster.ClusterContext;
import org.slf4j.Logger;

public class JmsConnectionConfig {

    /**
     * Fixed at construction, but getWorkarounds hands back this same set instance, so any change
     * made through it is seen by every reader of this config.
     */
    private final EnumSet<JmsWorkaround> workarounds;

    private ConnectionFactory connectionFactory;

    private JmsSubscriberFactory subscriberFactory;

    private ClusterContext clusterContext;

    private Logger logger;

    private Context initialContext;

    private ScheduledExecutorService scheduler;

    private String topicFormat;
    private String queueFormat;

    /**
     * The two choices for destinationStrategy, which starts as CONTEXT.
     */
    public enum DestinationStrategy {
        CONTEXT,
        SESSION
    }

    /**
     * Scope half of an AcknowledgeMode. Its text form is the lowercase constant name, which is the
     * only spelling parse accepts, so parse(s.toString()) returns s.
     */
    public enum AcknowledgeScope {
        MESSAGE,
        SESSION;

        /**
         * Rejects any value containing an uppercase letter before the lookup, so "session" gives
         * SESSION while "Session" and "SESSION" throw IllegalArgumentException; a null value fails
         * with NullPointerException from toLowerCase.
         */
        public static AcknowledgeScope parse(String value) {
            AcknowledgeScope result = null;

            // Only lowercase values are accepted.
            if (!value.toLowerCase().equals(value)) {
                throw new IllegalArgumentException(value);
            }

            // The exception from valueOf is replaced by one whose message is just the rejected
            // text, e.g. "foo".
            try {
                result = AcknowledgeScope.valueOf(value.toUpperCase());
            }
            catch (IllegalArgumentException e) {
                throw new IllegalArgumentException(value);
            }

            return result;
        }

        @Override
        public String toString() {
            return name().toLowerCase();
        }
    }

    /**
     * Pairs a javax.jms.Session acknowledge constant with the scope it applies to. Both parts are
     * final, so a mode is changed by setting a new instance on the config.
     */
    public static class AcknowledgeMode {
        private final int mode;
        private final AcknowledgeScope scope;

        public AcknowledgeMode(int mode, AcknowledgeScope scope) {
            this.mode = mode;
            this.scope = scope;
        }

        public int getValue() {
            return mode;
        }

        public AcknowledgeScope getScope() {
            return scope;
        }

        /**
         * Equal only when both the integer mode and the scope match; any null or
         * non-AcknowledgeMode argument is unequal.
         */
        @Override
        public boolean equals(Object object) {
            if (object == null || !(object instanceof AcknowledgeMode)) {
                return false;
            }
            else {
                AcknowledgeMode that = (AcknowledgeMode) object;
                return (that.scope == scope) && (that.mode == mode);
            }
        }

        @Override
        public String toString() {
            // e.g. CLIENT_ACKNOWLEDGE at SESSION scope prints as AcknowledgeMode{value=2,
            // scope=session}, because the scope's toString is lowercase.
            return String.format("AcknowledgeMode{value=%d, scope=%s}", mode, scope);
        }
    }

    /**
     * Redelivery granularity for durable subscriptions and queues. parse and toString follow the
     * same lowercase-only rule as AcknowledgeScope.
     */
    public enum RedeliveryScope {
        CONSUMER,
        SESSION;

        /**
         * e.g. "consumer" gives CONSUMER; "Consumer" and "" throw IllegalArgumentException, and
         * null fails in toLowerCase, exactly as in AcknowledgeScope.parse.
         */
        public static RedeliveryScope parse(String value) {
            RedeliveryScope result = null;

            // Only lowercase values are accepted.
            if (!value.toLowerCase().equals(value)) {
                throw new IllegalArgumentException(value);
            }

            try {
                result = RedeliveryScope.valueOf(value.toUpperCase());
            }
            catch (IllegalArgumentException e) {
                throw new IllegalArgumentException(value);
            }

            return result;

        }
        @Override
        public String toString() {
            return name().toLowerCase();
        }
    }

    /**
     * Null unless set; this class only stores it.
     */
    private String anonymousClientidPattern = null;
    /**
     * Durable subscriptions and queues both start with client acknowledgement at session scope and
     * with session-scoped redelivery. Each gets its own AcknowledgeMode instance, so either can be
     * replaced independently.
     */
    private AcknowledgeMode durableAcknowledgeMode = new AcknowledgeMode(Session.CLIENT_ACKNOWLEDGE, AcknowledgeScope.SESSION);
    private RedeliveryScope durableRedeliveryScope = RedeliveryScope.SESSION;
    private AcknowledgeMode queueAcknowledgeMode = new AcknowledgeMode(Session.CLIENT_ACKNOWLEDGE, AcknowledgeScope.SESSION);
    private RedeliveryScope queueRedeliveryScope = RedeliveryScope.SESSION;
    /**
     * Session counts start at one each, the send backlog at 100 and the send transaction size at
     * 0. No setter range-checks these, so a zero or negative value is stored as given.
     */
    private int queueSessionCount = 1;
    private int sendSessionBacklog = 100;
    private int sendSessionCount = 1;
    private int sendTransactionSize = 0;
    private int topicSessionCount = 1;
    private String topicNamePrefix;
    private DestinationStrategy destinationStrategy = DestinationStrategy.CONTEXT;
    private boolean excludeProviderProperties = false;
    private boolean excludeJmsxProperties = false;
    private NackStrategy durableNackStrategy = NackStrategy.NONE;
    private NackStrategy queueNackStrategy = NackStrategy.NONE;
    /**
     * Both pending-acknowledgment limits and the durable subscription cleanup timeout below stay
     * at Java's default of 0 until a setter is called.
     */
    private int durableMaximumPendingAcknowledgments;
    private int queueMaximumPendingAcknowledgments;
    /**
     * Null here. The package-private constructor replaces it with a DefaultConsumerStrategy, while
     * the public constructor leaves it null.
     */
    private ConsumerStrategy consumerStrategy = null;
    private int sendErrorDelay = 5;
    private boolean excludeExpiration = false;
    private boolean excludeMessageID = false;
    private boolean excludeTimestamp = false;
    private long durableSubscriptionCleanupTimeoutMillis;
    /**
     * acknowledgeStrategy, queueConfigurations and messageComparer have no default and stay null
     * until set; topicConfigurations is filled in only by the package-private constructor.
     */
    private AcknowledgeStrategy acknowledgeStrategy;
    private QueueConfigurations queueConfigurations;
    private TopicConfigurations topicConfigurations;

    // initialize defaults: note, some defaults depend on the JMS provider
    // @see this#init()
    private EnumSet<JmsFeature> unsupportedFeatures = EnumSet.noneOf(JmsFeature.class);

    private BiPredicate<Message, Message> messageComparer;

    /**
     * Chains to the public constructor with an empty workaround set. It then installs the logger,
     * topic configurations built from empty Properties, default service properties and a name
     * factory given the separators shown, and a DefaultConsumerStrategy using the same logger.
     */
    JmsConnectionConfig(Logger logger) {
        this(JmsWorkaround.EMPTY_WORKAROUND_SET);
        setLogger(logger);
        setTopicConfigurations(new TopicConfigurationsImpl(new Properties(), new DefaultServiceProperties(),
                                                           new TopicNameAndMapFactoryImpl(".", "*", ">", 1000), logger));
        consumerStrategy = new DefaultConsumerStrategy(logger);
    }

    /**
     * Replaces the unsupported-feature set according to the provider name in the connection
     * metadata. With null metadata the name counts as empty, which matches no provider, so every
     * feature stays supported.
     */
    void init(Connection connection) throws JMSException {
        ConnectionMetaData metadata = connection.getMetaData();
        String jmsProviderName = (metadata == null) ? "" : metadata.getJMSProviderName();
        // Only for this provider name are map messages and message selectors marked unsupported;
        // any other name leaves the set unchanged.
        if (jmsProviderName.equals("29West")) {
            unsupportedFeatures = EnumSet.of(JmsFeature.MAP_MESSAGE, JmsFeature.MESSAGE_SELECTOR);
        }
    }

    /**
     * Stores only the workaround set. The logger, topic configurations and consumer strategy stay
     * null, unlike with the package-private constructor.
     */
    public JmsConnectionConfig(EnumSet<JmsWorkaround> workarounds) {
        this.workarounds = workarounds;
    }

    public long getDurableSubscriptionCleanupTimeoutMillis() {
        return this.durableSubscriptionCleanupTimeoutMillis;
    }

    public void setDurableSubscriptionCleanupTimeoutMillis(long durableSubscriptionCleanupTimeoutMillis) {
        this.durableSubscriptionCleanupTimeoutMillis = durableSubscriptionCleanupTimeoutMillis;
    }

    public void setAnonymousClientidPattern(String anonymousClientidPattern) {
        this.anonymousClientidPattern = anonymousClientidPattern;
    }

    public String getAnonymousClientidPattern() {
        return anonymousClientidPattern;
    }

    public ClusterContext getClusterContext() {
        return clusterContext;
    }

    public void setClusterContext(ClusterContext clusterContext) {
        this.clusterContext = clusterContext;
    }

    public ConnectionFactory getConnectionFactory() {
        return this.connectionFactory;
    }

    public void setConnectionFactory(ConnectionFactory connectionFactory) {
        this.connectionFactory = connectionFactory;
    }

    public void setConsumerStrategy(ConsumerStrategy consumerStrategy) {
       this.consumerStrategy = consumerStrategy;
    }

    public ConsumerStrategy getConsumerStrategy() {
       return this.consumerStrategy;
    }

    public void setDestinationStrategy(DestinationStrategy destinationStrategy) {
        this.destinationStrategy = destinationStrategy;
    }

    public DestinationStrategy getDestinationStrategy() {
        return this.destinationStrategy;
    }

    public void setDurableAcknowledgeMode(AcknowledgeMode acknowledgeMode) {
        this.durableAcknowledgeMode = acknowledgeMode;
    }

    public AcknowledgeMode getDurableAcknowledgeMode() {
        return this.durableAcknowledgeMode;
    }

    public void setDurableMaximumPendingAcknowledgments(int value) {
        this.durableMaximumPendingAcknowledgments = value;
    }

    public int getDurableMaximumPendingAcknowledgments() {
        return this.durableMaximumPendingAcknowledgments;
    }

    public void setDurableRedeliveryScope(RedeliveryScope durableRedeliveryMode ) {
        this.durableRedeliveryScope = durableRedeliveryMode;
    }

    public RedeliveryScope getDurableRedeliveryScope() {
        return this.durableRedeliveryScope;
    }

    public boolean getExcludeJmsxProperties() {
        return this.excludeJmsxProperties;
    }

    public void setExcludeJmsxProperties(boolean exclude) {
        this.excludeJmsxProperties = exclude;
    }

    public boolean getExcludeProviderProperties() {
        return this.excludeProviderProperties;
    }

    public void setExcludeProviderProperties(boolean exclude) {
        this.excludeProviderProperties = exclude;
    }

    public void setLogger(Logger logger) {
        this.logger = logger;
    }

    public Logger getLogger() {
        return this.logger;
    }

    public void setInitialContext(Context initialContext) {
        this.initialContext = initialContext;
    }

    public Context getInitialContext() {
        return this.initialContext;
    }

    public void setScheduler( ScheduledExecutorService scheduler) {
        this.scheduler = scheduler;
    }
    public ScheduledExecutorService getScheduler() {
        return this.scheduler;
    }

    public void setDurableNackStrategy( NackStrategy nackStrategy) {
        this.durableNackStrategy = nackStrategy;
    }

    public NackStrategy getDurableNackStrategy() {
        return this.durableNackStrategy;
    }

    public void setQueueNackStrategy( NackStrategy nackStrategy) {
        this.queueNackStrategy = nackStrategy;
    }

    public NackStrategy getQueueNackStrategy() {
        return this.queueNackStrategy;
    }

    public void setQueueConfigurations(QueueConfigurations queueConfigurations) {
        this.queueConfigurations = queueConfigurations;
    }

    public QueueConfigurations getQueueConfigurations() {
        return this.queueConfigurations;
    }

    public void setTopicConfigurations(TopicConfigurations topicConfigurations) {
        this.topicConfigurations = topicConfigurations;
    }

    public TopicConfigurations getTopicConfigurations() {
        return this.topicConfigurations;
    }

    public void setTopicFormat( String topicFormat) {
        this.topicFormat = topicFormat;
    }

    public String getTopicFormat() {
        return this.topicFormat;
    }

    public void setQueueFormat( String queueFormat) {
        this.queueFormat = queueFormat;
    }

    public String getQueueFormat() {
        return this.queueFormat;
    }

    public void setQueueMaximumPendingAcknowledgments(int value) {
        this.queueMaximumPendingAcknowledgments = value;
    }

    public int getQueueMaximumPendingAcknowledgments() {
        return this.queueMaximumPendingAcknowledgments;
    }

    public void setQueueRedeliveryScope(RedeliveryScope queueRedeliveryMode ) {
        this.queueRedeliveryScope = queueRedeliveryMode;
    }

    public RedeliveryScope getQueueRedeliveryScope() {
        return this.queueRedeliveryScope;
    }

    public void setQueueSessionCount(int sendSessionCount) {
         this.queueSessionCount = sendSessionCount;
    }

    public int getQueueSessionCount() {
        return this.queueSessionCount;
    }

    public void setQueueAcknowledgeMode(AcknowledgeMode acknowledgeMode) {
        this.queueAcknowledgeMode = acknowledgeMode;
    }

    public AcknowledgeMode getQueueAcknowledgeMode() {
        return this.queueAcknowledgeMode;
    }

    public void setSendErrorDelay(int sendErrorDelay) {
         this.sendErrorDelay = sendErrorDelay;
    }

    public int getSendErrorDelay() {
        return this.sendErrorDelay;
    }

    public void setSendSessionBacklog(int sendSessionBacklog) {
         this.sendSessionBacklog = sendSessionBacklog;
    }

    public int getSendSessionBacklog() {
        return this.sendSessionBacklog;
    }

    public void setSendSessionCount(int sendSessionCount) {
         this.sendSessionCount = sendSessionCount;
    }

    public int getSendSessionCount() {
        return this.sendSessionCount;
    }

    public int getSendTransactionSize() {
        return this.sendTransactionSize;
    }

    public void setSendTransactionSize(int sendTransactionSize) {
        this.sendTransactionSize = sendTransactionSize;
    }

    public JmsSubscriberFactory getSubscriberFactory() {
        return this.subscriberFactory;
    }

    public void setSubscriberFactory(JmsSubscriberFactory subscriberFactory) {
        this.subscriberFactory = subscriberFactory;
    }

    public void setTopicNamePrefix(String topicNamePrefix) {
        this.topicNamePrefix = topicNamePrefix;
    }

    public String getTopicNamePrefix() {
        return this.topicNamePrefix;
    }

    public void setTopicSessionCount(int topicSessionCount) {
        this.topicSessionCount = topicSessionCount;
    }

    public int getTopicSessionCount() {
        return this.topicSessionCount;
    }

    public EnumSet<JmsWorkaround> getWorkarounds() {
        return workarounds;
    }

    /**
     * Returns true for every feature until init has marked some as unsupported, because the set
     * starts empty.
     */
    public boolean isFeatureSupported(JmsFeature feature) {
        return !unsupportedFeatures.contains(feature);
    }

    public void setExcludeExpiration(boolean excludeExpires) {
        this.excludeExpiration = excludeExpires;
    }

    public boolean isExpirationExcluded() {
        return this.excludeExpiration;
    }

    public void setExcludeMessageID(boolean excludeMessageID) {
        this.excludeMessageID = excludeMessageID;
    }

    public boolean isMessageIDExcluded() {
        return this.excludeMessageID;
    }

    public void setExcludeTimestamp(boolean excludeTimestamp) {
        this.excludeTimestamp = excludeTimestamp;
    }

    public boolean isTimestampExcluded() {
        return this.excludeTimestamp;
    }

    public AcknowledgeStrategy getAcknowledgeStrategy() {
        return this.acknowledgeStrategy;
    }

    public void setAcknowledgeStrategy(AcknowledgeStrategy acknowledgeStrategy) {
        this.acknowledgeStrategy = acknowledgeStrategy;
    }

    /**
     * Null unless set; this class stores the comparer but never calls it.
     */
    public BiPredicate<Message,Message> getMessageComparer() {
        return messageComparer;
    }

    public void setMessageComparer(BiPredicate<Message,Message> biPredicate) {
        this.messageComparer = biPredicate;
    }
}
