/*
 * Holds one STOMP frame: a command kind, an insertion-ordered header map and an optional body
 * buffer. It also carries a content kind that defaults to BINARY and is switched by the sendAs
 * methods. toString renders the frame for logs with passcode values masked.
 */
package com.welnetia.gateway.jms.client.stomp;

import com.welnetia.gateway.client.html5.ByteBuffer;
import com.welnetia.gateway.jms.client.util.ByteBufferUtils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Model for a Stomp frame.
 */
class StompFrame {
    private static final long serialVersionUID = 1L;
    public static final String CONTENT_TYPE_TEXT = "text/";
    public static final String CONTENT_TYPE_MAP = "application/x-map";

    static enum ContentTypeKind {
        TEXT,
        BINARY,
        MAP
    }
    static enum Kind {
        UNINITIALIZED,
        CONNECT,
        DISCONNECT,
        BEGIN,
        COMMIT,
        ABORT,
        SUBSCRIBE,
        UNSUBSCRIBE,
        CREATE,
        DELETE,
        SEND,
        ACK,
        CONNECTED,
        DISCONNECTED,
        MESSAGE,
        RECEIPT,
        ERROR
    }

    private ContentTypeKind contentKind = ContentTypeKind.BINARY;

    private Kind kind;
    private Map<String, String> headers;
    private ByteBuffer body;

    public StompFrame(Kind kind) {
        // Checked only when assertions are enabled; it guards that UNINITIALIZED stays the first
        // constant.
        assert (Kind.UNINITIALIZED.ordinal() == 0);
        this.kind = kind;
        // A LinkedHashMap keeps headers in the order they were set, which is the order toString
        // prints them.
        this.headers = new LinkedHashMap<String, String>();
    }

    public Kind getKind() {
        return kind;
    }

    public String getCommand() {
        return kind.toString();
    }

    public void sendAsText() {
        contentKind = ContentTypeKind.TEXT;
    }

    public void sendAsBinary() {
        contentKind = ContentTypeKind.BINARY;
    }

    public void sendAsMap() {
        contentKind = ContentTypeKind.MAP;
    }

    public ContentTypeKind getContentKind() {
        return contentKind;
    }

    public void setCommand(String value) {
        // Needs the exact uppercase enum name, such as "SEND"; any other text throws
        // IllegalArgumentException.
        kind = Kind.valueOf(value);
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public String getHeader(String key) {
        return headers.get(key);
    }

    /**
     * Replaces the headers of this frame
     */
    public void setHeaders(Map<String, String> headers) {
        // Keeps the given map itself, so later setHeader and removeHeader calls change the
        // caller's map, and its iteration order replaces the insertion order.
        this.headers = headers;
    }

    /**
     * Sets an individual header
     */
    public void setHeader(String key, String value) {
        headers.put(key, value);
    }

    /**
     * Removes an individual header
     */
    public void removeHeader(String key) {
        headers.remove(key);
    }

    public void setBody(ByteBuffer body) {
        // Null is rejected, so getBody returns null only before the first setBody.
        if (body == null) {
            throw new NullPointerException("body");
        }
        this.body = body;
    }

    public ByteBuffer getBody() {
        return body;
    }

    @Override
    public String toString() {
        String headerText = "";
        for (String header : headers.keySet()) {
            String value = headers.get(header);
            // Example: a frame with login:u and passcode:p prints as [CONNECT
            // login:u;passcode:********;body=<empty>], while a null passcode prints as null.
            if ("passcode".equals(header) && value != null) {
                headerText += header + ":" + "********";
            } else {
                headerText += header + ":" + value;
            }

            headerText += ";";
        }
        return "[" + kind + " " + headerText + "body=" + (body != null && body.hasRemaining() ? ByteBufferUtils.hexDump(body) : "<empty>") + "]";
    }
}
