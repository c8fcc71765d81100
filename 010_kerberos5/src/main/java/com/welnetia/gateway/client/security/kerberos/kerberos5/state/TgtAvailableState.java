package com.welnetia.gateway.client.security.kerberos.kerberos5.state;

import com.welnetia.gateway.client.security.kerberos.kerberos5.event.Krb5ErrorEvent;
import com.welnetia.gateway.client.security.kerberos.kerberos5.message.Krb5PrincipalName;

import java.util.logging.Logger;

/**
 * Client state when the TGT has been received from the KDC
 * 
 * 
 */
final class TgtAvailableState extends ClientStateAdapter
{
    private static final String CLASS_NAME = TgtAvailableState.class.getName();
    private static final Logger LOG = Logger.getLogger(CLASS_NAME);
    
    private TgtAvailableState()
    {
        super();
    }


    /**
     * Holder for the singleton instance of the state class. This enables lazy
     * initialization.
     */
    private static class TgtAvailableStateHolder
    {
        private static final TgtAvailableState INSTANCE = new TgtAvailableState();
    }

    /**
     * Get the singleton instance of the state class.
     * @return the singleton instance.
     */
    static TgtAvailableState getInstance()
    {
        return TgtAvailableStateHolder.INSTANCE;
    }

    @Override
    public String toString()
    {
        return "TGT available in AS-REP";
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
    public void onEntry(ClientStateContext context)
    {
        LOG.entering(CLASS_NAME, "onEntry", context);
        // Handle the case when the SPN was set before entering this state
        Krb5PrincipalName spn = context.getSpn();
        // Without an SPN the state waits for a later onSpn call.
        if (spn != null) {
            // Reusing onSpn handles an SPN set before the TGT arrived the same way as one that
            // arrives afterwards.
            onSpn(spn, context);
        }
        LOG.exiting(CLASS_NAME, "onEntry");
    }

    @Override
    public void onSpn(Krb5PrincipalName spn, ClientStateContext context)
    {
        LOG.entering(CLASS_NAME, "onSpn", spn);
        // With TGT available, ticket requests can be handled
        // Any exceptions are fatal for this connection
        try 
        { 
            // Send a TGS-REQ containing the SPN for the desired service
            // and transition to TGS-REQ sent state
            context.sendTgsReq();
            // The state moves only after the send returns normally, so a failed send never leaves
            // the client waiting for a TGS-REP.
            context.setCurrentState(TgsReqSentState.getInstance());
        } 
        catch (Exception e)
        {
            LOG.severe("Exception while sending TGS-REQ " + e.getLocalizedMessage());
            LOG.severe(e.toString());
            context.setCurrentState(UnhandledErrorState.getInstance());
        }
        LOG.exiting(CLASS_NAME, "onSpn");
    }
}
