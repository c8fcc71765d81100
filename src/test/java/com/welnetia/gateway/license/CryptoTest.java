/*
 * Round-trips a credential through Crypto. The test's own encrypt() applies salting, AES
 * encryption and Base64 three times over the plaintext. Crypto.decryptDataWithSaltAndIterations,
 * given a key built from the same 128-bit key bytes, must peel the layers back to the original
 * string.
 */
package com.welnetia.gateway.license;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

import org.junit.jupiter.api.Test;

class CryptoTest {

    /**
     * What decryptDataWithSaltAndIterations undoes: three rounds of prefixing 3 salt bytes,
     * encrypting and Base64-encoding.
     */
    private static byte[] encrypt(SecretKey key, byte[] data) throws Exception {
        // Plain "AES" leaves the mode and padding to the provider's defaults, and this one
        // initialized cipher encrypts all three rounds.
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        SecureRandom random = new SecureRandom();
        for (int i = 0; i < 3; i++) {
            // Each round sizes the buffer as 3 salt bytes plus the current data and fills all of
            // it with random bytes. It then overwrites from index 3 with the data, so the 15-byte
            // password gives an 18-byte first input.
            byte[] salted = new byte[3 + data.length];
            random.nextBytes(salted);
            System.arraycopy(data, 0, salted, 3, data.length);
            // The Base64 text of this round's ciphertext becomes the next round's data, so each
            // layer grows the input.
            data = Base64.getEncoder().encodeToString(cipher.doFinal(salted)).getBytes(StandardCharsets.UTF_8);
        }
        return data;
    }

    @Test
    void decryptsAConfiguredCredential() throws Exception {
        KeyGenerator generator = KeyGenerator.getInstance("AES");
        generator.init(128);
        byte[] keyData = generator.generateKey().getEncoded();
        byte[] encrypted = encrypt(Crypto.createSecretKey(keyData), "s3cret-password".getBytes(StandardCharsets.UTF_8));

        byte[] decrypted = Crypto.decryptDataWithSaltAndIterations(Crypto.createSecretKey(keyData), encrypted);

        assertEquals("s3cret-password", new String(decrypted, StandardCharsets.UTF_8));
    }
}
