/*
 * Calls one of twelve list composables with the same captured modifier, three lists, callback and
 * two int values, choosing the target by id. Ids 0 to 6 go to BCWidgetListBeViewKt and ids 7
 * upward to SBWidgetListBeViewKt, with every id from 11 on falling into the default branch. The
 * caller supplies the Composer and an Integer as the two invoke arguments, and no state is shared
 * between cases.
 */
package com.component.baucua.presenter.ui.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.component.sicbo.presenter.ui.widget.SBWidgetListBeViewKt;

import java.util.List;

public final class BCWidgetListLambda implements kotlin.jvm.functions.Function2 {

    /**
     * Selects the branch in invoke; it is fixed at construction, so one instance always calls the
     * same function, and values outside 0 to 10, negatives included, reach the default branch.
     */
    public final int id;
    public final Modifier modifier;
    public final List firstList;
    public final List secondList;
    public final List thirdList;
    /**
     * Passed through without being called here; the receiving composable decides when it runs.
     */
    public final kotlin.jvm.functions.Function1 callback;
    /**
     * changed and changed1 travel as the last captured ints, just before the Composer and the
     * runtime Integer, in every branch.
     */
    public final int changed;
    public final int changed1;

    /**
     * id is the last parameter although it is stored first, so callers must pass it after
     * changed1.
     */
    public BCWidgetListLambda(Modifier modifier, List firstList, List secondList, List thirdList, kotlin.jvm.functions.Function1 callback, int changed, int changed1, int id) {
        this.id = id;
        this.modifier = modifier;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.callback = callback;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each case casts obj to Composer and obj2 to a boxed Integer; a null obj2 throws
        // NullPointerException on intValue, and a wrong type throws ClassCastException.
        switch (this.id) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return BCWidgetListBeViewKt.recomposeFirstBeList(this.modifier, this.firstList, this.secondList, this.thirdList, this.callback, this.changed, this.changed1, composer, intValue);
            }
            case 1: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return BCWidgetListBeViewKt.recomposeSecondBeList(this.modifier, this.firstList, this.secondList, this.thirdList, this.callback, this.changed, this.changed1, composer, intValue);
            }
            case 2: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return BCWidgetListBeViewKt.recomposeThirdBeList(this.modifier, this.firstList, this.secondList, this.thirdList, this.callback, this.changed, this.changed1, composer, intValue);
            }
            case 3: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return BCWidgetListBeViewKt.recomposeFourthBeList(this.modifier, this.firstList, this.secondList, this.thirdList, this.callback, this.changed, this.changed1, composer, intValue);
            }
            case 4: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return BCWidgetListBeViewKt.recomposeFifthBeList(this.modifier, this.firstList, this.secondList, this.thirdList, this.callback, this.changed, this.changed1, composer, intValue);
            }
            case 5: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return BCWidgetListBeViewKt.recomposeSixthBeList(this.modifier, this.firstList, this.secondList, this.thirdList, this.callback, this.changed, this.changed1, composer, intValue);
            }
            case 6: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return BCWidgetListBeViewKt.recomposeSeventhBeList(this.modifier, this.firstList, this.secondList, this.thirdList, this.callback, this.changed, this.changed1, composer, intValue);
            }
            // From case 7 on the same argument order is sent to the SBWidgetListBeViewKt
            // counterparts, so both sets of functions need matching parameter lists for this class
            // to compile.
            case 7: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return SBWidgetListBeViewKt.recomposeFirstBeList(this.modifier, this.firstList, this.secondList, this.thirdList, this.callback, this.changed, this.changed1, composer, intValue);
            }
            case 8: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return SBWidgetListBeViewKt.recomposeSecondBeList(this.modifier, this.firstList, this.secondList, this.thirdList, this.callback, this.changed, this.changed1, composer, intValue);
            }
            case 9: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return SBWidgetListBeViewKt.recomposeThirdBeList(this.modifier, this.firstList, this.secondList, this.thirdList, this.callback, this.changed, this.changed1, composer, intValue);
            }
            case 10: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return SBWidgetListBeViewKt.recomposeFourthBeList(this.modifier, this.firstList, this.secondList, this.thirdList, this.callback, this.changed, this.changed1, composer, intValue);
            }
            // Catches id 11 and every other unmatched value, so a new id added without its own
            // case is routed to recomposeFifthBeList in SBWidgetListBeViewKt.
            default: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return SBWidgetListBeViewKt.recomposeFifthBeList(this.modifier, this.firstList, this.secondList, this.thirdList, this.callback, this.changed, this.changed1, composer, intValue);
            }
        }
    }
}
