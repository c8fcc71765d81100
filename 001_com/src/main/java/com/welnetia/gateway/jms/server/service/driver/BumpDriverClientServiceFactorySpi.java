/*
 * Service factory that advertises the single type bump-driver-client-extension and builds a new
 * BumpDriverClientService on each newService call.
 */
package com.welnetia.gateway.jms.server.service.driver;

import java.util.Collection;
import java.util.Collections;

import org.welnetia.gateway.service.Service;
import org.welnetia.gateway.service.ServiceFactorySpi;

public class BumpDriverClientServiceFactorySpi  extends ServiceFactorySpi {

    private static final Collection<String> SERVICE_TYPES = Collections.singletonList("bump-driver-client-extension");

    @Override
    public Collection<String> getServiceTypes() {
        return SERVICE_TYPES;
    }

    @Override
    public Service newService(String serviceType) {
        // The assert only runs when assertions are enabled; otherwise any type string yields a
        // BumpDriverClientService.
        assert "bump-driver-client-extension".equals(serviceType);

        return new BumpDriverClientService();
    }
}
