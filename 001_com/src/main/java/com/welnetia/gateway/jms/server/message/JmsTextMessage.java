/*
 * Text-typed message whose body is kept as a byte buffer and can be set from bytes or from a
 * String. Content length is implicit from construction. The content type may only be cleared or
 * set to a text type. For non-default message styles, each body change is also passed to the
 * inherited headers mask.
 */
package com.welnetia.gateway.jms.server.message;

import java.nio.ByteBuffer;

import org.welnetia.gateway.util.Utils;

public class JmsTextMessage extends JmsMessageMessage {
    private ByteBuffer body;

    public JmsTextMessage() {
        this(JmsMessageStyle.DEFAULT);
    }
    
    public JmsTextMessage(JmsMessageStyle messageStyle) {
        super(messageStyle);
        setContentLengthStyle(ContentLengthStyle.IMPLICIT);
    }
    
    @Override
    public Kind getKind() {
        return Kind.MESSAGE_TEXT;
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
        if (getMessageStyle() != JmsMessageStyle.DEFAULT) {
            int bitIndex = JmsMessageMessage.MessageHeader.BODY.position();
            // This call runs before the field is replaced, so the previous body is still available
            // alongside the new one.
            setBitsInHeadersMask(bitIndex, this.body, body);
        }
        
        this.body = body;
    }

    public void setBody(String body) {
        setBody(Utils.asByteBuffer(body));
    }
    
    @Override
    public void setContentType(String cType) {
        // A null content type skips the check and goes straight to the parent.
        if (cType != null) {
            ContentTypeKind ctKind = ContentTypeKind.parse(cType);
            if (ctKind != ContentTypeKind.TEXT) {
                throw new IllegalStateException("Invalid content-type: " + cType);
            }
        }
        super.setContentType(cType);
    }
    
    @Override
    public boolean equals(Object obj) {
        // Only an exact JmsTextMessage matches, so a subclass instance is never equal to one even
        // with the same body.
        if (!JmsTextMessage.class.equals(obj.getClass())) {
            return false;
        }
        JmsTextMessage that = (JmsTextMessage)obj;
        return Utils.sameOrEquals(this.body, that.body) && super.equals(that);
    }
}
