/*
 * Base for message factory wrappers. It forwards createMessage to the wrapped factory unchanged,
 * and subclasses call super and then add a header or property to the returned message.
 */
package com.welnetia.gateway.jms.client.stomp;

import javax.jms.Destination;
import javax.jms.JMSException;

class DriverMessageFactoryDecorator implements DriverMessageFactory {

    private final DriverMessageFactory delegate;

    public DriverMessageFactoryDecorator(DriverMessageFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public GenericBytesMessage createMessage(Destination destination, long messageId, DriverDestinationGroupIdSequence sequence)
            throws JMSException {
        return delegate.createMessage(destination, messageId, sequence);
    }
}
