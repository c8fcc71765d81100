/*
 * Message factory wrapper that sets a named string property, JMSXGroupID unless configured
 * otherwise, to the next group id from the sequence. The property name is fixed per instance, and
 * each created message takes one id.
 */
package com.welnetia.gateway.jms.client.stomp;

import javax.jms.Destination;
import javax.jms.JMSException;

class DriverSetStringPropertyMessageFactory extends DriverMessageFactoryDecorator {

    private final String messageGroupPropertyName;

    public DriverSetStringPropertyMessageFactory(DriverMessageFactory delegate, String messageGroupPropertyName) {
        super(delegate);
        this.messageGroupPropertyName = messageGroupPropertyName;
    }

    @Override
    public GenericBytesMessage createMessage(Destination destination, long messageId,
            DriverDestinationGroupIdSequence sequence) throws JMSException {
        GenericBytesMessage message = super.createMessage(destination, messageId, sequence);
        // Ids are stored as decimal strings, so group 7 becomes the string 7.
        message.setStringProperty(messageGroupPropertyName, Long.toString(sequence.nextGroupId()));
        return message;
    }
}
