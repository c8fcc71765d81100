/*
 * Provides the text form of a send request: it holds the body as a ByteBuffer, reports TEXT as its
 * content-type kind, and only accepts a content type that parses as TEXT. It starts with the
 * IMPLICIT content-length style.
 */
package com.welnetia.gateway.jms.server.message;

import java.nio.ByteBuffer;

import org.welnetia.gateway.util.Utils;

public class JmsSendTextMessage extends JmsSendMessage {

    public JmsSendTextMessage() {
        setContentLengthStyle(ContentLengthStyle.IMPLICIT);
    }

    private ByteBuffer body;

    @Override
    public JmsMessage.Kind getKind() {
        return JmsMessage.Kind.SEND_TEXT;
    }

    @Override
    public ByteBuffer getBody() {
        return body;
    }

    @Override
    public ContentTypeKind getContentTypeKind() {
        return ContentTypeKind.TEXT;
    }

    @Override
    public void setBody(ByteBuffer body) {
        this.body = body;
    }

    @Override
    public void setContentType(String cType) {
        // A null content type skips the check and is passed on unchanged. Any non-null value whose
        // parsed kind is not TEXT throws before anything is stored.
        if (cType != null) {
            ContentTypeKind ctKind = ContentTypeKind.parse(cType);
            if (ctKind != ContentTypeKind.TEXT) {
                throw new IllegalStateException("Invalid content-type: " + cType);
            }
        }
        super.setContentType(cType);
    }

    public void setBody(String body) {
        this.body = Utils.asByteBuffer(body);
    }

    @Override
    public boolean equals(Object obj) {
        // Two messages are equal only if they are of the same class, have equal bodies, and the
        // parent class also considers them equal.
        if (!getClass().equals(obj.getClass())) {
            return false;
        }
        JmsSendTextMessage that = (JmsSendTextMessage) obj;
        return (Utils.sameOrEquals(this.body, that.body) && super.equals(that));
    }

}
