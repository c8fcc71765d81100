/*
 * Callback that receives a STOMP error message for handling.
 */
package com.welnetia.gateway.jms.server.processor;

import com.welnetia.gateway.jms.server.codec.StompErrorMessage;

public interface StompErrorProcessor
{
    void processError(StompErrorMessage message);
}
