/*
 * Stand-in for the TIBCO EMS client library's Tibjms (no registry serves it), with the two members the EMS
 * strategies of 012_strategies call, done on the broker the jms service relays to, ActiveMQ 5.
 * recoverMsg hands one unacknowledged queue message back for redelivery. When its consumer is closed, as when
 * the jms service nacks what an unsubscribed consumer left, ActiveMQ has put it back on its queue already
 * (marked redelivered), and the acknowledgment is refused. While the consumer is open, the message is
 * acknowledged and a copy, its redelivery count raised, goes back to its queue; that settles it alone only on a
 * session with individual acknowledgment (ActiveMQSession.INDIVIDUAL_ACKNOWLEDGE, as EMS's recoverMsg wants
 * EXPLICIT_CLIENT_ACKNOWLEDGE). A topic message can't be recovered this way, as a copy would reach every
 * subscriber, nor one whose connection is closed: they throw.
 */
package com.tibco.tibjms;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageProducer;
import javax.jms.Queue;
import javax.jms.Session;

import org.apache.activemq.command.ActiveMQMessage;

public final class Tibjms {

    private static volatile boolean allowCloseInCallback;

    private Tibjms() {
    }

    /** ActiveMQ lets a listener close its own consumer already; the setting is kept as asked. */
    public static void setAllowCloseInCallback(boolean allow) {
        allowCloseInCallback = allow;
    }

    public static void recoverMsg(Message message) throws JMSException {
        if (!(message instanceof ActiveMQMessage) || !(message.getJMSDestination() instanceof Queue)) {
            throw new JMSException("recoverMsg: not a queue message of this client: " + message);
        }
        ActiveMQMessage original = (ActiveMQMessage) message;
        if (original.getConnection() == null || original.getConnection().isClosed()) {
            throw new JMSException("recoverMsg: the message's connection is closed");
        }
        long timeToLive = original.getJMSExpiration() == 0 ? 0 : original.getJMSExpiration() - System.currentTimeMillis();
        if (timeToLive < 0) {
            throw new JMSException("recoverMsg: the message has expired");
        }
        try {
            original.acknowledge();
        } catch (javax.jms.IllegalStateException consumerClosed) {
            return;
        }
        ActiveMQMessage copy = (ActiveMQMessage) original.copy();
        copy.setRedeliveryCounter(original.getRedeliveryCounter() + 1);
        Session session = original.getConnection().createSession(false, Session.AUTO_ACKNOWLEDGE);
        try {
            MessageProducer producer = session.createProducer(original.getJMSDestination());
            producer.send(copy, original.getJMSDeliveryMode(), original.getJMSPriority(), timeToLive);
        } finally {
            session.close();
        }
    }
}
