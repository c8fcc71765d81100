/*
 * Error state for a Kerberos client connection. On entry it turns the last received message into a
 * Krb5ErrorEvent and reports it through the context. Further errors leave it in place and close
 * returns to InitialState. A new SPN restarts from TgtAvailableState or ConnectedState, depending
 * on whether a TGT is held.
 */
package com.welnetia.gateway.client.security.kerberos.kerberos5.state;

import com.welnetia.gateway.client.security.kerberos.kerberos5.event.Krb5ErrorEvent;
import com.welnetia.gateway.client.security.kerberos.kerberos5.message.Krb5ErrorMessage;
import com.welnetia.gateway.client.security.kerberos.kerberos5.message.Krb5Message;
import com.welnetia.gateway.client.security.kerberos.kerberos5.message.Krb5PrincipalName;

import java.util.logging.Logger;

/**
 * Client state for handling unhandled error responses
 * 
 * 
 */
final class UnhandledErrorState extends ClientStateAdapter
{
    private static final String CLASS_NAME = UnhandledErrorState.class.getName();
    private static final Logger LOG = Logger.getLogger(CLASS_NAME);

    private UnhandledErrorState()
    {
        super();
    }
    
    /**
     * Holder for the singleton instance of the state class. This enables lazy
     * initialization.
     */
    private static class UnhandledErrorStateHolder
    {
        private static final UnhandledErrorState INSTANCE = new UnhandledErrorState();
    }

    /**
     * Get the singleton instance of the state class.
     * @return the singleton instance.
     */

    static UnhandledErrorState getInstance()
    {
        return UnhandledErrorStateHolder.INSTANCE;
    }

    @Override
    public String toString()
    {
        return "Unhandled error";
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
        // Remain in same state
        context.setCurrentState(getInstance());
        LOG.exiting(CLASS_NAME, "onError");
    }

    
    @Override
    public void onEntry(ClientStateContext context)
    {
        LOG.entering(CLASS_NAME, "onEntry", context);
        
        // When the last received message is a KRB-ERROR, the event carries it, so the KDC's own
        // error is passed on; otherwise only a text description is sent. instanceof is false for
        // null, so a context with no last message also takes the text branch.
        Krb5Message lastMsgRecd = context.getLastMsgRecd();
        if (lastMsgRecd instanceof Krb5ErrorMessage) 
        {
            context.onError(new Krb5ErrorEvent((Krb5ErrorMessage)lastMsgRecd));
        } 
        else
        {
            context.onError(new Krb5ErrorEvent("Unhandled error with no underlying KRB-ERROR message"));
        }
        LOG.exiting(CLASS_NAME, "onEntry");
    }

    @Override
    public void onSpn(Krb5PrincipalName spn, ClientStateContext context)
    {
        LOG.entering(CLASS_NAME, "onSpn", spn);
        // A held TGT lets a new SPN go straight to the ticket request. TgtAvailableState's onEntry
        // sends a TGS-REQ when the context has an SPN set. Without a TGT the flow restarts from
        // ConnectedState, and the spn argument is only logged.
        if (context.getTgt() != null) 
        {
            context.setCurrentState(TgtAvailableState.getInstance());
        } 
        else
        {
            context.setCurrentState(ConnectedState.getInstance());
        }
        LOG.exiting(CLASS_NAME, "onSpn");
    }

}
