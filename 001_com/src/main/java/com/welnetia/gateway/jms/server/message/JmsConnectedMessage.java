/*
 * Server reply confirming a connection, carrying a session identifier buffer and a version byte
 * that starts at 1. Each dispatch method passes this object back to the visitor, filter, handler
 * or processor so their overload for connected messages runs. ConnectedHeader defines a single
 * header, the session at position 0, with its data type. equals compares the session and then
 * super.equals, and toString adds the inherited extensions and headers.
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

public class JmsConnectedMessage extends JmsServerMessage
{
    public enum ConnectedHeader
    {
        SESSION(0, JmsDataType.BYTE_ARRAY);

        private final int position;
        private final JmsDataType<?> type;

        private ConnectedHeader(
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
         * Only position 0 is valid here; get(1) or any other number throws IllegalStateException
         * with a protocol violation message.
         */
        public static ConnectedHeader get(
            int position)
        {
            switch (position)
            {
            case 0:
                return SESSION;
            default:
                String s = "Protocol violation - Invalid header position: " + position;
                throw new IllegalStateException(s);
            }
        }
    }

    /**
     * Defaults to 1 when setVersion is never called; equals does not compare it.
     */
    private byte version = 1;
    /**
     * Null until one of the setSession overloads runs.
     */
    private ByteBuffer session;

    @Override
    public Kind getKind()
    {
        return Kind.CONNECTED;
    }

    @Override
    public <P, E extends Throwable> void accept(
        JmsMessageVisitor<P, E> visitor,
        P parameter) throws E
    {
        // Double dispatch: the static type selects visitConnected on the visitor.
        visitor.visitConnected(this, parameter);
    }

    @Override
    public <S extends IoSessionEx> void filterWrite(
        JmsFilter<S> filter,
        IoFilter.NextFilter nextFilter,
        S session,
        WriteRequest writeRequest) throws Exception
    {
        // Outbound path: the filter receives the next filter and the write request alongside this
        // message so it can pass the write on.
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
        handler.messageReceived(session, this);
    }

    @Override
    public <S extends IoSessionEx> void flush(
        JmsProcessor<S> processor,
        S session,
        WriteRequest writeRequest)
    {
        processor.flush(session, writeRequest, this);
    }

    /**
     * The String form converts through Utils.asByteBuffer; the ByteBuffer overload keeps the given
     * reference.
     */
    public void setSession(
        String session)
    {
        this.session = Utils.asByteBuffer(session);
    }

    public void setSession(
        ByteBuffer session)
    {
        this.session = session;
    }


    public ByteBuffer getSession()
    {
        return session;
    }

    public void setVersion(
        byte version)
    {
        this.version = version;
    }

    public byte getVersion()
    {
        return version;
    }

    @Override
    public boolean equals(
        Object obj)
    {
        // Exact class comparison, so a subclass instance never equals a plain connected message.
        if (obj == null || !JmsConnectedMessage.class.equals(obj.getClass()))
        {
            return false;
        }
        else
        {
            JmsConnectedMessage that = (JmsConnectedMessage) obj;
            // The session buffer is compared first, then super.equals compares the rest.
            return Utils.sameOrEquals(this.session, that.session) &&
                    super.equals(that);
        }
    }

    @Override
    public String toString()
    {
        // Session and headers go through Utils.asString for readable logging; extensions are
        // formatted as returned.
        return String.format("%s:session=%s,extensions=%s,headers=%s",
                                getKind(),
                                Utils.asString(session),
                                getExtensions(),
                                Utils.asString(getHeaders()));
    }

}
