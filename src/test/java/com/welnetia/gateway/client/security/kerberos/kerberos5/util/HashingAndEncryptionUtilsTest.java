/*
 * Checks the MD4 digest, the RC4-HMAC string-to-key, and RC4-HMAC encryption and decryption, both
 * against fixed vectors and by round trip. Decryption is tried from a password, which is turned
 * into a key with stringToKey, and from a raw key. Every failure case must surface as
 * GeneralSecurityException.
 */
package com.welnetia.gateway.client.security.kerberos.kerberos5.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.welnetia.gateway.client.security.kerberos.kerberos5.message.Krb5EncryptionType;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.HexFormat;

import org.junit.jupiter.api.Test;

class HashingAndEncryptionUtilsTest {
    private static final HexFormat HEX = HexFormat.of();
    /**
     * Fixed ASCII plaintext that both the stored ciphertexts and the round trip must yield.
     */
    private static final byte[] PLAINTEXT = "Kerberos RC4-HMAC test vector".getBytes(StandardCharsets.US_ASCII);

    @Test
    void md4MatchesRfc1320TestSuite() {
        String[][] vectors = {
            {"", "31d6cfe0d16ae931b73c59d7e0c089c0"},
            {"a", "bde52cb31de33e46245e05fbdbd6fb24"},
            {"abc", "a448017aaf21d8525fc10ae87aa6729d"},
            {"message digest", "d9130a8164549fe818874806e1c7014b"},
            {"abcdefghijklmnopqrstuvwxyz", "d79e1c308aa5bbcdeea8ed63df412da9"},
            {"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789", "043f8582f241db351ce627e153e7f0e4"},
            {"12345678901234567890123456789012345678901234567890123456789012345678901234567890", "e33b4ddc9c38f2199c3e7b164fcc0536"},
        };
        for (String[] vector : vectors) {
            // The input string doubles as the assertion message, so a failure names its vector;
            // the empty string covers padding of a zero-length message.
            assertEquals(vector[1], HEX.formatHex(HashingUtils.md4(vector[0].getBytes(StandardCharsets.US_ASCII))), vector[0]);
        }
    }

    @Test
    void rc4HmacStringToKeyIsTheNtHash() throws Exception {
        // Passing a password string runs stringToKey; the result is 16 bytes, shown as 32 hex
        // digits.
        assertEquals("88323d4fbf6258dd0f1e22eb939a2da0", HEX.formatHex(EncryptionUtils.stringToKey(Krb5EncryptionType.RC4_HMAC, "password")));
    }

    /**
     * Ciphertexts made by the JDK's own RC4-HMAC (RFC 4757) with the key of "password".
     */
    @Test
    void rc4HmacDecryptsKnownCiphertextsAndMapsTheAsRepUsage() throws Exception {
        byte[] usage7 = HEX.parseHex("62913980439e6856e89c7c69ca2e8082db9547222bdfdfd09d43c5042921dc4a597428bb0198e7e07a285cb5e30477e5a4428b5224");
        byte[] usage3 = HEX.parseHex("62f3a967dc57021b31dfd9d36aa9fce90d1eb4bf70655f72728e1c4a706ea63acc266a04168dc369e0064b9e6893516d6478e77141");
        // Usage 7 is decrypted under the same usage it was encrypted with.
        assertArrayEquals(PLAINTEXT, EncryptionUtils.decrypt(usage7, 7, Krb5EncryptionType.RC4_HMAC, "password"));
        // RFC 4757 section 3: the AS-REP part (usage 3) is salted as usage 8, which the client asks for
        assertArrayEquals(PLAINTEXT, EncryptionUtils.decrypt(usage3, 8, Krb5EncryptionType.RC4_HMAC, "password"));
        // Passing 3 works too, so the remapping of 3 to 8 happens inside decrypt whichever of the
        // two the caller gives.
        assertArrayEquals(PLAINTEXT, EncryptionUtils.decrypt(usage3, 3, Krb5EncryptionType.RC4_HMAC, "password"));
    }

    @Test
    void rc4HmacRoundTripsAndRejectsWrongKeyUsageOrTampering() throws Exception {
        byte[] key = EncryptionUtils.stringToKey(Krb5EncryptionType.RC4_HMAC, "secret");
        byte[] cipher = EncryptionUtils.encrypt(PLAINTEXT, 11, Krb5EncryptionType.RC4_HMAC, key);
        // RC4-HMAC output is a 16-byte HMAC-MD5 checksum, an 8-byte confounder and the plaintext,
        // with no padding since RC4 is a stream cipher.
        assertEquals(16 + 8 + PLAINTEXT.length, cipher.length);
        assertArrayEquals(PLAINTEXT, EncryptionUtils.decrypt(cipher, 11, Krb5EncryptionType.RC4_HMAC, "secret"));

        // A wrong password gives a different key, so the checksum check fails rather than
        // returning garbage.
        assertThrows(GeneralSecurityException.class, () -> EncryptionUtils.decrypt(cipher, 11, Krb5EncryptionType.RC4_HMAC, "wrong"));
        // The same key with a different usage changes the derived keys, which also fails the
        // checksum.
        assertThrows(GeneralSecurityException.class, () -> EncryptionUtils.decrypt(cipher, 7, Krb5EncryptionType.RC4_HMAC, key));
        // Flipping one bit in the last ciphertext octet must be caught by the checksum.
        cipher[cipher.length - 1] ^= 1;
        assertThrows(GeneralSecurityException.class, () -> EncryptionUtils.decrypt(cipher, 11, Krb5EncryptionType.RC4_HMAC, key));
        // Asking for AES256 with this RC4 key is refused with the same exception type.
        assertThrows(GeneralSecurityException.class,
                () -> EncryptionUtils.encrypt(PLAINTEXT, 11, Krb5EncryptionType.AES256_CTS_HMAC_SHA1_96, key));
    }
}
