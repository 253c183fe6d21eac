/*
 * Holds a modifier, a card, a flag and two int masks, and replays them into one of three card
 * views when invoked with a Composer and an int. Variant 0 goes to ListBeViewKt.updateResultView,
 * 1 goes to ListBeViewKt.updateResultCardView, and every other value goes to
 * BeHistoryBottomSheetKt.invokeResultPlayerCardView.
 */
package com.component.rongho.presenter.home.fixed_view;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.component.common.data.model.Card;
import com.component.rongho.presenter.home.fixed_view.setting.BeHistoryBottomSheetKt;

import kotlin.jvm.functions.Function2;

public final class BeViewDispatchLambda implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final Card card;
    public final boolean flag;
    public final int changed;
    public final int defaults;

    /**
     * The final argument becomes the variant, and the two int arguments before it are changed and
     * then defaults.
     */
    public BeViewDispatchLambda(Modifier modifier, Card card, boolean z, int i, int i2, int i3) {
        this.variant = i3;
        this.modifier = modifier;
        this.card = card;
        this.flag = z;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return ListBeViewKt.updateResultView(this.modifier, this.card, this.flag, this.changed, this.defaults, (Composer) obj, ((Number) obj2).intValue());
            case 1:
                return ListBeViewKt.updateResultCardView(this.modifier, this.card, this.flag, this.changed, this.defaults, (Composer) obj, ((Number) obj2).intValue());
            default:
                return BeHistoryBottomSheetKt.invokeResultPlayerCardView(this.modifier, this.card, this.flag, this.changed, this.defaults, (Composer) obj, ((Number) obj2).intValue());
        }
    }

    /**
     * Takes the boolean before the card and fixes the variant at 2, so a lambda built here always
     * reaches invokeResultPlayerCardView through the default branch.
     */
    public BeViewDispatchLambda(Modifier modifier, boolean z, Card card, int i, int i2) {
        this.variant = 2;
        this.modifier = modifier;
        this.flag = z;
        this.card = card;
        this.changed = i;
        this.defaults = i2;
    }
}
