/*
 * Pairs each KRB-ERROR error-code number with a constant and a fixed description. getErrorCode is
 * the only lookup, and it scans the constants linearly by number.
 */
package com.welnetia.gateway.client.security.kerberos.kerberos5.message;

/**
 * KRB-ERROR error-code values (RFC 4120 section 7.5.9). A number with no constant decodes as
 * UNKNOWN, so an error from a newer KDC still reaches the client's error handling.
 */
public enum Krb5ErrorCode {
    /**
     * 0 has a constant of its own, so a decoded zero maps to KDC_ERR_NONE rather than UNKNOWN.
     */
    KDC_ERR_NONE(0, "No error"),
    KDC_ERR_NAME_EXP(1, "Client's entry in database has expired"),
    KDC_ERR_SERVICE_EXP(2, "Server's entry in database has expired"),
    KDC_ERR_BAD_PVNO(3, "Requested protocol version number not supported"),
    KDC_ERR_C_OLD_MAST_KVNO(4, "Client's key encrypted in old master key"),
    KDC_ERR_S_OLD_MAST_KVNO(5, "Server's key encrypted in old master key"),
    KDC_ERR_C_PRINCIPAL_UNKNOWN(6, "Client not found in Kerberos database"),
    KDC_ERR_S_PRINCIPAL_UNKNOWN(7, "Server not found in Kerberos database"),
    KDC_ERR_PRINCIPAL_NOT_UNIQUE(8, "Multiple principal entries in database"),
    KDC_ERR_NULL_KEY(9, "The client or server has a null key"),
    KDC_ERR_CANNOT_POSTDATE(10, "Ticket not eligible for postdating"),
    KDC_ERR_NEVER_VALID(11, "Requested starttime is later than end time"),
    KDC_ERR_POLICY(12, "KDC policy rejects request"),
    KDC_ERR_BADOPTION(13, "KDC cannot accommodate requested option"),
    KDC_ERR_ETYPE_NOSUPP(14, "KDC has no support for encryption type"),
    KDC_ERR_SUMTYPE_NOSUPP(15, "KDC has no support for checksum type"),
    KDC_ERR_PADATA_TYPE_NOSUPP(16, "KDC has no support for padata type"),
    KDC_ERR_TRTYPE_NOSUPP(17, "KDC has no support for transited type"),
    KDC_ERR_CLIENT_REVOKED(18, "Clients credentials have been revoked"),
    KDC_ERR_SERVICE_REVOKED(19, "Credentials for server have been revoked"),
    KDC_ERR_TGT_REVOKED(20, "TGT has been revoked"),
    KDC_ERR_CLIENT_NOTYET(21, "Client not yet valid; try again later"),
    KDC_ERR_SERVICE_NOTYET(22, "Server not yet valid; try again later"),
    KDC_ERR_KEY_EXPIRED(23, "Password has expired; change password to reset"),
    KDC_ERR_PREAUTH_FAILED(24, "Pre-authentication information was invalid"),
    KDC_ERR_PREAUTH_REQUIRED(25, "Additional pre-authentication required"),
    KDC_ERR_SERVER_NOMATCH(26, "Requested server and ticket don't match"),
    KDC_ERR_MUST_USE_USER2USER(27, "Server principal valid for user2user only"),
    KDC_ERR_PATH_NOT_ACCEPTED(28, "KDC Policy rejects transited path"),
    /**
     * No constant has the number 30, so getErrorCode(30) returns UNKNOWN.
     */
    KDC_ERR_SVC_UNAVAILABLE(29, "A service is not available"),
    KRB_AP_ERR_BAD_INTEGRITY(31, "Integrity check on decrypted field failed"),
    KRB_AP_ERR_TKT_EXPIRED(32, "Ticket expired"),
    KRB_AP_ERR_TKT_NYV(33, "Ticket not yet valid"),
    KRB_AP_ERR_REPEAT(34, "Request is a replay"),
    KRB_AP_ERR_NOT_US(35, "The ticket isn't for us"),
    KRB_AP_ERR_BADMATCH(36, "Ticket and authenticator don't match"),
    KRB_AP_ERR_SKEW(37, "Clock skew too great"),
    KRB_AP_ERR_BADADDR(38, "Incorrect net address"),
    KRB_AP_ERR_BADVERSION(39, "Protocol version mismatch"),
    KRB_AP_ERR_MSG_TYPE(40, "Invalid msg type"),
    KRB_AP_ERR_MODIFIED(41, "Message stream modified"),
    KRB_AP_ERR_BADORDER(42, "Message out of order"),
    /**
     * 43 is skipped as well, so getErrorCode(43) returns UNKNOWN.
     */
    KRB_AP_ERR_BADKEYVER(44, "Specified version of key is not available"),
    KRB_AP_ERR_NOKEY(45, "Service key not available"),
    KRB_AP_ERR_MUT_FAIL(46, "Mutual authentication failed"),
    KRB_AP_ERR_BADDIRECTION(47, "Incorrect message direction"),
    KRB_AP_ERR_METHOD(48, "Alternative authentication method required"),
    KRB_AP_ERR_BADSEQ(49, "Incorrect sequence number in message"),
    KRB_AP_ERR_INAPP_CKSUM(50, "Inappropriate type of checksum in message"),
    KRB_AP_PATH_NOT_ACCEPTED(51, "Policy rejects transited path"),
    KRB_ERR_RESPONSE_TOO_BIG(52, "Response too big for UDP; retry with TCP"),
    /**
     * 53 through 59 have no constants, so each of them decodes as UNKNOWN.
     */
    KRB_ERR_GENERIC(60, "Generic error"),
    KRB_ERR_FIELD_TOOLONG(61, "Field is too long for this implementation"),
    KDC_ERR_CLIENT_NOT_TRUSTED(62, "Client not trusted"),
    KDC_ERR_KDC_NOT_TRUSTED(63, "KDC not trusted"),
    KDC_ERR_INVALID_SIG(64, "Invalid signature"),
    KDC_ERR_KEY_TOO_WEAK(65, "Key too weak"),
    KDC_ERR_CERTIFICATE_MISMATCH(66, "Certificate mismatch"),
    KRB_AP_ERR_NO_TGT(67, "No TGT available to validate USER-TO-USER"),
    KDC_ERR_WRONG_REALM(68, "Wrong realm"),
    KRB_AP_ERR_USER_TO_USER_REQUIRED(69, "Ticket must be for USER-TO-USER"),
    /**
     * Sits last with -1, a number no other constant uses. getErrorCode(-1) finds it in the scan,
     * and any unmatched number reaches it through the fallback. The received number itself is not
     * kept.
     */
    UNKNOWN(-1, "Unknown error");

    /**
     * The numbers are unique across constants, so the scan in getErrorCode finds at most one
     * match.
     */
    private final int errorNum;
    /**
     * Fixed description text for each constant; UNKNOWN's text does not include the received
     * number.
     */
    private final String errorText;

    Krb5ErrorCode(int errorNum, String errorText) {
        this.errorNum = errorNum;
        this.errorText = errorText;
    }

    /**
     * Returns the number of the constant; for UNKNOWN this is -1, not the number that was
     * received.
     */
    public int getErrorNum() {
        return errorNum;
    }

    public String getErrorText() {
        return errorText;
    }

    /**
     * A linear scan over values(), which returns a fresh array on each call, so each lookup costs
     * one pass over the 62 constants. It never returns null and never throws, so any int is
     * accepted, negative or large.
     */
    public static Krb5ErrorCode getErrorCode(int errorNum) {
        for (Krb5ErrorCode test : values()) {
            if (test.errorNum == errorNum) {
                return test;
            }
        }
        // Reached for every number that no constant carries, for example 30, 43, 53 to 59, or
        // anything above 69.
        return UNKNOWN;
    }
}
