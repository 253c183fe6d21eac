/*
 * Captures the arguments of a three-odd row with a boolean flag so the composable can be re-run as
 * a Function2 with a Composer and an Integer. Kind 0 calls
 * BBEventListOddsKt.recomposeBBEventListOdds and any other kind calls
 * EventListOddCardKt.updateSoccerEventListOdds. Both receive the same nine stored values, then the
 * Composer and the unboxed Integer.
 */
package com.component.sb.presenter.components.hotevent;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.component.sb.data.model.odd.OddData;
import com.component.sb.theme.ThemeManager;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class OddComposable implements Function2 {
    // Selects which lambda body invoke() runs.
    public final int kind;
    public final Modifier modifier;
    public final OddData firstOdd;
    public final OddData secondOdd;
    public final OddData thirdOdd;
    public final boolean flag;
    public final Function1 callback;
    public final ThemeManager themeManager;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * kind is the last parameter, after i and i2, which become changedFlags and defaultFlags, and
     * z becomes flag.
     */
    public OddComposable(Modifier modifier, OddData oddData, OddData oddData2, OddData oddData3, boolean z, Function1 callback, ThemeManager themeManager, int i, int i2, int i3) {
        this.kind = i3;
        this.modifier = modifier;
        this.firstOdd = oddData;
        this.secondOdd = oddData2;
        this.thirdOdd = oddData3;
        this.flag = z;
        this.callback = callback;
        this.themeManager = themeManager;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj2 is unboxed with intValue(), so it must be a non-null Integer, and obj must be a
        // Composer.
        switch (this.kind) {
            case 0:
                return BBEventListOddsKt.recomposeBBEventListOdds(this.modifier, this.firstOdd, this.secondOdd, this.thirdOdd, this.flag, this.callback, this.themeManager, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return EventListOddCardKt.updateSoccerEventListOdds(this.modifier, this.firstOdd, this.secondOdd, this.thirdOdd, this.flag, this.callback, this.themeManager, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
