/*
 * Text message interface whose getText, unlike setText, declares no JMSException.
 */
package com.welnetia.gateway.jms.client.stomp;

import javax.jms.JMSException;
import javax.jms.TextMessage;

interface GenericTextMessage extends GenericMessage, TextMessage {
	void setText(String value) throws JMSException;
	String getText();
}
