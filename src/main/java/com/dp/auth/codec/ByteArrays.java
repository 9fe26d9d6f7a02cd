/*
 * Joins byte arrays in order, so {1},{2,3} gives {1,2,3}; an empty list gives an empty array.
 */
package com.dp.auth.codec;

import java.io.ByteArrayOutputStream;

public final class ByteArrays {
    public static byte[] concat(byte[][] parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.write(part, 0, part.length);
        }
        return out.toByteArray();
    }
}
