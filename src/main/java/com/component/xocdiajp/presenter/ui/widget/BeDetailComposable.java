/*
 * Holds every argument of a row-item composable so Compose can call it again with the same inputs
 * when it recomposes. invoke receives the Composer and a new changed mask, and lambdaId picks the
 * first-row or the second-row item function. The stored changed and defaults masks are passed
 * through alongside the new mask, not merged with it.
 */
package com.component.xocdiajp.presenter.ui.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.component.xocdiajp.data.model.Multiplier;
import com.component.xocdiajp.presenter.ui.home.fixed_view.model.BeDetail;

// Composable restart lambda; lambdaId selects which composable is re-invoked.
public final class BeDetailComposable implements kotlin.jvm.functions.Function2 {
    public final int lambdaId;

    public final Modifier modifier;

    public final boolean flag;

    public final BeDetail beDetail;

    public final Multiplier multiplier;

    public final kotlin.jvm.functions.Function1 onBeTypeClick;

    /**
     * Mask captured from the original call and handed back unchanged as an argument before the
     * Composer.
     */
    public final int changed;

    /**
     * Second stored mask, forwarded right after changed in both branches.
     */
    public final int defaults;

    public BeDetailComposable(Modifier modifier, boolean flag, BeDetail beDetail, Multiplier multiplier, kotlin.jvm.functions.Function1 onBeTypeClick, int changed, int defaults, int lambdaId) {
        this.lambdaId = lambdaId;
        this.modifier = modifier;
        this.flag = flag;
        this.beDetail = beDetail;
        this.multiplier = multiplier;
        this.onBeTypeClick = onBeTypeClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // Id 0 restarts the first-row item and any other id restarts the second-row item; both
        // branches get the same stored arguments.
        switch (this.lambdaId) {
            case 0:
                Composer composer = (Composer) composerObj;
                int intValue = (Integer) changedObj;
                return XDJPWidgetListBeViewKt.updateFirstRowWidgetItem(this.modifier, this.flag, this.beDetail, this.multiplier, this.onBeTypeClick, this.changed, this.defaults, composer, intValue);
            default:
                Composer composer2 = (Composer) composerObj;
                int intValue2 = (Integer) changedObj;
                return XDJPWidgetListBeViewKt.updateSecondRowWidgetItem(this.modifier, this.flag, this.beDetail, this.multiplier, this.onBeTypeClick, this.changed, this.defaults, composer2, intValue2);
        }
    }
}
