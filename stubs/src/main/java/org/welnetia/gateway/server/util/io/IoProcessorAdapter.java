/*
 * Stand-in for the missing gateway host: base of the processors that in-VM sessions write to. Each write
 * request is handed to flushInternal, in order, then reported sent through the session's filter chain. A
 * close-on-flush request closes the session; remove (what a closing session calls) fires sessionClosed.
 */
package org.welnetia.gateway.server.util.io;

import org.apache.mina.core.session.AbstractIoSession;
import org.apache.mina.core.write.WriteRequest;
import org.welnetia.mina.core.service.IoProcessorEx;
import org.welnetia.mina.core.session.IoSessionEx;

public abstract class IoProcessorAdapter<T extends IoSessionEx> implements IoProcessorEx<T> {

    private volatile boolean disposing;

    protected abstract void flushInternal(T session, WriteRequest writeRequest);

    @Override
    public void add(T session) {
    }

    @Override
    public void remove(T session) {
        session.getFilterChain().fireSessionClosed();
    }

    @Override
    public void write(T session, WriteRequest writeRequest) {
        session.getWriteRequestQueue().offer(session, writeRequest);
        flush(session);
    }

    @Override
    public void flush(T session) {
        WriteRequest request;
        while ((request = session.getWriteRequestQueue().poll(session)) != null) {
            if (request == AbstractIoSession.CLOSE_REQUEST) {
                session.closeNow();
                return;
            }
            flushInternal(session, request);
            session.getFilterChain().fireMessageSent(request);
        }
    }

    @Override
    public void updateTrafficControl(T session) {
    }

    @Override
    public void dispose() {
        disposing = true;
    }

    @Override
    public boolean isDisposing() {
        return disposing;
    }

    @Override
    public boolean isDisposed() {
        return disposing;
    }
}
