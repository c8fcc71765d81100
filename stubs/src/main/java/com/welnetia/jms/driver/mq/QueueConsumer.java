/*
 * Stand-in for the IBM MQ JMS driver (com.welnetia.jms.driver.mq), which is in no part: a consumer of a queue
 * of the JMS broker the stand-in hands on to (ActiveMQ). It reads the queue on the driver's reader threads
 * every read interval, hands each message to its listener, and keeps at most the queue's window of
 * delivered messages unacknowledged; an acknowledgement, by message or by message id, frees a place.
 */
package com.welnetia.jms.driver.mq;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageConsumer;
import javax.jms.MessageListener;

public class QueueConsumer implements MessageConsumer {

    public interface Completed {
        void completed();
    }

    private final MessageConsumer consumer;
    private final ScheduledExecutorService readers;
    private final long readIntervalMillis;
    private final Semaphore window;
    private final Map<String, Message> pending = new ConcurrentHashMap<>();
    private volatile MessageListener listener;
    private ScheduledFuture<?> reading;

    QueueConsumer(MessageConsumer consumer, ScheduledExecutorService readers, long readIntervalMillis,
            int maximumPendingAcknowledgements) {
        this.consumer = consumer;
        this.readers = readers;
        this.readIntervalMillis = readIntervalMillis;
        this.window = new Semaphore(maximumPendingAcknowledgements);
    }

    public synchronized void setMessageListener(MessageListener listener, Completed completed) {
        this.listener = listener;
        if (reading == null && listener != null) {
            reading = readers.scheduleWithFixedDelay(this::read, 0, readIntervalMillis, TimeUnit.MILLISECONDS);
        }
        completed.completed();
    }

    public void acknowledge(Message message, Completed completed) throws JMSException {
        acknowledge(message.getJMSMessageID(), completed);
    }

    public void acknowledge(ByteBuffer messageId, Completed completed) throws JMSException {
        acknowledge(StandardCharsets.UTF_8.decode(messageId.duplicate()).toString(), completed);
    }

    private void acknowledge(String messageId, Completed completed) throws JMSException {
        Message message = pending.remove(messageId);
        if (message == null) {
            throw new JMSException("No delivered message pending acknowledgement with id " + messageId);
        }
        message.acknowledge();
        window.release();
        completed.completed();
    }

    public synchronized void close(Completed completed) throws JMSException {
        if (reading != null) {
            reading.cancel(false);
        }
        consumer.close();
        completed.completed();
    }

    private void read() {
        while (listener != null && window.tryAcquire()) {
            Message message;
            try {
                message = consumer.receiveNoWait();
                if (message != null) {
                    pending.put(message.getJMSMessageID(), message);
                }
            } catch (JMSException e) {
                message = null;
            }
            if (message == null) {
                window.release();
                return;
            }
            listener.onMessage(message);
        }
    }

    @Override
    public void setMessageListener(MessageListener listener) {
        setMessageListener(listener, () -> { });
    }

    @Override
    public MessageListener getMessageListener() {
        return listener;
    }

    @Override
    public void close() throws JMSException {
        close(() -> { });
    }

    @Override
    public String getMessageSelector() throws JMSException {
        return consumer.getMessageSelector();
    }

    @Override
    public Message receive() throws JMSException {
        return consumer.receive();
    }

    @Override
    public Message receive(long timeout) throws JMSException {
        return consumer.receive(timeout);
    }

    @Override
    public Message receiveNoWait() throws JMSException {
        return consumer.receiveNoWait();
    }
}
