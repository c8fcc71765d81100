/*
 * Stand-in for the missing gateway host: makes the services of the types it names. The host finds the
 * factories through java.util.ServiceLoader (META-INF/services/org.welnetia.gateway.service.ServiceFactorySpi).
 */
package org.welnetia.gateway.service;

import java.util.Collection;

public abstract class ServiceFactorySpi {

    public abstract Collection<String> getServiceTypes();

    public abstract Service newService(String serviceType) throws Exception;
}
