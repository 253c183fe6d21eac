/*
 * Stores a modifier, a BeDetail, a callback and two flag ints, and replays them into one of two
 * composable functions when invoked with a Composer and an Int. Variant 0 selects the detail view,
 * and every other value selects the cell.
 */
package com.component.taixiujp.presenter.home.component;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.component.taixiujp.presenter.home.model.BeDetail;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BeDetailComposable implements Function2 {

    public final int variant;

    public final Modifier modifier;

    public final BeDetail beDetail;

    public final Function1 callback;

    public final int changed;

    public final int defaults;

    public BeDetailComposable(Modifier modifier, BeDetail beDetail, Function1 callback, int changed, int defaults, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.beDetail = beDetail;
        this.callback = callback;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                // The stored values pass through unchanged. The Integer argument is unboxed, so a
                // null there throws NullPointerException.
                return ListBeViewKt.recomposeBeDetailView(this.modifier, this.beDetail, this.callback, this.changed, this.defaults, (Composer) p1, ((Integer) p2).intValue());
            default:
                return ListBeViewKt.recomposeBeDetailCell(this.modifier, this.beDetail, this.callback, this.changed, this.defaults, (Composer) p1, ((Integer) p2).intValue());
        }
    }
}
