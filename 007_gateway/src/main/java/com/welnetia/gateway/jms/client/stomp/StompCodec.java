/*
 * Converts between raw byte buffers and STOMP frames. decode returns nothing, so its results reach
 * the listener set through setListener, while encode returns the bytes for one frame.
 */
package com.welnetia.gateway.jms.client.stomp;

import com.welnetia.gateway.client.html5.ByteBuffer;

interface StompCodec {
    public void decode(ByteBuffer buffer) throws StompException;
    public ByteBuffer encode(StompFrame frame);
    public void setListener(StompCodecListener listener);
}
