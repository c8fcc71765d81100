package com.welnetia.gateway.jms.client.stomp;

import javax.jms.MapMessage;

/**
 * A map message of the client pipeline.
 */
interface GenericMapMessage extends GenericMessage, MapMessage {
}
