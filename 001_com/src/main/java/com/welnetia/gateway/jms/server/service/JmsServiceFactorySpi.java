/*
 * Service factory that reports the single type "jms" and returns a fresh JmsService for each
 * newService call.
 */
package com.welnetia.gateway.jms.server.service;

import java.util.Collection;
import java.util.Collections;

import org.welnetia.gateway.service.Service;
import org.welnetia.gateway.service.ServiceFactorySpi;

public class JmsServiceFactorySpi extends ServiceFactorySpi {
    private static final Collection<String> SERVICE_TYPES = Collections.singletonList("jms");

    @Override
    public Collection<String> getServiceTypes() {
        return SERVICE_TYPES;
    }

    @Override
    public Service newService(String serviceType) {
        // Without assertions enabled this check is skipped, and any requested type produces a
        // JmsService.
        assert "jms".equals(serviceType);
        return new JmsService();
    }
}
