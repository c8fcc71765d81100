/*
 * Marks a KDC request as TGS-REQ. Validation, sizing and encoding all defer to Krb5KdcReqMessage,
 * so getMsgType is the only behaviour this class changes.
 */
package com.welnetia.gateway.client.security.kerberos.kerberos5.message;

import com.welnetia.gateway.client.html5.ByteBuffer;

/**
 * The Kerberos TGS-REQ message.
 */
public class Krb5TgsReqMessage extends Krb5KdcReqMessage {

    @Override
    public Krb5Message.Type getMsgType() {
        return Krb5Message.Type.TGS_REQ;
    }

    @Override
    protected boolean isValid() {
        return super.isValid();
    }

    @Override
    public int size() {
        return super.size();
    }

    @Override
    public int encode(ByteBuffer buf) {
        return super.encode(buf);
    }
       

}
