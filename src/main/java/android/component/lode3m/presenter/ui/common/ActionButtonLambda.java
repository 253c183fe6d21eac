/*
 * Packs the arguments of one of several button composables into an object that can be called later
 * with a Composer and an integer. invoke routes that call by selector to the matching button
 * function. Each constructor only stores its arguments. invoke casts the first argument to
 * Composer, unboxes the second, then passes the stored fields in one fixed order, so both
 * constructors feed the same calls.
 */
package android.component.lode3m.presenter.ui.common;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.component.ldst.presenter.ui.home.components.InputOptionViewKt;
import com.component.mega645.presenter.ui.common.BuyButtonKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

// -----  Action Button Lambda ------

public final class ActionButtonLambda implements Function2 {

    /**
     * Chooses the invoke branch: 0 to 5 name specific targets, and any other value, negative or
     * above 5, falls to the default branch.
     */
    public final int selector;

    public final Modifier modifier;
    public final int value;
    public final boolean enabled;
    public final Function0 onClick;
    /**
     * Both changed and defaultMask are forwarded untouched to every target, right after onClick
     * and before the Composer.
     */
    public final int changed;
    public final int defaultMask;

    /**
     * Example: new ActionButtonLambda(m, 3, true, cb, 0, 0, 5).invoke(composer, 1) calls
     * BuyButtonKt.invokeBuyButton(m, 3, true, cb, 0, 0, composer, 1).
     */
    public ActionButtonLambda(Modifier modifier, int value, boolean enabled, Function0 onClick, int changed, int defaultMask, int selector) {
        this.selector = selector;
        this.modifier = modifier;
        this.value = value;
        this.enabled = enabled;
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

                // Unqualified ConfirmButtonKt is the one in this package, not the ldst or lodemd5
                // variants used in cases 1 and 3.
                return ConfirmButtonKt.recomposeConfirmButton(modifier, value, enabled, onClick, changed, defaultMask, composer, intValue);
            }
            case 1: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;

                return com.component.ldst.presenter.ui.common.ConfirmButtonKt.confirmButtonContent(modifier, value, enabled, onClick, changed, defaultMask, composer,
                        intValue);
            }
            case 2: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                return InputOptionViewKt.inputButtonView(
                        modifier, value, enabled,
                        onClick, changed, defaultMask, composer, intValue
                );
            }
            case 3: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;

                return com.component.lodemd5.presenter.ui.common.ConfirmButtonKt.recomposeConfirmButton(modifier, value, enabled, onClick, changed, defaultMask, composer,
                        intValue);
            }
            case 4: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                return com.component.lodemd5.presenter.ui.home.components.InputOptionViewKt.recomposeInputButtonViewInternal(modifier, value, enabled, onClick, changed, defaultMask,
                        composer, intValue);
            }
            case 5: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                return BuyButtonKt.invokeBuyButton(modifier, value, enabled, onClick, changed, defaultMask, composer, intValue);
            }
            default: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                return com.component.mega655.presenter.ui.common.BuyButtonKt.invokeBuyButton(modifier, value, enabled, onClick, changed, defaultMask, composer, intValue);
            }
        }
    }

    /**
     * Takes the boolean before the int but fills the same fields, so invoke behaves the same
     * whichever constructor built the object.
     */
    public ActionButtonLambda(Modifier modifier, boolean state, int value, Function0 onClick, int changed, int defaultMask, int selector) {
        this.selector = selector;
        this.modifier = modifier;
        this.enabled = state;
        this.value = value;
        this.onClick = onClick;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }
}
