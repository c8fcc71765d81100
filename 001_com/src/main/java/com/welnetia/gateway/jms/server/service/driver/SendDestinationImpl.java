package com.welnetia.gateway.jms.server.service.driver;

import com.welnetia.gateway.jms.server.message.JmsDataType;
import com.welnetia.gateway.jms.server.message.JmsMessage;
import com.welnetia.gateway.jms.server.message.JmsReceiptMessage;
import com.welnetia.gateway.jms.server.message.JmsSendTextMessage;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.apache.mina.core.session.IoSession;
import org.welnetia.gateway.util.Utils;

public class SendDestinationImpl implements SendDestination {
    /*
     * When maximumPendingSends > 1 do we want the producers to wait for
     * outstanding receipts once the number of un-acknowledged messages is >=
     * maximumPendingSends; but we do not want him to send all messages that are
     * queued up but dispatched in one block when the flow control is opened and
     * a block of receipts is returned.
     */
    private static final String TOPIC = "topic";
    private static final String QUEUE = "queue";
    private final String destinationName;
    /*
     * Re-use the messageBody for the message body in each sent JPH message.
     * Re-use the receiptIdStart buffer for the leading characters of each
     * receipt id.
     */
    private final ByteBuffer receiptIdStart;
    private final String messageBody;
    private JmsMessage.DestinationKind destinationKind;
    private final long interval;
    private final int maximumPendingSends;
    private ScheduledExecutorService sendMessageScheduledExecutor;
    private int receiptCounter = 1;
    private int connectionCount;
    private int clientIndex;

    private volatile IoSession session;

    private int messagesToSend = 0;
    private int unreceiptedSends = 0;

    public SendDestinationImpl(String destinationName,
            String destinationType,
            long interval,
            int maximumPendingSends,
            int destinationSize,
            int connectionCount,
            int clientIndex,
            ScheduledExecutorService sendMessageScheduledExecutor) {

        this.interval = interval;
        this.maximumPendingSends = maximumPendingSends;
        this.destinationName = destinationName;
        this.messageBody = createMessageBody(destinationSize);
        this.receiptIdStart = Utils.asByteBuffer(destinationName + ":");
        this.sendMessageScheduledExecutor = sendMessageScheduledExecutor;

        this.destinationKind = TOPIC.equals(destinationType) ? JmsMessage.DestinationKind.TOPIC
                : QUEUE.equals(destinationType) ? JmsMessage.DestinationKind.QUEUE : null;

        if (destinationKind == null) {
            throw new IllegalArgumentException(String.format("Unsupported destination kind %s. Valid values: 'queue' and 'topic'.", destinationType)); // TODO localize
        }

        this.connectionCount = connectionCount;
        this.clientIndex = clientIndex;

    }

    /**
     * For size under 10 the body is a prefix of "text sent", so 0 gives an empty body and 4 gives
     * "text"; from 10 up it is "text sent " padded with 'a' to exactly size chars, so 12 gives
     * "text sent aa". A negative size throws.
     */
    static String createMessageBody(int size) {
        if (size < 10) {
            return "text sent".substring(0, size);
        } else {
            char[] array = new char[size - 10];
            Arrays.fill(array, 'a');
            return "text sent " + new String(array);
        }
    }

    @Override
    public void createSendJphMessageTask(IoSession session) {

        /*
         * Create a schedule task to sendMessage producer messages. The first
         * message of each client is staggered across the interval.
         */
        long delay = clientIndex * Math.max(1, interval / connectionCount);
        // The session must be set before scheduling, because the task writes to it as soon as the
        // delay expires.
        this.session = session;
        sendMessageScheduledExecutor.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                sendMessage();
            }
        }, delay, interval, TimeUnit.MILLISECONDS);
    }

    @Override
    public synchronized void receiptReceived(JmsReceiptMessage message) {

        // Work on a duplicate so that narrowing the limit for the prefix compare leaves the
        // message's own buffer untouched.
        ByteBuffer receiptId = message.getReceiptId().duplicate();

        // An id no longer than the "name:" prefix cannot carry a counter, so it is ignored rather
        // than compared.
        if (receiptId.remaining() <= receiptIdStart.remaining()) {
            // Receipt id too short to belong to a message sent on this destination.
        } else if (receiptIdStart.equals(receiptId
                .limit(receiptIdStart.remaining()))) {
            unreceiptedSends--;
            // A receipt frees one slot, so queued ticks are sent now instead of waiting for the
            // next scheduled tick.
            sendMessages();
        }
    }

    @Override
    public boolean hasDroppedMessages() {

        // Shutdown the ScheduledExecutorService that schedules the transmission of messages.
        if ( sendMessageScheduledExecutor != null ) {
            sendMessageScheduledExecutor.shutdown();
            sendMessageScheduledExecutor = null;
        }

        // Any send still without a receipt counts as a dropped message.
        if (unreceiptedSends != 0) {
            return true;
        }

        return false;
    }

    public String getDestinationName() {
        return destinationName;
    }

    /**
     * Callers hold the lock on this object; the loop sends queued ticks until the queue is empty
     * or maximumPendingSends receipts are outstanding, so a maximum of 0 sends nothing.
     */
    protected void sendMessages() {

        while (messagesToSend > 0
                && unreceiptedSends < maximumPendingSends) {

            JmsSendTextMessage message = new JmsSendTextMessage();
            message.setDestination(destinationKind, destinationName);
            message.setBody(messageBody);

            // The counter starts at 1 and gives ids like "orders:1", "orders:2", matching the
            // prefix checked in receiptReceived.
            String receipt = String.format("%s:%s", destinationName,
                            receiptCounter++);
                    
            message.setReceipt(Utils.asByteBuffer(receipt));

            if (AbstractDriverClientService.LOGGER.isTraceEnabled()) {
                AbstractDriverClientService.LOGGER.trace(String.format("Sending message for destination: %s",
                        destinationName));
            }
            /*
             * Add the send time stamp as a message property
             */
            long pingSentTime = System.nanoTime();
            ByteBuffer pingSentTimeBB = ByteBuffer.wrap(JmsDataType.LONG.asBytesObject(pingSentTime));
            message.setProperty(AbstractDestinationsBuilder.KZTIME_AS_BB, JmsDataType.LONG, pingSentTimeBB);
            session.write(message);
            messagesToSend--;
            unreceiptedSends++;

            if (AbstractDriverClientService.LOGGER.isDebugEnabled()
                    && unreceiptedSends >= maximumPendingSends) {

                AbstractDriverClientService.LOGGER.debug(String.format(
                        "Sending message for destination: %s blocked because would exceed maximumPendingSends=%d, ",
                        destinationName, maximumPendingSends));
            }
        }
    }

    /**
     * Each scheduled tick adds one message to send; when flow control is closed it stays queued
     * until a receipt arrives.
     */
    synchronized void sendMessage() {
        messagesToSend++;
        sendMessages();
    }

}
