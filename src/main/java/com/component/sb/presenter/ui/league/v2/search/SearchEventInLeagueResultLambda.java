package com.component.sb.presenter.ui.league.v2.search;

import kd.a_2;

/**
 * Captures no state. Each invoke only calls clearResults.
 */
public final class SearchEventInLeagueResultLambda implements a_2 {
    @Override
    public final Object invoke() {
        return SearchEventInLeagueScreenKt$SearchEventInLeague$2$1$1.clearResults();
    }
}
