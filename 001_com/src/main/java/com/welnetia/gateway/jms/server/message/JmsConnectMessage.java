/*
 * Carries a client's connection request: client id, login and passcode held as ByteBuffers, plus a
 * Protocol choice that starts as BUMP and a version byte that starts at 1. As with the other
 * message types, every dispatch method passes this object back to the visitor, filter, handler or
 * processor so their connect-specific overload handles it. ConnectHeader ties header positions 0
 * to 2 to client id, login and passcode and gives each one's data type. Setters accept Strings,
 * byte arrays or buffers but always store a ByteBuffer, and toString hides the passcode.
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

public final class JmsConnectMessage extends JmsMessage
{

    public enum ConnectHeader
    {
        CLIENT_ID(0, JmsDataType.STRING),
        LOGIN(1, JmsDataType.STRING),
        PASSCODE(2, JmsDataType.BYTE_ARRAY);

        private final int position;
        private final JmsDataType<?> type;

        private ConnectHeader(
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
         * Maps a decoded position back to its header, e.g. get(2) returns PASSCODE, while get(3)
         * or a negative value throws IllegalStateException as a protocol violation.
         */
        public static ConnectHeader get(
            int position)
        {
            switch (position)
            {
            case 0:
                return CLIENT_ID;
            case 1:
                return LOGIN;
            case 2:
                return PASSCODE;
            default:
                String s = "Protocol violation - Invalid header position: " + position;
                throw new IllegalStateException(s);
            }
        }
    }

    public enum Protocol
    {
        BUMP, STOMP
    }

    /**
     * A new message starts with BUMP unless setProtocol replaces it.
     */
    private Protocol protocol = Protocol.BUMP;
    private ByteBuffer login;
    private ByteBuffer passcode;
    private ByteBuffer clientId;
    /**
     * Defaults to 1 when setVersion is never called.
     */
    private byte version = 1;

    @Override
    public Kind getKind()
    {
        return Kind.CONNECT;
    }

    @Override
    public <P, E extends Throwable> void accept(
        JmsMessageVisitor<P, E> visitor,
        P parameter) throws E
    {
        // Double dispatch: the static type selects visitConnect on the visitor.
        visitor.visitConnect(this, parameter);
    }

    @Override
    public <S extends IoSessionEx> void filterWrite(
        JmsFilter<S> filter,
        IoFilter.NextFilter nextFilter,
        S session,
        WriteRequest writeRequest) throws Exception
    {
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

    public void setLogin(
        String login)
    {
        this.login = Utils.asByteBuffer(login);
    }

    public void setLogin(
        ByteBuffer login)
    {
        this.login = login;
    }

    public ByteBuffer getLogin()
    {
        return login;
    }

    /**
     * A null array leaves the passcode null rather than wrapping it; a non-null array is wrapped
     * without copying, so the buffer shares the caller's bytes and later edits to the array show
     * through.
     */
    public void setPasscode(
        byte[] passcode)
    {
        this.passcode = passcode != null ? ByteBuffer.wrap(passcode) : null;
    }

    public void setPasscode(
        ByteBuffer passcode)
    {
        this.passcode = passcode;
    }

    /**
     * The String form converts through Utils.asByteBuffer, matching the login and client id
     * setters.
     */
    public void setPasscode(
        String passcode)
    {
        this.passcode = Utils.asByteBuffer(passcode);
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

    public void setProtocol(
        Protocol protocol)
    {
        this.protocol = protocol;
    }

    public Protocol getProtocol()
    {
        return protocol;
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
        // Exact class check; the class is final, so no subclass could pass an instanceof test
        // anyway.
        if (obj == null || !JmsConnectMessage.class.equals(obj.getClass()))
        {
            return false;
        }
        else
        {
            JmsConnectMessage that = (JmsConnectMessage) obj;
            // Only login, passcode and client id are compared here before super.equals; protocol
            // and version take no part in equality.
            return  Utils.sameOrEquals(this.login, that.login) &&
                    Utils.sameOrEquals(this.passcode, that.passcode) &&
                    Utils.sameOrEquals(this.clientId, that.clientId) &&
                    super.equals(that);
        }
    }

    @Override
    public String toString()
    {
        // The passcode value is never formatted: a set passcode prints as asterisks and an unset
        // one as null, so log lines do not reveal it.
        return String.format("%s:client-id=%s,login=%s,passcode=%s,extensions=%s,headers=%s",
                getKind(),
                Utils.asString(clientId),
                Utils.asString(login),
                passcode != null ? "********" : null,
                getExtensions(), Utils.asString(getHeaders()));
    }

}
