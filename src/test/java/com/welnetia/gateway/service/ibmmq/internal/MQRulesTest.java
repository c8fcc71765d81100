/*
 * Checks the MQ-specific rules at three levels. queues and queue build queue configurations
 * straight from nested property sets through QueueConfigurationBuilder and the MQ factory, which
 * tests defaults, parsed durations and the routing rule without a running service. config and the
 * service tests start the Launcher from the shipped configuration on a per-instance free port;
 * they either expect start to throw or connect a STOMP client from IbmMqServiceTest. The last
 * tests call MessagesSame directly on ActiveMQ messages built by text and bytes.
 */
package com.welnetia.gateway.service.ibmmq.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static com.welnetia.gateway.jms.server.service.props.ServiceRun.freePort;

import com.welnetia.gateway.jms.server.service.QueueConfigurationBuilder;
import com.welnetia.gateway.jms.server.service.QueueConfigurations;
import com.welnetia.gateway.jms.server.service.SubscriptionLifetime;
import com.welnetia.jms.driver.mq.QueueConfiguration.Distribution;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.jms.JMSException;

import org.apache.activemq.broker.BrokerService;
import org.apache.activemq.command.ActiveMQBytesMessage;
import org.apache.activemq.command.ActiveMQMapMessage;
import org.apache.activemq.command.ActiveMQQueue;
import org.apache.activemq.command.ActiveMQTextMessage;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.welnetia.gateway.server.Launcher;
import org.welnetia.gateway.server.context.resolve.DefaultServiceProperties;

/** The rules 024 adds over the jms service: queue settings, service checks, pre-subscriptions, message sameness. */
class MQRulesTest {

    /**
     * JUnit injects a new directory for each test, so each config file written here belongs to one
     * test.
     */
    @TempDir
    Path dir;

    /**
     * Each String array holds one queue's settings as name/value pairs and is added as a nested
     * "queue" set in the order given; an odd-length array throws.
     */
    private static QueueConfigurations queues(String[]... sets) throws Exception {
        DefaultServiceProperties properties = new DefaultServiceProperties();
        for (String[] set : sets) {
            DefaultServiceProperties queue = new DefaultServiceProperties();
            for (int i = 0; i < set.length; i += 2) {
                queue.put(set[i], set[i + 1]);
            }
            properties.addNested("queue", queue);
        }
        return QueueConfigurationBuilder.build(properties, new MQQueueConfigurationFactory());
    }

    /**
     * Looks a queue up by a concrete name, which may match a wildcard name such as routed.*; the
     * cast expects the MQ factory to have built it.
     */
    private static MQQueueConfigurationImpl queue(QueueConfigurations queues, String name) {
        return (MQQueueConfigurationImpl) queues.getQueueConfigurationByName(name);
    }

    @Test
    void queueSettingsTakeDefaultsAndADistributionThatFollowsTheRoutingProperty() throws Exception {
        QueueConfigurations queues = queues(
                new String[] { "name", "plain" },
                new String[] { "name", "routed.*", "system.name", "routed", "system.routing.property", "region" },
                new String[] { "name", "set", "message.consumers", "all", "routing.cache.check.interval", "5 seconds",
                        "routing.cache.check.percentage", "50", "routing.cache.size", "10",
                        "subscription.lifetime", "connection", "read.interval", "20ms" });

        MQQueueConfigurationImpl plain = queue(queues, "plain");
        // Defaults for a queue given only a name: distribution ONE, a 3,600,000 ms (one hour)
        // check interval, 80, a 1,000,000 cache size, CONSUMER lifetime and a read interval of 0.
        assertEquals(Distribution.ONE, plain.getDistribution());
        assertEquals(3_600_000L, plain.getRoutingCacheCheckIntervalMillis());
        assertEquals(80, plain.getRoutingCacheCheckPercentage());
        assertEquals(1_000_000, plain.getRoutingCacheSize());
        assertEquals(SubscriptionLifetime.CONSUMER, plain.getSubscriptionLifetime());
        assertEquals(0L, plain.getReadIntervalMillis());

        // A routing property alone switches the distribution to ALL, with no message.consumers
        // setting.
        assertEquals(Distribution.ALL, queue(queues, "routed.x").getDistribution());

        MQQueueConfigurationImpl set = queue(queues, "set");
        assertEquals(Distribution.ALL, set.getDistribution());
        // "5 seconds" parses to 5,000 ms and "20ms" to 20, so both spelled-out and suffixed units
        // are accepted.
        assertEquals(5_000L, set.getRoutingCacheCheckIntervalMillis());
        assertEquals(50, set.getRoutingCacheCheckPercentage());
        assertEquals(10, set.getRoutingCacheSize());
        assertEquals(SubscriptionLifetime.CONNECTION, set.getSubscriptionLifetime());
        assertEquals(20L, set.getReadIntervalMillis());
    }

    @Test
    void connectionLifetimeNeedsARoutingProperty() throws Exception {
        QueueConfigurations queues = queues(new String[] { "name", "q", "subscription.lifetime", "connection" });
        // Building the queues succeeded above, so the missing routing property is caught only when
        // the driver configuration is created.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> MQService.createDriverConfiguration(queues, 1, 100, 1));
        assertTrue(e.getMessage().contains("system.routing.property"), e.getMessage());
    }

    /**
     * Taken whenever JUnit creates an instance, which happens once per test, so each test gets its
     * own port.
     */
    private final int port = freePort();

    /**
     * Java lets an instance field initializer throw a checked exception only if every constructor
     * declares it, and this otherwise empty constructor does that for the port lookup.
     */
    MQRulesTest() throws IOException {
    }

    /** The shipped config on a free port, with its own broker and the given lines added. */
    private Path config(String... lines) throws Exception {
        // Reuses IbmMqServiceTest.config, so the lines are appended to the shipped settings and
        // the file lands in this test's directory; the path is made absolute before Launcher
        // receives it.
        return IbmMqServiceTest.config(dir, port, lines).toAbsolutePath();
    }

    @Test
    void serviceRefusesDuplicateFilteringAndTooFewQueueWorkers() throws Exception {
        // Start must fail outright, so no launcher is left to stop.
        Exception workaround = assertThrows(IllegalArgumentException.class,
                () -> Launcher.start(config("service.ibmmq.property.workaround=64")));
        assertTrue(workaround.getMessage().contains("FILTER_DUP_MESSAGES"), workaround.getMessage());
        // Writing this config replaces the previous file, which no longer matters since that start
        // already failed.
        Exception workers = assertThrows(IllegalArgumentException.class,
                () -> Launcher.start(config("service.ibmmq.property.queue.session.worker.count=0")));
        assertTrue(workers.getMessage().contains("queue.session.worker.count"), workers.getMessage());
    }

    @Test
    void failedPreSubscriptionKeepsClientsFromConnecting() throws Exception {
        // the pre-subscription's selector "no such='WELNETIA'" is refused by the broker, so the service's
        // connection to it is closed with an error instead of being connected
        Launcher launcher = Launcher.start(config("service.ibmmq.property.nested.queue.2.system.routing.property=no such"));
        try (IbmMqServiceTest.Stomp client = new IbmMqServiceTest.Stomp(port)) {
            // Shortens the 10-second read timeout, so a service that never answers ends the wait
            // after 3 seconds.
            client.socket.setSoTimeout(3000);
            IbmMqServiceTest.Frame answer = null;
            try {
                answer = client.call("CONNECT", null);
            } catch (IOException noAnswer) {
                // timed out or closed
            }
            // Passes when there is no answer at all or when any command other than CONNECTED comes
            // back; the failure message is that command.
            assertTrue(answer == null || !answer.command.equals("CONNECTED"), answer == null ? "" : answer.command);
        } finally {
            // Runs even when the client socket could not be opened.
            launcher.stop();
        }
    }

    @Test
    void withoutJndiTheServiceConnectsToTheQueueManagerAndNamesDestinationsThroughSessions() throws Exception {
        // the queue manager's host and port: an ActiveMQ broker on loopback, which the driver's stand-in reaches
        BrokerService broker = new BrokerService();
        // No persistence and no JMX, so the broker keeps no message store.
        broker.setPersistent(false);
        broker.setUseJmx(false);
        int brokerPort = freePort();
        broker.addConnector("tcp://localhost:" + brokerPort);
        broker.start();
        Path file = dir.resolve("direct.properties");
        // The config is written from scratch without JNDI settings and gives only the queue
        // manager name, host and port, so the service has to reach the broker through those.
        Files.writeString(file, String.join("\n", "service.ibmmq.type=ibmmq", "service.ibmmq.accept=tcp://localhost:" + port,
                "service.ibmmq.property.queue.manager=QM1", "service.ibmmq.property.host=localhost",
                "service.ibmmq.property.port=" + brokerPort, "service.ibmmq.property.durable.retry.timeout=60 seconds"));
        Launcher launcher = Launcher.start(file);
        try (IbmMqServiceTest.Stomp client = new IbmMqServiceTest.Stomp(port)) {
            assertEquals("CONNECTED", client.call("CONNECT", null).command);
            // Subscribes and sends on the same connection; the SEND receipt has to arrive before
            // the MESSAGE, because call takes the next frame as the receipt.
            client.call("SUBSCRIBE", null, "destination", "/queue/direct", "id", "q/direct", "ack", "client-individual");
            client.call("SEND", "over the queue manager", "destination", "/queue/direct");
            assertEquals("over the queue manager", client.read().body);
        } finally {
            // The service is stopped before the broker, so it closes its connection while the
            // broker is still running.
            launcher.stop();
            broker.stop();
        }
    }

    /**
     * A text message for queue "q" with the given timestamp, text and string properties given as
     * name/value pairs.
     */
    private static ActiveMQTextMessage text(String body, long timestamp, String... properties) throws JMSException {
        ActiveMQTextMessage message = new ActiveMQTextMessage();
        message.setJMSDestination(new ActiveMQQueue("q"));
        message.setJMSTimestamp(timestamp);
        message.setText(body);
        for (int i = 0; i < properties.length; i += 2) {
            message.setStringProperty(properties[i], properties[i + 1]);
        }
        return message;
    }

    @Test
    void messagesAreTheSameByHeadersPropertiesAndTextNotById() throws Exception {
        // Same text, timestamp and properties as copy, but set in a different order and with a
        // different message ID; the two still count as the same.
        ActiveMQTextMessage message = text("a", 1, "x", "1", "y", "2");
        message.setJMSMessageID("ID:1");
        ActiveMQTextMessage copy = text("a", 1, "y", "2", "x", "1");
        copy.setJMSMessageID("ID:2");
        assertTrue(MessagesSame.INSTANCE.test(message, copy));

        // Each of these differs from message in exactly one respect: timestamp, text, y's value, y
        // missing, or no message at all.
        assertFalse(MessagesSame.INSTANCE.test(message, text("a", 2, "x", "1", "y", "2")));
        assertFalse(MessagesSame.INSTANCE.test(message, text("b", 1, "x", "1", "y", "2")));
        assertFalse(MessagesSame.INSTANCE.test(message, text("a", 1, "x", "1", "y", "3")));
        assertFalse(MessagesSame.INSTANCE.test(message, text("a", 1, "x", "1")));
        assertFalse(MessagesSame.INSTANCE.test(message, null));
        // Equal in everything except the destination, which is compared as well.
        ActiveMQTextMessage elsewhere = text("a", 1, "x", "1", "y", "2");
        elsewhere.setJMSDestination(new ActiveMQQueue("other"));
        assertFalse(MessagesSame.INSTANCE.test(message, elsewhere));
    }

    private static ActiveMQBytesMessage bytes(int... values) throws JMSException {
        ActiveMQBytesMessage message = new ActiveMQBytesMessage();
        message.setJMSDestination(new ActiveMQQueue("q"));
        for (int value : values) {
            // Each int is written as one byte, so only its low 8 bits are kept.
            message.writeByte((byte) value);
        }
        // reset switches the JMS body from writing to reading at its first byte, so the comparison
        // can read it.
        message.reset();
        return message;
    }

    @Test
    void bytesBodiesAreComparedAndOtherBodiesRefused() throws Exception {
        assertTrue(MessagesSame.INSTANCE.test(bytes(1, 2), bytes(1, 2)));
        assertFalse(MessagesSame.INSTANCE.test(bytes(1, 2), bytes(1, 3)));
        // A shorter body with the same leading bytes still counts as different.
        assertFalse(MessagesSame.INSTANCE.test(bytes(1, 2), bytes(1)));
        // A bytes body compared with a text body gives false rather than an error.
        assertFalse(MessagesSame.INSTANCE.test(bytes(1, 2), text("a", 0)));

        ActiveMQMapMessage map = new ActiveMQMapMessage();
        map.setJMSDestination(new ActiveMQQueue("q"));
        // A map body is refused with an exception even when both arguments are the same message.
        assertThrows(IllegalArgumentException.class, () -> MessagesSame.INSTANCE.test(map, map));
    }
}
