/*
 * Represents a release message for a temporary destination, built on JmsTempDestMessage, which
 * supplies the destination, its kind and the receipt that toString prints. It adds a reference
 * count that starts at 1 when it is not set. ReleaseHeader maps wire header positions to the
 * destination (string) and references (int) fields. Like the other message types, it dispatches to
 * visitors, filters, handlers and processors by passing itself with its concrete type.
 */
package com.welnetia.gateway.jms.server.message;

import com.welnetia.gateway.jms.server.util.JmsFilter;
import com.welnetia.gateway.jms.server.util.JmsHandler;
import com.welnetia.gateway.jms.server.util.JmsProcessor;

import org.apache.mina.core.filterchain.IoFilter;
import org.apache.mina.core.write.WriteRequest;
import org.welnetia.gateway.util.Utils;
import org.welnetia.mina.core.session.IoSessionEx;

public class JmsReleaseMessage extends JmsTempDestMessage {

    // Header fields
    public enum ReleaseHeader {
        DESTINATION(0, JmsDataType.STRING),
        REFERENCES(1, JmsDataType.INT);

        private final int position;
        private final JmsDataType<?> type;

        ReleaseHeader(int position, JmsDataType<?> type) {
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
         * Position 0 yields DESTINATION and 1 yields REFERENCES; any other value, such as -1 or 2,
         * throws IllegalStateException as a protocol violation.
         */
        public static ReleaseHeader get(int position) {
            switch (position) {
            case 0:
                return DESTINATION;
            case 1:
                return REFERENCES;
            default:
                String s = "Protocol violation - Invalid header position: " + position;
                throw new IllegalStateException(s);
            }
        }
    }

    /**
     * Defaults to 1, so a message built without setReferences still carries a count of one;
     * setReferences stores any int without checking its range.
     */
    private int references = 1;

    @Override
    public Kind getKind() {
        return Kind.RELEASE;
    }

    public int getReferences() {
        return this.references;
    }

    public void setReferences(int val) {
        this.references = val;
    }

    /**
     * Passing this as JmsReleaseMessage picks the release overload on the visitor, and the filter,
     * handler and processor callbacks below rely on the same compile-time overload choice.
     */
    @Override
    public <P, E extends Throwable> void accept(JmsMessageVisitor<P, E> visitor, P parameter) throws E {
        visitor.visitRelease(this, parameter);
    }

    @Override
    public <S extends IoSessionEx> void filterWrite(JmsFilter<S> filter, IoFilter.NextFilter nextFilter, S session,
            WriteRequest writeRequest) throws Exception {
        filter.filterWrite(nextFilter, session, writeRequest, this);
    }

    @Override
    public <S extends IoSessionEx> void messageReceived(JmsFilter<S> filter, IoFilter.NextFilter nextFilter, S session)
            throws Exception {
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
        // references is printed as the raw int; destination, receipt and headers are converted to
        // text through Utils.asString.
        return String.format("%s:destinationKind=%s,destination=%s,references=%s, receipt=%s,headers=%s", getKind(), getDestinationKind(), Utils.asString(getDestination()), references, Utils.asString(getReceipt()), Utils.asString(getHeaders()));
    }

}
