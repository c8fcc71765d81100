package com.welnetia.gateway.security.auth.gss;

import javax.security.auth.callback.Callback;

/**
 * The callback through which the GssLoginModule gets the GSS token the client sent.
 */
public class GssDataCallback implements Callback {

    /**
     * The data is null until a handler sets it, and the array is held as given, not copied.
     */
    private byte[] data;

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }
}
