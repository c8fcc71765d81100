/*
 * Stand-in for the IBM MQ JMS driver (com.welnetia.jms.driver.mq), which is in no part: its connection
 * factory. No IBM MQ queue manager can run here, so it hands on to the JMS broker the jms service uses
 * (ActiveMQ 5): either the connection factory found in JNDI under the configured name, or an ActiveMQ
 * connection to tcp://<host>:<port> standing for the queue manager. Its connections and sessions are the
 * broker's, except that a consumer of a queue is a QueueConsumer on the driver's reader threads.
 */
package com.welnetia.jms.driver.mq;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.function.Supplier;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.JMSException;
import javax.jms.MessageConsumer;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueSession;
import javax.jms.Session;
import javax.jms.TopicConnection;
import javax.jms.TopicSession;
import javax.naming.Context;
import javax.naming.NamingException;
import javax.net.ssl.SSLSocketFactory;

import org.apache.activemq.ActiveMQConnectionFactory;

public class KMQConnectionFactory implements ConnectionFactory {

    private final ConnectionFactory broker;
    private final MQDriverConfiguration configuration;
    private final ScheduledExecutorService readers;

    public KMQConnectionFactory(String queueManager, String channel, String host, int port, String cipherSuite,
            SSLSocketFactory sslSocketFactory, MQDriverConfiguration configuration) {
        if (sslSocketFactory != null) {
            throw new UnsupportedOperationException("TLS to the queue manager is not offered by this stand-in");
        }
        this.broker = new ActiveMQConnectionFactory("tcp://" + host + ":" + port);
        this.configuration = configuration;
        this.readers = createReaders(configuration);
    }

    public KMQConnectionFactory(Context context, String connectionFactoryName,
            Supplier<SSLSocketFactory> sslSocketFactory, MQDriverConfiguration configuration) throws NamingException {
        // the broker's own factory is handed on as it is configured, so it never asks for the TLS socket factory
        this.broker = (ConnectionFactory) context.lookup(connectionFactoryName);
        this.configuration = configuration;
        this.readers = createReaders(configuration);
    }

    private static ScheduledExecutorService createReaders(MQDriverConfiguration configuration) {
        return Executors.newScheduledThreadPool(configuration.queueSessionWorkerCount, r -> {
            Thread thread = new Thread(r, "mq-queue-reader");
            thread.setDaemon(true);
            return thread;
        });
    }

    @Override
    public Connection createConnection() throws JMSException {
        return (Connection) wrap(broker.createConnection(), Connection.class, QueueConnection.class, TopicConnection.class);
    }

    @Override
    public Connection createConnection(String userName, String password) throws JMSException {
        return (Connection) wrap(broker.createConnection(userName, password), Connection.class, QueueConnection.class,
                TopicConnection.class);
    }

    private Object wrap(Object target, Class<?>... types) {
        return Proxy.newProxyInstance(getClass().getClassLoader(), types, (proxy, method, args) -> {
            Object result;
            try {
                result = method.invoke(target, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            if (result instanceof Session) {
                return wrap(result, Session.class, QueueSession.class, TopicSession.class);
            }
            if (method.getReturnType() == MessageConsumer.class && args[0] instanceof Queue) {
                String queueName = ((Queue) args[0]).getQueueName();
                return new QueueConsumer((MessageConsumer) result, readers, configuration.readIntervalMillis(queueName),
                        configuration.maximumPendingAcknowledgements(queueName));
            }
            return result;
        });
    }
}
