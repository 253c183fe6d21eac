/*
 * Fills new byte arrays of the requested length with random values, either from one shared
 * SecureRandom or, in the fallback, from Math.random.
 */
package com.component.sb.utils;

import androidx.compose.runtime.internal.StabilityInferred;

import java.security.SecureRandom;

@StabilityInferred(parameters = 0)
public final class RandomBytes {

    public static final int $stable = 8;

    public static final RandomBytes INSTANCE = new RandomBytes();

    private static final SecureRandom secureRandom = new SecureRandom();

    private RandomBytes() {
    }

    public final byte[] randomBytes(int i) {
        byte[] bytes = new byte[i];
        secureRandom.nextBytes(bytes);
        return bytes;
    }

    public final byte[] randomBytesFallback(int i) {
        byte[] bytes = new byte[i];
        for (int index = 0; index < i; index++) {
            // Math.random() * 256 floors to 0..255, and the byte cast wraps 128..255 to negatives,
            // so 200 becomes -56.
            bytes[index] = (byte) Math.floor(Math.random() * 256);
        }
        return bytes;
    }
}
