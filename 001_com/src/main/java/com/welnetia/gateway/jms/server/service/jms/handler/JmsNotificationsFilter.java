/*
 * Starts notification processing when the connected message is written to a client, and stops it
 * when the disconnected message is written. On connect it creates a command queue unless one was
 * set, puts a NotificationsMessageListener on a consumer for each whitespace-separated
 * notification queue, and starts one NotificationsThread per connection of each provider. All
 * listeners and threads receive the same command queue. On disconnect it enqueues one exit command
 * per thread started. Both messages are then passed down the filter chain.
 */
package com.welnetia.gateway.jms.server.service.jms.handler;

import com.welnetia.gateway.jms.server.message.JmsConnectedMessage;
import com.welnetia.gateway.jms.server.message.JmsDisconnectedMessage;
import com.welnetia.gateway.jms.server.message.JmsMessage;
import com.welnetia.gateway.jms.server.service.jms.Sender;
import com.welnetia.gateway.jms.server.service.jms.handler.strategies.AcknowledgeStrategy;
import com.welnetia.gateway.jms.server.service.jms.handler.strategies.ConsumerStrategy;
import com.welnetia.gateway.jms.server.service.jms.notifications.NotificationsCommand;
import com.welnetia.gateway.jms.server.service.jms.notifications.NotificationsConfiguration;
import com.welnetia.gateway.jms.server.service.jms.notifications.NotificationsMessageListener;
import com.welnetia.gateway.jms.server.service.jms.notifications.NotificationsProvider;
import com.welnetia.gateway.jms.server.service.jms.notifications.NotificationsProviderConfiguration;
import com.welnetia.gateway.jms.server.service.jms.notifications.NotificationsProviderFactory;
import com.welnetia.gateway.jms.server.service.jms.notifications.NotificationsThread;
import com.welnetia.gateway.jms.server.util.JmsFilterAdapter;
import com.welnetia.gateway.jms.server.util.JmsUtils;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import javax.jms.Connection;
import javax.jms.JMSException;
import javax.jms.MessageConsumer;
import javax.jms.Queue;
import javax.jms.Session;

import org.agrona.concurrent.ManyToManyConcurrentArrayQueue;
import org.agrona.concurrent.QueuedPipe;
import org.apache.mina.core.filterchain.IoFilter;
import org.apache.mina.core.write.WriteRequest;
import org.welnetia.gateway.util.Utils;
import org.welnetia.mina.core.session.IoSessionEx;
import org.slf4j.Logger;

/**
 * When a client connects, starts a {@link MessageConsumer} on each configured notification queue and a
 * {@link NotificationsThread} for each connection of each notification provider; when the client disconnects,
 * tells those threads to exit.
 */
public final class JmsNotificationsFilter extends JmsFilterAdapter<IoSessionEx>
{
    private static final String PATTERN_WHITESPACE = "\\s+";

    private final NotificationsConfiguration notificationsConfiguration;
    private final Executor executor;
    private final ConsumerStrategy consumerStrategy;
    private final AcknowledgeStrategy acknowledgeStrategy;
    private final Logger logger;
    /**
     * Every thread started by this filter; its size sets how many exit commands the disconnect
     * write sends.
     */
    private final List<Thread> notificationThreads;
    /**
     * Shared by all listeners and threads. It stays null until the first connect unless
     * setCommandQueue supplied a queue.
     */
    private QueuedPipe<NotificationsCommand> commandQueue;

    public JmsNotificationsFilter(NotificationsConfiguration notificationsConfiguration,
                                  AcknowledgeStrategy acknowledgeStrategy,
                                  ConsumerStrategy consumerStrategy,
                                  Executor executor,
                                  Logger logger)
    {
        this.notificationsConfiguration = notificationsConfiguration;
        this.acknowledgeStrategy = acknowledgeStrategy;
        this.consumerStrategy = consumerStrategy;
        this.executor = executor;
        this.logger = logger;
        notificationThreads = new ArrayList<>();
    }

    @Override
    public void filterWrite(IoFilter.NextFilter nextFilter, IoSessionEx session, WriteRequest connected, JmsConnectedMessage message) throws Exception
    {
        JmsConnectionImpl connection = (JmsConnectionImpl) StompJmsHandler.CONNECTION_KEY.get(session);
        // If the session holds no connection, the client gets an error and is closed, and the
        // connected message is not forwarded.
        if (connection == null)
        {
            JmsUtils.writeErrorDisconnectedAndClose(session, "Not connected", null);
            return;
        }

        // use 1 thread per connection and then enqueue this * 100 items
        List<NotificationsProviderConfiguration> providerConfigs = this.notificationsConfiguration.getNotificationProviderConfigurations();
        // Sized from the first provider only: 4 connections request a capacity of 400.
        int capacity = providerConfigs.get(0).getConnectionCount() * 100;

        // assign default queuePipe if external one not set
        if (commandQueue == null)
        {
            commandQueue = new ManyToManyConcurrentArrayQueue<>(capacity);
            // The actual capacity is read back because Agrona rounds it up to a power of two, so
            // 400 becomes 512. For a queue given through setCommandQueue, the requested value is
            // used instead.
            capacity = commandQueue.capacity();
        }

        // create the trigger queue consumers
        Connection conn = connection.getConnection();
        String queues = notificationsConfiguration.getNotificationQueues();
        // Names separated by runs of spaces or tabs, such as "q1   q2", give one entry each.
        String[] queueNames = queues.trim().split(PATTERN_WHITESPACE);

        // only start worrying about filling the queue at this point
        int threshold = capacity / 5;

        // Each queue gets its own read session, consumer and listener. Every listener receives the
        // same threshold, one fifth of the capacity; a capacity of 512 gives 102.
        for (String queueName : queueNames)
        {
            ByteBuffer destinationName = Utils.asByteBuffer(queueName);
            // The read session comes from the connection's subscribe session for this queue name.
            Session readSession = ((JmsSessionImpl)connection.getSubscribeSession(JmsMessage.DestinationKind.QUEUE, destinationName, null)).getSession();
            // Names are trimmed here; the setting itself is trimmed before the split, so no empty
            // first name results.
            Queue notificationQueue = readSession.createQueue(queueName.trim());
            MessageConsumer consumer = readSession.createConsumer(notificationQueue);

            // Lets the consumer strategy create a new consumer on the same session and queue.
            NotificationsMessageConsumerFactory consumerFactory = new NotificationsMessageConsumerFactory(readSession, notificationQueue);
            NotificationsMessageListener notificationsMessageListener =
                    new NotificationsMessageListener(conn, consumer, queueName, notificationsConfiguration,
                                acknowledgeStrategy, consumerStrategy, executor, consumerFactory, commandQueue, threshold, logger);
            // Setting a listener makes the consumer deliver messages asynchronously to it.
            consumer.setMessageListener(notificationsMessageListener);
        }

        // create a thread for each connection of each notification provider
        for(NotificationsProviderConfiguration providerConfig : providerConfigs)
        {
            int connectionCount = providerConfig.getConnectionCount();
            // Every thread of every provider sends through the connection's sender at index 0.
            Sender sender = connection.getSender(0);
            for(int i = 0; i < connectionCount; i++)
            {
                NotificationsProviderFactory factory = providerConfig.getNotificationsProviderFactory();
                // Each thread gets its own provider instance from the factory.
                NotificationsProvider provider = factory.createNotificationsProvider();
                NotificationsThread thread = new NotificationsThread(sender, this.notificationsConfiguration,
                            providerConfig, provider, commandQueue, consumerStrategy, logger);
                notificationThreads.add(thread);
                // Threads start before the connected message is forwarded below.
                thread.start();
            }
        }

        super.filterWrite(nextFilter, session, connected, message);
    }

    /*
        Tells every notification thread to exit.
     */
    @Override
    public void filterWrite(IoFilter.NextFilter nextFilter, IoSessionEx session, WriteRequest connected, JmsDisconnectedMessage message) throws Exception
    {
        // One command instance is enqueued once per thread started, so each thread can take one.
        NotificationsCommand exitCommand = new NotificationsCommand(NotificationsCommand.Type.EXIT_COMMAND);
        for(int i = 0; i < notificationThreads.size(); i++)
        {
            commandQueue.add(exitCommand);
        }

        super.filterWrite(nextFilter, session, connected, message);
    }

    // allows an external command queue to be used instead of the default one
    public void setCommandQueue(QueuedPipe<NotificationsCommand> commandQueue)
    {
        // To replace the default queue, call this before the connected message is written;
        // filterWrite creates a queue only when this field is null.
        this.commandQueue = commandQueue;
    }

    /**
     * Recreates a consumer on the session and queue captured when the client connected.
     */
    private static class NotificationsMessageConsumerFactory implements ConsumerStrategy.MessageConsumerFactory
    {
        private final Session session;
        private final Queue queue;
        public NotificationsMessageConsumerFactory(Session session, Queue queue)
        {
            this.session = session;
            this.queue = queue;
        }

        @Override
        public MessageConsumer createMessageConsumer() throws JMSException {
            return session.createConsumer(queue);
        }
    }
}
