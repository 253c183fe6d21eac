/*
 * Adapts two one-argument callbacks that need three captured values. The first reacts to a
 * selected tab index using the view model, a coroutine scope and the pager state. The second
 * reacts to a chosen display item using three states.
 */
package com.component.sb.presenter.ui.match.v2;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.component.sb.presenter.ui.becomponent.model.BeDisplayItem;
import com.component.sb.presenter.ui.match.MatchDetailViewModel;

import kotlinx.coroutines.CoroutineScope;

// One-argument lambdas over three captured values; kind selects the body.
public final class PagerLambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    
    /**
     * kind is the last parameter here, unlike NavGraphLambda where it comes first; the three
     * captured values must be in the order the chosen body casts them.
     */
    public PagerLambda(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object values) {
        switch (kind) {
            case 0:
                return MarketGroupMatchDetailScreenKt$MarketGroupMatchDetailScreen$6$1$2.onTabSelected(
                    (MatchDetailViewModel) first, (CoroutineScope) second, (PagerState) third, (Integer) values);
            default:
                return MarketGroupMatchDetailScreenKt.onDisplayItemSelected(
                    (MutableState) first, (State) second, (MutableState) third, (BeDisplayItem) values);
        }
    }
}
