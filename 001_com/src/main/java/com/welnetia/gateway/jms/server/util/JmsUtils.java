/*
 * Static helpers for the JMS gateway. They build subscription and destination ids as byte buffers,
 * and send receipts and errors for a command back through the processors that command carries.
 * They also end a client session by writing an error and a non-keep-alive disconnect, then
 * closing. generateSubscriptionId builds an id from a destination-kind prefix, the destination or
 * given id, and a Base64 SHA-1 of any selector; it then wraps the command's receipt processor so
 * later receipts name that subscription. parseSelector accepts a single selector form, and the
 * long-property helpers read and write numbers stored as decimal strings.
 */
package com.welnetia.gateway.jms.server.util;

import com.welnetia.gateway.jms.server.message.JmsCommandMessage;
import com.welnetia.gateway.jms.server.message.JmsConnectedMessage;
import com.welnetia.gateway.jms.server.message.JmsDisconnectedMessage;
import com.welnetia.gateway.jms.server.message.JmsErrorMessage;
import com.welnetia.gateway.jms.server.message.JmsMessage;
import com.welnetia.gateway.jms.server.message.JmsMessageMessage;
import com.welnetia.gateway.jms.server.message.JmsReceiptMessage;
import com.welnetia.gateway.jms.server.message.JmsSendMessage;
import com.welnetia.gateway.jms.server.message.JmsSubscribeMessage;
import com.welnetia.gateway.jms.server.processor.ErrorProcessor;
import com.welnetia.gateway.jms.server.processor.ReceiptProcessor;
import com.welnetia.gateway.jms.server.selector.CorrelationIdEqualsMessageSelector;
import com.welnetia.gateway.jms.server.selector.GroupIdEqualsMessageSelector;
import com.welnetia.gateway.jms.server.selector.HeaderEqualsMessageSelector;
import com.welnetia.gateway.jms.server.selector.MessageSelector;
import com.welnetia.gateway.jms.server.selector.MessageSelectorParseException;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.BiPredicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.naming.Context;
import javax.naming.NamingException;

import org.apache.mina.core.filterchain.IoFilter;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.util.Base64;
import org.welnetia.gateway.util.Utils;
import org.welnetia.mina.core.write.DefaultWriteRequestEx;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JmsUtils {
    /**
     * Logger named by a fixed category rather than by this class.
     */
    public static final Logger PERFORMANCE_LOGGER = LoggerFactory.getLogger("performance.jms");
    /**
     * Property whose read failure getLongProperty(Message, String) tolerates, returning null
     * instead of throwing.
     */
    public static final String SEND_RECEIVED_MESSAGE_PROPERTY_NAME = "Welnetia_performance_sendReceived";
    /**
     * Matches the whole selector text: a word-character name, optional spaces (not tabs) around
     * '=', and a single-quoted value with no embedded quote. Group 1 is the name and group 2 the
     * value, which may be empty.
     */
    private static final Pattern HEADER_EQUALS_MESSAGE_SELECTOR_PATTERN = Pattern.compile("(\\w+)[ ]*=[ ]*'([^']*)'");
    /**
     * A SHA-1 digest is 20 bytes, and padded Base64 emits 4 bytes per 3 input bytes, so ceil(20/3)
     * = 7 groups give 28 bytes; generateSubscriptionId reserves this space for a selector hash.
     */
    public static final int BASE64_ENCODED_LENGTH_OF_SHA_1_DIGEST = 28;

    /**
     * Zero-capacity buffer shared by all callers.
     */
    public static final ByteBuffer EMPTY_BYTEBUFFER = ByteBuffer.allocate(0);

    public static final Charset UTF_8 = Charset.forName("UTF-8");
    /**
     * Prefixes are encoded once, and getDestinationKindPrefix returns these same arrays, so
     * callers must not modify them.
     */
    private static final byte[] DURABLE_TOPIC_PREFIX = "dts/".getBytes(UTF_8);
    private static final byte[] QUEUE_PREFIX = "q/".getBytes(UTF_8);
    private static final byte[] REMOTE_TEMP_QUEUE_PREFIX = "rtq/".getBytes(UTF_8);
    private static final byte[] REMOTE_TEMP_TOPIC_PREFIX = "rtt/".getBytes(UTF_8);
    private static final byte[] TEMP_QUEUE_PREFIX = "tq/".getBytes(UTF_8);
    private static final byte[] TEMP_TOPIC_PREFIX = "tt/".getBytes(UTF_8);
    private static final byte[] TOPIC_PREFIX = "t/".getBytes(UTF_8);

    /**
     * Lookups on one context are serialized by locking the context itself. The result is cast to
     * lookupType, which throws ClassCastException when the bound object has another type.
     */
    public static <T> T lookup(Context initialContext, Class<T> lookupType, String name) throws NamingException {
        synchronized (initialContext) {
            return lookupType.cast(initialContext.lookup(name));
        }
    }

    public static ByteBuffer createDurableSubscriptionId(ByteBuffer durableName) {
        // Example: a durable name "sub1" (4 bytes remaining) yields an 8-byte buffer holding
        // "dts/sub1".
        ByteBuffer id = ByteBuffer.allocate(DURABLE_TOPIC_PREFIX.length + durableName.remaining());
        // Copying from a duplicate leaves the caller's buffer position untouched.
        id.put(DURABLE_TOPIC_PREFIX).put(durableName.duplicate());
        id.flip();
        return id;
    }

    /**
     * Strips the text before and after the wildcard in pattern from name. Example: pattern
     * "a.*.b", wildcard "*", name "a.x.b" splits into "a." and ".b"; removing "a." leaves "x.b",
     * and cutting at the last ".b" leaves "x". A pattern ending in the wildcard splits into one
     * part, so only the leading text is removed.
     */
    public static String getPartMatchingWildcard(String pattern, String name, String wildcard) {
        String[] fixedParts = pattern.split(Pattern.quote(wildcard));
        String result = name.replace(fixedParts[0], "");
        if (fixedParts.length > 1) {
            result = result.substring(0, result.lastIndexOf(fixedParts[1]));
        }
        return result;
    }

    /**
     * Only TOPIC looks at durable, choosing "dts/" over "t/"; a kind with no case here yields
     * null.
     */
    public static byte[] getDestinationKindPrefix(JmsMessage.DestinationKind destinationKind, boolean durable) {
        byte[] prefix = null;
        switch (destinationKind) {
        case TOPIC:
            prefix = durable ? DURABLE_TOPIC_PREFIX : TOPIC_PREFIX;
            break;
        case TEMPORARY_TOPIC:
            prefix = TEMP_TOPIC_PREFIX;
            break;
        case QUEUE:
            prefix = QUEUE_PREFIX;
            break;
        case TEMPORARY_QUEUE:
            prefix = TEMP_QUEUE_PREFIX;
            break;
        case REMOTE_TEMPORARY_QUEUE:
            prefix = REMOTE_TEMP_QUEUE_PREFIX;
            break;
        case REMOTE_TEMPORARY_TOPIC:
            prefix = REMOTE_TEMP_TOPIC_PREFIX;
            break;
        }
        return prefix;
    }

    /**
     * False when either message is null; otherwise the JMS message ids are compared with
     * Utils.sameOrEquals.
     */
    public static boolean messagesSame(Message message1, Message message2) throws JMSException {
        return message1 != null &&
                message2 != null &&
                Utils.sameOrEquals(message1.getJMSMessageID(), message2.getJMSMessageID());
    }

    /**
     * As above, with the comparer deciding; a null comparer compares the JMS message ids.
     */
    public static boolean messagesSame(Message message1, Message message2, BiPredicate<Message, Message> comparer) throws JMSException {
        if (comparer == null) {
            return messagesSame(message1, message2);
        }
        // A non-null comparer never sees a null message.
        return message1 != null && message2 != null && comparer.test(message1, message2);
    }

    /**
     * The JMS message id, for callers that can't throw JMSException.
     */
    public static String getJMSMessageID(Message message) {
        try {
            return message.getJMSMessageID();
        }
        catch (JMSException e) {
            // The JMSException is kept as the cause.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Sends a receipt only when the command asked for one; the receipt carries the command's own
     * receipt id so the client can match it.
     */
    public static void processReceiptIfNecessary(JmsCommandMessage message) {
        ByteBuffer receiptId = message.getReceipt();
        if (receiptId != null) {
            ReceiptProcessor receiptProcessor = message.getReceiptProcessor();
            // A command carrying a receipt id is expected to carry a receipt processor as well.
            assert receiptProcessor != null;
            JmsReceiptMessage receipt = new JmsReceiptMessage();
            receipt.setReceiptId(receiptId);
            receiptProcessor.processReceipt(receipt);
        }
    }

    /**
     * Like processReceiptIfNecessary, but also copies the short subscription id from the receipt
     * produced for the subscription.
     */
    public static void propagateSubscribeReceipt(JmsSubscribeMessage message, JmsReceiptMessage subscribeReceipt) {
        ByteBuffer receiptId = message.getReceipt();
        if (receiptId != null) {
            ReceiptProcessor receiptProcessor = message.getReceiptProcessor();
            assert receiptProcessor != null;
            JmsReceiptMessage receipt = new JmsReceiptMessage();
            receipt.setReceiptId(receiptId);
            receipt.setShortSubscriptionId(subscribeReceipt.getShortSubscriptionId());
            receiptProcessor.processReceipt(receipt);
        }
    }

    public static void processError(JmsCommandMessage message, String messageText, String bodyText) {
        JmsErrorMessage error = new JmsErrorMessage();
        error.setMessage(messageText);
        error.setBody(bodyText);
        processError(message, error);
    }

    /**
     * The command's receipt id, if any, is attached before the error reaches the command's error
     * processor, so a client waiting on that receipt gets the error instead.
     */
    public static void processError(JmsCommandMessage message, JmsErrorMessage error) {
        ErrorProcessor errorProcessor = message.getErrorProcessor();
        assert errorProcessor != null;
        ByteBuffer receipt = message.getReceipt();
        if (receipt != null) {
            error.setReceipt(receipt);
        }
        errorProcessor.processError(error);
    }

    /**
     * A durable name gives "dts/" plus that name. Otherwise the given id, or the destination-kind
     * prefix plus the destination, is followed by the 28-byte Base64 SHA-1 of the selector when
     * there is one. Example: topic "foo" with no id and selector "a='b'" gives "t/foo" plus 28
     * bytes, 33 bytes in all.
     */
    public static void generateSubscriptionId(JmsSubscribeMessage subscribe) throws NoSuchAlgorithmException {
        // Nothing is rebuilt, and the receipt processor is left unwrapped, when an id is present
        // and either there is no selector, the id already carries the selector key, or the
        // subscription is durable.
        if (subscribe.getId() != null && (subscribe.getSelector() == null || subscribe.idContainsSelectorKey() || subscribe.getDurableName() != null)) {
            return;
        }

        ByteBuffer newSubscriptionId;
        if (subscribe.getDurableName() != null) {
            // A durable id depends only on the durable name; any given id and selector are not
            // part of it.
            newSubscriptionId = createDurableSubscriptionId(subscribe.getDurableName());
        } else {
            ByteBuffer subscriptionId = subscribe.getId();
            ByteBuffer selector = subscribe.getSelector();
            // The durable flag is always false here, since durable subscriptions took the branch
            // above.
            byte[] prefix = getDestinationKindPrefix(subscribe.getDestinationKind(),
                    subscribe.getDurableName() != null);

            // The length is computed first so the buffer is allocated once at its exact size.
            int subscriptionIdLength;
            if (subscriptionId != null) {
                subscriptionIdLength = subscriptionId.remaining();
            } else {
                subscriptionIdLength = prefix.length + subscribe.getDestination().remaining();
            }

            if (selector != null) {
                subscriptionIdLength += BASE64_ENCODED_LENGTH_OF_SHA_1_DIGEST;
            }

            newSubscriptionId = ByteBuffer.allocate(subscriptionIdLength);

            if (subscriptionId != null) {
                newSubscriptionId.put(subscriptionId.duplicate());
            } else {
                newSubscriptionId.put(prefix);
                newSubscriptionId.put(subscribe.getDestination().duplicate());
            }
            if (selector != null) {
                try {
                    MessageDigest digest = MessageDigest.getInstance("SHA-1");
                    // The selector is hashed from a duplicate so its position is not consumed.
                    digest.update(selector.duplicate());
                    newSubscriptionId.put(Base64.encodeBase64(digest.digest()));
                } catch (NoSuchAlgorithmException e) {
                    // The client is told of the failure through the command's error processor
                    // before the exception propagates.
                    processError(subscribe, String.format(
                            "SHA-1 digest not available to process selector for subscription %s",
                            Utils.asString(newSubscriptionId)), null);
                    throw e;
                }
            }
            newSubscriptionId.flip();
        }
        // The processor in place before this call is captured so the wrapper can delegate to it.
        final ReceiptProcessor receiptProcessor = subscribe.getReceiptProcessor();
        final ByteBuffer subscription = newSubscriptionId;
        {
            // From here on, every receipt for this command is stamped with the new subscription id
            // before it reaches the original processor.
            subscribe.setReceiptProcessor(new ReceiptProcessor() {
                @Override
                public void processReceipt(JmsReceiptMessage message) {
                    message.setSubscription(subscription);
                    receiptProcessor.processReceipt(message);
                }
            });
            subscribe.setId(newSubscriptionId);
        }
    }

    /**
     * The active set is the intersection of available and requested, held in a TreeSet by natural
     * ordering. It is recorded on both the CONNECTED message and the session; if either input set
     * is null, neither is touched.
     */
    public static void setExtensions(Set<JmsExtension> available, Set<JmsExtension> requested, IoSession session, JmsConnectedMessage connected) {
        Set<JmsExtension> active = null;
        if (available != null && requested != null) {
            active = new TreeSet<JmsExtension>(available);
            active.retainAll(requested);
            connected.setExtensions(active);
            JmsExtension.setActive(session, active);
        }
    }

    /**
     * The error is written ahead of the disconnect, so both are queued in that order before the
     * session closes.
     */
    public static void writeErrorDisconnectedAndClose(IoSession ioSession, String messageText, String bodyText) {
        JmsErrorMessage error = new JmsErrorMessage();
        error.setMessage(messageText);
        error.setBody(bodyText);
        ioSession.write(error);
        writeDisconnectedAndClose(ioSession);
    }

    public static void writeDisconnectedAndClose(IoSession ioSession) {
        JmsDisconnectedMessage disconnected = new JmsDisconnectedMessage();
        disconnected.setKeepAlive(false);
        ioSession.write(disconnected);

        // close once pending writes have been flushed
        ioSession.close(false);
    }

    /**
     * Overload for callers with no error body.
     */
    public static void filterWriteErrorDisconnectedAndClose(IoSession session, IoFilter.NextFilter nextFilter, ByteBuffer receipt, String errorMessage) {
        filterWriteErrorDisconnectedAndClose(session, nextFilter, receipt, errorMessage, null);
    }

    /**
     * Writes go to the next filter instead of the session, so they pass only through filters below
     * the caller in the chain. The error and then the non-keep-alive disconnect are queued before
     * the close.
     */
    private static void filterWriteErrorDisconnectedAndClose(IoSession session, IoFilter.NextFilter nextFilter, ByteBuffer receipt, String messageText, String bodyText) {
        JmsErrorMessage error = new JmsErrorMessage();
        error.setMessage(messageText);
        error.setReceipt(receipt);
        error.setBody(bodyText);
        JmsDisconnectedMessage disconnected = new JmsDisconnectedMessage();
        disconnected.setKeepAlive(false);
        nextFilter.filterWrite(session, new DefaultWriteRequestEx(error));
        nextFilter.filterWrite(session, new DefaultWriteRequestEx(disconnected));

        // close once pending writes have been flushed
        session.close(false);
    }

    /**
     * Examples: "JMSXGroupID = 'g1'" gives a group-id selector for "g1", "JMSCorrelationID='c7'"
     * gives a correlation-id selector, and "color='red'" gives a header selector on color.
     * Anything else, such as a double-quoted value or an AND clause, throws
     * MessageSelectorParseException.
     */
    public static MessageSelector parseSelector(String selectorText) throws MessageSelectorParseException {
        Matcher matcher = HEADER_EQUALS_MESSAGE_SELECTOR_PATTERN.matcher(selectorText);
        if (!matcher.matches()) {
            throw new MessageSelectorParseException("Message selector requires syntax: propertyName='propertyValue' or JMSCorrelationID = 'correlationID'");
        }
        assert matcher.groupCount() == 2;

        if ("JMSXGroupID".equals(matcher.group(1))) {
            String groupId = matcher.group(2);
            return new GroupIdEqualsMessageSelector(groupId);
        } else if ("JMSCorrelationID".equals(matcher.group(1))) {
            String correlationId = matcher.group(2);
            return new CorrelationIdEqualsMessageSelector(correlationId);
        } else {
            String propertyName = matcher.group(1);
            String propertyValue = matcher.group(2);
            return new HeaderEqualsMessageSelector(propertyName, propertyValue);
        }
    }

    /*
     * Returns the property as a Long, parsing String values; null if the property is absent
     * or of any other type.
     */
    public static final Long getLongProperty(JmsMessageMessage message, String name) {
        Object value = message.getPropertyValue(name);
        // A String that is not a decimal long makes Long.parseLong throw NumberFormatException;
        // values of other types, such as Integer, give null.
        return (value == null) ? null : (value instanceof Long) ? (Long) value : value instanceof String ? Long.parseLong((String) value) : null;
    }

    /*
     * Same as above for a JMS Message. Failure to read SEND_RECEIVED_MESSAGE_PROPERTY_NAME
     * is tolerated and yields null.
     */
    public static final Long getLongProperty(Message message, String name) throws JMSException {
        Object value = null;
        try {
            value = message.getObjectProperty(name);
        } catch (Exception e) {
            // only the performance property may be unreadable
            if (!SEND_RECEIVED_MESSAGE_PROPERTY_NAME.equals(name)) {
                // The rethrow stays a JMSException, since the try body can throw no other checked
                // exception.
                throw e;
            }
        }
        return (value == null) ? null : (value instanceof Long) ? (Long) value : value instanceof String ? Long.parseLong((String) value) : null;
    }

    /**
     * Stored as a decimal string (1500 becomes "1500"), which getLongProperty parses back into a
     * Long.
     */
    public static final void setLongProperty(JmsSendMessage message, String name, long value) {
        message.setPropertyValue(name, Long.toString(value));
    }

}
