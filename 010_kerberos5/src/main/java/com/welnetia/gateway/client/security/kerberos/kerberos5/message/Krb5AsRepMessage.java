/*
 * AS-REP message type: getMsgType returns AS_REP, and the validity check, size and encoding are
 * all passed unchanged to Krb5KdcRepMessage.
 */
package com.welnetia.gateway.client.security.kerberos.kerberos5.message;

import com.welnetia.gateway.client.html5.ByteBuffer;

public class Krb5AsRepMessage extends Krb5KdcRepMessage {
    @Override
    public Type getMsgType() {
        return Krb5Message.Type.AS_REP;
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
