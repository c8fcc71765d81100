/*
 * Forwards accept to the wrapped selector. Subclasses override accept and call super to add
 * behavior around the delegate's answer, as the logging selector does.
 */
package com.welnetia.gateway.jms.server.selector;

import com.welnetia.gateway.jms.server.codec.StompMessageMessage;

public class StompMessageSelectorDecorator
    implements StompMessageSelector
{
    private final StompMessageSelector delegate;

    public StompMessageSelectorDecorator(StompMessageSelector delegate)
    {
        this.delegate = delegate;
    }

    @Override
    public boolean accept(StompMessageMessage message)
    {
        return delegate.accept(message);
    }
}
