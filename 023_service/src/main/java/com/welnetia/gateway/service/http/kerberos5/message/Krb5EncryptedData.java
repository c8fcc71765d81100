/*
 * Serializable holder for an encryption type number, an optional key version and cipher values.
 * Equality compares all three fields, while hashing uses only the cipher.
 */
package com.welnetia.gateway.service.http.kerberos5.message;

import java.io.Serializable;
import java.util.Arrays;

public class Krb5EncryptedData implements Serializable {

    private static final long serialVersionUID = 6806446117506117658L;

    private int etype;
    // kvno is optional, we will set it to -1 if not present
    private int kvno = -1;
    /**
     * Cipher content is kept as shorts, null until set.
     */
    private short[] cipher;

    public int getEtype() {
        return etype;
    }

    public void setEtype(int etype) {
        this.etype = etype;
    }

    public int getKvno() {
        return kvno;
    }

    public void setKvno(int kvno) {
        this.kvno = kvno;
    }

    public short[] getCipher() {
        return cipher;
    }

    public void setCipher(short[] cipher) {
        this.cipher = cipher;
    }

    @Override
    public int hashCode() {
        // Hashing only the cipher stays consistent with equals, because objects that are equal
        // always have equal cipher arrays.
        return Arrays.hashCode(cipher);
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof Krb5EncryptedData)) {
            return false;
        }
        Krb5EncryptedData that = (Krb5EncryptedData) obj;
        // Arrays.equals compares element by element, so two null ciphers count as equal.
        return this.etype == that.etype && this.kvno == that.kvno
                && Arrays.equals(this.cipher, that.cipher);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("KDC-ENCRYPTED-DATA [");
        builder.append("etype=").append(etype).append(", ");
        builder.append("kvno=").append(kvno).append(", ");
        builder.append("cipher=").append(cipher);
        builder.append("]");
        return builder.toString();
    }
}
