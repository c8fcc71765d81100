/*
 * Abstract base for command messages that carry only a destination. It supplies the destination
 * fields, a lazily decoded String copy, equality and toString. toString labels its output with
 * getKind(), and equals requires both objects to be the same concrete class.
 */
package com.welnetia.gateway.jms.server.codec;

import static org.welnetia.gateway.util.Utils.asByteBuffer;
import static org.welnetia.gateway.util.Utils.asString;
import static org.welnetia.gateway.util.Utils.asStringUTF8;
import static org.welnetia.gateway.util.Utils.sameOrEquals;

import java.nio.ByteBuffer;

public abstract class StompTempDestMessage extends StompCommandMessage {

    /**
     * The String setter fills this directly and the ByteBuffer setter clears it. While it is null,
     * the next read decodes the buffer as UTF-8.
     */
    private transient String destinationAsString;

    private DestinationKind destinationKind;
    private ByteBuffer destination;

    public void setDestination(DestinationKind destinationKind, String destination) {
        this.destinationKind = destinationKind;
        this.destination = asByteBuffer(destination);
        this.destinationAsString = destination;
    }

    public void setDestination(DestinationKind destinationKind, ByteBuffer destination) {
        this.destinationKind = destinationKind;
        this.destination = destination;
        this.destinationAsString = null;
    }

    public ByteBuffer getDestination() {
        return destination;
    }

    public String getDestinationAsString() {
        if (destinationAsString == null) {
            destinationAsString = asStringUTF8(destination);
        }
        return destinationAsString;
    }

    public DestinationKind getDestinationKind() {
        return destinationKind;
    }

    @Override
    public boolean equals(Object obj) {
        // The getClass comparison means instances of two different subclasses never compare equal,
        // even with the same destination.
        if (getClass() != obj.getClass()) {
            return false;
        }
        StompTempDestMessage that = (StompTempDestMessage) obj;
        return
            this.destinationKind == that.destinationKind &&
            sameOrEquals(this.destination, that.destination) &&
            super.equals(that);
    }

    @Override
    public String toString() {
        return String.format("%s:destinationKind=%s,destination=%s,receipt=%s,headers=%s",
                    getKind(),
                    destinationKind,
                    asString(destination),
                    asString(getReceipt()),
                    asString(getHeaders()) );
    }
}
