/*
 * Receives a channel's open and close events and each incoming buffer.
 */
package com.welnetia.gateway.jms.client.stomp;

import com.welnetia.gateway.client.html5.ByteBuffer;

/**
 * Callbacks from a GenericChannel.
 */
public interface GenericChannelListener {

    void onOpen();

    void onClose();

    void onMessage(ByteBuffer buffer);
}
