package com.welnetia.gateway.jms.client.stomp;

import javax.jms.ObjectMessage;

/**
 * The base Generic Object class
 */
interface GenericObjectMessage extends GenericMessage, ObjectMessage {

}
