package com.welnetia.gateway.client.security.kerberos.kerberos5.state;

import com.welnetia.gateway.client.security.kerberos.kerberos5.event.Krb5ErrorEvent;
import com.welnetia.gateway.client.security.kerberos.kerberos5.message.Krb5PrincipalName;

import java.util.logging.Logger;

/**
 * State for a connected byte socket, as its toString reports; from here an SPN triggers the
 * TGS-REQ.
 */
final class ConnectedState extends ClientStateAdapter {

    private static final String CLASS_NAME = ConnectedState.class.getName();
    private static final Logger LOG = Logger.getLogger(CLASS_NAME);

    /**
     * Private constructor because this is a singleton class whose only instance will be available via getInstance() method
     */
    private ConnectedState() { }

    /**
     * Holder class: INSTANCE is created on the first getInstance() call, and class initialisation
     * makes that thread safe.
     */
    private static class ConnectedStateHolder {
        private static final ConnectedState INSTANCE = new ConnectedState();
    }

    /**
     * @return Singleton instance of {@link ConnectedState}
     */
    static ConnectedState getInstance() {
        return ConnectedStateHolder.INSTANCE;
    }

    @Override
    public String toString() {
        return "ByteSocket connected";
    }

    /**
     * Sends a TGS-REQ message for the given service principal name and moves to the TGS-REQ-sent state.
     * If sending fails, the context moves to the unhandled error state.
     *
     * @param spn the service principal name
     * @param context the Krb5 client state context
     */
    @Override
    public void onSpn(Krb5PrincipalName spn, ClientStateContext context) {
        LOG.entering(CLASS_NAME, "onSpn", spn);
        // The state only advances to TgsReqSentState once the request has been sent. Any
        // exception, including the IllegalStateException for a missing TGS session key, moves to
        // UnhandledErrorState.
        try {
            context.sendTgsReq();
            context.setCurrentState(TgsReqSentState.getInstance());
        } catch (Exception e) {
            LOG.severe("Exception while sending TGS-REQ " + e.getLocalizedMessage());
            context.setCurrentState(UnhandledErrorState.getInstance());
        }
        LOG.exiting(CLASS_NAME, "onSpn");
    }

    @Override
    public void onEntry(ClientStateContext context) {
        LOG.entering(CLASS_NAME, "onEntry", context);
        // A service principal name set before entering this state triggers the TGS-REQ right away
        if (context.getSpn() != null) {
            onSpn(context.getSpn(), context);
        }
        LOG.exiting(CLASS_NAME, "onEntry");
    }

    @Override
    public void onClose(ClientStateContext context) {
        LOG.entering(CLASS_NAME, "onClose", context);
        // Reached only when reconnect is off, since a drop with reconnect set is reopened by the
        // context without calling this.
        context.setCurrentState(InitialState.getInstance());
        LOG.exiting(CLASS_NAME, "onClose");
    }

    @Override
    public void onError(Krb5ErrorEvent errorEvent, ClientStateContext context) {
        LOG.entering(CLASS_NAME, "onError", errorEvent);
        context.setCurrentState(UnhandledErrorState.getInstance());
        LOG.exiting(CLASS_NAME, "onError");
    }

}
