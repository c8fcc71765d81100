/*
 * Models a CREATE frame whose state and equality come from StompTempDestMessage; it adds only its
 * kind and the dispatch methods. Each routing method passes this object as a StompCreateMessage,
 * so the visitor, filter, handler or processor receives it through its CREATE-specific overload.
 */
package com.welnetia.gateway.jms.server.codec;

import com.welnetia.gateway.jms.server.util.StompFilter;
import com.welnetia.gateway.jms.server.util.StompHandler;
import com.welnetia.gateway.jms.server.util.StompProcessor;

import org.apache.mina.core.filterchain.IoFilter;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.core.write.WriteRequest;

public class StompCreateMessage extends StompTempDestMessage
{
    @Override
    public Kind getKind()
    {
        return Kind.CREATE;
    }

    @Override
    public <P, E extends Throwable> void accept(StompMessageVisitor<P, E> visitor, P param)
            throws E
    {
        // The visitor's parameter P and exception type E pass through unchanged, so a checked
        // exception thrown by visitCreate reaches the caller of accept.
        visitor.visitCreate(this, param);
    }

    @Override
    public <S extends IoSession> void filterWrite(StompFilter<S> filter, IoFilter.NextFilter nextFilter,
            S session, WriteRequest writeRequest) throws Exception
    {
        filter.filterWrite(nextFilter, session, writeRequest, this);
    }

    @Override
    public <S extends IoSession> void messageReceived(StompFilter<S> filter, IoFilter.NextFilter nextFilter,S session) throws Exception
    {
        filter.messageReceived(nextFilter, session, this);
    }

    @Override
    public <S extends IoSession> void messageSent(StompFilter<S> filter, IoFilter.NextFilter nextFilter,S session, WriteRequest writeRequest) throws Exception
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
        // flush declares no checked exception, unlike the filter and handler routes. The
        // processor's flush overload for this type therefore cannot declare one either, or this
        // call would not compile.
        processor.flush(session, writeRequest, this);
    }
}
