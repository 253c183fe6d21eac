/*
 * Holds a fully typed set of arguments and, on invoke, passes modifier, value, selectedValue,
 * nodeFactory, changed and defaults in that order, together with the Composer and unboxed flags,
 * to one of three composable functions. Because the fields are typed, only composer and flags are
 * cast, so a wrong argument type is rejected at construction rather than at invoke.
 */
package android.component.lode3m.presenter.ui.home.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.component.ldst.presenter.ui.home.components.OutlinedButtonKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class ModifiedPickNumberComposable implements Function2 {
    // Selects which composable invoke() calls.
    public final int variant;
    public final Modifier modifier;
    public final int value;
    /**
     * Boxed Integer, so it may be null. It is passed on without unboxing, which leaves null
     * handling to the target.
     */
    public final Integer selectedValue;
    public final Function0 nodeFactory;
    public final int changed;
    public final int defaults;

    public ModifiedPickNumberComposable(Modifier modifier, int value, Integer selectedValue, Function0 nodeFactory, int changed, int defaults, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.value = value;
        this.selectedValue = selectedValue;
        this.nodeFactory = nodeFactory;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (this.variant) {
            case 0:
                return PickNumberViewKt.createPickNumberView(this.modifier, this.value, this.selectedValue, this.nodeFactory, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 1:
                return OutlinedButtonKt.recomposeOutlinedButton(this.modifier, this.value, this.selectedValue, this.nodeFactory, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            // Every variant other than 0 and 1, negative included, calls this function.
            default:
                return com.component.lodemd5.presenter.ui.home.components.OutlinedButtonKt.OutlinedVerticalButton(this.modifier, this.value, this.selectedValue, this.nodeFactory, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
        }
    }
}
