package com.welnetia.gateway.jms.client.stomp;

import javax.jms.StreamMessage;

/**
 * The base Generic Stream class
 */
interface GenericStreamMessage extends GenericMessage, StreamMessage {

}
