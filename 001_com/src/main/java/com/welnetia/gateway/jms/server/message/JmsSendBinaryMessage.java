/*
 * Holds a send message whose body is opaque bytes. The constructor sets the content-length style
 * to explicit, the content-type kind is always BINARY, and any content type given must parse to
 * that kind.
 */
package com.welnetia.gateway.jms.server.message;

import java.nio.ByteBuffer;

import org.welnetia.gateway.util.Utils;

public class JmsSendBinaryMessage extends JmsSendMessage {

    private ByteBuffer body;

    public JmsSendBinaryMessage() {
        setContentLengthStyle(ContentLengthStyle.EXPLICIT);
    }

    @Override
    public Kind getKind() {
        return Kind.SEND_BINARY;
    }

    @Override
    public ByteBuffer getBody() {
        return body;
    }

    @Override
    public ContentTypeKind getContentTypeKind() {
        return ContentTypeKind.BINARY;
    }

    @Override
    public void setBody(ByteBuffer body) {
        this.body = body;
    }

    @Override
    public void setContentType(String cType) {
        // A null content type skips validation and is passed to the superclass as is; a non-null
        // one that parses to any other kind throws before the superclass stores it.
        if (cType != null) {
            ContentTypeKind ctKind = ContentTypeKind.parse(cType);
            if (ctKind != ContentTypeKind.BINARY) {
                throw new IllegalStateException("Invalid content-type: " + cType);
            }
        }
        super.setContentType(cType);
    }

    public void setBody(byte[] body) {
        this.body = Utils.asByteBuffer(body);
    }

    @Override
    public boolean equals(Object obj) {
        if (!getClass().equals(obj.getClass())) {
            return false;
        }
        JmsSendBinaryMessage that = (JmsSendBinaryMessage) obj;
        // Bodies match only when both fields refer to the same buffer object, not when two buffers
        // merely hold equal bytes.
        return this.body == that.body
                && super.equals(that);
    }

}
