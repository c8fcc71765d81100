/*
 * Encrypts and decrypts Kerberos data with RC4-HMAC, from a raw key or from a passphrase turned
 * into a key by stringToKey. Encryption derives K1 from the key and the key usage, makes a
 * checksum of the confounder plus plaintext under K1, then derives the RC4 key K3 from that
 * checksum. Decryption rebuilds K1 the same way, gets K3 from the checksum stored in the
 * ciphertext, and decrypts. It then recomputes the checksum to check the result. Every public
 * method first rejects any etype other than RC4_HMAC.
 */
package com.welnetia.gateway.client.security.kerberos.kerberos5.util;

import com.welnetia.gateway.client.security.kerberos.kerberos5.message.Krb5EncryptionType;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Kerberos encryption for the etypes the client offers: RC4-HMAC (RFC 4757). The ciphertext is
 * the 16-byte HMAC-MD5 checksum followed by the RC4 encryption of an 8-byte random confounder and
 * the plaintext.
 */
public final class EncryptionUtils {
    private static final int CHECKSUM_LENGTH = 16;
    private static final int CONFOUNDER_LENGTH = 8;

    /**
     * A single shared SecureRandom supplies the confounder for every encrypt call.
     */
    private static final SecureRandom RANDOM = new SecureRandom();

    private EncryptionUtils() {
    }

    /**
     * Derives the key again on each call; a caller that handles many messages can call stringToKey
     * once and use the byte[] overload.
     */
    public static byte[] encrypt(byte[] plaintext, int keyUsage, Krb5EncryptionType etype, String passphrase) throws GeneralSecurityException {
        return encrypt(plaintext, keyUsage, etype, stringToKey(etype, passphrase));
    }

    public static byte[] encrypt(byte[] plaintext, int keyUsage, Krb5EncryptionType etype, byte[] key) throws GeneralSecurityException {
        checkEtype(etype);
        // K1 depends on both the key and the mapped usage, so data encrypted under one usage fails
        // the checksum when decrypted under another.
        byte[] k1 = hmacMd5(key, usageSalt(keyUsage));
        byte[] data = new byte[CONFOUNDER_LENGTH + plaintext.length];
        byte[] confounder = new byte[CONFOUNDER_LENGTH];
        // The random confounder makes two encryptions of the same plaintext differ in both
        // checksum and ciphertext.
        RANDOM.nextBytes(confounder);
        System.arraycopy(confounder, 0, data, 0, CONFOUNDER_LENGTH);
        System.arraycopy(plaintext, 0, data, CONFOUNDER_LENGTH, plaintext.length);

        // The checksum is taken before encryption and also seeds K3, so the RC4 key changes with
        // every message.
        byte[] checksum = hmacMd5(k1, data);
        byte[] k3 = hmacMd5(k1, checksum);
        // RC4 keeps the length: a 20-byte plaintext gives 28 bytes here and a 44-byte ciphertext
        // once the checksum is prepended.
        byte[] encrypted = rc4(k3, data);

        byte[] ciphertext = new byte[CHECKSUM_LENGTH + encrypted.length];
        System.arraycopy(checksum, 0, ciphertext, 0, CHECKSUM_LENGTH);
        System.arraycopy(encrypted, 0, ciphertext, CHECKSUM_LENGTH, encrypted.length);
        return ciphertext;
    }

    public static byte[] decrypt(byte[] ciphertext, int keyUsage, Krb5EncryptionType etype, String passphrase) throws GeneralSecurityException {
        return decrypt(ciphertext, keyUsage, etype, stringToKey(etype, passphrase));
    }

    /**
     * Decrypts and verifies the checksum; throws GeneralSecurityException when the key or key
     * usage does not match the one the data was encrypted with.
     */
    public static byte[] decrypt(byte[] ciphertext, int keyUsage, Krb5EncryptionType etype, byte[] key) throws GeneralSecurityException {
        checkEtype(etype);
        // At least 24 bytes are needed for the checksum and confounder; exactly 24 bytes decrypts
        // to an empty plaintext.
        if (ciphertext.length < CHECKSUM_LENGTH + CONFOUNDER_LENGTH) {
            throw new GeneralSecurityException("Ciphertext of " + ciphertext.length + " bytes is too short");
        }
        byte[] k1 = hmacMd5(key, usageSalt(keyUsage));
        byte[] checksum = new byte[CHECKSUM_LENGTH];
        System.arraycopy(ciphertext, 0, checksum, 0, CHECKSUM_LENGTH);
        byte[] encrypted = new byte[ciphertext.length - CHECKSUM_LENGTH];
        System.arraycopy(ciphertext, CHECKSUM_LENGTH, encrypted, 0, encrypted.length);

        // RC4 is symmetric, so rc4 in ENCRYPT_MODE with the same K3 undoes the encryption.
        byte[] k3 = hmacMd5(k1, checksum);
        byte[] data = rc4(k3, encrypted);
        // A wrong key or key usage gives a different K1, so the recomputed checksum does not match
        // and decryption fails instead of returning garbage.
        if (!MessageDigest.isEqual(checksum, hmacMd5(k1, data))) {
            throw new GeneralSecurityException("Integrity check on decrypted data failed");
        }
        // Drops the 8-byte confounder from the front of the decrypted data.
        byte[] plaintext = new byte[data.length - CONFOUNDER_LENGTH];
        System.arraycopy(data, CONFOUNDER_LENGTH, plaintext, 0, plaintext.length);
        return plaintext;
    }

    /**
     * The RC4-HMAC string-to-key function: MD4 of the UTF-16LE password; no salt.
     */
    public static byte[] stringToKey(Krb5EncryptionType etype, String passphrase) throws GeneralSecurityException {
        checkEtype(etype);
        // UTF-16LE gives two bytes per char, so "ab" is hashed as 4 bytes; a null passphrase
        // throws NullPointerException.
        return HashingUtils.md4(passphrase.getBytes(StandardCharsets.UTF_16LE));
    }

    private static void checkEtype(Krb5EncryptionType etype) throws GeneralSecurityException {
        // A null etype also fails this test and throws.
        if (etype != Krb5EncryptionType.RC4_HMAC) {
            throw new GeneralSecurityException("Unsupported encryption type " + etype);
        }
    }

    /**
     * The key usage as RC4-HMAC salts it: a 4-byte little-endian number, with the RFC 4120 usages
     * mapped to the ones RFC 4757 section 3 gives (the AS-REP and subkey TGS-REP parts share 8).
     */
    private static byte[] usageSalt(int keyUsage) {
        int usage;
        // For example, usage 3 or 9 becomes 8, usage 23 becomes 13, and usage 7 stays 7.
        switch (keyUsage) {
        case 3:
        case 9:
            usage = 8;
            break;
        case 23:
            usage = 13;
            break;
        default:
            usage = keyUsage;
            break;
        }
        // Low byte first: usage 8 becomes {8, 0, 0, 0}.
        return new byte[] {(byte) usage, (byte) (usage >>> 8), (byte) (usage >>> 16), (byte) (usage >>> 24)};
    }

    private static byte[] hmacMd5(byte[] key, byte[] data) throws GeneralSecurityException {
        // Each call gets a fresh Mac, so concurrent callers share no MAC state.
        Mac mac = Mac.getInstance("HmacMD5");
        mac.init(new SecretKeySpec(key, "HmacMD5"));
        return mac.doFinal(data);
    }

    private static byte[] rc4(byte[] key, byte[] data) throws GeneralSecurityException {
        // Each call gets a fresh cipher, so the keystream always starts from the beginning, and
        // encrypt and decrypt line up.
        Cipher cipher = Cipher.getInstance("ARCFOUR");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "ARCFOUR"));
        return cipher.doFinal(data);
    }
}
