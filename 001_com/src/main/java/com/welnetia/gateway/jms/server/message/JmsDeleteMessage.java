/*
 * Models a delete request whose headers are a destination, a durable subscriber name and a
 * receipt, with DeleteHeader tying each header position to its data type. The filter, handler and
 * processor methods pass this object back through overloads typed for delete messages, and accept
 * calls visitDelete. This lets callers act on the concrete message kind without casting.
 */
package com.welnetia.gateway.jms.server.message;

import com.welnetia.gateway.jms.server.util.JmsFilter;
import com.welnetia.gateway.jms.server.util.JmsHandler;
import com.welnetia.gateway.jms.server.util.JmsProcessor;

import java.nio.ByteBuffer;

import org.apache.mina.core.filterchain.IoFilter;
import org.apache.mina.core.write.WriteRequest;
import org.welnetia.gateway.util.Utils;
import org.welnetia.mina.core.session.IoSessionEx;

public class JmsDeleteMessage extends JmsTempDestMessage {

    /**
     * Header positions 0 to 2 and the type each value decodes with; for example, RECEIPT at
     * position 2 is a byte array.
     */
    public enum DeleteHeader {
        DESTINATION(0, JmsDataType.STRING),
        DURABLE_SUBSCRIBER_NAME(1, JmsDataType.STRING),
        RECEIPT(2, JmsDataType.BYTE_ARRAY);

        private final int position;
        private final JmsDataType<?> type;
        private DeleteHeader(int position, JmsDataType<?> type) {
            this.position = position;
            this.type = type;
        }
        public int position() {
            return position;
        }
        public JmsDataType<?> type() {
            return type;
        }

        /**
         * Any position other than 0, 1 or 2, such as 3 or -1, is treated as a protocol violation
         * and throws IllegalStateException instead of returning null.
         */
        public static DeleteHeader get(int position) {
            switch (position) {
            case 0:
                return DESTINATION;
            case 1:
                return DURABLE_SUBSCRIBER_NAME;
            case 2:
                return RECEIPT;
            }
            String s = "Protocol violation - Invalid header position: " + position;
            throw new IllegalStateException(s);
        }
    }

    private ByteBuffer durableName = null;
    /**
     * Marked transient, so Java serialization of this message skips it while keeping durableName.
     */
    private transient ByteBuffer subscriptionId = null;

    public void setDurableName(ByteBuffer durableName) {
        this.durableName = durableName;
    }

    public ByteBuffer getDurableName() {
        return durableName;
    }

    @Override public Kind getKind() {
        return Kind.DELETE;
    }

    public void setSubscriptionId(ByteBuffer subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public ByteBuffer getSubscriptionId() {
        return subscriptionId;
    }

    @Override
    public <P, E extends Throwable> void accept(JmsMessageVisitor<P, E> visitor, P parameter) throws E {
        visitor.visitDelete(this, parameter);
    }

    @Override
    public <S extends IoSessionEx> void filterWrite(JmsFilter<S> filter, IoFilter.NextFilter nextFilter, S session, WriteRequest writeRequest) throws Exception {
        filter.filterWrite(nextFilter, session, writeRequest, this);
    }

    @Override
    public <S extends IoSessionEx> void messageReceived(JmsFilter<S> filter, IoFilter.NextFilter nextFilter, S session) throws Exception {
        filter.messageReceived(nextFilter, session, this);
    }

    @Override
    public <S extends IoSessionEx> void messageReceived(JmsHandler<S> handler, S session) throws Exception {
        handler.messageReceived(session, this);
    }

    @Override
    public <S extends IoSessionEx> void flush(JmsProcessor<S> processor, S session, WriteRequest writeRequest) {
        processor.flush(session, writeRequest, this);
    }

    @Override
    public String toString() {
        // Adds both buffers, rendered through Utils.asString, after the parent's text.
        return String.format("%s,durableName=%s,subscriptionId=%s", super.toString(), Utils.asString(durableName), Utils.asString(subscriptionId));
    }
}
