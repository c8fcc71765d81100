/*
 * Holds the temporary destination whose creation is passed to the outbound listener.
 */
package com.welnetia.gateway.jms.client.stomp;

class GenericCreation {

    GenericDestination destination;

    GenericCreation(GenericDestination destination) {
        this.destination = destination;
    }

    GenericDestination getDestination() {
        return this.destination;
    }
}
