/*
 * Holds one fixed bottom bar height of 88 dp and exposes it through a static getter.
 */
package com.component.sb.presenter.ui.home.components;

import androidx.compose.ui.unit.Dp;

public final class FiveBottomBarKt {
    /**
     * Bottom bar height, in dp.
     */
    private static final float bottomBarHeight = Dp.constructor_impl(88);

    /**
     * Returns the raw float held by the Dp rather than a boxed Dp.
     */
    public static final float getBottomBarHeight() {
        return bottomBarHeight;
    }
}
