/*
 * Turns a HotEventAction into a call on one of two screen handlers, giving each handler the
 * captured navigation view model. Kind 0 routes to the league search screen; any other value
 * routes to the team event screen.
 */
package com.component.sb.presenter.ui.league.v2.search;

import com.component.sb.presenter.ui.league.v2.teamevent.TeamEventScreenKt;
import com.component.sb.presenter.ui.match.navigation.EventDetailNavigationViewModel;
import com.component.sb.presenter.widget.hot.HotEventAction;

import kotlin.jvm.functions.Function1;

/**
 * Hot event action handler; {@code kind} selects the search screen or the team event screen handler.
 */
public final class SearchEventActionLambda implements Function1 {
    public final int kind;
    public final EventDetailNavigationViewModel model;

    /**
     * The parameter order (model, kind) differs from the field order, so callers must pass the
     * view model first.
     */
    public SearchEventActionLambda(EventDetailNavigationViewModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0:
                // p1 must be a HotEventAction; any other type throws ClassCastException at this
                // cast.
                return SearchEventInLeagueScreenKt.onHotEventClick(model, (HotEventAction) p1);
            default:
                return TeamEventScreenKt.onHotEventItemClick(model, (HotEventAction) p1);
        }
    }
}
