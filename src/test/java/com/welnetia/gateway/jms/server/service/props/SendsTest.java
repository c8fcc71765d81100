/*
 * Runs one jms service and checks its send settings through raw STOMP frames. The settings are two
 * send sessions, transactions of three sends, session-made destinations and the optimized consumer
 * strategy. Timestamp and expiration are excluded, at most two sends may be pending, and send
 * errors wait one second. connected opens a connection and consumes its CONNECTED answer, so each
 * test starts at the next frame. Most tests pair a publishing client with a subscriber. Short
 * receive timeouts that return null prove that nothing arrived. The last test launches separate
 * services whose bad settings must stop the start.
 */
package com.welnetia.gateway.jms.server.service.props;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.welnetia.gateway.server.Launcher;

/**
 * Sends and the strategies: two transacted send sessions, client transactions, temporary destinations,
 * selectors, excluded headers, the optimized consumer strategy and session-made destinations, the pending-send limit
 * and the delay of send errors.
 */
class SendsTest {

    private static final int PORT = ServiceRun.freePort();
    private static Launcher launcher;

    @BeforeAll
    static void start() throws Exception {
        // The error delay of 1 is checked below as at least 1000 ms, and the pending limit of 2
        // appears in the error text the pipelining test expects.
        launcher = ServiceRun.start("sends", PORT,
                "send.session.count=2",
                "send.transaction.size=3",
                "destination.strategy=session",
                "consumer.strategy=optimized",
                "message.header.timestamp=exclude",
                "message.header.expiration=exclude",
                "maximum.pending.sends=2",
                "send.error.delay=1");
    }

    @AfterAll
    static void stop() {
        launcher.stop();
    }

    private static Stomp connected() throws Exception {
        // Connects with no login or passcode headers and fails the test unless the answer is
        // CONNECTED.
        Stomp stomp = Stomp.connect(PORT, null, null);
        assertEquals("CONNECTED", stomp.receive().command);
        return stomp;
    }

    @Test
    void aTransactionDeliversOnCommitAndNothingOnAbort() throws Exception {
        try (Stomp client = connected(); Stomp subscriber = connected()) {
            // Stomp.subscribe gives queue subscriptions client-individual ack, so the subscriber
            // must ACK each message itself.
            assertEquals("RECEIPT", subscriber.subscribe("/queue/tx").command);
            // BEGIN has no helper, so the receipt header is added by hand and the answer is read
            // with receive.
            client.send("BEGIN", null, "transaction", "t1", "receipt", "b1");
            assertEquals("RECEIPT", client.receive().command);
            // The RECEIPT comes at once even though the send is held in transaction t1.
            assertEquals("RECEIPT", client.publish("/queue/tx", "kept", "content-type", "text/plain", "transaction", "t1").command);
            // A null result means the 300 ms socket timeout passed with no frame, so the held
            // message was not delivered early.
            assertNull(subscriber.receive(300), "nothing before the commit");
            client.send("COMMIT", null, "transaction", "t1", "receipt", "c1");
            assertEquals("RECEIPT", client.receive().command);
            Stomp.Frame kept = subscriber.receive();
            assertEquals("kept", kept.body);
            // Acknowledges with the frame's own subscription and message-id headers, as
            // client-individual ack needs.
            subscriber.send("ACK", null, "subscription", kept.header("subscription"), "message-id", kept.header("message-id"));

            client.send("BEGIN", null, "transaction", "t2", "receipt", "b2");
            assertEquals("RECEIPT", client.receive().command);
            assertEquals("RECEIPT", client.publish("/queue/tx", "dropped", "content-type", "text/plain", "transaction", "t2").command);
            client.send("ABORT", null, "transaction", "t2", "receipt", "a2");
            assertEquals("RECEIPT", client.receive().command);
            assertNull(subscriber.receive(500), "an aborted send is not delivered");
        }
    }

    @Test
    void manySendsThroughTransactedSendSessionsAllArriveWithoutExcludedHeaders() throws Exception {
        try (Stomp client = connected(); Stomp subscriber = connected()) {
            assertEquals("RECEIPT", subscriber.subscribe("/topic/many").command);
            // Ten sends exceed the three-send transaction size and can be spread over the two send
            // sessions, yet they must arrive as m0 to m9 in order.
            for (int i = 0; i < 10; i++) {
                assertEquals("RECEIPT", client.publish("/topic/many", "m" + i, "content-type", "text/plain",
                        "expires", String.valueOf(System.currentTimeMillis() + 60000)).command);
            }
            for (int i = 0; i < 10; i++) {
                Stomp.Frame message = subscriber.receive();
                assertEquals("m" + i, message.body);
                assertNull(message.header("timestamp"), message.toString());
                assertNull(message.header("expires"), message.toString());
            }
        }
    }

    @Test
    void temporaryQueuesAndSelectors() throws Exception {
        try (Stomp client = connected()) {
            // Stomp.subscribe gives this subscription the id tq/replies.
            assertEquals("RECEIPT", client.subscribe("/temp-queue/replies").command);
            Stomp.Frame first = client.publish("/temp-queue/replies", "reply", "content-type", "text/plain");
            Stomp.Frame second = client.receive();
            // The MESSAGE for the client's own subscription and the RECEIPT of its send may come
            // in either order.
            Stomp.Frame reply = first.command.equals("MESSAGE") ? first : second;
            assertEquals("reply", reply.body, first + " " + second);
        }
        // The subscriber declares the selectors extension in accept-extensions before subscribing
        // with a selector header.
        try (Stomp client = connected(); Stomp subscriber = Stomp.connect(PORT, null, null, "accept-extensions", "x-welnetia-selectors")) {
            Stomp.Frame connected = subscriber.receive();
            assertEquals("CONNECTED", connected.command, connected.toString());
            // The test expects the x-color header of each send to be seen by the selector as the
            // property color.
            assertEquals("RECEIPT", subscriber.subscribe("/topic/colors", "selector", "color='red'").command);
            assertEquals("RECEIPT", client.publish("/topic/colors", "blue", "content-type", "text/plain", "x-color", "blue").command);
            assertEquals("RECEIPT", client.publish("/topic/colors", "red", "content-type", "text/plain", "x-color", "red").command);
            assertEquals("red", subscriber.receive().body);
            // Blue was filtered out, not just delayed: nothing else arrives within 300 ms.
            assertNull(subscriber.receive(300));
        }
    }

    @Test
    void pipelinedSendsPastTheMaximumPendingCloseTheConnection() throws Exception {
        try (Stomp client = connected()) {
            // Twenty sends are written back to back without reading any answer, well past the
            // limit of two pending sends.
            for (int i = 0; i < 20; i++) {
                client.send("SEND", "p" + i, "destination", "/queue/pending", "content-type", "text/plain", "receipt", "p" + i);
            }
            Stomp.Frame frame;
            // How many receipts come before the ERROR depends on how fast the service works, so
            // only the first frame that is not a RECEIPT is checked.
            while ((frame = client.receive()).command.equals("RECEIPT")) {
                // receipts of the sends within the limit
            }
            assertEquals("ERROR", frame.command);
            assertEquals("Maximum number of pending sends exceeded (2)", frame.header("message"));
        }
    }

    @Test
    void aFailedSendIsReportedAfterTheSendErrorDelay() throws Exception {
        try (Stomp client = connected()) {
            // Timed around publish, which blocks until the answer frame arrives.
            long start = System.currentTimeMillis();
            // ActiveMQ's session takes an "ID:" queue name for a temporary queue, and this one does not exist.
            Stomp.Frame error = client.publish("/queue/ID:gone", "lost", "content-type", "text/plain", "persistent", "true");
            long delay = System.currentTimeMillis() - start;
            assertEquals("Send failed", error.header("message"), error.toString());
            // The window starts at the one-second send.error.delay and stays below the 5000 ms
            // socket timeout of receive.
            assertTrue(delay >= 1000 && delay < 4000, "send.error.delay=1: " + delay);
        }
    }

    @Test
    void initRefusesAnUnknownDestinationStrategyAndNoSendSessions() {
        // Each bad value is tried alone; .stop() runs only if a launch unexpectedly succeeds.
        for (String config : new String[] {"destination.strategy=nowhere", "send.session.count=0"}) {
            Exception e = assertThrows(IllegalArgumentException.class, () -> ServiceRun.start("refused", PORT + 1, config).stop(), config);
            // The message must hold the upper-cased value, for example NOWHERE for
            // destination.strategy=nowhere or 0 for the zero count, or else name
            // send.session.count.
            assertTrue(e.getMessage().contains(config.substring(config.indexOf('=') + 1).toUpperCase())
                    || e.getMessage().contains("send.session.count"), e.toString());
        }
    }
}
