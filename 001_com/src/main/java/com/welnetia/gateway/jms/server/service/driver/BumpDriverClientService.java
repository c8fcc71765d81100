/*
 * Provides a driver client service whose type string is bump-driver-client-extension and whose
 * per-client handler is a BumpDriverClientServiceHandler. getHandler forwards every setting it
 * receives unchanged and in the same order. The clientIndex becomes the handler's clientId and
 * connectURI becomes its location, which the handler logs on CONNECTED, DISCONNECTED and close.
 */
package com.welnetia.gateway.jms.server.service.driver;

import org.welnetia.gateway.service.ServiceContext;
import org.slf4j.Logger;

public class BumpDriverClientService extends AbstractDriverClientService {
    /**
     * The same literal appears in BumpDriverClientServiceFactorySpi, which creates this class, so
     * the two must change together.
     */
    public static final String SERVICE_TYPE = "bump-driver-client-extension";

    @Override
    public final String getType() {
        return SERVICE_TYPE;
    }

    /**
     * No codec is passed here; the parent handler offers setCodec for supplying one before
     * sessionOpened runs.
     */
    @Override
    public AbstractDriverClientServiceHandler getHandler(ServiceContext serviceContext,
                                                         Logger logger,
                                                         int clientIndex,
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

        return new BumpDriverClientServiceHandler(serviceContext,
                                                  logger,
                                                  clientIndex,
                                                  connectURI,
                                                  receiveDestinations,
                                                  sendDestinations,
                                                  drain,
                                                  messageDelay,
                                                  usingControlDestination,
                                                  controlDestination,
                                                  applicationUserName,
                                                  applicationPassword,
                                                  onConnectionException);
    }
}
