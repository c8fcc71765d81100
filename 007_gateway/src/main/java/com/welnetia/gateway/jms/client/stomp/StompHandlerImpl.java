/*
 * Sits between a frame transport and a chain of GenericMessageProcessor instances. The transport
 * is reached through the StompHandlerListener given to setListener, and the chain is set by
 * setNextProcessor and reports its outbound requests back to this object. Inbound, processOpen
 * sends CONNECT and then opens the chain, while processFrame dispatches each arriving frame by
 * kind, building messages from headers and body and classifying receipts by receipt ID. Outbound,
 * each callback builds one frame and hands it to the synchronized write. Two concurrent maps tie
 * pending receipt IDs to subscriptions, and connectedBefore, session and interrupted carry state
 * from one CONNECTED frame to the next. Failures go to the optional exception listener instead of
 * being thrown.
 */
package com.welnetia.gateway.jms.client.stomp;

import com.welnetia.gateway.client.html5.ByteBuffer;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.jms.DeliveryMode;
import javax.jms.ExceptionListener;
import javax.jms.JMSException;
import javax.jms.Session;

/**
 * The STOMP protocol core: turns what the processor chain asks for (login, subscribe, send, ack,
 * transactions, temporary destinations) into frames for its listener, and the frames that arrive
 * into connected, message, receipt and disconnected events for the next processor.
 */
class StompHandlerImpl implements StompHandler, GenericMessageProcessorListener {

    /**
     * Used to decode text and error bodies and to encode outgoing text.
     */
    private static final Charset UTF8 = Charset.forName("UTF-8");
    /**
     * Marks a header as a message property: inbound "x-color" becomes property "color", and
     * outbound property "color" is written as "x-color".
     */
    private static final String PROPERTY_HEADER_PREFIX = "x-";

    private final String username;
    private final String password;
    private final String clientID;
    /**
     * When true, CONNECT advertises every known extension in its accept-extensions header.
     */
    private final boolean acceptExtensions;

    /**
     * Receives every outgoing frame through write. It is not null-checked, so it must be set
     * before the first frame goes out, and processOpen already sends one.
     */
    private StompHandlerListener listener;
    private GenericMessageProcessor nextProcessor;
    /**
     * Optional; while it is null, handleException drops errors without reporting them.
     */
    private ExceptionListener exceptionListener;

    /**
     * Subscriptions by the receipt ID of their SUBSCRIBE or UNSUBSCRIBE, until the receipt comes.
     */
    private final Map<String, GenericSubscription> subscribeReceipts = new ConcurrentHashMap<String, GenericSubscription>();
    /**
     * Filled by unsubscribed only when a receipt ID is given, and drained by toReceipt when the
     * matching RECEIPT arrives.
     */
    private final Map<String, GenericSubscription> unsubscribeReceipts = new ConcurrentHashMap<String, GenericSubscription>();

    /**
     * Stays false until the first CONNECTED frame, so only that frame is reported as initial.
     */
    private boolean connectedBefore = false;
    /**
     * Session header of the last CONNECTED frame; the next one is compared against it.
     */
    private String session;
    /**
     * Set by a keep-alive DISCONNECTED: the next CONNECTED restores a broker link whose
     * subscriptions the gateway kept.
     */
    private boolean interrupted = false;

    /**
     * Any of the credentials and the client ID may be null; loginSent then leaves out the matching
     * header.
     */
    public StompHandlerImpl(String username, String password, String clientID, boolean acceptExtensions) {
        this.username = username;
        this.password = password;
        this.clientID = clientID;
        this.acceptExtensions = acceptExtensions;
    }

    @Override
    public String getUsername() {
        return username;
    }

    @Override
    public String getClientID() {
        return clientID;
    }

    @Override
    public void setListener(StompHandlerListener listener) {
        this.listener = listener;
    }

    @Override
    public void setNextProcessor(GenericMessageProcessor processor) {
        // Outbound events of the chain come back here to become frames.
        processor.setListener(this);
        // processFrame and processOpen forward to this field without a null check, so it must be
        // set before any traffic.
        this.nextProcessor = processor;
    }

    @Override
    public void setExceptionListener(ExceptionListener exceptionListener) {
        this.exceptionListener = exceptionListener;
    }

    // inbound

    @Override
    public void processOpen(boolean reconnect) {
        // CONNECT is written before the chain sees the open, so nothing the chain writes on open
        // can come before the login. The reconnect flag is ignored, and the same credentials go
        // out every time.
        loginSent(username, password);
        nextProcessor.processOpen();
    }

    @Override
    public void processClose() {
        nextProcessor.processClose();
    }

    @Override
    public void processFrame(StompFrame frame) {
        // Every failure, including a malformed number in a header, goes to the exception listener
        // and is not thrown to the caller.
        try {
            switch (frame.getKind()) {
            case CONNECTED:
                processConnectedFrame(frame);
                break;
            case MESSAGE:
                nextProcessor.processMessage(toMessage(frame));
                break;
            case RECEIPT:
                nextProcessor.processReceipt(toReceipt(frame));
                break;
            case DISCONNECTED:
                // Only the exact value "true" counts; a missing header gives false.
                boolean keepAlive = "true".equals(frame.getHeader("keep-alive"));
                // OR-assigned so that a later DISCONNECTED without keep-alive cannot clear the
                // flag before the next CONNECTED reads it.
                interrupted |= keepAlive;
                nextProcessor.processDisconnected(new GenericDisconnected(keepAlive));
                break;
            case ERROR:
                String message = frame.getHeader("message");
                ByteBuffer body = frame.getBody();
                // With no message header, the body decoded as UTF-8 serves as the error text.
                if (message == null && body != null) {
                    message = body.duplicate().getString(UTF8);
                }
                handleException(new StompException(message, frame.getHeader("code")));
                break;
            default:
                // Any other kind is reported as unexpected and is not forwarded to the chain.
                handleException(new StompException("Unexpected frame: " + frame.getCommand()));
            }
        } catch (Exception e) {
            handleException(e);
        }
    }

    private void processConnectedFrame(StompFrame frame) {
        GenericConnected connected = new GenericConnected();
        String newSession = frame.getHeader("session");
        connected.initial = !connectedBefore;
        // A change is reported only after an earlier CONNECTED. Example: previous "a" and new "b"
        // gives true, both absent gives false, and previous "a" with no header gives true.
        connected.sessionChanged = connectedBefore && (newSession == null ? session != null : !newSession.equals(session));
        connected.interrupted = interrupted;
        String extensions = frame.getHeader("extensions");
        if (extensions != null) {
            // Entries are comma-separated, and spaces around each are trimmed. Only SELECTORS
            // changes the result, and an entry that throws IllegalArgumentException is skipped.
            for (String part : extensions.split(",")) {
                try {
                    if (StompExtension.parseExtension(part.trim()).getKind() == StompExtension.Kind.SELECTORS) {
                        connected.selectorsSupported = true;
                    }
                } catch (IllegalArgumentException e) {
                    // an extension this client does not know
                }
            }
        }
        connectedBefore = true;
        // Clearing the flag here limits it to the one reconnect that follows a keep-alive
        // disconnect.
        interrupted = false;
        session = newSession;
        nextProcessor.processConnected(connected);
    }

    /**
     * The content type picks the message type: text/*, application/x-map, and bytes for the rest.
     * Headers named "x-..." are the message's properties.
     */
    GenericMessageImpl toMessage(StompFrame frame) throws JMSException {
        ByteBuffer body = frame.getBody();
        // A frame with no body gives an empty message body. The bytes are copied into a new array,
        // so the message does not share the frame's buffer.
        byte[] bytes = new byte[body == null ? 0 : body.remaining()];
        if (body != null) {
            body.duplicate().get(bytes);
        }
        String contentType = frame.getHeader("content-type");
        GenericMessageImpl message;
        // Text matches by prefix, while map needs an exact match; a missing content type falls
        // through to bytes.
        if (contentType != null && contentType.startsWith(StompFrame.CONTENT_TYPE_TEXT)) {
            message = new GenericTextMessageImpl(new String(bytes, UTF8), null);
        } else if (StompFrame.CONTENT_TYPE_MAP.equals(contentType)) {
            message = new GenericMapMessageImpl(bytes, null);
        } else {
            message = new GenericBytesMessageImpl(ByteBuffer.wrap(bytes), null);
        }
        // Headers with unknown names and no "x-" prefix are dropped. A malformed numeric value
        // throws NumberFormatException, which ends the conversion and reaches processFrame's
        // catch.
        for (Map.Entry<String, String> header : frame.getHeaders().entrySet()) {
            String name = header.getKey();
            String value = header.getValue();
            switch (name) {
            case "destination":
                message.setJMSDestination(toDestination(value));
                break;
            case "reply-to":
                message.setJMSReplyTo(toDestination(value));
                break;
            case "message-id":
                message.setJMSMessageID(value);
                break;
            case "subscription":
                message.setSubscriptionID(value);
                break;
            case "correlation-id":
                message.setJMSCorrelationID(value);
                break;
            case "expires":
                message.setJMSExpiration(Long.parseLong(value));
                break;
            case "timestamp":
                message.setJMSTimestamp(Long.parseLong(value));
                break;
            case "priority":
                message.setJMSPriority(Integer.parseInt(value));
                break;
            case "persistent":
                // Only "true" is persistent; any other value, such as "false" or "yes", gives
                // NON_PERSISTENT.
                message.setJMSDeliveryMode("true".equals(value) ? DeliveryMode.PERSISTENT : DeliveryMode.NON_PERSISTENT);
                break;
            case "redelivered":
                message.setJMSRedelivered("true".equals(value));
                break;
            case "type":
                message.setJMSType(value);
                break;
            case "index":
                message.setServerIndex(Long.parseLong(value));
                break;
            default:
                if (name.startsWith(PROPERTY_HEADER_PREFIX)) {
                    // Example: header "x-region" with value "eu" becomes string property "region";
                    // every property arrives as a string.
                    message.setStringProperty(name.substring(PROPERTY_HEADER_PREFIX.length()), value);
                }
            }
        }
        // Made read-only last, so the setters above still work while the receiver cannot change
        // properties.
        message.setWritableProperties(false);
        return message;
    }

    private static GenericDestination toDestination(String name) {
        // Names under the topic, temporary topic and remote temporary topic prefixes become
        // topics; every other name becomes a queue.
        if (name.startsWith("/topic/") || name.startsWith("/temp-topic/") || name.startsWith("/remote-temp-topic/")) {
            return GenericDestinationFactory.FACTORY.createTopic(name);
        }
        return GenericDestinationFactory.FACTORY.createQueue(name);
    }

    /**
     * The receipt ID tells what the receipt answers: a SUBSCRIBE, an UNSUBSCRIBE, an ACK
     * ("ACK:" subscription ";" message ID) or anything else.
     */
    GenericReceiptImpl toReceipt(StompFrame frame) {
        String receiptID = frame.getHeader("receipt-id");
        String subscriptionID = frame.getHeader("subscription");
        String maxPendingAcks = frame.getHeader("max-pending-acks");
        GenericReceiptImpl receipt;
        GenericSubscription subscription;
        // remove both finds and forgets the pending entry, so a repeated receipt ID is matched to
        // its subscription only once.
        if ((subscription = subscribeReceipts.remove(receiptID)) != null) {
            GenericSubscribeReceipt subscribeReceipt = new GenericSubscribeReceipt();
            if (maxPendingAcks != null) {
                subscribeReceipt.maxPendingAcks = Integer.parseInt(maxPendingAcks);
            }
            // The server's subscription header wins; the locally known ID fills in only when the
            // header is absent.
            if (subscriptionID == null) {
                subscriptionID = subscription.getSubscriptionID();
            }
            receipt = subscribeReceipt;
        } else if ((subscription = unsubscribeReceipts.remove(receiptID)) != null) {
            receipt = new GenericUnsubscribeReceipt();
            if (subscriptionID == null) {
                subscriptionID = subscription.getSubscriptionID();
            }
        } else if (receiptID != null && receiptID.startsWith("ACK:") && receiptID.indexOf(';') > 0) {
            int separator = receiptID.indexOf(';');
            // A missing max-pending-acks header gives zero.
            receipt = new GenericAckReceipt(receiptID.substring(separator + 1), maxPendingAcks == null ? 0 : Integer.parseInt(maxPendingAcks));
            subscriptionID = receiptID.substring(4, separator);
        } else {
            // Receipts not matched above, such as those for commits, sends or destination changes,
            // stay plain.
            receipt = new GenericReceiptImpl();
        }
        receipt.setReceiptID(receiptID);
        receipt.setSubscriptionID(subscriptionID);
        return receipt;
    }

    // outbound

    private synchronized void write(StompFrame frame) {
        // Synchronized so that calls from different threads reach the listener one at a time.
        listener.frameWritten(frame);
    }

    @Override
    public void loginSent(String username, String password) {
        StompFrame frame = new StompFrame(StompFrame.Kind.CONNECT);
        if (username != null) {
            frame.setHeader("login", username);
        }
        if (password != null) {
            frame.setHeader("passcode", password);
        }
        if (clientID != null) {
            frame.setHeader("client-id", clientID);
        }
        if (acceptExtensions) {
            // Lets the server pick extensions; processConnectedFrame reads its choice from the
            // CONNECTED frame's extensions header.
            frame.setHeader("accept-extensions", StompExtension.getAllExtensionsHeader());
        }
        write(frame);
    }

    @Override
    public void subscribed(GenericSubscription subscription) {
        StompFrame frame = new StompFrame(StompFrame.Kind.SUBSCRIBE);
        frame.setHeader("destination", subscription.getDestination().getName());
        // Maps the JMS acknowledgement mode to the STOMP ack header.
        frame.setHeader("ack", ackMode(subscription.getAcknowledgementMode()));
        if (subscription.getSubscriptionID() != null) {
            frame.setHeader("id", subscription.getSubscriptionID());
        }
        if (subscription.getMessageSelector() != null) {
            frame.setHeader("selector", subscription.getMessageSelector());
        }
        if (subscription.getDurableSubscriberName() != null) {
            frame.setHeader("durable-subscriber-name", subscription.getDurableSubscriberName());
        }
        if (subscription.isNoLocal()) {
            frame.setHeader("no-local", "true");
        }
        String receiptID = subscription.getSubscribeReceipt();
        frame.setHeader("receipt", receiptID);
        // Registered before the frame is written, so a receipt that arrives at once still finds
        // its subscription.
        subscribeReceipts.put(receiptID, subscription);
        write(frame);
    }

    private static String ackMode(int acknowledgementMode) {
        // Any other mode, including AUTO_ACKNOWLEDGE, DUPS_OK_ACKNOWLEDGE and a transacted
        // session's mode, maps to "auto".
        switch (acknowledgementMode) {
        case Session.CLIENT_ACKNOWLEDGE:
            return "client";
        case GenericSession.CLIENT_INDIVIDUAL_ACKNOWLEDGE:
            return "client-individual";
        default:
            return "auto";
        }
    }

    /**
     * A receipt ID starting "DEL:" ends a durable subscription for good (a DELETE by name, as its
     * consumers have already unsubscribed); any other unsubscribe keeps it on the server.
     */
    @Override
    public void unsubscribed(GenericSubscription subscription, String receiptID, boolean stopped) {
        // Example: a durable subscription with receipt "DEL:5" sends DELETE by durable name. With
        // receipt "U5" or null it sends UNSUBSCRIBE with preserve-durable, and a non-durable
        // subscription always gets a plain UNSUBSCRIBE.
        boolean delete = subscription.isDurable() && receiptID != null && receiptID.startsWith("DEL:");
        StompFrame frame = new StompFrame(delete ? StompFrame.Kind.DELETE : StompFrame.Kind.UNSUBSCRIBE);
        if (delete) {
            frame.setHeader("durable-subscriber-name", subscription.getDurableSubscriberName());
        } else if (subscription.getSubscriptionID() != null) {
            frame.setHeader("id", subscription.getSubscriptionID());
        }
        if (subscription.isDurable() && !delete) {
            frame.setHeader("preserve-durable", "true");
        }
        // Without a receipt ID nothing is tracked, and the frame asks for no receipt.
        if (receiptID != null) {
            frame.setHeader("receipt", receiptID);
            unsubscribeReceipts.put(receiptID, subscription);
        }
        write(frame);
    }

    @Override
    public void subscriberDeleted(GenericSubscriberDeletion deletion, String receiptID, boolean stopped) {
        // Deletes by durable name. The receipt is not tracked, so its RECEIPT surfaces as a plain
        // receipt unless its ID has the "ACK:" form.
        StompFrame frame = new StompFrame(StompFrame.Kind.DELETE);
        frame.setHeader("durable-subscriber-name", deletion.getDurableName());
        if (receiptID != null) {
            frame.setHeader("receipt", receiptID);
        }
        write(frame);
    }

    @Override
    public void destinationCreated(GenericCreation creation, String receiptID) {
        // Receipts of CREATE and of destination DELETE are not tracked, so they surface as plain
        // receipts.
        StompFrame frame = new StompFrame(StompFrame.Kind.CREATE);
        frame.setHeader("destination", creation.getDestination().getName());
        frame.setHeader("receipt", receiptID);
        write(frame);
    }

    @Override
    public void destinationDeleted(GenericDeletion deletion, String receiptID) {
        StompFrame frame = new StompFrame(StompFrame.Kind.DELETE);
        frame.setHeader("destination", deletion.getDestination().getName());
        frame.setHeader("receipt", receiptID);
        write(frame);
    }

    @Override
    public void messageAcknowledged(GenericMessage message) {
        StompFrame frame = new StompFrame(StompFrame.Kind.ACK);
        frame.setHeader("message-id", message.getJMSMessageID());
        if (message.getSubscriptionID() != null) {
            frame.setHeader("subscription", message.getSubscriptionID());
        }
        // Zero is taken as no index, and the header is left out.
        if (message.getServerIndex() != 0) {
            frame.setHeader("index", Long.toString(message.getServerIndex()));
        }
        if (message.getTransactionID() != null) {
            frame.setHeader("transaction", message.getTransactionID());
        }
        // Only "ACK:"-style receipt IDs are requested, which lets toReceipt turn the reply into an
        // ack receipt carrying subscription and message ID.
        if (message.getReceiptID() != null && message.getReceiptID().startsWith("ACK:")) {
            frame.setHeader("receipt", message.getReceiptID());
        }
        write(frame);
    }

    /**
     * The body type follows the message type; the properties go out as "x-..." headers.
     */
    @Override
    public void messageSent(GenericMessage message) {
        StompFrame frame = new StompFrame(StompFrame.Kind.SEND);
        try {
            frame.setHeader("destination", ((GenericDestination) message.getJMSDestination()).getName());
            if (message.getReceiptID() != null) {
                frame.setHeader("receipt", message.getReceiptID());
            }
            if (message.getTransactionID() != null) {
                frame.setHeader("transaction", message.getTransactionID());
            }
            if (message.getJMSCorrelationID() != null) {
                frame.setHeader("correlation-id", message.getJMSCorrelationID());
            }
            // An expiration of zero is left out, while persistent and priority are always written.
            if (message.getJMSExpiration() != 0) {
                frame.setHeader("expires", Long.toString(message.getJMSExpiration()));
            }
            frame.setHeader("persistent", Boolean.toString(message.getJMSDeliveryMode() == DeliveryMode.PERSISTENT));
            frame.setHeader("priority", Integer.toString(message.getJMSPriority()));
            if (message.getJMSReplyTo() != null) {
                frame.setHeader("reply-to", ((GenericDestination) message.getJMSReplyTo()).getName());
            }
            if (message.getJMSType() != null) {
                frame.setHeader("type", message.getJMSType());
            }
            // Each non-null property value is written with toString, so its type is lost and
            // toMessage reads it back as a string.
            Enumeration<?> names = message.getPropertyNames();
            while (names.hasMoreElements()) {
                String name = (String) names.nextElement();
                Object value = message.getObjectProperty(name);
                if (value != null) {
                    frame.setHeader(PROPERTY_HEADER_PREFIX + name, value.toString());
                }
            }
            // Text messages are flagged as text even with null text and no body. Other messages
            // send their bytes, and only map messages are flagged as maps, so toMessage on the
            // receiving side picks the same type.
            if (message instanceof GenericTextMessage) {
                String text = ((GenericTextMessage) message).getText();
                if (text != null) {
                    frame.setBody(ByteBuffer.wrap(text.getBytes(UTF8)));
                }
                frame.sendAsText();
            } else {
                frame.setBody(ByteBuffer.wrap(message.getBodyAsBytes()));
                if (message instanceof GenericMapMessage) {
                    frame.sendAsMap();
                }
            }
        } catch (JMSException | IOException e) {
            handleException(e);
            // On failure the error is reported and nothing is written, so a half-built SEND never
            // reaches the listener.
            return;
        }
        write(frame);
    }

    @Override
    public void beginSent(String transactionID) {
        // BEGIN asks for no receipt, unlike COMMIT and ABORT.
        StompFrame frame = new StompFrame(StompFrame.Kind.BEGIN);
        frame.setHeader("transaction", transactionID);
        write(frame);
    }

    @Override
    public void commitSent(String transactionID, String receiptID) {
        StompFrame frame = new StompFrame(StompFrame.Kind.COMMIT);
        frame.setHeader("transaction", transactionID);
        frame.setHeader("receipt", receiptID);
        write(frame);
    }

    @Override
    public void rollbackSent(String transactionID, String receiptID) {
        // A rollback goes out as the STOMP ABORT command.
        StompFrame frame = new StompFrame(StompFrame.Kind.ABORT);
        frame.setHeader("transaction", transactionID);
        frame.setHeader("receipt", receiptID);
        write(frame);
    }

    private void handleException(Exception e) {
        if (exceptionListener != null) {
            // wrapException turns the exception into the JMSException that
            // ExceptionListener.onException takes.
            exceptionListener.onException(GenericException.wrapException(e));
        }
    }
}
