/*
 * Turns a gateway send message into a JMS bytes, map or text message, copies its headers and named
 * properties, resolves the destination through the destination cache and hands it to a
 * MessageProducer. The session, producer, cache, logger, disconnected flag, scheduler and error
 * delay are all injected through setters and must be set before send is called. send wraps doSend,
 * processes the receipt on success and, on JMSException, logs and schedules a delayed client error
 * through reportSendFailure. The workaround set changes only how the final broker call is made.
 */
package com.welnetia.gateway.jms.server.service.jms.handler;

import com.welnetia.gateway.jms.server.message.JmsDataType;
import com.welnetia.gateway.jms.server.message.JmsMessage;
import com.welnetia.gateway.jms.server.message.JmsSendMapMessage;
import com.welnetia.gateway.jms.server.message.JmsSendMessage;
import com.welnetia.gateway.jms.server.service.jms.JmsDestinationCache;
import com.welnetia.gateway.jms.server.service.jms.JmsProducer;
import com.welnetia.gateway.jms.server.util.JmsUtils;

import java.nio.ByteBuffer;
import java.util.EnumSet;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.jms.BytesMessage;
import javax.jms.DeliveryMode;
import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.MapMessage;
import javax.jms.Message;
import javax.jms.MessageProducer;
import javax.jms.Session;
import javax.jms.TextMessage;

import org.welnetia.gateway.util.Utils;
import org.slf4j.Logger;

public class JmsProducerImpl implements JmsProducer {

    /**
     * Fixed at construction: SYNCHRONIZED_SEND makes the broker call lock on the session, and
     * EXPLICIT_DESTINATION_PRODUCERS makes it use a producer created for the target destination.
     */
    private final EnumSet<JmsWorkaround> workarounds;
    private Session session;
    private MessageProducer producer;
    private JmsDestinationCache destinationCache;
    private Logger logger;
    /**
     * Flag shared with other code; reportSendFailure reads it both before scheduling and again
     * when the delayed task runs.
     */
    private AtomicBoolean disconnected;
    private ScheduledExecutorService scheduler;
    /**
     * Delay in seconds before a send failure is reported to the client.
     */
    private int sendErrorDelay;

    /**
     * Package-level constructor with no workarounds enabled.
     */
    JmsProducerImpl() {
        this(JmsWorkaround.EMPTY_WORKAROUND_SET);
    }

    public JmsProducerImpl(EnumSet<JmsWorkaround> workarounds) {
        this.workarounds = workarounds;
    }

    public void setDisconnected(AtomicBoolean disconnected) {
        this.disconnected = disconnected;
    }

    public void setScheduler(ScheduledExecutorService scheduler) {
        this.scheduler = scheduler;
    }

    public void setSendErrorDelay(int sendErrorDelay) {
        this.sendErrorDelay = sendErrorDelay;
    }

    public void setLogger(Logger logger) {
        this.logger = logger;
    }

    public Logger getLogger() {
        return logger;
    }

    public void setSession(Session session) {
        this.session = session;
    }

    public Session getSession() {
        return session;
    }

    public void setProducer(MessageProducer producer) {
        this.producer = producer;
    }

    public MessageProducer getProducer() {
        return producer;
    }

    public void setDestinationCache(JmsDestinationCache destinationCache) {
        this.destinationCache = destinationCache;
    }

    public JmsDestinationCache getDestinationCache() {
        return destinationCache;
    }

    /**
     * Logs at once but reports to the client only after sendErrorDelay seconds, and only if the
     * disconnected flag is false both now and when the task runs; with a delay of 5 and a
     * disconnect 2 s later, the client gets no error. The error text depends only on whether the
     * message carried a transaction.
     */
    @Override
    public void reportSendFailure(final JmsSendMessage sendMessage, String logMessage) {
        logger.warn(logMessage); // TODO: localize
        final String clientErrorText = (sendMessage.getTransaction() != null) ? "Transactional send failed" : "Send failed";
        if (!disconnected.get()) {
            scheduler.schedule(new Runnable() {
                @Override
                public void run() {
                    if (!disconnected.get()) {
                        JmsUtils.processError(sendMessage, clientErrorText, null);
                    }
                }
            }, sendErrorDelay, TimeUnit.SECONDS);
        }
    }

    /**
     * The receipt is processed only after doSend returned. A JMSException is logged and turned
     * into a delayed client error rather than rethrown, while any other exception reaches the
     * caller.
     */
    @Override
    public void send(JmsSendMessage sendMessage) {

        try {
            doSend(sendMessage);
            JmsUtils.processReceiptIfNecessary(sendMessage);
        } catch (JMSException e) {
            getLogger().debug("Send failed with exception", e);
            String logMessage = String.format("Send failed due to %s", e.toString());
            reportSendFailure(sendMessage, logMessage);
        }
    }

    @Override
    public void doSend(JmsSendMessage sendMessage) throws JMSException {
        JmsMessage.DestinationKind destinationKind = sendMessage.getDestinationKind();
        ByteBuffer systemDestination = sendMessage.getSystemDestination();
        // A system destination, when present, replaces the destination name the client gave.
        ByteBuffer destinationName = (systemDestination == null) ? sendMessage.getDestination() : systemDestination;

        ByteBuffer correlationId = sendMessage.getCorrelationId();
        boolean persistent = sendMessage.isPersistent();
        JmsMessage.Priority priority = sendMessage.getPriority();
        long expires = sendMessage.getExpires();
        JmsMessage.DestinationKind replyToKind = sendMessage.getReplyToKind();
        ByteBuffer replyToName = sendMessage.getReplyTo();
        ByteBuffer type = sendMessage.getType();
        JmsMessage.ContentTypeKind contentTypeKind = sendMessage.getContentTypeKind();
        String routingProperty = sendMessage.getRoutingProperty();
        String routingValue = sendMessage.getRoutingValue();

        Message message = createMessage(contentTypeKind, sendMessage);

        // The routing property is set only when both its name and its value are present.
        if ((routingProperty != null) && (routingValue != null)) {
            message.setStringProperty(routingProperty, routingValue);
        }

        if (correlationId != null) {
            message.setJMSCorrelationID(Utils.asString(correlationId));
        }

        // The reply-to header needs both a kind and a name; it is resolved through the same cache
        // and session as the target destination.
        if ((replyToKind != null) && (replyToName != null)) {
            if (logger.isTraceEnabled()) {
                logger.trace(String.format("Cache lookup for send replyTo %s %s", replyToKind, Utils.asString(replyToName)));
            }
            Destination replyTo = getDestinationCache().getDestination(replyToKind, replyToName, session, false);
            message.setJMSReplyTo(replyTo);
        }

        if (type != null) {
            message.setJMSType(Utils.asString(type));
        }

        // Named properties are applied in index order; a NULL type yields a null value without
        // calling asObject.
        int namedPropsCount = sendMessage.getPropertiesCount();
        if (namedPropsCount > 0) {
            for (int i = 0; i < namedPropsCount; i++) {
                String propertyName = Utils.asString(sendMessage.getPropertyName(i));
                JmsDataType<?> propertyType = sendMessage.getPropertyType(i);

                Object propertyValue = null;
                if (propertyType != JmsDataType.NULL) {
                    propertyValue = propertyType.asObject(sendMessage.getPropertyValue(i));
                }

                try {
                    message.setObjectProperty(propertyName, propertyValue);
                } catch (Exception e) {
                    // Failures setting the performance timestamp property are ignored
                    if ("Welnetia_performance_sendReceived".equals(propertyName)) {
                        if (logger.isTraceEnabled()) {
                            logger.trace(String.format("Ignored exception \"%s\" from setObjectProperty(\"%s\")", e.getMessage(), propertyName));
                        }
                    } else {
                        // A failure on any other property aborts the send before the destination
                        // is resolved.
                        throw e;
                    }
                }
            }
        }

        // These assertions are checked only when the JVM runs with assertions enabled.
        assert destinationKind != null;
        assert destinationName != null;

        if (logger.isTraceEnabled()) {
            logger.trace(String.format("Cache lookup for send destination %s %s", destinationKind, Utils.asString(destinationName)));
        }

        Destination destination = destinationCache.getDestination(destinationKind, destinationName, session, false);

        // A persistent message maps to DeliveryMode.PERSISTENT, and anything else maps to
        // NON_PERSISTENT.
        int deliveryMode = persistent ? DeliveryMode.PERSISTENT : DeliveryMode.NON_PERSISTENT;

        // The trace line covers only text and bytes messages; map messages are sent without one.
        if (logger.isTraceEnabled()) {
            String sync = workarounds.contains(JmsWorkaround.SYNCHRONIZED_SEND) ? "(synchronized)" : "";
            if (message instanceof TextMessage) {
                TextMessage textMessage = (TextMessage) message;
                logger.trace(String.format("Producer.send %s for TextMessage %s, text=\"%s\"", sync, message, textMessage.getText()));
            } else if (message instanceof BytesMessage) {
                logger.trace(String.format("Producer.send %s for BytesMessage %s, length=%s", sync, message, sendMessage.getBody().remaining()));
            }
        }
        // Serialises this broker call with any other code that locks the same session object.
        if (workarounds.contains(JmsWorkaround.SYNCHRONIZED_SEND)) {
            synchronized (session) {
                callProducerSend(priority, expires, message, destination, deliveryMode);
            }
        } else {
            callProducerSend(priority, expires, message, destination, deliveryMode);
        }
    }

    /**
     * When the performance logger is at debug, the broker call is timed with System.nanoTime, and
     * the time the gateway received the message is read back from the
     * Welnetia_performance_sendReceived property. Example: sendStart 1,000,500 and a property of
     * 1,000,000 give " gateway send latency = 500 ns,"; with the property missing, that part of
     * the log line is empty.
     */
    private void callProducerSend(JmsMessage.Priority priority, long expires, Message message, Destination destination, int deliveryMode) throws JMSException {
        long sendStart = 0;
        Long sendIn = null;
        if (JmsUtils.PERFORMANCE_LOGGER.isDebugEnabled()) {
            sendStart = System.nanoTime();
            sendIn = JmsUtils.getLongProperty(message, "Welnetia_performance_sendReceived");
        }
        if (workarounds.contains(JmsWorkaround.EXPLICIT_DESTINATION_PRODUCERS)) {
            // Workaround: send through a MessageProducer created for the destination
            MessageProducer producerForDestination = session.createProducer(destination);
            // The priority enum's ordinal is passed as the JMS priority, so the enum's declaration
            // order fixes the numeric value.
            producerForDestination.send(message, deliveryMode, priority.ordinal(), expires);
            // In this mode a producer is created for each send and the shared producer field is
            // not used.
            producerForDestination.close();
        } else {
            assert producer != null;
            // The shared producer takes the destination on each call, so one producer serves every
            // destination.
            producer.send(destination, message, deliveryMode, priority.ordinal(), expires);
        }
        if (JmsUtils.PERFORMANCE_LOGGER.isDebugEnabled()) {
            long sendEnd = System.nanoTime();
            String latencyMessage = ((sendIn == null) ? "" : String.format(" gateway send latency = %,d ns,", (sendStart - sendIn)));
            JmsUtils.PERFORMANCE_LOGGER.debug(String.format("JmsProducerImpl: broker send call at %s ns took %,d ns,%s for message: %s",
                    sendStart, (sendEnd - sendStart), latencyMessage, message));
        }
    }

    /**
     * Builds an empty message of the requested kind from the session and then fills its body from
     * the send message.
     */
    private final Message createMessage(JmsMessage.ContentTypeKind contentTypeKind, JmsSendMessage message) throws JMSException {
        Message result = null;
        ByteBuffer body = message.getBody();

        switch (contentTypeKind) {
        case BINARY:
            BytesMessage bytesMessage = session.createBytesMessage();
            if (body != null) {
                // Copies the bytes between position and limit straight from the backing array
                // without moving the buffer's position; for arrayOffset 0, position 4 and limit
                // 14, it writes array[4..13]. This needs an array-backed buffer, because array()
                // fails otherwise.
                bytesMessage.writeBytes(body.array(), body.arrayOffset() + body.position(), body.remaining());
            }
            result = bytesMessage;
            break;

        case MAP:
            MapMessage mapMessage = session.createMapMessage();
            result = mapMessage;
            // The MAP case treats the send message as a JmsSendMapMessage; items are copied by
            // name, and a NULL type gives a null value.
            int namedItemsCount = ((JmsSendMapMessage) message).getItemsCount();
            for (int i = 0; i < namedItemsCount; i++) {
                ByteBuffer name = ((JmsSendMapMessage) message).getItemName(i);
                JmsDataType<?> type = ((JmsSendMapMessage) message).getItemType(i);

                Object value = null;
                if (type != JmsDataType.NULL) {
                    value = type.asObject(((JmsSendMapMessage) message).getItemValue(i));
                }

                mapMessage.setObject(Utils.asString(name), value);
            }
            break;

        case TEXT:
            // Without a body, the text message is created with no text.
            result = (body != null) ? session.createTextMessage(Utils.asString(body)) : session.createTextMessage();
            break;

        }
        return result;
    }
}
