/*
 * One Function2 class stands in for many two-argument restart lambdas across unrelated screens and
 * widgets. Each instance captures a target index, two values and two ints at construction; when
 * invoked with a Composer and an Integer, it casts the captured values to the types the selected
 * target needs, forwards all six arguments and returns the target's result. The casts run only on
 * invoke, so a wrong pairing of index and values fails then with ClassCastException rather than at
 * construction.
 */
package com.component.sb.presenter.ui.bottomsheet.authenticate;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.DateRangePickerState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.component.mega645.presenter.dialog_confirm.ConfirmNumberState;
import com.component.mega645.presenter.dialog_confirm.component.ConfirmBuyTicketErrorKt;
import com.component.sb.data.model.topperformer.TopPerformer;
import com.component.sb.presenter.components.match.model.MatchDetailDisplay;
import com.component.sb.presenter.components.match.statistic.MatchStatisticKt;
import com.component.sb.presenter.ui.guide.GuideScreenKt;
import com.component.sb.presenter.ui.guide.GuideViewModel;
import com.component.sb.presenter.ui.history.HistoryScreenKt;
import com.component.sb.presenter.ui.history.HistoryViewModel;
import com.component.sb.presenter.ui.home.components.DateFilterBottomSheetKt;
import com.component.sb.presenter.ui.league.v2.setting.CashOutBottomSheetKt;
import com.component.sb.presenter.ui.league.v2.statistic.PlayerStatisticDisplay;
import com.component.sb.presenter.ui.league.v2.statistic.PlayerStatisticViewKt;
import com.component.sb.presenter.ui.league.v2.statistic.standing.LeagueStandingScreenKt;
import com.component.sb.presenter.ui.league.v2.statistic.standing.LeagueStandingState;
import com.component.sb.presenter.ui.league.v2.statistic.standing.LeagueTableViewKt;
import com.component.sb.presenter.ui.match.MatchDetailViewModel;
import com.component.sb.presenter.ui.match.navigation.EventDetailNavigationKt;
import com.component.sb.presenter.ui.match.navigation.EventDetailNavigationViewModel;
import com.component.sb.presenter.ui.match.v2.MatchDetailScreenV2Kt;
import com.component.sb.presenter.ui.notification.NotificationScreenKt;
import com.component.sb.presenter.ui.notification.NotificationViewModel;
import com.component.sb.presenter.ui.profile.promotion.PromotionScreenKt;
import com.component.sb.presenter.ui.profile.promotion.PromotionViewModel;
import com.component.sb.presenter.ui.root.RootViewModel;
import com.component.sb.presenter.ui.topperformer.component.UserTopPerformerCardKt;
import com.component.sb.presenter.ui.topperformer.component.userinfo.PerformHistoryOddKt;
import com.component.sb.presenter.ui.topperformer.model.PerformHistoryOddDisplay;
import com.component.sb.presenter.widget.outright.OutrightViewModel;
import com.component.sb.presenter.widget.outright.OutrightWidgetKt;
import com.component.sb.presenter.widget.top.TopLeagueViewModel;
import com.component.sb.presenter.widget.top.TopLeagueWidgetKt;
import com.component.sb.theme.ThemeManager;
import com.component.taixiujp.data.model.BeHistoryJackpotPerRound;
import com.component.taixiujp.presenter.home.component.JackpotViewKt;
import com.component.taixiujp.presenter.home.component.bottom_sheet.jackpot.BeHistoryJackpotViewKt;
import com.component.xocdia.presenter.ui.home.fixed_view.ListBeViewKt;
import com.component.xocdia.presenter.ui.home.fixed_view.model.BeDetail;

// Shared restart lambda for composables taking two arguments; "index" selects which composable is re-invoked.
public final class ComposeScreenLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Picks the target in invoke; 0 to 21 are explicit, and every other value, 22 included, goes
     * to the default branch.
     */
    public final int index;
    /**
     * First captured argument, always passed first; its required type changes per index, for
     * example a view model, a Modifier or a RowScope.
     */
    public final Object first;
    /**
     * changed and defaults are passed through unchanged, in that order, right after the two
     * captured values in every branch.
     */
    public final int changed;
    public final int defaults;
    /**
     * Second captured argument; usually a ThemeManager, but a Function0 for 0, 9 and 21, a
     * RootViewModel for 2, a Function1 for 17 and 20, an Integer for 16 and a BeDetail for 18 and
     * 19.
     */
    public final Object second;

    /**
     * Parameter order differs from field order: the two ints come first and the index third, so
     * new ComposeScreenLambda(0, 1, 3, a, b) stores changed 0, defaults 1 and index 3.
     */
    public ComposeScreenLambda(int changed, int defaults, int index, Object first, Object second) {
        this.index = index;
        this.first = first;
        this.changed = changed;
        this.second = second;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // With index 3, first a DateRangePickerState and second a ThemeManager, invoke(composer,
        // 1) calls recomposeDateFilterBottomSheet(first, second, changed, defaults, composer, 1);
        // in every branch obj must be a Composer and obj2 an Integer.
        switch (this.index) {
            case 0:
                // Index 0 is the authentication sheet's own content, taking its state and a
                // Function0 instead of a theme.
                return AuthenticationBottomSheetKt.recomposeAuthenticationContent((AuthenticationState) this.first, (kotlin.jvm.functions.Function0) this.second, this.changed, this.defaults, (Composer) obj, (Integer) obj2);
            case 1:
                return GuideScreenKt.recomposeGuideScreen((GuideViewModel) this.first, (ThemeManager) this.second, this.changed, this.defaults, (Composer) obj, (Integer) obj2);
            case 2:
                // The only branch whose two captured values are both view models.
                return HistoryScreenKt.recomposeHistoryScreen((HistoryViewModel) this.first, (RootViewModel) this.second, this.changed, this.defaults, (Composer) obj, (Integer) obj2);
            case 3:
                return DateFilterBottomSheetKt.recomposeDateFilterBottomSheet((DateRangePickerState) this.first, (ThemeManager) this.second, this.changed, this.defaults, (Composer) obj, (Integer) obj2);
            case 4:
                return CashOutBottomSheetKt.recomposeCashOutRow((RowScope) this.first, (ThemeManager) this.second, this.changed, this.defaults, (Composer) obj, (Integer) obj2);
            case 5:
                return PlayerStatisticViewKt.PlayerStatisticViewEntry((PlayerStatisticDisplay) this.first, (ThemeManager) this.second, this.changed, this.defaults, (Composer) obj, (Integer) obj2);
            case 6:
                return LeagueStandingScreenKt.rerenderPageContent((LeagueStandingState.ViewState) this.first, (ThemeManager) this.second, this.changed, this.defaults, (Composer) obj, (Integer) obj2);
            case 7:
                return LeagueTableViewKt.tableHeadersUpdate((ScrollState) this.first, (ThemeManager) this.second, this.changed, this.defaults, (Composer) obj, (Integer) obj2);
            case 8:
                return EventDetailNavigationKt.recomposeEventDetailNavigation((EventDetailNavigationViewModel) this.first, (ThemeManager) this.second, this.changed, this.defaults, (Composer) obj, (Integer) obj2);
            case 9:
                return MatchDetailScreenV2Kt.restartMatchDetailScreenV2((MatchDetailViewModel) this.first, (kotlin.jvm.functions.Function0) this.second, this.changed, this.defaults, (Composer) obj, (Integer) obj2);
            case 10:
                return NotificationScreenKt.invokeNotificationScreen((NotificationViewModel) this.first, (ThemeManager) this.second, this.changed, this.defaults, (Composer) obj, (Integer) obj2);
            case 11:
                return PromotionScreenKt.promotionScreenUpdate((PromotionViewModel) this.first, (ThemeManager) this.second, this.changed, this.defaults, (Composer) obj, (Integer) obj2);
            case 12:
                return UserTopPerformerCardKt.invokeUserTopPerformerCard((TopPerformer) this.first, (ThemeManager) this.second, this.changed, this.defaults, (Composer) obj, (Integer) obj2);
            case 13:
                return PerformHistoryOddKt.performerHistoryOddUpdate((PerformHistoryOddDisplay) this.first, (ThemeManager) this.second, this.changed, this.defaults, (Composer) obj, (Integer) obj2);
            case 14:
                return OutrightWidgetKt.recomposeWidget((OutrightViewModel) this.first, (ThemeManager) this.second, this.changed, this.defaults, (Composer) obj, (Integer) obj2);
            case 15:
                return TopLeagueWidgetKt.updateTopLeagueWidget((TopLeagueViewModel) this.first, (ThemeManager) this.second, this.changed, this.defaults, (Composer) obj, (Integer) obj2);
            case 16:
                // The only branch where the second value is an Integer rather than a theme or
                // callback; passing a ThemeManager here throws on the cast.
                return JackpotViewKt.reelSpinnerUpdate((Modifier) this.first, (Integer) this.second, this.changed, this.defaults, (Composer) obj, (Integer) obj2);
            case 17:
                return BeHistoryJackpotViewKt.bridgeBeHistoryJackpotItem((BeHistoryJackpotPerRound) this.first, (kotlin.jvm.functions.Function1) this.second, this.changed, this.defaults, (Composer) obj, (Integer) obj2);
            case 18:
                // Cases 18 and 19 call same-named functions in two different packages, each with
                // its own BeDetail type, so the second value must come from the package that
                // matches the index.
                return ListBeViewKt.updateBeView((Modifier) this.first, (BeDetail) this.second, this.changed, this.defaults, (Composer) obj, (Integer) obj2);
            case 19:
                return com.component.xocdiajp.presenter.ui.home.fixed_view.ListBeViewKt.updateBeView((Modifier) this.first, (com.component.xocdiajp.presenter.ui.home.fixed_view.model.BeDetail) this.second, this.changed, this.defaults, (Composer) obj, (Integer) obj2);
            case 20:
                // Like case 17 this takes a per-round record and a Function1, but both types come
                // from a different package than case 17's, so the two indices are not
                // interchangeable.
                return com.component.xocdiajp.presenter.ui.home.fixed_view.setting.BeHistoryJackpotViewKt.wrapJackpotItem((com.component.xocdiajp.data.model.BeHistoryJackpotPerRound) this.first, (kotlin.jvm.functions.Function1) this.second, this.changed, this.defaults, (Composer) obj, (Integer) obj2);
            case 21:
                return ConfirmBuyTicketErrorKt.invokeConfirmBuyTicketError((ConfirmNumberState) this.first, (kotlin.jvm.functions.Function0) this.second, this.changed, this.defaults, (Composer) obj, (Integer) obj2);
            default:
                // Because default also absorbs out-of-range indices, giving 22 to a new target
                // means first moving MatchStatistic to an explicit case, or existing users of
                // index 22 silently call the new target.
                return MatchStatisticKt.matchStatisticScopeBlock((MatchDetailDisplay) this.first, (ThemeManager) this.second, this.changed, this.defaults, (Composer) obj, (Integer) obj2);
        }
    }
}
