package com.welnetia.gateway.jms.client.stomp;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.spi.InitialContextFactory;

/**
 * A JNDI InitialContextFactory implementation to create JMS ConnectionFactory and Destination objects.
 */
public class StompInitialContextFactory implements InitialContextFactory {
    
    /**
     * Creates a new instance of StompInitialContext.
     */
    @SuppressWarnings("rawtypes")
    @Override
    public Context getInitialContext(Hashtable environment) throws NamingException {
        // Each call builds a fresh context, so invalid environment values fail here with
        // IllegalArgumentException.
        return new StompInitialContext(environment);
    }
}
