/*
 * Sets up a STOMP-to-JMS service. init copies the simple service properties into a map and takes
 * out the connection factory name, security principal, credentials and validation flag for the
 * handler. Every remaining property goes to the handler as a Hashtable environment. start binds
 * the handler with the context's accept options, and stop unbinds and then closes all active
 * sessions.
 */
package com.welnetia.gateway.extensions.service.stomp;

import org.welnetia.gateway.service.ServiceContext;
import org.welnetia.gateway.service.Service;
import org.welnetia.gateway.service.ServiceProperties;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import org.apache.mina.core.session.IoSession;

public class StompService implements Service {

    protected StompServiceHandler handler;
    protected ServiceContext serviceContext;

    @Override
    public String getType() {
        return "stomp-jms";
    }

    @Override
    public void init(ServiceContext serviceContext) throws Exception {
        this.serviceContext = serviceContext;
        this.handler = new StompServiceHandler();

        final ServiceProperties serviceProperties = serviceContext.getProperties();
        final Map<String, String> properties = new HashMap<>();
        // Removing the recognised keys keeps them out of the environment table; a key that is
        // absent passes null to its setter.
        for (String name : serviceProperties.simplePropertyNames()) {
            properties.put(name, serviceProperties.get(name));
        }
        handler.setConnectionFactoryName(properties.remove("jms.connection.factory.name"));
        handler.setConnectionFactorySecurityPrincipal(properties.remove("jms.connection.security.principal"));
        handler.setConnectionFactorySecurityCredentials(properties.remove("jms.connection.security.credentials"));

        // Validation stays on unless the property is exactly false, so a missing value enables it.
        boolean validationEnabled = !("false".equals(properties.remove("stomp.validation")));
        handler.setStompValidationEnabled(validationEnabled);

        handler.setEnvProperties(new Hashtable<String, String>(properties));
    }

    @Override
    public void start() throws Exception {
        serviceContext.bind(serviceContext.getAccepts(), handler, serviceContext.getAcceptOptionsContext(), null);
    }

    @Override
    public void stop() throws Exception {
        quiesce();
        for (IoSession session : serviceContext.getActiveSessions()) {
            session.close(true);
        }
    }

    @Override
    public void quiesce() throws Exception {
        serviceContext.unbind(serviceContext.getAccepts(), handler);
    }

    @Override
    public void destroy() throws Exception {
    }

}
