/*
 * Waits for the KDC's answer to an AS-REQ. A KRB-ERROR hands over to AsReqKrbErrorState. An AS-REP
 * yields the TGT and, from its decrypted part, the session key; the state then becomes
 * TgtAvailableState and the TGT is sent on. Any other message or an error event moves to
 * UnhandledErrorState, and closing resets to InitialState.
 */
package com.welnetia.gateway.client.security.kerberos.kerberos5.state;

import com.welnetia.gateway.client.security.kerberos.kerberos5.event.Krb5ErrorEvent;
import com.welnetia.gateway.client.security.kerberos.kerberos5.message.Krb5AsRepMessage;
import com.welnetia.gateway.client.security.kerberos.kerberos5.message.Krb5EncKdcRepPart;
import com.welnetia.gateway.client.security.kerberos.kerberos5.message.Krb5Message;

import java.util.logging.Logger;

final class AsReqSentState extends ClientStateAdapter {
    private AsReqSentState() {
    }

    private static class AsReqSentStateHolder {
        private static final AsReqSentState INSTANCE = new AsReqSentState();
    }

    static AsReqSentState getInstance() {
        return AsReqSentState.AsReqSentStateHolder.INSTANCE;
    }

    @Override
    public String toString() {
        return "AS-REQ sent";
    }

    @Override
    public void onClose(ClientStateContext context) {
        LOG.entering(CLASS_NAME, "onClose", context);
        context.setCurrentState(InitialState.getInstance());
        LOG.exiting(CLASS_NAME, "onClose");
    }

    @Override
    public void onError(Krb5ErrorEvent errorEvent, ClientStateContext context) {
        LOG.entering(CLASS_NAME, "onError", errorEvent);
        context.setCurrentState(UnhandledErrorState.getInstance());
        LOG.exiting(CLASS_NAME, "onError");
    }

    @Override
    public void onMessage(Krb5Message message, ClientStateContext context) {
        LOG.entering(CLASS_NAME, "onMessage", message);

        switch (message.getMsgType()) {
            case KRB_ERROR: {
                    context.setCurrentState(AsReqKrbErrorState.getInstance());
                    break;
                }
            case AS_REP: {
                    LOG.finest("AsReqSentState.onMesssage: Received AS-REP with TGT");

                    // The cast relies on AS_REP messages being Krb5AsRepMessage instances.
                    Krb5AsRepMessage asRepMsg = (Krb5AsRepMessage) message;
                    context.setTgt(asRepMsg.getTicket());

                    // The encrypted part is decrypted with the context password, and its key is
                    // stored in the context as the TGS session key.
                    Krb5EncKdcRepPart encKdcRepPart = asRepMsg.decryptEncPart(context.getPassword());
                    context.setTgsSessionKey(encKdcRepPart.getKey());

                    // The state is switched before sendTgt is called, so the context is already in
                    // TgtAvailableState while sendTgt runs.
                    context.setCurrentState(TgtAvailableState.getInstance());
                    context.sendTgt();
                    break;
                }
            // Unknown message types are logged only at finest level, then treated as an unhandled
            // error.
            default: {
                    LOG.finest("AsReqSentState.onMessage: Unexpected message received in AS_REQ_SENT_STATE: " +
                            message.getMsgType());
                    context.setCurrentState(UnhandledErrorState.getInstance());
                }
        }

        LOG.exiting(CLASS_NAME, "onMessage");
    }

    private static final String CLASS_NAME = AsReqSentState.class.getName();
    private static final Logger LOG = Logger.getLogger(CLASS_NAME);
}
