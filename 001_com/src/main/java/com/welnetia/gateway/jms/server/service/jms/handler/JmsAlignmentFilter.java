/*
 * Intercepts subscribe requests on an IO session. For topic subscriptions whose configuration has
 * a positive cache size or wildcard subscription sharing, it wraps the subscription's message
 * processor. The wrapper queues each received message as a task on the session's IO executor
 * instead of processing it on the calling thread. Every other subscribe is passed on unchanged.
 */
package com.welnetia.gateway.jms.server.service.jms.handler;

import com.welnetia.gateway.jms.server.message.JmsMessage;
import com.welnetia.gateway.jms.server.message.JmsMessageMessage;
import com.welnetia.gateway.jms.server.message.JmsSubscribeMessage;
import com.welnetia.gateway.jms.server.processor.MessageProcessor;
import com.welnetia.gateway.jms.server.processor.MessageProcessorDecorator;
import com.welnetia.gateway.jms.server.service.TopicConfiguration;
import com.welnetia.gateway.jms.server.service.TopicConfigurations;
import com.welnetia.gateway.jms.server.util.JmsFilterAdapter;

import java.util.concurrent.Executor;

import org.apache.mina.core.filterchain.IoFilter;
import org.welnetia.mina.core.session.IoSessionEx;

public class JmsAlignmentFilter extends JmsFilterAdapter<IoSessionEx> {
    private final TopicConfigurations topicConfigurations;

    public JmsAlignmentFilter(TopicConfigurations topicConfigurations) {
        this.topicConfigurations = topicConfigurations;
    }

    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, IoSessionEx session, JmsSubscribeMessage subscribe)
            throws Exception {
        if (subscribe.getDestinationKind() == JmsMessage.DestinationKind.TOPIC) {
            TopicConfiguration config = topicConfigurations.get(subscribe.getDestination());
            // A topic with no configuration keeps its processor as it is.
            if (config != null && (config.getCacheSize() > 0 || config.getSubscriptionSharing() == TopicConfiguration.SubscriptionSharing.WILDCARD)) {
                MessageProcessor messageProcessor = subscribe.getMessageProcessor();
                // With no processor there is nothing to wrap, and the subscribe still continues
                // down the chain.
                if (messageProcessor != null) {
                    subscribe.setMessageProcessor(new AlignmentMessageProcessor(messageProcessor, session.getIoExecutor()));
                }
            }
        }
        // Reached in every case, wrapped or not.
        super.messageReceived(nextFilter, session, subscribe);
    }

    private static final class AlignmentMessageProcessor extends MessageProcessorDecorator {
        private final Executor headIoExecutor;

        AlignmentMessageProcessor(MessageProcessor delegate, Executor headIoExecutor) {
            super(delegate);

            this.headIoExecutor = headIoExecutor;
        }

        @Override
        public void processMessage(JmsMessageMessage message) {
            // The caller returns once the task is queued, and the real processing runs later on
            // the session's executor thread.
            headIoExecutor.execute(new ProcessMessageTask(message));
        }

        /**
         * Gives the inner task a way to reach the delegate's processMessage, since calling
         * processMessage directly would queue the message again.
         */
        private final void processMessage0(JmsMessageMessage message)
        {
            super.processMessage(message);
        }

        /**
         * Holds one message until the executor runs it.
         */
        private class ProcessMessageTask implements Runnable {
            private final JmsMessageMessage message;

            public ProcessMessageTask(JmsMessageMessage message) {
                this.message = message;
            }

            @Override
            public void run() {
                processMessage0(message);
            }
        }
    }
}
