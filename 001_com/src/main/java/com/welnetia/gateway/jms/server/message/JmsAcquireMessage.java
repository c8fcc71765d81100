/*
 * Represents an acquire command that reuses the state of JmsTempDestMessage and adds a JMS Message
 * attachment held only in memory. AcquireHeader maps wire header positions to their types. The
 * dispatch methods route this object to the acquire-specific overload of each visitor, filter,
 * handler or processor.
 */
package com.welnetia.gateway.jms.server.message;

import com.welnetia.gateway.jms.server.util.JmsFilter;
import com.welnetia.gateway.jms.server.util.JmsHandler;
import com.welnetia.gateway.jms.server.util.JmsProcessor;
import org.welnetia.mina.core.session.IoSessionEx;

import javax.jms.Message;

import org.apache.mina.core.filterchain.IoFilter;
import org.apache.mina.core.write.WriteRequest;

public class JmsAcquireMessage extends JmsTempDestMessage {

    /**
     * Position 0 carries the destination as a string and position 1 the receipt bytes. get throws
     * IllegalStateException for any other position, for example 2.
     */
    public static enum AcquireHeader {
        DESTINATION(0, JmsDataType.STRING),
        RECEIPT(1, JmsDataType.BYTE_ARRAY);

        AcquireHeader(int position, JmsDataType<?> type) {
            this.position = position;
            this.type = type;
        }

        public int position() {
            return position;
        }

        public JmsDataType<?> type() {
            return type;
        }

        public static AcquireHeader get(int position) {
            switch (position) {
                case 0:
                    return DESTINATION;
                case 1:
                    return RECEIPT;
                default:
                    throw new IllegalStateException("Protocol violation - Invalid header position: " + position);
            }
        }

        private final int position;

        private final JmsDataType<?> type;

    }

    @Override
    public Kind getKind() {
        return Kind.ACQUIRE;
    }

    @Override
    public <P, E extends Throwable> void accept(JmsMessageVisitor<P, E> visitor,
            P parameter)
        throws E {
        // Passing this makes the visitor run visitAcquire.
        visitor.visitAcquire(this, parameter);
    }

    @Override
    public <S extends IoSessionEx> void filterWrite(JmsFilter<S> filter,
            IoFilter.NextFilter nextFilter, S session,
            WriteRequest writeRequest)
        throws Exception {
        filter.filterWrite(nextFilter, session, writeRequest, this);
    }

    @Override
    public <S extends IoSessionEx> void messageReceived(
            JmsFilter<S> filter, IoFilter.NextFilter nextFilter,
            S session)
        throws Exception {
        filter.messageReceived(nextFilter, session, this);
    }

    @Override
    public <S extends IoSessionEx> void messageReceived(
            JmsHandler<S> handler, S session)
        throws Exception {
        handler.messageReceived(session, this);
    }

    @Override
    public <S extends IoSessionEx> void flush(JmsProcessor<S> processor,
            S session, WriteRequest writeRequest) {
        processor.flush(session, writeRequest, this);
    }
    
    /**
     * Stores a javax.jms.Message alongside the command. Because the field is transient, Java
     * serialization drops it, and a deserialized copy returns null from getAttachment.
     */
    public void setAttachment(Message attachment) {
        this.attachment = attachment;
    }
    
    public Message getAttachment() {
        return attachment;
    }

    private transient Message attachment;
}
