/*
 * Rounds a double to an int with ties away from zero, so 2.5 gives 3 and -2.5 gives -3; NaN or
 * infinity throws from the BigDecimal constructor.
 */
package com.component.mega655.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class NumberExtKt {

    public static final int roundHalfUpToInt(double $this$roundHalfUpToInt) {
        BigDecimal bg = new BigDecimal($this$roundHalfUpToInt).setScale(0, RoundingMode.HALF_UP);
        return bg.intValue();
    }
}
