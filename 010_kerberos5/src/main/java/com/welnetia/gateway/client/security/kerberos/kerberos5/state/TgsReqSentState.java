/*
 * Handles the reply to a TGS-REQ. A TGS-REP whose service ticket is present and whose encrypted
 * part decrypts with the context's TGS session key stores the ticket and its session key in the
 * context and moves to TicketAvailableState. A KRB-ERROR moves to TgsReqKrbErrorState, and any
 * other message or failed check moves to UnhandledErrorState. The class has only static fields, so
 * one shared instance serves every context, and all per-connection data lives in
 * ClientStateContext.
 */
package com.welnetia.gateway.client.security.kerberos.kerberos5.state;

import com.welnetia.gateway.client.security.kerberos.kerberos5.event.Krb5ErrorEvent;
import com.welnetia.gateway.client.security.kerberos.kerberos5.message.Krb5EncKdcRepPart;
import com.welnetia.gateway.client.security.kerberos.kerberos5.message.Krb5EncryptionKey;
import com.welnetia.gateway.client.security.kerberos.kerberos5.message.Krb5Message;
import com.welnetia.gateway.client.security.kerberos.kerberos5.message.Krb5TgsRepMessage;
import com.welnetia.gateway.client.security.kerberos.kerberos5.message.Krb5Ticket;

import java.util.logging.Logger;

/**
 * Client state after TGS-REQ has been sent
 * 
 * 
 */
final class TgsReqSentState extends ClientStateAdapter
{
    private static final String CLASS_NAME = TgsReqSentState.class.getName();
    private static final Logger LOG = Logger.getLogger(CLASS_NAME);
    
    private TgsReqSentState()
    {
        super();
    }

    /**
     * Holder for the singleton instance of the state class. This enables lazy
     * initialization.
     */
    private static class TgsReqSentStateHolder
    {
        /**
         * The holder class is initialized on the first getInstance call, and the JVM runs class
         * initialization once, so all callers share one instance without locking.
         */
        private static final TgsReqSentState INSTANCE = new TgsReqSentState();
    }

    /**
     * Get the singleton instance of the state class.
     * @return the singleton instance.
     */
    static TgsReqSentState getInstance()
    {
        return TgsReqSentStateHolder.INSTANCE;
    }

    @Override
    public String toString()
    {
        return "TGS-REQ sent";
    }

    @Override
    public void onMessage(Krb5Message message, ClientStateContext context)
    {
        LOG.entering(CLASS_NAME, "onMessage", message);
        // Every exit from this switch, including the early breaks inside the TGS_REP branch, still
        // reaches the exiting log after it.
        switch (message.getMsgType())
        {
        default:
            LOG.severe("TgsReqSentState.onMessage: Unexpected message received in response to TGS-REQ");
            context.setCurrentState(UnhandledErrorState.getInstance());
            break;
        case TGS_REP:
            LOG.finest("TgsReqSentState.onMessage: Received TGS-REP");
            
            // The cast relies on every message typed TGS_REP being a Krb5TgsRepMessage; any other
            // class throws ClassCastException here.
            Krb5TgsRepMessage tgsRepMsg = (Krb5TgsRepMessage) message;
            Krb5Ticket serviceTicket = tgsRepMsg.getTicket();
            if (serviceTicket == null) 
            {
                LOG.severe("TgsReqSentState.onMessage: Received TGS-REP without a service ticket");
                context.setCurrentState(UnhandledErrorState.getInstance());
                break;
            } 
            else 
            {
                LOG.finest("TgsReqSentState.onMessage: Received service ticket in TGS-REP");
                
                // The key comes from the context, not from the reply; without it the encrypted
                // part cannot be read, so the ticket is rejected rather than stored.
                Krb5EncryptionKey tgsSessionKey = context.getTgsSessionKey();
                if (tgsSessionKey == null)
                {
                    LOG.severe("TgsReqSentState.onMessage: No session key available for decryption of encoded part of the TGS-REP");
                    context.setCurrentState(UnhandledErrorState.getInstance());
                    break;
                }                
                
                // Decrypt the last part of this message with
                // the given session key
                Krb5EncKdcRepPart encKdcRepPart = 
                        tgsRepMsg.decryptEncPart(tgsSessionKey.getKeyvalue());
                // A null result from decryptEncPart counts as a failure, and neither the key nor
                // the ticket from this reply is stored.
                if (encKdcRepPart == null) 
                {
                    LOG.severe("TgsReqSentState.onMessage: Unable to decrypt encoded part of the TGS-REP");
                    context.setCurrentState(UnhandledErrorState.getInstance());
                    break;
                }
                else
                {
                    // Store the new session key and the ticket
                    LOG.finest("TgsReqSentState.onMessage: Service ticket available");
                    // The key in the decrypted part is the session key for the new service ticket.
                    // Both are stored before the state changes, so the context never reaches
                    // TicketAvailableState without them.
                    context.setApplSessionKey(encKdcRepPart.getKey());
                    context.setServiceTicket(serviceTicket);
                    // Transition to ticket available state
                    context.setCurrentState(TicketAvailableState.getInstance());
                }
            }
            break;
        // TgsReqKrbErrorState's onEntry reads the context's last received message as a KRB-ERROR.
        // It retries with an AS-REQ only for KDC_ERR_PADATA_TYPE_NOSUPP.
        case KRB_ERROR:
            LOG.finest("TgsReqSentState.onMessage: TGS-REQ received KRB-ERROR");
            // Transition to TGS-REQ KRB-ERROR state
            context.setCurrentState(TgsReqKrbErrorState.getInstance());
            break;
        }
        LOG.exiting(CLASS_NAME, "onMessage");
    }

    @Override
    public void onClose(ClientStateContext context)
    {
        LOG.entering(CLASS_NAME, "onClose", context);
        // Closing from here returns to InitialState without touching the stored keys or tickets.
        context.setCurrentState(InitialState.getInstance());
    }

    @Override
    public void onError(Krb5ErrorEvent errorEvent, ClientStateContext context)
    {
        LOG.entering(CLASS_NAME, "onError", errorEvent);
        context.setCurrentState(UnhandledErrorState.getInstance());
    }
}
