/*
 * Maps an integer kind to one of thirty preview or restart functions across the guide, history,
 * home, leaderboard and league screens, and passes a captured index plus the two invoke arguments
 * to it. The constructor stores the index and the kind. On each invoke, the first argument is cast
 * to a Composer and the second is unboxed as an Integer, then all three go to the chosen function,
 * whose result is returned unchanged. An instance holds only these two final ints and shares no
 * state, so it can be invoked any number of times with the same routing.
 */
package com.component.sb.presenter.ui.guide;

import androidx.compose.runtime.Composer;

import com.component.sb.presenter.ui.history.HistoryScreenKt;
import com.component.sb.presenter.ui.history.components.AuthenComponentKt;
import com.component.sb.presenter.ui.history.components.HistoryDetailsBottomSheetKt;
import com.component.sb.presenter.ui.history.components.HistoryOddInfoKt;
import com.component.sb.presenter.ui.history.components.HistoryTotalAndReturnKt;
import com.component.sb.presenter.ui.history.components.ShareTicketBeBottomSheetKt;
import com.component.sb.presenter.ui.history.components.TabSectionKt;
import com.component.sb.presenter.ui.history.components.cashout.CashOutSeekBarKt;
import com.component.sb.presenter.ui.history.components.filter.HistorySettingBottomSheetKt;
import com.component.sb.presenter.ui.home.HomeScreenKt;
import com.component.sb.presenter.ui.home.components.CollapsibleListKt;
import com.component.sb.presenter.ui.home.components.DateFilterBottomSheetKt;
import com.component.sb.presenter.ui.home.notification.MatchNotificationSettingBottomSheetKt;
import com.component.sb.presenter.ui.home.notification.MatchNotificationSettingScreenKt;
import com.component.sb.presenter.ui.home.playmode.PlayModeBottomSheetKt;
import com.component.sb.presenter.ui.home.setting.PopupMenuSettingKt;
import com.component.sb.presenter.ui.home.v2.eventlist.ExpandableHotEventListKt;
import com.component.sb.presenter.ui.leaderboard.LeaderBoardScreenKt;
import com.component.sb.presenter.ui.league.LeagueScreenKt;
import com.component.sb.presenter.ui.league.v2.LeagueHeaderKt;
import com.component.sb.presenter.ui.league.v2.setting.CashOutBottomSheetKt;
import com.component.sb.presenter.ui.league.v2.setting.TopTeamSettingBottomSheetKt;
import com.component.sb.presenter.ui.league.v2.statistic.LeagueStatisticContentKt;
import com.component.sb.presenter.ui.league.v2.statistic.PlayerStatisticViewKt;
import com.component.sb.presenter.ui.league.v2.statistic.TabStatisticFilterKt;
import com.component.sb.presenter.ui.league.v2.statistic.standing.LeagueTableViewKt;

// Composable restart lambda (Composer, changed flags) capturing an int; kind selects the composable.
public final class GuideComposeScreenLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the target function. Values 0 to 28 pick a specific case, and every other value,
     * including negatives, falls through to the default branch. Every place that constructs this
     * class depends on this numbering, so reordering or renumbering cases changes which composable
     * runs.
     */
    public final int kind;
    /**
     * Passed unchanged as the first argument to whichever function kind selects; this class never
     * reads or alters it otherwise.
     */
    public final int index;

    /**
     * Parameter order is the reverse of the fields: the first argument becomes index and the
     * second becomes kind. For example, new GuideComposeScreenLambda(3, 12) stores index 3 and
     * later calls HomeScreenKt.restartHomeScreenPreview(3, composer, flags).
     */
    public GuideComposeScreenLambda(int i, int i2) {
        this.kind = i2;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Assigned exactly once by the switch below, since every branch, including default, writes
        // it before breaking.
        Object result;
        // Every branch needs obj to be a Composer and obj2 a non-null Integer. A wrong type throws
        // ClassCastException, and a null obj2 throws NullPointerException during unboxing, before
        // any target runs.
        switch (this.kind) {
            // Kind 0 is the only branch that stays inside the guide package; all other branches
            // call into sibling screen packages imported above.
            case 0:
                result = GuideScreenKt.recomposePreview(this.index, (Composer) obj, ((Integer) obj2).intValue());
                break;
            // Kinds 1 and 2 both reach HistoryScreenKt but call different functions, as do 4 and 5
            // and also 23 and 24. Kinds that share a class are therefore not interchangeable.
            case 1:
                result = HistoryScreenKt.restartHistoryScreenPreview(this.index, (Composer) obj, ((Integer) obj2).intValue());
                break;
            case 2:
                result = HistoryScreenKt.restartHistoryContentPreview(this.index, (Composer) obj, ((Integer) obj2).intValue());
                break;
            case 3:
                result = AuthenComponentKt.previewChatBottomViewUpdate(this.index, (Composer) obj, ((Integer) obj2).intValue());
                break;
            case 4:
                result = HistoryDetailsBottomSheetKt.restartHistoryDetailsPreview(this.index, (Composer) obj, ((Integer) obj2).intValue());
                break;
            case 5:
                result = HistoryDetailsBottomSheetKt.restartHistoryDetailsBottomSheetPreview(this.index, (Composer) obj, ((Integer) obj2).intValue());
                break;
            case 6:
                result = HistoryOddInfoKt.restartHistoryOddInfoPreview(this.index, (Composer) obj, ((Integer) obj2).intValue());
                break;
            case 7:
                result = HistoryTotalAndReturnKt.invokeHistoryTotalAndReturnPreview(this.index, (Composer) obj, ((Integer) obj2).intValue());
                break;
            case 8:
                result = ShareTicketBeBottomSheetKt.restartShareTicketBeBottomSheetPreview(this.index, (Composer) obj, ((Integer) obj2).intValue());
                break;
            case 9:
                result = TabSectionKt.restartTabSectionPreview(this.index, (Composer) obj, ((Integer) obj2).intValue());
                break;
            case 10:
                result = CashOutSeekBarKt.restartCashOutSeekBarPreview(this.index, (Composer) obj, ((Integer) obj2).intValue());
                break;
            case 11:
                result = HistorySettingBottomSheetKt.restartHistorySettingBottomSheetPreview(this.index, (Composer) obj, ((Integer) obj2).intValue());
                break;
            case 12:
                result = HomeScreenKt.restartHomeScreenPreview(this.index, (Composer) obj, ((Integer) obj2).intValue());
                break;
            case 13:
                result = CollapsibleListKt.previewRestart(this.index, (Composer) obj, ((Integer) obj2).intValue());
                break;
            case 14:
                result = DateFilterBottomSheetKt.restartDateFilterBottomSheetPreview(this.index, (Composer) obj, ((Integer) obj2).intValue());
                break;
            case 15:
                result = MatchNotificationSettingBottomSheetKt.restartMatchNotificationSettingBottomSheetPreview(this.index, (Composer) obj, ((Integer) obj2).intValue());
                break;
            case 16:
                result = MatchNotificationSettingScreenKt.restartMatchNotificationSettingScreenPreview(this.index, (Composer) obj, ((Integer) obj2).intValue());
                break;
            case 17:
                result = PlayModeBottomSheetKt.restartPlayModeBottomSheetPreview(this.index, (Composer) obj, ((Integer) obj2).intValue());
                break;
            case 18:
                result = PopupMenuSettingKt.restartPopupMenuSettingPreview(this.index, (Composer) obj, ((Integer) obj2).intValue());
                break;
            case 19:
                result = ExpandableHotEventListKt.restartExpandableHotEventListPreview(this.index, (Composer) obj, ((Integer) obj2).intValue());
                break;
            case 20:
                result = LeaderBoardScreenKt.restartLeaderBoardScreenPreview(this.index, (Composer) obj, ((Integer) obj2).intValue());
                break;
            case 21:
                // Kind 21, like the default branch, calls a function whose name does not start
                // with restart, yet it takes the same three arguments as the others.
                result = LeagueScreenKt.updatePreviewLeagueScreen(this.index, (Composer) obj, ((Integer) obj2).intValue());
                break;
            case 22:
                result = LeagueHeaderKt.restartLeagueHeaderPreview(this.index, (Composer) obj, ((Integer) obj2).intValue());
                break;
            case 23:
                result = CashOutBottomSheetKt.restartCashOutBottomSheetPreview(this.index, (Composer) obj, ((Integer) obj2).intValue());
                break;
            case 24:
                result = CashOutBottomSheetKt.restartCashOutBottomSheetContentPreview(this.index, (Composer) obj, ((Integer) obj2).intValue());
                break;
            case 25:
                result = TopTeamSettingBottomSheetKt.restartPreviewTopTeamSettingBottomSheet(this.index, (Composer) obj, ((Integer) obj2).intValue());
                break;
            case 26:
                result = LeagueStatisticContentKt.restartLeagueStatisticContentPreview(this.index, (Composer) obj, ((Integer) obj2).intValue());
                break;
            case 27:
                result = PlayerStatisticViewKt.restartPlayerStatisticViewPreview(this.index, (Composer) obj, ((Integer) obj2).intValue());
                break;
            case 28:
                result = TabStatisticFilterKt.restartTabStatisticFilterPreview(this.index, (Composer) obj, ((Integer) obj2).intValue());
                break;
            // Catch-all branch. Kind 29 lands here, and so does any unmatched kind such as 30 or
            // -1, which then runs the league table preview rather than throwing.
            default:
                result = LeagueTableViewKt.lightPreviewUpdate(this.index, (Composer) obj, ((Integer) obj2).intValue());
                break;
        }
        // Whatever the selected function returns is handed back as is; invoke adds no wrapping or
        // default value.
        return result;
    }
}
