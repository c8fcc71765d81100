/*
 * Decides whether two JMS messages carry the same content, checking cheap header fields first and
 * returning false at the first mismatch. Timestamp, destination, type, reply-to, properties and
 * body are compared in that order. Only text and bytes bodies are supported, and any JMSException
 * is rethrown unchecked.
 */
package com.welnetia.gateway.service.ibmmq.internal;

import java.util.Arrays;
import java.util.Enumeration;
import java.util.Objects;
import java.util.function.BiPredicate;

import javax.jms.BytesMessage;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.TextMessage;

public class MessagesSame implements BiPredicate<Message, Message> {

    // Result returned when the two messages differ
    private static final boolean DIFFERENT = false;

    /**
     * Stateless shared instance that MQService returns as its message comparer.
     */
    public static final BiPredicate<Message, Message> INSTANCE = new MessagesSame();

    @Override
    public boolean test(Message o1, Message o2) {
        try {
            if (o1 == null || o2 == null) {
                return false; // DIFFERENT
            }

            if (o1.getJMSTimestamp() != o2.getJMSTimestamp()) {
                return DIFFERENT;
            }

            if (!o1.getJMSDestination().equals(o2.getJMSDestination())) {
                return DIFFERENT;
            }

            if (!Objects.equals(o1.getJMSType(), o2.getJMSType())) {
                return DIFFERENT;
            }

            if (!Objects.equals(o1.getJMSReplyTo(), o2.getJMSReplyTo())) {
                return DIFFERENT;
            }

            // Values are looked up only by o1's property names, and enum2 just advances in step as
            // a counter; two messages match here when they have the same number of properties and
            // every o1 property has an equal value in o2.
            Enumeration<?> enum1 = o1.getPropertyNames();
            Enumeration<?> enum2 = o2.getPropertyNames();

            while (enum1.hasMoreElements() && enum2.hasMoreElements()) {
                String name = (String) enum1.nextElement();
                enum2.nextElement();
                if (!Objects.equals(o1.getObjectProperty(name), o2.getObjectProperty(name))) {
                    return DIFFERENT;
                }
            }

            // If one enumeration still has names after the loop, the counts differ, for example
            // three properties against two.
            if ( (enum1.hasMoreElements() ^ enum2.hasMoreElements()) ) {
                return DIFFERENT;
            }

            // The body type of o1 chooses the branch, and o2 must be the same kind.
            if (o1 instanceof TextMessage) {
                if (!(o2 instanceof TextMessage)) {
                    return DIFFERENT;
                }

                if (!Objects.equals(((TextMessage) o1).getText(), ((TextMessage) o2).getText())) {
                    return DIFFERENT;
                }
                return !DIFFERENT;
            }
            else if (o1 instanceof BytesMessage) {
                if (!(o2 instanceof BytesMessage)) {
                    return DIFFERENT;
                }

                final long length;
                // Lengths are compared first, so bodies of unequal size are rejected without being
                // read.
                if ((length = ((BytesMessage) o1).getBodyLength()) != ((BytesMessage) o2).getBodyLength()) {
                    return DIFFERENT;
                }

                // Both bodies are read into arrays of the shared length and then compared byte by
                // byte.
                byte[] data1 = new byte[(int)length];
                byte[] data2 = new byte[(int)length];
                ((BytesMessage) o1).readBytes(data1);
                ((BytesMessage) o2).readBytes(data2);

                if (!Arrays.equals(data1, data2)) {
                    return DIFFERENT;
                }

                return !DIFFERENT;
            }
            else {
                // Any other message type, such as a map or object message, raises an exception
                // instead of returning a result.
                throw new IllegalArgumentException("Unsupported message type, only TextMessage and BytesMessage are supported: " + o1);
            }

        } catch (JMSException e) {
            throw new RuntimeException(e);
        }
    }

    private MessagesSame() {}
}
