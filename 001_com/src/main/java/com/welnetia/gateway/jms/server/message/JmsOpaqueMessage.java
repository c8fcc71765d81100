/*
 * A MESSAGE_OPAQUE message that carries its content as a raw payload, along with the kind that
 * payload represents and a flag for whether headers are left out. Body and content type are turned
 * off, so callers must read and write the payload through the opaque accessors instead.
 */
package com.welnetia.gateway.jms.server.message;

import java.nio.ByteBuffer;

public class JmsOpaqueMessage extends JmsMessageMessage {
    private JmsMessage.Kind opaqueMessageKind;
    private ByteBuffer opaquePayload;
    private boolean headersExcluded;

    @Override
    public ByteBuffer getBody() {
        // Always null, because setBody discards its input.
        return null;
    }

    @Override
    public void setBody(ByteBuffer body) {
        // Nothing can be set into body on an opaque message.
    }

    @Override
    public ContentTypeKind getContentTypeKind() {
        // Null means no content type applies, unlike ContentTypeKind.parse, which returns null
        // only for a null input.
        return null;
    }

    @Override
    public Kind getKind() {
        return Kind.MESSAGE_OPAQUE;
    }

    public Kind getOpaqueMessageKind() {
        return opaqueMessageKind;
    }

    public void setOpaqueMessageKind(Kind opaqueMessageKind) {
        this.opaqueMessageKind = opaqueMessageKind;
    }

    public ByteBuffer getOpaquePayload() {
        return opaquePayload;
    }

    public void setOpaquePayload(ByteBuffer opaquePayload) {
        this.opaquePayload = opaquePayload;
    }

    public boolean areHeadersExcluded() {
        return headersExcluded;
    }

    public void setHeadersExcluded(boolean headersExcluded) {
        this.headersExcluded = headersExcluded;
    }
}
