package com.welnetia.gateway.client.security.kerberos.kerberos5.message;

/**
 * Encryption types (etype) with their assigned numbers (RFC 3961, 3962, 4757, 8009). The client
 * encrypts only with RC4_HMAC; the others name what a KDC may use for keys the client only carries.
 */
public enum Krb5EncryptionType {
    DES_CBC_CRC(1),
    DES_CBC_MD4(2),
    DES_CBC_MD5(3),
    DES3_CBC_SHA1_KD(16),
    AES128_CTS_HMAC_SHA1_96(17),
    AES256_CTS_HMAC_SHA1_96(18),
    AES128_CTS_HMAC_SHA256_128(19),
    AES256_CTS_HMAC_SHA384_192(20),
    RC4_HMAC(23),
    RC4_HMAC_EXP(24),
    CAMELLIA128_CTS_CMAC(25),
    CAMELLIA256_CTS_CMAC(26);

    private final int typeNum;

    Krb5EncryptionType(int typeNum) {
        this.typeNum = typeNum;
    }

    public int getTypeNum() {
        return typeNum;
    }

    /**
     * Linear search over the constants. An unlisted number throws IllegalArgumentException rather
     * than returning null, so callers need no null check.
     */
    public static Krb5EncryptionType getType(int typeNum) {
        for (Krb5EncryptionType test : values()) {
            if (test.typeNum == typeNum) {
                return test;
            }
        }
        throw new IllegalArgumentException("No etype matches " + typeNum);
    }
}
