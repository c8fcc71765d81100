/*
 * Consumes messages from a topic and also keeps a durable subscriber name. Closing first tells the
 * consumer listener that this consumer was unsubscribed, unless that already happened, and then
 * runs the base close.
 */
package com.welnetia.gateway.jms.client.stomp;

import javax.jms.JMSException;
import javax.jms.Topic;

class GenericTopicSubscriberImpl extends GenericMessageConsumerImpl implements GenericTopicSubscriber {
    private final String durableSubscriberName;

    protected GenericTopicSubscriberImpl(Topic destination, String durableSubscriberName, String messageSelector, boolean noLocal, int messageAcknowledgement,
                                         GenericMessageConsumerListener listener, GenericMessageQueueFactory messageQueueFactory,
                                         GenericSemaphore messageSemaphore) throws JMSException {
        // The cast throws ClassCastException unless the given Topic is one of this client's
        // GenericTopic objects.
        super((GenericTopic) destination, messageSelector, noLocal, messageAcknowledgement, listener, messageQueueFactory, messageSemaphore);
        this.durableSubscriberName = durableSubscriberName;
    }

    public Topic getTopic() {
        return (Topic) this.getDestination();
    }

    @Override
    public void close() throws JMSException {
        // The listener is notified only once per consumer, because an already unsubscribed
        // consumer skips it.
        if (!unsubscribed) {
            listener.consumerUnsubscribed(this);
        }
        super.close();
    }

    @Override
    public String getDurableSubscriberName() {
        return durableSubscriberName;
    }

    @Override
    public boolean isDurable() {
        // Reports durable in every case, even when durableSubscriberName is null.
        return true;
    }

}
