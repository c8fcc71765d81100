/*
 * Declares a message processor that also receives JMS exceptions and takes subscription,
 * acknowledgement and outbound listeners, exposing the processor it wraps through getProcessor.
 */
package com.welnetia.gateway.jms.client.stomp;

import javax.jms.ExceptionListener;

interface MXMessagingChannel extends GenericMessageProcessor,
		ExceptionListener {

	abstract void setSubscriptionListener(
			GenericSubscriptionListener subscriptionListener);

	abstract void setAcknowledgementListener(
			GenericAcknowledgementListener acknowledgementListener);

	abstract void setOutboundListener(
			GenericMessageOutboundListener outboundListener);

	abstract GenericMessageProcessor getProcessor();

	abstract void onException(Exception e);

}
