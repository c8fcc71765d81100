/*
 * Extends the STOMP-to-JMS handler so that queues configured with connection subscription lifetime
 * are subscribed on every new session, and uses an optimized consumer strategy for queues. After
 * the base filters are in place, addFilters gathers the matching queue configurations and, when
 * there are any, appends one subscription filter at the end of the chain.
 */
package com.welnetia.gateway.service.ibmmq.internal;

import com.welnetia.gateway.jms.server.service.QueueConfiguration;
import com.welnetia.gateway.jms.server.service.QueueConfigurations;
import com.welnetia.gateway.jms.server.service.SubscriptionLifetime;
import com.welnetia.gateway.jms.server.service.jms.handler.StompJmsHandler;
import com.welnetia.gateway.jms.server.service.jms.handler.strategies.ConsumerStrategy;
import com.welnetia.gateway.jms.server.service.jms.handler.strategies.OptimizedConsumerStrategy;
import com.welnetia.gateway.jms.server.util.JmsFilter;
import com.welnetia.gateway.jms.server.util.Sequences;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Executor;

import org.apache.mina.core.filterchain.IoFilterChain;
import org.apache.mina.core.session.IoSession;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MQStompJmsHandler extends StompJmsHandler {
    /**
     * May be null, in which case addFilters adds only the base filters.
     */
    private final QueueConfigurations queueConfigurations;
    private final Logger logger;
    /**
     * Created once in the constructor, so every call to getQueueConsumerStrategy returns the same
     * instance.
     */
    private final ConsumerStrategy queueConsumerStrategy;

    MQStompJmsHandler(QueueConfigurations queueConfigurations) {
        // Falls back to the root logger when no logger is given.
        this(queueConfigurations, LoggerFactory.getLogger("ROOT"));
    }

    public MQStompJmsHandler(QueueConfigurations queueConfigurations, Logger logger) {
        super(logger);
        this.queueConfigurations = queueConfigurations;
        this.logger = logger;
        this.queueConsumerStrategy = new OptimizedConsumerStrategy();
    }

    @Override
    protected ConsumerStrategy getQueueConsumerStrategy() {
        return queueConsumerStrategy;
    }

    @Override
    protected void addFilters(IoSession session, Sequences.Sequence fanoutSequence, Executor publishExecutor) {
        // The base filters go in first, so the subscription filter added below ends up after them.
        super.addFilters(session, fanoutSequence, publishExecutor);

        if (queueConfigurations != null) {
            Queue<QueueConfiguration> preSubscribes = new ArrayDeque<>();

            for(QueueConfiguration config : queueConfigurations.getQueueConfigurations()) {
                // The cast requires every configuration to be an MQQueueConfigurationImpl.
                final MQQueueConfigurationImpl queueConfig = (MQQueueConfigurationImpl) config;

                if (queueConfig.getSubscriptionLifetime() == SubscriptionLifetime.CONNECTION) {
                    preSubscribes.add(config);
                }
            }

            // When no queue has connection lifetime, nothing is added and the chain stays as the
            // base class built it.
            if (!preSubscribes.isEmpty()) {
                // Queues with connection lifetime are subscribed by a filter at the end of the chain
                IoFilterChain filterChain = session.getFilterChain();
                JmsFilter queueSubscription = new MQJmsSubscriptionFilter(preSubscribes, logger);
                filterChain.addLast("queueSubscription", new JmsFilter.Adapter(queueSubscription));
            }
        }
    }
}
