/*
 * Stores the arguments of one composable call and replays them as a function of a Composer and an
 * Integer. The first constructor sets variant 0 for an odd card, forwarded to
 * OddCardKt.updateOddCard. The second sets variant 1 for a history row, forwarded to
 * HistoryOddInfoKt.restartHistoryOddInfo. The four Object slots change type between variants, so
 * invoke casts each one back before the call.
 */
package com.component.sb.presenter.components.cardmatch;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.component.sb.presenter.components.history.BState;
import com.component.sb.presenter.ui.becomponent.model.SelectionType;
import com.component.sb.presenter.ui.history.components.HistoryOddInfoKt;
import com.component.sb.theme.ThemeManager;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class OddInfoContent implements Function2 {
    public final int variant;
    /**
     * A Modifier in variant 0, a String in variant 1.
     */
    public final Object firstArg;
    public final String firstText;
    public final String secondText;
    /**
     * A MatchOdd in variant 0, a String in variant 1.
     */
    public final Object secondArg;
    /**
     * A SelectionType in variant 0, a String in variant 1.
     */
    public final Object thirdArg;
    public final boolean flag;
    /**
     * A Function1 in variant 0, a BState in variant 1.
     */
    public final Object fourthArg;
    public final long longArg;
    public final ThemeManager themeManager;
    public final int changed;
    public final int defaults;

    public OddInfoContent(Modifier firstArg, String firstText, String secondText, MatchOdd secondArg, SelectionType thirdArg, boolean flag, Function1 fourthArg, long longArg, ThemeManager themeManager, int changed, int defaults) {
        this.variant = 0;
        this.firstArg = firstArg;
        this.firstText = firstText;
        this.secondText = secondText;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.flag = flag;
        this.fourthArg = fourthArg;
        this.longArg = longArg;
        this.themeManager = themeManager;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only the second constructor sets a nonzero variant, so the default branch can rely on
        // firstArg, secondArg and thirdArg all being Strings.
        switch (this.variant) {
            case 0:
                {
                    Modifier modifier = (Modifier) this.firstArg;
                    MatchOdd matchOdd = (MatchOdd) this.secondArg;
                    SelectionType selectionType = (SelectionType) this.thirdArg;
                    Function1 callback = (Function1) this.fourthArg;
                    Composer composer = (Composer) composerArg;
                    // changedArg must be a non-null Integer, since it is unboxed before the call.
                    int intValue = (Integer) changedArg;
                    return OddCardKt.updateOddCard(modifier, this.firstText, this.secondText, matchOdd, selectionType, this.flag, callback, this.longArg, this.themeManager, this.changed, this.defaults, composer, intValue);
                }
            default:
                {
                    String thirdText = (String) this.firstArg;
                    String fourthText = (String) this.secondArg;
                    String fifthText = (String) this.thirdArg;
                    BState bState = (BState) this.fourthArg;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    // Here firstText and secondText come first and themeManager precedes longArg,
                    // the reverse of their order in the odd-card call.
                    return HistoryOddInfoKt.restartHistoryOddInfo(this.firstText, this.secondText, thirdText, fourthText, fifthText, bState, this.flag, this.themeManager, this.longArg, this.changed, this.defaults, composer, intValue);
                }
        }
    }

    public OddInfoContent(String firstText, String secondText, String firstArg, String secondArg, String thirdArg, BState fourthArg, boolean flag, ThemeManager themeManager, long longArg, int changed, int defaults) {
        this.variant = 1;
        this.firstText = firstText;
        this.secondText = secondText;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.flag = flag;
        this.themeManager = themeManager;
        this.longArg = longArg;
        this.changed = changed;
        this.defaults = defaults;
    }
}
