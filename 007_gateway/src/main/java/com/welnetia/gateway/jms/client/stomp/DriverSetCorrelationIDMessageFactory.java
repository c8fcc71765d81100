/*
 * Message factory wrapper that sets each message's JMSCorrelationID to the next group id from the
 * sequence, in decimal. The connection factory picks it when the configured group property name is
 * JMSCorrelationID.
 */
package com.welnetia.gateway.jms.client.stomp;

import javax.jms.Destination;
import javax.jms.JMSException;

class DriverSetCorrelationIDMessageFactory extends DriverMessageFactoryDecorator {

    public DriverSetCorrelationIDMessageFactory(DriverMessageFactory delegate) {
        super(delegate);
    }

    @Override
    public GenericBytesMessage createMessage(Destination destination, long messageId,
            DriverDestinationGroupIdSequence sequence) throws JMSException {
        GenericBytesMessage message = super.createMessage(destination, messageId, sequence);
        // One id is drawn per message, so the sequence advances once for each message created.
        message.setJMSCorrelationID(Long.toString(sequence.nextGroupId()));
        return message;
    }
}
