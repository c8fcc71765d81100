/*
 * Stand-in for the missing gateway host: the binding of a service to one accept URI, carried by the
 * sessions accepted there.
 */
package org.welnetia.gateway.service;

public final class ServiceRegistration {

    private final String uri;
    private final ServiceContext serviceContext;

    public ServiceRegistration(String uri, ServiceContext serviceContext) {
        this.uri = uri;
        this.serviceContext = serviceContext;
    }

    public String getURI() {
        return uri;
    }

    public ServiceContext getServiceContext() {
        return serviceContext;
    }
}
