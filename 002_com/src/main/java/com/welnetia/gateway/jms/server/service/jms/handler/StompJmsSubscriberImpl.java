/*
 * Base for subscribers that bind one SUBSCRIBE frame to a JMS MessageConsumer on a session. The
 * constructor resolves the destination through the subclass's getDestination, opens the consumer
 * and builds a message listener, but delivery begins only once startMessageDelivery registers that
 * listener. Subclasses adjust behaviour through package-private hooks for the processor, its
 * listener, migration and unsubscription. migrate moves the consumer to another session, while
 * unsubscribe closes it and turns later migrations into no-ops.
 */
package com.welnetia.gateway.jms.server.service.jms.handler;

import com.welnetia.gateway.jms.server.codec.StompMessage;
import com.welnetia.gateway.jms.server.codec.StompSubscribeMessage;
import com.welnetia.gateway.jms.server.codec.StompUnsubscribeMessage;
import com.welnetia.gateway.jms.server.processor.StompMessageProcessor;
import com.welnetia.gateway.jms.server.processor.StompMessageProcessorAdapter;
import com.welnetia.gateway.jms.server.processor.StompMessageProcessorListener;
import com.welnetia.gateway.jms.server.service.jms.StompJmsSession;
import com.welnetia.gateway.jms.server.service.jms.StompJmsSubscriber;
import com.welnetia.gateway.jms.server.util.StompUtils;
import org.welnetia.gateway.util.Utils;

import java.nio.ByteBuffer;
import java.util.EnumSet;

import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.MessageConsumer;

/**
 * This class handles the subscription mechanics for a StompJmsSession and a StompSubscribeMessage
 */
public abstract class StompJmsSubscriberImpl implements StompJmsSubscriber
{
    /**
     * Set only after a successful unsubscribe, and checked by migrate so a closed subscription is
     * not reopened on another session.
     */
    private volatile boolean unsubscribed = false;

    final StompSubscribeMessage subscribe;
    /**
     * Not final because migrate replaces it; subclasses read it, so it must always name the
     * session that owns the current consumer.
     */
    volatile StompJmsSession session;
    final javax.jms.Destination destination;
    private final StompJmsMessageListener listener;
    private volatile MessageConsumer consumer;

    StompJmsSubscriberImpl(StompSubscribeMessage subscribe, StompJmsSession session, StompJmsConnectionConfig config)
            throws JMSException
    {
        // session and subscribe are assigned first because getDestination, called next during
        // construction, reads them in subclasses such as the topic subscriber, whose own fields
        // are not yet initialized at that point.
        this.session = session;
        this.subscribe = subscribe;
        this.destination = getDestination();

        // The consumer needs destination, and the listener needs both session and destination, so
        // this order must hold.
        this.consumer = createMessageConsumer(session);
        this.listener = createMessageListener(config.getWorkarounds());
    }

    @Override
    public final StompMessage.DestinationKind getDestinationKind()
    {
        return subscribe.getDestinationKind();
    }

    @Override
    public final StompJmsSession getSession()
    {
        return session;
    }

    @Override
    public final ByteBuffer getSubscriptionId()
    {
        return subscribe.getId();
    }

    @Override
    public boolean hasUnacknowledgedMessages()
    {
        // default result
        return false;
    }

    @Override
    public final void migrate(StompJmsSession newSession) throws JMSException
    {
        // Migrating to the current session, or after unsubscribe, does nothing.
        if (!unsubscribed && newSession != session)
        {
            consumer.close();

            // set session after creating the consumer but before attaching this subscriber to newSession
            consumer = createMessageConsumer(newSession);
            session = newSession;
            // Attachment to the new session happens only after the consumer and session are
            // switched, and the listener built in the constructor is reused.
            migrateInternal();
            newSession.attachSubscriber(this);
            startMessageDelivery();
        }
    }

    @Override
    public final void startMessageDelivery() throws JMSException
    {
        consumer.setMessageListener(listener);
    }

    @Override
    public final void suspendMessageDelivery() throws JMSException
    {
        // A null listener stops asynchronous delivery while keeping the consumer open, so
        // startMessageDelivery can resume it.
        consumer.setMessageListener(null);
    }

    @Override
    public final void unsubscribe(StompUnsubscribeMessage unsubscribe) throws JMSException
    {
        consumer.close();
        unsubscribeInternal(unsubscribe);

        // Reached only if closing and the subclass hook both succeed; if either throws, no receipt
        // is sent and migrate remains possible.
        unsubscribed = true;

        // send RECEIPT for UNSUBSCRIBE frame
        StompUtils.processReceiptIfNecessary(unsubscribe);
    }

    void adjustMessageProcessor(StompSubscribeMessage subscribe)
    {
        // default noop
        return;
    }

    // called from the constructor or migrate, assumes this.destination is initialized
    MessageConsumer createMessageConsumer(StompJmsSession session) throws JMSException
    {
        // The selector bytes are decoded as UTF-8, and the noLocal flag is passed through from the
        // frame.
        return session.getSession().createConsumer(destination, Utils.asStringUTF8(subscribe.getSelector()), subscribe.isNoLocal());
    }

    abstract Destination getDestination() throws JMSException;

    StompMessageProcessorListener getMessageProcessorListener()
    {
        // default result
        return new StompMessageProcessorAdapter();
    }

    void migrateInternal()
    {
        // default noop
        return;
    }

    void unsubscribeInternal(StompUnsubscribeMessage unsubscribe) throws JMSException
    {
        // default noop
        return;
    }

    private StompJmsMessageListener createMessageListener(EnumSet<StompJmsWorkaround> workarounds)
    {
        ByteBuffer subscriptionId = subscribe.getId();
        // The hook runs before the processor is read from the frame, so any processor it sets on
        // subscribe is the one wired into the listener.
        adjustMessageProcessor(subscribe);
        StompMessageProcessor processor = subscribe.getMessageProcessor();
        assert processor != null;
        processor.setListener(getMessageProcessorListener());

        StompJmsMessageListener listener = new StompJmsMessageListener(workarounds);
        listener.setLogger(session.getLogger());
        listener.setSubscriptionId(subscriptionId);
        listener.setDestination(subscribe.getDestinationKind(), subscribe.getDestination());
        listener.setJMSDestination(destination);
        listener.setMessageProcessor(processor);
        listener.setDestinationCache(session.getDestinationCache());
        return listener;
    }

}
