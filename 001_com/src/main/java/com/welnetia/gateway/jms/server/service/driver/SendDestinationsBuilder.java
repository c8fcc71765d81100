/*
 * Builds one composite SendDestination per connection that passes each call on to one
 * SendDestinationImpl per destination property set. buildDestinations reads each set's required
 * "interval", gets a destination through the inherited buildDestination, and stores it under its
 * destination name. The composite then starts every destination's scheduled send task on the same
 * session and hands each receipt to all destinations, which each check the receipt-id prefix
 * themselves. On hasDroppedMessages it waits one second, then asks the destinations in turn.
 */
package com.welnetia.gateway.jms.server.service.driver;

import com.welnetia.gateway.jms.server.message.JmsReceiptMessage;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.apache.mina.core.session.IoSession;
import org.welnetia.gateway.service.ServiceProperties;
import org.welnetia.gateway.service.util.ServiceUtils;
import org.welnetia.gateway.util.Utils;

public class SendDestinationsBuilder extends AbstractDestinationsBuilder {

    public SendDestinationsBuilder(List<ServiceProperties> destinationProps,
            Collection<String> connects,
            int connectionCount,
            ScheduledExecutorService scheduledExecutor) {
        super(connects, connectionCount, destinationProps, scheduledExecutor);
    }

    /**
     * A new composite is made on each call, so each connection index gets its own map of
     * destinations.
     */
    public SendDestination buildDestinations(int connectionIndex) {
        SendDestinationsImpl destinations = new SendDestinationsImpl();
        long interval;

        for (ServiceProperties destProp : destinationProps) {
            // The interval is converted to milliseconds, the unit SendDestinationImpl passes to
            // scheduleAtFixedRate.
            interval = Utils.parseTimeInterval(ServiceUtils.getRequiredProperty(destProp, "interval"), TimeUnit.MILLISECONDS);

            DestinationFactory destinationFactory = buildDestination(connectionIndex, destProp, interval);
            SendDestinationImpl destination = destinationFactory.getSendDestination();
            // Destinations are keyed by name, so when two property sets share a destination name
            // the later one replaces the earlier, and only that one is started and checked.
            destinations.put(destination);
        }
        return destinations;
    }

    private final class SendDestinationsImpl implements SendDestination {

        private final Map<String, SendDestinationImpl> destinations = new HashMap<String, SendDestinationImpl>();

        @Override
        public void createSendJphMessageTask(IoSession session) {
            for (SendDestination destination : destinations.values()) {
                // Every destination writes to the same IoSession, each on its own fixed-rate
                // schedule.
                destination.createSendJphMessageTask(session);
            }
        }

        @Override
        public boolean hasDroppedMessages() {
            /*
             * Pause for one second to wait for outstanding sent messages to be receipted
             * before checking each destination.
             */
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                for (SendDestination destination : destinations.values()) {
                    // The loop stops at the first destination that reports drops. Destinations
                    // after it in map order are not asked, and their hasDroppedMessages, which
                    // also shuts down their send executor, is not called.
                    if (destination.hasDroppedMessages()) {
                        return true;
                    }
                }

            return false;
        }

        public SendDestinationImpl put(SendDestinationImpl dest) {
            // Returns the destination this one replaced under the same name, or null when the name
            // is new.
            return destinations.put(dest.getDestinationName(), dest);
        }

        @Override
        public void receiptReceived(JmsReceiptMessage jmsMessage) {
            // Every destination sees every receipt. SendDestinationImpl only counts ids that are
            // longer than its "name:" prefix and start with it.
            for (SendDestination sendDest : destinations.values()) {
                sendDest.receiptReceived(jmsMessage);
            }
        }
    }
}
