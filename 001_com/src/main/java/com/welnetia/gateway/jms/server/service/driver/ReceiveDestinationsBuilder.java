/*
 * Builds, for each connection, a composite ReceiveDestination that holds one
 * ReceiveDestinationImpl per configured destination property, keyed by destination name. Each
 * interface call is passed on to the held destinations. An incoming opaque delta frame is first
 * decoded into a typed text, map or binary message. Each message is then routed to one
 * destination, matched by short subscription id, then snapshot id, then subscription string.
 */
package com.welnetia.gateway.jms.server.service.driver;

import com.welnetia.gateway.jms.server.message.JmsBinaryMessage;
import com.welnetia.gateway.jms.server.message.JmsMapMessage;
import com.welnetia.gateway.jms.server.message.JmsMessage;
import com.welnetia.gateway.jms.server.message.JmsMessageMessage;
import com.welnetia.gateway.jms.server.message.JmsOpaqueMessage;
import com.welnetia.gateway.jms.server.message.JmsReceiptMessage;
import com.welnetia.gateway.jms.server.message.JmsTextMessage;
import com.welnetia.gateway.jms.server.util.Utf8Utils;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;

import org.apache.mina.core.session.IoSession;
import org.welnetia.gateway.service.ServiceProperties;
import org.welnetia.gateway.util.Utils;
import org.welnetia.mina.core.buffer.IoBufferEx;
import org.welnetia.mina.core.session.IoSessionEx;

public class ReceiveDestinationsBuilder extends AbstractDestinationsBuilder {

    public ReceiveDestinationsBuilder(List<ServiceProperties> destinationProps, Collection<String> connects, int connectionCount,
                                      ScheduledExecutorService scheduledExecutor) {
        super(connects, connectionCount, destinationProps, scheduledExecutor);
    }

    @Override
    public ReceiveDestination buildDestinations(int connectionIndex) {
        // Client ids are one-based: connection 0 becomes client 1.
        int clientIndex = connectionIndex + 1;
        ReceiveDestinationsImpl destinations = new ReceiveDestinationsImpl(clientIndex);
        for (ServiceProperties destProp : destinationProps) {
            DestinationFactory destinationFactory = buildDestination(connectionIndex, destProp, 0);
            ReceiveDestinationImpl destination = destinationFactory.getReceiveDestination();
            // Keyed by destination name, so a second property with the same name replaces the
            // first.
            destinations.put(destination);
        }
        return destinations;
    }

    private final class ReceiveDestinationsImpl implements ReceiveDestination {

        private final int clientId;
        /**
         * HashMap iteration order is unspecified, so the order in which destinations are called is
         * not defined.
         */
        private final Map<String, ReceiveDestinationImpl> destinations = new HashMap<>();

        public ReceiveDestinationsImpl(int clientIndex) {
            this.clientId = clientIndex;
        }

        @Override
        public void sendJphControlMessages(IoSession session, String controlDestinationName) {
            for (ReceiveDestination destination : destinations.values()) {
                destination.sendJphControlMessages(session, controlDestinationName);
            }
        }

        @Override
        public boolean doSubscription(IoSession session) {
            // Keeps only the last destination's result; since each ReceiveDestinationImpl returns
            // true, this is false only when there are no destinations.
            boolean result = false;
            for (ReceiveDestination destination : destinations.values()) {
                result = destination.doSubscription(session);
            }
            return result;
        }

        @Override
        public boolean processReceipt(JmsReceiptMessage message) {
            boolean processed = false;
            for (ReceiveDestination destination : destinations.values()) {
                // The short-circuit stops asking once one destination claims the receipt, so at
                // most one destination consumes it.
                processed = processed || destination.processReceipt(message);
            }
            return processed;
        }

        @Override
        public void createControlMessageTask(IoSession session) {
            for (ReceiveDestinationImpl destination : destinations.values()) {
                // Scheduling only configured destinations also keeps the delay modulo from
                // dividing by a zero frequency.
                if (destination.sendRequestMessages()) {
                    destination.createControlMessageTask(session);
                }
            }
        }

        @Override
        public boolean destSubscribed() {
            // An empty map counts as subscribed.
            for (ReceiveDestination destination : destinations.values()) {
                if (!destination.destSubscribed()) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public void messageReceived(IoSession session, JmsMessageMessage message, int messageSize) {
            // A message that matches no destination is dropped, neither counted nor acked.
            if (message.getKind() == JmsMessage.Kind.MESSAGE_OPAQUE) {
                message = decodeOpaqueMessage((JmsOpaqueMessage) message, session);
            }
            final ReceiveDestination destination = getJphDestination(message);
            if (destination != null) {
                destination.messageReceived(session, message, messageSize);
            }
        }

        @Override
        public boolean hasDroppedMessages() {
            try {
                // Waits a second before checking so late responses can still be counted; an
                // interrupt is swallowed.
                Thread.sleep(1000);
            } catch (InterruptedException e1) {
                // ignore
            }
            for (ReceiveDestination destination : destinations.values()) {
                if (destination.hasDroppedMessages()) {
                    return true;
                }
            }
            return false;
        }

        public ReceiveDestinationImpl put(ReceiveDestinationImpl dest) {
            return this.destinations.put(dest.getDestinationName(), dest);
        }

        private ReceiveDestinationImpl getJphDestination(JmsMessageMessage message) {
            // The greater-than-zero guards skip ids that cannot match a destination, whose
            // defaults are 0 and -1. Example: short id 5 goes to the destination whose subscribe
            // receipt carried 5.
            int shortSubscriptionId = message.getShortSubscriptionId();
            String subscription = Utils.asString(message.getSubscription());
            int snapshotId = message.getSnapshotId();

            if (shortSubscriptionId > 0) {
                for (final ReceiveDestinationImpl destination : destinations.values()) {
                    if (destination.isShortSubscribed(shortSubscriptionId)) {
                        return destination;
                    }
                }
            }
            if (snapshotId > 0) {
                for (final ReceiveDestinationImpl destination : destinations.values()) {
                    if (destination.hasSnapshotId(snapshotId)) {
                        return destination;
                    }
                }
            }
            if (subscription != null) {
                for (final ReceiveDestinationImpl destination : destinations.values()) {
                    if (destination.isSubscribed(subscription)) {
                        return destination;
                    }
                }
            }
            return null;
        }

        private JmsMessageMessage decodeOpaqueMessage(JmsOpaqueMessage message, IoSession session) {

            // Only the three delta kinds are accepted; any other opaque kind throws.
            JmsMessage.Kind opaqueKind = message.getOpaqueMessageKind();
            JmsMessageMessage newMessage;

            switch (opaqueKind) {

            case MESSAGE_TEXT_DELTA:
                newMessage = new JmsTextMessage(JmsMessageMessage.JmsMessageStyle.DELTA);
                break;
            case MESSAGE_MAP_DELTA:
                newMessage = new JmsMapMessage(JmsMessageMessage.JmsMessageStyle.DELTA);
                break;
            case MESSAGE_BINARY_DELTA:
                newMessage = new JmsBinaryMessage(JmsMessageMessage.JmsMessageStyle.DELTA);
                break;
            default:
                throw new IllegalArgumentException(String.format("[%d] unexpected frame received, frame type %s", clientId, opaqueKind.toString()));
            }

            // The ack of a client-acknowledged message is built from the decoded message, so it
            // takes the received frame's message id and subscription.
            newMessage.setMessageId(message.getMessageId());
            newMessage.setSubscription(message.getSubscription());
            newMessage.setShortSubscriptionId(message.getShortSubscriptionId());

            // Payload layout read here: a UTF-8 encoded snapshot id, an unsigned-short header
            // mask, 2 bytes skipped when headers are excluded, then a long timestamp if its bit is
            // set.
            IoBufferEx payload = ((IoSessionEx) session).getBufferAllocator().wrap(message.getOpaquePayload());
            newMessage.setSnapshotId(Utf8Utils.getUtf8Integer(payload));
            int headerMask = payload.getUnsignedShort();
            if (message.areHeadersExcluded()) {
                payload.skip(2);
            }
            // Subtraction binds tighter than shift, so the bit is 15 minus the position: position
            // 3 would test bit 12, mask 0x1000.
            if ((headerMask & (1 << 15 - JmsMessageMessage.MessageHeader.TIMESTAMP.position())) > 0) {
                newMessage.setTimestamp(payload.getLong());
            }
            // With no timestamp set, messageReceived falls back to the snapshot timestamp for this
            // delta.
            return newMessage;
        }
    }

}
