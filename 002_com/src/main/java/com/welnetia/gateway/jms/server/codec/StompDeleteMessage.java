/*
 * Models a DELETE frame that inherits all its data and equality from StompTempDestMessage and adds
 * only its kind plus dispatch methods. Each routing method forwards this object as a
 * StompDeleteMessage, so overload resolution sends it to the DELETE-specific callback of the
 * visitor, filter, handler or processor.
 */
package com.welnetia.gateway.jms.server.codec;

import com.welnetia.gateway.jms.server.util.StompFilter;
import com.welnetia.gateway.jms.server.util.StompHandler;
import com.welnetia.gateway.jms.server.util.StompProcessor;

import org.apache.mina.core.filterchain.IoFilter;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.core.write.WriteRequest;

public class StompDeleteMessage extends StompTempDestMessage
{
    @Override
    public Kind getKind()
    {
        // The kind returned here must match the overloads used below. A caller that switches on
        // Kind.DELETE and one that dispatches through accept must both reach this frame type.
        return Kind.DELETE;
    }

    @Override
    public <P, E extends Throwable> void accept(StompMessageVisitor<P, E> visitor, P param)
            throws E
    {
        visitor.visitDelete(this, param);
    }

    @Override
    public <S extends IoSession> void filterWrite(
        StompFilter<S> filter, IoFilter.NextFilter nextFilter, S session, WriteRequest writeRequest)
        throws Exception
    {
        // The outbound paths (filterWrite, messageSent and flush) carry the WriteRequest into the
        // callee. The inbound messageReceived paths pass only the session.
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
    public <S extends IoSession> void messageReceived(StompHandler<S> handler, S session)
            throws Exception
    {
        handler.messageReceived(session, this);
    }

    @Override
    public <S extends IoSession> void messageSent(StompHandler<S> handler, S session)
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

}
