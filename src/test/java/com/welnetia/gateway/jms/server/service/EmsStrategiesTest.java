/*
 * Starts the gateway from conf/jms-ems.properties with its ports and broker URL rewritten, and
 * drives it over STOMP. That test checks that a message delivered but never acknowledged goes
 * once, marked redelivered, to the next subscriber. Two further tests call EmsConsumerStrategy and
 * EmsNackStrategy directly against an in-memory ActiveMQ broker, with no gateway running. Any
 * launcher a test starts is stopped after it.
 */
package com.welnetia.gateway.jms.server.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static com.welnetia.gateway.jms.server.service.props.ServiceRun.freePort;

import java.io.ByteArrayOutputStream;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.io.PrintStream;
import java.nio.file.Paths;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.jms.Connection;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageConsumer;
import javax.jms.Queue;
import javax.jms.Session;
import javax.jms.TextMessage;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.command.ActiveMQTextMessage;
import org.apache.activemq.command.ActiveMQTopic;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.welnetia.gateway.server.Launcher;

import com.welnetia.gateway.ems.server.service.jms.handler.strategies.EmsConsumerStrategy;
import com.welnetia.gateway.ems.server.service.jms.handler.strategies.EmsNackStrategy;
import com.welnetia.gateway.jms.server.service.JmsProxyServiceTest.Stomp;


/** The jms service of conf/jms-ems.properties, with the EMS strategies on the stand-in Tibjms. */
class EmsStrategiesTest {

    /**
     * Set only by the test that launches the gateway; otherwise it stays null and stop() skips it.
     */
    private Launcher jms;

    @AfterEach
    void stop() {
        if (jms != null) {
            jms.stop();
        }
    }

    private static Path config(int tcp, String from, String to) throws IOException {
        String text = Files.readString(Paths.get("conf", "jms-ems.properties"))
                .replace("61616", String.valueOf(tcp)).replace("8006", String.valueOf(freePort()))
                .replace("vm://ems", "vm://emstest" + tcp).replace(from, to);
        Path path = Files.createTempFile("gateway", ".properties");
        Files.writeString(path, text);
        return path;
    }

    private static String header(String frame, String name) {
        // The pattern needs a newline before the name, so the command line is never read as a
        // header. Returns the first match's value, or null when the header is absent.
        Matcher matcher = Pattern.compile("\n" + name + ":([^\n]*)").matcher(frame);
        return matcher.find() ? matcher.group(1) : null;
    }

    @Test
    void messageLeftUnacknowledgedIsRedelivered() throws Exception {
        int port = freePort();
        jms = Launcher.start(config(port, "", ""));
        try (Stomp first = new Stomp(port); Stomp second = new Stomp(port)) {
            assertTrue(first.connect().startsWith("CONNECTED"));
            assertTrue(second.connect().startsWith("CONNECTED"));
            // With client-individual ack, the message stays unacknowledged until this client acks
            // it, and it never does.
            first.send("SUBSCRIBE\ndestination:/queue/work\nid:q/work\nack:client-individual\nreceipt:s1\n\n");
            assertTrue(first.receive().startsWith("RECEIPT"));
            first.send("SEND\ndestination:/queue/work\nreceipt:m1\n\njob");
            // The RECEIPT for the send and the MESSAGE may come in either order, so both frames
            // are read and checked together.
            String frames = first.receive() + "|" + first.receive();
            assertTrue(frames.contains("RECEIPT") && frames.matches("(?s).*MESSAGE[^|]*job.*"), frames);
            // Unsubscribing without an ACK leaves the message unacknowledged for the next
            // consumer.
            first.send("UNSUBSCRIBE\nid:q/work\nreceipt:u1\n\n");
            assertTrue(first.receive().startsWith("RECEIPT"));

            second.send("SUBSCRIBE\ndestination:/queue/work\nid:q/work\nack:client-individual\nreceipt:s2\n\n");
            assertTrue(second.receive().startsWith("RECEIPT"));
            String redelivered = second.receive();
            assertTrue(redelivered.startsWith("MESSAGE") && redelivered.endsWith("job"), redelivered);
            // The second delivery must carry redelivered:true.
            assertEquals("true", header(redelivered, "redelivered"), redelivered);
            // once only: the next frame is the next message
            first.send("SEND\ndestination:/queue/work\nreceipt:m2\n\nnext");
            assertTrue(first.receive().startsWith("RECEIPT"));
            String next = second.receive();
            assertTrue(next.startsWith("MESSAGE") && next.endsWith("next"), next);
        }
    }

    /** Suspend closes the consumer and hands back a new one without a listener; resume gives it the listener. */
    @Test
    void consumerStrategySuspendsOnANewConsumerAndResumesWithTheListener() throws Exception {
        // A non-persistent in-memory broker without JMX, separate from any gateway broker.
        Connection connection = new ActiveMQConnectionFactory("vm://emsunit?broker.persistent=false&broker.useJmx=false").createConnection();
        try {
            connection.start();
            Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
            Queue queue = session.createQueue("suspended");
            MessageConsumer consumer = session.createConsumer(queue);
            AtomicBoolean suspended = new AtomicBoolean();
            EmsConsumerStrategy strategy = new EmsConsumerStrategy();
            // suspend gets a factory for the replacement consumer and a callback. The test checks
            // that the callback ran, that the old consumer is closed (receiveNoWait throws) and
            // that the new one has no listener.
            MessageConsumer next = strategy.suspend(consumer, connection, null, () -> session.createConsumer(queue), () -> suspended.set(true));
            assertTrue(suspended.get());
            assertThrows(javax.jms.IllegalStateException.class, () -> consumer.receiveNoWait());
            assertNull(next.getMessageListener());
            BlockingQueue<Message> received = new LinkedBlockingQueue<>();
            // resume installs received::add as the listener, so the message sent next lands in the
            // queue; the 10-second poll bounds the wait.
            strategy.resume(next, connection, received::add);
            session.createProducer(queue).send(session.createTextMessage("resumed"));
            assertEquals("resumed", ((TextMessage) received.poll(10, TimeUnit.SECONDS)).getText());
        } finally {
            connection.close();
        }
    }

    /** A failed recovery is thrown for a message that never expires, and only logged for one that will. */
    @Test
    void nackStrategyWarnsWhenRecoveryFailsOnALiveMessage() throws Exception {
        // A new message has expiration 0, which in JMS means it never expires, so nack must throw.
        ActiveMQTextMessage message = new ActiveMQTextMessage();
        message.setJMSDestination(new ActiveMQTopic("news"));
        EmsNackStrategy strategy = new EmsNackStrategy();
        assertThrows(JMSException.class, () -> strategy.nack(message));

        // An expiration one minute ahead makes the message live but expiring, so nack must log a
        // warning instead of throwing.
        message.setJMSExpiration(System.currentTimeMillis() + 60000);
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // System.err is captured to read the warning and restored in finally, so later tests keep
        // the real stream.
        System.setErr(new PrintStream(log, true));
        try {
            strategy.nack(message);
        } finally {
            System.setErr(err);
        }
        assertTrue(log.toString().contains("WARN gateway.startup - Ignoring exception"), log.toString());
    }
}
