/*
 * Callbacks that report a channel opening, closing with or without an exception, incoming buffers
 * and errors.
 */
package com.welnetia.gateway.jms.client.internal;

import com.welnetia.gateway.client.common.util.WrappedByteBuffer;

public interface GenericChannelListener {

    void onOpen();

    void onClose();

    void onClose(Exception e);

    void onMessage(WrappedByteBuffer buffer);

    void onError(Exception e);

}
