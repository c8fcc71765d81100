/*
 * Builds one message per call from a destination, a message id and a group id sequence.
 */
package com.welnetia.gateway.jms.client.internal;

import javax.jms.Destination;
import javax.jms.JMSException;

interface DriverMessageFactory {
    GenericMessage createMessage(Destination destination, long messageId, DriverDestinationGroupIdSequence groupIdSequence)
            throws JMSException;
}
