/*
 * Tests reconnect, broker interruption and queue-ack receipts in StompChannelImpl. A real
 * StompConnectionFactory runs over FakeGateway, so each frame the client writes is recorded and
 * each broker reply is injected on demand. connect builds a connection with a chosen reconnect
 * budget and short delays. Every JMSException sent to the connection's exception listener is
 * collected in order for the assertions.
 */
package com.welnetia.gateway.jms.client.stomp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URI;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.jms.Connection;
import javax.jms.JMSException;
import javax.jms.MessageConsumer;
import javax.jms.Session;

import org.junit.jupiter.api.Test;

/**
 * The rules of StompChannelImpl and the redelivery handlers, over a fake transport.
 */
class ReconnectAndRedeliveryTest {

    /**
     * Each test instance gets a fresh gateway; its frames, channel count and flags are read after
     * the client's own threads act on them.
     */
    private final FakeGateway gateway = new FakeGateway();
    private final List<JMSException> exceptions = new CopyOnWriteArrayList<JMSException>();

    @SuppressWarnings("deprecation")
    private Connection connect(int reconnectAttemptsMax) throws Exception {
        StompConnectionProperties properties = new StompConnectionProperties();
        properties.reconnectAttemptsMax = reconnectAttemptsMax;
        properties.reconnectDelay = 50;
        properties.shutdownDelay = 10;
        StompConnectionFactory factory = new StompConnectionFactory(URI.create("ws://localhost/jms"), properties);
        factory.setChannelFactory(gateway);
        Connection connection = factory.createConnection();
        connection.setExceptionListener(exceptions::add);
        return connection;
    }

    /**
     * Polls every 20 ms for at most 100 rounds, about two seconds, and returns quietly on timeout
     * so the next assertion reports the failure.
     */
    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
        }
    }

    @Test
    void aDroppedConnectionReconnectsAndResubscribes() throws Exception {
        // -1 is the budget used wherever a reconnect must succeed.
        Connection connection = connect(-1);
        Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
        session.createConsumer(session.createTopic("/topic/t"));
        connection.start();
        assertEquals(1, gateway.count(StompFrame.Kind.SUBSCRIBE));

        // drop closes the current channel; the client must then open a second channel, send
        // CONNECT again and resubscribe /topic/t.
        gateway.drop();
        waitFor(() -> gateway.count(StompFrame.Kind.SUBSCRIBE) == 2);
        assertEquals(2, gateway.channels);
        assertEquals(2, gateway.count(StompFrame.Kind.CONNECT));
        assertEquals(2, gateway.count(StompFrame.Kind.SUBSCRIBE));
        // The listener hears of the drop first and of the restore second.
        assertTrue(exceptions.get(0) instanceof ConnectionDroppedException);
        assertTrue(exceptions.get(1) instanceof ConnectionRestoredException);
        connection.close();
    }

    @Test
    void reconnectStopsAfterTheAttemptBudget() throws Exception {
        // A budget of two attempts, with refuse set below so every new channel closes at once
        // instead of opening.
        connect(2);
        gateway.refuse = true;
        gateway.drop();
        // 400 ms covers both attempts at the 50 ms delay with room to spare.
        Thread.sleep(400);
        // the first channel, then one per attempt
        assertEquals(3, gateway.channels);
        // Two ReconnectFailedException reports are expected for the two attempts.
        assertEquals(2, exceptions.stream().filter(e -> e instanceof ReconnectFailedException).count());
    }

    @Test
    void brokerInterruptionKeepsTopicSubscriptionsAndHoldsWrites() throws Exception {
        Connection connection = connect(-1);
        Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
        session.createConsumer(session.createTopic("/topic/t"));
        connection.start();
        // A DISCONNECTED frame with keep-alive true is handled as a broker interruption rather
        // than a lost link: the channel stays, and new writes are held.
        StompFrame interrupted = new StompFrame(StompFrame.Kind.DISCONNECTED);
        interrupted.setHeader("keep-alive", "true");
        gateway.reply(interrupted);
        session.createConsumer(session.createTopic("/topic/u"));
        // The new SUBSCRIBE for /topic/u is held, so the count still shows only the one for
        // /topic/t.
        assertEquals(1, gateway.count(StompFrame.Kind.SUBSCRIBE));

        // CONNECTED ends the interruption. The count is checked without waiting, so the held frame
        // must go out while this reply is handled.
        gateway.reply(new StompFrame(StompFrame.Kind.CONNECTED));
        // the held SUBSCRIBE for /topic/u goes out; /topic/t is not subscribed again
        assertEquals(2, gateway.count(StompFrame.Kind.SUBSCRIBE));
        assertTrue(exceptions.get(0) instanceof ConnectionInterruptedException);
        assertTrue(exceptions.get(1) instanceof ConnectionRestoredException);
        connection.close();
    }

    @Test
    void queueAcksWaitForTheirReceiptAndFaultOnDisconnect() throws Exception {
        // With no RECEIPT for ACK frames, the queue ack stays pending until the disconnect below.
        gateway.ackReceipts = false;
        Connection connection = connect(-1);
        Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
        MessageConsumer consumer = session.createConsumer(session.createQueue("/queue/q"));
        MessageConsumer topicConsumer = session.createConsumer(session.createTopic("/topic/t"));
        connection.start();
        for (String destination : new String[] { "/queue/q", "/topic/t" }) {
            StompFrame message = new StompFrame(StompFrame.Kind.MESSAGE);
            message.setHeader("destination", destination);
            // Subscription ids are q/ or t/ plus the name, which routes each frame to its
            // consumer.
            message.setHeader("subscription", destination.startsWith("/queue/") ? "q/q" : "t/t");
            message.setHeader("message-id", "m-" + destination);
            message.setBody(com.welnetia.gateway.client.html5.ByteBuffer.wrap("x".getBytes()));
            // sendAsText marks the body as text before the frame is encoded for the reply.
            message.sendAsText();
            gateway.reply(message);
        }
        consumer.receive(2000);
        topicConsumer.receive(2000);
        waitFor(() -> gateway.count(StompFrame.Kind.ACK) == 1);
        // An extra pause, so an ACK for the topic message would also be counted if one were sent.
        Thread.sleep(100);
        // only the queue's consumption is acknowledged to the gateway, with a receipt
        assertEquals(1, gateway.count(StompFrame.Kind.ACK));
        StompFrame ack = gateway.frames.stream().filter(f -> f.getKind() == StompFrame.Kind.ACK).findFirst().get();
        // The receipt id is ACK:, the subscription id, a semicolon and the message id.
        assertEquals("ACK:q/q;m-/queue/q", ack.getHeader("receipt"));

        // DISCONNECTED without keep-alive ends the session; the unconfirmed queue ack must then be
        // reported through the exception listener, naming its message id.
        gateway.reply(new StompFrame(StompFrame.Kind.DISCONNECTED));
        assertTrue(exceptions.stream().anyMatch(e -> e.getMessage().equals("Queue acknowledgement did not receive receipt: m-/queue/q")), exceptions.toString());
    }
}
