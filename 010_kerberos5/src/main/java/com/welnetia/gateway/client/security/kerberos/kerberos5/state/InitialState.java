package com.welnetia.gateway.client.security.kerberos.kerberos5.state;

import com.welnetia.gateway.client.security.kerberos.kerberos5.event.Krb5ErrorEvent;

import java.util.logging.Logger;

/**
 * Client state when waiting to connect to Kerberos 5 KDC
 * 
 * 
 */
final class InitialState extends ClientStateAdapter
{
    private static final String CLASS_NAME = InitialState.class.getName();
    private static final Logger LOG = Logger.getLogger(CLASS_NAME);

    private InitialState()
    {
        super();
    }
    
    /**
     * Holder for the singleton instance of the state class. This enables lazy
     * initialization.
     */
    private static class InitialStateHolder
    {
        /**
         * Created on the first call to getInstance; JVM class initialization makes this
         * thread-safe without explicit locking.
         */
        private static final InitialState INSTANCE = new InitialState();
    }

    /**
     * Get the singleton instance of the state class.
     * @return the singleton instance.
     */
    static InitialState getInstance()
    {
        return InitialStateHolder.INSTANCE;
    }

    @Override
    public String toString()
    {
        return "Initial";
    }

    @Override
    public void onOpen(ClientStateContext context)
    {
        LOG.entering(CLASS_NAME, "onOpen", context);
        // Opening the connection moves to the connected state; nothing is sent to the KDC here.
        context.setCurrentState(ConnectedState.getInstance());
    }

    @Override
    public void onError(Krb5ErrorEvent errorEvent, ClientStateContext context)
    {
        // An error before the connection opens is not retried from this state.
        context.setCurrentState(UnhandledErrorState.getInstance());
    }

};
