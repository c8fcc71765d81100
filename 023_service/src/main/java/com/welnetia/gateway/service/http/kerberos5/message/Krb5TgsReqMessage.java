/*
 * Marks a KDC request as TGS_REQ; every field and Kind KDC_REQ come from Krb5KdcReqMessage.
 */
package com.welnetia.gateway.service.http.kerberos5.message;

public class Krb5TgsReqMessage extends Krb5KdcReqMessage {

    private static final long serialVersionUID = 2997502243663971894L;

    @Override
    public Type getMsgType() {
        return Type.TGS_REQ;
    }

}
