/*
 * Serializable pair of a numeric pre-authentication type and its value stored as shorts.
 */
package com.welnetia.gateway.service.http.kerberos5.message;

import java.io.Serializable;

public class Krb5PaData implements Serializable {

    private static final long serialVersionUID = 2424883988404318647L;

    /**
     * The type defaults to 0 and the value stays null until set.
     */
    private int padataType;
    private short[] padataValue;

    public int getPadataType() {
        return padataType;
    }

    public void setPadataType(int padataType) {
        this.padataType = padataType;
    }

    public short[] getPadataValue() {
        return padataValue;
    }

    public void setPadataValue(short[] padataValue) {
        this.padataValue = padataValue;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("KDC-PADATA [");
        builder.append("padata-type=").append(padataType).append(", ");
        // Both fields are printed as they are, inside a "KDC-PADATA [...]" wrapper.
        builder.append("padata-value=").append(padataValue);
        builder.append("]");
        return builder.toString();
    }
}
