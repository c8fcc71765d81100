/*
 * JMS connection factory for a load driver. Its constructor reads message size, count, interval
 * and grouping settings from the JNDI environment, then builds one scheduler, one message factory
 * chain and one Driver, all sharing the set of live connections. Each connection it creates
 * reports back through the connection callbacks, which add it to or remove it from that set and
 * make this factory its consumer listener. Consumer counts then start the driver once new
 * consumers have stopped arriving for the automation delay, and stop it once the last consumer has
 * been gone for that long.
 */
package com.welnetia.gateway.jms.client.stomp;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListSet;
import java.util.concurrent.atomic.AtomicInteger;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.JMSException;

class DriverConnectionFactory implements
        ConnectionFactory,
        Serializable,
        JndiReferenceable,
        DriverConnectionListener,
        GenericMessageConsumerListener {
    
    private static final long serialVersionUID = -3009732090496072246L;

    /**
     * Numbers factories across the JVM, so each factory's driver name, and with it its scheduler
     * thread names, is distinct: the first factory is jms-driver-1, the next jms-driver-2.
     */
    private static final AtomicInteger DRIVER_COUNT = new AtomicInteger();

    private static final String DESTINATION_GROUP_COUNT_PROPERTY = "destination.group.count";
    private static final String MESSAGE_SIZE_PROPERTY = "message.size";
    private static final String MESSAGE_COUNT_PROPERTY = "message.count";
    private static final String MESSAGE_INTERVAL_PROPERTY = "message.interval";
    private static final String MESSAGE_GROUP_PROPERTY_PROPERTY = "message.group.property";
    private static final String AUTOMATION_DELAY_PROPERTY = "automation.delay";
    private static final String SCHEDULER_GROUPSIZE_PROPERTY = "scheduler.groupsize";
    private static final String SCHEDULER_DEBUG_PROPERTY = "scheduler.debug";

    private static final int AUTOMATION_DELAY_PROPERTY_DEFAULT = 5000;
    private static final int DESTINATION_GROUP_COUNT_PROPERTY_DEFAULT = 0;
    private static final String MESSAGE_GROUP_PROPERTY_PROPERTY_DEFAULT = "JMSXGroupID";
    private static final boolean SCHEDULER_DEBUG_PROPERTY_DEFAULT = false;
    private static final int SCHEDULER_GROUPSIZE_PROPERTY_DEFAULT = 1;

    private String clientID;

    private final DriverScheduler scheduler;
    private final Set<DriverConnection> connections;
    private final Driver driver;
    private final AtomicInteger consumerCount;

    public DriverConnectionFactory(Hashtable<?, ?> env) {
       
        // get the env values
        int destinationGroupCount = DriverUtils.getOptionalIntProperty(env,
                DESTINATION_GROUP_COUNT_PROPERTY,
                DESTINATION_GROUP_COUNT_PROPERTY_DEFAULT);
        // These three are read with the required getter, while every other setting falls back to
        // the defaults above when absent.
        int messageSize = DriverUtils.getRequiredIntProperty(env, MESSAGE_SIZE_PROPERTY);
        int messageCount = DriverUtils.getRequiredIntProperty(env, MESSAGE_COUNT_PROPERTY);
        int messageInterval = DriverUtils.getRequiredIntProperty(env, MESSAGE_INTERVAL_PROPERTY);
        String messageGroupPropertyName = DriverUtils.getOptionalProperty(env, MESSAGE_GROUP_PROPERTY_PROPERTY,
                MESSAGE_GROUP_PROPERTY_PROPERTY_DEFAULT);
        int automationDelay = DriverUtils.getOptionalIntProperty(env, AUTOMATION_DELAY_PROPERTY, AUTOMATION_DELAY_PROPERTY_DEFAULT);
        int schedulerGroupSize = DriverUtils.getOptionalIntProperty(env, SCHEDULER_GROUPSIZE_PROPERTY, SCHEDULER_GROUPSIZE_PROPERTY_DEFAULT);
        boolean schedulerDebug = DriverUtils.getOptionalBooleanProperty(env, SCHEDULER_DEBUG_PROPERTY, SCHEDULER_DEBUG_PROPERTY_DEFAULT);
        
        // init
        Set<DriverConnection> connections = new ConcurrentSkipListSet<>(new IdentityHashCodeComparator());
        String driverName = "jms-driver-"+Integer.toString(DRIVER_COUNT.incrementAndGet());
        DriverScheduler scheduler = new DriverSchedulerImpl(driverName, automationDelay, messageInterval, schedulerDebug);
        DriverMessageFactory factory = new DriverMessageFactoryImpl(messageSize);
        // Grouping is on only for a positive group count. The base factory is then wrapped so
        // every message gets a group id: in JMSCorrelationID when that is the configured name,
        // otherwise in a string property of that name.
        if (destinationGroupCount > 0) {
            assert messageGroupPropertyName != null;
            if ("JMSCorrelationID".equals(messageGroupPropertyName)) {
                factory = new DriverSetCorrelationIDMessageFactory(factory);
            } else {
                factory = new DriverSetStringPropertyMessageFactory(factory, messageGroupPropertyName);
            }
        }
        Driver driver = new Driver(scheduler, connections, factory, destinationGroupCount, messageCount, schedulerGroupSize);
        
        // assign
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
        // Credentials are ignored, so both overloads build the same kind of connection.
        return createConnectionInternal();
    }
    
    protected Connection createConnectionInternal() {
        DriverConnectionImpl connection = new DriverConnectionImpl();
        // The listener must be set before init, because init calls connectionCreated on it, and
        // that call registers the connection and wires up consumer events.
        connection.setConnectionListener(this);
        connection.init();
        return connection;
    }

    public String getClientID() {
        return clientID;
    }

    public void setClientID(String clientID) {
        this.clientID = clientID;
    }

    @Override
    public JndiReference getReference() throws JndiNamingException {
        // The reference is built from the factory class name alone, with the other three arguments
        // null.
        return new JndiReference(DriverConnectionFactory.class.getName(), null, null, null);
    }

    @Override
    public void connectionCreated(DriverConnection connection) {
        System.out.println("connection created: "+connection);
        connections.add(connection);
        // Makes this factory the receiver of the connection's consumer subscribe and unsubscribe
        // events, which drive the counting below.
        connection.setMessageConsumerListener(this);
    }
    
    @Override
    public void connectionClosed(DriverConnection connection) {
        System.out.println("connection closed: "+connection);
        connections.remove(connection);
    }
    
    @Override
    public void connectionStarted(DriverConnection connection) {
        System.out.println("connection started: "+connection);
    }
    
    @Override
    public void connectionStopped(DriverConnection connection) {
        System.out.println("connection stopped: "+connection);
    }

    @Override
    public void consumerCreated(GenericMessageConsumer consumer) {
        // Each creation schedules a check, and only a task that still sees its own count after the
        // delay starts the driver. For example, three consumers created within the delay take
        // counts 1, 2 and 3; the first two tasks see 3 and do nothing, and the third starts the
        // driver once.
        final int newConsumerCount = consumerCount.incrementAndGet();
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
        final int newConsumerCount = consumerCount.decrementAndGet();
        // A stop is scheduled only when the count reaches zero, and it runs only if the count is
        // still zero after the delay. A consumer created in the meantime raises the count, so the
        // pending stop does nothing.
        if (newConsumerCount == 0) {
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

    /**
     * Subscription, unsubscription and consumed-message events need no action in this factory.
     */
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
