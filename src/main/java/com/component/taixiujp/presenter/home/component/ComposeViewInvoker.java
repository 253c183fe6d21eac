/*
 * Wraps one of nine composable functions that take a Modifier, a Pair of data and two ints. It
 * stores those four values and forwards them, with the Composer and Int given to invoke(), to the
 * target. Variants 0 to 2 reach BigRoadViewKt in this package, 3 to 5 reach the imported xocdia
 * FirstStatisticKt, and any other value reaches the xocdiajp FirstStatisticKt.
 */
package com.component.taixiujp.presenter.home.component;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.component.xocdia.presenter.ui.home.component.FirstStatisticKt;

import kotlin.jvm.functions.Function2;

import kotlin.Pair;

public final class ComposeViewInvoker implements Function2 {

    public final int variant;

    public final Modifier modifier;

    /**
     * The Pair is untyped here, so its contents must match what the selected target expects.
     */
    public final Pair data;

    /**
     * changed and defaults pass through unchanged to every target.
     */
    public final int changed;

    public final int defaults;

    public ComposeViewInvoker(Modifier modifier, Pair data, int changed, int defaults, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.data = data;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The Integer argument is unboxed before the call, so a null there throws
        // NullPointerException.
        switch (this.variant) {
            case 0:
                return BigRoadViewKt.invokeBigRoadView(this.modifier, this.data, this.changed, this.defaults, (Composer) p1, ((Integer) p2).intValue());
            case 1:
                return BigRoadViewKt.invokeBigRoadViewUpdate(this.modifier, this.data, this.changed, this.defaults, (Composer) p1, ((Integer) p2).intValue());
            case 2:
                return BigRoadViewKt.invokeBigRoadViewRecompose(this.modifier, this.data, this.changed, this.defaults, (Composer) p1, ((Integer) p2).intValue());
            case 3:
                return FirstStatisticKt.recomposeFirstStatisticScoped(this.modifier, this.data, this.changed, this.defaults, (Composer) p1, ((Integer) p2).intValue());
            case 4:
                return FirstStatisticKt.recomposeFirstStatistic(this.modifier, this.data, this.changed, this.defaults, (Composer) p1, ((Integer) p2).intValue());
            case 5:
                return FirstStatisticKt.recomposeFirstStatisticLoop(this.modifier, this.data, this.changed, this.defaults, (Composer) p1, ((Integer) p2).intValue());
            case 6:
                // Cases 6 onward name the xocdiajp package in full because the simple name
                // FirstStatisticKt already resolves to the imported xocdia file.
                return com.component.xocdiajp.presenter.ui.home.component.FirstStatisticKt.invokeFirstStatistic(this.modifier, this.data, this.changed, this.defaults, (Composer) p1, ((Integer) p2).intValue());
            case 7:
                return com.component.xocdiajp.presenter.ui.home.component.FirstStatisticKt.invokeFirstStatisticRetry(this.modifier, this.data, this.changed, this.defaults, (Composer) p1, ((Integer) p2).intValue());
            default:
                return com.component.xocdiajp.presenter.ui.home.component.FirstStatisticKt.invokeFirstStatisticCopy(this.modifier, this.data, this.changed, this.defaults, (Composer) p1, ((Integer) p2).intValue());
        }
    }
}
