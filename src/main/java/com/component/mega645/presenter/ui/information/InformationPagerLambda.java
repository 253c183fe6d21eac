/*
 * Turns a tab index into a call to one of four onTabSelected handlers, passing along a stored
 * effects callback, a coroutine scope and a pager state. Variant 0 targets the mega645 information
 * screen and variant 1 the mega645 my-ticket screen. Variant 2 targets the mega655 information
 * screen, and any other value the mega655 my-ticket screen.
 */
package com.component.mega645.presenter.ui.information;

import androidx.compose.foundation.pager.PagerState;

import com.component.mega645.presenter.ui.myticket.MyTicketScreenKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function1;

public final class InformationPagerLambda implements Function1 {
    // selects which screen's tab handler of mega645 or mega655 is called
    public final int $variant;
    public final Function1 $effects;
    public final CoroutineScope $scope;
    /**
     * The pager state reference is kept as passed, so the handler receives the same object the
     * caller created.
     */
    public final PagerState $pagerState;

    public InformationPagerLambda(Function1 effects, CoroutineScope scope, PagerState pagerState, int variant) {
        this.$variant = variant;
        this.$effects = effects;
        this.$scope = scope;
        this.$pagerState = pagerState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int variant = this.$variant;
        // obj must be a non-null Integer tab index; the unboxing runs before the switch, so bad
        // input fails whatever the variant.
        int intValue = (Integer) obj;
        switch (variant) {
            case 0:
                return InformationScreenKt.onTabSelected(this.$effects, this.$scope, this.$pagerState, intValue);
            case 1:
                return MyTicketScreenKt.onTabSelected(this.$effects, this.$scope, this.$pagerState, intValue);
            case 2:
                return com.component.mega655.presenter.ui.information.InformationScreenKt.onTabSelected(
                        this.$effects, this.$scope, this.$pagerState, intValue);
            default:
                return com.component.mega655.presenter.ui.myticket.MyTicketScreenKt.onTabSelected(
                        this.$effects, this.$scope, this.$pagerState, intValue);
        }
    }
}
