/*
 * Models a server ERROR frame that carries an integer code, a message and a body, on top of the
 * headers from StompServerMessage. Each routing method passes this object as a StompErrorMessage,
 * so the visitor, filter, handler or processor reaches its ERROR-specific overload. Text values
 * enter either as Strings, converted by Utils.asByteBuffer, or as buffers stored as given. equals
 * and toString cover all three fields plus the inherited state.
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

public class StompErrorMessage extends StompServerMessage
{

    /**
     * The code is a plain int that stays 0 until setCode is called. No range is enforced, so any
     * int, including a negative one, is kept and printed.
     */
    private int code;
    private ByteBuffer message;
    /**
     * The body is held separately from the message. toString prints the message near the front and
     * the body last, after the headers.
     */
    private ByteBuffer body;

    @Override
    public Kind getKind()
    {
        return Kind.ERROR;
    }

    @Override
    public <P, E extends Throwable> void accept(StompMessageVisitor<P, E> visitor, P param)
            throws E
    {
        visitor.visitError(this, param);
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
        StompHandler<S> 
        handler, S session)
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

    public void setCode(int code)
    {
        this.code = code;
    }

    public int getCode()
    {
        return code;
    }

    public void setMessage(String message)
    {
        // A String message is converted once here, and getMessage returns the resulting buffer,
        // not the String.
        this.message = Utils.asByteBuffer(message);
    }

    public void setMessage(ByteBuffer message)
    {
        this.message = message;
    }

    public ByteBuffer getMessage()
    {
        return message;
    }

    public void setBody(String body)
    {
        this.body = Utils.asByteBuffer(body);
    }

    public void setBody(ByteBuffer body)
    {
        this.body = body;
    }

    public ByteBuffer getBody()
    {
        return body;
    }

    @Override
    public boolean equals(Object o)
    {
        // This requires an exact class match. Because this class is not final, a subclass with the
        // same code, message and body is not equal.
        if (o == null || !StompErrorMessage.class.equals(o.getClass()))
        {
            return false;
        }

        StompErrorMessage that = (StompErrorMessage) o;
        // The int code is compared with == first. For example, codes 0 and 1 make the result false
        // without comparing the message, body or headers.
        return this.code == that.code &&
               Utils.sameOrEquals(this.message, that.message) &&
               Utils.sameOrEquals(this.body, that.body) &&
               super.equals(that);
    }

    @Override
    public String toString()
    {
        return String.format("%s:message=%s,code=%s,headers=%s,body=%s",
                getKind(), Utils.asString(message), code, Utils.asString(getHeaders()), Utils.asString(body));
    }

}
