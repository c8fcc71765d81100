/*
 * Builds fixed-size bytes messages whose bodies are slices of one 10 MiB buffer of random letters
 * and digits, filled once in the constructor. A table of 180000 random start offsets, also drawn
 * in the constructor, picks the slice for each message id, so creating a message needs no random
 * numbers. The message id also becomes the JMS message ID, and the timestamp is the time of
 * creation.
 */
package com.welnetia.gateway.jms.client.stomp;

import com.welnetia.gateway.client.html5.ByteBuffer;

import java.security.SecureRandom;

import javax.jms.Destination;
import javax.jms.JMSException;

class DriverMessageFactoryImpl implements DriverMessageFactory {
    private static final int RANDOM_BODY_LENGTH = 10 * 1024 * 1024;

    private static final byte[] RANDOM_BODY_CONTENT =
    {
        (byte) 'a', (byte) 'b', (byte) 'c', (byte) 'd', (byte) 'e', (byte) 'f', (byte) 'g',
        (byte) 'h', (byte) 'i', (byte) 'j', (byte) 'k', (byte) 'l', (byte) 'm', (byte) 'n',
        (byte) 'o', (byte) 'p', (byte) 'q', (byte) 'r', (byte) 's', (byte) 't', (byte) 'u',
        (byte) 'v', (byte) 'w', (byte) 'x', (byte) 'y', (byte) 'z', (byte) 'A', (byte) 'B',
        (byte) 'C', (byte) 'D', (byte) 'E', (byte) 'F', (byte) 'G', (byte) 'H', (byte) 'I',
        (byte) 'J', (byte) 'K', (byte) 'L', (byte) 'M', (byte) 'N', (byte) 'O', (byte) 'P',
        (byte) 'Q', (byte) 'R', (byte) 'S', (byte) 'T', (byte) 'U', (byte) 'V', (byte) 'W',
        (byte) 'X', (byte) 'Y', (byte) 'Z', (byte) '0', (byte) '1', (byte) '2', (byte) '3',
        (byte) '4', (byte) '5', (byte) '6', (byte) '7', (byte) '8', (byte) '9'
    };

    /**
     * Size of the offsets table. Message ids cycle through it, so id 180005 reuses the slice of id
     * 5.
     */
    private static final int MAX_MESSAGE_COUNT = 180000;

    private final int messageSize;
    private final SecureRandom random;
    private byte[] randomBody;
    private int[] randomBodyOffsets;

    public DriverMessageFactoryImpl(int messageSize) {
        this.messageSize = messageSize;
        this.random = new SecureRandom();

        // Offsets are drawn below this bound, so offset plus messageSize never passes the end of
        // the buffer. For example, messageSize 1024 allows offsets 0 to 10484736. messageSize must
        // not exceed the buffer length, or the bound is not positive and nextInt throws.
        int randomBodyOffsetLimit = RANDOM_BODY_LENGTH - messageSize + 1;
        int randomBodyContentLength = RANDOM_BODY_CONTENT.length;
        byte[] randomBody;
        randomBody = new byte[RANDOM_BODY_LENGTH];
        for (int i = 0; i < RANDOM_BODY_LENGTH; i++) {
            // Each byte is one of the 62 content characters, picked by a random int modulo 62.
            int randomInt = Math.abs(random.nextInt());
            randomBody[i] = RANDOM_BODY_CONTENT[randomInt % randomBodyContentLength];
        }
        this.randomBody = randomBody;

        int[] randomBodyOffsets;
        randomBodyOffsets = new int[MAX_MESSAGE_COUNT];
        for (int i = 0; i < MAX_MESSAGE_COUNT; i++) {
            randomBodyOffsets[i] = random.nextInt(randomBodyOffsetLimit);
        }
        this.randomBodyOffsets = randomBodyOffsets;
    }

    @Override
    public GenericBytesMessage createMessage(Destination destination, long messageId,
            DriverDestinationGroupIdSequence sequence) throws JMSException {
        int randomBodyOffsetIndex = (int) (messageId % MAX_MESSAGE_COUNT);
        // The shared buffer, the table offset for this id and messageSize are passed to wrap.
        ByteBuffer body = ByteBuffer.wrap(randomBody, randomBodyOffsets[randomBodyOffsetIndex], messageSize);
        GenericBytesMessage bytesMsg = new GenericBytesMessageImpl(body, null);
        bytesMsg.setJMSTimestamp(System.currentTimeMillis());
        bytesMsg.setJMSDestination(destination);
        bytesMsg.setJMSMessageID(Long.toString(messageId));
        return bytesMsg;
    }
}
