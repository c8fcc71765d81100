/*
 * Registers Krb5Service under the single service type kerberos5.proxy, matching
 * Krb5Service.getType; newService asserts that type and returns a new instance on each call.
 */
package com.welnetia.gateway.service.http.kerberos5;

import java.util.Collection;
import java.util.Collections;

import org.welnetia.gateway.service.Service;
import org.welnetia.gateway.service.ServiceFactorySpi;

public class Krb5ServiceFactorySpi extends ServiceFactorySpi {

    @Override
    public Collection<String> getServiceTypes() {
        return Collections.singletonList("kerberos5.proxy");
    }

    @Override
    public Service newService(String serviceType) {
        assert "kerberos5.proxy".equals(serviceType);
        return new Krb5Service();
    }
}
