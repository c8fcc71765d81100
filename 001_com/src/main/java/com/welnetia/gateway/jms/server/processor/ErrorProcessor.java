/*
 * Single callback contract for handling a JmsErrorMessage.
 */
package com.welnetia.gateway.jms.server.processor;

import com.welnetia.gateway.jms.server.message.JmsErrorMessage;

public interface ErrorProcessor {

    void processError(JmsErrorMessage error);
}
