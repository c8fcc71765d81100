/*
 * Models the server's disconnected message, which holds a keep-alive flag, an optional location
 * buffer and the header table inherited from JmsServerMessage. Visitors, filters, handlers and
 * processors reach it through double dispatch. Each overriding method passes this to the callee,
 * so the overload written for disconnected messages is the one that runs. DisconnectedHeader maps
 * header positions read from the wire to header kinds and their value types.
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

public class JmsDisconnectedMessage extends JmsServerMessage {

    private ByteBuffer location;
    private boolean keepAlive;

    /**
     * Only position 0 is defined, and it holds a boolean keep-alive header. get(0) returns
     * KEEP_ALIVE, while any other position, such as get(1), throws IllegalStateException reported
     * as a protocol violation.
     */
    public enum DisconnectedHeader {
        KEEP_ALIVE(0, JmsDataType.BOOLEAN);

        private final int position;
        private final JmsDataType<?> type;

        private DisconnectedHeader(int position, JmsDataType<?> type) {
            this.position = position;
            this.type = type;
        }

        public int position() {
            return position;
        }

        public JmsDataType<?> type() {
            return type;
        }

        public static DisconnectedHeader get(int position) {
            DisconnectedHeader header;
            switch (position) {
            case 0:
                header = KEEP_ALIVE;
                break;

            default:
                throw new IllegalStateException(
                        "Protocol violation - Invalid header position: " + position);
            }
            return header;
        }
    }

    @Override
    public Kind getKind() {
        return JmsMessage.Kind.DISCONNECTED;
    }

    /**
     * Passing this, typed as JmsDisconnectedMessage, makes the visitor run visitDisconnected. The
     * filter, handler and processor methods below dispatch the same way.
     */
    @Override
    public <P, E extends Throwable> void accept(JmsMessageVisitor<P, E> visitor, P parameter)
            throws E {

        visitor.visitDisconnected(this, parameter);
    }

    @Override
    public <S extends IoSessionEx> void filterWrite(JmsFilter<S> filter, IoFilter.NextFilter nextFilter,
            S session, WriteRequest writeRequest) throws Exception {
        filter.filterWrite(nextFilter, session, writeRequest, this);
    }

    @Override
    public <S extends IoSessionEx> void messageReceived(JmsFilter<S> filter, IoFilter.NextFilter nextFilter,
            S session) throws Exception {
        filter.messageReceived(nextFilter, session, this);
    }

    @Override
    public <S extends IoSessionEx> void messageReceived(JmsHandler<S> handler, S session)
            throws Exception {
        handler.messageReceived(session, this);
    }

    @Override
    public <S extends IoSessionEx> void flush(JmsProcessor<S> processor, S session,
            WriteRequest writeRequest) {
        processor.flush(session, writeRequest, this);
    }

    public void setKeepAlive(boolean keepAlive) {
        this.keepAlive = keepAlive;
    }

    /**
     * Stores the caller's buffer itself without copying it, so later changes to its contents or
     * position show through getLocation and toString.
     */
    public void setLocation(ByteBuffer location) {
        this.location = location;
    }

    public ByteBuffer getLocation() {
        return location;
    }

    public boolean isKeepAlive() {
        return keepAlive;
    }

    /**
     * Requires the exact class, so an instance of a subclass never equals this one. It compares
     * keepAlive here and then defers to super.equals for the inherited state.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null || !JmsDisconnectedMessage.class.equals(obj.getClass())) {
            return false;
        }
        JmsDisconnectedMessage that = (JmsDisconnectedMessage) obj;
        
        return Utils.sameOrEquals(this.keepAlive, that.keepAlive) &&
               super.equals(that);
    }

    @Override
    public String toString() {
        return String.format("%s:keepAlive=%s,location=%s,headers=%s", getKind(), keepAlive, Utils.asString(location), Utils.asString(getHeaders()));
    }
}
