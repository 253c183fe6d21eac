/*
 * Reruns a horizontal selection composable with the captured modifier, selected index, item list,
 * click callback and two flag ints, choosing by index between the period-count view in this
 * package and DSHorizontalButtonSelection in the mega645 and mega655 packages. Every branch passes
 * the arguments in the same order, with the Composer and the unboxed callback int last.
 */
package android.component.lode3m.presenter.ui.statistic.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.component.mega645.presenter.ui.common.DSHorizontalButtonSelectionKt;

import java.util.List;

public final class PeriodCountLambda implements kotlin.jvm.functions.Function2 {
    /**
     * 0 picks ChoosePeriodCountView, 1 the mega645 variant, and any other value, such as 2, the
     * mega655 one.
     */
    public final int index;
    public final Modifier modifier;
    public final int selectItemIndex;
    public final List items;
    public final kotlin.jvm.functions.Function1 onClick;
    /**
     * Both captured ints reach the target as they were when built; only the int given to invoke
     * varies per call.
     */
    public final int changed;
    public final int defaultFlags;

    public PeriodCountLambda(Modifier modifier, int selectItemIndex, List list, kotlin.jvm.functions.Function1 onClick, int changed,
            int defaultFlags, int index) {
        this.index = index;
        this.modifier = modifier;
        this.selectItemIndex = selectItemIndex;
        this.items = list;
        this.onClick = onClick;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        switch (index) {
            case 0:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) flagsObject;
                    return ChoosePeriodCountViewKt.recomposeChoosePeriodCountView(modifier, selectItemIndex, items,
                            onClick, changed, defaultFlags, composer, intValue);
                }
            case 1:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) flagsObject;
                    return DSHorizontalButtonSelectionKt.recomposeDSHorizontalButtonSelection(modifier,
                            selectItemIndex, items, onClick, changed, defaultFlags, composer, intValue);
                }
            default:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) flagsObject;
                    return com.component.mega655.presenter.ui.common.DSHorizontalButtonSelectionKt
                            .recomposeDSHorizontalButtonSelection(modifier, selectItemIndex, items, onClick, changed,
                                    defaultFlags, composer, intValue);
                }
        }
    }
}
