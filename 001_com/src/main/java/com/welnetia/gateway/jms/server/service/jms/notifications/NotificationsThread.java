/*
 * Daemon worker that drains the shared NotificationsCommand queue into one NotificationsProvider.
 * It connects the provider first, then repeatedly waits until the provider is OPEN and below its
 * flow-control limit, and polls the queue with back-off. Send commands split the message's
 * device-token property on commas and send the notification to each token. A connection failure is
 * published to the error queue and triggers a reconnect. Resume commands hand a suspended consumer
 * back to its NotificationsMessageListener. Failures, and successful sends that report a canonical
 * token, are published as property-only text messages to the configured error queue through the
 * Sender.
 */
package com.welnetia.gateway.jms.server.service.jms.notifications;

import com.welnetia.gateway.jms.server.message.JmsMessage;
import com.welnetia.gateway.jms.server.message.JmsSendTextMessage;
import com.welnetia.gateway.jms.server.service.jms.Sender;
import com.welnetia.gateway.jms.server.service.jms.handler.strategies.ConsumerStrategy;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.jms.Connection;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageConsumer;

import org.slf4j.Logger;

import org.agrona.concurrent.BackoffIdleStrategy;
import org.agrona.concurrent.IdleStrategy;
import org.agrona.concurrent.QueuedPipe;

public class NotificationsThread extends Thread {

    private static final String FAILED_TO_PUBLISH_TO_ERROR_QUEUE_MSG = "Failed to publish message to error queue \"%s\"";
    private static final String DEVICE_TOKENS_FOR_PROVIDER_MSG = "Device Tokens for \"%s\": \"%s\"";
    private static final String PROPERTY_VALUE_PAIR_MSG = "Property: {}; Value = {}";
    private static final String THREAD_STARTING_MSG = "Thread %s is starting";
    private static final String THREAD_EXITING_MSG = "Thread %s is exiting";
    private static final String THREAD_NAME_PREFIX = "kz-notif-";
    private static final String MESSAGE_SENT_TO_PROVIDER_TARGETED_FOR_DEVICE = "Message \"%s\" has been sent to %s to be delivered to device %s";
    private static final String NOTIFICATION_ACKNOWLEDGEMENT_MSG = "%s successfully sent message \"%s\" to device with token \"%s\"";
    private static final String MESSAGE_TO_BE_SENT_AS_NOTIFICATION = "Message \"%s\" will be delivered as a notification";
    private static final String RESUMING_MESSAGE_DELIVERY_MSG = "\"%s\" is being restored as the remaining capacity of the shared queue now is %d";
    private static final String COMMA = ",";
    private static final String PROPERTY_REFRESHED_DEVICE_TOKEN = "NOTIFICATIONS_REFRESHED_DEVICE_TOKEN";
    private static final String PROPERTY_CURRENT_DEVICE_TOKEN = "NOTIFICATIONS_DEVICE_TOKEN";
    private static final String PROPERTY_NOTIFICATIONS_MESSAGE_ID = "NOTIFICATIONS_MESSAGE_ID";
    private static final String PROPERTY_NOTIFICATIONS_ERROR_CODE = "NOTIFICATIONS_ERROR_CODE";
    private static final String PROPERTY_NOTIFICATIONS_ERROR_DESC = "NOTIFICATIONS_ERROR_DESC";
    private static final String CONNECTION_FAILED_ERROR_MSG = "Failed to connect to %s in service JMS";
    private static final String FAILED_TO_SEND_NOTIFICATION_MSG = "Failed to send notification for message \"%s\" to device \"%s\"";

    /**
     * Only CONNECTION_ERROR changes what run does next (a reconnect). SUCCESS and FAILURE both
     * move on to the next command.
     */
    private static enum SendStatus {
	SUCCESS, FAILURE, CONNECTION_ERROR
    };

    /**
     * Shared by all threads, so names run kz-notif-1, kz-notif-2, and so on.
     */
    private static final AtomicInteger NOTIFICATIONS_THREAD_COUNT = new AtomicInteger(0);

    /**
     * Used only to enqueue error-queue messages.
     */
    private Sender sender;
    private final NotificationsConfiguration notificationsConfiguration;
    private final NotificationsProviderConfiguration notificationsProviderConfiguration;
    private final NotificationsProvider notificationsProvider;
    private final QueuedPipe<NotificationsCommand> queue;
    private final ConsumerStrategy consumerStrategy;
    private final Logger logger;
    private final NotificationsAcknowledgementListener notificationsAcknowledgementListener;
    private final NotificationsProviderConfiguration.NotificationsProviderKind kind;
    private final String errorQueueName;
    private final IdleStrategy emptyQueueIdleStrategy;
    private final IdleStrategy flowControlIdleStrategy;

    public NotificationsThread(Sender sender, final NotificationsConfiguration notificationsConfiguration,
	    final NotificationsProviderConfiguration notificationsProviderConfiguration,
	    final NotificationsProvider notificationsProvider, QueuedPipe<NotificationsCommand> queue,
	    ConsumerStrategy consumerStrategy, Logger logger) throws JMSException {
	final String name = THREAD_NAME_PREFIX + NOTIFICATIONS_THREAD_COUNT.incrementAndGet();
	super.setName(name);
	// As a daemon, this thread does not keep the JVM running on its own.
	super.setDaemon(true);
	this.sender = sender;
	this.notificationsConfiguration = notificationsConfiguration;
	this.notificationsProviderConfiguration = notificationsProviderConfiguration;
	this.notificationsProvider = notificationsProvider;
	this.queue = queue;
	this.consumerStrategy = consumerStrategy;
	this.logger = logger;
	this.kind = notificationsProviderConfiguration.getKind();
	// Registered with the provider before run connects it, so acknowledgements for sends from this
	// thread go to the inner listener below.
	notificationsAcknowledgementListener = new DefaultNotificationsAcknowledgementListener();
	notificationsProvider.setAcknowledgementListener(notificationsAcknowledgementListener);
	// Separate instances for the empty-queue wait and the flow-control wait, so each keeps its own
	// back-off progress.
	emptyQueueIdleStrategy = new BackoffIdleStrategy(0, 1, TimeUnit.MILLISECONDS.toNanos(10),
		TimeUnit.MILLISECONDS.toNanos(100));
	flowControlIdleStrategy = new BackoffIdleStrategy(0, 1, TimeUnit.MILLISECONDS.toNanos(10),
		TimeUnit.MILLISECONDS.toNanos(100));
	// May be null. In that case error reports are only logged (see
	// logAndPublishMessageToErrorQueue).
	this.errorQueueName = notificationsConfiguration.getErrorQueue();
    }

    @Override
    public void run() {
	NotificationsCommand command = null;
	if (logger.isDebugEnabled()) {
	    logger.debug(String.format(THREAD_STARTING_MSG, getName()));
	}
	try {
	    // If the first connection fails, the thread returns without taking any command from the
	    // queue.
	    notificationsProvider.connect();
	} catch (IOException ioex) {
	    logger.warn(String.format(CONNECTION_FAILED_ERROR_MSG, kind), ioex);
	    logger.warn(String.format(THREAD_EXITING_MSG, getName()));
	    return;
	}
	// getNotificationsCommand returns only a non-null command, so this loop ends only through one
	// of the returns below.
	while ((command = getNotificationsCommand()) != null) {
	    switch (command.getType()) {
	    case SEND_NOTIFICATION_COMMAND:
		final SendStatus status = sendNotification(command.getMessage());
		// The failed message is not retried: the reconnect affects only later commands, and the
		// failure was already published to the error queue. If reconnecting fails, the thread
		// ends.
		if (status == SendStatus.CONNECTION_ERROR) {
		    try {
			notificationsProvider.connect();
		    } catch (IOException e) {
			final String s = String.format(THREAD_EXITING_MSG, getName());
			final String text = s + " -- " + e.getMessage();
			logger.warn(text, e);
			return;
		    }
		}
		break;
	    // Queued by a NotificationsMessageListener that suspended itself because the queue's
	    // remaining capacity fell below its threshold.
	    case SET_MESSAGE_LISTENER_COMMAND:
		final NotificationsMessageListener listener = command.getNotificationsMessageListener();
		if (logger.isDebugEnabled()) {
		    logger.debug(String.format(RESUMING_MESSAGE_DELIVERY_MSG, listener.getName(),
			    queue.remainingCapacity()));
		}
		final Connection connection = command.getConnection();
		final MessageConsumer consumer = command.getMessageConsumer();
		try {
		    // A failed resume is logged as an error, and the consumer stays as the listener left
		    // it.
		    consumerStrategy.resume(consumer, connection, listener);
		} catch (JMSException ex) {
		    logger.error(String.format("Failed to resume message delivery for \"%s\"", listener.getName()), ex);
		}
		break;
	    // Any other command type ends the thread.
	    default:
		logger.info(String.format(THREAD_EXITING_MSG, getName()));
		return;
	    }
	}
    }

    public NotificationsAcknowledgementListener getNotificationsAcknowledgementListener() {
	return this.notificationsAcknowledgementListener;
    }

    /**
     * Blocks first until the provider is OPEN and its pending count is below the limit, then until
     * the queue yields a command. The limit is read once per call. For example, with a limit of
     * 100, a pending count of 100 keeps waiting and 99 proceeds.
     */
    private NotificationsCommand getNotificationsCommand() {
	NotificationsCommand command = null;
	int flowControlLimit = notificationsProvider.getFlowControlLimit();
	while (notificationsProvider.getState() != NotificationsProvider.State.OPEN
		|| notificationsProvider.getPendingNotificationsMessageCount() >= flowControlLimit) {
	    flowControlIdleStrategy.idle(0);
	}
	// A non-zero work count resets the back-off, so the next wait starts again from the shortest
	// pause.
	flowControlIdleStrategy.idle(1);
	while ((command = queue.poll()) == null) {
	    emptyQueueIdleStrategy.idle(0);
	}
	emptyQueueIdleStrategy.idle(1);
	return command;
    }

    /**
     * Returns FAILURE without sending when the token property is missing or blank, or on a
     * JMSException, which is only logged. An IOException stops at the failing token, leaving any
     * earlier tokens sent, and returns CONNECTION_ERROR.
     */
    private SendStatus sendNotification(Message message) {
	String jmsMessageID = null;
	String deviceToken = null;
	try {
	    jmsMessageID = message.getJMSMessageID();
	    if (logger.isTraceEnabled()) {
		logger.trace(String.format(MESSAGE_TO_BE_SENT_AS_NOTIFICATION, jmsMessageID));
	    }
	    final String deviceTokensProperty = notificationsProviderConfiguration.getDeviceTokensPropertyName();
	    final String deviceTokens = message.getStringProperty(deviceTokensProperty);
	    // A property holding only whitespace counts as missing and produces a
	    // DEVICE_TOKENS_PROPERTY_MISSING report.
	    if (deviceTokens == null || deviceTokens.trim().length() == 0) {
		String description = String.format(NotificationsErrorCode.DEVICE_TOKENS_PROPERTY_MISSING.description(),
			deviceTokensProperty);
		String code = NotificationsErrorCode.DEVICE_TOKENS_PROPERTY_MISSING.name();
		Map<String, String> properties = createPropertiesMap(code, description, jmsMessageID, null);
		logAndPublishMessageToErrorQueue(description, properties);
		return SendStatus.FAILURE;
	    }
	    if (logger.isTraceEnabled()) {
		logger.trace(String.format(DEVICE_TOKENS_FOR_PROVIDER_MSG, kind, deviceTokens));
	    }
	    // Built once and shared by every token of this message.
	    final NotificationsMessage notificationsMessage = new NotificationsMessage(message,
		    notificationsConfiguration, logger);
	    // For example, " abc, ,def " yields "abc" and "def". The blank middle entry is skipped by
	    // the length check.
	    final String[] tokenArray = deviceTokens.split(COMMA);
	    for (String token : tokenArray) {
		deviceToken = token.trim();
		if (deviceToken.length() > 0) {
		    notificationsProvider.send(notificationsMessage, deviceToken);
		    if (logger.isTraceEnabled()) {
			logger.trace(String.format(MESSAGE_SENT_TO_PROVIDER_TARGETED_FOR_DEVICE, jmsMessageID, kind,
				deviceToken));
		    }
		}
	    }
	} catch (IOException ioex) {
	    // deviceToken here is the token whose send failed, or null if the failure came before the
	    // token loop.
	    String description = String.format(CONNECTION_FAILED_ERROR_MSG, kind) + " - " + ioex.getMessage();
	    String code = NotificationsErrorCode.CONNECTION_FAILED.name();
	    if (logger.isErrorEnabled()) {
		logger.error(description, ioex);
	    }
	    Map<String, String> properties = createPropertiesMap(code, description, jmsMessageID, deviceToken);
	    logAndPublishMessageToErrorQueue(description, properties);
	    if (logger.isErrorEnabled()) {
		logger.error(String.format(FAILED_TO_SEND_NOTIFICATION_MSG, jmsMessageID, deviceToken));
	    }
	    return SendStatus.CONNECTION_ERROR;
	} catch (JMSException jex) {
	    if (logger.isErrorEnabled()) {
		logger.error(String.format(FAILED_TO_SEND_NOTIFICATION_MSG, jmsMessageID, deviceToken), jex);
	    }
	    return SendStatus.FAILURE;
	}
	return SendStatus.SUCCESS;
    }

    /**
     * Addresses the message to errorQueueName and copies each map entry in as a string property.
     * No body is set here.
     */
    private JmsSendTextMessage createTextMessage(Map<String, String> properties) throws JMSException {
	final JmsSendTextMessage message = new JmsSendTextMessage();
	message.setDestination(JmsMessage.DestinationKind.QUEUE, errorQueueName);
	if (properties != null) {
	    for (Map.Entry<String, String> entry : properties.entrySet()) {
		String property = entry.getKey();
		String value = entry.getValue();
		message.setPropertyValue(property, value);
	    }
	}
	return message;
    }

    /**
     * jmsMessageID may be null and is still stored. The current-token property is added only when
     * deviceToken is non-null.
     */
    private Map<String, String> createPropertiesMap(String code, String description, String jmsMessageID,
	    String deviceToken) {
	Map<String, String> properties = new HashMap<String, String>();
	properties.put(PROPERTY_NOTIFICATIONS_ERROR_CODE, code);
	properties.put(PROPERTY_NOTIFICATIONS_ERROR_DESC, description);
	properties.put(PROPERTY_NOTIFICATIONS_MESSAGE_ID, jmsMessageID);
	if (deviceToken != null) {
	    properties.put(PROPERTY_CURRENT_DEVICE_TOKEN, deviceToken);
	}
	return properties;
    }

    /**
     * The description and every property are logged at info even when no error queue is
     * configured. A JMSException while building the message is rethrown unchecked. From
     * sendNotification, that exception escapes run and ends the thread.
     */
    private void logAndPublishMessageToErrorQueue(String description, Map<String, String> properties) {
	try {
	    logger.info("Notification Issue: " + description);
	    if (properties != null) {
		for (Map.Entry<String, String> entry : properties.entrySet()) {
		    String property = entry.getKey();
		    String value = entry.getValue();
		    logger.info(PROPERTY_VALUE_PAIR_MSG, property, value);
		}
	    }
	    if (this.errorQueueName == null) {
		return;
	    }
	    final JmsSendTextMessage message = createTextMessage(properties);
	    sender.enqueueSend(message);
	} catch (JMSException ex) {
	    if (logger.isErrorEnabled()) {
		logger.error(String.format(FAILED_TO_PUBLISH_TO_ERROR_QUEUE_MSG, errorQueueName), ex);
	    }
	    throw new RuntimeException(ex);
	}
    }

    /**
     * Inner class, so it reuses the outer thread's property map, error-queue publishing and
     * provider kind.
     */
    private class DefaultNotificationsAcknowledgementListener implements NotificationsAcknowledgementListener {

	@Override
	public void onSuccess(NotificationsEvent event) {
	    final String canonicalDeviceToken = event.getCanonicalDeviceToken();
	    final String jmsMessageID = event.getMessage().getMessageId();
	    final String deviceToken = event.getDeviceToken();
	    if (canonicalDeviceToken != null) {
		String code = event.getErrorCode().name();
		String description = event.getErrorDescription();
		final Map<String, String> properties = createPropertiesMap(code, description, jmsMessageID, deviceToken);
		properties.put(PROPERTY_REFRESHED_DEVICE_TOKEN, canonicalDeviceToken);
		logAndPublishMessageToErrorQueue(description, properties);
	    }
	    if (logger.isTraceEnabled()) {
		logger.trace(String.format(NOTIFICATION_ACKNOWLEDGEMENT_MSG, kind, jmsMessageID, deviceToken));
	    }
	}

	@Override
	public void onError(NotificationsEvent event) {
	    final String code = event.getErrorCode().name();
	    final String description = event.getErrorDescription();
	    final String jmsMessageID = event.getMessage().getMessageId();
	    final String deviceToken = event.getDeviceToken();
	    logger.warn(String.format(FAILED_TO_SEND_NOTIFICATION_MSG, jmsMessageID, deviceToken));
	    final Map<String, String> properties = createPropertiesMap(code, description, jmsMessageID, deviceToken);
	    logAndPublishMessageToErrorQueue(description, properties);
	}

    }

}
