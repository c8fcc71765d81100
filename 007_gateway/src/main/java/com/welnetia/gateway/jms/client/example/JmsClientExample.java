/*
 * Runs once from top to bottom: builds a JNDI context from the URL, looks up the factory and both
 * destinations, and creates the consumers before starting the connection. It then sends each
 * message and waits for it on the matching consumer before moving on. It ends by removing the
 * durable subscription and closing the connection.
 */
package com.welnetia.gateway.jms.client.example;

import com.welnetia.gateway.jms.client.stomp.StompInitialContextFactory;

import java.util.Hashtable;

import javax.jms.BytesMessage;
import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.MapMessage;
import javax.jms.MessageConsumer;
import javax.jms.MessageProducer;
import javax.jms.Queue;
import javax.jms.Session;
import javax.jms.TextMessage;
import javax.jms.Topic;
import javax.naming.Context;
import javax.naming.InitialContext;

/**
 * The README's example: looks up the ConnectionFactory through StompInitialContextFactory, then
 * sends and receives text, bytes and map messages on a topic and a queue, with a durable
 * subscriber and a transacted session. Argument: the gateway URL (default ws://localhost:8001/jms).
 */
public class JmsClientExample {

    public static void main(String[] args) throws Exception {
        Hashtable<String, String> env = new Hashtable<String, String>();
        env.put(Context.INITIAL_CONTEXT_FACTORY, StompInitialContextFactory.class.getName());
        env.put(Context.PROVIDER_URL, args.length > 0 ? args[0] : "ws://localhost:8001/jms");
        Context ctx = new InitialContext(env);
        ConnectionFactory factory = (ConnectionFactory) ctx.lookup("ConnectionFactory");
        Topic topic = (Topic) ctx.lookup("/topic/example");
        Queue queue = (Queue) ctx.lookup("/queue/example");

        Connection connection = factory.createConnection();
        connection.setExceptionListener(e -> System.out.println("exception listener: " + e));
        Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
        MessageConsumer topicConsumer = session.createConsumer(topic);
        // This subscription name must match the one passed to unsubscribe at the end.
        MessageConsumer durable = session.createDurableSubscriber(topic, "example-durable");
        MessageConsumer queueConsumer = session.createConsumer(queue);
        // Messages are delivered to the consumers only after the connection has started.
        connection.start();

        TextMessage text = session.createTextMessage("hello topic");
        text.setStringProperty("origin", "example");
        session.createProducer(topic).send(text);
        // receive waits up to 5000 ms and returns null on timeout, in which case the next line
        // throws NullPointerException.
        TextMessage got = (TextMessage) topicConsumer.receive(5000);
        System.out.println("topic: " + got.getText() + " origin=" + got.getStringProperty("origin"));
        // The durable subscriber on the same topic gets its own copy of the message just sent.
        System.out.println("durable: " + ((TextMessage) durable.receive(5000)).getText());

        MessageProducer toQueue = session.createProducer(queue);
        BytesMessage bytes = session.createBytesMessage();
        bytes.writeBytes(new byte[] { 1, 2, 3 });
        toQueue.send(bytes);
        // Prints 3, the number of bytes written.
        System.out.println("queue bytes: " + ((BytesMessage) queueConsumer.receive(5000)).getBodyLength() + " bytes");
        MapMessage map = session.createMapMessage();
        map.setString("item", "widget");
        map.setInt("qty", 7);
        toQueue.send(map);
        MapMessage gotMap = (MapMessage) queueConsumer.receive(5000);
        System.out.println("queue map: item=" + gotMap.getString("item") + " qty=" + gotMap.getInt("qty"));

        Session transacted = connection.createSession(true, Session.SESSION_TRANSACTED);
        MessageProducer txProducer = transacted.createProducer(queue);
        txProducer.send(transacted.createTextMessage("rolled back"));
        // The rollback discards the uncommitted send, so only the message sent after it reaches
        // the queue on commit.
        transacted.rollback();
        txProducer.send(transacted.createTextMessage("committed"));
        transacted.commit();
        System.out.println("queue after commit: " + ((TextMessage) queueConsumer.receive(5000)).getText());

        // The durable consumer is closed first because JMS does not allow unsubscribing while a
        // consumer of that subscription is active.
        durable.close();
        session.unsubscribe("example-durable");
        connection.close();
        System.out.println("closed");
    }
}
