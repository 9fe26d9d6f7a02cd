/*
 * Packs bytes into big-endian 16-bit words, folds them into a 16-bit checksum, spreads that into
 * an int key, then XOR-mixes input into an output buffer. encrypt keeps chain across calls and
 * reads the static mode, so callers reset and set mode first.
 */
package com.dp.auth.codec;

public final class AuthCipher {
    public static int mode;
    private static int chain;

    public static void reset() {
        chain = 0;
    }

    public static short[] toWords(byte[] data) {
        short[] words = new short[(data.length + 1) / 2];
        for (int i = 0; i < data.length; i++) {
            // Even indexes fill the high byte: {0x12,0x34,0x56} gives {0x1234,0x5600}.
            words[i / 2] |= (data[i] & 0xFF) << (i % 2 == 0 ? 8 : 0);
        }
        return words;
    }

    public static short checksum(short[] words, int count) {
        int crc = 0xFFFF;
        for (int i = 0; i < count; i++) {
            crc ^= words[i] & 0xFFFF;
            for (int bit = 0; bit < 16; bit++) {
                crc = crc >>> 1 ^ (crc & 1) * 0xA001;
            }
        }
        return (short) crc;
    }

    public static int deriveKey(short crc) {
        return crc * 0x9E3779B1;
    }

    public static void encrypt(byte[] out, byte[] in, int key) {
        for (int i = 0; i < in.length; i++) {
            chain ^= in[i];
            for (int round = 0; round < mode; round++) {
                chain = chain * 31 + (key >>> (i + round) & 0xFF);
            }
            // Output is XORed in, not assigned, and wraps when in is longer than out.
            out[i % out.length] ^= (byte) chain;
        }
    }
}
