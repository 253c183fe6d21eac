package com.component.sb.presenter.ui.league.v2.search;

import kotlin.jvm.functions.Function0;

/**
 * A stateless callback that, on every invocation, returns whatever clearResults in the nested
 * search screen class returns.
 */
public final class SearchEventInLeagueResultLambda implements Function0 {
    @Override
    public final Object invoke() {
        return SearchEventInLeagueScreenKt$SearchEventInLeague$2$1$1.clearResults();
    }
}
