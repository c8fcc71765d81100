/*
 * Holds the options, ticket and encrypted authenticator of an application request, with Kind and
 * msg-type both AP_REQ.
 */
package com.welnetia.gateway.service.http.kerberos5.message;

import java.util.BitSet;

public class Krb5ApReqMessage extends Krb5Message {

    private static final long serialVersionUID = -5960953429009490621L;

    /**
     * Starts as an empty 32-bit set, so getApOptions never returns null unless a caller sets null.
     */
    private BitSet _apOptions = new BitSet(32);
    /**
     * Ticket and authenticator stay null until set.
     */
    private Krb5Ticket _ticket = null;
    private Krb5EncryptedData _authenticator = null;
    
    @Override
    public Kind getKind() {
        return Kind.AP_REQ;
    }

    @Override
    public Type getMsgType() {
        return Type.AP_REQ;
    }

    public BitSet getApOptions() {
        return _apOptions;
    }
    
    public void setApOptions(BitSet options) {
        _apOptions = options;
    }
    
    public Krb5Ticket getTicket() {
        return _ticket;
    }
    
    public void setTicket(Krb5Ticket tkt) {
        _ticket = tkt;
    }
    
    public Krb5EncryptedData getAuthenticator() {
        return _authenticator;
    }
    
    public void setAuthenticator(Krb5EncryptedData auth) {
        _authenticator = auth;
    }
}
