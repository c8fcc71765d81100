/*
 * Base for selectors that wrap another selector: accept forwards straight to the delegate, and
 * subclasses override it to add behaviour around that call.
 */
package com.welnetia.gateway.jms.server.selector;

import com.welnetia.gateway.jms.server.message.JmsMessageMessage;

public class MessageSelectorDecorator implements MessageSelector {

    private final MessageSelector delegate;

    public MessageSelectorDecorator(MessageSelector delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean accept(JmsMessageMessage message) {
        return delegate.accept(message);
    }

}
