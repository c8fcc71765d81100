/*
 * JNDI context that answers some lookups itself: a new connection factory built from the
 * environment, the shared destination factory, or topics and queues named by path. Any other name
 * goes to the standard InitialContext lookup.
 */
package com.welnetia.gateway.jms.client.stomp;

import java.util.Hashtable;

import javax.naming.InitialContext;
import javax.naming.NamingException;

public class DriverInitialContext extends InitialContext {

    private Hashtable env;

    public DriverInitialContext(Hashtable env) throws NamingException {
        this.env = env;
    }

    @Override
    public Object lookup(String name) throws NamingException {
        if ("ConnectionFactory".equals(name)) {
            // Each lookup builds a fresh factory, so every call gets its own driver, its own
            // scheduler and its own numbered name.
            return new DriverConnectionFactory(env);
        }

        if ("DestinationFactory".equals(name)) {
            return getDestinationFactory();
        }

        // The full name, with its prefix, is passed on as the destination name.
        if (name.startsWith("/topic/")) {
            return getDestinationFactory().createTopic(name);
        }

        if (name.startsWith("/queue/")) {
            return getDestinationFactory().createQueue(name);
        }

        return super.lookup(name);
    }

    GenericDestinationFactory getDestinationFactory() {
        return GenericDestinationFactory.FACTORY;
    }
}
