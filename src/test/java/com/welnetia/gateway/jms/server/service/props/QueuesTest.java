/*
 * Starts one jms service for the whole class, in which queues use individual acknowledgments with
 * a service-wide limit of 2 pending acknowledgments. The queue "single" has its own limit of 1,
 * and names matching orders.* are routed to the system queue "orders" by the property "region".
 * One test counts how many messages a consumer gets before it acks. The other checks that a send
 * to a virtual name reaches the subscriber of that name and is otherwise kept on the system queue,
 * carrying the routing property.
 */
package com.welnetia.gateway.jms.server.service.props;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.welnetia.gateway.server.Launcher;

/** Queues with an individual acknowledge mode: the pending-acknowledgment limit, service-wide and per queue; virtual names routed by a property to the system queue. */
class QueuesTest {

    private static final int PORT = ServiceRun.freePort();
    private static Launcher launcher;

    @BeforeAll
    static void start() throws Exception {
        // "jobs" matches no nested queue, so the service-wide limit of 2 applies to it; "single"
        // uses its own limit of 1.
        launcher = ServiceRun.start("queues", PORT,
                "queue.session.acknowledge.mode=org.apache.activemq.ActiveMQSession.INDIVIDUAL_ACKNOWLEDGE",
                "queue.session.acknowledge.scope=message",
                "queue.maximum.pending.acknowledgments=2",
                "nested.queue.0.name=single",
                "nested.queue.0.maximum.pending.acknowledgments=1",
                "nested.queue.1.name=orders.*",
                "nested.queue.1.system.name=orders",
                "nested.queue.1.system.routing.property=region");
    }

    @AfterAll
    static void stop() {
        launcher.stop();
    }

    @Test
    void aQueueConsumerGetsNoMoreThanTheLimitUnacknowledged() throws Exception {
        assertEquals(2, unacknowledged("jobs"));
        assertEquals(1, unacknowledged("single"));
    }

    @Test
    void sendsAreRoutedByTheirPropertyToTheSystemQueue() throws Exception {
        try (Stomp eu = Stomp.connect(PORT, null, null); Stomp all = Stomp.connect(PORT, null, null);
                Stomp publisher = Stomp.connect(PORT, null, null)) {
            eu.receive();
            all.receive();
            publisher.receive();
            // For example, /queue/orders.us goes to the system queue orders with region us. The eu
            // subscriber only gets the message sent to its own name, o2.
            assertEquals("RECEIPT", eu.subscribe("/queue/orders.eu").command);
            assertEquals("RECEIPT", publisher.publish("/queue/orders.us", "o1", "content-type", "text/plain").command);
            assertEquals("RECEIPT", publisher.publish("/queue/orders.eu", "o2", "content-type", "text/plain").command);
            Stomp.Frame routed = eu.receive();
            assertEquals("o2", routed.body, routed.toString());
            // Nothing more comes within 300 ms: o1 is not delivered to the eu subscriber.
            assertNull(eu.receive(300));
            // A subscriber to the system queue gets o1, which no one had taken. The value from its
            // virtual name appears as the x-region header.
            assertEquals("RECEIPT", all.subscribe("/queue/orders").command);
            Stomp.Frame other = all.receive();
            assertEquals("o1", other.body, other.toString());
            assertEquals("us", other.header("x-region"), other.toString());
        }
    }

    /** Sends three messages to the queue one by one; counts those that come before any ack, then acks one and expects the next. */
    private static int unacknowledged(String queue) throws Exception {
        try (Stomp client = Stomp.connect(PORT, null, null); Stomp publisher = Stomp.connect(PORT, null, null)) {
            // The CONNECTED frames are read and discarded.
            client.receive();
            publisher.receive();
            assertEquals("RECEIPT", client.subscribe("/queue/" + queue).command);
            for (int i = 1; i <= 3; i++) {
                assertEquals("RECEIPT", publisher.publish("/queue/" + queue, "m" + i, "content-type", "text/plain").command);
                // The pause spaces the sends, so each message reaches the queue before the next.
                Thread.sleep(200);
            }
            int count = 0;
            Stomp.Frame first = client.receive();
            // Counts every frame until none arrives within 300 ms. With a limit of 2, m1 and m2
            // arrive and m3 is held, so count is 2.
            for (Stomp.Frame frame = first; frame != null; frame = client.receive(300)) {
                assertEquals("MESSAGE", frame.command, frame.toString());
                count++;
            }
            // No receipt is asked for, so the next frame is the message that acking m1 lets
            // through: "m" + (2 + 1) = m3 when the limit is 2.
            client.send("ACK", null, "subscription", first.header("subscription"), "message-id", first.header("message-id"));
            Stomp.Frame next = client.receive();
            assertEquals("m" + (count + 1), next.body, next.toString());
            return count;
        }
    }
}
