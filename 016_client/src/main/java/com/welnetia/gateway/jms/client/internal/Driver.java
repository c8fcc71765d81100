/*
 * Generates synthetic messages and hands them straight to the consumers' listeners. start groups
 * every consumer of every registered connection by destination identity and splits that
 * destination's group ids among its consumers. It then cuts each connection's subscriptions into
 * chunks and schedules one repeating task per chunk, passing the connection's position as the
 * partition. All tasks share one message id counter, and each Subscription keeps its own cycle
 * through its assigned group ids. stop cancels the schedules and shuts the scheduler down.
 */
package com.welnetia.gateway.jms.client.internal;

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
     * Used as a concurrent set of every schedule created by start; stop walks it to cancel them.
     */
    private final ConcurrentMap<ScheduledFuture<?>, ScheduledFuture<?>> activeSchedules;
    private final DriverMessageFactory factory;
    /**
     * Number of message group ids per destination; the constructor clamps zero and negatives to 1.
     */
    private final int destinationGroupCount;
    private final int messageCount;
    /**
     * Largest number of subscriptions one scheduled task serves; each connection's consumers are
     * cut into chunks of this size.
     */
    private final int partitionGroupCapacity;
    private final AtomicBoolean started;

    public Driver(DriverScheduler scheduler,
                  Set<DriverConnection> connections,
                  DriverMessageFactory factory,
                  int destinationGroupCount,
                  int messageCount,
                  int partitionGroupCapacity) {
        this.scheduler = scheduler;
        this.connections = connections;
        this.factory = factory;
        this.destinationGroupCount = Math.max(destinationGroupCount, 1);
        this.messageCount = messageCount;
        this.partitionGroupCapacity = partitionGroupCapacity;
        this.activeSchedules = new ConcurrentHashMap<ScheduledFuture<?>, ScheduledFuture<?>>();
        this.started = new AtomicBoolean();
    }

    public void start() {
        // Only the first call after construction or after stop does the work, so repeated or
        // concurrent start calls never schedule twice. Consumers added to a connection afterwards
        // are not picked up, because the consumer sets are read only here.
        if (started.compareAndSet(false, true)) {
            System.out.println("Driver started");
            // Keys are compared by identity, so two distinct destination objects that are equal
            // still get separate consumer sets and separate group ranges.
            Map<Destination, Collection<GenericMessageConsumer>> consumersByDestination = new IdentityHashMap<Destination, Collection<GenericMessageConsumer>>();
            for (DriverConnection connection : connections) {
                for (GenericMessageConsumer consumer : connection.getMessageConsumers()) {
                    GenericDestination destination = consumer.getDestination();
                    Collection<GenericMessageConsumer> consumers = consumersByDestination.get(destination);
                    if (consumers == null) {
                        consumers = new HashSet<GenericMessageConsumer>();
                        consumersByDestination.put(destination, consumers);
                    }
                    assert consumers != null;
                    consumers.add(consumer);
                }
            }

            Map<GenericMessageConsumer, Subscription> subscriptionsByConsumer = new IdentityHashMap<GenericMessageConsumer, Subscription>();
            for (Map.Entry<Destination, Collection<GenericMessageConsumer>> entry : consumersByDestination.entrySet()) {
                Collection<GenericMessageConsumer> consumers = entry.getValue();

                int consumerCount = consumers.size();
                // Groups are split as evenly as rounding up allows: with 7 groups and 3 consumers
                // each may take 3, giving ranges 1-3, 4-6 and then 7 alone.
                int maximumGroupsPerConsumer = (int) Math.ceil((float) destinationGroupCount / consumerCount);

                int consumerGroupOffset = 0;
                int sharedGroupIndex = 0;
                // Which consumer gets which range follows the HashSet's iteration order.
                for (GenericMessageConsumer consumer : consumers) {
                    int consumerGroupsRemaining = destinationGroupCount - consumerGroupOffset;
                    // Caps the last consumers at what is left; with 2 groups over 3 consumers the
                    // third shares one existing group, cycling from the first.
                    int consumerGroupCount = Math.min(maximumGroupsPerConsumer, consumerGroupsRemaining);
                    if (consumerGroupCount == 0) {
                        subscriptionsByConsumer.put(consumer, new Subscription(consumer, (sharedGroupIndex++ % destinationGroupCount) + 1, 1));
                        continue;
                    }

                    // Group ids are 1-based, so a consumer reached at offset 3 with count 3 owns
                    // ids 4 to 6.
                    subscriptionsByConsumer.put(consumer, new Subscription(consumer, consumerGroupOffset + 1, consumerGroupCount));

                    consumerGroupOffset += consumerGroupCount;
                }
                assert consumerGroupOffset == destinationGroupCount;
            }

            // Each connection gets its own partition index, counting from 0 in the iteration order
            // of the connection set; all chunks of one connection share it.
            int partition = 0;
            int partitionCount = connections.size();

            // Shared by every task, so message ids are unique across all connections and start at
            // 1.
            final AtomicLong nextMessageId = new AtomicLong();

            for (DriverConnection connection : connections) {
                List<Subscription> subscriptionGroup = new ArrayList<Subscription>();
                for (GenericMessageConsumer consumer : connection.getMessageConsumers()) {
                    Subscription subscription = subscriptionsByConsumer.get(consumer);
                    assert subscription != null;
                    subscriptionGroup.add(subscription);

                    // Chunking example: capacity 2 and five consumers on one connection yield
                    // chunks of 2, 2 and 1, so three schedules share that partition.
                    if (subscriptionGroup.size() == partitionGroupCapacity) {
                        createSchedule(partition, partitionCount, nextMessageId, subscriptionGroup);
                        subscriptionGroup = new ArrayList<Subscription>();
                    }
                }

                // Schedules the trailing partial chunk; a connection with no consumers schedules
                // nothing but still advances the partition index.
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
            System.out.println("Driver stopped");

            // cancel(false) lets a run in progress finish while preventing later runs; the
            // scheduler is shut down only after every schedule is cancelled.
            for (ScheduledFuture<?> schedule : activeSchedules.values()) {
                if (schedule != null) {
                    schedule.cancel(false);
                }
            }

            scheduler.shutdown();
        }
    }

    public boolean isStarted() {
        return started.get();
    }

    private void createSchedule(int partition,
                                int partitionCount,
                                AtomicLong nextMessageId,
                                List<Subscription> subscriptionGroup) {
        // The task keeps the chunk list it is given; start builds a new list for the next chunk
        // rather than clearing this one, so each task keeps its own subscriptions.
        Runnable processTask = new ProcessMessagesTask(nextMessageId, subscriptionGroup);
        ScheduledFuture<?> taskSchedule = scheduler.scheduleAtMessageInterval(partition, partitionCount, processTask);
        activeSchedules.put(taskSchedule, taskSchedule);
    }

    /**
     * Binds one consumer's destination and listener to its range of group ids, and is itself the
     * group id sequence handed to the message factory.
     */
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
            long destinationGroupIndex = nextGroupMessageIndex.getAndIncrement();
            return (destinationGroupIndex % consumerGroupCount) + consumerGroupOffset;
        }
    }

    /**
     * One scheduled run delivers messageCount messages to each subscription in its chunk, one
     * subscription after another.
     */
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
                    try {
                        // The id is taken before the message is built, so a failed message still
                        // uses up an id.
                        long messageId = nextMessageId.incrementAndGet();
                        GenericMessage message = factory.createMessage(subscription.destination, messageId, subscription);
                        subscription.listener.onMessage(message);
                    } catch (JMSException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
