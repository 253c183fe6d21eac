/*
 * Turns a MutableState into a no-argument callback for one of many screens: the constructor stores
 * the state and a kind, and invoke calls the function for that kind with the state. Every branch
 * receives the same state object and returns that function's result. The state's value type must
 * therefore match what the chosen function expects.
 */
package android.component.lode3m.presenter.ui.date;

import android.component.lode3m.presenter.ui.home.HomeScreenKt;
import android.component.lode3m.presenter.ui.region.ChooseRegionViewKt;
import android.component.lode3m.presenter.ui.statistic.components.ChoosePeriodCountViewKt;

import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.runtime.MutableState;

import com.component.mega645.presenter.ui.statistical.StatisticalScreenKt;
import com.component.sb.presenter.components.history.CashOutViewKt;
import com.component.sb.presenter.components.history.HistoryPLCardKt;
import com.component.sb.presenter.ui.home.setting.PopupMenuSettingKt;
import com.component.sb.presenter.ui.match.navigation.EventDetailNavigationKt;
import com.component.sb.presenter.ui.match.v2.topb.TopOrderPageContentKt;
import com.component.sb.presenter.ui.profile.ProfileScreenKt;
import com.component.sb.presenter.widget.outright.ExpandableOutrightEventKt;
import com.component.sb.presenter.widget.outright.OutrightWidgetKt;
import com.component.sb.presenter.widget.outright.league.LeagueOutrightWidgetKt;
import com.component.sb.presenter.widget.volta.VoltaWidgetKt;

import kotlin.jvm.functions.Function0;

public final class StateDispatchLambda implements Function0 {
    /**
     * Cases 0 to 20 each name one function; 21 and any other number, negative included, fall to
     * the default and call onVoltaClick.
     */
    public final int kind;
    public final MutableState state;

    public StateDispatchLambda(MutableState mutableState, int i) {
        // No range check is made here, so an out-of-range kind is not rejected; it runs the
        // default branch.
        kind = i;
        state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ChooseDateViewKt.hideSelectDateBottomSheet(state);
            case 1:
                return HomeScreenKt.onHomeMenuClick(state);
            case 2:
                return HomeScreenKt.onHomeMenuDismiss(state);
            case 3:
                return ChooseRegionViewKt.toggleRegionMenu(state);
            case 4:
                return ChoosePeriodCountViewKt.onPeriodCountClick(state);
            case 5:
                return ChoosePeriodCountViewKt.onPeriodCountDismiss(state);
            case 6:
                return BasicTextContextMenuProviderKt.d(state);
            case 7:
                return StatisticalScreenKt.onStatisticalFilterClick(state);
            case 8:
                // Written with its full package because a StatisticalScreenKt from another package
                // is already imported for case 7; cases 7 and 8 call same-named functions in two
                // different classes.
                return com.component.mega655.presenter.ui.statistical.StatisticalScreenKt.onStatisticalFilterClick(state);
            case 9:
                return CashOutViewKt.onCashOutClick(state);
            case 10:
                return CashOutViewKt.onCashOutDismiss(state);
            case 11:
                return HistoryPLCardKt.onHistoryCardClick(state);
            case 12:
                return PopupMenuSettingKt.onSettingMenuClick(state);
            case 13:
                return PopupMenuSettingKt.onSettingMenuDismiss(state);
            case 14:
                return EventDetailNavigationKt.onEventDetailClick(state);
            case 15:
                return TopOrderPageContentKt.onTopOrderClick(state);
            case 16:
                return ProfileScreenKt.onProfileClick(state);
            case 17:
                return ExpandableOutrightEventKt.onOutrightEventClick(state);
            case 18:
                return OutrightWidgetKt.onOutrightClick(state);
            case 19:
                return OutrightWidgetKt.onOutrightDismiss(state);
            case 20:
                return LeagueOutrightWidgetKt.onLeagueOutrightClick(state);
            default:
                return VoltaWidgetKt.onVoltaClick(state);
        }
    }
}
