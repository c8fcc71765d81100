/*
 * Marks a KDC reply as TGS_REP; every field and Kind KDC_REP come from Krb5KdcRepMessage.
 */
package com.welnetia.gateway.service.http.kerberos5.message;

public class Krb5TgsRepMessage extends Krb5KdcRepMessage {

    private static final long serialVersionUID = -3570329847720368111L;

    @Override
    public Type getMsgType() {
        return Type.TGS_REP;
    }

}
