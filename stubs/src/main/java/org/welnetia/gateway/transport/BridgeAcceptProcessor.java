/*
 * Stand-in for the missing gateway host: the processor of bridge sessions. What reaches the head of a
 * session's chain is written to its parent session and reported sent once the parent has written it;
 * closing the session closes its parent and fires sessionClosed.
 */
package org.welnetia.gateway.transport;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.AbstractIoSession;
import org.apache.mina.core.write.WriteRequest;
import org.welnetia.mina.core.service.IoProcessorEx;
import org.welnetia.mina.core.session.IoSessionEx;

public class BridgeAcceptProcessor<S extends AbstractBridgeSession<?, ?>> implements IoProcessorEx<S> {

    @Override
    public void add(S session) {
    }

    @Override
    public void write(S session, WriteRequest request) {
        session.getWriteRequestQueue().offer(session, request);
        flush(session);
    }

    /** Writers on several threads hand their requests to the parent one at a time, in the order queued. */
    @Override
    public void flush(S session) {
        synchronized (session.getWriteRequestQueue()) {
            flush0(session);
        }
    }

    private void flush0(S session) {
        IoSessionEx parent = session.getParent();
        WriteRequest request;
        while ((request = session.getWriteRequestQueue().poll(session)) != null) {
            WriteRequest sent = request;
            Object message = request.getMessage();
            if (request == AbstractIoSession.CLOSE_REQUEST) {
                parent.closeOnFlush();
            } else if (message instanceof IoBuffer && !((IoBuffer) message).hasRemaining()) {
                session.getFilterChain().fireMessageSent(sent);
            } else {
                parent.write(message).addListener(future -> session.getFilterChain().fireMessageSent(sent));
            }
        }
    }

    @Override
    public void remove(S session) {
        session.getParent().closeNow();
        session.getFilterChain().fireSessionClosed();
    }

    @Override
    public void updateTrafficControl(S session) {
    }

    /**
     * In this stub, dispose does nothing and both checks below stay false, while MINA's processors
     * report themselves disposed once dispose has released them.
     */
    @Override
    public void dispose() {
    }

    @Override
    public boolean isDisposing() {
        return false;
    }

    @Override
    public boolean isDisposed() {
        return false;
    }
}
