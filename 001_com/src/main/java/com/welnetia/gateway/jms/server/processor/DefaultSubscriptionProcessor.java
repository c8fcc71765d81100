/*
 * Adapts session-aware subscription calls onto a SubscriptionProcessor, dropping the IoSession.
 * Subscribes go straight to the delegate, while unsubscribes pass through the protected
 * unsubscribe hook so subclasses can clean up session state before delegating.
 */
package com.welnetia.gateway.jms.server.processor;

import com.welnetia.gateway.jms.server.message.JmsSubscribeMessage;
import com.welnetia.gateway.jms.server.message.JmsUnsubscribeMessage;

import java.nio.ByteBuffer;

import org.apache.mina.core.session.IoSession;
import org.slf4j.Logger;

public class DefaultSubscriptionProcessor implements ClientSubscriptionProcessor {

    private final SubscriptionProcessor subscriptionProcessor;
    /**
     * Null until setLogger is called; subclasses that call getLogger().isDebugEnabled() need it
     * set first or they throw NullPointerException.
     */
    private Logger logger;

    public DefaultSubscriptionProcessor(SubscriptionProcessor subscriptionProcessor) {
        this.subscriptionProcessor = subscriptionProcessor;
    }

    public void setLogger(Logger logger) {
        this.logger = logger;
    }

    public Logger getLogger() {
        return this.logger;
    }

    @Override
    public void processSubscribe(IoSession session, JmsSubscribeMessage message) {
        subscriptionProcessor.processSubscribe(message);
    }

    @Override
    public void processUnsubscribe(IoSession session, JmsUnsubscribeMessage message) {
        ByteBuffer id = message.getId();
        // Checked only when the JVM runs with assertions enabled; otherwise a null id passes
        // through to the delegate.
        assert id != null;
        unsubscribe(session, message);
    }

    protected void unsubscribe(IoSession session, JmsUnsubscribeMessage unsubscribe) {
        subscriptionProcessor.processUnsubscribe(unsubscribe);
    }

}
