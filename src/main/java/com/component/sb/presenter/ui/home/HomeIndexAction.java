/*
 * Zero-argument callback shared by home, notification, play-mode, popup-menu, hot-event and league
 * components; the index given at construction picks one of thirty static helpers, and invoke
 * returns that helper's result. Some helpers build state holders, others return actions or a
 * count. Indices are positional, so inserting or reordering a case changes the behaviour of every
 * caller that builds this class with a literal number.
 */
package com.component.sb.presenter.ui.home;

import com.component.sb.presenter.ui.home.components.CollapsibleListKt;
import com.component.sb.presenter.ui.home.components.DateFilterBottomSheetKt;
import com.component.sb.presenter.ui.home.notification.MatchNotificationSettingBottomSheetKt;
import com.component.sb.presenter.ui.home.notification.MatchNotificationSettingScreenKt;
import com.component.sb.presenter.ui.home.playmode.PlayModeBottomSheetKt;
import com.component.sb.presenter.ui.home.setting.PopupMenuSettingKt;
import com.component.sb.presenter.ui.home.v2.eventlist.ExpandableHotEventListKt;
import com.component.sb.presenter.ui.home.v2.eventlist.HotEventListHostKt;
import com.component.sb.presenter.ui.league.LeagueScreenKt;
import com.component.sb.presenter.ui.league.v2.LeagueHeaderKt;
import com.component.sb.presenter.ui.league.v2.statistic.LeagueStatisticContentKt;

import kotlin.jvm.functions.Function0;

public final class HomeIndexAction implements Function0 {
    public final int caseIndex;

    public HomeIndexAction(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke() {
        // Any index above 28 or below 0 falls to the default branch and runs
        // statisticContentAction.
        switch (this.caseIndex) {
            case 0:
                return HomeScreenKt.createFavoriteOddSheetState();
            case 1:
                return HomeScreenKt.createBeItemState();
            case 2:
                return HomeScreenKt.createPlayModeSheetState();
            // Indices 3 to 17 are grouped by the component that owns the helper: collapsible list,
            // date filter, notification sheet and screen, play-mode sheet, popup menu, then the
            // expandable hot event list.
            case 3:
                return CollapsibleListKt.noopUnit();
            case 4:
                return DateFilterBottomSheetKt.dateFilterAction();
            case 5:
                return MatchNotificationSettingBottomSheetKt.bottomSheetAction();
            case 6:
                return MatchNotificationSettingBottomSheetKt.settingItemAction();
            case 7:
                return MatchNotificationSettingScreenKt.createBooleanState();
            case 8:
                return MatchNotificationSettingScreenKt.createBeDisplayItemState();
            case 9:
                return PlayModeBottomSheetKt.noOpPlayModeContentAction();
            case 10:
                return PlayModeBottomSheetKt.noOpBottomSheetDismiss();
            case 11:
                return PopupMenuSettingKt.emptyAction1();
            case 12:
                return PopupMenuSettingKt.emptyAction2();
            case 13:
                return PopupMenuSettingKt.emptyAction3();
            case 14:
                return ExpandableHotEventListKt.noOpScopeAction();
            case 15:
                return ExpandableHotEventListKt.createExpandedState();
            case 16:
                return ExpandableHotEventListKt.noOpHeaderAction();
            case 17:
                return ExpandableHotEventListKt.createFavoriteState();
            // Indices 18 and 19 belong to the hot event list host; 19 returns hotEventTypeCount
            // rather than a state or action.
            case 18:
                return HotEventListHostKt.rememberShowSearchState();
            case 19:
                return HotEventListHostKt.hotEventTypeCount();
            // Indices 20 to 28 and the default cover the league screen, its header and its
            // statistic content.
            case 20:
                return LeagueScreenKt.createVisibilityState();
            case 21:
                return LeagueScreenKt.createBooleanState();
            case 22:
                return LeagueScreenKt.createBeItemState();
            case 23:
                return LeagueScreenKt.noOpResult();
            case 24:
                return LeagueHeaderKt.doNothingInHeader();
            case 25:
                return LeagueHeaderKt.doNothingInPreview();
            case 26:
                return LeagueHeaderKt.doNothingAtViewStart();
            case 27:
                return LeagueHeaderKt.doNothingInView();
            case 28:
                return LeagueHeaderKt.createFavoriteState();
            default:
                return LeagueStatisticContentKt.statisticContentAction();
        }
    }
}
