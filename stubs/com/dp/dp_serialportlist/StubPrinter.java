// Stand-in for the DP printer (a device): keeps what it gets and answers auth frames.
package com.dp.dp_serialportlist;

import com.dp.auth.codec.AuthCipher;
import com.dp.auth.codec.ByteArrays;
import com.dp.dp_serialportlist.command.ByteCodec;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;

public final class StubPrinter implements PrinterLinkAlt {
    public final ByteArrayOutputStream received = new ByteArrayOutputStream();
    public boolean connected = true;
    public String answer;

    public void write(byte[] data) {
        received.write(data, 0, data.length);
        if (data.length == 13 && data[0] == 0x1F) {
            byte[] signInput = ByteArrays.concat(new byte[][]{"DP".getBytes(), Arrays.copyOfRange(data, 5, 13)});
            short[] words = AuthCipher.toWords(signInput);
            byte[] response = new byte[8];
            AuthCipher.reset();
            AuthCipher.mode = 4;
            AuthCipher.encrypt(response, signInput, AuthCipher.deriveKey(AuthCipher.checksum(words, words.length)));
            answer = ByteCodec.decode(response, 0, response.length);
        }
    }

    public boolean isConnected() {
        return connected;
    }
}
