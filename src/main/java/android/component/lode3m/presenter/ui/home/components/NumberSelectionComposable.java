/*
 * Captures two flags, a number list, a Function0 and a Function1, and on invoke passes them, with
 * changed, defaults, the Composer and the unboxed flags, to one of nine composable functions
 * spread over several packages. Every variant gets the arguments in the same order: visible,
 * numbers, enabled, nodeFactory, valueCallback. The variant therefore only chooses the target and
 * never the mapping. The fields are typed, so only composer and flags are cast at invoke.
 */
package android.component.lode3m.presenter.ui.home.components;

import androidx.compose.runtime.Composer;

import com.component.taixiujp.presenter.home.component.bottom_sheet.jackpot.BeHistoryJackpotViewKt;
import com.component.taixiujp.presenter.home.component.bottom_sheet.jackpot.HistoryNavigationKt;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NumberSelectionComposable implements Function2 {
    // Selects which composable invoke() calls.
    public final int variant;
    public final boolean visible;
    public final List numbers;
    public final boolean enabled;
    public final Function0 nodeFactory;
    public final Function1 valueCallback;
    public final int changed;
    public final int defaults;

    /**
     * Parameter order here matches the call order that invoke uses.
     */
    public NumberSelectionComposable(boolean visible, List numbers, boolean enabled, Function0 nodeFactory, Function1 valueCallback, int changed, int defaults, int variant) {
        this.variant = variant;
        this.visible = visible;
        this.numbers = numbers;
        this.enabled = enabled;
        this.nodeFactory = nodeFactory;
        this.valueCallback = valueCallback;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Takes enabled before numbers and valueCallback before nodeFactory. The parameter types
     * differ position by position, so argument order alone decides which constructor applies, and
     * both fill the same fields. Example: new NumberSelectionComposable(true, false, list, cb, f0,
     * 0, 0, 3) sets visible to true and enabled to false. invoke then calls
     * recomposeJackpotHistoryView(true, list, false, f0, cb, 0, 0, composer, flags).
     */
    public NumberSelectionComposable(boolean visible, boolean enabled, List numbers, Function1 valueCallback, Function0 nodeFactory, int changed, int defaults, int variant) {
        this.variant = variant;
        this.visible = visible;
        this.enabled = enabled;
        this.numbers = numbers;
        this.valueCallback = valueCallback;
        this.nodeFactory = nodeFactory;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (this.variant) {
            case 0:
                return ManualSelectNumberViewKt.textNumberSelectionFlow(this.visible, this.numbers, this.enabled, this.nodeFactory, this.valueCallback, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 1:
                return com.component.ldst.presenter.ui.home.components.ManualSelectNumberViewKt.recomposeManualSelectNumberView(this.visible, this.numbers, this.enabled, this.nodeFactory, this.valueCallback, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 2:
                return com.component.lodemd5.presenter.ui.home.components.ManualSelectNumberViewKt.initScrollingTitle(this.visible, this.numbers, this.enabled, this.nodeFactory, this.valueCallback, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 3:
                // Variants 3 to 5 use the imported BeHistoryJackpotViewKt and HistoryNavigationKt,
                // while variants 6 and up use classes of the same names from another package,
                // written fully qualified.
                return BeHistoryJackpotViewKt.recomposeJackpotHistoryView(this.visible, this.numbers, this.enabled, this.nodeFactory, this.valueCallback, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 4:
                return BeHistoryJackpotViewKt.recomposeJackpotHistoryList(this.visible, this.numbers, this.enabled, this.nodeFactory, this.valueCallback, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 5:
                return HistoryNavigationKt.bridgeSpinner(this.visible, this.numbers, this.enabled, this.nodeFactory, this.valueCallback, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 6:
                return com.component.xocdiajp.presenter.ui.home.fixed_view.setting.BeHistoryJackpotViewKt.BeHistoryJackpotView(this.visible, this.numbers, this.enabled, this.nodeFactory, this.valueCallback, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 7:
                return com.component.xocdiajp.presenter.ui.home.fixed_view.setting.BeHistoryJackpotViewKt.jackpotDateInputView(this.visible, this.numbers, this.enabled, this.nodeFactory, this.valueCallback, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            default:
                // Any variant outside 0 to 7, negative included, reaches this branch.
                return com.component.xocdiajp.presenter.ui.home.fixed_view.setting.HistoryNavigationKt.historyNavigation(this.visible, this.numbers, this.enabled, this.nodeFactory, this.valueCallback, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
        }
    }
}
