/*
 * Captures the arguments of a three-odd list row so the composable can be re-run as a Function2
 * given a Composer and an Integer. Kind 0 routes to
 * CombatEventListOddsKt.recomposeCombatEventListOdds, and every other kind routes to
 * VolleyBallEventListOddsKt.invokeVolleyBallEventListOdds. Both targets receive the same nine
 * stored values in the same order, then the Composer and the unboxed Integer.
 */
package com.component.sb.presenter.components.hotevent;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.component.sb.data.model.odd.OddData;
import com.component.sb.theme.ThemeManager;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class CombatVolleyOddComposable implements Function2 {
    // Selects which lambda body invoke() runs.
    public final int kind;
    public final Modifier modifier;
    public final int index;
    public final OddData firstOdd;
    public final OddData secondOdd;
    public final OddData thirdOdd;
    public final Function1 callback;
    public final ThemeManager themeManager;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * kind is the last parameter, after the two flag ints, so a call site that drops or reorders a
     * trailing int silently changes the target.
     */
    public CombatVolleyOddComposable(Modifier modifier, int i, OddData oddData, OddData oddData2, OddData oddData3, Function1 callback, ThemeManager themeManager, int i2, int i3, int i4) {
        this.kind = i4;
        this.modifier = modifier;
        this.index = i;
        this.firstOdd = oddData;
        this.secondOdd = oddData2;
        this.thirdOdd = oddData3;
        this.callback = callback;
        this.themeManager = themeManager;
        this.changedFlags = i2;
        this.defaultFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj2 is unboxed with intValue(), so it must be a non-null Integer, or invoke throws
        // NullPointerException.
        switch (this.kind) {
            case 0:
                return CombatEventListOddsKt.recomposeCombatEventListOdds(this.modifier, this.index, this.firstOdd, this.secondOdd, this.thirdOdd, this.callback, this.themeManager, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return VolleyBallEventListOddsKt.invokeVolleyBallEventListOdds(this.modifier, this.index, this.firstOdd, this.secondOdd, this.thirdOdd, this.callback, this.themeManager, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
