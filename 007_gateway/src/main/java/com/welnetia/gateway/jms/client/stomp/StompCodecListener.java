/*
 * Receives each complete frame that the codec decodes.
 */
package com.welnetia.gateway.jms.client.stomp;

interface StompCodecListener {
    void onFrame(StompFrame stompFrame);
}
