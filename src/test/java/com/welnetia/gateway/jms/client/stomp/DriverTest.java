/*
 * Runs the in-JVM driver provider through standard JNDI and JMS calls. The driver settings go into
 * the InitialContext environment, and a topic consumer registers a listener. After start, the test
 * waits for three deliveries and checks the first one's body length and destination.
 */
package com.welnetia.gateway.jms.client.stomp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Hashtable;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.jms.BytesMessage;
import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.Message;
import javax.jms.MessageConsumer;
import javax.jms.Session;
import javax.jms.Topic;
import javax.naming.Context;
import javax.naming.InitialContext;

import org.junit.jupiter.api.Test;

/**
 * The in-JVM driver provider: a consumer's listener gets the generated messages.
 */
class DriverTest {

    @Test
    void consumerReceivesGeneratedMessages() throws Exception {
        Hashtable<String, String> env = new Hashtable<String, String>();
        env.put(Context.INITIAL_CONTEXT_FACTORY, DriverInitialContextFactory.class.getName());
        // message.size sets the body length checked below; the other values are handed to the
        // driver as strings.
        env.put("message.size", "32");
        env.put("message.count", "1");
        env.put("message.interval", "10");
        env.put("automation.delay", "50");
        Context ctx = new InitialContext(env);
        Connection connection = ((ConnectionFactory) ctx.lookup("ConnectionFactory")).createConnection();
        Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
        MessageConsumer consumer = session.createConsumer((Topic) ctx.lookup("/topic/load"));
        // A thread-safe list and a latch are used because the listener runs on a delivery thread,
        // not on the test thread.
        List<Message> received = new CopyOnWriteArrayList<Message>();
        CountDownLatch three = new CountDownLatch(3);
        consumer.setMessageListener(message -> {
            received.add(message);
            three.countDown();
        });
        // Delivery only begins once the connection is started, as in JMS generally.
        connection.start();
        // Fails after five seconds if fewer than three messages arrive, instead of hanging.
        assertTrue(three.await(5, TimeUnit.SECONDS));
        BytesMessage first = (BytesMessage) received.get(0);
        assertEquals(32, first.getBodyLength());
        assertEquals("/topic/load", ((GenericDestination) first.getJMSDestination()).getName());
        connection.close();
    }
}
