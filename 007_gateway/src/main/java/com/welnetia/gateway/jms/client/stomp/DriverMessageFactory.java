/*
 * Builds one bytes message for a destination and message id, drawing group ids from the sequence
 * when grouping is used.
 */
package com.welnetia.gateway.jms.client.stomp;

import javax.jms.Destination;
import javax.jms.JMSException;

interface DriverMessageFactory {
    GenericBytesMessage createMessage(Destination destination, long messageId, DriverDestinationGroupIdSequence sequence)
            throws JMSException;
}
