/*
 * Turns STOMP SEND frames into JMS messages and sends them. send reads every field of the frame
 * and builds a bytes or text message in createMessage. It copies the correlation id, reply-to,
 * type and custom headers, resolves the target through the shared destination cache, and sends
 * with the frame's persistence, priority and expiry. A session, logger and destination cache must
 * be set before send is called, and so must a MessageProducer unless explicit per-destination
 * producers are enabled. A successful send triggers the frame's receipt handling; a JMSException
 * produces an error for the frame instead.
 */
package com.welnetia.gateway.jms.server.service.jms.handler;

import com.welnetia.gateway.jms.server.codec.StompMessage;
import com.welnetia.gateway.jms.server.codec.StompSendMessage;
import com.welnetia.gateway.jms.server.service.jms.StompJmsDestinationCache;
import com.welnetia.gateway.jms.server.service.jms.StompJmsProducer;
import com.welnetia.gateway.jms.server.util.StompUtils;
import org.welnetia.gateway.util.Utils;

import java.nio.ByteBuffer;
import java.util.EnumSet;
import java.util.Map;

import javax.jms.BytesMessage;
import javax.jms.DeliveryMode;
import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageProducer;
import javax.jms.Session;
import javax.jms.TextMessage;

import org.slf4j.Logger;

/**
 * Implementation of StompJmsProducer
 */
public class StompJmsProducerImpl implements StompJmsProducer {
    /**
     * The no-argument constructor supplies the empty set; send checks it to choose between the
     * shared producer and a per-destination one.
     */
    private final EnumSet<StompJmsWorkaround> workarounds;

    private Session session;

    /**
     * Shared producer used when EXPLICIT_DESTINATION_PRODUCERS is off; the target is passed with
     * each send call.
     */
    private MessageProducer producer;
    private StompJmsDestinationCache destinationCache;

    private Logger logger;

    StompJmsProducerImpl() {
        this(StompJmsWorkaround.EMPTY_WORKAROUND_SET);
    }

    public StompJmsProducerImpl(EnumSet<StompJmsWorkaround> workarounds) {
        this.workarounds = workarounds;
    }

    public void setLogger(Logger logger) {
        this.logger = logger;
    }

    public Logger getLogger() {
        return this.logger;
    }

    public void setSession(Session session) {
        this.session = session;
    }

    public Session getSession() {
        return this.session;
    }

    public void setProducer(MessageProducer producer) {
        this.producer = producer;
    }

    public MessageProducer getProducer() {
        return this.producer;
    }

    public void setDestinationCache(StompJmsDestinationCache destinationCache) {
        this.destinationCache = destinationCache;
    }

    public StompJmsDestinationCache getDestinationCache() {
        return this.destinationCache;
    }

    @Override
    public void send(StompSendMessage sendMessage) {
        try {
            StompMessage.DestinationKind destinationKind = sendMessage.getDestinationKind();
            ByteBuffer destinationName = sendMessage.getDestination();

            ByteBuffer correlationId = sendMessage.getCorrelationId();
            boolean persistent = sendMessage.isPersistent();
            StompMessage.Priority priority = sendMessage.getPriority();
            long expires = sendMessage.getExpires();
            StompMessage.DestinationKind replyToKind = sendMessage.getReplyToKind();
            ByteBuffer replyToName = sendMessage.getReplyTo();
            ByteBuffer type = sendMessage.getType();
            Map<ByteBuffer, ByteBuffer> headers = sendMessage.getHeaders();
            ByteBuffer body = sendMessage.getBody();
            StompMessage.BodyKind bodyKind = sendMessage.getBodyKind();
            Message message = createMessage(bodyKind, body);

            if (correlationId != null) {
                message.setJMSCorrelationID(Utils.asString(correlationId));
            }
            // Reply-to is set only when both kind and name are present; a name without a kind is
            // ignored.
            if (replyToKind != null && replyToName != null) {
                if (logger.isTraceEnabled()) {
                    logger.trace(String.format("Cache lookup for send replyTo %s %s",
                            replyToKind, Utils.asStringUTF8(replyToName)));
                }
                Destination replyTo = getDestinationCache().getDestination(replyToKind,
                        replyToName, session);
                message.setJMSReplyTo(replyTo);
            }

            if (type != null) {
                message.setJMSType(Utils.asString(type));
            }

            // Each header becomes a string JMS property; the listener's property loop maps
            // properties back into headers on the receiving side.
            if (headers != null) {
                for (Map.Entry<ByteBuffer, ByteBuffer> entry : headers.entrySet()) {
                    String headerName = Utils.asString(entry.getKey());
                    String headerValue = Utils.asString(entry.getValue());
                    message.setStringProperty(headerName, headerValue);
                }
            }

            assert destinationKind != null;
            assert destinationName != null;
            if (logger.isTraceEnabled()) {
                logger.trace(String.format("Cache lookup for send destination %s %s",
                        destinationKind, Utils.asStringUTF8(destinationName)));
            }
            // The destination is resolved through the same cache as the reply-to, using this
            // producer's session.
            Destination destination = destinationCache.getDestination(destinationKind,
                    destinationName, session);
            int deliveryMode = persistent ? DeliveryMode.PERSISTENT : DeliveryMode.NON_PERSISTENT;
            if (logger.isTraceEnabled()) {
                if (message instanceof TextMessage) {
                    TextMessage textMessage = (TextMessage) message;
                    logger.trace(String.format("Producer.send for TextMessage %s, text=\"%s\"", message, textMessage.getText()));
                }
                else if (message instanceof BytesMessage) {
                    logger.trace(String.format("Producer.send for BytesMessage %s, length=%s", message, body.remaining()));
                }
            }
            // With the workaround, a producer is created for the destination, used for this one
            // message and then closed; otherwise the shared producer receives the destination on
            // each call.
            if (workarounds.contains(StompJmsWorkaround.EXPLICIT_DESTINATION_PRODUCERS)) {
                MessageProducer producerForDestination = session.createProducer(destination);
                producerForDestination.send(message, deliveryMode,
                        priority.ordinal(), expires);
                producerForDestination.close();
            }
            else {
                assert producer != null;
                producer.send(destination, message, deliveryMode, priority.ordinal(), expires);
            }
            // The receipt is processed only after the send returns without a JMSException.
            StompUtils.processReceiptIfNecessary(sendMessage);
        } catch (JMSException e) {
            getLogger().debug("Unexpected exception", e);
            // The error text depends only on whether the frame carried a transaction.
            String errorText = sendMessage.getTransaction() != null ? "Transactional send failed" : "Send failed";
            StompUtils.processError(sendMessage, errorText, null);
        }
    }

    private final Message createMessage(StompMessage.BodyKind bodyKind, ByteBuffer body)
            throws JMSException {
        switch (bodyKind) {
            case BINARY: {
                BytesMessage bytesMessage = session.createBytesMessage();
                if( body != null ) {
                    // Bytes are read from the backing array starting at arrayOffset()+position()
                    // for remaining() bytes, so the frame's position does not move; with offset 0,
                    // position 3 and 10 remaining, array bytes 3 to 12 are written; array()
                    // requires a heap-backed buffer.
                    bytesMessage.writeBytes(body.array(), body.arrayOffset() + body.position(), body
                            .remaining());
                }
                return bytesMessage;
            }
            case TEXT: {
                // A null text body yields an empty text message.
                return body != null ? session.createTextMessage(Utils.asString(body)) : session
                        .createTextMessage();
            }
            default: {
                // TODO Figure out what to do with this condition.
                return null;
            }
        }
    }
}
