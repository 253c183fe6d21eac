/*
 * Captures the arguments of a number button, including a boolean selected flag. On invoke it sends
 * them, with the received Composer and integer, to one of three same-shaped button functions
 * chosen by selector. All three share one argument order, so only the target changes between
 * branches.
 */
package android.component.lode3m.presenter.ui.common;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

// -----  Number Button Lambda ------

public final class NumberButtonLambda implements Function2 {

    /**
     * 0 calls this package's NumberButtonKt, 1 the ldst version, and any other value the lodemd5
     * version.
     */
    public final int selector;
    public final Modifier modifier;
    public final boolean enabled;
    public final int value;
    public final boolean selected;
    public final Function0 onClick;
    public final int changed;
    public final int defaultMask;

    /**
     * The only constructor; every field is set here and never changed afterwards.
     */
    public NumberButtonLambda(Modifier modifier, boolean enabled, int value, boolean selected, Function0 onClick, int changed, int defaultMask, int selector) {
        this.selector = selector;
        this.modifier = modifier;
        this.enabled = enabled;
        this.value = value;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.selector) {
            case 0: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;

                // Example: selector 0 with value 7 and selected false calls
                // updateNumberButton(modifier, enabled, 7, false, onClick, changed, defaultMask,
                // composer, intValue).
                return NumberButtonKt.updateNumberButton(modifier,
                        enabled,
                        value,
                        selected, onClick, changed, defaultMask, composer, intValue);
            }
            case 1: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                return com.component.ldst.presenter.ui.common.NumberButtonKt.invokeNumberButtonWithValue(modifier, enabled, value, selected, onClick, changed, defaultMask, composer,
                        intValue);
            }
            default: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                return com.component.lodemd5.presenter.ui.common.NumberButtonKt.numberButtonIntBlock(modifier, enabled, value,
                        selected, onClick, changed,
                        defaultMask, composer, intValue);
            }
        }
    }
}
