/*
 * Makes a fresh 8-byte key from SecureRandom on every call.
 */
package com.dp.auth.key;

import java.security.SecureRandom;

public final class SessionKeys {
    public static byte[] generate() {
        byte[] key = new byte[8];
        new SecureRandom().nextBytes(key);
        return key;
    }
}
