package com.welnetia.gateway.client.security.kerberos.kerberos5.util;

/**
 * Hash functions the JDK does not provide: MD4 (RFC 1320), used for the RC4-HMAC string-to-key
 * function and the RSA-MD4 checksum.
 */
public final class HashingUtils {

    private HashingUtils() {
    }

    /**
     * The 16-byte MD4 digest of the input.
     */
    public static byte[] md4(byte[] input) {
        // pad: a 1 bit, zeros up to 56 mod 64, then the bit length as 64 bits little-endian
        int paddedLen = ((input.length + 8) / 64 + 1) * 64;
        // The 0x80 byte and the 8-byte length need 9 bytes past the input. So 0 input bytes pad to
        // 64, 55 pad to 64 and 56 pad to 128.
        byte[] msg = new byte[paddedLen];
        System.arraycopy(input, 0, msg, 0, input.length);
        msg[input.length] = (byte) 0x80;
        // This is a long so inputs of 256 MiB and more do not overflow the bit count.
        long bitLen = (long) input.length * 8;
        for (int i = 0; i < 8; i++) {
            msg[paddedLen - 8 + i] = (byte) (bitLen >>> (8 * i));
        }

        // These are the MD4 initial state values; changing any of them changes every digest.
        int a = 0x67452301;
        int b = 0xefcdab89;
        int c = 0x98badcfe;
        int d = 0x10325476;
        int[] x = new int[16];
        for (int block = 0; block < paddedLen; block += 64) {
            for (int i = 0; i < 16; i++) {
                int off = block + i * 4;
                // Each 64-byte block is read as 16 little-endian words.
                x[i] = (msg[off] & 0xff) | ((msg[off + 1] & 0xff) << 8) | ((msg[off + 2] & 0xff) << 16) | ((msg[off + 3] & 0xff) << 24);
            }
            int aa = a;
            int bb = b;
            int cc = c;
            int dd = d;

            // round 1: F(x,y,z) = (x & y) | (~x & z)
            for (int i = 0; i < 16; i += 4) {
                // The int additions wrap modulo 2^32, which the rounds rely on.
                a = Integer.rotateLeft(a + ((b & c) | (~b & d)) + x[i], 3);
                d = Integer.rotateLeft(d + ((a & b) | (~a & c)) + x[i + 1], 7);
                c = Integer.rotateLeft(c + ((d & a) | (~d & b)) + x[i + 2], 11);
                b = Integer.rotateLeft(b + ((c & d) | (~c & a)) + x[i + 3], 19);
            }
            // round 2: G(x,y,z) = (x & y) | (x & z) | (y & z), plus 0x5a827999
            for (int i = 0; i < 4; i++) {
                a = Integer.rotateLeft(a + ((b & c) | (b & d) | (c & d)) + x[i] + 0x5a827999, 3);
                d = Integer.rotateLeft(d + ((a & b) | (a & c) | (b & c)) + x[i + 4] + 0x5a827999, 5);
                c = Integer.rotateLeft(c + ((d & a) | (d & b) | (a & b)) + x[i + 8] + 0x5a827999, 9);
                b = Integer.rotateLeft(b + ((c & d) | (c & a) | (d & a)) + x[i + 12] + 0x5a827999, 13);
            }
            // round 3: H(x,y,z) = x ^ y ^ z, plus 0x6ed9eba1, words in bit-reversed order
            int[] order = {0, 2, 1, 3};
            // Through order, the words are taken as 0, 8, 4, 12, 2, 10, 6, 14, 1, 9, 5, 13, 3, 11,
            // 7, 15.
            for (int i : order) {
                a = Integer.rotateLeft(a + (b ^ c ^ d) + x[i] + 0x6ed9eba1, 3);
                d = Integer.rotateLeft(d + (a ^ b ^ c) + x[i + 8] + 0x6ed9eba1, 9);
                c = Integer.rotateLeft(c + (d ^ a ^ b) + x[i + 4] + 0x6ed9eba1, 11);
                b = Integer.rotateLeft(b + (c ^ d ^ a) + x[i + 12] + 0x6ed9eba1, 15);
            }

            // Adding the saved state back chains each block's result into the next block.
            a += aa;
            b += bb;
            c += cc;
            d += dd;
        }

        byte[] digest = new byte[16];
        int[] words = {a, b, c, d};
        for (int i = 0; i < 4; i++) {
            for (int j = 0; j < 4; j++) {
                // The digest is a, b, c and d in turn, each written low byte first.
                digest[i * 4 + j] = (byte) (words[i] >>> (8 * j));
            }
        }
        return digest;
    }
}
