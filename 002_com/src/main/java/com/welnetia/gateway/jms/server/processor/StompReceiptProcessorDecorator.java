package com.welnetia.gateway.jms.server.processor;

import com.welnetia.gateway.jms.server.codec.StompReceiptMessage;

/*
 * Base class that simply calls through to an underlying StompReceiptProcessor's methods
 */
public class StompReceiptProcessorDecorator implements StompReceiptProcessor {
    /**
     * Holds the wrapped processor; subclasses override processReceipt and call super to keep
     * forwarding.
     */
    private final StompReceiptProcessor delegate;

    public StompReceiptProcessorDecorator(StompReceiptProcessor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void processReceipt(StompReceiptMessage message) {
        delegate.processReceipt(message);
    }
}
