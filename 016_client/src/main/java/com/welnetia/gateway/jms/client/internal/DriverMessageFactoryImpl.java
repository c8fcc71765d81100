/*
 * Produces byte messages of a fixed size whose bodies are slices of one pre-filled buffer of
 * random letters and digits. The constructor fills the buffer and a table of random slice offsets
 * once. createMessage then picks an offset from the message id, so no random numbers are drawn per
 * message. The group id sequence is not used.
 */
package com.welnetia.gateway.jms.client.internal;

import com.welnetia.gateway.client.common.util.WrappedByteBuffer;

import java.security.SecureRandom;

import javax.jms.Destination;
import javax.jms.JMSException;

class DriverMessageFactoryImpl implements DriverMessageFactory {

    /**
     * 10 MiB; messageSize must not exceed it.
     */
    private static final int RANDOM_BODY_LENGTH = 10 * 1024 * 1024;
    private static final byte[] RANDOM_BODY_CONTENT = {
            'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j', 'k', 'l', 'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 'u', 'v', 'w', 'x', 'y', 'z',
            'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z',
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9'
    };
    /**
     * Size of the offset table; message ids that differ by a multiple of it reuse the same slice.
     */
    private static final int MAX_MESSAGE_COUNT = 180 * 1000;

    private final int messageSize;
    private final SecureRandom random;
    private byte[] randomBody;
    private int[] randomBodyOffsets;

    public DriverMessageFactoryImpl(int messageSize) {
        this.messageSize = messageSize;
        this.random = new SecureRandom();

        // random body must be larger than the message size
        int randomBodyOffsetLimit = RANDOM_BODY_LENGTH - messageSize + 1;
        int randomBodyContentLength = RANDOM_BODY_CONTENT.length;

        byte[] randomBody = new byte[RANDOM_BODY_LENGTH];
        for (int i = 0; i < RANDOM_BODY_LENGTH; i++) {
            // The remainder lies between -61 and 61, so Math.abs gives a valid index into the 62
            // characters.
            int randomInt = Math.abs(this.random.nextInt() % randomBodyContentLength);
            randomBody[i] = RANDOM_BODY_CONTENT[randomInt % randomBodyContentLength];
        }
        this.randomBody = randomBody;

        int[] randomBodyOffsets = new int[MAX_MESSAGE_COUNT];
        for (int i = 0; i < MAX_MESSAGE_COUNT; i++) {
            randomBodyOffsets[i] = this.random.nextInt(randomBodyOffsetLimit);
        }
        this.randomBodyOffsets = randomBodyOffsets;
    }

    @Override
    public GenericBytesMessage createMessage(Destination destination, long messageId, DriverDestinationGroupIdSequence sequence)
            throws JMSException {

        // Example: message id 180001 maps to index 1, the same offset as id 1; for the positive
        // ids the Driver issues the remainder always fits an int.
        int randomBodyOffsetIndex = (int) (messageId % MAX_MESSAGE_COUNT);
        WrappedByteBuffer body = WrappedByteBuffer.wrap(randomBody, randomBodyOffsets[randomBodyOffsetIndex], messageSize);

        GenericBytesMessage bytesMsg = new GenericBytesMessageImpl(body, null);
        bytesMsg.setJMSTimestamp(System.currentTimeMillis());
        bytesMsg.setJMSDestination(destination);
        // The JMS message id is the decimal text of messageId.
        bytesMsg.setJMSMessageID(Long.toString(messageId));

        return bytesMsg;
    }
}
