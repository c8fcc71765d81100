/*
 * A channel is connected, then sends byte buffers, and is closed; it reports its events to a
 * listener.
 */
package com.welnetia.gateway.jms.client.internal;

import com.welnetia.gateway.client.common.util.WrappedByteBuffer;

import java.io.IOException;

public interface GenericChannel {

    void connect() throws Exception;

    void send(WrappedByteBuffer buffer) throws IOException;

    void close() throws Exception;

    void setListener(GenericChannelListener listener);

}
