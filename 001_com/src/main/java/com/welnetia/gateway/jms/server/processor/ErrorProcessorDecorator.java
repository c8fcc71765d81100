/*
 * Forwards every error to a wrapped ErrorProcessor; subclasses override processError to add
 * behaviour around the delegate call.
 */
package com.welnetia.gateway.jms.server.processor;

import com.welnetia.gateway.jms.server.message.JmsErrorMessage;

public class ErrorProcessorDecorator implements ErrorProcessor {

    private final ErrorProcessor delegate;

    public ErrorProcessorDecorator(ErrorProcessor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void processError(JmsErrorMessage message) {
        delegate.processError(message);
    }
}
