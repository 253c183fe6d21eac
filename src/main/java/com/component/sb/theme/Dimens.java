package com.component.sb.theme;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.unit.Dp;

/**
 * Holds shared spacing values in dp, stored as raw floats.
 */
@StabilityInferred(parameters = 1)
public final class Dimens {
    public static final int $stable = 0;
    public static final Dimens INSTANCE = new Dimens();
    /**
     * For example, dm_8 is 8 dp. Callers treat each getter's float as a Dp value, not as pixels.
     */
    private static final float dm_8 = Dp.constructor_impl(8);
    private static final float dm_128 = Dp.constructor_impl(128);
    private static final float dm_1000 = Dp.constructor_impl(1000);

    private Dimens() {
    }

    public final float getDm_1000_D9Ej5fM() {
        return dm_1000;
    }

    public final float getDm_128_D9Ej5fM() {
        return dm_128;
    }

    public final float getDm_8_D9Ej5fM() {
        return dm_8;
    }
}
