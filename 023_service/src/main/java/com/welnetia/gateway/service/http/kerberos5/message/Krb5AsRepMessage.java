/*
 * Marks a KDC reply as AS_REP; fields and Kind KDC_REP come from Krb5KdcRepMessage.
 */
package com.welnetia.gateway.service.http.kerberos5.message;

public class Krb5AsRepMessage extends Krb5KdcRepMessage {

    private static final long serialVersionUID = -4134028426485152090L;

    @Override
    public Type getMsgType() {
        return Type.AS_REP;
    }

}
