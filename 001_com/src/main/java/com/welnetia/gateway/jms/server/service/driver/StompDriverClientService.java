/*
 * Defines the service type "stomp-driver-client-extension", whose getHandler builds a
 * StompDriverClientServiceHandler and passes every argument through in the same order. All other
 * driver behaviour comes from AbstractDriverClientService.
 */
package com.welnetia.gateway.jms.server.service.driver;

import org.welnetia.gateway.service.ServiceContext;
import org.slf4j.Logger;

public class StompDriverClientService extends AbstractDriverClientService {
    /**
     * StompDriverClientServiceFactorySpi advertises this same constant, so changing it changes the
     * registered type too.
     */
    public static final String SERVICE_TYPE = "stomp-driver-client-extension";
    @Override
    public String getType() {
        return SERVICE_TYPE;
    }
    @Override
    public AbstractDriverClientServiceHandler getHandler(ServiceContext serviceContext, Logger logger, int clientIndex, 
            String connectURI, 
            ReceiveDestination receiveDestinations, 
            SendDestination sendDestinations, 
            boolean drain, 
            long messageDelay, 
            boolean usingControlDestination, 
            String controlDestination,
            String applicationUserName,
            String applicationPassword,
            String onConnectionException) {
        
        // clientIndex becomes the handler's clientId and connectURI becomes its location.
        return new StompDriverClientServiceHandler(serviceContext, logger, clientIndex, connectURI, 
                receiveDestinations, sendDestinations, 
                drain, messageDelay,  usingControlDestination, controlDestination, 
                applicationUserName, applicationPassword,
                onConnectionException);
    }

}
