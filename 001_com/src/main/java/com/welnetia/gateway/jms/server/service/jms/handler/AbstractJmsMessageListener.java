package com.welnetia.gateway.jms.server.service.jms.handler;

import com.welnetia.gateway.jms.server.message.JmsBinaryMessage;
import com.welnetia.gateway.jms.server.message.JmsMapMessage;
import com.welnetia.gateway.jms.server.message.JmsMessage;
import com.welnetia.gateway.jms.server.message.JmsMessageMessage;
import com.welnetia.gateway.jms.server.message.JmsTextMessage;
import com.welnetia.gateway.jms.server.processor.MessageProcessor;
import com.welnetia.gateway.jms.server.service.jms.JmsDestinationCache;
import com.welnetia.gateway.jms.server.util.JmsUtils;
import com.welnetia.gateway.jms.server.util.ValueRecorder;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Enumeration;

import javax.jms.BytesMessage;
import javax.jms.DeliveryMode;
import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.MapMessage;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.Queue;
import javax.jms.TemporaryQueue;
import javax.jms.TemporaryTopic;
import javax.jms.TextMessage;
import javax.jms.Topic;

import org.welnetia.gateway.util.Utils;
import org.slf4j.Logger;

/**
 * Base implementation for receiving a JMS {@link MessageListener#onMessage(Message)} and calling its {@link MessageProcessor}.
 */
public abstract class AbstractJmsMessageListener implements MessageListener {
    protected static final String HEADER_EXPIRATION = "expiration";
    protected static final String HEADER_MESSAGE_ID = "messageID";
    protected static final String HEADER_TIMESTAMP = "timestamp";

    // Type of JMS Message received
    public enum MessageType { BINARY, MAP, TEXT }

    private static final JmsMessage.Priority[] MESSAGE_PRIORITIES = JmsMessage.Priority.values();

    private final EnumSet<JmsWorkaround> workarounds;

    private Logger logger;
    private StatsLogger statsLogger = new StatsLogger();
    private MessageProcessor processor;
    private int shortSubscriptionId;
    private ByteBuffer subscriptionId;
    private String topicNamePrefix;
    private JmsMessage.DestinationKind destinationKind;
    private ByteBuffer destinationName;
    private Destination destination;
    private JmsDestinationCache destinationCache;
    private boolean isNonDurableTopic;

    public AbstractJmsMessageListener(EnumSet<JmsWorkaround> workarounds) {
        this.workarounds = workarounds;
    }

    public void setDestination(JmsMessage.DestinationKind destinationKind, ByteBuffer destinationName) {
        this.destinationKind = destinationKind;
        this.destinationName = destinationName;
    }

    public JmsMessage.DestinationKind getDestinationKind() {
        return destinationKind;
    }

    public ByteBuffer getDestinationName() {
        return destinationName;
    }

    public void setJMSDestination(Destination destination) {
        this.destination = destination;
    }

    public void setIsNonDurableTopicSubscription(boolean isNonDurable) {
        this.isNonDurableTopic = isNonDurable;
    }

    public void setLogger(Logger logger) {
        this.logger = logger;
        if (!logger.isDebugEnabled()) {
            this.statsLogger = null;
        }
    }

    public Logger getLogger() {
        return this.logger;
    }

    public void setShortSubscriptionId(int value) {
        shortSubscriptionId = value;
    }

    public int getShortSubscriptionId() {
        return shortSubscriptionId;
    }

    public void setSubscriptionId(ByteBuffer subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public ByteBuffer getSubscriptionId() {
        return subscriptionId;
    }

    public void setTopicNamePrefix(String prefix) {
        this.topicNamePrefix = prefix;
    }

    public void setMessageProcessor(MessageProcessor processor) {
        this.processor = processor;
    }

    public MessageProcessor getMessageProcessor() {
        return this.processor;
    }

    public void setDestinationCache(JmsDestinationCache destinationCache) {
        this.destinationCache = destinationCache;
    }

    public JmsDestinationCache getDestinationCache() {
        return this.destinationCache;
    }

    protected abstract boolean propertyIsExcluded(String propertyName);
    protected abstract boolean headerIsExcluded(String headerName);

    /**
     * Implementation of javax.jms.MessageListener.onMessage(Message message)
     */
    @Override
    public void onMessage(Message message) {
        if (statsLogger != null) {
            long received = System.currentTimeMillis();
            statsLogger.record(message, received);
        }
        try {
            JmsMessageMessage jmsMessage;
            if (message instanceof TextMessage) {
                jmsMessage = getJmsMessage(message, MessageType.TEXT);
                jmsMessage.initRecording();

                TextMessage textMessage = (TextMessage) message;
                String text = textMessage.getText();
                ((JmsTextMessage) jmsMessage).setBody(text);

                // add an EXPLICIT content-length header with "text/plain" content-type when body contains NUL
                if (text != null && text.indexOf('\u0000') != -1) {
                    jmsMessage.setContentType("text/plain");
                    jmsMessage.setContentLengthStyle(JmsMessage.ContentLengthStyle.EXPLICIT);
                }
                if (logger.isTraceEnabled()) {
                    logger.trace(String.format("MessageListener: received TextMessage %s, text %s",
                            message,
                            textMessage.getText()));
                }
            }
            else if (message instanceof BytesMessage) {
                jmsMessage = getJmsMessage(message, MessageType.BINARY);
                jmsMessage.initRecording();

                BytesMessage bytesMessage = (BytesMessage) message;
                long bodyLength = bytesMessage.getBodyLength();
                if (logger.isTraceEnabled()) {
                    logger.trace(String.format("MessageListener: received BytesMessage %s length %s",
                            message,
                            bodyLength));
                }

                byte[] bytes = new byte[(int) bodyLength];
                int bytesRead = bytesMessage.readBytes(bytes);

                jmsMessage.setBody(ByteBuffer.wrap(bytes, 0, Math.max(bytesRead, 0)));
                jmsMessage.setContentLengthStyle(JmsMessage.ContentLengthStyle.EXPLICIT);
            }
            else if (message instanceof MapMessage) {
                jmsMessage = getJmsMessage(message, MessageType.MAP);
                jmsMessage.initRecording();
                setMapItems((MapMessage) message, (JmsMapMessage) jmsMessage);
            }
            else {
                assert logger != null;
                logger.warn("Unsupported message type: ignoring message with id \"{}\"", message.getJMSMessageID());
                return;
            }

            readJmsHeaders(message, jmsMessage);

            // Keep the source message attached, except for non-durable topic subscriptions
            // whose message has no reply-to destination
            if (!this.isNonDurableTopic || jmsMessage.getReplyTo() != null) {
                jmsMessage.setAttachment(message);
            }

            if (JmsUtils.PERFORMANCE_LOGGER.isDebugEnabled() &&
                    (getDestinationKind() == JmsMessage.DestinationKind.TEMPORARY_QUEUE ||
                     getDestinationKind() == JmsMessage.DestinationKind.TEMPORARY_TOPIC ||
                     (JmsUtils.getLongProperty(message, "Welnetia_performance_sendReceived") != null))) {
                long now = System.nanoTime();
                jmsMessage.setReceivedTime(now);
                JmsUtils.PERFORMANCE_LOGGER.debug(String.format("MessageListener: processing reply message at %d: %s", now, jmsMessage));
            }

            jmsMessage.endRecording();
            processor.processMessage(jmsMessage);

            message.clearProperties();
            message.clearBody();

            JmsMessage.DestinationKind replyToKind = jmsMessage.getReplyToKind();
            if (replyToKind != null) {
                ByteBuffer replyToName = jmsMessage.getReplyTo();
                switch (replyToKind) {
                case REMOTE_TEMPORARY_QUEUE:
                    destinationCache.releaseRemoteTemporaryQueue(replyToName);
                    break;
                case REMOTE_TEMPORARY_TOPIC:
                    destinationCache.releaseRemoteTemporaryTopic(replyToName);
                    break;
                default:
                    // nop
                    break;
                }
            }
        }
        catch (ThreadDeath td) {
            // must rethrow these
            throw td;
        }
        catch (Throwable t) {
            logger.warn("Error processing Message", t);
        }
    }

    protected final String getTopicName(Topic topic) throws JMSException {
        String topicName = topic.getTopicName();
        if (this.topicNamePrefix != null && topicName.startsWith(this.topicNamePrefix)) {
            topicName = topicName.substring(topicNamePrefix.length());
        }
        return topicName;
    }

    private void setMapItems(MapMessage mapMessage, JmsMapMessage jmsMapMessage) throws JMSException {
        int itemCount = 0;
        @SuppressWarnings("rawtypes")
        Enumeration e = mapMessage.getMapNames();
        while (e.hasMoreElements()) {
            @SuppressWarnings("unused")
            Object mapName = e.nextElement();
            itemCount++;
        }
        jmsMapMessage.setItemsCapacity(itemCount);

        e = mapMessage.getMapNames();
        while (e.hasMoreElements()) {
            String mapName = (String) e.nextElement();
            Object mapValue = mapMessage.getObject(mapName);
            jmsMapMessage.setItemValue(mapName, mapValue);
        }

        if (logger.isTraceEnabled()) {
            logger.trace(String.format("MessageListener: received MapMessage %s, number of map entries %d",
                    mapMessage,
                    itemCount));
        }
    }

    private void readJmsHeaders(Message message, JmsMessageMessage jmsMessage) throws JMSException {
        // JMS headers to be processed
        // o JMSCorrelationID
        // o JMSDeliveryMode
        // o JMSExpiration
        // o JMSMessageID
        // o JMSPriority
        // o JMSRedelivered
        // o JMSReplyTo
        // o JMSTimestamp
        // o JMSType

        String correlationId = message.getJMSCorrelationID();
        int deliveryMode = message.getJMSDeliveryMode();
        long expiration = message.getJMSExpiration();
        String messageID = message.getJMSMessageID();
        int priority = message.getJMSPriority();
        boolean redelivered = message.getJMSRedelivered();
        Destination replyTo = message.getJMSReplyTo();
        long timestamp = message.getJMSTimestamp();
        String type = message.getJMSType();

        if (workarounds.contains(JmsWorkaround.EXPIRATION_AS_TIME_TO_LIVE) && (expiration - System.currentTimeMillis()) < 10) {
            expiration = 0;
        }

        Destination d = message.getJMSDestination();
        if (this.destinationKind == JmsMessage.DestinationKind.TOPIC) {
            jmsMessage.setDestination(this.destinationKind, getTopicName((Topic) d));
        } else {
            jmsMessage.setDestination(this.destinationKind, this.destinationName.duplicate());
            assert destinationNamesSame(d, this.destination) :
                String.format("Message destination %s should be same as subscribed to destination %s", message.getJMSDestination(), this.destination);
        }

        if (replyTo != null) {
            if (replyTo instanceof Topic) {
                Topic topic = ((Topic)replyTo);
                String topicName = topic.getTopicName();
                if ((replyTo instanceof TemporaryTopic) ||
                     (workarounds.contains(JmsWorkaround.EMS_DETECT_TEMP_REPLYTO_BY_NAME) && topicName.startsWith("$TMP$"))) {
                    jmsMessage.setReplyTo(JmsMessage.DestinationKind.REMOTE_TEMPORARY_TOPIC, topicName);
                    // acquired here, released after the received message has been processed
                    destinationCache.acquireRemoteTemporaryTopic(topic, topicName);
                }
                else {
                    jmsMessage.setReplyTo(JmsMessage.DestinationKind.TOPIC, topicName);
                }
            }
            else if (replyTo instanceof Queue) {
                Queue queue = ((Queue)replyTo);
                String queueName = queue.getQueueName();
                if ((replyTo instanceof TemporaryQueue) ||
                     (workarounds.contains(JmsWorkaround.EMS_DETECT_TEMP_REPLYTO_BY_NAME) && queueName.startsWith("$TMP$"))) {
                    jmsMessage.setReplyTo(JmsMessage.DestinationKind.REMOTE_TEMPORARY_QUEUE, queueName);
                    // acquired here, released after the received message has been processed
                    destinationCache.acquireRemoteTemporaryQueue(queue, queueName);
                }
                else {
                    jmsMessage.setReplyTo(JmsMessage.DestinationKind.QUEUE, queueName);
                }
            }
        }

        jmsMessage.setCorrelationId(Utils.asByteBuffer(correlationId));
        jmsMessage.setPersistent(deliveryMode == DeliveryMode.PERSISTENT);
        if (!headerIsExcluded(HEADER_EXPIRATION)) {
            jmsMessage.setExpires(expiration);
        }
        if (!headerIsExcluded(HEADER_MESSAGE_ID)) {
            jmsMessage.setMessageId(messageID);
        }
        jmsMessage.setPriority(MESSAGE_PRIORITIES[priority]);
        jmsMessage.setRedelivered(redelivered);
        if (!headerIsExcluded(HEADER_TIMESTAMP)) {
            jmsMessage.setTimestamp(timestamp);
        }
        jmsMessage.setType(type);

        jmsMessage.setSubscription(this.subscriptionId);
        jmsMessage.setShortSubscriptionId(this.shortSubscriptionId);

        // If there are properties, set a properties capacity hint
        @SuppressWarnings("rawtypes")
        Enumeration propertyNames = message.getPropertyNames();
        if (propertyNames != null) {
            int propertiesCount = 0;
            while (propertyNames.hasMoreElements()) {
                @SuppressWarnings("unused")
                Object propertyName = propertyNames.nextElement();
                propertiesCount++;
            }
            if (propertiesCount > 0) {
                jmsMessage.setPropertiesCapacity(propertiesCount);
            }
        }

        // JMS message properties
        propertyNames = message.getPropertyNames();

        if (workarounds.contains(JmsWorkaround.NULL_MESSAGE_PROPERTY_NAMES) && (propertyNames == null)) {
            propertyNames = Collections.enumeration(Collections.emptySet());
        }

        assert (propertyNames != null);
        while (propertyNames.hasMoreElements()) {
            String propertyName = (String) propertyNames.nextElement();
            if (!propertyIsExcluded(propertyName)) {
                Object propertyValue = message.getObjectProperty(propertyName);
                switch(propertyName.charAt(0)) {
                    case 'J':
                        if ("JMSXGroupID".equals(propertyName)) {
                            jmsMessage.setGroupId(Utils.asByteBuffer((String) propertyValue));
                            continue;
                        }
                        if ("JMSXGroupSeq".equals(propertyName)) {
                            jmsMessage.setGroupSeq((Integer) propertyValue);
                            continue;
                        }
                        break;
                }
                jmsMessage.setPropertyValue(propertyName, propertyValue);
            }
        }
    }

    protected JmsMessageMessage getJmsMessage(Message message, MessageType messageType) throws Exception {
        // no styling by default
        JmsMessageMessage jmsMessage = null;
        switch (messageType) {
        case BINARY:
            jmsMessage = new JmsBinaryMessage(JmsMessageMessage.JmsMessageStyle.DEFAULT);
            break;
        case MAP:
            jmsMessage = new JmsMapMessage(JmsMessageMessage.JmsMessageStyle.DEFAULT);
            break;
        case TEXT:
            jmsMessage = new JmsTextMessage(JmsMessageMessage.JmsMessageStyle.DEFAULT);
            break;
        default:
            break;
        }
        return jmsMessage;
    }

    private boolean destinationNamesSame(Destination destination1, Destination destination2) throws JMSException {
        return (destination1 instanceof Topic)
                ? (( destination2 instanceof Topic ) && ((( Topic )(destination1)).getTopicName().equals(((Topic)(destination2)).getTopicName())))
                : (( destination2 instanceof Queue ) && ((( Queue )(destination1)).getQueueName().equals(((Queue)(destination2)).getQueueName())));
    }

    private class StatsLogger {
        private static final int REPORT_EVERY_N_MESSAGES = 1_000;
        private ValueRecorder messageTimes = new ValueRecorder(REPORT_EVERY_N_MESSAGES);

        void record(Message message, long received) {
            try {
                String messageMessage = messageTimes.record(received - message.getJMSTimestamp());
                if (messageMessage != null) {
                    logger.debug(String.format("JMS provider message latency: %s", messageMessage));
                }
            }
            catch (JMSException e) {
                logger.debug("Error recording JMS provider message latency", e);
            }
        }
    }
}
