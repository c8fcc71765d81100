/*
 * Forwards each receipt unchanged to the wrapped ReceiptProcessor; the class is not final, so a
 * subclass can override processReceipt to add behavior around the delegate call.
 */
package com.welnetia.gateway.jms.server.processor;

import com.welnetia.gateway.jms.server.message.JmsReceiptMessage;

/**
 * Decorates a {@link ReceiptProcessor} instance with additional behavior.
 */
public class ReceiptProcessorDecorator implements ReceiptProcessor {

    private final ReceiptProcessor delegate;

    public ReceiptProcessorDecorator(final ReceiptProcessor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void processReceipt(final JmsReceiptMessage message) {
        delegate.processReceipt(message);
    }

}
