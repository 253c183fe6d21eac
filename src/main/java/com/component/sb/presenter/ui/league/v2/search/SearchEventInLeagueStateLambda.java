/*
 * Carries two untyped values and a kind, and casts the values only when invoked. A mismatch
 * between kind and the stored types therefore surfaces as a ClassCastException at call time, not
 * at construction.
 */
package com.component.sb.presenter.ui.league.v2.search;

import androidx.compose.runtime.State;
import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * No-argument lambda; {@code kind} 0 handles navigation, any other value combines two states.
 */
public final class SearchEventInLeagueStateLambda implements Function0 {
    public final int kind;
    /**
     * These fields are declared as Object so that one class can serve both cases. Their real types
     * depend on kind: a CoroutineScope and a NavHostController for 0, and two State values
     * otherwise.
     */
    public final Object first;
    public final Object second;

    public SearchEventInLeagueStateLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return SearchEventInLeagueScreenKt$SearchEventInLeague$2$1$1.handleNavigation(
                        (CoroutineScope) this.first, (NavHostController) this.second);
            default:
                // Every kind other than 0 reaches this branch, so an unexpected kind is treated as
                // a state combination.
                return SearchEventInLeagueScreenKt.combineViewStates((State) this.first, (State) this.second);
        }
    }
}
