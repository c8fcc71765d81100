/*
 * Static helpers for the STOMP server side. They answer a command with a receipt or an error
 * through the processors the command carries. They settle which extensions are active for a
 * connection and record them on both the CONNECTED reply and the session. They write an ERROR and
 * a DISCONNECTED frame and then close, either through the session or from inside a filter. They
 * also parse a single header-equality selector into the matching selector object.
 */
package com.welnetia.gateway.jms.server.util;

import com.welnetia.gateway.jms.server.codec.StompCommandMessage;
import com.welnetia.gateway.jms.server.codec.StompConnectedMessage;
import com.welnetia.gateway.jms.server.codec.StompDisconnectedMessage;
import com.welnetia.gateway.jms.server.codec.StompErrorMessage;
import com.welnetia.gateway.jms.server.codec.StompReceiptMessage;
import com.welnetia.gateway.jms.server.processor.StompErrorProcessor;
import com.welnetia.gateway.jms.server.processor.StompReceiptProcessor;
import com.welnetia.gateway.jms.server.selector.StompCorrelationIdEqualsMessageSelector;
import com.welnetia.gateway.jms.server.selector.StompGroupIdEqualsMessageSelector;
import com.welnetia.gateway.jms.server.selector.StompHeaderEqualsMessageSelector;
import com.welnetia.gateway.jms.server.selector.StompMessageSelector;
import com.welnetia.gateway.jms.server.selector.StompMessageSelectorParseException;
import org.welnetia.gateway.util.Utils;

import java.nio.ByteBuffer;
import java.util.EnumSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.mina.core.filterchain.IoFilter;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.core.write.DefaultWriteRequest;

public class StompUtils {
    /**
     * Header name under which processError copies a command's receipt id onto the error frame.
     */
    public static final ByteBuffer RECEIPT_AS_BYTE_BUFFER = Utils.asByteBuffer("receipt");

    /**
     * Group 1 is a run of word characters and group 2 is the quoted text, which may not contain an
     * apostrophe. Only spaces, not tabs, are allowed around "=". For example, "color = 'red'"
     * yields "color" and "red".
     */
    private static final Pattern HEADER_EQUALS_MESSAGE_SELECTOR_PATTERN = Pattern.compile("(\\w+)[ ]*=[ ]*'([^']*)'");

    /**
     * A receipt is produced only when the command asked for one. The id is echoed back unchanged,
     * and the command must then carry a receipt processor.
     */
    public static void processReceiptIfNecessary(StompCommandMessage message) {
        ByteBuffer receiptId = message.getReceipt();
        if (receiptId != null) {
            StompReceiptProcessor receiptProcessor = message.getReceiptProcessor();
            assert receiptProcessor != null;
            StompReceiptMessage receipt = new StompReceiptMessage();
            receipt.setReceiptId(receiptId);
            receiptProcessor.processReceipt(receipt);
        }
    }

    public static void processError(StompCommandMessage message, String messageText, String bodyText) {
        StompErrorMessage error = new StompErrorMessage();
        error.setMessage(messageText);
        error.setBody(bodyText);
        // Builds an error frame from plain text, then shares the receipt handling of the overload
        // below.
        processError(message, error);
    }

    public static void processError(StompCommandMessage message, StompErrorMessage error) {
        StompErrorProcessor errorProcessor = message.getErrorProcessor();
        assert errorProcessor != null;
        // If the command asked for a receipt, the error frame carries the same id, so the client
        // can match the failure to its request.
        ByteBuffer receipt = message.getReceipt();
        if (receipt != null) {
            error.setHeader(RECEIPT_AS_BYTE_BUFFER, receipt);
        }
        errorProcessor.processError(error);
    }

    /**
     * Active extensions are the requested ones that are also available. For example, requested
     * {A,B} with available {B} gives {B}. The requested set is cloned first so the caller's set is
     * not altered. If nothing is available but something was requested, the session key is cleared
     * and CONNECTED gets no extensions. If nothing was requested, neither the session nor the
     * reply is touched.
     */
    public static void setExtensions(EnumSet<StompExtension> available, EnumSet<StompExtension> requested,
            IoSession session, StompConnectedMessage connected) {

        EnumSet<StompExtension> active = null;
        if (available != null && requested != null) {
            active = requested.clone();
            active.retainAll(available);
            connected.setExtensions(active);
            StompExtension.EXTENSIONS_KEY.set(session, active);
        } else if (requested != null) {
            StompExtension.EXTENSIONS_KEY.set(session, null);
        }
    }

    public static void writeErrorDisconnectedAndClose(IoSession ioSession, String messageText, String bodyText) {
        StompErrorMessage error = new StompErrorMessage();
        error.setMessage(messageText);
        error.setBody(bodyText);
        ioSession.write(error);
        // ERROR is queued before DISCONNECTED so the client sees the reason before the disconnect.
        writeDisconnectedAndClose(ioSession);
    }

    public static void writeDisconnectedAndClose(IoSession ioSession) {
        StompDisconnectedMessage disconnected = new StompDisconnectedMessage();
        disconnected.setKeepAlive(false);
        ioSession.write(disconnected);
        // With false, MINA closes the session only after the writes already queued are flushed, so
        // both frames go out before the connection drops.
        ioSession.close(false);
    }

    /**
     * Unlike writeErrorDisconnectedAndClose, this writes through the next filter, so it can be
     * called from inside a filter and both frames pass only through the filters below the caller.
     * It still closes only after pending writes are flushed.
     */
    public static void filterWriteErrorDisconnectedAndClose(IoSession session, IoFilter.NextFilter nextFilter, String messageText,
            String bodyText) {

        StompErrorMessage error = new StompErrorMessage();
        error.setMessage(messageText);
        error.setBody(bodyText);

        StompDisconnectedMessage disconnected = new StompDisconnectedMessage();
        disconnected.setKeepAlive(false);

        nextFilter.filterWrite(session, new DefaultWriteRequest(error));
        nextFilter.filterWrite(session, new DefaultWriteRequest(disconnected));
        session.close(false);
    }

    /**
     * The whole text must match, so surrounding or trailing text fails. For example,
     * "JMSXGroupID='g1'" gives a group-id selector, "JMSCorrelationID = 'c7'" gives a
     * correlation-id selector, and "priority='high'" gives a header selector. The reserved names
     * are compared case-sensitively.
     */
    public static StompMessageSelector parseSelector(String selectorText) throws StompMessageSelectorParseException {
        Matcher matcher = HEADER_EQUALS_MESSAGE_SELECTOR_PATTERN.matcher(selectorText);
        if (!matcher.matches()) {
            throw new StompMessageSelectorParseException(
                    "Message selector requires syntax: propertyName='propertyValue' or JMSCorrelationID = 'correlationID'");
        }

        // The pattern always has exactly two capturing groups.
        assert matcher.groupCount() == 2;

        if ("JMSXGroupID".equals(matcher.group(1))) {
            String groupId = matcher.group(2);
            return new StompGroupIdEqualsMessageSelector(groupId);
        }

        if ("JMSCorrelationID".equals(matcher.group(1))) {
            String correlationId = matcher.group(2);
            return new StompCorrelationIdEqualsMessageSelector(correlationId);
        }

        String propertyName = matcher.group(1);
        String propertyValue = matcher.group(2);
        return new StompHeaderEqualsMessageSelector(propertyName, propertyValue);
    }
}
