/*
 * AS-REQ message type: only getMsgType differs, returning AS_REQ, while isValid, size and encode
 * all delegate unchanged to Krb5KdcReqMessage.
 */
package com.welnetia.gateway.client.security.kerberos.kerberos5.message;

import com.welnetia.gateway.client.html5.ByteBuffer;

public class Krb5AsReqMessage extends Krb5KdcReqMessage {
    @Override
    public Krb5Message.Type getMsgType() {
        return Krb5Message.Type.AS_REQ;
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
