package com.welnetia.gateway.jms.client.stomp;

import com.welnetia.gateway.client.html5.ByteBuffer;

import java.io.IOException;

/**
 * Transport for encoded frames; incoming data and state changes go to the listener.
 */
public interface GenericChannel {

    void connect() throws Exception;

    /**
     * Sends one encoded frame; replies never come back from here, only through the listener.
     */
    void send(ByteBuffer buffer) throws IOException;

    void close() throws Exception;

    void setListener(GenericChannelListener listener);
}
