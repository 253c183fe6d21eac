/*
 * Single-argument callback that pairs a captured value with the call argument and hands both to
 * one of two helpers chosen by index.
 */
package com.component.sb.presenter.ui.league;

// Shared lambda class; index selects which body runs.
public final class LeagueViewModelFunction implements functions.ValueCallback {
    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        switch (this.index) {
            case 0:
                return LeagueScreenKt$LeagueScreen$2.sendMatchDetailClick((com.component.sb.presenter.ui.league.LeagueViewModel) value, (com.component.sb.presenter.ui.match.model.MatchDetailNav) obj);
            // Any non-zero index lands here; both value and obj are cast to String, so any other
            // type throws ClassCastException.
            default:
                return com.component.sb.presenter.ui.league.LeagueViewModel.containsText((java.lang.String) value, (java.lang.String) obj);
        }
    }
    public final int index;
    public final java.lang.Object value;
    public LeagueViewModelFunction(java.lang.Object value, int index) {
        this.index = index;
        this.value = value;
    }
}
