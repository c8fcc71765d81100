package com.welnetia.gateway.jms.client.stomp;

import javax.jms.Destination;

/**
 * A destination by its STOMP name, such as "/topic/prices" or "/queue/orders".
 */
interface GenericDestination extends Destination {
    /**
     * The full name, prefix included, as in the examples above.
     */
    String getName();
}
