/*
 * Create command message that adds no fields of its own, inheriting all its state from
 * JmsTempDestMessage and supplying only its kind and its dispatch methods. Each dispatch method
 * passes this object back to the visitor, filter, handler or processor so the overload for create
 * messages runs. CreateHeader ties header position 0 to the destination and position 1 to the
 * receipt, with their data types.
 */
package com.welnetia.gateway.jms.server.message;

import com.welnetia.gateway.jms.server.util.JmsFilter;
import com.welnetia.gateway.jms.server.util.JmsHandler;
import com.welnetia.gateway.jms.server.util.JmsProcessor;

import org.apache.mina.core.filterchain.IoFilter;
import org.apache.mina.core.write.WriteRequest;
import org.welnetia.mina.core.session.IoSessionEx;

public class JmsCreateMessage extends JmsTempDestMessage
{
    public enum CreateHeader
    {
        DESTINATION(0, JmsDataType.STRING),
        RECEIPT(1, JmsDataType.BYTE_ARRAY);

        private final int position;
        private final JmsDataType<?> type;

        private CreateHeader(
            int position, JmsDataType<?> type)
        {
            this.position = position;
            this.type = type;
        }

        public int position()
        {
            return position;
        }

        public JmsDataType<?> type()
        {
            return type;
        }

        /**
         * Reverse of position(): get(0) is DESTINATION and get(1) is RECEIPT; any other number,
         * e.g. get(2), throws IllegalStateException rather than returning null.
         */
        public static CreateHeader get(
            int position)
        {
            switch (position)
            {
            case 0:
                return DESTINATION;
            case 1:
                return RECEIPT;
            default:
                String s = "Protocol violation - Invalid header position: " + position;
                throw new IllegalStateException(s);
            }
        }
    }

    @Override
    public Kind getKind()
    {
        return Kind.CREATE;
    }

    @Override
    public <P, E extends Throwable> void accept(
        JmsMessageVisitor<P, E> visitor,
        P parameter) throws E
    {
        // Double dispatch: the static type selects visitCreate on the visitor.
        visitor.visitCreate(this, parameter);
    }

    @Override
    public <S extends IoSessionEx> void filterWrite(
        JmsFilter<S> filter,
        IoFilter.NextFilter nextFilter,
        S session,
        WriteRequest writeRequest) throws Exception
    {
        // Outbound path: the filter gets the next filter and write request together with this
        // message so it can continue the write.
        filter.filterWrite(nextFilter, session, writeRequest, this);
    }

    @Override
    public <S extends IoSessionEx> void messageReceived(
        JmsFilter<S> filter,
        IoFilter.NextFilter nextFilter,
        S session) throws Exception
    {
        filter.messageReceived(nextFilter, session, this);
    }

    @Override
    public <S extends IoSessionEx> void messageReceived(
        JmsHandler<S> handler,
        S session) throws Exception
    {
        // Inbound path to the handler, chosen by the static type of this.
        handler.messageReceived(session, this);
    }

    @Override
    public <S extends IoSessionEx> void flush(
        JmsProcessor<S> processor,
        S session,
        WriteRequest writeRequest)
    {
        // The processor's create-specific flush receives the session and write request with this
        // message.
        processor.flush(session, writeRequest, this);
    }
}
