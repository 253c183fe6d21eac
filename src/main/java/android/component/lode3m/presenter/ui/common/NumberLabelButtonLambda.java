/*
 * Follows the number button pattern but carries a String label instead of an int value and
 * selected flag. On invoke it dispatches by selector to one of three text-button functions,
 * passing the Composer and integer it receives.
 */
package android.component.lode3m.presenter.ui.common;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

// ------  Number Button ------


public final class NumberLabelButtonLambda implements Function2 {

    /**
     * 0 targets this package's updateNumberButtonText, 1 the ldst variant, and every other value
     * the lodemd5 variant.
     */
    public final int selector;
    public final Modifier modifier;
    public final boolean enabled;
    /**
     * Forwarded as given, third in each call. This class never reads or checks it, so a null label
     * reaches the target unchanged.
     */
    public final String label;
    public final Function0 onClick;
    public final int changed;
    public final int defaultMask;


    public NumberLabelButtonLambda(Modifier modifier, boolean enabled, String label, Function0 onClick, int changed, int defaultMask, int selector) {
        this.selector = selector;
        this.modifier = modifier;
        this.enabled = enabled;
        this.label = label;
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

                return NumberButtonKt.updateNumberButtonText(modifier,
                        enabled, label, onClick, changed, defaultMask, composer, intValue);
            }
            case 1: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;

                return com.component.ldst.presenter.ui.common.NumberButtonKt.invokeNumberButtonWithText(modifier, enabled, label, onClick, changed, defaultMask, composer, intValue);
            }
            default: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;

                return com.component.lodemd5.presenter.ui.common.NumberButtonKt.numberButtonTextBlock(modifier, enabled, label,
                        onClick, changed, defaultMask, composer,
                        intValue);
            }
        }
    }
}
