/*
 * Captures the arguments of a round view call so they can be replayed later through a two-argument
 * function that takes a Composer and an int. The stored variant picks the target: 0 calls
 * ListBeViewKt.updateBeView, and any other value calls ListBeViewKt.updateBeDetailView, both with
 * the same captured values.
 */
package com.component.rongho.presenter.home.fixed_view;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.component.rongho.data.manager.model.RHRound;
import com.component.rongho.presenter.home.model.BeDetail;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BeRoundLambda implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final RHRound round;
    public final BeDetail detail;
    public final Function1 callback;
    public final int changed;
    public final int defaults;

    /**
     * The last int becomes the variant and the two before it become changed and defaults, so
     * mixing up their order selects a different target.
     */
    public BeRoundLambda(Modifier modifier, RHRound rHRound, BeDetail beDetail, Function1 callback, int i, int i2, int i3) {
        this.variant = i3;
        this.modifier = modifier;
        this.round = rHRound;
        this.detail = beDetail;
        this.callback = callback;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts run inside each branch, so a first argument that is not a Composer throws
        // ClassCastException whichever view is chosen.
        switch (this.variant) {
            case 0:
                return ListBeViewKt.updateBeView(this.modifier, this.round, this.detail, this.callback, this.changed, this.defaults, (Composer) obj, ((Number) obj2).intValue());
            default:
                return ListBeViewKt.updateBeDetailView(this.modifier, this.round, this.detail, this.callback, this.changed, this.defaults, (Composer) obj, ((Number) obj2).intValue());
        }
    }
}
