/*
 * A message with a binary body: it fixes the content type kind to BINARY, uses explicit content
 * length and rejects any other content type.
 */
package com.welnetia.gateway.jms.server.message;

import org.welnetia.gateway.util.Utils;

import java.nio.ByteBuffer;

public class JmsBinaryMessage extends JmsMessageMessage {
    public JmsBinaryMessage() {
        this(JmsMessageStyle.DEFAULT);
    }

    public JmsBinaryMessage(JmsMessageStyle messageStyle) {
        super(messageStyle);
        // Explicit content length is set whatever style is passed in.
        setContentLengthStyle(ContentLengthStyle.EXPLICIT);

    }

    @Override
    public Kind getKind() {
        return Kind.MESSAGE_BINARY;
    }

    @Override
    public ByteBuffer getBody() {
        return this.body;
    }

    @Override
    public ContentTypeKind getContentTypeKind() {
        return ContentTypeKind.BINARY;
    }

    @Override
    public void setBody(ByteBuffer body) {
        // For non-default styles, the BODY position bit is updated from the old and new body. This
        // has to run before the field is overwritten, while the old body is still available.
        if (getMessageStyle() != JmsMessageStyle.DEFAULT) {
            int bitIndex = MessageHeader.BODY.position();
            setBitsInHeadersMask(bitIndex, this.body, body);
        }
        this.body = body;
    }

    public void setBody(byte[] body) {
        setBody(Utils.asByteBuffer(body));
    }

    @Override
    public void setContentType(String cType) {
        // A null content type skips the check and is passed on. Any value that does not parse as
        // BINARY throws IllegalStateException.
        if (cType != null) {
            ContentTypeKind ctKind = ContentTypeKind.parse(cType);
            if (ctKind != ContentTypeKind.BINARY) {
                throw new IllegalStateException(
                        "Invalid content-type: " + cType);
            }
        }
        super.setContentType(cType);
    }

    private ByteBuffer body;
}
