package com.welnetia.gateway.jms.server.service.notify;

import com.welnetia.gateway.jms.server.message.JmsErrorMessage;
import com.welnetia.gateway.jms.server.message.JmsMessage;
import com.welnetia.gateway.jms.server.message.JmsSubscribeMessage;
import com.welnetia.gateway.jms.server.processor.ErrorProcessor;
import com.welnetia.gateway.server.service.notify.ApnsNotifySession;
import com.welnetia.gateway.server.util.Utils;
import com.welnetia.mina.core.session.IoSessionEx;

import java.util.Collection;
import java.util.concurrent.Executor;

import org.apache.mina.core.filterchain.IoFilter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Sends the subscribe messages for APNS topic subscriptions through their notify sessions.
 */
public class ApnsSubscriptionExecutor {

    private ApnsSessionFactory sessionFactory;
    private Logger logger = LoggerFactory.getLogger(ApnsSubscriptionExecutor.class);

    /**
     * Sets {@link ApnsSessionFactory}.  Should not be {@code null}.
     * @param sessionFactory {@link ApnsSessionFactory}.
     */
    public void setApnsSessionFactory(ApnsSessionFactory sessionFactory) {
        this.sessionFactory = sessionFactory;
    }

    /**
     * Sets {@link Logger}.  Should not be {@code null}.
     * @param logger {@link Logger}.
     */
    public void setLogger(Logger logger) {
        this.logger = logger;
    }

    /**
     * Each subscription is handed to the I/O executor of the APNS session for its app. The notify
     * session is then looked up or created on that thread before the subscribe is sent.
     */
    public void execute(Collection<ApnsTopicSubscription> topicSubscribes) {
        for (final ApnsTopicSubscription topicSubscribe : topicSubscribes) {
            // get an APNS session to run the subscribe command on
            IoSessionEx apnsSession = sessionFactory.findApnsIoSessionEx(topicSubscribe.getDeviceToken(), topicSubscribe.getAppId());
            // now that we have a session, get/create an ApnsNotifySession and run subscribe command on
            // its I/O thread
            apnsSession.getIoExecutor().execute(new Runnable(){
                @Override
                public void run() {
                    // possibly create the session
                    ApnsNotifySession notifySession = sessionFactory.getSession(topicSubscribe.getDeviceToken(), topicSubscribe.getAppId());
                    sendSubscribeMessage(topicSubscribe, notifySession);
                }});
        }
    }

    /**
     * The notify session is looked up or created on the caller's I/O thread, and the subscribe is
     * sent right away.
     */
    public void execute(Collection<ApnsTopicSubscription> topicSubscribes, Thread ioThread, Executor ioExecutor) {
        for (ApnsTopicSubscription topicSubscribe : topicSubscribes) {
            // get or create the notify session on the given I/O thread
            ApnsNotifySession notifySession = sessionFactory.getSession(topicSubscribe.getDeviceToken(), topicSubscribe.getAppId(), ioThread, ioExecutor);
            sendSubscribeMessage(topicSubscribe, notifySession);
        }
    }

    private void sendSubscribeMessage(ApnsTopicSubscription topicSubscribe, ApnsNotifySession notifySession) {
        JmsSubscribeMessage subscribe = new JmsSubscribeMessage();
        // Set the actual subscribe information
        subscribe.setDestination(JmsMessage.DestinationKind.TOPIC, topicSubscribe.getDestination());
        subscribe.setAck(JmsSubscribeMessage.AckMode.NOTIFY);
        subscribe.setId(topicSubscribe.getSubscriptionId());
        subscribe.setDurableName(topicSubscribe.getDurableName());
        // The JSON payload travels in this header, so it can be null when no payload was set.
        subscribe.setHeader("welnetia-apns-notify-payload", topicSubscribe.getJsonPayload());
        // Adds the error processor...
        ErrorProcessor errorProcessor = new ErrorProcessor() {
            @Override
            public void processError(JmsErrorMessage error) {
                // Failures are only logged. Nothing is retried, and the caller is not told.
                logger.error(String.format("Subscription failed with the following error while establishing APNS offline notification: %s", Utils.asString(error.getMessage())));
            }};
        subscribe.setErrorProcessor(errorProcessor);
        // finally, send the message
        IoFilter.NextFilter nextFilter = notifySession.getFilterChain().getNextFilter("stomp.notify.apns#sentinel");
        nextFilter.messageReceived(notifySession, subscribe);
    }

}
