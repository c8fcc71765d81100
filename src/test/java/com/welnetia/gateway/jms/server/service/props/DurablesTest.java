/*
 * Starts the jms service with per-test settings and talks STOMP to it through clients that ask for
 * the durable extension. The first test subscribes durably with individual acknowledgments, acks
 * only the second message and disconnects. It then checks that a new subscription under the same
 * durable name gets the unacknowledged message and the one sent while away. The second test uses a
 * client id pattern the connection does not match and expects an ERROR frame.
 */
package com.welnetia.gateway.jms.server.service.props;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.welnetia.gateway.server.Launcher;

/**
 * Durable subscriptions with the durable ack mode and scope, offered only on anonymous connections: those without a
 * client id when anonymous.clientid.pattern is unset, else those whose client id the pattern matches.
 */
class DurablesTest {

    private static final int PORT = ServiceRun.freePort();

    /**
     * The durable subscriber is named "reader" and uses client-individual acks. The receipt header
     * makes the service answer with a RECEIPT, or an ERROR, which is returned.
     */
    private static Stomp.Frame subscribeDurable(Stomp client) throws Exception {
        client.send("SUBSCRIBE", null, "destination", "/topic/news", "id", "dts/reader", "durable-subscriber-name", "reader",
                "ack", "client-individual", "receipt", "s1");
        return client.receive();
    }

    private static Stomp connected() throws Exception {
        // The accept-extensions header asks for x-welnetia-durable; the CONNECTED frame is checked
        // before the client is returned.
        Stomp client = Stomp.connect(PORT, null, null, "accept-extensions", "x-welnetia-durable");
        assertEquals("CONNECTED", client.receive().command);
        return client;
    }

    @Test
    void anAnonymousConnectionSubscribesDurablyWithIndividualAcks() throws Exception {
        // The client id gateway-1 matches gateway-.*, so these connections count as anonymous and
        // may subscribe durably.
        Launcher launcher = ServiceRun.start("durables", PORT,
                "env.clientID=gateway-1",
                "anonymous.clientid.pattern=gateway-.*",
                "durable.session.acknowledge.mode=org.apache.activemq.ActiveMQSession.INDIVIDUAL_ACKNOWLEDGE",
                "durable.session.acknowledge.scope=message",
                "durable.maximum.pending.acknowledgments=5");
        try (Stomp client = connected(); Stomp publisher = connected()) {
            assertEquals("RECEIPT", subscribeDurable(client).command);
            assertEquals("RECEIPT", publisher.publish("/topic/news", "n1", "content-type", "text/plain").command);
            assertEquals("RECEIPT", publisher.publish("/topic/news", "n2", "content-type", "text/plain").command);
            assertEquals("n1", client.receive().body);
            Stomp.Frame n2 = client.receive();
            // n2 arrives while n1 is still unacknowledged, so the message scope allows more than
            // one pending acknowledgment.
            assertEquals("n2", n2.body, "more than one pending acknowledgment with the message scope");
            // Only n2 is acknowledged, leaving n1 to be delivered again.
            client.send("ACK", null, "subscription", "dts/reader", "message-id", n2.header("message-id"), "receipt", "a1");
            assertEquals("RECEIPT", client.receive().command);
            // The subscriber disconnects before n3 is published, so n3 has to wait on the durable
            // subscription.
            client.close();
            assertEquals("RECEIPT", publisher.publish("/topic/news", "n3", "content-type", "text/plain").command);
            try (Stomp again = connected()) {
                assertEquals("RECEIPT", subscribeDurable(again).command);
                assertEquals("n1", again.receive().body, "the unacknowledged message comes again");
                assertEquals("n3", again.receive().body, "what was sent while away is kept");
            }
        } finally {
            launcher.stop();
        }
    }

    @Test
    void aPatternThatTheConnectionDoesNotMatchRefusesDurableSubscribers() throws Exception {
        // A separate port, so this service does not clash with the other test's.
        Launcher launcher = ServiceRun.start("nodurables", PORT + 1, "anonymous.clientid.pattern=app-.*");
        try (Stomp client = Stomp.connect(PORT + 1, null, null, "accept-extensions", "x-welnetia-durable")) {
            // Discards the CONNECTED frame.
            client.receive();
            Stomp.Frame refused = subscribeDurable(client);
            assertEquals("ERROR", refused.command);
            assertTrue(refused.header("message").contains("Durable subscribers not supported"), refused.toString());
        } finally {
            launcher.stop();
        }
    }
}
