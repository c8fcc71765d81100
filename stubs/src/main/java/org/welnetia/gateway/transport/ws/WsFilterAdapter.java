/*
 * Stand-in for the missing gateway host: a filter of a ws session's chain that sees the WebSocket messages
 * written through it, text and binary (a buffer the service writes is a binary message). The message a
 * doFilterWrite method returns is written on; the same message goes on in its own write request.
 */
package org.welnetia.gateway.transport.ws;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.filterchain.IoFilterAdapter;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.core.write.WriteRequest;
import org.welnetia.mina.core.buffer.IoBufferEx;
import org.welnetia.mina.core.write.DefaultWriteRequestEx;

public class WsFilterAdapter extends IoFilterAdapter {

    @Override
    public void filterWrite(NextFilter nextFilter, IoSession session, WriteRequest writeRequest) throws Exception {
        Object message = writeRequest.getMessage();
        if (message instanceof IoBufferEx && ((IoBuffer) message).hasRemaining()) {
            message = new WsBinaryMessage((IoBufferEx) message);
        }
        Object result;
        if (message instanceof WsTextMessage) {
            result = doFilterWriteWsText(nextFilter, session, writeRequest, (WsTextMessage) message);
        } else if (message instanceof WsBinaryMessage) {
            result = doFilterWriteWsBinary(nextFilter, session, writeRequest, (WsBinaryMessage) message);
        } else {
            result = message;
        }
        if (result != null) {
            nextFilter.filterWrite(session, result == message ? writeRequest : new DefaultWriteRequestEx(result));
        }
    }

    protected Object doFilterWriteWsText(NextFilter nextFilter, IoSession session, WriteRequest writeRequest,
                                         WsTextMessage wsText) throws Exception {
        return wsText;
    }

    protected Object doFilterWriteWsBinary(NextFilter nextFilter, IoSession session, WriteRequest writeRequest,
                                           WsBinaryMessage wsBinary) throws Exception {
        return wsBinary;
    }
}
