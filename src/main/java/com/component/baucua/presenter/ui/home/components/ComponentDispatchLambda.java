/*
 * Shared two-argument callback for many screens: one class, chosen by a fixed index, stands in for
 * thirty different functions across the baucua, ldst, lodemd5, mega645, mega655, rongho and sb
 * packages and a common widget. invoke casts both arguments to the types its target expects and
 * returns that target's result. Indices 0 to 28 each pick one target, and any other value reaches
 * the default. Callers must pair each index with arguments of the right types, since a mismatch
 * fails only at runtime with a ClassCastException.
 */
package com.component.baucua.presenter.ui.home.components;

import androidx.compose.ui.geometry.Offset;

import com.component.baucua.data.model.BeType;
import com.component.common.ui.common.widget.WidgetChipSelectedViewKt;
import com.component.common.ui.setting.BeChip;
import com.component.common.ui.setting.ChipType;
import com.component.ldst.presenter.ui.allhistories.components.ResultsTableListViewKt;
import com.component.ldst.presenter.ui.result.model.TicketsResult;
import com.component.mega645.presenter.ui.statistical.StatisticalScreenKt;
import com.component.mega645.presenter.ui.statistical.model.WiningStatsDisplay;
import com.component.rongho.presenter.home.component.RHContentViewKt;
import com.component.rongho.presenter.home.fixed_view.RHBeViewKt;
import com.component.sb.data.model.favorite.FavoriteEvent;
import com.component.sb.presenter.components.cardmatch.CardMatchKt;
import com.component.sb.presenter.components.hotevent.model.HotEventDisplay;
import com.component.sb.presenter.components.tab.TabSportsKt;
import com.component.sb.presenter.components.tab.model.TabSportEnum;
import com.component.sb.presenter.ui.becomponent.component.BSKeyboardViewKt;
import com.component.sb.presenter.ui.home.components.CollapsibleListKt;
import com.component.sb.presenter.ui.home.components.DateFilterBottomSheetKt;
import com.component.sb.presenter.ui.home.model.HomeMatchDisplay;
import com.component.sb.presenter.ui.home.model.MatchNotificationEnum;
import com.component.sb.presenter.ui.home.notification.MatchNotificationSettingScreenKt;
import com.component.sb.presenter.ui.home.v2.eventlist.ExpandableHotEventListKt;
import com.component.sb.presenter.ui.league.v2.statistic.LeagueStatisticContentKt;
import com.component.sb.presenter.ui.league.v2.statistic.PlayerStatisticDisplay;
import com.component.sb.presenter.ui.match.component.FilterBottomSheetKt;
import com.component.sb.presenter.ui.match.model.MarketGroup;

import kotlin.jvm.functions.Function2;

public final class ComponentDispatchLambda implements Function2 {
    /**
     * Fixed when the instance is built; it decides which target every call reaches.
     */
    public final int index;

    public ComponentDispatchLambda(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            // Cases 0 to 5 take a baucua BeType or BeChip with an Offset and hand them to
            // BeContentViewKt or ListBeViewKt.
            case 0:
                return BeContentViewKt.ignoreBeTypeTap((BeType) obj, (Offset) obj2);
            case 1:
                return BeContentViewKt.ignoreChipTap((BeChip) obj, (Offset) obj2);
            case 2:
                return BeContentViewKt.ignoreBeTypeOffset((BeType) obj, (Offset) obj2);
            case 3:
                return BeContentViewKt.ignoreBeTypeInBeView((BeType) obj, (Offset) obj2);
            case 4:
                return BeContentViewKt.ignoreChipOffset((BeChip) obj, (Offset) obj2);
            case 5:
                return ListBeViewKt.ignoreBeOffset((BeType) obj, (Offset) obj2);
            case 6:
                // Cases 6 to 10 take an Integer and a display item and return what the named key
                // function computes from them; a null first argument passes the cast and reaches
                // the target as is.
                return WidgetChipSelectedViewKt.getChipKey((Integer) obj, (ChipType) obj2);
            case 7:
                return ResultsTableListViewKt.resultItemKey((Integer) obj, (TicketsResult) obj2);
            case 8:
                // Fully qualified because lodemd5 has its own ResultsTableListViewKt and
                // TicketsResult with the same simple names as the ldst ones imported for case 7.
                return com.component.lodemd5.presenter.ui.allhistories.components.ResultsTableListViewKt.ticketCodesKey((Integer) obj, (com.component.lodemd5.presenter.ui.result.model.TicketsResult) obj2);
            case 9:
                return StatisticalScreenKt.statisticKey((Integer) obj, (WiningStatsDisplay) obj2);
            case 10:
                // Same reason as case 8: mega655's StatisticalScreenKt and WiningStatsDisplay
                // clash by name with the mega645 imports used in case 9.
                return com.component.mega655.presenter.ui.statistical.StatisticalScreenKt.statisticKey((Integer) obj, (com.component.mega655.presenter.ui.statistical.model.WiningStatsDisplay) obj2);
            case 11:
                // Cases 11 to 16 serve rongho; they use rongho's own BeType, written out in full
                // because the simple name is taken by the baucua BeType import.
                return RHContentViewKt.ignoreChipTap((BeChip) obj, (Offset) obj2);
            case 12:
                return RHContentViewKt.ignoreBetTap((com.component.rongho.data.manager.model.BeType) obj, (Offset) obj2);
            case 13:
                return com.component.rongho.presenter.home.fixed_view.ListBeViewKt.ignoreBeItemOffset((com.component.rongho.data.manager.model.BeType) obj, (Offset) obj2);
            case 14:
                return com.component.rongho.presenter.home.fixed_view.ListBeViewKt.ignoreListBeOffset((com.component.rongho.data.manager.model.BeType) obj, (Offset) obj2);
            case 15:
                return RHBeViewKt.noopChipOffset((BeChip) obj, (Offset) obj2);
            case 16:
                return RHBeViewKt.noopBetOffset((com.component.rongho.data.manager.model.BeType) obj, (Offset) obj2);
            case 17:
                // Cases 17 to 28 take sb types; the second argument is a Boolean, Integer or, in
                // case 25, a Long, and must be boxed as that exact class.
                return CardMatchKt.ignoreFavoriteEvent((FavoriteEvent) obj, (Boolean) obj2);
            case 18:
                return TabSportsKt.ignoreTabChange((TabSportEnum) obj, (Integer) obj2);
            case 19:
                return BSKeyboardViewKt.invokeNoOpCallback((String) obj, (Boolean) obj2);
            case 20:
                return CollapsibleListKt.matchIdKey((Integer) obj, (HomeMatchDisplay) obj2);
            case 21:
                return CollapsibleListKt.noopFavoriteLeague((FavoriteEvent) obj, (Boolean) obj2);
            case 22:
                return CollapsibleListKt.noopFavoriteEvent((FavoriteEvent) obj, (Boolean) obj2);
            case 23:
                return CollapsibleListKt.noopFavoriteToggle((FavoriteEvent) obj, (Boolean) obj2);
            case 24:
                return CollapsibleListKt.noopFavoriteChange((FavoriteEvent) obj, (Boolean) obj2);
            case 25:
                // Both arguments are cast to Long, so callers must pass boxed Long values; an
                // Integer would throw here.
                return DateFilterBottomSheetKt.onDateRangeChanged((Long) obj, (Long) obj2);
            case 26:
                return MatchNotificationSettingScreenKt.ignoreNotificationToggle((MatchNotificationEnum) obj, (Boolean) obj2);
            case 27:
                return ExpandableHotEventListKt.getHotEventItemKey((Integer) obj, (HotEventDisplay) obj2);
            case 28:
                return LeagueStatisticContentKt.playerStatisticKey((Integer) obj, (PlayerStatisticDisplay) obj2);
            // Reached by index 29 and by any index outside 0 to 28, including negatives, so an
            // index outside the intended range still calls FilterBottomSheetKt.itemKey rather than
            // throwing.
            default:
                return FilterBottomSheetKt.itemKey((Integer) obj, (MarketGroup) obj2);
        }
    }
}
