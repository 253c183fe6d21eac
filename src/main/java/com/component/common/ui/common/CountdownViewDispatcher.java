/*
 * Defers a betting-countdown call with three stored ints. invoke dispatches by mode to the center
 * view (0), the default view (1) or the widget view (any other value), passing its Composer and
 * unboxed Integer.
 */
package com.component.common.ui.common;

import androidx.compose.runtime.Composer;

import com.component.common.ui.common.widget.WidgetCountdownViewKt;

import kotlin.jvm.functions.Function2;

public final class CountdownViewDispatcher implements Function2 {
    public final int mode;
    public final int value1;
    public final int value2;
    public final int value3;

    /**
     * The fourth argument is the mode; the first three are forwarded unchanged and in order as
     * value1 to value3.
     */
    public CountdownViewDispatcher(int i, int i2, int i3, int i4) {
        this.mode = i4;
        this.value1 = i;
        this.value2 = i2;
        this.value3 = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (mode) {
            case 0:
                return CenterCountdownAndViewerViewKt.recomposeBettingCountdown(value1, value2, value3, composer, intValue);
            case 1:
                return DefaultCountdownAndViewerViewKt.bettingCountdownUpdate(value1, value2, value3, composer, intValue);
            default:
                return WidgetCountdownViewKt.BettingCountdownViewContent(value1, value2, value3, composer, intValue);
        }
    }
}
