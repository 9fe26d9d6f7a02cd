/*
 * Writes byte commands to a PrinterLink and runs a challenge handshake: sendAuthRequest stores a
 * fresh session key in static state and sends it, then checkAuthResponse derives the expected
 * 8-byte reply from that key, so the two calls must come in that order.
 */
package com.dp.dp_serialportlist.command;

import com.dp.dp_serialportlist.PrinterLink;

public final class PrinterCommands {
    public static int retryCount = -1;
    public static boolean initSent = false;
    public static int status;

    public static void sendWithReset(byte[] data, PrinterLink link) {
        byte[] initCmd = {0x1B, 0x40};
        link.write(com.dp.auth.codec.ByteArrays.concat(new byte[][]{initCmd, data}));
    }

    public static void sendRaw(byte[] data, PrinterLink link) {
        link.write(data);
    }

    private static byte[] sessionKey = new byte[0];

    public static void sendAuthRequest(PrinterLink link) {
        initSent = true;
        byte[] payload = new byte[] {
                0x1F, 0x28, 0x45, 0x08, 0x00
        };
        // The key is replaced even when the link is down and nothing is sent, so the next check
        // uses a key the printer never received.
        sessionKey = com.dp.auth.key.SessionKeys.generate();
        byte[] frame = com.dp.auth.codec.ByteArrays.concat(new byte[][]{payload, sessionKey});
        if (link.isConnected()) link.write(frame);
    }

    public static void checkAuthResponse(String answer, PrinterLink link) {
        com.dp.auth.codec.AuthCipher.reset();
        byte[] response = new byte[8];
        byte[] signInput = com.dp.auth.codec.ByteArrays.concat(new byte[][]{"DP".getBytes(), sessionKey});
        short[] words = com.dp.auth.codec.AuthCipher.toWords(signInput);
        short crc = com.dp.auth.codec.AuthCipher.checksum(words, words.length);
        com.dp.auth.codec.AuthCipher.mode = 4;
        com.dp.auth.codec.AuthCipher.encrypt(response, signInput, com.dp.auth.codec.AuthCipher.deriveKey(crc));
        String decoded = ByteCodec.decode(response, 0, response.length);
        // From -1, mismatches take the count to 0 through 5, each re-sending, and the seventh
        // makes it 6 and stops; after a match sets 8, any mismatch stops at once.
        if (decoded.equals(answer)) {
            retryCount = 8;
        } else if (++retryCount > 5) {
            // too many failed attempts, give up
        } else {
            sendAuthRequest(link);
        }
    }
}
