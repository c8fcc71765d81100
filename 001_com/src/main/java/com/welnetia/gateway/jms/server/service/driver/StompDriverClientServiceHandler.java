/*
 * Specializes the abstract driver client handler for STOMP. Its only addition is a
 * StompMessageCodecFilter; every other argument goes to the superclass unchanged.
 */
package com.welnetia.gateway.jms.server.service.driver;

import com.welnetia.gateway.jms.server.stomp.codec.StompMessageCodecFilter;

import org.welnetia.gateway.service.ServiceContext;
import org.slf4j.Logger;

class StompDriverClientServiceHandler extends AbstractDriverClientServiceHandler {
    public StompDriverClientServiceHandler(ServiceContext serviceContext, Logger logger, int clientId, 
            String location,
            ReceiveDestination receiveDestinations, SendDestination sendDestinations, 
            boolean drain, long messageDelay, 
            boolean usingControlDestination, String controlDestinationName, 
            String applicationUserName,
            String applicationPassword,
            String onConnectionException) {
        // A new codec filter is created for each handler, so clients never share one filter
        // instance.
        super(serviceContext, logger, clientId, location, receiveDestinations, 
                sendDestinations, drain, messageDelay, 
                usingControlDestination, controlDestinationName, 
                applicationUserName, applicationPassword,
                new StompMessageCodecFilter(),
                onConnectionException);
    }
}
