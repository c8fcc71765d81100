/*
 * Root of the message model: each subclass reports a coarse Kind and a specific msg-type. Type
 * maps each constant to its number and back, and hashing depends on Kind alone.
 */
package com.welnetia.gateway.service.http.kerberos5.message;

import java.io.Serializable;

public abstract class Krb5Message implements Serializable {

    private static final long serialVersionUID = 5626290803857810897L;

    /**
     * Groups message types; for example AS_REQ and TGS_REQ both belong to KDC_REQ.
     */
    public enum Kind {
        KDC_REQ, KDC_REP, KRB_ERROR, AP_REQ, 
    }

    public enum Type {

        AS_REQ(10), TGS_REQ(12), AS_REP(11), TGS_REP(13), AP_REQ(14), AP_REP(
                15), KRB_SAFE(20), KRB_PRIV(21), KRB_CRED(22), KRB_ERROR(30), ;

        private final int typeNum;

        private Type(int typeNum) {
            this.typeNum = typeNum;
        }

        public int getTypeNumber() {
            return typeNum;
        }

        /**
         * Linear scan over values(); for example 13 returns TGS_REP, and a number with no constant
         * throws IllegalArgumentException.
         */
        public static Type getType(int typeNum) {
            for (Type testType : values()) {
                if (testType.typeNum == typeNum) {
                    return testType;
                }
            }

            throw new IllegalArgumentException("Unknown msg-type: " + typeNum);
        }
    }

    public abstract Kind getKind();

    public abstract Type getMsgType();

    @Override
    public int hashCode() {
        // Messages of the same Kind share a hash code, for example any AS_REQ and TGS_REQ.
        return getKind().hashCode();
    }
}
