/*
 * Message factory wrapper that forwards each call unchanged to the factory it wraps. Subclasses
 * can override createMessage, call super to get the wrapped factory's message and then change it.
 */
package com.welnetia.gateway.jms.client.internal;

import javax.jms.Destination;
import javax.jms.JMSException;

class DriverMessageFactoryDecorator implements DriverMessageFactory {

    private final DriverMessageFactory delegate;

    public DriverMessageFactoryDecorator(DriverMessageFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public GenericMessage createMessage(Destination destination, long messageId, DriverDestinationGroupIdSequence sequence)
            throws JMSException {
        return delegate.createMessage(destination, messageId, sequence);
    }
}
