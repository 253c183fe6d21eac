/*
 * Adapts one of five bottom-sheet restart functions to a two-argument Kotlin function. The
 * constructor captures the sheet's selected index, options, select and dismiss callbacks and two
 * int values. invoke later passes all of them, plus the Composer and int it receives, to the
 * function chosen by variant. The captured fields are final, so one instance always replays the
 * same arguments.
 */
package android.component.lode3m.presenter.ui.statistic.components;

import androidx.compose.runtime.Composer;

import com.component.mega645.presenter.ui.statistical.filter.WiningFilterBottomSheetKt;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BottomSheetContentLambda implements Function2 {
    public final Function0 onDismiss;
    public final Function1 onSelect;
    public final List options;
    public final int selectedIndex;
    /**
     * changed and changedSecond are passed through untouched as the fifth and sixth arguments of
     * whichever restart function runs.
     */
    public final int changed;
    public final int changedSecond;

    // Selects which bottom sheet's content is recomposed
    public final int variant;

    /**
     * Parameter order differs from field order; variant comes last and picks the target in invoke.
     */
    public BottomSheetContentLambda(int selectedIndex, List options, Function1 onSelect, Function0 onDismiss, int changed, int changedSecond, int variant) {
        this.variant = variant;
        this.selectedIndex = selectedIndex;
        this.options = options;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.changedSecond = changedSecond;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Values 0 to 3 each name one target; any other value, negative included, falls to the
        // default branch.
        switch (variant) {
            case 0:
                Composer composer = (Composer) obj;
                // obj must be a Composer and obj2 a non-null Integer; otherwise the cast throws
                // ClassCastException or the unboxing throws NullPointerException.
                int intValue = ((Integer) obj2).intValue();

                return SelectPeriodCountBottomSheetKt.restartSelectPeriodCountBottomSheet(
                        selectedIndex, options, onSelect, onDismiss, changed, changedSecond, composer, intValue);
            case 1:
                Composer composer1 = (Composer) obj;
                int intValue1 = ((Integer) obj2).intValue();

                // Same function name as case 0 but in another package, so the full name is needed;
                // case 0's unqualified name resolves to this class's own package.
                return com.component.ldst.presenter.ui.statistic.components.
                        SelectPeriodCountBottomSheetKt.restartSelectPeriodCountBottomSheet(selectedIndex,
                        options,
                        onSelect,
                        onDismiss,
                        changed,
                        changedSecond, composer1, intValue1);
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();

                return com.component.lodemd5.presenter.ui.statistic.components
                        .SelectPeriodCountBottomSheetKt.restartSelectPeriodCountBottomSheet(selectedIndex,
                        options,
                        onSelect,
                        onDismiss,
                        changed,
                        changedSecond, composer3, intValue3);
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();

                return WiningFilterBottomSheetKt.restartWiningFilterBottomSheet(
                        selectedIndex, options, onSelect, onDismiss, changed, changedSecond, composer4, intValue4);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();

                return com.component.mega655.presenter.ui.statistical.filter.WiningFilterBottomSheetKt.restartWiningFilterBottomSheet(
                        selectedIndex, options, onSelect, onDismiss, changed, changedSecond, composer2, intValue2);
        }
    }
}
