/*
 * Bridges JMS consumer deliveries into STOMP MESSAGE frames for one subscription. The owner sets
 * the processor, logger, subscription id, subscribed destination kind and name, and JMS
 * destination through the setters before the JMS provider calls onMessage. onMessage copies a text
 * or bytes body. readJmsHeaders then maps JMS header fields, the reply-to and the message
 * properties onto the frame. The frame goes to the processor with the JMS message attached, so a
 * later acknowledgement can reach it. Any failure while converting or processing is logged and
 * that delivery is dropped.
 */
package com.welnetia.gateway.jms.server.service.jms.handler;

import com.welnetia.gateway.jms.server.codec.StompMessage;
import com.welnetia.gateway.jms.server.codec.StompMessageMessage;
import com.welnetia.gateway.jms.server.processor.StompMessageProcessor;
import com.welnetia.gateway.jms.server.service.jms.StompJmsDestinationCache;
import org.welnetia.gateway.util.Utils;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Enumeration;

import javax.jms.BytesMessage;
import javax.jms.DeliveryMode;
import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.Queue;
import javax.jms.TemporaryQueue;
import javax.jms.TemporaryTopic;
import javax.jms.TextMessage;
import javax.jms.Topic;

import org.slf4j.Logger;

public class StompJmsMessageListener implements MessageListener {

    /**
     * Cached once because values() returns a new array on every call; readJmsHeaders indexes it by
     * JMS priority.
     */
    private static final StompMessage.Priority[] MESSAGE_PRIORITIES =
            StompMessage.Priority.values();

    /**
     * Provider-specific switches fixed at construction and consulted while mapping headers,
     * reply-to and properties.
     */
    private final EnumSet<StompJmsWorkaround> workarounds;

    private Logger logger;
    private StompMessageProcessor processor;
    private ByteBuffer subscriptionId;
    /**
     * Subscribed kind; for every kind except TOPIC, destinationName is what the frame reports as
     * its destination.
     */
    private StompMessage.DestinationKind destinationKind;
    private ByteBuffer destinationName;
    /**
     * Subscribed JMS destination, used only in the assertion that non-topic deliveries arrive from
     * it.
     */
    private Destination destination;

    private StompJmsDestinationCache destinationCache;

    public StompJmsMessageListener(EnumSet<StompJmsWorkaround> workarounds) {
        this.workarounds = workarounds;
    }

    public void setDestination(StompMessage.DestinationKind destinationKind, ByteBuffer destinationName) {
        this.destinationKind = destinationKind;
        this.destinationName = destinationName;
    }

    public void setJMSDestination(Destination destination) {
        this.destination = destination;
    }

    public void setLogger(Logger logger) {
        this.logger = logger;
    }

    public Logger getLogger() {
        return this.logger;
    }

    public void setSubscriptionId(ByteBuffer subscriptionId) {
        // duplicate() gives the listener its own position and limit over the same bytes, so the
        // caller moving its buffer does not shift the stored id.
        this.subscriptionId = subscriptionId.duplicate();
    }

    public ByteBuffer getSubscriptionId() {
        return this.subscriptionId;
    }

    public void setMessageProcessor(StompMessageProcessor processor) {
        this.processor = processor;
    }

    public StompMessageProcessor getMessageProcessor() {
        return this.processor;
    }

    public void setDestinationCache(StompJmsDestinationCache destinationCache) {
        this.destinationCache = destinationCache;
    }

    public StompJmsDestinationCache getDestinationCache() {
        return this.destinationCache;
    }

    @Override
    public void onMessage(javax.jms.Message message) {
        StompMessageMessage stompMessage = new StompMessageMessage();
        try {
            if (message instanceof TextMessage) {
              final TextMessage textMessage = (TextMessage) message;
              stompMessage.setBody(textMessage.getText());
              if (logger.isTraceEnabled()) {
                logger.trace(String.format("MessageListener: received TextMessage %s, text %s", message, textMessage.getText()));
              }
            } else if (message instanceof BytesMessage) {
                final BytesMessage bytesMessage = (BytesMessage) message;
                final long bodyLength = bytesMessage.getBodyLength();
                if (logger.isTraceEnabled()) {
                  logger.trace(String.format("MessageListener: received BytesMessage %s length %s",
                        message, bodyLength));
                }
                // The JMS body length is a long and is narrowed to int to size the array.
                byte[] bytes = new byte[(int) bodyLength];
                // TODO: reuse byte[] and/or use unsynchronized byte[] stream class
                int bytesRead = bytesMessage.readBytes(bytes);
                // readBytes returns -1 when no bytes remain, so Math.max turns that into a
                // zero-length buffer instead of a negative length.
                stompMessage.setBody(ByteBuffer.wrap(bytes, 0, Math.max(bytesRead, 0)));
                // Only the bytes path sets a body kind; the text path leaves whatever kind a new
                // StompMessageMessage starts with.
                stompMessage.setBodyKind(StompMessage.BodyKind.BINARY);
            } else {
                // TODO: object messages too
                assert logger != null;
                logger.warn("Unsupported message type: ignoring message with id \"{}\"",
                        message.getJMSMessageID());
                return;
            }

            readJmsHeaders(message, stompMessage);
            // The JMS message travels as the frame's attachment; the queue processor listener
            // later calls acknowledge on it through this reference.
            stompMessage.setAttachment(message);

            processor.processMessage(stompMessage);
            // Properties and body are cleared only if processMessage returns normally; if it
            // throws, the catch below logs the error and these calls are skipped.
            message.clearProperties();
            message.clearBody();
        } catch (ThreadDeath td) {
            throw td;
        } catch (Throwable t) {
            logger.warn("Error processing Message", t);
        }
    }

    private void readJmsHeaders(Message message, StompMessageMessage stompMessage)
            throws JMSException {
        String correlationId = message.getJMSCorrelationID();
        int deliveryMode = message.getJMSDeliveryMode();
        long expiration = message.getJMSExpiration();
        String messageID = message.getJMSMessageID();
        int priority = message.getJMSPriority();
        boolean redelivered = message.getJMSRedelivered();
        Destination replyTo = message.getJMSReplyTo();
        long timestamp = message.getJMSTimestamp();
        String type = message.getJMSType();

        // Expiration values that are already (nearly) past are cleared
        if (workarounds.contains(StompJmsWorkaround.EXPIRATION_AS_TIME_TO_LIVE)
                && (expiration - System.currentTimeMillis() < 10L)) {
            // With the workaround on, an expiration 5 ms ahead or already past becomes 0; an
            // expiration of 0 also stays 0, since 0 minus the current time is negative.
            expiration = 0L;
        }

        // Topics report the name carried by the message; other kinds use the subscribed name
        Destination d = message.getJMSDestination();
        if (destinationKind == StompMessage.DestinationKind.TOPIC) {
            // The cast relies on a topic subscription receiving messages whose JMS destination is
            // a Topic.
            stompMessage.setDestination(destinationKind, ((Topic)d).getTopicName());
        }
        else {
            // A duplicate is passed so each frame gets its own position over the shared name
            // bytes.
            stompMessage.setDestination(destinationKind, destinationName.duplicate());
            assert d.equals(destination) :
              String.format("Message destination %s should be equal to subscribed to destination %s",
                      message.getJMSDestination(), destination);
        }

        if (replyTo != null) {
            if (replyTo instanceof Topic) {
                Topic topic = (Topic) replyTo;
                String topicName = topic.getTopicName();

                // A reply-to counts as remote temporary either by its JMS type or, with the
                // name-detection workaround, by the "$TMP$" prefix; otherwise it maps to the plain
                // kind.
                if ((replyTo instanceof TemporaryTopic) ||
                        (workarounds.contains(StompJmsWorkaround.EMS_DETECT_TEMP_REPLYTO_BY_NAME) &&
                                topicName.startsWith("$TMP$"))) {
                    stompMessage.setReplyTo(StompMessage.DestinationKind.REMOTE_TEMPORARY_TOPIC,
                            topicName);
                } else {
                    stompMessage.setReplyTo(StompMessage.DestinationKind.TOPIC, topicName);
                }
            } else if (replyTo instanceof Queue) {
                Queue queue = (Queue) replyTo;
                String queueName = queue.getQueueName();

                if ((replyTo instanceof TemporaryQueue) ||
                        (workarounds.contains(StompJmsWorkaround.EMS_DETECT_TEMP_REPLYTO_BY_NAME) &&
                                queueName.startsWith("$TMP$"))) {
                    stompMessage.setReplyTo(StompMessage.DestinationKind.REMOTE_TEMPORARY_QUEUE,
                            queueName);
                } else {
                    stompMessage.setReplyTo(StompMessage.DestinationKind.QUEUE, queueName);
                }
            }
        }
        stompMessage.setCorrelationId(Utils.asByteBuffer(correlationId));
        stompMessage.setPersistent(deliveryMode == DeliveryMode.PERSISTENT);
        stompMessage.setExpires(expiration);
        stompMessage.setMessageId(messageID);
        // JMS priority is used directly as the enum index, so priority 4 picks the fifth Priority
        // constant; a value beyond the array throws, and onMessage then logs the error and drops
        // the delivery.
        stompMessage.setPriority(MESSAGE_PRIORITIES[priority]);
        stompMessage.setRedelivered(redelivered);
        stompMessage.setTimestamp(timestamp);
        stompMessage.setType(type);
        stompMessage.setSubscription(subscriptionId);

        Enumeration<?> propertyNames = message.getPropertyNames();
        // With the workaround, a null enumeration is replaced by an empty one so the loop runs
        // zero times; without it, a null reaches the assertion or the loop.
        if (workarounds.contains(StompJmsWorkaround.NULL_MESSAGE_PROPERTY_NAMES) &&
                propertyNames == null) {
            propertyNames = Collections.enumeration(Collections.emptySet());
        }

        assert propertyNames != null;
        while (propertyNames.hasMoreElements()) {
            String propertyName = (String) propertyNames.nextElement();
            String propertyValue = message.getStringProperty(propertyName);
            // Only names starting with 'J' are checked for the two group properties, and continue
            // skips setHeader so these do not also appear as plain headers; every other name,
            // including other J-prefixed ones, becomes a header with its value in string form.
            switch (propertyName.charAt(0)) {
            case 'J':
                if ("JMSXGroupID".equals(propertyName)) {
                    stompMessage.setGroupId(Utils.asByteBuffer(propertyValue));
                    continue;
                } else if ("JMSXGroupSeq".equals(propertyName)) {
                    // A non-numeric JMSXGroupSeq throws NumberFormatException, which onMessage
                    // catches, so the whole message is dropped.
                    stompMessage.setGroupSeq(Integer.parseInt(propertyValue));
                    continue;
                }
                break;
            } // switch

            stompMessage.setHeader(propertyName, propertyValue);
        }
    }
}
