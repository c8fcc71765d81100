/*
 * Advertises exactly one service type, the STOMP driver client's, and returns a new
 * StompDriverClientService for each newService call.
 */
package com.welnetia.gateway.jms.server.service.driver;

import java.util.Collection;
import java.util.Collections;

import org.welnetia.gateway.service.Service;
import org.welnetia.gateway.service.ServiceFactorySpi;

public class StompDriverClientServiceFactorySpi extends ServiceFactorySpi {

    private static final Collection<String> SERVICE_TYPES = Collections.singletonList(StompDriverClientService.SERVICE_TYPE);

    @Override
    public Collection<String> getServiceTypes() {
        return SERVICE_TYPES;
    }

    @Override
    public Service newService(String serviceType) {
        // The type is only checked when assertions are enabled; otherwise any requested type gets
        // a STOMP service.
        assert StompDriverClientService.SERVICE_TYPE.equals(serviceType);
        return new StompDriverClientService();
    }
}
