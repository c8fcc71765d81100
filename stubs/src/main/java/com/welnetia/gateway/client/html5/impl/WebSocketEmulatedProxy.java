/*
 * Stand-in for the emulated (wse) WebSocket delegate (missing): the stand-in host offers no
 * emulation, so every connect is reported as failed.
 */
package com.welnetia.gateway.client.html5.impl;

import com.welnetia.gateway.client.html5.ByteBuffer;

import java.net.URI;

public class WebSocketEmulatedProxy extends WebSocketProxy {

    @Override
    public void processConnect(URI uri, String protocol) {
        super.processConnect(uri, protocol);
        handleConnectionFailed();
    }

    @Override
    public void processDisconnect() {
        handleConnectionClosed();
    }

    @Override
    public void processBinaryMessage(ByteBuffer data) {
        throw new IllegalStateException("Emulated connection not open");
    }

    @Override
    public void processTextMessage(String data) {
        throw new IllegalStateException("Emulated connection not open");
    }

    @Override
    public int getBufferedAmount() {
        return 0;
    }
}
