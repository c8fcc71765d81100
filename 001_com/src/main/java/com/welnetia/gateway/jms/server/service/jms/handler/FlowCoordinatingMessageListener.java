/*
 * Delivers each message on a destination once while two consumers run at the same time: a
 * synchronous consumer polled through the receive strategy, and an asynchronous consumer that
 * calls this listener. The ID map is shared by both threads: whichever side claims a message ID
 * first delivers that message, and the other side skips it. The caller must construct the
 * listener, then call prepareAsynchronousMessageDelivery, then startAsynchronousMessageDelivery.
 * Once the synchronous consumer is closed, the next asynchronously delivered message switches the
 * listener to plain pass-through.
 */
package com.welnetia.gateway.jms.server.service.jms.handler;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageConsumer;
import javax.jms.MessageListener;

class FlowCoordinatingMessageListener implements MessageListener
{
    private final MessageListener wrapped;
    private final MessageConsumer synchronousConsumer;
    private final LastValuesLoader.ReceiveStrategy receiveStrategy;
    /**
     * Its count is zero, so a map entry holding this latch marks a delivery that has already
     * finished, and await on it returns at once.
     */
    private static final CountDownLatch DONE_LATCH = new CountDownLatch(0);
    /**
     * Maps message ID to a latch that is counted down when the synchronous delivery of that
     * message completes.
     */
    private final ConcurrentMap<String, CountDownLatch> alreadyDeliveredMessageIDs;
    private final MessageListener SYNCHRONOUS_LISTENER = new MessageListener()
    {
        @Override
        public void onMessage(Message msg)
        {
            try
            {
                // A plain put is enough in this mode because no other consumer is delivering yet.
                alreadyDeliveredMessageIDs.put(msg.getJMSMessageID(), DONE_LATCH);
                wrapped.onMessage(msg);
            }
            catch (JMSException e)
            {
                e.printStackTrace();
            }

        }
    };
    private final AsynchronousMessageListener ASYNCHRONOUS_LISTENER = new AsynchronousMessageListener();

    private class AsynchronousMessageListener implements MessageListener
    {
        private volatile boolean synchronousConsumerClosed = false;

        @Override
        public void onMessage(Message msg)
        {
            try
            {
                String receivedID = msg.getJMSMessageID();

                // The atomic claim means only one of the two threads can deliver a given ID.
                CountDownLatch delivered = alreadyDeliveredMessageIDs.putIfAbsent(receivedID, DONE_LATCH);
                if (delivered != null) // Message already delivered
                {
                    try
                    {
                        // blocks the consumer thread until the message is delivered or 5 seconds pass
                        delivered.await(5, TimeUnit.SECONDS);
                    }
                    catch (InterruptedException e)
                    {
                        // interrupted, move on to the next message
                    }
                    return;
                }

                // Only messages the synchronous side has not claimed get here.
                wrapped.onMessage(msg); // Deliver message to client

                if (synchronousConsumerClosed)
                {
                    alreadyDeliveredMessageIDs.clear(); // No more synchronous message so start without synchronization
                    listener = PASS_THROUGH_LISTENER;
                }
            }
            catch (JMSException e)
            {
                e.printStackTrace();
            }
        }

        public void start() throws JMSException
        {
            // Polls until the strategy returns null or an ID repeats, and the synchronous consumer
            // is closed either way.
            while (receiveOnSynchronousConsumer())
            {
                Thread.yield();
            }
        }

        private void closeSynchronousConsumer() throws JMSException
        {
            synchronousConsumerClosed = true;
            synchronousConsumer.close();
        }

        private boolean receiveOnSynchronousConsumer() throws JMSException
        {
            Message msg = receiveStrategy.receive(synchronousConsumer);

            if (msg == null)
            {
                closeSynchronousConsumer();
                return false;
            }

            String receivedID = msg.getJMSMessageID();
            // Registered before delivery, so an asynchronous copy arriving meanwhile waits on it
            // rather than overtaking this message.
            CountDownLatch delivered = new CountDownLatch(1);

            // If the asynchronous side already claimed this ID, it has delivered it, so this copy
            // is dropped.
            if (alreadyDeliveredMessageIDs.putIfAbsent(receivedID, delivered) != null)
            {
                // A previously delivered message
                // means that the current message is an asynchronous one too.
                closeSynchronousConsumer();
                return false;
            }
            try
            {
                wrapped.onMessage(msg);
            }
            finally
            {
                // Counted down in finally, so a waiting asynchronous thread is released even if
                // the wrapped listener throws.
                delivered.countDown();
            }
            return true;
        }
    };

    private MessageListener PASS_THROUGH_LISTENER = new MessageListener()
    {
        @Override
        public void onMessage(Message msg)
        {
            wrapped.onMessage(msg);
        }
    };
    /**
     * Volatile because the constructor, prepareAsynchronousMessageDelivery and the asynchronous
     * thread replace it while other threads read it.
     */
    private volatile MessageListener listener;

    FlowCoordinatingMessageListener(MessageListener wrapped,
                                    MessageConsumer synchronousConsumer,
                                    LastValuesLoader.ReceiveStrategy receiveStrategy)
    {
        this.listener = SYNCHRONOUS_LISTENER;
        this.wrapped = wrapped;
        this.synchronousConsumer = synchronousConsumer;
        this.receiveStrategy = receiveStrategy;
        alreadyDeliveredMessageIDs = new ConcurrentHashMap<>();
    }

    /**
     * The switch happens before registration, so the first asynchronous callback already goes
     * through the ID check.
     */
    void prepareAsynchronousMessageDelivery( MessageConsumer asynchronousConsumer) throws JMSException
    {
        listener = ASYNCHRONOUS_LISTENER;
        asynchronousConsumer.setMessageListener(this);
    }

    void startAsynchronousMessageDelivery() throws JMSException
    {
        ASYNCHRONOUS_LISTENER.start();
    }

    @Override
    public void onMessage(Message msg)
    {
        // Every callback is routed through whichever mode is current.
        listener.onMessage(msg);
    }
}
