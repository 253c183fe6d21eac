/*
 * Lets one class serve as the restart callback for thirty composable targets spread over the
 * mega645, mega655, rongho and sb packages. Each constructor stores up to four captured objects
 * plus the changed and default bit values, and either fixes caseIndex or receives it. invoke later
 * gets a Composer and an Integer, picks the target by caseIndex, casts the stored slots to that
 * target's parameter types and returns the target's result. Each case reads the slots by name and
 * in its own order. The several constructors exist so that arguments given in a target's order
 * land in the slots that case reads.
 */
package com.component.mega645.presenter.ui.root;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.component.mega645.presenter.screen.AppNavViewModel;
import com.component.mega645.presenter.ui.root.components.BottomNavigationBarKt;
import com.component.mega645.presenter.ui.root.model.Mega645BottomBarAction;
import com.component.mega655.presenter.dialog_confirm.ConfirmNumberState;
import com.component.mega655.presenter.dialog_confirm.component.ConfirmNumberBottomSheetContentKt;
import com.component.mega655.presenter.screen.Power655AppNavViewModel;
import com.component.mega655.presenter.ui.common.PickCommonViewKt;
import com.component.mega655.presenter.ui.history.HistoryBottomSheetKt;
import com.component.mega655.presenter.ui.history.HistoryViewModel;
import com.component.mega655.presenter.ui.home.HomeScreenState;
import com.component.mega655.presenter.ui.root.model.Mega655BottomBarAction;
import com.component.rongho.data.manager.model.RHRound;
import com.component.rongho.presenter.widget.RHWidgetListBeViewKt;
import com.component.sb.data.model.history.HistoryCardDisplayItem;
import com.component.sb.data.model.topperformer.PerformerInfo;
import com.component.sb.data.model.topperformer.TopPerformer;
import com.component.sb.presenter.components.hotevent.EventLeftCardKt;
import com.component.sb.presenter.components.hotevent.HotEventCardColors;
import com.component.sb.presenter.components.hotevent.SoccerEventListCardKt;
import com.component.sb.presenter.components.hotevent.model.HotEventDisplay;
import com.component.sb.presenter.ui.bottomsheet.authenticate.AuthenticationBottomSheetKt;
import com.component.sb.presenter.ui.bottomsheet.authenticate.AuthenticationScreenMode;
import com.component.sb.presenter.ui.bottomsheet.authenticate.AuthenticationViewModel;
import com.component.sb.presenter.ui.common.GlbTitleKt;
import com.component.sb.presenter.ui.common.SwipeDirection;
import com.component.sb.presenter.ui.common.SwipeKt;
import com.component.sb.presenter.ui.favorite.FavoriteManagerViewModel;
import com.component.sb.presenter.ui.favorite.v2.league.FavoriteLeagueItemUIKt;
import com.component.sb.presenter.ui.favorite.v2.league.LeagueLeagueViewModel;
import com.component.sb.presenter.ui.favorite.v2.league.LeaguePageContentKt;
import com.component.sb.presenter.ui.favorite.v2.team.FavoriteTeamItemUIKt;
import com.component.sb.presenter.ui.favorite.v2.team.TeamFavoriteViewModel;
import com.component.sb.presenter.ui.favorite.v2.team.TeamPageContentKt;
import com.component.sb.presenter.ui.history.components.HistoryDetailsBottomSheetKt;
import com.component.sb.presenter.ui.history.components.ShareTicketBeBottomSheetKt;
import com.component.sb.presenter.ui.home.v2.eventlist.HotEventListHostKt;
import com.component.sb.presenter.ui.home.v2.eventlist.HotEventListViewModel;
import com.component.sb.presenter.ui.league.v2.LeagueDetailScreenKt;
import com.component.sb.presenter.ui.league.v2.LeagueDetailViewModel;
import com.component.sb.presenter.ui.league.v2.model.TeamDisplay;
import com.component.sb.presenter.ui.league.v2.statistic.LeagueStatisticContentKt;
import com.component.sb.presenter.ui.league.v2.statistic.LeagueStatisticState;
import com.component.sb.presenter.ui.league.v2.statistic.standing.LeagueStandingScreenKt;
import com.component.sb.presenter.ui.league.v2.statistic.standing.LeagueStandingViewModel;
import com.component.sb.presenter.ui.match.component.FilterBottomSheetKt;
import com.component.sb.presenter.ui.match.navigation.EventDetailNavigationViewModel;
import com.component.sb.presenter.ui.play.PLState;
import com.component.sb.presenter.ui.profile.promotion.PromotionScreenKt;
import com.component.sb.presenter.ui.profile.promotion.PromotionState;
import com.component.sb.presenter.ui.search.v2.SearchV2ScreenKt;
import com.component.sb.presenter.ui.search.v2.SearchV2ViewModel;
import com.component.sb.presenter.ui.topperformer.TopPerformerScreenKt;
import com.component.sb.presenter.ui.topperformer.TopPerformerScreenState;
import com.component.sb.presenter.ui.topperformer.component.userinfo.TopPerformUserInfoBottomSheetKt;
import com.component.sb.presenter.widget.hot.HotEventType;
import com.component.sb.presenter.widget.outright.league.LeagueOutrightViewModel;
import com.component.sb.presenter.widget.top.TopLeagueDisplay;
import com.component.sb.theme.ThemeManager;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Shared restart lambda for composables; caseIndex selects which composable is re-invoked.
public final class RootComposableLambda implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 28 each have their own case; any other value, such
     * as 29 or -1, runs the default TopPerformUserInfo branch.
     */
    public final int caseIndex;
    /**
     * The captured slots are typed Object, so a wrong type only shows up as ClassCastException
     * when invoke casts it. Cases read the slots in differing orders; case 2, for example, passes
     * capturedThird first.
     */
    public final Object capturedFirst;
    public final Object capturedSecond;
    public final Object capturedThird;
    public final Object capturedFourth;
    /**
     * changed and defaultBits go to the target unchanged on every call. Because they are final,
     * repeated calls always forward the same pair.
     */
    public final int changed;
    public final int defaultBits;

    /**
     * Stores the slots in plain argument order, which matches targets that read first, second,
     * third, fourth in sequence, such as cases 0, 1, 4, 8 and 20. caseIndex is passed last.
     */
    public RootComposableLambda(Object capturedFirst, Object capturedSecond, Object capturedThird, Object capturedFourth, int changed, int defaultBits, int caseIndex){
        this.caseIndex = caseIndex;
        this.capturedFirst = capturedFirst;
        this.capturedSecond = capturedSecond;
        this.capturedThird = capturedThird;
        this.capturedFourth = capturedFourth;
        this.changed = changed;
        this.defaultBits = defaultBits;
    }

    /**
     * Puts the fourth slot before the third: the third parameter goes to capturedFourth and the
     * fourth parameter to capturedThird. That order lines up with the calls in cases 10, 19, 22,
     * 25 and 26, where the Function0 is read from capturedFourth ahead of capturedThird.
     */
    public RootComposableLambda(Object capturedFirst, Object capturedSecond, Function0 capturedFourth, Object capturedThird, int changed, int defaultBits, int caseIndex) {
        this.caseIndex = caseIndex;
        this.capturedFirst = capturedFirst;
        this.capturedSecond = capturedSecond;
        this.capturedFourth = capturedFourth;
        this.capturedThird = capturedThird;
        this.changed = changed;
        this.defaultBits = defaultBits;
    }

    /**
     * Here the second parameter (Function0) goes to capturedFourth and the third (kotlin.Function) to
     * capturedSecond. The slot, not the argument order, decides which cast applies later.
     */
    public RootComposableLambda(Object capturedFirst, Function0 capturedFourth, kotlin.Function capturedSecond, Object capturedThird, int changed, int defaultBits, int caseIndex) {
        // This slot order lines up with the calls in cases 12, 13, 15 and 18, which read first,
        // fourth, second, third.
        this.caseIndex = caseIndex;
        this.capturedFirst = capturedFirst;
        this.capturedFourth = capturedFourth;
        this.capturedSecond = capturedSecond;
        this.capturedThird = capturedThird;
        this.changed = changed;
        this.defaultBits = defaultBits;
    }

    /**
     * Fixes caseIndex to 2. Its parameter order mirrors recomposeConfirmNumberBottomSheetContent,
     * so the String lands in capturedThird and the ConfirmNumberState in capturedFirst, as case 2
     * reads them.
     */
    public RootComposableLambda(String capturedThird, ConfirmNumberState capturedFirst, Function0 capturedFourth, Function0 capturedSecond, int changed, int defaultBits) {
        this.caseIndex = 2;
        this.capturedThird = capturedThird;
        this.capturedFirst = capturedFirst;
        this.capturedFourth = capturedFourth;
        this.capturedSecond = capturedSecond;
        this.changed = changed;
        this.defaultBits = defaultBits;
    }

    /**
     * Fixes caseIndex to 11 for updateGlbTitle. The title String goes to capturedThird and the
     * ThemeManager to capturedSecond, mirroring the argument order of the call in case 11.
     */
    public RootComposableLambda(Modifier capturedFirst, String capturedThird, ThemeManager capturedSecond, Function2 capturedFourth, int changed, int defaultBits) {
        this.caseIndex = 11;
        this.capturedFirst = capturedFirst;
        this.capturedThird = capturedThird;
        this.capturedSecond = capturedSecond;
        this.capturedFourth = capturedFourth;
        this.changed = changed;
        this.defaultBits = defaultBits;
    }

    /**
     * Fixes caseIndex to 23. The String sits in capturedThird while the LeagueStandingViewModel
     * takes capturedFirst, matching the argument order of the call in case 23.
     */
    public RootComposableLambda(String capturedThird, LeagueStandingViewModel capturedFirst, EventDetailNavigationViewModel capturedSecond, ThemeManager capturedFourth, int changed, int defaultBits) {
        this.caseIndex = 23;
        this.capturedThird = capturedThird;
        this.capturedFirst = capturedFirst;
        this.capturedSecond = capturedSecond;
        this.capturedFourth = capturedFourth;
        this.changed = changed;
        this.defaultBits = defaultBits;
    }

    /**
     * Fixes caseIndex to 24. It is the only constructor that takes changed as its first parameter,
     * matching updateSheet, whose first argument is changed rather than a captured slot.
     */
    public RootComposableLambda(int changed, List capturedFirst, Function2 capturedSecond, Function2 capturedThird, Function0 capturedFourth, int defaultBits) {
        this.caseIndex = 24;
        this.changed = changed;
        this.capturedFirst = capturedFirst;
        this.capturedSecond = capturedSecond;
        this.capturedThird = capturedThird;
        this.capturedFourth = capturedFourth;
        this.defaultBits = defaultBits;
    }

    /**
     * Casts composerObj to Composer and unboxes intObj, so intObj must be a non-null Integer or
     * the call throws. The value returned is whatever the chosen target returns.
     */
    @Override
    public final Object invoke(Object composerObj, Object intObj) {
        switch (this.caseIndex) {
            // Cases 0 and 5 call same-named updateRootNavGraph functions from different packages:
            // mega645 here and mega655 in case 5. Each casts capturedSecond to the RootViewModel
            // of its own package.
            case 0: {
                return RootNavGraphKt.updateRootNavGraph((AppNavViewModel) this.capturedFirst, (RootViewModel) this.capturedSecond, (String) this.capturedThird, (Function0) this.capturedFourth, this.changed, this.defaultBits, (Composer) composerObj, ((Integer) intObj).intValue());
            }
            // Cases 1 and 6 likewise pair the mega645 and mega655 bottom navigation items. Each
            // casts capturedSecond and capturedThird to its own bottom bar action type, so
            // captures from one do not fit the other.
            case 1: {
                return BottomNavigationBarKt.updateBottomNavItem((Modifier) this.capturedFirst, (Mega645BottomBarAction) this.capturedSecond, (Mega645BottomBarAction) this.capturedThird, (Function1) this.capturedFourth, this.changed, this.defaultBits, (Composer) composerObj, ((Integer) intObj).intValue());
            }
            case 2: {
                return ConfirmNumberBottomSheetContentKt.recomposeConfirmNumberBottomSheetContent((String) this.capturedThird, (ConfirmNumberState) this.capturedFirst, (Function0) this.capturedFourth, (Function0) this.capturedSecond, this.changed, this.defaultBits, (Composer) composerObj, ((Integer) intObj).intValue());
            }
            case 3: {
                return PickCommonViewKt.restartPickCommonView((Modifier) this.capturedFirst, (HomeScreenState) this.capturedSecond, (Function1) this.capturedThird, (Function0) this.capturedFourth, this.changed, this.defaultBits, (Composer) composerObj, ((Integer) intObj).intValue());
            }
            // capturedFirst only has to be some List: the raw cast does not check element types,
            // so a list of the wrong elements passes here and fails only where the target reads an
            // element.
            case 4: {
                return HistoryBottomSheetKt.rerunHistoryBottomSheet((List) this.capturedFirst, (HistoryViewModel) this.capturedSecond, (Function1) this.capturedThird, (Function0) this.capturedFourth, this.changed, this.defaultBits, (Composer) composerObj, ((Integer) intObj).intValue());
            }
            case 5: {
                return com.component.mega655.presenter.ui.root.RootNavGraphKt.updateRootNavGraph((Power655AppNavViewModel) this.capturedFirst, (com.component.mega655.presenter.ui.root.RootViewModel) this.capturedSecond, (String) this.capturedThird, (Function0) this.capturedFourth, this.changed, this.defaultBits, (Composer) composerObj, ((Integer) intObj).intValue());
            }
            case 6: {
                return com.component.mega655.presenter.ui.root.components.BottomNavigationBarKt.updateBottomNavBarItem((Modifier) this.capturedFirst, (Mega655BottomBarAction) this.capturedSecond, (Mega655BottomBarAction) this.capturedThird, (Function1) this.capturedFourth, this.changed, this.defaultBits, (Composer) composerObj, ((Integer) intObj).intValue());
            }
            case 7: {
                // The same raw List cast applies to capturedThird here.
                return RHWidgetListBeViewKt.renderListBeView((Modifier) this.capturedFirst, (RHRound) this.capturedSecond, (List) this.capturedThird, (Function1) this.capturedFourth, this.changed, this.defaultBits, (Composer) composerObj, ((Integer) intObj).intValue());
            }
            case 8: {
                return EventLeftCardKt.updateEventLeftCard((HotEventDisplay) this.capturedFirst, (HotEventCardColors) this.capturedSecond, (Function1) this.capturedThird, (ThemeManager) this.capturedFourth, this.changed, this.defaultBits, (Composer) composerObj, ((Integer) intObj).intValue());
            }
            // Cases 9 and 28 and the default branch expect a ColumnScope receiver in
            // capturedFirst.
            case 9: {
                return SoccerEventListCardKt.restartEventListCardBottom((ColumnScope) this.capturedFirst, (HotEventDisplay) this.capturedSecond, (Function1) this.capturedThird, (ThemeManager) this.capturedFourth, this.changed, this.defaultBits, (Composer) composerObj, ((Integer) intObj).intValue());
            }
            // Both Function0 slots are used, and capturedFourth is passed before capturedThird.
            // Swapping them at construction swaps the two callbacks without any cast error,
            // because both casts accept any Function0.
            case 10: {
                return AuthenticationBottomSheetKt.recomposeAuthenticationBottomSheet((AuthenticationScreenMode) this.capturedFirst, (AuthenticationViewModel) this.capturedSecond, (Function0) this.capturedFourth, (Function0) this.capturedThird, this.changed, this.defaultBits, (Composer) composerObj, ((Integer) intObj).intValue());
            }
            case 11: {
                return GlbTitleKt.updateGlbTitle((Modifier) this.capturedFirst, (String) this.capturedThird, (ThemeManager) this.capturedSecond, (Function2) this.capturedFourth, this.changed, this.defaultBits, (Composer) composerObj, ((Integer) intObj).intValue());
            }
            // Same risk as case 10: capturedFourth and capturedSecond are both cast to Function0,
            // so exchanging them still passes every cast but swaps the two actions. Cases 13 and
            // 15 share this layout.
            case 12: {
                return SwipeKt.invokeSwipe((SwipeDirection) this.capturedFirst, (Function0) this.capturedFourth, (Function0) this.capturedSecond, (Function2) this.capturedThird, this.changed, this.defaultBits, (Composer) composerObj, ((Integer) intObj).intValue());
            }
            case 13: {
                return FavoriteLeagueItemUIKt.invokeFavoriteLeagueItemUI((TopLeagueDisplay) this.capturedFirst, (Function0) this.capturedFourth, (Function0) this.capturedSecond, (ThemeManager) this.capturedThird, this.changed, this.defaultBits, (Composer) composerObj, ((Integer) intObj).intValue());
            }
            // Cases 14 and 16 share one shape: a page view model, FavoriteManagerViewModel,
            // ThemeManager, then a Function1 from capturedFourth.
            case 14: {
                return LeaguePageContentKt.recomposeLeaguePageContent((LeagueLeagueViewModel) this.capturedFirst, (FavoriteManagerViewModel) this.capturedSecond, (ThemeManager) this.capturedThird, (Function1) this.capturedFourth, this.changed, this.defaultBits, (Composer) composerObj, ((Integer) intObj).intValue());
            }
            case 15: {
                return FavoriteTeamItemUIKt.itemUpdateScope((TeamDisplay) this.capturedFirst, (Function0) this.capturedFourth, (Function0) this.capturedSecond, (ThemeManager) this.capturedThird, this.changed, this.defaultBits, (Composer) composerObj, ((Integer) intObj).intValue());
            }
            case 16: {
                return TeamPageContentKt.teamPageContentUpdate((TeamFavoriteViewModel) this.capturedFirst, (FavoriteManagerViewModel) this.capturedSecond, (ThemeManager) this.capturedThird, (Function1) this.capturedFourth, this.changed, this.defaultBits, (Composer) composerObj, ((Integer) intObj).intValue());
            }
            // The two Function1 slots are passed as capturedSecond then capturedThird, and the
            // ThemeManager comes last from capturedFourth.
            case 17: {
                return HistoryDetailsBottomSheetKt.recomposeHistoryDetailsBottomSheet((HistoryCardDisplayItem) this.capturedFirst, (Function1) this.capturedSecond, (Function1) this.capturedThird, (ThemeManager) this.capturedFourth, this.changed, this.defaultBits, (Composer) composerObj, ((Integer) intObj).intValue());
            }
            case 18: {
                // This shares a file with case 17, but capturedFourth here is an Function0 passed
                // second. Captures built for case 17 therefore do not fit this case.
                return HistoryDetailsBottomSheetKt.recomposeHistoryDetailsSheetContent((HistoryCardDisplayItem) this.capturedFirst, (Function0) this.capturedFourth, (Function1) this.capturedSecond, (Function1) this.capturedThird, this.changed, this.defaultBits, (Composer) composerObj, ((Integer) intObj).intValue());
            }
            case 19: {
                return ShareTicketBeBottomSheetKt.updateShareTicketBeBottomSheetContent((ThemeManager) this.capturedFirst, (HistoryCardDisplayItem) this.capturedSecond, (Function0) this.capturedFourth, (Function1) this.capturedThird, this.changed, this.defaultBits, (Composer) composerObj, ((Integer) intObj).intValue());
            }
            // Here the EventDetailNavigationViewModel comes from capturedThird, whereas cases 21,
            // 23 and 27 keep it in capturedSecond.
            case 20: {
                return HotEventListHostKt.updateHotEventListHost((HotEventType) this.capturedFirst, (HotEventListViewModel) this.capturedSecond, (EventDetailNavigationViewModel) this.capturedThird, (ThemeManager) this.capturedFourth, this.changed, this.defaultBits, (Composer) composerObj, ((Integer) intObj).intValue());
            }
            case 21: {
                return LeagueDetailScreenKt.updateLeagueDetailScreen((LeagueDetailViewModel) this.capturedFirst, (EventDetailNavigationViewModel) this.capturedSecond, (LeagueOutrightViewModel) this.capturedThird, (ThemeManager) this.capturedFourth, this.changed, this.defaultBits, (Composer) composerObj, ((Integer) intObj).intValue());
            }
            // Slots are read first, second, fourth, third, so the Function0 in capturedFourth
            // comes before the ThemeManager in capturedThird.
            case 22: {
                return LeagueStatisticContentKt.recomposeLeagueStatisticContent((LeagueStatisticState) this.capturedFirst, (Function1) this.capturedSecond, (Function0) this.capturedFourth, (ThemeManager) this.capturedThird, this.changed, this.defaultBits, (Composer) composerObj, ((Integer) intObj).intValue());
            }
            case 23: {
                return LeagueStandingScreenKt.rerenderLeagueStandingScreen((String) this.capturedThird, (LeagueStandingViewModel) this.capturedFirst, (EventDetailNavigationViewModel) this.capturedSecond, (ThemeManager) this.capturedFourth, this.changed, this.defaultBits, (Composer) composerObj, ((Integer) intObj).intValue());
            }
            // changed is passed first, ahead of the captured List and callbacks, while defaultBits
            // keeps its usual place after the captures.
            case 24: {
                return FilterBottomSheetKt.updateSheet(this.changed, (List) this.capturedFirst, (Function2) this.capturedSecond, (Function2) this.capturedThird, (Function0) this.capturedFourth, this.defaultBits, (Composer) composerObj, ((Integer) intObj).intValue());
            }
            case 25: {
                return PromotionScreenKt.promotionScreenContentUpdate((PromotionState) this.capturedFirst, (ThemeManager) this.capturedSecond, (Function0) this.capturedFourth, (Function1) this.capturedThird, this.changed, this.defaultBits, (Composer) composerObj, ((Integer) intObj).intValue());
            }
            // Targets the sb package's RootNavGraphKt and TabScreenState, a third root graph
            // alongside the mega645 one in case 0 and the mega655 one in case 5.
            case 26: {
                return com.component.sb.presenter.ui.root.RootNavGraphKt.recomposeTabScreen((com.component.sb.presenter.ui.root.TabScreenState) this.capturedFirst, (PLState) this.capturedSecond, (Function0) this.capturedFourth, (ThemeManager) this.capturedThird, this.changed, this.defaultBits, (Composer) composerObj, ((Integer) intObj).intValue());
            }
            case 27: {
                return SearchV2ScreenKt.recomposeSearchV2((SearchV2ViewModel) this.capturedFirst, (EventDetailNavigationViewModel) this.capturedSecond, (LeagueOutrightViewModel) this.capturedThird, (ThemeManager) this.capturedFourth, this.changed, this.defaultBits, (Composer) composerObj, ((Integer) intObj).intValue());
            }
            case 28: {
                return TopPerformerScreenKt.updateTopPerformerItems((ColumnScope) this.capturedFirst, (TopPerformerScreenState) this.capturedSecond, (ThemeManager) this.capturedThird, (Function1) this.capturedFourth, this.changed, this.defaultBits, (Composer) composerObj, ((Integer) intObj).intValue());
            }
            // Reached by caseIndex 29 and by any value outside 0 to 28. A wrong index therefore
            // fails with ClassCastException unless its captures happen to fit ColumnScope,
            // PerformerInfo, TopPerformer and ThemeManager.
            default: {
                return TopPerformUserInfoBottomSheetKt.recomposeTopPerformUserInfo((ColumnScope) this.capturedFirst, (PerformerInfo) this.capturedSecond, (TopPerformer) this.capturedThird, (ThemeManager) this.capturedFourth, this.changed, this.defaultBits, (Composer) composerObj, ((Integer) intObj).intValue());
            }
        }
    }
}
