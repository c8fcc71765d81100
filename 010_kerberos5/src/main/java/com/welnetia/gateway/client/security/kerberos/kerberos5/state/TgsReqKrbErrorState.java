package com.welnetia.gateway.client.security.kerberos.kerberos5.state;

import com.welnetia.gateway.client.security.kerberos.kerberos5.event.Krb5ErrorEvent;
import com.welnetia.gateway.client.security.kerberos.kerberos5.message.Krb5ErrorMessage;

import java.util.logging.Logger;

/**
 * Client state after KRB-ERROR message received in response 
 * to a TGS-REQ request
 * 
 * 
 */
final class TgsReqKrbErrorState extends ClientStateAdapter
{
    private static final String CLASS_NAME = TgsReqKrbErrorState.class.getName();
    private static final Logger LOG = Logger.getLogger(CLASS_NAME);

    private TgsReqKrbErrorState()
    {
        super();
    }


    /**
     * Holder for the singleton instance of the state class. This enables lazy
     * initialization.
     */
    private static class TgsReqKrbErrorStateHolder
    {
        private static final TgsReqKrbErrorState INSTANCE = new TgsReqKrbErrorState();
    }

    /**
     * Get the singleton instance of the state class.
     * @return the singleton instance.
     */
    static TgsReqKrbErrorState getInstance()
    {
        return TgsReqKrbErrorStateHolder.INSTANCE;
    }

    @Override
    public String toString()
    {
        return "TGS-REQ sent; received KRB-ERROR";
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
        
        // The cast assumes the last received message is a KRB-ERROR, as it is when TgsReqSentState
        // moves here. Any other message type would throw ClassCastException.
        Krb5ErrorMessage errorMsg = (Krb5ErrorMessage) context.getLastMsgRecd();
        LOG.finest("TgsReqkrbErrorState.onEntry: Error code: "+errorMsg.getErrorCode()); 
        switch (errorMsg.getErrorCode())
        {
        // The default label runs for every code without its own case; putting it first does not
        // change which label matches.
        default:
            // Only retry if the KDC does not support the pre-authentication data type
            context.setCurrentState(UnhandledErrorState.getInstance());
            break;
        case KDC_ERR_PADATA_TYPE_NOSUPP:
            // Request a TGT from the KDC for the given user and with given preferences
            // Send AS-REQ and transition to AS-REQ sent state
            context.sendAsReq();
            context.setCurrentState(AsReqSentState.getInstance());
            break;
        }
    }

}
