/*
 * No-op ErrorProcessor that ignores every error; subclasses can override processError.
 */
package com.welnetia.gateway.jms.server.processor;

import com.welnetia.gateway.jms.server.message.JmsErrorMessage;

public class ErrorProcessorAdapter implements ErrorProcessor {

    @Override
    public void processError(JmsErrorMessage message) {
    }
}
