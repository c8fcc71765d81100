/*
 * Registers the "redis" service type and creates a RedisService for it; the assert checks the
 * requested type only when assertions are enabled.
 */
package com.welnetia.gateway.jms.server.service;

import java.util.Collection;
import java.util.Collections;

import org.welnetia.gateway.service.Service;
import org.welnetia.gateway.service.ServiceFactorySpi;

public class RedisServiceFactorySpi extends ServiceFactorySpi {

    private static final Collection<String> SERVICE_TYPES = Collections.singletonList("redis");

    @Override
    public Collection<String> getServiceTypes() {
        return SERVICE_TYPES;
    }

    @Override
    public Service newService(String serviceType) {
        assert "redis".equals(serviceType);
        return new RedisService();
    }
}
