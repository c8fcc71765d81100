/*
 * Base for KDC requests, holding pre-authentication data, options, client and server names, realm,
 * times, nonce, encryption types, addresses, encrypted authorization data and extra tickets.
 * Subclasses only fix the msg-type, and every request reports Kind KDC_REQ. Repeated parts are
 * final lists that start empty and only grow through the add methods. Single-valued optional parts
 * are null when absent.
 */
package com.welnetia.gateway.service.http.kerberos5.message;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Date;
import java.util.List;

public abstract class Krb5KdcReqMessage extends Krb5Message {

    private static final long serialVersionUID = -539713141516652115L;

    // padata is optional, the list stays empty if not present
    private final List<Krb5PaData> padata = new ArrayList<Krb5PaData>();

    /**
     * No default: it stays null until setKdcOptions is called.
     */
    private BitSet kdcOptions;
    /**
     * Client name, realm and server name stay null until set.
     */
    private Krb5PrincipalName cname;
    private String realm;
    private Krb5PrincipalName sname;
    // from is optional, it will be set to null if not present
    private Date from;
    /**
     * Unlike from and rtime, till has no comment marking it optional, but it is still null until
     * set.
     */
    private Date till;
    // rtime is optional, it will be set to null if not present
    private Date rtime;
    /**
     * Defaults to 0 until setNonce is called.
     */
    private int nonce;
    /**
     * Encryption type numbers in the order they were added, boxed as Integer.
     */
    private final List<Integer> etypes = new ArrayList<Integer>();
    // address is optional, the list stays empty if not present
    private final List<Krb5HostAddress> addresses = new ArrayList<Krb5HostAddress>();;
    // enc-authorization-data is optional, may be null
    private Krb5EncryptedData encAuthorizationData;
    // additional-tickets is optional, the list stays empty if not present
    private final List<Krb5Ticket> additionalTickets = new ArrayList<Krb5Ticket>();

    @Override
    public Kind getKind() {
        return Kind.KDC_REQ;
    }

    @Override
    public abstract Type getMsgType();

    /**
     * Returns the live list; callers can modify it directly.
     */
    public List<Krb5PaData> getPadata() {
        return padata;
    }

    public void addPadata(Krb5PaData padata) {
        this.padata.add(padata);
    }

    /**
     * Appends each entry in order and keeps duplicates; a null argument throws
     * NullPointerException in the for-each.
     */
    public void addPadata(List<Krb5PaData> padata) {
        for (Krb5PaData data : padata) {
            this.padata.add(data);
        }
    }

    public BitSet getKdcOptions() {
        return kdcOptions;
    }

    public void setKdcOptions(BitSet kdcOptions) {
        this.kdcOptions = kdcOptions;
    }

    public Krb5PrincipalName getCname() {
        return cname;
    }

    public void setCname(Krb5PrincipalName cname) {
        this.cname = cname;
    }

    public String getRealm() {
        return realm;
    }

    public void setRealm(String realm) {
        this.realm = realm;
    }

    public Krb5PrincipalName getSname() {
        return sname;
    }

    public void setSname(Krb5PrincipalName sname) {
        this.sname = sname;
    }

    public Date getFrom() {
        return from;
    }

    public void setFrom(Date from) {
        this.from = from;
    }

    public Date getTill() {
        return till;
    }

    public void setTill(Date till) {
        this.till = till;
    }

    public Date getRtime() {
        return rtime;
    }

    public void setRtime(Date rtime) {
        this.rtime = rtime;
    }

    public int getNonce() {
        return nonce;
    }

    public void setNonce(int nonce) {
        this.nonce = nonce;
    }

    /**
     * Live list; its order is the order of addEtype calls.
     */
    public List<Integer> getEtypes() {
        return etypes;
    }

    public void addEtype(int etype) {
        this.etypes.add(etype);
    }

    /**
     * Live list; an empty list means no addresses were given.
     */
    public List<Krb5HostAddress> getAddresses() {
        return addresses;
    }

    public void addAddress(Krb5HostAddress address) {
        this.addresses.add(address);
    }

    /**
     * Appends in order and keeps duplicates; a null argument throws NullPointerException.
     */
    public void addAddresses(List<Krb5HostAddress> addresses) {
        for (Krb5HostAddress address : addresses) {
            this.addresses.add(address);
        }
    }

    public Krb5EncryptedData getEncAuthorizationData() {
        return encAuthorizationData;
    }

    public void setEncAuthorizationData(Krb5EncryptedData encAuthorizationData) {
        this.encAuthorizationData = encAuthorizationData;
    }

    /**
     * Live list; it stays empty when there are no additional tickets.
     */
    public List<Krb5Ticket> getAdditionalTickets() {
        return additionalTickets;
    }

    public void addAdditionalTicket(Krb5Ticket ticket) {
        this.additionalTickets.add(ticket);
    }

    /**
     * Appends in order and keeps duplicates; a null argument throws NullPointerException.
     */
    public void addAdditionalTickets(List<Krb5Ticket> tickets) {
        for (Krb5Ticket ticket : tickets) {
            this.additionalTickets.add(ticket);
        }
    }

    @Override
    public String toString() {
        // Prints every field in declaration order, and lists print through each element's
        // toString.
        StringBuilder builder = new StringBuilder();
        builder.append("KDC-REQ [");
        builder.append("msg-type=").append(getMsgType()).append(", ");
        builder.append("padata=").append(padata).append(", ");
        builder.append("kdcOptions=").append(kdcOptions).append(", ");
        builder.append("cname=").append(cname).append(", ");
        builder.append("realm=").append(realm).append(", ");
        builder.append("sname=").append(sname).append(", ");
        builder.append("from=").append(from).append(", ");
        builder.append("till=").append(till).append(", ");
        builder.append("rtime=").append(rtime).append(", ");
        builder.append("nonce=").append(nonce).append(", ");
        builder.append("etype=").append(etypes).append(", ");
        builder.append("addresses=").append(addresses).append(", ");
        builder.append("encAuthorizationData=").append(encAuthorizationData)
                .append(", ");
        builder.append("additionalTickets=").append(additionalTickets)
                .append(", ");
        builder.append("]");
        return builder.toString();
    }
}
