/*
 * Base for KDC replies, holding pre-authentication entries, the client realm and name, a ticket
 * and an encrypted part. Subclasses only fix the msg-type, and every reply reports Kind KDC_REP.
 */
package com.welnetia.gateway.service.http.kerberos5.message;

import java.util.ArrayList;
import java.util.List;

public abstract class Krb5KdcRepMessage extends Krb5Message {

    private static final long serialVersionUID = -5738106492332442946L;

    /**
     * Final and initialized, so getPadata never returns null; entries are kept in insertion order.
     */
    private final List<Krb5PaData> padata = new ArrayList<Krb5PaData>();
    private String crealm;
    private Krb5PrincipalName cname;
    private Krb5Ticket ticket;
    private Krb5EncryptedData encPart;
    
    @Override
    public Kind getKind() {
        return Kind.KDC_REP;
    }

    @Override
    public abstract Type getMsgType();

    public String getCrealm() {
        return crealm;
    }

    public void setCrealm(String crealm) {
        this.crealm = crealm;
    }

    public Krb5PrincipalName getCname() {
        return cname;
    }

    public void setCname(Krb5PrincipalName cname) {
        this.cname = cname;
    }

    public Krb5Ticket getTicket() {
        return ticket;
    }

    public void setTicket(Krb5Ticket ticket) {
        this.ticket = ticket;
    }

    public Krb5EncryptedData getEncPart() {
        return encPart;
    }

    public void setEncPart(Krb5EncryptedData encPart) {
        this.encPart = encPart;
    }

    /**
     * Returns the live list, so changes made by callers change this message.
     */
    public List<Krb5PaData> getPadata() {
        return padata;
    }

    public void addPadata(Krb5PaData padata) {
        this.padata.add(padata);
    }

    /**
     * Appends each entry in order and keeps duplicates; a null list makes the for-each throw
     * NullPointerException.
     */
    public void addPadata(List<Krb5PaData> padata) {
        for (Krb5PaData data : padata) {
            this.padata.add(data);
        }
    }

    /**
     * msg-type comes from the subclass, so the same format serves AS_REP and TGS_REP.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("KDC-REP [");
        builder.append("msg-type=").append(getMsgType()).append(", ");
        builder.append("padata=").append(padata).append(", ");
        builder.append("crealm=").append(crealm).append(", ");
        builder.append("cname=").append(cname).append(", ");
        builder.append("ticket=").append(ticket).append(", ");
        builder.append("encpart=").append(encPart);
        builder.append("]");
        return builder.toString();
    }

}
