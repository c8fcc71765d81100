/*
 * Decrypts license data that was wrapped in several layers, where each layer is Base64 text and
 * its decoded bytes, once decrypted, begin with a short salt. getCipher picks AES for secret keys
 * and RSA for private or public keys, and createSecretKey turns raw bytes into an AES key for it.
 * One cipher is initialised once and reused for every layer.
 */
package com.welnetia.gateway.license;

import java.nio.ByteBuffer;
import java.security.Key;
import java.security.PrivateKey;
import java.security.PublicKey;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

// Crypto for License Handling
public class Crypto {

    private static final String SYM_ALGORITHM  = "AES";
    private static final String ASYM_ALGORITHM = "RSA";
    /**
     * Bytes stripped from the front of each decrypted layer.
     */
    private static final int SALT_SIZE = 3; // bytes
    /**
     * Number of Base64-and-cipher layers peeled off, so input must carry exactly this many.
     */
    private static final int ITERATIONS = 3; // times

    // Use proper cipher
    public static final Cipher getCipher(Key key) throws Exception {
        Cipher cipher = null;
        if (key instanceof SecretKey) {
            cipher = Cipher.getInstance(SYM_ALGORITHM);
        } else if ((key instanceof PrivateKey) || (key instanceof PublicKey)) {
            cipher = Cipher.getInstance(ASYM_ALGORITHM);
        }
        // Stays null for any key that is neither secret, private nor public.
        return cipher;
    }

    public static final SecretKey createSecretKey(byte[] keyData) throws Exception {
        SecretKey key = new SecretKeySpec(keyData, SYM_ALGORITHM);
        return key;
    }

    public static final byte[] decryptDataWithSaltAndIterations(Key key, byte[] data) throws Exception {
        // Decrypt
        Cipher cipher = getCipher(key);
        cipher.init(Cipher.DECRYPT_MODE, key);

        byte[] decryptedData = data;
        // Remove Salt
        for (int i = 0; i < ITERATIONS; i++) {
            // Each layer is read as UTF-8 Base64 text, so the input and every inner layer must be
            // Base64 strings.
            ByteBuffer decodedValue = Codec.decodeBase64(new String(decryptedData, "UTF-8"));
            byte[] result = new byte[decodedValue.remaining()];
            decodedValue.get(result);
            // doFinal resets the cipher to its initialised state, which lets the next round reuse
            // it without calling init again.
            result = cipher.doFinal(result);
            decodedValue = ByteBuffer.wrap(result);
            // For example, a 19-byte decrypted block keeps bytes 3 to 18, giving a 16-byte payload
            // for the next round.
            decodedValue.position(SALT_SIZE);
            decryptedData = new byte[result.length - SALT_SIZE];
            decodedValue.get(decryptedData);
        }

        return decryptedData;
    }
}
