/*
 * Base type for the STOMP frames exchanged by the gateway. It holds an optional ordered header map
 * and declares double-dispatch hooks. A MINA filter, handler or processor holding a frame of
 * unknown type calls a hook such as messageReceived(handler, session), and the subclasses here
 * call back the overload that takes their own class. accept does the same for a
 * StompMessageVisitor. The header map is created on the first setHeader, so reads on a frame
 * without headers return null and allocate nothing.
 */
package com.welnetia.gateway.jms.server.codec;

import com.welnetia.gateway.jms.server.util.StompFilter;
import com.welnetia.gateway.jms.server.util.StompHandler;
import com.welnetia.gateway.jms.server.util.StompProcessor;
import org.welnetia.gateway.transport.bridge.Message;
import org.welnetia.gateway.util.Utils;

import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.mina.core.filterchain.IoFilter;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.core.write.WriteRequest;

public abstract class StompMessage extends Message {
    /**
     * Frame command. Each concrete subclass shown returns one fixed constant, which hashCode also
     * uses.
     */
    public static enum Kind {
        CONNECT, DISCONNECT, BEGIN, COMMIT, ABORT, SUBSCRIBE, UNSUBSCRIBE, ACQUIRE, CREATE, DELETE, RELEASE, SEND, ACK, CONNECTED, DISCONNECTED, MESSAGE, RECEIPT, ERROR;
    }

    public enum BodyKind {
        TEXT, BINARY;
    }

    /**
     * Each constant answers three flags in its own body. isMultiple is true for the three topic
     * kinds. isTemporary is true for the four temporary kinds. isRemote is true only for the two
     * remote temporary kinds. The methods are abstract, so a new constant must override all three.
     */
    public enum DestinationKind {
        TOPIC {
            @Override
            public boolean isMultiple() {
                return true;
            }

            @Override
            public boolean isTemporary() {
                return false;
            }

            @Override
            public boolean isRemote() {
                return false;
            }
        },

        QUEUE {
            @Override
            public boolean isMultiple() {
                return false;
            }

            @Override
            public boolean isTemporary() {
                return false;
            }

            @Override
            public boolean isRemote() {
                return false;
            }
        },

        TEMPORARY_TOPIC {
            @Override
            public boolean isMultiple() {
                return true;
            }

            @Override
            public boolean isTemporary() {
                return true;
            }

            @Override
            public boolean isRemote() {
                return false;
            }
        },

        TEMPORARY_QUEUE {
            @Override
            public boolean isMultiple() {
                return false;
            }

            @Override
            public boolean isTemporary() {
                return true;
            }

            @Override
            public boolean isRemote() {
                return false;
            }
        },

        REMOTE_TEMPORARY_TOPIC {
            @Override
            public boolean isMultiple() {
                return true;
            }

            @Override
            public boolean isTemporary() {
                return true;
            }

            @Override
            public boolean isRemote() {
                return true;
            }
        },

        REMOTE_TEMPORARY_QUEUE {
            @Override
            public boolean isMultiple() {
                return false;
            }

            @Override
            public boolean isTemporary() {
                return true;
            }

            @Override
            public boolean isRemote() {
                return true;
            }
        };

        public abstract boolean isMultiple();

        public abstract boolean isTemporary();

        public abstract boolean isRemote();
    }

    /**
     * The ordinal equals the numeric level, so Priority.values()[n] gives level n for n from 0 to
     * 9.
     */
    public enum Priority {
        ZERO,
        ONE,
        TWO,
        THREE,
        FOUR,
        FIVE,
        SIX,
        SEVEN,
        EIGHT,
        NINE;
    }

    public static final Priority PRIORITY_DEFAULT = Priority.FOUR;

    public static final boolean PERSISTENT_DEFAULT = true;

    /**
     * Starting groupSeq of a new StompMessageMessage, kept until setGroupSeq is called.
     */
    public static final int GROUP_SEQ_DEFAULT = -1;

    public static final BodyKind BODY_KIND_DEFAULT = BodyKind.TEXT;

    /**
     * Null until the first setHeader or a non-null setHeaders. Lookups use ByteBuffer.equals and
     * hashCode, which depend on the remaining bytes, so moving a key's position after insertion
     * makes that entry unreachable.
     */
    private Map<ByteBuffer, ByteBuffer> headers;

    /**
     * Converts both strings with Utils.asByteBuffer and delegates, so String and ByteBuffer
     * headers end up in the same map.
     */
    public void setHeader(String headerName, String headerValue) {
        setHeader(Utils.asByteBuffer(headerName), Utils.asByteBuffer(headerValue));
    }

    /**
     * Creates the map on first use. A repeated name replaces the old value but keeps its original
     * insertion position, as LinkedHashMap does.
     */
    public void setHeader(ByteBuffer headerName, ByteBuffer headerValue) {
        Map<ByteBuffer, ByteBuffer> headers = getHeaders(true);
        headers.put(headerName, headerValue);
    }

    public String getHeader(String headerName) {
        return Utils.asString(getHeader(Utils.asByteBuffer(headerName)));
    }

    /**
     * Looks up without creating the map, so a frame with no headers answers null, the same as for
     * an absent name.
     */
    public ByteBuffer getHeader(ByteBuffer headerName) {
        Map<ByteBuffer, ByteBuffer> headers = getHeaders(false);
        return headers != null ? headers.get(headerName) : null;
    }

    /**
     * Returns the live map, or null if no header was ever set, so changes made by the caller
     * change this frame.
     */
    public Map<ByteBuffer, ByteBuffer> getHeaders() {
        return headers;
    }

    /**
     * Stores the given map by reference. Passing null clears all headers, and the next setHeader
     * then starts a fresh map.
     */
    public void setHeaders(Map<ByteBuffer, ByteBuffer> headers) {
        this.headers = headers;
    }

    public abstract Kind getKind();

    /**
     * The subclasses here implement each hook by calling the same-named method on the argument
     * with this. Java then selects the overload for their concrete class without any instanceof
     * checks.
     */
    public abstract <S extends IoSession> void messageReceived(StompHandler<S> handler, S session) throws Exception;

    public abstract <S extends IoSession> void messageSent(StompHandler<S> handler, S session) throws Exception;

    public abstract <S extends IoSession> void messageReceived(StompFilter<S> filter, IoFilter.NextFilter nextFilter, S session)
            throws Exception;

    public abstract <S extends IoSession> void filterWrite(StompFilter<S> filter, IoFilter.NextFilter nextFilter, S session,
            WriteRequest writeRequest) throws Exception;

    public abstract <S extends IoSession> void messageSent(StompFilter<S> filter, IoFilter.NextFilter nextFilter, S session,
            WriteRequest writeRequest) throws Exception;

    /**
     * Hands the frame and its write request to the processor overload for the concrete frame type.
     */
    public abstract <S extends IoSession> void flush(StompProcessor<S> processor, S session, WriteRequest writeRequest);

    /**
     * Visitor entry point. P is an argument passed through untouched, and E is the checked
     * exception the visitor may throw, which propagates out of accept.
     */
    public abstract <P, E extends Throwable> void accept(StompMessageVisitor<P, E> visitor, P parameter) throws E;

    /**
     * Only the kind is hashed. Frames that compare equal share a class and therefore a kind, so
     * equal frames get equal hashes, while headers and fields never change the hash.
     */
    @Override
    public int hashCode() {
        return getKind().hashCode();
    }

    /**
     * Writers pass true to allocate a five-slot LinkedHashMap on demand. Readers pass false so
     * that a query never allocates.
     */
    private Map<ByteBuffer, ByteBuffer> getHeaders(boolean createIfNull) {
        if (headers == null && createIfNull) {
            headers = new LinkedHashMap<>(5);
        }

        return headers;
    }

    /**
     * Header comparison that subclass equals(Object) methods build on. It overloads rather than
     * overrides Object.equals, and being final it cannot be replaced by a subclass.
     */
    protected final boolean equals(StompMessage that) {
        return Utils.sameOrEquals(headers, that.headers);
    }

}
