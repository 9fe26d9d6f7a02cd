package com.dp.auth.key;

import java.security.SecureRandom;

public final class SessionKeys {
    private static final SecureRandom RANDOM = new SecureRandom();

    public static byte[] generate() {
        byte[] key = new byte[8];
        RANDOM.nextBytes(key);
        return key;
    }
}
