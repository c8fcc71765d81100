/*
 * Marks a KDC request as AS_REQ; fields and Kind KDC_REQ come from Krb5KdcReqMessage.
 */
package com.welnetia.gateway.service.http.kerberos5.message;

public class Krb5AsReqMessage extends Krb5KdcReqMessage {

    private static final long serialVersionUID = -5731794287725496123L;

    @Override
    public Type getMsgType() {
        return Type.AS_REQ;
    }

}
