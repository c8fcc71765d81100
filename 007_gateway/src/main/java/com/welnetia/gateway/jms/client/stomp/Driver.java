/*
 * Generates synthetic message traffic for a set of connections. On start, each destination's group
 * IDs are split among that destination's consumers, and each connection's consumers are bundled
 * into scheduled tasks. Each task run delivers messageCount messages per consumer straight to its
 * listener. All tasks of one start share a message ID counter. start and stop flip an atomic flag,
 * so only the first of repeated or concurrent calls acts; stop cancels the schedules and shuts the
 * scheduler down.
 */
package com.welnetia.gateway.jms.client.stomp;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.MessageListener;

class Driver {

	private final DriverScheduler scheduler;
	private final Set<DriverConnection> connections;
	/**
	 * Each future is mapped to itself, so the map works as a concurrent set of the schedules that
	 * stop cancels.
	 */
	private final ConcurrentMap<ScheduledFuture<?>, ScheduledFuture<?>> activeSchedules;	
	private final DriverMessageFactory factory;
	private final int destinationGroupCount;
	private final int messageCount;
	private final int partitionGroupCapacity;
	private final AtomicBoolean started;
	
	public Driver(
		DriverScheduler scheduler, Set<DriverConnection> connections, DriverMessageFactory factory,
		int destinationGroupCount, int messageCount, int partitionGroupCapacity)
	{
		this.scheduler = scheduler;
		this.connections = connections;
		this.factory = factory;
		// Clamped to at least 1, which gives every destination a group and keeps the modulo in
		// start from dividing by zero.
		this.destinationGroupCount = Math.max(destinationGroupCount, 1);
		this.messageCount = messageCount;
		this.partitionGroupCapacity = partitionGroupCapacity;
		this.activeSchedules = new ConcurrentHashMap<>();
		this.started = new AtomicBoolean();
	}

	public void start() {
		if (started.compareAndSet(false, true)) {
			System.out.println("driver started");
			
			// Keyed by destination identity, so consumers are grouped only when they hold the very
			// same destination object, not merely equal ones.
			Map<Destination, Collection<GenericMessageConsumer>> consumersByDestination = new IdentityHashMap<>();
			for (DriverConnection connection : connections) {
				for (GenericMessageConsumer consumer : connection.getMessageConsumers()) {
					GenericDestination destination = consumer.getDestination();
					Collection<GenericMessageConsumer> consumers = consumersByDestination.get(destination);
					if (consumers == null) {
						consumers = new HashSet<>();
						consumersByDestination.put(destination, consumers);
					}
					assert consumers != null;
					consumers.add(consumer);
				}
			}

			Map<GenericMessageConsumer, Subscription> subscriptionsByConsumer = new IdentityHashMap<>();
			for (Map.Entry<Destination, Collection<GenericMessageConsumer>> entry : consumersByDestination.entrySet()) {
				Collection<GenericMessageConsumer> consumers = entry.getValue();
				int consumerCount = consumers.size();
				// For example, 10 groups over 3 consumers gives a maximum of ceil(10/3) = 4, so
				// the consumers get groups 1-4, 5-8 and 9-10.
				int maximumGroupsPerConsumer = (int) Math.ceil((float) destinationGroupCount / consumerCount);
				int consumerGroupOffset = 0;
				int sharedGroupIndex = 0;
				for (GenericMessageConsumer consumer : consumers) {
					int consumerGroupsRemaining = destinationGroupCount - consumerGroupOffset;
					int consumerGroupCount = Math.min(maximumGroupsPerConsumer, consumerGroupsRemaining);
					// With 2 groups over 3 consumers, the third consumer finds 0 groups left and
					// gets group 0 % 2 + 1 = 1, reusing the first group.
					if (consumerGroupCount == 0) {
						// No group is left for this consumer: it shares the groups in turn.
						subscriptionsByConsumer.put(consumer, new Subscription(consumer, sharedGroupIndex++ % destinationGroupCount + 1, 1));
						continue;
					}
					
					// Group numbers are 1-based: this consumer owns consumerGroupOffset + 1
					// through consumerGroupOffset + consumerGroupCount.
					subscriptionsByConsumer.put(consumer, new Subscription(consumer, consumerGroupOffset + 1, consumerGroupCount));
					consumerGroupOffset += consumerGroupCount;
				}
				// Holds because maximumGroupsPerConsumer times consumerCount is at least
				// destinationGroupCount, and shared consumers do not advance the offset.
				assert consumerGroupOffset == destinationGroupCount;
			}
			
			// Each connection gets its own partition index, from 0 to partitionCount - 1, and that
			// index is passed to the scheduler with each of its schedules.
			int partition = 0;
			int partitionCount = connections.size();
			// Shared by every task created in this start, so message IDs begin at 1 and differ
			// across tasks.
			AtomicLong nextMessageId = new AtomicLong();
			for (DriverConnection connection : connections) {
				List<Subscription> subscriptionGroup = new ArrayList<>();
				for (GenericMessageConsumer consumer : connection.getMessageConsumers()) {
					Subscription subscription = subscriptionsByConsumer.get(consumer);
					assert subscription != null;
					subscriptionGroup.add(subscription);
					// A connection's subscriptions are cut into chunks of partitionGroupCapacity,
					// each with its own schedule; 5 consumers with capacity 2 give chunks of 2, 2
					// and 1.
					if (subscriptionGroup.size() == partitionGroupCapacity) {
						createSchedule(partition, partitionCount, nextMessageId, subscriptionGroup);
						subscriptionGroup = new ArrayList<>();
					}
				}

				// Schedules the shorter leftover chunk; an empty remainder gets no schedule.
				if (!subscriptionGroup.isEmpty()) {
					assert subscriptionGroup.size() < partitionGroupCapacity;
					createSchedule(partition, partitionCount, nextMessageId, subscriptionGroup);
				}

				partition++;
			}
		}
	}
	
	public void stop() {
		if (started.compareAndSet(true, false)) {
			System.out.println("driver stopped");
			
			for (ScheduledFuture<?> schedule : activeSchedules.values()) {
				if (schedule != null) {
					// cancel(false) lets a run already in progress finish instead of interrupting
					// it.
					schedule.cancel(false);
				}
			}
			scheduler.shutdown();
		}
	}
	
	public boolean isStarted() {
		return started.get();
	}
	
	private void createSchedule(
		int partition, int partitionCount, AtomicLong nextMessageId, List<Subscription> subscriptionGroup)
	{
		Runnable processTask = new ProcessMessagesTask(nextMessageId, subscriptionGroup);
		ScheduledFuture<?> taskSchedule = scheduler.scheduleAtMessageInterval(partition, partitionCount, processTask);
		activeSchedules.put(taskSchedule, taskSchedule);
	}
	
	private static class Subscription implements DriverDestinationGroupIdSequence {

		private final Destination destination;
		private final MessageListener listener;
		private final AtomicLong nextGroupMessageIndex;
		private final int consumerGroupOffset;
		private final int consumerGroupCount;

		public Subscription(GenericMessageConsumer consumer, int consumerGroupOffset, int consumerGroupCount) {
			this.destination = consumer.getDestination();
			this.listener = consumer.getMessageListener();
			this.nextGroupMessageIndex = new AtomicLong();
			this.consumerGroupOffset = consumerGroupOffset;
			this.consumerGroupCount = consumerGroupCount;
		}

		@Override
		public long nextGroupId() {
			// getAndIncrement gives concurrent callers distinct indexes; with offset 5 and count 4
			// the IDs cycle 5, 6, 7, 8, 5.
			long destinationGroupIndex = nextGroupMessageIndex.getAndIncrement();
			return ((destinationGroupIndex % consumerGroupCount) + consumerGroupOffset);
		}
	}
	
	private class ProcessMessagesTask implements Runnable {

		private final AtomicLong nextMessageId;
		private final List<Subscription> subscriptionGroup;

		public ProcessMessagesTask(AtomicLong nextMessageId, List<Subscription> subscriptionGroup) {
			this.nextMessageId = nextMessageId;
			this.subscriptionGroup = subscriptionGroup;
		}

		@Override
		public void run() {
			for (Subscription subscription : subscriptionGroup) {
				for (int i = 0; i < messageCount; i++) {
					// A JMSException while creating or delivering one message is printed, and the
					// loop continues with the next message, so one failure does not cut the run
					// short.
					try {
						long messageId = nextMessageId.incrementAndGet();
						GenericBytesMessage message = factory.createMessage(subscription.destination, messageId, subscription);
						subscription.listener.onMessage(message);
					} catch (JMSException e) {
						e.printStackTrace();
					}
				}
			}
		}
	}
}
