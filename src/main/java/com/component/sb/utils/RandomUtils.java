/*
 * Produces random values from one shared SecureRandom: bounded integers, fixed-width numeric
 * strings and text drawn from a 32-character alphabet.
 */
package com.component.sb.utils;

import androidx.compose.runtime.internal.StabilityInferred;

import java.security.SecureRandom;
import java.util.ArrayList;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

@StabilityInferred(parameters = 0)
public final class RandomUtils {

    public static final int $stable = 8;

    public static final RandomUtils INSTANCE = new RandomUtils();

    private static final SecureRandom random = new SecureRandom();

    private static final String CHARS = "abcdefghijklmnopqrstuvwxyz234567";

    private RandomUtils() {
    }

    /**
     * Returns 0 to i - 1, and nextInt throws if i is not positive.
     */
    public final int number(int i) {
        return random.nextInt(i);
    }

    public final String numberString(int i) {
        // Width is the digit count of i - 1: for i = 1000 the pad is "000", a draw of 42 gives
        // "00042", and the result is trimmed to "042".
        int length = String.valueOf(i - 1).length();
        ArrayList arrayList = new ArrayList(length);
        for (int index = 0; index < length; index++) {
            arrayList.add('0');
        }
        // Zero-pad the random number to the width of the largest possible value
        return StringsKt.takeLast(CollectionsKt.joinToString(arrayList, "", "", "", -1, "...", null) + number(i), length);
    }

    public final String randomString(int i) {
        byte[] bytes = RandomBytes.INSTANCE.randomBytes(i);
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            // Masking to 0..255 and then taking mod 32 maps exactly eight byte values to each
            // character, so all 32 characters are equally likely.
            builder.append(CHARS.charAt((b & 255) % 32));
        }
        return builder.toString();
    }
}
