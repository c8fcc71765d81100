/*
 * Models a client DISCONNECT frame that has no fields of its own, only the headers held by
 * StompMessage. Each routing method forwards this object as a StompDisconnectMessage to the
 * matching visitor, filter, handler or processor overload. equals and toString reduce to the class
 * check plus the inherited state.
 */
package com.welnetia.gateway.jms.server.codec;

import com.welnetia.gateway.jms.server.util.StompFilter;
import com.welnetia.gateway.jms.server.util.StompHandler;
import com.welnetia.gateway.jms.server.util.StompProcessor;
import org.welnetia.gateway.util.Utils;

import org.apache.mina.core.filterchain.IoFilter;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.core.write.WriteRequest;

public class StompDisconnectMessage extends StompMessage
{

    @Override
    public Kind getKind()
    {
        return Kind.DISCONNECT;
    }

    @Override
    public <P, E extends Throwable> void accept(StompMessageVisitor<P, E> visitor, P param)
            throws E
    {
        visitor.visitDisconnect(this, param);
    }

    @Override
    public <S extends IoSession> void filterWrite(
        StompFilter<S> filter, IoFilter.NextFilter nextFilter, S session, WriteRequest writeRequest)
        throws Exception
    {
        filter.filterWrite(nextFilter, session, writeRequest, this);
    }

    @Override
    public <S extends IoSession> void messageReceived(
        StompFilter<S> filter, IoFilter.NextFilter nextFilter, S session)
        throws Exception
    {
        filter.messageReceived(nextFilter, session, this);
    }

    @Override
    public <S extends IoSession> void messageSent(
        StompFilter<S> filter, IoFilter.NextFilter nextFilter, S session, WriteRequest writeRequest)
        throws Exception
    {
        filter.messageSent(nextFilter, session, writeRequest, this);
    }

    @Override
    public <S extends IoSession> void messageReceived(
        StompHandler<S> handler, S session)
        throws Exception
    {
        handler.messageReceived(session, this);
    }

    @Override
    public <S extends IoSession> void messageSent(
        StompHandler<S> handler, S session)
        throws Exception
    {
        handler.messageSent(session, this);
    }

    @Override
    public <S extends IoSession> void flush(StompProcessor<S> processor, S session,
            WriteRequest writeRequest)
    {
        processor.flush(session, writeRequest, this);
    }

    @Override
    public boolean equals(Object o)
    {
        // Class identity is checked first. StompDisconnectMessage is not final, so a subclass
        // instance fails this check even when the headers match.
        if (o == null || !StompDisconnectMessage.class.equals(o.getClass()))
        {
            return false;
        }

        StompDisconnectMessage that = (StompDisconnectMessage) o;
        // With no fields of its own, equality depends only on what super.equals compares. Two
        // DISCONNECT frames with equal inherited state are therefore equal.
        return super.equals(that);
    }

    @Override
    public String toString()
    {
        // Prints only the kind and the headers, since the frame holds no other state.
        return String.format("%s:headers=%s", getKind(), Utils.asString(getHeaders()));
    }

}
