/*
 * Stand-in for the missing gateway host: the base of a proxy service. init makes the service's accept
 * handler (createHandler) and hands it the service context and the connect URIs; start binds the accepts to
 * it and starts its service connect manager; stop and quiesce unbind the accepts.
 */
package org.welnetia.gateway.service.proxy;

import org.welnetia.gateway.service.Service;
import org.welnetia.gateway.service.ServiceContext;

public abstract class AbstractProxyService<T extends AbstractProxyAcceptHandler> implements Service {

    private ServiceContext serviceContext;
    private T handler;

    protected abstract T createHandler();

    protected T getHandler() {
        return handler;
    }

    @Override
    public void init(ServiceContext serviceContext) throws Exception {
        this.serviceContext = serviceContext;
        handler = createHandler();
        handler.setServiceContext(serviceContext);
        handler.setConnectURIs(serviceContext.getConnects());
    }

    @Override
    public void start() throws Exception {
        serviceContext.bindConnectsIfNecessary(serviceContext.getConnects());
        serviceContext.bind(serviceContext.getAccepts(), handler, serviceContext.getAcceptOptionsContext(), null);
        handler.startServiceConnectManager();
    }

    @Override
    public void stop() throws Exception {
        quiesce();
        serviceContext.unbindConnectsIfNecessary(serviceContext.getConnects());
    }

    @Override
    public void quiesce() throws Exception {
        serviceContext.unbind(serviceContext.getAccepts(), handler);
    }

    @Override
    public void destroy() throws Exception {
    }
}
