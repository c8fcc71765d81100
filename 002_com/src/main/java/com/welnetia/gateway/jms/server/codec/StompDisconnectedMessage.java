/*
 * Models a server DISCONNECTED reply that holds a keep-alive flag and an optional location buffer
 * beside the inherited headers. Each routing method forwards this object as a
 * StompDisconnectedMessage, so the visitor, filter, handler or processor picks its DISCONNECTED
 * overload. The setters store values without checks.
 */
package com.welnetia.gateway.jms.server.codec;

import com.welnetia.gateway.jms.server.util.StompFilter;
import com.welnetia.gateway.jms.server.util.StompHandler;
import com.welnetia.gateway.jms.server.util.StompProcessor;
import org.welnetia.gateway.util.Utils;

import java.nio.ByteBuffer;

import org.apache.mina.core.filterchain.IoFilter;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.core.write.WriteRequest;

public class StompDisconnectedMessage extends StompServerMessage
{

    /**
     * The location is stored as given, with no String overload. It stays null until setLocation is
     * called, and toString passes whatever value it holds to Utils.asString.
     */
    private ByteBuffer location;
    /**
     * Java's default of false applies when setKeepAlive is never called, so a freshly built reply
     * reports isKeepAlive() as false.
     */
    private boolean keepAlive;

    @Override
    public Kind getKind()
    {
        return Kind.DISCONNECTED;
    }

    @Override
    public <P, E extends Throwable> void accept(StompMessageVisitor<P, E> visitor, P param)
            throws E
    {
        visitor.visitDisconnected(this, param);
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

    public void setKeepAlive(boolean keepAlive)
    {
        this.keepAlive = keepAlive;
    }

    public void setLocation(ByteBuffer location)
    {
        this.location = location;
    }

    public ByteBuffer getLocation()
    {
        return location;
    }

    public boolean isKeepAlive()
    {
        return keepAlive;
    }

    @Override
    public boolean equals(Object o)
    {
        // This requires an exact class match. Because this class is not final, a subclass instance
        // is never equal to it.
        if (o == null || !StompDisconnectedMessage.class.equals(o.getClass()))
        {
            return false;
        }

        StompDisconnectedMessage that = (StompDisconnectedMessage) o;
        // The keepAlive values are autoboxed to Boolean to pass to Utils.sameOrEquals. When that
        // call returns false, && skips super.equals.
        return Utils.sameOrEquals(this.keepAlive, that.keepAlive) && super.equals(that);
    }

    @Override
    public String toString()
    {
        // Prints keepAlive as true or false, then the location and headers through Utils.asString.
        return String.format("%s:keepAlive=%s,location=%s,headers=%s",
                getKind(), keepAlive, Utils.asString(location), Utils.asString(getHeaders()));
    }

}
