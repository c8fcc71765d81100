/*
 * Maps SOCKS reply status codes to constants and back.
 */
package com.welnetia.gateway.transport.socks;

public enum SocksStatus {

    /**
     * The literals 00 to 07 are octal but equal their decimal values; 92 and 93 fit in a byte
     * unchanged.
     */
    REQUEST_GRANTED(00), REQUEST_FAILED(01), CONNECTION_DENIED_BY_RULESET(02), NETWORK_UNREACHABLE(03), HOST_UNREACHABLE(04), CONNECTION_REFUSED_BY_DESTINATION(05), TTL_EXPIRED(
            06), COMMAND_NOT_SUPPORTED(07), ADDRESS_TYPE_NOT_SUPPORTED(8), IDENTD_NOT_FOUND(92), USER_ID_NOT_CONFIRMED(93);

    private final byte status;

    private SocksStatus(int status) {
        this.status = (byte) status;
    }

    public byte getStatusValue() {
        return this.status;
    }

    /**
     * Reverse lookup by code: for example, 5 gives CONNECTION_REFUSED_BY_DESTINATION. Unknown
     * codes such as 9 return null rather than throwing, so callers must check the result.
     */
    public static SocksStatus valueOf(int status) {
        switch (status) {
        case 00:
            return REQUEST_GRANTED;
        case 01:
            return REQUEST_FAILED;
        case 02:
            return CONNECTION_DENIED_BY_RULESET;
        case 03:
            return NETWORK_UNREACHABLE;
        case 04:
            return HOST_UNREACHABLE;
        case 05:
            return CONNECTION_REFUSED_BY_DESTINATION;
        case 06:
            return TTL_EXPIRED;
        case 07:
            return COMMAND_NOT_SUPPORTED;
        case 8:
            return ADDRESS_TYPE_NOT_SUPPORTED;
        case 92:
            return IDENTD_NOT_FOUND;
        case 93:
            return USER_ID_NOT_CONFIRMED;

        default:
            return null;
        }
    }

}
