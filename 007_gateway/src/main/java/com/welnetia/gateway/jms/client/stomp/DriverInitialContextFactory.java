/*
 * JNDI InitialContextFactory that passes the environment it is given to a new DriverInitialContext
 * on each call.
 */
package com.welnetia.gateway.jms.client.stomp;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.spi.InitialContextFactory;

public class DriverInitialContextFactory implements InitialContextFactory {

    public DriverInitialContextFactory() {
    }

    @Override
    public Context getInitialContext(Hashtable env) throws NamingException {
        return new DriverInitialContext(env);
    }

}
