/*
 * Error processor that passes every error to a wrapped one; subclasses can override processError
 * to add handling around the delegate.
 */
package com.welnetia.gateway.jms.server.processor;

import com.welnetia.gateway.jms.server.codec.StompErrorMessage;

public class StompErrorProcessorDecorator
    implements StompErrorProcessor
{
    private final StompErrorProcessor delegate;

    public StompErrorProcessorDecorator(StompErrorProcessor delegate)
    {
        this.delegate = delegate;
    }

    @Override
    public void processError(StompErrorMessage message)
    {
        delegate.processError(message);
    }

}
