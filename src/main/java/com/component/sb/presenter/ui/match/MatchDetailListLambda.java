/*
 * Turns the seven pieces of match-detail state captured at construction into a one-argument
 * function over a LazyListScope. Each call hands those same captured values, plus the incoming
 * scope, to MatchDetailScreenKt$MatchDetailScreen$3.buildLazyContent and returns what it returns.
 */
package com.component.sb.presenter.ui.match;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

import com.component.sb.presenter.ui.match.component.StateWebView;
import com.component.sb.theme.ThemeManager;

public final class MatchDetailListLambda implements kotlin.jvm.functions.Function1 {
    public final ColumnScope columnScope;
    public final MutableState expandedState;
    public final SnapshotStateMap stateMap;
    public final ThemeManager themeManager;
    public final MatchDetailState matchState;
    public final MutableState visibleState;
    public final StateWebView webView;

    /**
     * The two MutableState parameters are told apart only by position: the first becomes
     * expandedState and the second visibleState. Swapping them at a call site swaps the third and
     * fourth arguments that buildLazyContent receives.
     */
    public MatchDetailListLambda(MatchDetailState matchDetailState, SnapshotStateMap snapshotStateMap, MutableState mutableState, MutableState mutableState2, ThemeManager themeManager, ColumnScopeInstance columnScopeInstance, StateWebView stateWebView) {
        this.matchState = matchDetailState;
        this.stateMap = snapshotStateMap;
        this.expandedState = mutableState;
        this.visibleState = mutableState2;
        this.themeManager = themeManager;
        this.columnScope = columnScopeInstance;
        this.webView = stateWebView;
    }

    @Override
    public final Object invoke(Object value) {
        StateWebView stateWebView = this.webView;
        // The cast throws ClassCastException if invoke gets anything other than a LazyListScope.
        LazyListScope lazyListScope = (LazyListScope) value;
        return MatchDetailScreenKt$MatchDetailScreen$3.buildLazyContent(this.matchState, this.stateMap, this.expandedState, this.visibleState, this.themeManager, this.columnScope, stateWebView, lazyListScope);
    }
}
