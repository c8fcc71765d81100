/*
 * Models the server's CONNECTED reply, which holds a session value and an extension set beside the
 * headers from its base class. Each routing method passes this object under its concrete type, so
 * the visitor, filter, handler or processor selects its CONNECTED overload. Equality and toString
 * cover the session and the extensions plus the inherited state.
 */
package com.welnetia.gateway.jms.server.codec;

import com.welnetia.gateway.jms.server.util.StompExtension;
import com.welnetia.gateway.jms.server.util.StompFilter;
import com.welnetia.gateway.jms.server.util.StompHandler;
import com.welnetia.gateway.jms.server.util.StompProcessor;
import org.welnetia.gateway.util.Utils;

import java.nio.ByteBuffer;
import java.util.EnumSet;

import org.apache.mina.core.filterchain.IoFilter;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.core.write.WriteRequest;

public class StompConnectedMessage extends StompServerMessage
{

    /**
     * The session is set either from a String through Utils.asByteBuffer or as a buffer stored as
     * given. getSession returns that same reference.
     */
    private ByteBuffer session;
    private EnumSet<StompExtension> extensions;

    @Override
    public Kind getKind()
    {
        return Kind.CONNECTED;
    }

    @Override
    public <P, E extends Throwable> void accept(StompMessageVisitor<P, E> visitor, P param)
            throws E
    {
        visitor.visitConnected(this, param);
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

    public void setExtensions(EnumSet<StompExtension> extensions)
    {
        // The setter stores the reference, so later changes to the caller's EnumSet show up here
        // and in equals.
        this.extensions = extensions;
    }

    public EnumSet<StompExtension> getExtensions()
    {
        return extensions;
    }

    public void setSession(String session)
    {
        this.session = Utils.asByteBuffer(session);
    }

    public void setSession(ByteBuffer session)
    {
        this.session = session;
    }

    public ByteBuffer getSession()
    {
        return session;
    }

    @Override
    public boolean equals(Object o)
    {
        // This requires the exact runtime class. Because this class is not final, a subclass
        // instance is never equal to a plain StompConnectedMessage, even with identical fields.
        if (o == null || !StompConnectedMessage.class.equals(o.getClass()))
        {
            return false;
        }

        StompConnectedMessage that = (StompConnectedMessage) o;
        // The session and extensions are compared before the inherited state, and && stops the
        // chain at the first mismatch.
        return Utils.sameOrEquals(this.session, that.session) && Utils.sameOrEquals(this.extensions, that.extensions)
                && super.equals(that);
    }

    @Override
    public String toString()
    {
        // Prints the kind first, then the session text through Utils.asString, the extension set
        // as EnumSet renders it, and the headers.
        return String.format("%s:session=%s,extensions=%s,headers=%s",
                getKind(), Utils.asString(session), extensions, Utils.asString(getHeaders()));
    }

}
