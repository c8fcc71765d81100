/*
 * Serializable mutable holder for a realm string, an sname principal and an encrypted part, set
 * and read through plain accessors with no checks; toString shows all three in one bracketed line.
 */
package com.welnetia.gateway.service.http.kerberos5.message;

import java.io.Serializable;

public class Krb5Ticket implements Serializable {

    /**
     * A fixed serialVersionUID keeps existing serialized forms readable after recompiling, as long
     * as the fields stay compatible.
     */
    private static final long serialVersionUID = 2907451469800324969L;

    private String realm;
    private Krb5PrincipalName sname;
    private Krb5EncryptedData encPart;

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

    public Krb5EncryptedData getEncPart() {
        return encPart;
    }

    public void setEncPart(Krb5EncryptedData encPart) {
        this.encPart = encPart;
    }

    @Override
    public String toString() {
        StringBuilder buf = new StringBuilder();
        buf.append("KRB5-TICKET [");

        // StringBuilder writes a null field as the text "null", so an unset ticket still prints
        // without error.
        buf.append("realm=").append(realm).append(", ");
        buf.append("sname=").append(sname).append(", ");
        buf.append("encpart=").append(encPart);

        buf.append("]");
        return buf.toString();
    }

}
