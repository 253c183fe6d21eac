/*
 * Wraps six captured values as a two-argument Kotlin function, so that a Composer and a change
 * mask supplied later are forwarded with those values to one of two content functions in
 * Mega655BannerContentKt. The constructor fixes the target through $switchOn.
 */
package com.component.mega655.presenter.ui.root.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.component.mega655.presenter.ui.root.TabScreenState;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class BannerContentLambda implements Function2 {
    public final Modifier $m;
    public final TabScreenState $optimizedState;
    public final Function0 $optimizedLabel;
    public final int $optimizedOnAction;
    public final int $optimizedBuyTicket;
    public final int $switchOn;

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        // 0 recomposes the banner content, anything else the drawing result content
        switch (this.$switchOn) {
            case 0:
                Composer $composer = (Composer) composerValue;
                // changedValue must be a non-null Integer: unboxing a null throws
                // NullPointerException, and a value of another type makes either cast throw
                // ClassCastException.
                int $changed = ((Integer) changedValue).intValue();
                return Mega655BannerContentKt.invokeBannerContent(this.$m, this.$optimizedState, this.$optimizedLabel, this.$optimizedOnAction, this.$optimizedBuyTicket, $composer, $changed);
            default:
                Composer $composer2 = (Composer) composerValue;
                int $changed2 = ((Integer) changedValue).intValue();
                // Both branches pass the same captured fields in the same order, so only the
                // called function differs.
                return Mega655BannerContentKt.invokeDrawingResultContent(this.$m, this.$optimizedState, this.$optimizedLabel, this.$optimizedOnAction, this.$optimizedBuyTicket, $composer2, $changed2);
        }
    }

    public BannerContentLambda(Modifier modifier, TabScreenState state, Function0 label, int onAction, int buyTicket, int switchOn) {
        this.$switchOn = switchOn;
        this.$m = modifier;
        this.$optimizedState = state;
        this.$optimizedLabel = label;
        this.$optimizedOnAction = onAction;
        this.$optimizedBuyTicket = buyTicket;
    }
}
