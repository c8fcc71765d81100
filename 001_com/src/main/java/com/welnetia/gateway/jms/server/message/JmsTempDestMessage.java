/*
 * Holds a destination kind and a destination name, kept as a byte buffer, for command messages
 * about temporary destinations. Both setDestination overloads replace the pair in one call, and
 * the String form converts through Utils.asByteBuffer. Equality and the text form build on these
 * two fields plus the inherited command state.
 */
package com.welnetia.gateway.jms.server.message;

import java.nio.ByteBuffer;

import org.welnetia.gateway.util.Utils;

public abstract class JmsTempDestMessage extends JmsCommandMessage {
    private JmsMessage.DestinationKind destinationKind;
    private ByteBuffer destination;
    public void setDestination(DestinationKind destinationKind, String destination) {
        this.destinationKind = destinationKind;
        this.destination = Utils.asByteBuffer(destination);
    }

    public void setDestination(DestinationKind destinationKind, ByteBuffer destination) {
        this.destinationKind = destinationKind;
        this.destination = destination;
    }

    public ByteBuffer getDestination() {
        return destination;
    }

    public DestinationKind getDestinationKind() {
        return destinationKind;
    }

    @Override
    public boolean equals(Object obj) {
        // The runtime classes must match exactly, so two different subclasses holding the same
        // destination never compare equal.
        if (getClass() != obj.getClass()) {
            return false;
        }
        JmsTempDestMessage that = (JmsTempDestMessage)obj;
        // Kinds are compared by identity and buffers through Utils.sameOrEquals before the
        // inherited fields are checked.
        return this.destinationKind == that.destinationKind &&
                Utils.sameOrEquals(this.destination, that.destination) &&
                super.equals(that);
    }

    @Override
    public String toString() {
        return String.format("%s:destinationKind=%s,destination=%s,receipt=%s,headers=%s",
                getKind(), destinationKind, Utils.asString(destination),
                Utils.asString(getReceipt()), Utils.asString(getHeaders()));
    }
}
