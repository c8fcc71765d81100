/*
 * JMS connection factory that builds one Driver per instance from environment properties and
 * starts or stops it as consumers come and go. Each connection it creates registers itself through
 * connectionCreated, which adds it to the set the Driver reads and makes this factory its consumer
 * listener. Each consumer creation or removal updates a shared counter and schedules a delayed
 * check. The Driver starts or stops only if the counter is unchanged when that check runs.
 */
package com.welnetia.gateway.jms.client.internal;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListSet;
import java.util.concurrent.atomic.AtomicInteger;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.JMSException;

public class DriverConnectionFactory
        implements ConnectionFactory, Serializable, JndiReferenceable,
        DriverConnectionListener, GenericMessageConsumerListener {

    private static final long serialVersionUID = -3009732090496072246L;
    /**
     * Counts factories built in this class loader, so driver names are numbered from 1.
     */
    private static final AtomicInteger DRIVER_COUNT = new AtomicInteger();

    private static final String DESTINATION_GROUP_COUNT_PROPERTY = "destination.group.count";
    private static final String MESSAGE_SIZE_PROPERTY            = "message.size";
    private static final String MESSAGE_COUNT_PROPERTY           = "message.count";
    private static final String MESSAGE_INTERVAL_PROPERTY        = "message.interval";
    private static final String MESSAGE_GROUP_PROPERTY_PROPERTY  = "message.group.property";
    private static final String AUTOMATION_DELAY_PROPERTY        = "automation.delay";
    private static final String SCHEDULER_GROUPSIZE_PROPERTY     = "scheduler.groupsize";
    private static final String SCHEDULER_DEBUG_PROPERTY         = "scheduler.debug";
    private static final String MESSAGE_INPUT_FILE_PROPERTY      = "message.input.file";

    private static final int AUTOMATION_DELAY_PROPERTY_DEFAULT = 5000;
    private static final int DESTINATION_GROUP_COUNT_PROPERTY_DEFAULT = 0;
    private static final String MESSAGE_GROUP_PROPERTY_PROPERTY_DEFAULT = "JMSXGroupID";
    private static final boolean SCHEDULER_DEBUG_PROPERTY_DEFAULT = false;
    private static final int SCHEDULER_GROUPSIZE_PROPERTY_DEFAULT = 1;

    private String clientID;
    private final DriverScheduler scheduler;
    private final Driver driver;
    private final Set<DriverConnection> connections;
    /**
     * Live consumers across all connections of this factory; the delayed start and stop checks
     * compare against it.
     */
    private final AtomicInteger consumerCount;

    public DriverConnectionFactory(Hashtable<?, ?> env) {

        // message.size, message.count and message.interval are read with the required helper; the
        // rest fall back to the defaults above.
        int destinationGroupCount     = DriverUtils.getOptionalIntProperty(env, DESTINATION_GROUP_COUNT_PROPERTY, DESTINATION_GROUP_COUNT_PROPERTY_DEFAULT);
        int messageSize               = DriverUtils.getRequiredIntProperty(env, MESSAGE_SIZE_PROPERTY);
        int messageCount              = DriverUtils.getRequiredIntProperty(env, MESSAGE_COUNT_PROPERTY);
        int messageInterval           = DriverUtils.getRequiredIntProperty(env, MESSAGE_INTERVAL_PROPERTY);
        String messageGroupPropertyName         = DriverUtils.getOptionalProperty(env, MESSAGE_GROUP_PROPERTY_PROPERTY, MESSAGE_GROUP_PROPERTY_PROPERTY_DEFAULT);
        int automationDelay           = DriverUtils.getOptionalIntProperty(env, AUTOMATION_DELAY_PROPERTY, AUTOMATION_DELAY_PROPERTY_DEFAULT);
        int schedulerGroupSize        = DriverUtils.getOptionalIntProperty(env, SCHEDULER_GROUPSIZE_PROPERTY, SCHEDULER_GROUPSIZE_PROPERTY_DEFAULT);
        boolean schedulerDebug        = DriverUtils.getOptionalBooleanProperty(env, SCHEDULER_DEBUG_PROPERTY, SCHEDULER_DEBUG_PROPERTY_DEFAULT);
        String messageInputFileName   = DriverUtils.getOptionalProperty(env, MESSAGE_INPUT_FILE_PROPERTY, null);

        // The same set object is handed to the Driver, which iterates it in start while
        // connectionCreated and connectionClosed may change it; a concurrent set allows that.
        Set<DriverConnection> connections = new ConcurrentSkipListSet<DriverConnection>(new IdentityHashCodeComparator());
        String driverName = "jms-driver-" + Integer.toString(DRIVER_COUNT.incrementAndGet());
        DriverScheduler scheduler = new DriverSchedulerImpl(driverName, automationDelay, messageInterval, schedulerDebug);

        DriverMessageFactory factory;

        // An input file takes precedence over group settings. Otherwise a group count above zero
        // wraps the sized factory so each message carries its group id, as JMSCorrelationID or as
        // the named string property. Failing both, the plain sized factory is used.
        if (messageInputFileName != null) {
            System.out.println("Driver using message.input.file: " + messageInputFileName);
            factory = new DriverMessageInputFileFactoryImpl(messageInputFileName);
        }
        else if (destinationGroupCount > 0) {
            System.out.println("Driver using destination group count: " + destinationGroupCount);
            factory = new DriverMessageFactoryImpl(messageSize);
            assert messageGroupPropertyName != null;

            if ("JMSCorrelationID".equals(messageGroupPropertyName)) {
                System.out.println("Driver using JMSCorrelationID");
                factory = new DriverSetCorrelationIDMessageFactory(factory);
            } else {
                System.out.println("Driver using Group Property: " + messageGroupPropertyName);
                factory = new DriverSetStringPropertyMessageFactory(factory, messageGroupPropertyName);
            }
        } else {
            factory = new DriverMessageFactoryImpl(messageSize);
        }

        // The raw group count is passed on, and the Driver treats 0 as one group per destination.
        Driver driver = new Driver(scheduler, connections, factory, destinationGroupCount, messageCount, schedulerGroupSize);

        this.scheduler = scheduler;
        this.driver = driver;
        this.connections = connections;
        this.consumerCount = new AtomicInteger();
    }

    @Override
    public Connection createConnection() throws JMSException {
        return createConnectionInternal();
    }

    @Override
    public Connection createConnection(String username, String password) throws JMSException {
        return createConnectionInternal();
    }

    protected Connection createConnectionInternal() {
        // The listener must be set before init, because init calls connectionCreated on it at
        // once.
        DriverConnectionImpl connection = new DriverConnectionImpl();
        connection.setConnectionListener(this);
        connection.init();
        return connection;
    }

    /**
     * Kept only on the factory; createConnectionInternal does not apply it to the connections it
     * builds.
     */
    public String getClientID() {
        return clientID;
    }

    public void setClientID(String clientID) {
        this.clientID = clientID;
    }

    @Override
    public JndiReference getReference() throws JndiNamingException {
        return new JndiReference(DriverConnectionFactory.class.getName(), null, null, null);
    }

    @Override
    public void connectionCreated(DriverConnection connection) {
        System.out.println("Connection created: " + connection);
        // Registering as consumer listener here, before the caller can subscribe consumers, means
        // every subscription reaches consumerCreated.
        connections.add(connection);

        connection.setMessageConsumerListener(this);
    }

    @Override
    public void connectionClosed(DriverConnection connection) {
        System.out.println("Connection closed: " + connection);
        // Removing a connection does not touch schedules the Driver already created; it only
        // affects what a later start sees.
        connections.remove(connection);
    }

    @Override
    public void connectionStarted(DriverConnection connection) {
        System.out.println("Connection started: " + connection);
    }

    @Override
    public void connectionStopped(DriverConnection connection) {
        System.out.println("Connection stopped: " + connection);
    }

    @Override
    public void consumerCreated(GenericMessageConsumer consumer) {
        // Example: three consumers created in quick succession leave counts 1, 2 and 3. Only the
        // check scheduled by the third still sees 3 and starts the driver, and Driver.start
        // ignores any repeated call.
        final int newConsumerCount = consumerCount.incrementAndGet();

        // allow sufficient time for all message consumers to be created
        scheduler.scheduleAtAutomationDelay(new Runnable() {
            @Override
            public void run() {
                if (consumerCount.get() == newConsumerCount) {
                    driver.start();
                }
            }
        });
    }

    @Override
    public void consumerClosed(GenericMessageConsumer consumer) {
        // Only the close that brings the count to zero schedules a stop check.
        final int newConsumerCount = consumerCount.decrementAndGet();

        if (newConsumerCount == 0) {
            // stop only if no new message consumers were created during the delay
            scheduler.scheduleAtAutomationDelay(new Runnable() {
                @Override
                public void run() {
                    if (consumerCount.get() == newConsumerCount) {
                        driver.stop();
                    }
                }
            });
        }
    }

    @Override
    public void consumerSubscribed(GenericMessageConsumer consumer) {
    }

    @Override
    public void consumerUnsubscribed(GenericMessageConsumer consumer) {
    }

    @Override
    public void unsubscribed(String destination) {
    }

    @Override
    public void messageConsumed(GenericMessage message) {
    }

}
