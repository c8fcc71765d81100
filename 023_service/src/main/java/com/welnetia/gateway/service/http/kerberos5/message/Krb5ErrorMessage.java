/*
 * Serializable error message with Kind and msg-type KRB_ERROR. It holds client and server times
 * with microseconds, an error code, realms, principal names, optional text and optional data.
 * Optional values are null, or -1 for the microsecond fields, when absent, and toString prints
 * them in a fixed order.
 */
package com.welnetia.gateway.service.http.kerberos5.message;

import java.util.Date;

/**
 * The getters and setters only store and return values; no field is validated or defaulted beyond
 * its initializer.
 */
public class Krb5ErrorMessage extends Krb5Message {

    private static final long serialVersionUID = 1627120454108037356L;

    // ctime is optional, may be null
    private Date ctime;
    // cusec is optional, we will set it to -1 if not present
    private int cusec = -1;
    /**
     * Server time has no default and stays null until set.
     */
    private Date stime;
    /**
     * As with cusec, -1 marks the server microseconds as not present.
     */
    private int susec = -1;
    /**
     * Defaults to 0 until setErrorCode is called.
     */
    private int errorCode;
    // crealm is optional, may be null
    private String crealm;
    // cname is optional, may be null
    private Krb5PrincipalName cname;
    /**
     * Server realm and server principal have no default and stay null until set.
     */
    private String realm;
    private Krb5PrincipalName sname;
    // etext is optional, may be null
    private String eText;
    // edata is optional, may be null
    private short[] eData;

    /**
     * Kind and msg-type are both fixed as KRB_ERROR, so Krb5Message.hashCode is the same for every
     * error message.
     */
    @Override
    public Kind getKind() {
        return Kind.KRB_ERROR;
    }

    @Override
    public Type getMsgType() {
        return Type.KRB_ERROR;
    }

    public Date getCtime() {
        return ctime;
    }

    public void setCtime(Date ctime) {
        this.ctime = ctime;
    }

    public int getCusec() {
        return cusec;
    }

    public void setCusec(int cusec) {
        this.cusec = cusec;
    }

    public Date getStime() {
        return stime;
    }

    public void setStime(Date stime) {
        this.stime = stime;
    }

    public int getSusec() {
        return susec;
    }

    public void setSusec(int susec) {
        this.susec = susec;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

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

    public String getEText() {
        return eText;
    }

    public void setEText(String eText) {
        this.eText = eText;
    }

    public short[] getEData() {
        return eData;
    }

    public void setEData(short[] eData) {
        this.eData = eData;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("KDC-ERROR [");
        // Each element is printed through its own toString; null fields print as "null".
        builder.append("msg-type=").append(getMsgType()).append(", ");
        builder.append("ctime=").append(ctime).append(", ");
        builder.append("cusec=").append(cusec).append(", ");
        builder.append("stime=").append(stime).append(", ");
        builder.append("susec=").append(susec).append(", ");
        builder.append("error-code=").append(errorCode).append(", ");
        builder.append("crealm=").append(crealm).append(", ");
        builder.append("realm=").append(realm).append(", ");
        builder.append("sname=").append(sname).append(", ");
        builder.append("e-text=").append(eText).append(", ");
        builder.append("e-data=").append(eData);
        builder.append("]");
        return builder.toString();
    }
}
