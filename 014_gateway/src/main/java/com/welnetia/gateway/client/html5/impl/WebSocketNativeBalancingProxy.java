package com.welnetia.gateway.client.html5.impl;

/**
 * The native proxy ByteSocket uses for ws and wss locations.
 */
public class WebSocketNativeBalancingProxy extends WebSocketNativeProxy {

    /**
     * The constructor only calls the WebSocketNativeProxy constructor.
     */
    public WebSocketNativeBalancingProxy() {
        super();
    }
}
