/*
 * Replays one of many composable functions through a single kotlin.jvm.functions.Function2 object.
 * A constructor stores a case number, three captured arguments and two ints. Later, invoke
 * forwards them to the chosen function together with the Composer and int it receives. Two
 * constructors fix the case themselves (2 and 22); the other two take it from the caller and check
 * nothing, so a case paired with arguments of the wrong types shows up only when invoke casts
 * them. No field changes after construction, and every invoke returns whatever the selected
 * function returns.
 */
package com.component.sb.presenter.components.match;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.component.sb.data.model.history.HistoryCardDisplayItem;
import com.component.sb.data.model.request.BHistoryStatus;
import com.component.sb.data.model.topperformer.TopPerformer;
import com.component.sb.presenter.components.tab.CustomTabRowKt;
import com.component.sb.presenter.components.views.FabPlViewKt;
import com.component.sb.presenter.ui.becomponent.BeSlipComponentKt;
import com.component.sb.presenter.ui.becomponent.component.BSKeyboardViewKt;
import com.component.sb.presenter.ui.becomponent.model.BeDisplayItem;
import com.component.sb.presenter.ui.common.GlbTitleKt;
import com.component.sb.presenter.ui.favorite.FavoriteManagerViewModel;
import com.component.sb.presenter.ui.favorite.v2.EventPageContentKt;
import com.component.sb.presenter.ui.favorite.v2.FavoriteScreenKt;
import com.component.sb.presenter.ui.favorite.v2.FavoriteViewModel;
import com.component.sb.presenter.ui.history.HistoryViewModel;
import com.component.sb.presenter.ui.history.components.ShareTicketBeBottomSheetKt;
import com.component.sb.presenter.ui.history.components.filter.HistorySettingPageContentKt;
import com.component.sb.presenter.ui.history.components.filter.HistorySettingViewModel;
import com.component.sb.presenter.ui.history.v2.HistoryPageContentKt;
import com.component.sb.presenter.ui.home.HomeScreenKt;
import com.component.sb.presenter.ui.home.HomeViewModel;
import com.component.sb.presenter.ui.home.notification.MatchNotificationSettingScreenKt;
import com.component.sb.presenter.ui.home.notification.MatchNotificationSettingViewModel;
import com.component.sb.presenter.ui.home.v2.eventlist.ExpandableHotEventListKt;
import com.component.sb.presenter.ui.home.v2.eventlist.HotEventListHostKt;
import com.component.sb.presenter.ui.home.v2.eventlist.HotEventListState;
import com.component.sb.presenter.ui.home.v2.eventlist.model.HotEventListUI;
import com.component.sb.presenter.ui.leaderboard.LeaderBoardScreenKt;
import com.component.sb.presenter.ui.leaderboard.LeaderBoardScreenState;
import com.component.sb.presenter.ui.league.v2.statistic.standing.LeagueTableViewKt;
import com.component.sb.presenter.ui.league.v2.statistic.standing.TeamStandingDisplay;
import com.component.sb.presenter.ui.match.PLBottomViewKt;
import com.component.sb.presenter.ui.match.component.CardMatchDetailOddSectionKt;
import com.component.sb.presenter.ui.match.model.OddSection;
import com.component.sb.presenter.ui.match.navigation.EventDetailNavigationViewModel;
import com.component.sb.presenter.ui.notification.NotificationScreenKt;
import com.component.sb.presenter.ui.play.PLState;
import com.component.sb.presenter.ui.play.PLViewModel;
import com.component.sb.presenter.ui.profile.onetouchplay.OneTouchPlayComponentKt;
import com.component.sb.presenter.ui.profile.onetouchplay.OneTouchPlayViewModel;
import com.component.sb.presenter.ui.root.RootNavGraphKt;
import com.component.sb.presenter.ui.root.RootViewModel;
import com.component.sb.presenter.ui.search.components.TopSearchLeagueKt;
import com.component.sb.presenter.ui.sport.components.favorite.EventSettingPageContentKt;
import com.component.sb.presenter.ui.sport.components.favorite.EventSportSettingViewModel;
import com.component.sb.presenter.ui.topperformer.component.TopPerformerItemKt;
import com.component.sb.presenter.widget.hot.HotMatchViewModel;
import com.component.sb.presenter.widget.hot.HotMatchWidgetKt;
import com.component.sb.presenter.widget.outright.league.LeagueOutrightViewModel;
import com.component.sb.presenter.widget.outright.league.LeagueOutrightWidgetKt;
import com.component.sb.theme.ThemeManager;

import java.util.List;

/**
 * One kotlin.jvm.functions.Function2 implementation stands in for thirty different two-argument callbacks. caseIndex picks
 * the target, and the three Object fields hold that target's captured arguments. All fields are
 * final, so calling invoke() again re-runs the same target with the same captured values; only the
 * Composer and the int change.
 */
public final class ComposeSwitchLambda implements kotlin.jvm.functions.Function2 {
    // Selects which composable is re-invoked by invoke()
    public final int caseIndex;
    /**
     * Passed unchanged as the fourth argument to every target in invoke; nothing else in the class
     * reads it.
     */
    public final int changedBits;
    /**
     * Passed unchanged as the fifth argument to every target, right after changedBits, so swapping
     * the two at construction would hand each target the other's value without any error.
     */
    public final int defaultBits;
    /**
     * The field names do not fix a type or a slot. themeArg holds a kotlin.jvm.functions.Function2 in cases 7 and 24, a
     * kotlin.jvm.functions.Function1 in case 10, and a FavoriteManagerViewModel in cases 13 and 14. primaryArg
     * and secondaryArg are both Lists in case 18.
     */
    public final Object primaryArg;
    public final Object secondaryArg;
    /**
     * Read as a ThemeManager by most cases; where the class comment lists another type, invoke
     * casts it to that type instead, and the constructor that accepts any Object here is the one
     * that allows such values.
     */
    public final Object themeArg;

    /**
     * Fixes caseIndex at 2. The parameter order differs from the field layout: the List goes to
     * secondaryArg and the Modifier to primaryArg, which case 2 reads back in list-then-modifier
     * order. For example, new ComposeSwitchLambda(list, modifier, theme, 1, 0) followed by
     * invoke(composer, 5) calls listLambda(list, modifier, theme, 1, 0, composer, 5).
     */
    public ComposeSwitchLambda(List secondaryArg, Modifier primaryArg, ThemeManager themeArg, int changedBits, int defaultBits) {
        this.caseIndex = 2;
        this.secondaryArg = secondaryArg;
        this.primaryArg = primaryArg;
        this.themeArg = themeArg;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Fixes caseIndex at 22 and takes the ThemeManager first, matching case 22, the one target
     * whose call starts with themeArg rather than primaryArg.
     */
    public ComposeSwitchLambda(ThemeManager themeArg, List primaryArg, kotlin.jvm.functions.Function0 secondaryArg, int changedBits, int defaultBits) {
        this.caseIndex = 22;
        this.themeArg = themeArg;
        this.primaryArg = primaryArg;
        this.secondaryArg = secondaryArg;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * The caller supplies caseIndex. The typed ThemeManager and kotlin.Function parameters fit
     * cases whose themeArg is a ThemeManager and whose secondaryArg is a Function0, Function1 or
     * Function2, such as 4, 8 and 20. No check ties caseIndex to these types.
     */
    public ComposeSwitchLambda(Object primaryArg, ThemeManager themeArg, kotlin.Function secondaryArg, int changedBits, int defaultBits, int caseIndex) {
        this.caseIndex = caseIndex;
        this.primaryArg = primaryArg;
        this.themeArg = themeArg;
        this.secondaryArg = secondaryArg;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * The most general form accepts any objects for any case. It is the only one usable where
     * themeArg is not a ThemeManager (7, 10, 13, 14, 24) unless that object also has the declared
     * type. A mismatch is caught only by the casts in invoke.
     */
    public ComposeSwitchLambda(Object primaryArg, Object secondaryArg, Object themeArg, int changedBits, int defaultBits, int caseIndex) {
        this.caseIndex = caseIndex;
        this.primaryArg = primaryArg;
        this.secondaryArg = secondaryArg;
        this.themeArg = themeArg;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Casts obj to Composer and unboxes obj2 from Integer for every case. A different Composer
     * type throws ClassCastException, and a null obj2 throws NullPointerException before any
     * target runs. Each call re-reads the final fields, so repeated calls pass identical captured
     * arguments.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Cases 0 to 28 each name one target; every other value, including 29 and negatives,
        // reaches the default branch.
        switch (this.caseIndex) {
            case 0:
                return PercentBarDataKt.invokePercentBarRow((Modifier) this.primaryArg, (PercentBarData) this.secondaryArg, (ThemeManager) this.themeArg, this.changedBits, this.defaultBits, (Composer) obj, ((Integer) obj2).intValue());
            // Same argument layout as case 0, but secondaryArg must be a StatPercentBarData rather
            // than a PercentBarData.
            case 1:
                return StatusPercentBarDataKt.rowLambda((Modifier) this.primaryArg, (StatPercentBarData) this.secondaryArg, (ThemeManager) this.themeArg, this.changedBits, this.defaultBits, (Composer) obj, ((Integer) obj2).intValue());
            // Shares StatusPercentBarDataKt with case 1 but calls the list variant, passing
            // secondaryArg before primaryArg.
            case 2:
                return StatusPercentBarDataKt.listLambda((List) this.secondaryArg, (Modifier) this.primaryArg, (ThemeManager) this.themeArg, this.changedBits, this.defaultBits, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return CustomTabRowKt.recomposeCustomTabRow((kotlin.jvm.functions.Function1) this.primaryArg, (List) this.secondaryArg, (ThemeManager) this.themeArg, this.changedBits, this.defaultBits, (Composer) obj, ((Integer) obj2).intValue());
            // Here themeArg is the second argument and secondaryArg the third; the field names do
            // not follow call order. Cases 6, 8, 11, 16 and 26 use the same layout.
            case 4:
                return FabPlViewKt.rerunFabPlView((String) this.primaryArg, (ThemeManager) this.themeArg, (kotlin.jvm.functions.Function0) this.secondaryArg, this.changedBits, this.defaultBits, (Composer) obj, ((Integer) obj2).intValue());
            case 5:
                return BeSlipComponentKt.bsBottomSheetRecompose((BeDisplayItem) this.primaryArg, (kotlin.jvm.functions.Function0) this.secondaryArg, (ThemeManager) this.themeArg, this.changedBits, this.defaultBits, (Composer) obj, ((Integer) obj2).intValue());
            case 6:
                return BSKeyboardViewKt.invokeBSKeyboardView((String) this.primaryArg, (ThemeManager) this.themeArg, (kotlin.jvm.functions.Function2) this.secondaryArg, this.changedBits, this.defaultBits, (Composer) obj, ((Integer) obj2).intValue());
            case 7:
                return GlbTitleKt.updateGlbTitleSection((Modifier) this.primaryArg, (String) this.secondaryArg, (kotlin.jvm.functions.Function2) this.themeArg, this.changedBits, this.defaultBits, (Composer) obj, ((Integer) obj2).intValue());
            case 8:
                return EventPageContentKt.renderEventPageContent((FavoriteViewModel) this.primaryArg, (ThemeManager) this.themeArg, (kotlin.jvm.functions.Function1) this.secondaryArg, this.changedBits, this.defaultBits, (Composer) obj, ((Integer) obj2).intValue());
            case 9:
                return FavoriteScreenKt.recomposeFavoriteScreen((FavoriteViewModel) this.primaryArg, (EventDetailNavigationViewModel) this.secondaryArg, (ThemeManager) this.themeArg, this.changedBits, this.defaultBits, (Composer) obj, ((Integer) obj2).intValue());
            case 10:
                return ShareTicketBeBottomSheetKt.updateShareTicketBeBottomSheet((HistoryCardDisplayItem) this.primaryArg, (kotlin.jvm.functions.Function0) this.secondaryArg, (kotlin.jvm.functions.Function1) this.themeArg, this.changedBits, this.defaultBits, (Composer) obj, ((Integer) obj2).intValue());
            case 11:
                return HistorySettingPageContentKt.renderHistorySettingPageContent((HistorySettingViewModel) this.primaryArg, (ThemeManager) this.themeArg, (kotlin.jvm.functions.Function0) this.secondaryArg, this.changedBits, this.defaultBits, (Composer) obj, ((Integer) obj2).intValue());
            // A BHistoryStatus and a HistoryViewModel are captured together, so secondaryArg is
            // not a function here and the kotlin.Function constructor cannot build this case.
            case 12:
                return HistoryPageContentKt.restartHistoryPageContent((BHistoryStatus) this.primaryArg, (HistoryViewModel) this.secondaryArg, (ThemeManager) this.themeArg, this.changedBits, this.defaultBits, (Composer) obj, ((Integer) obj2).intValue());
            // None of the three captured values is a ThemeManager; all are view models. Case 14
            // has the same layout with a MatchNotificationSettingViewModel first.
            case 13:
                return HomeScreenKt.updateHomeScreen((HomeViewModel) this.primaryArg, (RootViewModel) this.secondaryArg, (FavoriteManagerViewModel) this.themeArg, this.changedBits, this.defaultBits, (Composer) obj, ((Integer) obj2).intValue());
            case 14:
                return MatchNotificationSettingScreenKt.recomposeMatchNotificationSettingScreen((MatchNotificationSettingViewModel) this.primaryArg, (RootViewModel) this.secondaryArg, (FavoriteManagerViewModel) this.themeArg, this.changedBits, this.defaultBits, (Composer) obj, ((Integer) obj2).intValue());
            case 15:
                return ExpandableHotEventListKt.updateExpandableHotEventList((HotEventListUI) this.primaryArg, (kotlin.jvm.functions.Function1) this.secondaryArg, (ThemeManager) this.themeArg, this.changedBits, this.defaultBits, (Composer) obj, ((Integer) obj2).intValue());
            case 16:
                return HotEventListHostKt.updatePageContent((HotEventListState.ViewState) this.primaryArg, (ThemeManager) this.themeArg, (kotlin.jvm.functions.Function1) this.secondaryArg, this.changedBits, this.defaultBits, (Composer) obj, ((Integer) obj2).intValue());
            // primaryArg carries a ColumnScope, which is passed as the first argument of the
            // target, so the scope is captured at construction and reused on every invoke.
            case 17:
                return LeaderBoardScreenKt.updateLeaderBoardItemsScope((ColumnScope) this.primaryArg, (LeaderBoardScreenState) this.secondaryArg, (ThemeManager) this.themeArg, this.changedBits, this.defaultBits, (Composer) obj, ((Integer) obj2).intValue());
            // Both captured values are Lists, so the casts cannot detect primaryArg and
            // secondaryArg stored in swapped order; the target would simply receive them reversed.
            case 18:
                return LeagueTableViewKt.leagueTableUpdate((List) this.primaryArg, (List) this.secondaryArg, (ThemeManager) this.themeArg, this.changedBits, this.defaultBits, (Composer) obj, ((Integer) obj2).intValue());
            // The captured ScrollState is the same object on every invoke, because the field is
            // final.
            case 19:
                return LeagueTableViewKt.teamRowUpdate((TeamStandingDisplay) this.primaryArg, (ScrollState) this.secondaryArg, (ThemeManager) this.themeArg, this.changedBits, this.defaultBits, (Composer) obj, ((Integer) obj2).intValue());
            case 20:
                return PLBottomViewKt.invokePLBottomView((PLState) this.primaryArg, (kotlin.jvm.functions.Function0) this.secondaryArg, (ThemeManager) this.themeArg, this.changedBits, this.defaultBits, (Composer) obj, ((Integer) obj2).intValue());
            case 21:
                return CardMatchDetailOddSectionKt.recomposeCardMatchDetailOddSection((OddSection) this.primaryArg, (kotlin.jvm.functions.Function1) this.secondaryArg, (ThemeManager) this.themeArg, this.changedBits, this.defaultBits, (Composer) obj, ((Integer) obj2).intValue());
            // The only case that passes themeArg first, pairing with the constructor that fixes
            // caseIndex at 22.
            case 22:
                return NotificationScreenKt.invokeNotificationScreenContent((ThemeManager) this.themeArg, (List) this.primaryArg, (kotlin.jvm.functions.Function0) this.secondaryArg, this.changedBits, this.defaultBits, (Composer) obj, ((Integer) obj2).intValue());
            case 23:
                return OneTouchPlayComponentKt.recomposeOneTouchPlayBottomSheet((OneTouchPlayViewModel) this.primaryArg, (kotlin.jvm.functions.Function0) this.secondaryArg, (ThemeManager) this.themeArg, this.changedBits, this.defaultBits, (Composer) obj, ((Integer) obj2).intValue());
            // themeArg is cast to kotlin.jvm.functions.Function2 here, so this case, like 7,
            // cannot come from a constructor that requires a ThemeManager unless that object also
            // has the expected type.
            case 24:
                return RootNavGraphKt.recomposeRootNavGraph((RootViewModel) this.primaryArg, (PLViewModel) this.secondaryArg, (kotlin.jvm.functions.Function2) this.themeArg, this.changedBits, this.defaultBits, (Composer) obj, ((Integer) obj2).intValue());
            case 25:
                return TopSearchLeagueKt.updateTopSearchLeagueSection((Modifier) this.primaryArg, (kotlin.jvm.functions.Function1) this.secondaryArg, (ThemeManager) this.themeArg, this.changedBits, this.defaultBits, (Composer) obj, ((Integer) obj2).intValue());
            case 26:
                return EventSettingPageContentKt.updateEventSettingPageContent((EventSportSettingViewModel) this.primaryArg, (ThemeManager) this.themeArg, (kotlin.jvm.functions.Function0) this.secondaryArg, this.changedBits, this.defaultBits, (Composer) obj, ((Integer) obj2).intValue());
            case 27:
                return TopPerformerItemKt.recomposeTopPerformerItem((TopPerformer) this.primaryArg, (kotlin.jvm.functions.Function1) this.secondaryArg, (ThemeManager) this.themeArg, this.changedBits, this.defaultBits, (Composer) obj, ((Integer) obj2).intValue());
            // Same argument shape as case 9: a view model, an EventDetailNavigationViewModel in
            // secondaryArg, and a ThemeManager.
            case 28:
                return HotMatchWidgetKt.updateHotMatchWidget((HotMatchViewModel) this.primaryArg, (EventDetailNavigationViewModel) this.secondaryArg, (ThemeManager) this.themeArg, this.changedBits, this.defaultBits, (Composer) obj, ((Integer) obj2).intValue());
            // Catches every caseIndex outside 0 to 28, so an out-of-range index such as 40 still
            // calls the league outright widget, and primaryArg must then be a String or the cast
            // fails.
            default:
                return LeagueOutrightWidgetKt.updateLeagueOutrightWidget((String) this.primaryArg, (LeagueOutrightViewModel) this.secondaryArg, (ThemeManager) this.themeArg, this.changedBits, this.defaultBits, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
