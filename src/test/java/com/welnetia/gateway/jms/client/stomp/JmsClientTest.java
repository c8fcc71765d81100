/*
 * Drives the STOMP JMS client end to end against WsStompPeer, starting from a JNDI context built
 * by context(url). The tests cover text, bytes and map messages on topics and queues, the receipts
 * that go with queue acks, transactional sends, and unblocking a receive by closing its consumer.
 * They also cover a refused connect and a Basic login. Each test opens its peer in
 * try-with-resources, and the peer's received list records the client's frames, so assertions can
 * check the wire.
 */
package com.welnetia.gateway.jms.client.stomp;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.welnetia.gateway.client.security.BasicChallengeHandler;
import com.welnetia.gateway.client.security.ChallengeHandlers;
import com.welnetia.gateway.client.security.LoginHandler;

import java.net.PasswordAuthentication;
import java.util.Hashtable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.jms.BytesMessage;
import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.JMSException;
import javax.jms.MapMessage;
import javax.jms.Message;
import javax.jms.MessageConsumer;
import javax.jms.MessageProducer;
import javax.jms.Queue;
import javax.jms.Session;
import javax.jms.TextMessage;
import javax.jms.Topic;
import javax.naming.Context;
import javax.naming.InitialContext;

import org.junit.jupiter.api.Test;

/**
 * The JMS client as a user runs it: JNDI lookup through StompInitialContextFactory, frames over
 * ByteSocket, the native proxy and the bridge's real WebSocket, against an in-test STOMP peer.
 */
class JmsClientTest {

    /**
     * PROVIDER_URL is the peer's WebSocket address; the shutdown delay is set to 100.
     */
    private static Context context(String url) throws Exception {
        Hashtable<String, String> env = new Hashtable<String, String>();
        env.put(Context.INITIAL_CONTEXT_FACTORY, StompInitialContextFactory.class.getName());
        env.put(Context.PROVIDER_URL, url);
        env.put(StompInitialContext.SHUTDOWN_DELAY, "100");
        return new InitialContext(env);
    }

    @Test
    void sendsAndReceivesOnTopicAndQueueThenCloses() throws Exception {
        // Null user and password give a peer that needs no login, unlike the one in the last test.
        try (WsStompPeer peer = new WsStompPeer(null, null)) {
            Context ctx = context(peer.url());
            Connection connection = ((ConnectionFactory) ctx.lookup("ConnectionFactory")).createConnection();
            Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
            Topic topic = (Topic) ctx.lookup("/topic/prices");
            Queue queue = (Queue) ctx.lookup("/queue/orders");
            MessageConsumer topicConsumer = session.createConsumer(topic);
            MessageConsumer queueConsumer = session.createConsumer(queue);
            // A durable subscriber on the same topic receives its own copy of each topic message.
            MessageConsumer durable = session.createDurableSubscriber(topic, "audit");
            connection.start();

            // The non-ASCII character checks that text bodies survive encoding both ways; the
            // string and int properties must also come back typed.
            TextMessage text = session.createTextMessage("héllo");
            text.setStringProperty("region", "eu");
            text.setIntProperty("count", 3);
            session.createProducer(topic).send(text);
            // Each receive waits at most 5000 ms, so a lost message fails the test instead of
            // blocking it.
            TextMessage gotText = (TextMessage) topicConsumer.receive(5000);
            assertEquals("héllo", gotText.getText());
            assertEquals("eu", gotText.getStringProperty("region"));
            assertEquals(3, gotText.getIntProperty("count"));
            assertEquals("héllo", ((TextMessage) durable.receive(5000)).getText());

            MessageProducer toQueue = session.createProducer(queue);
            BytesMessage bytes = session.createBytesMessage();
            // Bytes are read back in write order: the three raw octets, then the four-byte int.
            bytes.writeBytes(new byte[] { 1, 0, 2 });
            bytes.writeInt(42);
            toQueue.send(bytes);
            BytesMessage gotBytes = (BytesMessage) queueConsumer.receive(5000);
            byte[] first = new byte[3];
            gotBytes.readBytes(first);
            assertArrayEquals(new byte[] { 1, 0, 2 }, first);
            assertEquals(42, gotBytes.readInt());

            MapMessage map = session.createMapMessage();
            map.setString("name", "widget");
            map.setLong("qty", 7L);
            // A byte array value in a map must survive alongside the string and long entries.
            map.setBytes("raw", new byte[] { 9, 8 });
            toQueue.send(map);
            MapMessage gotMap = (MapMessage) queueConsumer.receive(5000);
            assertEquals("widget", gotMap.getString("name"));
            assertEquals(7L, gotMap.getLong("qty"));
            assertArrayEquals(new byte[] { 9, 8 }, gotMap.getBytes("raw"));

            // the queue's ack goes out with a receipt, the topic's does not
            Thread.sleep(200);
            // The pause lets the ack reach the peer. Its receipt id is ACK:, then q/orders (the
            // subscription id the client gives this queue), a semicolon and the message id.
            assertTrue(peer.received.stream().anyMatch(f -> f.getKind() == StompFrame.Kind.ACK
                    && f.getHeader("receipt") != null && f.getHeader("receipt").startsWith("ACK:q/orders;")));
            connection.close();
            // Checked right after close with no pause, so close has sent DISCONNECT by the time it
            // returns.
            assertTrue(peer.received.stream().anyMatch(f -> f.getKind() == StompFrame.Kind.DISCONNECT));
        }
    }

    @Test
    void transactedSessionSendsOnlyOnCommit() throws Exception {
        try (WsStompPeer peer = new WsStompPeer(null, null)) {
            Context ctx = context(peer.url());
            Connection connection = ((ConnectionFactory) ctx.lookup("ConnectionFactory")).createConnection();
            Session plain = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
            Queue queue = (Queue) ctx.lookup("/queue/tx");
            MessageConsumer consumer = plain.createConsumer(queue);
            connection.start();
            Session transacted = connection.createSession(true, Session.SESSION_TRANSACTED);
            MessageProducer producer = transacted.createProducer(queue);

            // Rollback discards this send, so it must never be delivered.
            producer.send(transacted.createTextMessage("dropped"));
            transacted.rollback();
            producer.send(transacted.createTextMessage("kept"));
            // Nothing arrives before commit: receive(300) returns null once its 300 ms timeout
            // passes.
            assertNull(consumer.receive(300));
            transacted.commit();
            assertEquals("kept", ((TextMessage) consumer.receive(5000)).getText());
            // After commit exactly one message came; the rolled-back one stays gone.
            assertNull(consumer.receive(300));
            connection.close();
        }
    }

    @Test
    void closingAConsumerEndsAReceiveBlockedOnIt() throws Exception {
        try (WsStompPeer peer = new WsStompPeer(null, null)) {
            Context ctx = context(peer.url());
            Connection connection = ((ConnectionFactory) ctx.lookup("ConnectionFactory")).createConnection();
            Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
            MessageConsumer consumer = session.createConsumer((Queue) ctx.lookup("/queue/idle"));
            connection.start();
            // receive() with no timeout blocks on a pool thread; the 200 ms sleep gives it time to
            // start waiting.
            CompletableFuture<Message> blocked = CompletableFuture.supplyAsync(() -> {
                try {
                    return consumer.receive();
                } catch (JMSException e) {
                    throw new RuntimeException(e);
                }
            });
            Thread.sleep(200);
            consumer.close();
            // Closing the consumer from the test thread must wake the blocked receive with null;
            // the five-second bound turns a hang into a failure.
            assertNull(blocked.get(5, TimeUnit.SECONDS));
            connection.close();
        }
    }

    @Test
    void wrongUrlFailsTheConnect() throws Exception {
        int port;
        // Binding port 0 picks a free port, and closing the socket leaves nothing listening there,
        // so the connect is refused.
        try (java.net.ServerSocket s = new java.net.ServerSocket(0)) {
            port = s.getLocalPort();
        }
        ConnectionFactory factory = (ConnectionFactory) context("ws://localhost:" + port + "/jms").lookup("ConnectionFactory");
        JMSException e = assertThrows(JMSException.class, factory::createConnection);
        // The subclass ConnectionFailedException is required, with the exception text as the
        // failure message.
        assertTrue(e instanceof ConnectionFailedException, e.toString());
    }

    @Test
    void protectedAcceptLogsInWithTheBasicChallengeHandler() throws Exception {
        // This peer accepts only the user joe with the password welcome.
        try (WsStompPeer peer = new WsStompPeer("joe", "welcome")) {
            // The handler gets its credentials from the LoginHandler and is installed as the
            // ChallengeHandlers default before the connection is made.
            BasicChallengeHandler basic = ChallengeHandlers.load(BasicChallengeHandler.class);
            basic.setLoginHandler(new LoginHandler() {
                @Override
                public PasswordAuthentication getCredentials() {
                    return new PasswordAuthentication("joe", "welcome".toCharArray());
                }
            });
            ChallengeHandlers.setDefault(basic);
            Connection connection = ((ConnectionFactory) context(peer.url()).lookup("ConnectionFactory")).createConnection();
            // Reaching close without an exception shows the login passed; the recorded CONNECT
            // confirms the STOMP session began.
            connection.close();
            assertTrue(peer.received.stream().anyMatch(f -> f.getKind() == StompFrame.Kind.CONNECT));
        }
    }
}
