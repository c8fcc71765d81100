/*
 * Models one STOMP frame as a command kind, an ordered map of string headers and an optional byte
 * body, plus named constants for the header keys. StompEncoder writes a frame as the kind's name,
 * then each header as key:value in map order, then a blank line, the body and a NUL byte. Headers
 * are kept in a LinkedHashMap, so map order is insertion order. The body stays null until setBody
 * is called.
 */
package com.welnetia.gateway.extensions.messaging.stomp;

import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.mina.core.buffer.IoBuffer;

public class StompFrame {

    private static final long serialVersionUID = 1L;

    /**
     * Several constants share one string, so any of them reads or writes the same header:
     * destination appears under five names and message-id under three.
     */
    public static final String HEADER_DESTINATION = "destination";
    public static final String HEADER_TRANSACTION = "transaction";
    public static final String HEADER_MESSAGE_ID = "message-id";
    public static final String HEADER_RECEIPT = "receipt";
    public static final String HEADER_MESSAGE = "message";
    public static final String HEADER_CONTENT_LENGTH = "content-length";

    public static final String HEADER_CONNECT_LOGIN = "login";
    public static final String HEADER_CONNECT_PASSCODE = "passcode";
    public static final String HEADER_CONNECT_CLIENT_ID = "client-id";
    public static final String HEADER_CONNECT_REQUEST_ID = "request-id";

    public static final String HEADER_CONNECTED_SESSION = "session";
    public static final String HEADER_CONNECTED_RESPONSE_ID = "response-id";

    public static final String HEADER_SEND_DESTINATION = "destination";
    public static final String HEADER_SEND_TRANSACTION = "transaction";
    public static final String HEADER_SEND_PRIORITY = "priority";
    public static final String HEADER_SEND_EXPIRATION_TIME = "expires";
    public static final String HEADER_SEND_PERSISTENT = "persistent";
    public static final String HEADER_SEND_TYPE = "type";
    public static final String HEADER_SEND_CORRELATION_ID = "correlation-id";

    public static final String HEADER_MESSAGE_DESTINATION = "destination";
    public static final String HEADER_MESSAGE_MESSAGE_ID = "message-id";
    public static final String HEADER_MESSAGE_TYPE = "type";
    public static final String HEADER_MESSAGE_PRORITY = "priority";
    public static final String HEADER_MESSAGE_REPLY_TO = "reply-to";
    public static final String HEADER_MESSAGE_CORRELATION_ID = "correlation-id";
    public static final String HEADER_MESSAGE_REDELIVERED = "redelivered";
    public static final String HEADER_MESSAGE_EXPIRATION = "expires";
    public static final String HEADER_MESSAGE_TIMESTAMP = "timestamp";
    public static final String HEADER_MESSAGE_SUBSCRIPTION = "subscription";

    public static final String HEADER_CLIENT_ID = "client-id";

    public static final String HEADER_RESPONSE_RECEIPT_ID = "receipt-id";

    public static final String HEADER_ACK_MESSAGE_ID = "message-id";

    public static final String HEADER_ERROR_MESSAGE = "message";

    public static final String HEADER_SUBSCRIBE_DESTINATION = "destination";
    public static final String HEADER_SUBSCRIBE_ACK_MODE = "ack";
    public static final String HEADER_SUBSCRIBE_ID = "id";
    public static final String HEADER_SUBSCRIBE_SELECTOR = "selector";
    public static final String HEADER_SUBSCRIBE_DURABLE_SUBSCRIBER_NAME = "durable-subscriber-name";
    public static final String HEADER_SUBSCRIBE_NO_LOCAL = "no-local";

    public static final String HEADER_UNSUBSCRIBE_DESTINATION = "destination";
    public static final String HEADER_UNSUBSCRIBE_ID = "id";

    /**
     * StompEncoder writes the constant's name as the command line and reserves a fixed 13 bytes
     * for it; the longest name here, UNSUBSCRIBE, has 11 characters. Client-sent commands come
     * first and server-sent ones follow after ACK.
     */
    public enum Kind {

        CONNECT,
        DISCONNECT,
        BEGIN,
        COMMIT,
        ABORT,

        SUBSCRIBE,
        UNSUBSCRIBE,

        SEND,
        ACK,
        
        CONNECTED,
        MESSAGE,
        RECEIPT,
        ERROR,
        
    }

    private Kind kind;
    private Map<String, String> headers;
    private IoBuffer body;

    public StompFrame(Kind kind) {
        this.kind = kind;
        this.headers = new LinkedHashMap<String, String>();
    }

    /**
     * Copies the headers into a new map, so header edits on either frame stay separate. The body
     * IoBuffer is shared, though, so reading it or moving its position affects both frames.
     */
    public StompFrame(StompFrame other) {
        this(other.kind);
        setHeaders(new LinkedHashMap<String, String>(other.getHeaders()));
        this.body = other.getBody();
    }

    public Kind getKind() {
        return kind;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public String getHeader(String key) {
        return headers.get(key);
    }

    /**
     * Stores the caller's map itself, so later setHeader and removeHeader calls change that map.
     */
    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public void setHeader(String key, String value) {
        headers.put(key, value);
    }

    public void removeHeader(String key) {
        headers.remove(key);
    }

    /**
     * A null body is rejected here, yet a frame on which setBody is never called keeps a null
     * body, which StompEncoder skips.
     */
    public void setBody(IoBuffer body) {
        if (body == null) {
            throw new NullPointerException("body");
        }
        this.body = body;
    }

    public IoBuffer getBody() {
        return body;
    }

    /**
     * Decodes as UTF-8, and returns null when the bytes cannot be decoded.
     */
    public String getBodyAsText() {
        // Reads through a duplicate, so the body's own position and limit stay where they were and
        // the body can still be read again or encoded.
        try {
            return body.duplicate().getString(Charset.forName("UTF-8").newDecoder());
        } catch (CharacterCodingException e) {
            return null;
        }
    }

    @Override
    public String toString() {
        StringBuilder buf = new StringBuilder();
        buf.append("[").append("kind=").append(kind);
        buf.append(",").append("headers=").append(headers);
        buf.append(",").append("body=").append(body);
        buf.append(']');
        return buf.toString();
    }

}
