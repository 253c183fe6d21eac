/*
 * Routes a single argument to one of thirty small functions chosen by the integer stored at
 * construction, so one class can stand in for many one-argument callbacks. An instance holds no
 * other state. invoke casts the argument to the type its chosen function takes (String, Integer,
 * Boolean, Set, or a domain type such as SMLeague, SearchEvent, SearchType, HotEventAction,
 * TopPerformer or VoltaActionEnum) and returns that function's result unchanged. A mismatched
 * caseIndex and argument type fails only at call time, with ClassCastException.
 */
package com.component.sb.presenter.ui.search.components;

import com.component.sb.data.model.request.SearchType;
import com.component.sb.data.model.topperformer.TopPerformer;
import com.component.sb.network.model.search.SearchEvent;
import com.component.sb.presenter.components.hotevent.model.HotEventDisplay;
import com.component.sb.presenter.components.other.SMLeague;
import com.component.sb.presenter.ui.match.v2.model.CopyTradeItemDisplay;
import com.component.sb.presenter.ui.search.components.bottom_sheet.SearchTypeBottomSheetKt;
import com.component.sb.presenter.ui.sport.SportScreenKt;
import com.component.sb.presenter.ui.sport.components.favorite.FavoriteLeague;
import com.component.sb.presenter.ui.sport.components.favorite.FavoriteOddSettingBottomSheetKt;
import com.component.sb.presenter.ui.sport.components.favorite.LeagueSettingPageContentKt;
import com.component.sb.presenter.ui.topperformer.TopPerformerScreenKt;
import com.component.sb.presenter.ui.topperformer.component.TopPerformerItemKt;
import com.component.sb.presenter.ui.topperformer.component.userinfo.TopPerformUserInfoBottomSheetKt;
import com.component.sb.presenter.ui.web.SBWebGameScreenKt;
import com.component.sb.presenter.widget.hot.HotEventAction;
import com.component.sb.presenter.widget.hot.HotEventTabWidgetKt;
import com.component.sb.presenter.widget.hot.HotMatchWidgetKt;
import com.component.sb.presenter.widget.outright.ExpandableOutrightEventKt;
import com.component.sb.presenter.widget.volta.VoltaWidgetKt;
import com.component.sb.presenter.widget.volta.component.VoltaBSlipComponentKt;
import com.component.sb.presenter.widget.volta.component.VoltaKeyboardViewKt;
import com.component.sb.presenter.widget.volta.model.VoltaActionEnum;

import java.util.Set;

// Shared one-argument lambda; caseIndex selects which body runs.
public final class SearchActionDispatcher implements kotlin.jvm.functions.Function1 {

    /**
     * The field is final, so an instance always dispatches to the same function, and each target
     * function needs its own instance.
     */
    public final int caseIndex;

    public SearchActionDispatcher(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object arg) {
        // Cases 0 to 28 each map to their own function. Any other value, 29 and negatives
        // included, reaches the default keyboard-text function and so needs a String argument.
        switch (caseIndex) {
            // Casting null succeeds for every reference type used here, so a null argument reaches
            // the target function unchanged.
            case 0: return SearchHistoryItemKt.ignoreChipTextSecond((String) arg);
            case 1: return SearchViewV2Kt.ignoreSearchText((String) arg);
            // The Integer casts accept only a boxed Integer; a Long or other Number throws
            // ClassCastException even when its value would fit in an int.
            case 2: return TabSportSearchKt.ignoreTabIndex((Integer)arg);
            case 3: return TopSearchLeagueKt.previewLeagueClick((SMLeague) arg);
            case 4: return TopSearchLeagueKt.ignoreLeagueClick((SMLeague) arg);
            case 5: return TopSearchLeagueKt.ignoreSearchEvent((SearchEvent) arg);
            case 6: return TopSearchLeagueKt.eventKey((SearchEvent) arg);
            case 7: return SearchTypeBottomSheetKt.ignoreSearchTypeSelection((SearchType) arg);
            case 8: return SearchTypeBottomSheetKt.ignoreSearchTypeChange((SearchType) arg);
            case 9: return SportScreenKt.ignoreIndex((Integer) arg);
            case 10: return SportScreenKt.ignoreHotEventAction((HotEventAction) arg);
            // Cases 11 and 12 cast to the raw Set type, so the element type is not checked at this
            // point.
            case 11: return FavoriteOddSettingBottomSheetKt.updateOddSettingSet((Set) arg);
            case 12: return FavoriteOddSettingBottomSheetKt.resetOddSettingSet((Set)arg);
            case 13: return LeagueSettingPageContentKt.leagueKey((FavoriteLeague)arg);
            case 14: return TopPerformerScreenKt.onPerformerSelected((TopPerformer)arg);
            case 15: return TopPerformerItemKt.emptyTopPerformerAction((TopPerformer)arg);
            case 16: return TopPerformUserInfoBottomSheetKt.ignoreUserInfoIndex((Integer)arg);
            case 17: return TopPerformUserInfoBottomSheetKt.ignoreCopyTradeItem((CopyTradeItemDisplay)arg);
            // Cases 18, 19 and 28 require a boxed Boolean argument.
            case 18: return SBWebGameScreenKt.ignoreWebGameFlag((Boolean)arg);
            case 19: return SBWebGameScreenKt.ignoreWebGameVisibility((Boolean)arg);
            case 20: return HotEventTabWidgetKt.onHotEventAction((HotEventAction)arg);
            case 21: return HotEventTabWidgetKt.getEventId((HotEventDisplay)arg);
            case 22: return HotMatchWidgetKt.getHotEventKey((HotEventDisplay)arg);
            case 23: return HotMatchWidgetKt.onHotEventAction((HotEventAction)arg);
            case 24: return ExpandableOutrightEventKt.ignoreOutrightText((String)arg);
            case 25: return ExpandableOutrightEventKt.ignoreOutrightTextSecond((String)arg);
            case 26: return VoltaWidgetKt.onActionClick((VoltaActionEnum) arg);
            case 27: return VoltaBSlipComponentKt.ignoreBSlipText((String)arg);
            case 28: return VoltaBSlipComponentKt.ignoreBSlipFlag((Boolean)arg);
            default: return VoltaKeyboardViewKt.ignoreText((String)arg);
        }
    }
}
