/*
 * Holds the settings a gateway connection is built with: logger, JNDI initial context, topic and
 * queue name formats, destination strategy, queue acknowledgment and redelivery scopes, session
 * counts and a set of workarounds. Setters do no validation, so values such as a zero session
 * count are stored as given. The defaults are client acknowledgment with session scope, session
 * redelivery scope, one queue session, one send session and the CONTEXT destination strategy.
 */
package com.welnetia.gateway.jms.server.service.jms.handler;

import java.util.EnumSet;

import javax.jms.Session;
import javax.naming.InitialContext;

import org.slf4j.Logger;

public class StompJmsConnectionConfig {

    public enum DestinationStrategy { CONTEXT, SESSION }

    public enum AcknowledgeScope {
        MESSAGE, SESSION;

        /**
         * Accepts only lowercase names that match a constant. For example, parse("session") gives
         * SESSION, while "Session" and "other" both throw IllegalArgumentException carrying the
         * input. A null value throws NullPointerException from toLowerCase.
         */
        public static AcknowledgeScope parse(String value) {
            AcknowledgeScope result = null;
            if (!value.toLowerCase().equals(value)) {
                throw new IllegalArgumentException(value);
            }
            // The exception from valueOf is swallowed and replaced below by one whose message is
            // the input value alone.
            try {
                result = AcknowledgeScope.valueOf(value.toUpperCase());
            }
            catch (IllegalArgumentException e) {
            }
            if (result == null) {
                throw new IllegalArgumentException(value);
            }
            return result;
        }

        /**
         * The lowercase output matches what parse accepts, so toString and parse round-trip.
         */
        @Override
        public String toString() {
            return name().toLowerCase();
        }

    }

    public static class AcknowledgeMode {
        /**
         * Holds a JMS Session acknowledge constant such as Session.CLIENT_ACKNOWLEDGE, returned as
         * is by getValue.
         */
        private int mode;
        private AcknowledgeScope scope;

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

    }

    public enum RedeliveryScope {
        CONSUMER, SESSION;

        /**
         * Follows the same lowercase-only rule and the same errors as AcknowledgeScope.parse.
         */
        public static RedeliveryScope parse(String value) {
            RedeliveryScope result = null;
            if (!value.toLowerCase().equals(value)) {
                throw new IllegalArgumentException(value);
            }
            try {
                result = RedeliveryScope.valueOf(value.toUpperCase());
            }
            catch (IllegalArgumentException e) {
            }
            if (result == null) {
                throw new IllegalArgumentException(value);
            }
            return result;
        }

        @Override
        public String toString() {
            return name().toLowerCase();
        }
    }

    private final EnumSet<StompJmsWorkaround> workarounds;

    /**
     * StompJmsConnectionFactoryImpl asserts this is non-null on every createConnection, so it must
     * be set before then.
     */
    private Logger logger;

    private InitialContext initialContext;

    private String topicFormat;
    private String queueFormat;

    private AcknowledgeMode queueAcknowledgeMode = new AcknowledgeMode(Session.CLIENT_ACKNOWLEDGE, AcknowledgeScope.SESSION);

    private RedeliveryScope queueRedeliveryScope = RedeliveryScope.SESSION;

    private int queueSessionCount = 1;

    private int sendSessionCount = 1;

    private DestinationStrategy destinationStrategy = DestinationStrategy.CONTEXT;

    /**
     * Package-private default that uses the StompJmsWorkaround.EMPTY_WORKAROUND_SET constant.
     */
    StompJmsConnectionConfig() {
        this(StompJmsWorkaround.EMPTY_WORKAROUND_SET);
    }
    
    public StompJmsConnectionConfig(EnumSet<StompJmsWorkaround> workarounds) {
        this.workarounds = workarounds;
    }
    
    public void setDestinationStrategy(DestinationStrategy destinationStrategy) {
        this.destinationStrategy = destinationStrategy;
    }

    public DestinationStrategy getDestinationStrategy() {
        return destinationStrategy;
    }

    public void setLogger(Logger logger) {
        this.logger = logger;
    }

    public Logger getLogger() {
        return logger;
    }

    public void setInitialContext(InitialContext initialContext) {
        this.initialContext = initialContext;
    }

    public InitialContext getInitialContext() {
        return initialContext;
    }

    public void setTopicFormat(String topicFormat) {
        this.topicFormat = topicFormat;
    }

    public String getTopicFormat() {
        return topicFormat;
    }

    public void setQueueFormat(String queueFormat) {
        this.queueFormat = queueFormat;
    }

    public String getQueueFormat() {
        return queueFormat;
    }

    public void setQueueRedeliveryScope(RedeliveryScope queueRedeliveryMode) {
        this.queueRedeliveryScope = queueRedeliveryMode;
    }

    public RedeliveryScope getQueueRedeliveryScope() {
        return queueRedeliveryScope;
    }

    public void setQueueSessionCount(int queueSessionCount) {
        this.queueSessionCount = queueSessionCount;
    }

    public int getQueueSessionCount() {
        return queueSessionCount;
    }

    public void setQueueAcknowledgeMode(AcknowledgeMode acknowledgeMode) {
        this.queueAcknowledgeMode = acknowledgeMode;
    }

    public AcknowledgeMode getQueueAcknowledgeMode() {
        return queueAcknowledgeMode;
    }

    public void setSendSessionCount(int sendSessionCount) {
        this.sendSessionCount = sendSessionCount;
    }

    public int getSendSessionCount() {
        return sendSessionCount;
    }
    
    /**
     * Returns the same set object given to the constructor, so any change made through it is seen
     * by every user of this config.
     */
    public EnumSet<StompJmsWorkaround> getWorkarounds() {
        return workarounds;
    }
}
