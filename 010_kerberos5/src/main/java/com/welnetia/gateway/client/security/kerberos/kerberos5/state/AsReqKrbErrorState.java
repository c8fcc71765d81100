/*
 * Handles the KRB-ERROR that answers an AS-REQ. onEntry inspects the error last received. When the
 * KDC demands pre-authentication and offers both an encrypted-timestamp method and etype info, it
 * encrypts a timestamp with the password, resends the AS-REQ and returns to AsReqSentState. Every
 * other error code, and missing pre-authentication data, moves to UnhandledErrorState, as do error
 * events, while closing returns to InitialState.
 */
package com.welnetia.gateway.client.security.kerberos.kerberos5.state;

import com.welnetia.gateway.client.security.kerberos.kerberos5.event.Krb5ErrorEvent;
import com.welnetia.gateway.client.security.kerberos.kerberos5.message.Krb5EncryptedData;
import com.welnetia.gateway.client.security.kerberos.kerberos5.message.Krb5ErrorMessage;
import com.welnetia.gateway.client.security.kerberos.kerberos5.message.Krb5PaData;
import com.welnetia.gateway.client.security.kerberos.kerberos5.message.Krb5PaEncTsEnc;
import com.welnetia.gateway.client.security.kerberos.kerberos5.message.Krb5PaEtypeInfo2Entry;

import java.util.List;
import java.util.logging.Logger;

final class AsReqKrbErrorState extends ClientStateAdapter {
    private AsReqKrbErrorState() {
    }

    /**
     * The holder class gives a lazily created singleton that the JVM initialises once, on the
     * first getInstance call. The state keeps no fields; all data lives in the context.
     */
    private static class AsReqKrbErrorStateHolder {
        private static final AsReqKrbErrorState INSTANCE = new AsReqKrbErrorState();
    }

    static AsReqKrbErrorState getInstance() {
        return AsReqKrbErrorState.AsReqKrbErrorStateHolder.INSTANCE;
    }

    @Override
    public String toString() {
        return "AS-REQ sent; received KRB-ERROR";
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
    public void onEntry(ClientStateContext context) {
        LOG.entering(CLASS_NAME, "onEntry", context);

        // The cast assumes this state is entered right after a KRB-ERROR was received, as
        // AsReqSentState arranges. Any other last message fails with ClassCastException.
        Krb5ErrorMessage errorMsg = (Krb5ErrorMessage) context.getLastMsgRecd();
        LOG.finest("AsReqKrbErrorState.onEntry: Error code: " + errorMsg.getErrorCode());

        switch (errorMsg.getErrorCode()) {
            case KDC_ERR_PREAUTH_REQUIRED: {
                    List<Krb5PaData> methodData = errorMsg.getEDataAsMethodData();
                    Boolean encTimeStampRequired = false;
                    List<Krb5PaEtypeInfo2Entry> info2 = null;

                    // If PA-ETYPE-INFO2 appears more than once, the last entry wins; other padata
                    // types are ignored.
                    for (int i = 0; i < methodData.size(); i++) {
                        Krb5PaData methodDatum = methodData.get(i);

                        switch (methodDatum.getPadataType()) {
                            case PA_ENC_TIMESTAMP:
                                encTimeStampRequired = true;
                                LOG.finest("AsReqKrbErrorState.onEntry: KRB-ERROR METHOD-DATA has PA-ENC-TIMESTAMP");
                                break;
                            case PA_ETYPE_INFO2:
                                info2 = methodDatum.getPadataValueAsEtypeInfo2();
                                LOG.finest("AsReqKrbErrorState.onEntry: KRB-ERROR METHOD-DATA has PA-ETYPE-INFO2");
                                break;
                        }
                    }

                    // Both the timestamp method and at least one etype entry are required. A list
                    // holding only PA-ETYPE-INFO2, for example, leaves encTimeStampRequired false
                    // and ends here.
                    if ((!encTimeStampRequired) || (info2 == null) || (info2.size() <= 0)) {
                        context.setCurrentState(UnhandledErrorState.getInstance());
                        break;
                    }

                    // Only the first etype entry is used; its encryption type decides how the
                    // timestamp is encrypted with the context password.
                    Krb5PaEtypeInfo2Entry info2Entry = info2.get(0);

                    // encrypt timestamp for the AS_REQ
                    Krb5PaEncTsEnc ts = new Krb5PaEncTsEnc();
                    Krb5EncryptedData encTs = ts.encrypt(info2Entry.getEtype(), context.getPassword());

                    Krb5PaData paData = new Krb5PaData();
                    paData.setPadataType(Krb5PaData.Type.PA_ENC_TIMESTAMP);
                    paData.setPadataValue(encTs.getBytes());

                    // The retry carries just the encrypted-timestamp padata. Its reply is handled
                    // in AsReqSentState, which comes back here if the KDC answers with another
                    // KRB-ERROR.
                    context.sendAsReq(paData);
                    context.setCurrentState(AsReqSentState.getInstance());
                    break;
                }
            default: {
                    context.setCurrentState(UnhandledErrorState.getInstance());
                    break;
                }
        }

        LOG.exiting(CLASS_NAME, "onEntry");
    }

    private static final String CLASS_NAME = AsReqKrbErrorState.class.getName();
    private static final Logger LOG = Logger.getLogger(CLASS_NAME);
}
