/*
 * Models a client CONNECT frame that carries a login, a passcode, a client id and a set of
 * extensions, on top of the headers kept by the StompMessage base. Each routing method hands this
 * object to a visitor, filter, handler or processor typed as StompConnectMessage, so Java overload
 * resolution picks the CONNECT-specific callback without a type switch. The fields are plain
 * mutable state with no validation, and the setters fill them before the frame moves through the
 * filter chain.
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

public final class StompConnectMessage extends StompMessage
{

    /**
     * Credentials and the client id are held as byte buffers. The String overloads convert through
     * Utils.asByteBuffer, while the ByteBuffer overloads store the buffer they are given.
     */
    private ByteBuffer login;
    private ByteBuffer passcode;
    private ByteBuffer clientId;
    /**
     * The setter stores the reference, so this message and the caller share one EnumSet instance.
     */
    private EnumSet<StompExtension> extensions;

    @Override
    public Kind getKind()
    {
        return Kind.CONNECT;
    }

    @Override
    public <P, E extends Throwable> void accept(StompMessageVisitor<P, E> visitor, P param)
            throws E
    {
        // This is double dispatch: the visitor receives the concrete type, and its own parameter P
        // and checked exception E flow through to the caller of accept.
        visitor.visitConnect(this, param);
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
    public <S extends IoSession> void flush(StompProcessor<S> processor, S session,
            WriteRequest writeRequest)
    {
        processor.flush(session, writeRequest, this);
    }

    @Override
    public <S extends IoSession> void messageSent(
        StompHandler<S> handler, S session)
        throws Exception
    {
        handler.messageSent(session, this);
    }

    public void setExtensions(EnumSet<StompExtension> extensions)
    {
        this.extensions = extensions;
    }

    public EnumSet<StompExtension> getExtensions()
    {
        return extensions;
    }

    public void setLogin(String login)
    {
        this.login = Utils.asByteBuffer(login);
    }

    public void setLogin(ByteBuffer login)
    {
        this.login = login;
    }

    public ByteBuffer getLogin()
    {
        return login;
    }

    public void setPasscode(byte[] passcode)
    {
        // ByteBuffer.wrap does not copy, so later writes to the array show through the buffer. A
        // null array leaves the passcode null.
        this.passcode = (passcode != null) ? ByteBuffer.wrap(passcode) : null;
    }

    public void setPasscode(ByteBuffer passcode)
    {
        this.passcode = passcode;
    }

    public ByteBuffer getPasscode()
    {
        return passcode;
    }

    public void setClientId(String clientId)
    {
        this.clientId = Utils.asByteBuffer(clientId);
    }

    public void setClientId(ByteBuffer clientId)
    {
        this.clientId = clientId;
    }

    public ByteBuffer getClientId()
    {
        return clientId;
    }

    @Override
    public boolean equals(Object o)
    {
        // This requires an exact class match rather than instanceof, so an object of any other
        // class is never equal.
        if (o == null || !StompConnectMessage.class.equals(o.getClass()))
        {
            return false;
        }

        StompConnectMessage that = (StompConnectMessage) o;
        // Own fields are compared before super.equals, and && stops at the first mismatch. For
        // example, equal logins with different client ids return false without comparing headers.
        return Utils.sameOrEquals(this.login, that.login) &&
               Utils.sameOrEquals(this.passcode, that.passcode) &&
               Utils.sameOrEquals(this.clientId, that.clientId) &&
               Utils.sameOrEquals(this.extensions, that.extensions) &&
               super.equals(that);
    }

    @Override
    public String toString()
    {
        // The passcode text is never printed. A non-null passcode shows as asterisks and a null
        // one as null, so logs reveal only whether a passcode was set.
        return String.format("%s:client-id=%s,login=%s,passcode=%s,extensions=%s,headers=%s",
                getKind(), Utils.asString(clientId), Utils.asString(login),
                (passcode != null) ? "********" : null, extensions, Utils.asString(getHeaders()));
    }

}
