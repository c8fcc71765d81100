/*
 * Stand-in for the missing gateway host's MINA extension: the plain WriteRequestEx. Each reset gives it a
 * new message and a new write future of that session. ShareableWriteRequest keeps one per thread, for
 * writers that send many messages one after another.
 */
package org.welnetia.mina.core.write;

import java.net.SocketAddress;

import org.apache.mina.core.future.DefaultWriteFuture;
import org.apache.mina.core.future.WriteFuture;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.core.write.WriteRequest;

public class DefaultWriteRequestEx implements WriteRequestEx {

    private Object message;
    private WriteFuture future;

    public DefaultWriteRequestEx(Object message) {
        this.message = message;
    }

    @Override
    public void reset(IoSession session, Object message) {
        this.message = message;
        this.future = new DefaultWriteFuture(session);
    }

    @Override
    public WriteRequest getOriginalRequest() {
        return this;
    }

    /** A request made without a session gets a future bound to none; it still reports written. */
    @Override
    public WriteFuture getFuture() {
        if (future == null) {
            future = new DefaultWriteFuture(null);
        }
        return future;
    }

    @Override
    public Object getMessage() {
        return message;
    }

    @Override
    public SocketAddress getDestination() {
        return null;
    }

    @Override
    public boolean isEncoded() {
        return false;
    }

    @Override
    public String toString() {
        return "WriteRequest: " + message;
    }

    public static class ShareableWriteRequest extends ThreadLocal<WriteRequestEx> {
        @Override
        protected WriteRequestEx initialValue() {
            return new DefaultWriteRequestEx(null);
        }
    }
}
