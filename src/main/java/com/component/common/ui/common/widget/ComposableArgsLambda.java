/*
 * Binds an int, a Modifier and two flag ints to one of nine composable functions spread across
 * several modules. The result is a function of a Composer and a boxed int. invoke unboxes the int
 * and forwards the captured values, then the Composer, then the runtime int, in that order, to the
 * function chosen by kind. The two constructors fill the same fields and differ only in parameter
 * order, so the kind numbering is the same whichever one is used.
 */
package com.component.common.ui.common.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.component.mega645.presenter.ui.statistical.component.RoundItemContentKt;
import com.component.mega645.utils.remote_resources.SpinningImageLoadingKt;
import com.component.xocdia.presenter.ui.home.fixed_view.ListBeViewKt;

import kotlin.jvm.functions.Function2;

public final class ComposableArgsLambda implements Function2 {
    // Selects which composable function is called.
    public final int kind;
    public final Modifier modifier;
    public final int value;
    public final int changed;
    public final int defaults;

    /**
     * This overload takes the int before the Modifier. Java chooses between the two constructors
     * by the static types of the first two arguments, int versus Modifier, so a call is never
     * ambiguous.
     */
    public ComposableArgsLambda(int value, Modifier modifier, int changed, int defaults, int kind) {
        this.kind = kind;
        this.value = value;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    public ComposableArgsLambda(Modifier modifier, int value, int changed, int defaults, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.value = value;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The casts require a Composer and an Integer. A null second argument throws
        // NullPointerException when it is unboxed.
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        // Kinds 0 to 7 each pick one function, and any other kind calls
        // recomposeGradientProgressBar. Kinds 1 and 2 call same-named functions from two different
        // packages, as do kinds 3 and 5, so the package decides the target.
        switch (this.kind) {
            case 0:
                return WidgetPlayerViewKt.updateWidgetLoadingView(this.value, this.modifier, this.changed, this.defaults, composer, intValue);
            case 1:
                return SpinningImageLoadingKt.invokeSpinningImageLoading(this.value, this.modifier, this.changed, this.defaults, composer, intValue);
            case 2:
                return com.component.mega655.utils.remote_resources.SpinningImageLoadingKt.invokeSpinningImageLoading(this.value, this.modifier, this.changed, this.defaults, composer, intValue);
            case 3:
                return ListBeViewKt.updateMultiplierView(this.value, this.modifier, this.changed, this.defaults, composer, intValue);
            case 4:
                return ListBeViewKt.rebuildMultiplierView(this.value, this.modifier, this.changed, this.defaults, composer, intValue);
            case 5:
                return com.component.xocdiajp.presenter.ui.home.fixed_view.ListBeViewKt.updateMultiplierView(this.value, this.modifier, this.changed, this.defaults, composer, intValue);
            case 6:
                return com.component.xocdiajp.presenter.ui.home.fixed_view.ListBeViewKt.updateMultiplierViewAlt(this.value, this.modifier, this.changed, this.defaults, composer, intValue);
            case 7:
                return RoundItemContentKt.recomposeRoundItemContent(this.value, this.modifier, this.changed, this.defaults, composer, intValue);
            default:
                return com.component.mega655.presenter.ui.statistical.component.RoundItemContentKt.recomposeGradientProgressBar(this.value, this.modifier, this.changed, this.defaults, composer, intValue);
        }
    }
}
