package com.welnetia.gateway.service.ibmmq;

import com.welnetia.gateway.service.ibmmq.internal.MQService;

import java.util.Collection;
import java.util.Collections;

import org.welnetia.gateway.service.Service;
import org.welnetia.gateway.service.ServiceFactorySpi;

/**
 * Factory SPI (service provider interface) implementation to create IbmMqService instances
 */
public class IbmMqServiceFactorySpi extends ServiceFactorySpi {

    /**
     * The only type name this factory answers to, and a singleton list, so callers cannot change
     * it.
     */
    private static final Collection<String> SERVICE_TYPES = Collections.singletonList("ibmmq");

    /**
     * @return  collection of IbmMqService types (as specified in the Welnetia Gateway configuration file).
     */
    @Override
    public Collection<String> getServiceTypes() {
        return SERVICE_TYPES;
    }

    /**
     * Allocate an IbmMqService instance of the specified type.
     *
     * @param serviceType  service type as specified in the Welnetia Gateway configuration file
     *
     * @return  service of the specified type. The service arrives configured as specified in the Welnetia Gateway
     *          configuration file and will be registered, started, and stopped by the Gateway.
     */
    @Override
    public Service newService(String serviceType) {
        // The service type is not checked; every call returns a new MQService, and the Gateway is
        // expected to ask only for the types listed above.
        return new MQService();
    }
}
