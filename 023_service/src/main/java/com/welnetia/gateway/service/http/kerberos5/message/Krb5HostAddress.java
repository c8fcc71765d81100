/*
 * Serializable address with a type taken from a fixed enum and the address values as shorts. The
 * type can be set either from the enum or from its number, and an unknown number is rejected.
 */
package com.welnetia.gateway.service.http.kerberos5.message;

import java.io.Serializable;

public class Krb5HostAddress implements Serializable {

    private static final long serialVersionUID = 3002426651045013804L;

    /**
     * Each constant pairs a numeric addr-type with a display name, which toString returns.
     */
    public enum Type {

        IPV4(2, "IPv4"), DIRECTIONAL(3, "Directional"), CHAOS_NET(5, "ChaosNet"), XNS(
                6, "XNS"), ISO(7, "ISO"), DECNET_PHASE_IV(12, "DECNET Phase IV"), APPLETALK_DDP(
                16, "AppleTalk DDP"), NETBIOS(20, "NetBios"), IPV6(24, "IPv6"), ;

        private final int typeNum;
        private final String typeName;

        private Type(int typeNum, String typeName) {
            this.typeNum = typeNum;
            this.typeName = typeName;
        }

        public int getTypeNum() {
            return typeNum;
        }

        @Override
        public String toString() {
            return typeName;
        }

        /**
         * Linear scan over values(); for example 24 returns IPV6, and 4 matches no constant and
         * throws IllegalArgumentException.
         */
        private static Type getType(int typeNum) {
            for (Type testType : values()) {
                if (testType.typeNum == typeNum) {
                    return testType;
                }
            }

            throw new IllegalArgumentException(
                    "Unknown HostAddress addr-type: " + typeNum);
        }
    }

    /**
     * Defaults to IPV4 when no type is set.
     */
    private Type addrType = Type.IPV4;
    private short[] address;

    public Type getAddrType() {
        return addrType;
    }

    public void setAddrType(Type addrType) {
        this.addrType = addrType;
    }

    /**
     * Converts the number through Type.getType, so an unknown number throws before the field
     * changes.
     */
    public void setAddrType(int addrTypeNum) {
        setAddrType(Type.getType(addrTypeNum));
    }

    public short[] getAddress() {
        return address;
    }

    public void setAddress(short[] address) {
        this.address = address;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("HostAddress [");
        builder.append("addr-type=").append(addrType);
        if (address != null) {
            builder.append(", address=");
            for (int i = 0; i < address.length; i++) {
                if (i != 0) {
                    builder.append(".");
                }
                builder.append(address[i]);
            }
        }
        builder.append("]");
        return builder.toString();
    }

}
