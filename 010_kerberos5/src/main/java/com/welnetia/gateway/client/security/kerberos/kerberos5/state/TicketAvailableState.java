/*
 * Handles a connection once a service ticket is stored. Close returns to InitialState, an error
 * moves to UnhandledErrorState, and a new SPN starts another TGS-REQ. Like the other states it
 * keeps no instance data, so one shared instance serves every ClientStateContext.
 */
package com.welnetia.gateway.client.security.kerberos.kerberos5.state;

import com.welnetia.gateway.client.security.kerberos.kerberos5.event.Krb5ErrorEvent;
import com.welnetia.gateway.client.security.kerberos.kerberos5.message.Krb5PrincipalName;

import java.util.logging.Logger;

/**
 * Client state when Kerberos 5 service ticket is available
 * 
 * 
 */
final class TicketAvailableState extends ClientStateAdapter
{
    private static final String CLASS_NAME = TicketAvailableState.class.getName();
    private static final Logger LOG = Logger.getLogger(CLASS_NAME);
    
    private TicketAvailableState()
    {
        super();
    }


    /**
     * Holder for the singleton instance of the state class. This enables lazy
     * initialization.
     */
    private static class TicketAvailableStateHolder
    {
        private static final TicketAvailableState INSTANCE = new TicketAvailableState();
    }

    /**
     * Get the singleton instance of the state class.
     * @return the singleton instance.
     */

    static TicketAvailableState getInstance()
    {
        return TicketAvailableStateHolder.INSTANCE;
    }

    @Override
    public String toString()
    {
        return "Service ticket available in TGS-REP";
    }

    @Override
    public void onClose(ClientStateContext context)
    {
        LOG.entering(CLASS_NAME, "onClose", context);
        context.setCurrentState(InitialState.getInstance());
        LOG.exiting(CLASS_NAME, "onClose");
    }

    @Override
    public void onError(Krb5ErrorEvent errorEvent, ClientStateContext context)
    {
        LOG.entering(CLASS_NAME, "onError", errorEvent);
        context.setCurrentState(UnhandledErrorState.getInstance());
        LOG.exiting(CLASS_NAME, "onError");
    }

    @Override
    public void onSpn(Krb5PrincipalName spn, ClientStateContext context)
    {
        LOG.entering(CLASS_NAME, "onSpn", spn);
        try
        { 
            // The old ticket is cleared before the new TGS-REQ goes out, so a failed request
            // leaves no ticket from the earlier request in the context. The spn argument itself is
            // only logged, and sendTgsReq is called without it.
            context.setServiceTicket(null);
            context.sendTgsReq();
            context.setCurrentState(TgsReqSentState.getInstance());
            
        } catch (Exception e) 
        {
            // Any exception from clearing, sending or the state change ends in
            // UnhandledErrorState. If setServiceTicket ran, the ticket is already null by then.
            LOG.severe("Exception while sending TGS-REQ " + e.getLocalizedMessage());
            context.setCurrentState(UnhandledErrorState.getInstance());
        }
        LOG.exiting(CLASS_NAME, "onSpn");
    }
}
