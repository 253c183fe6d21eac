/*
 * Packs thirty single-argument callbacks from several screens into one class, and an int kind
 * fixed at construction picks which one runs. invoke casts its argument to the type the chosen
 * kind expects, forwards it to a static helper and returns whatever that helper returns. Instances
 * hold no state besides kind. Each caller must pair a kind with the matching argument type: a
 * wrong pairing fails with ClassCastException at call time, while a null argument passes through
 * the cast unchanged.
 */
package com.component.sb.presenter.ui.home.components;

import androidx.compose.runtime.DisposableEffectScope;

import com.component.sb.data.model.PlayMode;
import com.component.sb.data.model.match.EventNav;
import com.component.sb.presenter.ui.becomponent.model.BeDisplayItem;
import com.component.sb.presenter.ui.favorite.FavoriteManagerAction;
import com.component.sb.presenter.ui.home.notification.MatchNotificationSettingBottomSheetKt;
import com.component.sb.presenter.ui.home.playmode.PlayModeBottomSheetKt;
import com.component.sb.presenter.ui.home.v2.HomeScreenV2Kt;
import com.component.sb.presenter.ui.home.v2.eventlist.ExpandableHotEventListKt;
import com.component.sb.presenter.ui.home.v2.eventlist.HotEventListHostKt;
import com.component.sb.presenter.ui.home.v2.eventlist.model.HotEventListUI;
import com.component.sb.presenter.ui.league.v2.LeagueHeaderKt;
import com.component.sb.presenter.ui.league.v2.events.LeagueEventsContentKt;
import com.component.sb.presenter.ui.league.v2.statistic.LeagueStatisticContentKt;
import com.component.sb.presenter.ui.league.v2.statistic.TabStatisticFilterKt;
import com.component.sb.presenter.ui.league.v2.team.LeagueTeamsContentKt;
import com.component.sb.presenter.ui.league.v2.team.TopTeamsViewKt;
import com.component.sb.presenter.ui.match.component.CardMatchDetailOddSectionKt;
import com.component.sb.presenter.ui.match.component.MatchStatisticViewKt;
import com.component.sb.presenter.ui.match.component.OddCollapsibleListKt;
import com.component.sb.presenter.ui.match.component.SportRadaKt;
import com.component.sb.presenter.ui.match.component.StateWebView;
import com.component.sb.presenter.ui.match.model.MatchDetailNav;
import com.component.sb.presenter.widget.hot.HotEventAction;

import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * Dispatches a single-argument callback to the screen lambda selected by kind.
 */
public final class ScreenCallDispatcher implements Function1 {
    /**
     * Kinds 0 to 28 map to their own cases. Any other value, negatives included, goes to
     * SportRadaKt.acceptWebView.
     */
    public final int kind;

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0 to 4 go to CollapsibleListKt, 5 to the date filter sheet, 6 and 7 to the
        // notification sheet, 8 and 9 to the play mode sheet, 10 to the home screen, 11 to 15 to
        // the hot event lists, 16 to 24 to the league screens, and 25 onward to the match detail
        // views.
        switch (this.kind) {
            case 0:
                return CollapsibleListKt.noopBeItemClick$lambda$0((BeDisplayItem) obj);
            case 1:
                return CollapsibleListKt.noopDetailNav$lambda$0((MatchDetailNav) obj);
            case 2:
                return CollapsibleListKt.noopEventNav$lambda$0((EventNav) obj);
            case 3:
                return CollapsibleListKt.noopBeDisplayItemClick$lambda$0((BeDisplayItem) obj);
            case 4:
                return CollapsibleListKt.noopMatchDetail$lambda$0((MatchDetailNav) obj);
            case 5:
                // The argument must be a boxed Long. Casting null succeeds, so a null is handed to
                // the helper as is.
                return DateFilterBottomSheetKt.ignoreSelectedDate((Long) obj);
            case 6:
                return MatchNotificationSettingBottomSheetKt.ignoreSheetSelection((Set) obj);
            case 7:
                return MatchNotificationSettingBottomSheetKt.ignoreContentSelection((Set) obj);
            case 8:
                return PlayModeBottomSheetKt.onPlayModeSelectedInContent((PlayMode) obj);
            case 9:
                return PlayModeBottomSheetKt.onPlayModeSelectedInSheet((PlayMode) obj);
            case 10:
                // Kinds 10, 19, 20 and 23 all take an Integer. Another numeric box such as a Long
                // throws ClassCastException here instead of being converted.
                return HomeScreenV2Kt.wrapKey((Integer) obj);
            case 11:
                // Kinds 11 and 15 both take a HotEventListUI but call different helpers.
                return ExpandableHotEventListKt.getLeagueItemKey((HotEventListUI) obj);
            case 12:
                // Kinds 12, 13, 14, 17, 18 and 21 all accept a HotEventAction but route to
                // distinct helpers. Swapping one of these kinds for another changes behavior
                // without any cast error.
                return ExpandableHotEventListKt.consumeScopeHotEventAction((HotEventAction) obj);
            case 13:
                return ExpandableHotEventListKt.consumeHotEventAction((HotEventAction) obj);
            case 14:
                return HotEventListHostKt.onHotEventAction((HotEventAction) obj);
            case 15:
                return HotEventListHostKt.leagueKey((HotEventListUI) obj);
            case 16:
                // The Boolean arrives boxed because Function1 only carries objects.
                return LeagueHeaderKt.doNothingWithFlag((Boolean) obj);
            case 17:
                return LeagueEventsContentKt.ignoreEventAction((HotEventAction) obj);
            case 18:
                return LeagueEventsContentKt.ignoreEventListAction((HotEventAction) obj);
            case 19:
                return LeagueStatisticContentKt.ignoreStatisticIndex((Integer) obj);
            case 20:
                return TabStatisticFilterKt.ignoreIndex((Integer) obj);
            case 21:
                return LeagueTeamsContentKt.ignoreHotEventAction((HotEventAction) obj);
            case 22:
                // Kinds 22 and 24 take a FavoriteManagerAction, but the kind between them, 23,
                // takes an Integer. A kind off by one here fails at the cast.
                return TopTeamsViewKt.ignoreTeamContentFavoriteAction((FavoriteManagerAction) obj);
            case 23:
                return TopTeamsViewKt.ignoreIndex((Integer) obj);
            case 24:
                return TopTeamsViewKt.ignoreTopTeamsFavoriteAction((FavoriteManagerAction) obj);
            case 25:
                return CardMatchDetailOddSectionKt.noopBeDisplayItemClick((BeDisplayItem) obj);
            case 26:
                // Kind 26 alone takes a DisposableEffectScope, the receiver of a Compose
                // DisposableEffect block.
                return MatchStatisticViewKt.disposeEffect((DisposableEffectScope) obj);
            case 27:
                // Kind 27 and the default branch both take a StateWebView but call different
                // helpers.
                return MatchStatisticViewKt.onWebViewReleased((StateWebView) obj);
            case 28:
                return OddCollapsibleListKt.ignoreItem((BeDisplayItem) obj);
            default:
                return SportRadaKt.acceptWebView((StateWebView) obj);
        }
    }

    /**
     * Only stores the kind and does no range check. An out-of-range value is accepted and later
     * lands in the default branch.
     */
    public ScreenCallDispatcher(int i) {
        this.kind = i;
    }
}
