/*
 * Rounds a double to an int, with ties going away from zero: 2.5 gives 3 and −2.5 gives −3.
 */
package com.component.mega645.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class NumberExtKt {
    public static final int roundHalfUpToInt(double d) {
        return new BigDecimal(d).setScale(0, RoundingMode.HALF_UP).intValue();
    }
}
