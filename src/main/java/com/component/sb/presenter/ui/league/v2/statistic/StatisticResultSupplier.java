/*
 * Stateless Function0 that serves thirty parameterless helpers from the league statistic,
 * standing, team, team-event and match detail screens. The id fixed at construction picks the
 * helper, and invoke() returns its result as an Object. Nothing is cached, so each invoke() runs
 * the helper again and returns whatever it produces on that call.
 */
package com.component.sb.presenter.ui.league.v2.statistic;

import com.component.sb.presenter.ui.league.v2.statistic.standing.LeagueStandingScreenKt;
import com.component.sb.presenter.ui.league.v2.team.LeagueTeamsContentKt;
import com.component.sb.presenter.ui.league.v2.team.TopTeamsViewKt;
import com.component.sb.presenter.ui.league.v2.teamevent.TeamEventViewModelKt;
import com.component.sb.presenter.ui.match.component.FilterBottomSheetKt;
import com.component.sb.presenter.ui.match.component.LiveSectionKt;
import com.component.sb.presenter.ui.match.component.MatchStatisticViewKt;
import com.component.sb.presenter.ui.match.component.OddCollapsibleListKt;
import com.component.sb.presenter.ui.match.component.SportRadaKt;
import com.component.sb.presenter.ui.match.component.TabFilterMarketKt;
import com.component.sb.presenter.ui.match.component.TabOddGroupKt;
import com.component.sb.presenter.ui.match.navigation.EventDetailNavigationKt;
import com.component.sb.presenter.ui.match.v2.MarketGroupMatchDetailScreenKt;
import com.component.sb.presenter.ui.match.v2.MatchDetailNavManagerKt;
import com.component.sb.presenter.ui.match.v2.MatchDetailRouter;

import kotlin.jvm.functions.Function0;

public final class StatisticResultSupplier implements Function0 {
  // Selects which lambda body invoke() runs.
  public final int $id$;

  public StatisticResultSupplier(int $id$) {
    this.$id$ = $id$;
  }

  @Override
  public final Object invoke() {
    // Ids are positional: each construction site relies on its number mapping to this exact
    // helper, so renumbering a case silently changes what those callers get.
    switch ($id$) {
      case 0: {
        // The result type varies by case, so the caller must cast it to what its helper returns. A
        // wrong id shows up only as a ClassCastException at that cast.
        return LeagueStatisticContentKt.createFalseBooleanStateB();
      }
      case 1: {
        return TabStatisticFilterKt.createEmptyDisplayItemState();
      }
      case 2: {
        return LeagueStandingScreenKt.ignoreIconClick();
      }
      case 3: {
        return LeagueTeamsContentKt.ignoreResetAction();
      }
      case 4: {
        return LeagueTeamsContentKt.requireNavController();
      }
      case 5: {
        return TopTeamsViewKt.noOpAction();
      }
      case 6: {
        return TeamEventViewModelKt.createSelectedTabState();
      }
      case 7: {
        return FilterBottomSheetKt.emptyAction();
      }
      case 8: {
        return FilterBottomSheetKt.createTeamSheetState();
      }
      case 9: {
        return LiveSectionKt.emptyTeamHeaderAction();
      }
      case 10: {
        return MatchStatisticViewKt.ignoreClick();
      }
      case 11: {
        return OddCollapsibleListKt.defaultInstance();
      }
      case 12: {
        return OddCollapsibleListKt.noOpAction();
      }
      case 13: {
        return SportRadaKt.createQueryState();
      }
      case 14: {
        return SportRadaKt.noOp();
      }
      case 15: {
        return TabFilterMarketKt.createLoadFinishedState();
      }
      case 16: {
        return TabOddGroupKt.emptyUnit();
      }
      case 17: {
        return TabOddGroupKt.unitNoop();
      }
      case 18: {
        return EventDetailNavigationKt.emptyAction();
      }
      case 19: {
        return MarketGroupMatchDetailScreenKt.noopViewAction();
      }
      // Ids 20 and 21 call two differently named selected-tab helpers. Both return Object here, so
      // swapping them at a construction site compiles and still changes behavior.
      case 20: {
        return MarketGroupMatchDetailScreenKt.createSelectedTabIndex();
      }
      case 21: {
        return MarketGroupMatchDetailScreenKt.createSelectedTabIndexState();
      }
      case 22: {
        return MarketGroupMatchDetailScreenKt.createFilterSheetState();
      }
      case 23: {
        return MarketGroupMatchDetailScreenKt.createBottomSheetState();
      }
      case 24: {
        return MarketGroupMatchDetailScreenKt.ignoreBackAction();
      }
      case 25: {
        return MarketGroupMatchDetailScreenKt.createFalseBooleanState();
      }
      case 26: {
        return MatchDetailNavManagerKt.createFalseBooleanStateC();
      }
      case 27: {
        return MatchDetailNavManagerKt.createNavManagerState();
      }
      // Id 28 and the default are the only branches that call into MatchDetailRouter and its
      // MarketGroupRoute rather than screen helper classes.
      case 28: {
        return MatchDetailRouter.createSerializer();
      }
      // Covers id 29 and every id outside 0 to 28, negatives included, so an out-of-range id
      // returns the market-group serializer rather than failing.
      default: {
        return MatchDetailRouter.MarketGroupRoute.createMarketGroupSerializer();
      }
    }
  }
}
