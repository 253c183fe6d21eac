/*
 * Stores the arguments of a checkbox or radio button: a Modifier, a boolean, a float weight and a
 * Function0. On invoke it forwards them, with the received Composer and integer, to one of three
 * functions chosen by selector. All three use the same argument order.
 */
package android.component.lode3m.presenter.ui.common;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.component.ldst.presenter.ui.common.RadioButtonKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

// -----  Toggle Button Lambda ------

public final class ToggleButtonLambda implements Function2 {

    /**
     * 0 is this package's checkbox, 1 the ldst radio button, and any other value the lodemd5 radio
     * button.
     */
    public final int selector;
    public final Modifier modifier;
    public final boolean enabled;
    /**
     * Forwarded as the third argument; this class does not check its range.
     */
    public final float weight;

    public final Function0 state;

    public final int changed;
    public final int defaultMask;

    public ToggleButtonLambda(Modifier modifier, boolean enabled, float weight, Function0 state, int changed, int defaultMask, int selector) {
        this.selector = selector;
        this.modifier = modifier;
        this.enabled = enabled;
        this.weight = weight;
        this.state = state;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.selector) {
            case 0: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;

                return CheckboxButtonKt.recomposeCheckboxButton(modifier, enabled, weight, state, changed, defaultMask, composer, intValue);
            }
            case 1: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;

                return RadioButtonKt.recomposeRadioButton(
                        modifier, enabled,
                        weight, state, changed,
                        defaultMask, composer, intValue
                );
            }
            default: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;

                return com.component.lodemd5.presenter.ui.common.RadioButtonKt.recomposeRadioButton(modifier, enabled, weight, state, changed, defaultMask, composer,
                        intValue);
            }
        }
    }
}
