package com.welnetia.gateway.jms.client.stomp;

import javax.jms.BytesMessage;

/**
 * A bytes message whose whole body can be taken at once.
 */
interface GenericBytesMessage extends GenericMessage, BytesMessage {
    /**
     * The implementation returns a copy from index 0, including bytes already read.
     */
    byte[] getBytes();
}
