/*
 * Receives JMS messages and hands each one, as a send-notification command, to a bounded command
 * queue that NotificationsThread instances drain. Enqueueing blocks with an escalating back-off
 * while the queue is full. After a command is queued, the listener checks how much room is left.
 * If the remaining room is below the threshold, it suspends its own consumer through the
 * ConsumerStrategy and queues a resume command that carries the connection, the consumer in use
 * and this listener, so a consuming thread can restore delivery later. Every delivered message is
 * then acknowledged through the AcknowledgeStrategy.
 */
package com.welnetia.gateway.jms.server.service.jms.notifications;

import com.welnetia.gateway.jms.server.service.jms.handler.strategies.AcknowledgeStrategy;
import com.welnetia.gateway.jms.server.service.jms.handler.strategies.ConsumerStrategy;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.jms.Connection;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageConsumer;
import javax.jms.MessageListener;

import org.slf4j.Logger;

import org.agrona.concurrent.BackoffIdleStrategy;
import org.agrona.concurrent.IdleStrategy;
import org.agrona.concurrent.QueuedPipe;

public class NotificationsMessageListener implements MessageListener {

    private static final String QUEUE_FULL_FOR_NOTIFICATION_COMMAND_MSG = "Due to lack of space in the shared queue, \"%s\" is backing off momentarily to add message \"%s\"";
    private static final String QUEUE_FULL_FOR_RESUME_COMMAND_MSG = "Due to lack of space in the shared queue, \"%s\" is backing off momentarily to add RESUME command";
    private static final String MESSAGE_ADDED_TO_COMMAND_QUEUE_MSG = "Message \"%s\" added to the command queue";
    private static final String FAILED_TO_ACKNOWLEDGE_MSG = "Failed to acknowledge message \"%s\" while processing notifications from queue \"%s\"";
    private static final String ACKNOWLEDGED_MSG = "Acknowledged message \"%s\" while processing notifications from queue \"%s\"";
    private static final String SUSPENDING_MESSAGE_DELIVERY_MSG = "Suspending notifications message listener \"%s\" as the remaining capacity of the shared queue is %d";
    private static final String NOTIFICATIONS_MESSAGE_LISTENER_NAME_PREFIX = "NotificationsMessageListener-";
    /**
     * Shared by all instances, so names run NotificationsMessageListener-1, -2, and so on, in
     * creation order.
     */
    private static final AtomicInteger INSTANCE_COUNTER = new AtomicInteger(0);
    private static final String ADDED_RESUME_COMMAND_MSG = "\"%s\" added RESUME command to the shared queue with capacity %d";

    /**
     * Passed to acknowledge where nothing has to follow the acknowledgement.
     */
    private static final AcknowledgeStrategy.Completed NOOP_COMPLETED = new AcknowledgeStrategy.Completed() {

	@Override
	public void completed() {
	    // intentionally left blank
	}

    };

    /**
     * Passed to suspend where nothing has to follow the suspension.
     */
    private static final ConsumerStrategy.SuspendListener NOOP_SUSPEND_LISTENER = new ConsumerStrategy.SuspendListener() {

	@Override
	public void suspendComplete() {
	    // intentionally left blank;
	}

    };

    private final NotificationsConfiguration notificationsConfiguration;
    private final AcknowledgeStrategy acknowledgeStrategy;
    private final ConsumerStrategy consumerStrategy;
    private final Executor executor;
    private final ConsumerStrategy.MessageConsumerFactory consumerFactory;
    private final Connection connection;
    private final Logger logger;
    private final QueuedPipe<NotificationsCommand> commandQueue;
    /**
     * When the queue's remaining capacity drops below this value after an enqueue, delivery to
     * this listener is suspended.
     */
    private final int threshold;
    private final String name;
    private final String notificationQueueName;
    private final IdleStrategy fullQueueIdleStrategy;

    /**
     * Not final because suspend returns the consumer to use from then on, and later
     * acknowledgements and resume commands must use that one.
     */
    private MessageConsumer consumer;

    public NotificationsMessageListener(Connection connection, MessageConsumer consumer, String notificationQueueName,
	    NotificationsConfiguration notificationsConfiguration, AcknowledgeStrategy acknowledgeStrategy,
	    ConsumerStrategy consumerStrategy, Executor executor, ConsumerStrategy.MessageConsumerFactory consumerFactory,
	    QueuedPipe<NotificationsCommand> commandQueue, int threshold, Logger logger) throws JMSException {

	this.connection = connection;
	this.consumer = consumer;
	this.notificationQueueName = notificationQueueName;
	this.notificationsConfiguration = notificationsConfiguration;
	this.acknowledgeStrategy = acknowledgeStrategy;
	this.consumerStrategy = consumerStrategy;
	this.executor = executor;
	this.consumerFactory = consumerFactory;
	this.commandQueue = commandQueue;
	this.threshold = threshold;
	this.logger = logger;

	// Agrona back-off with no spins and one yield, then parks starting at 10 ms and growing up to
	// a 100 ms cap while the queue stays full.
	this.fullQueueIdleStrategy = new BackoffIdleStrategy(0, 1, TimeUnit.MILLISECONDS.toNanos(10),
		TimeUnit.MILLISECONDS.toNanos(100));

	this.name = NOTIFICATIONS_MESSAGE_LISTENER_NAME_PREFIX + INSTANCE_COUNTER.incrementAndGet();

    }

    @Override
    public void onMessage(Message message) {
	String jmsMessageID = null;
	try {
	    jmsMessageID = message.getJMSMessageID();
	    final NotificationsCommand messageCommand = new NotificationsCommand(message);
	    addCommand(messageCommand, jmsMessageID);
	    if (logger.isTraceEnabled()) {
		logger.trace(String.format(MESSAGE_ADDED_TO_COMMAND_QUEUE_MSG, jmsMessageID));
	    }
	    // Measured after the message's own command is in the queue. For example, with a threshold
	    // of 10 and 9 free slots left, delivery is suspended.
	    final int remainingCapacity = commandQueue.remainingCapacity();
	    if (remainingCapacity < threshold) {
		if (logger.isDebugEnabled()) {
		    logger.debug(String.format(SUSPENDING_MESSAGE_DELIVERY_MSG, name, remainingCapacity));
		}
		// The consumer returned here replaces the field, so the acknowledgement in the finally
		// block and the resume command both use it.
		consumer = consumerStrategy.suspend(consumer, connection, executor, consumerFactory, NOOP_SUSPEND_LISTENER);
		// Carries this listener so the thread that polls it can reattach it through
		// ConsumerStrategy.resume. Queuing it takes one more slot and may itself wait on a full
		// queue.
		final NotificationsCommand resumeCommand = new NotificationsCommand(connection, consumer, this);
		addCommand(resumeCommand, null);
		if (logger.isDebugEnabled()) {
		    logger.debug(String.format(ADDED_RESUME_COMMAND_MSG, name, commandQueue.remainingCapacity()));
		}
	    }
	} catch (JMSException ex) {
	    if (logger.isErrorEnabled()) {
		logger.error(ex.toString(), ex);
	    }
	} finally {
	    // Runs for every delivered message, including one whose command was never queued because
	    // an earlier step threw.
	    try {
		acknowledgeStrategy.acknowledge(consumer, message, NOOP_COMPLETED);
		if (logger.isTraceEnabled()) {
		    logger.trace(String.format(ACKNOWLEDGED_MSG, jmsMessageID, notificationQueueName));
		}
	    } catch (JMSException e) {
		final String description = String.format(FAILED_TO_ACKNOWLEDGE_MSG, jmsMessageID, notificationQueueName)
			+ ":" + e.getMessage();
		if (logger.isErrorEnabled()) {
		    logger.error(description, e);
		}
	    }
	}
    }

    public String getName() {
	return name;
    }

    /**
     * Retries offer until it succeeds, so the caller blocks while the queue is full. A null
     * jmsMessageID selects the RESUME wording in the debug log.
     */
    private void addCommand(NotificationsCommand command, String jmsMessageID) {
	while (!commandQueue.offer(command)) {
	    if (logger.isDebugEnabled()) {
		if (jmsMessageID != null) {
		    logger.debug(String.format(QUEUE_FULL_FOR_NOTIFICATION_COMMAND_MSG, name, jmsMessageID));
		} else {
		    logger.debug(String.format(QUEUE_FULL_FOR_RESUME_COMMAND_MSG, name));
		}
	    }
	    // A zero work count moves the back-off one step further toward the longer parks.
	    fullQueueIdleStrategy.idle(0);
	}
	// A non-zero work count resets the back-off, so the next full-queue wait starts again from the
	// shortest pause.
	fullQueueIdleStrategy.idle(1);
    }

}
