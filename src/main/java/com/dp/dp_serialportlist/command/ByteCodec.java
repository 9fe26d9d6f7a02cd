/*
 * ISO-8859-1 maps each byte to exactly one char, so decoded strings compare byte for byte.
 */
package com.dp.dp_serialportlist.command;

import java.nio.charset.StandardCharsets;

public final class ByteCodec {
    public static String decode(byte[] data, int offset, int length) {
        return new String(data, offset, length, StandardCharsets.ISO_8859_1);
    }
}
