/*
 * Holds the temporary destination whose deletion is passed to the outbound listener.
 */
package com.welnetia.gateway.jms.client.stomp;

class GenericDeletion {

    GenericDestination destination;

    GenericDeletion(GenericDestination destination) {
        this.destination = destination;
    }

    GenericDestination getDestination() {
        return this.destination;
    }
}
