/*
 * Single-argument callback that forwards a HotEventAction, together with the captured
 * EventDetailNavigationViewModel, to one of three league-detail handlers chosen by index.
 */
package com.component.sb.presenter.ui.league.v2;

// Shared lambda class; index selects which body runs.
public final class LeagueDetailActionHandler implements functions.ValueCallback {
    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        switch (this.index) {
            case 0:
                // Cases 0 and 1 both call handlers on the same nested screen lambda class. The
                // argument must be a HotEventAction, or the cast throws ClassCastException.
                return LeagueDetailScreenKt$LeagueDetailScreen$3$4.onEventsItemClick(navigationModel, (com.component.sb.presenter.widget.hot.HotEventAction) obj);
            case 1:
                return LeagueDetailScreenKt$LeagueDetailScreen$3$4.onTeamsItemClick(navigationModel, (com.component.sb.presenter.widget.hot.HotEventAction) obj);
            // Index 2 and every other unmatched index take this branch, which calls a top-level
            // screen function instead.
            default:
                return LeagueDetailScreenKt.onEventItemClick(navigationModel, (com.component.sb.presenter.widget.hot.HotEventAction) obj);
        }
    }
    public final int index;
    public final com.component.sb.presenter.ui.match.navigation.EventDetailNavigationViewModel navigationModel;
    public LeagueDetailActionHandler(com.component.sb.presenter.ui.match.navigation.EventDetailNavigationViewModel navigationModel, int index) {
        this.index = index;
        this.navigationModel = navigationModel;
    }
}
