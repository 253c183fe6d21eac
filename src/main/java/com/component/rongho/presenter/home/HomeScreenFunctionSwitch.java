/*
 * Routes one-argument callbacks through a single Function1 class to static methods in the rongho
 * home, navigation and widget classes and in the sb classes. The selector given to the constructor
 * fixes which method handles every later invoke call. The argument is cast to the type that method
 * expects, and the method's result is returned unchanged as an Object. Selectors 0 to 28 each pick
 * one call, and any other value reaches the default branch.
 */
package com.component.rongho.presenter.home;

import androidx.compose.ui.geometry.Offset;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;

import com.component.common.ui.model.ErrorToast;
import com.component.common.ui.setting.ChipType;
import com.component.rongho.data.manager.model.BeType;
import com.component.rongho.presenter.home.component.RHContentViewKt;
import com.component.rongho.presenter.home.component.SummaryHistoryBeViewKt;
import com.component.rongho.presenter.home.expandable_view.BottomDetailsViewKt;
import com.component.rongho.presenter.home.fixed_view.ListBeViewKt;
import com.component.rongho.presenter.home.fixed_view.RHBeViewKt;
import com.component.rongho.presenter.navigation.LocalRootNavManagerKt;
import com.component.rongho.presenter.widget.RHWidgetBeViewKt;
import com.component.rongho.presenter.widget.RHWidgetListBeViewKt;
import com.component.rongho.presenter.widget.RHWidgetViewKt;
import com.component.sb.data.model.history.HistoryCardDisplayItem;
import com.component.sb.data.model.match.EventNav;
import com.component.sb.network.di.NetworkModule;
import com.component.sb.presenter.components.SearchViewKt;
import com.component.sb.presenter.components.cardmatch.CardMatchKt;
import com.component.sb.presenter.components.cardmatch.CardMatchModeKt;
import com.component.sb.presenter.components.cardmatch.CardMatchOddKt;
import com.component.sb.presenter.components.cardmatch.OddCardKt;
import com.component.sb.presenter.components.cardmatch.VerticalOddCardKt;
import com.component.sb.presenter.components.history.HistoryCardKt;
import com.component.sb.presenter.components.history.HistoryPLCardKt;
import com.component.sb.presenter.components.icon.StateIcon;
import com.component.sb.presenter.ui.becomponent.model.BeDisplayItem;
import com.component.sb.presenter.ui.becomponent.model.SelectionType;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonBuilder;

// Shared one-argument callback; the selector picks which lambda body runs.
public final class HomeScreenFunctionSwitch implements Function1 {
    /**
     * Fixed at construction and never changed, so an instance always runs the same branch. The
     * numbers are positional, so renumbering a case changes what every existing caller using that
     * number gets.
     */
    public final int selector;

    public HomeScreenFunctionSwitch(int selector) {
        this.selector = selector;
    }

    /**
     * Kotlin code can call an instance like a one-parameter lambda through Function1. The argument
     * must have the runtime type that the selected branch casts to; a mismatch throws
     * ClassCastException before the target method runs.
     */
    @Override
    public final Object invoke(final Object argument) {
        Object result;

        // Example: new HomeScreenFunctionSwitch(7).invoke(map) casts map to Map and returns
        // whatever ListBeViewKt.ignoreBeMap returns for it.
        switch (this.selector) {
            case 0: {
                // Selector 0 is the only branch that calls into HomeScreenContentKt. Selectors 1
                // to 3 all go to RHContentViewKt, each with a different argument type.
                result = HomeScreenContentKt.ignoreErrorToast((ErrorToast) argument);
                break;
            }
            case 1: {
                result = RHContentViewKt.ignoreOffset((Offset) argument);
                break;
            }
            case 2: {
                result = RHContentViewKt.ignoreToast((ErrorToast) argument);
                break;
            }
            case 3: {
                // Selectors 3 to 6 all cast to Boolean, so they share an argument type but reach
                // different methods.
                result = RHContentViewKt.ignoreFlag((Boolean) argument);
                break;
            }
            case 4: {
                result = SummaryHistoryBeViewKt.ignoreSummaryHistoryToggle((Boolean) argument);
                break;
            }
            case 5: {
                result = SummaryHistoryBeViewKt.ignorePredictSelection((Boolean) argument);
                break;
            }
            case 6: {
                result = BottomDetailsViewKt.ignoreBoolean((Boolean) argument);
                break;
            }
            case 7: {
                result = ListBeViewKt.ignoreBeMap((Map) argument);
                break;
            }
            case 8: {
                result = RHBeViewKt.noopOffset((Offset) argument);
                break;
            }
            case 9: {
                // Selectors 9 and 10 receive a navigation builder object rather than a plain
                // value, and pass that same object on to LocalRootNavManagerKt.
                result = LocalRootNavManagerKt.configureNavOptions((NavOptionsBuilder) argument);
                break;
            }
            case 10: {
                result = LocalRootNavManagerKt.configurePopUpTo((PopUpToBuilder) argument);
                break;
            }
            case 11: {
                // Selectors 11, 13 and 14 take a BeType, and 12 and 15 take a ChipType. Each one
                // goes to a different widget method.
                result = RHWidgetBeViewKt.ignoreBeType((BeType) argument);
                break;
            }
            case 12: {
                result = RHWidgetBeViewKt.ignoreChipType((ChipType) argument);
                break;
            }
            case 13: {
                result = RHWidgetListBeViewKt.ignoreBeType((BeType) argument);
                break;
            }
            case 14: {
                result = RHWidgetViewKt.ignoreBeType((BeType) argument);
                break;
            }
            case 15: {
                result = RHWidgetViewKt.ignoreChipType((ChipType) argument);
                break;
            }
            case 16: {
                // Selector 16 reaches into NetworkModule with a kotlinx.serialization JsonBuilder,
                // the receiver type used when setting up a Json instance.
                result = NetworkModule.configureJson((JsonBuilder) argument);
                break;
            }
            case 17: {
                result = SearchViewKt.ignoreQuery((String) argument);
                break;
            }
            case 18: {
                // Selectors 18 to 28 map onto sb card components. Several share an argument type,
                // such as BeDisplayItem for 18, 19 and 22, so only the selector decides the
                // target.
                result = CardMatchKt.ignoreBeSelect((BeDisplayItem) argument);
                break;
            }
            case 19: {
                result = CardMatchKt.ignoreBeRemove((BeDisplayItem) argument);
                break;
            }
            case 20: {
                result = CardMatchKt.ignoreEventNav((EventNav) argument);
                break;
            }
            case 21: {
                result = CardMatchModeKt.ignoreStateIcon((StateIcon) argument);
                break;
            }
            case 22: {
                result = CardMatchOddKt.ignoreBeSelect((BeDisplayItem) argument);
                break;
            }
            case 23: {
                result = OddCardKt.ignoreSelection((SelectionType) argument);
                break;
            }
            case 24: {
                result = VerticalOddCardKt.ignoreSelection((SelectionType) argument);
                break;
            }
            case 25: {
                // Selectors 25 to 28 all take a HistoryCardDisplayItem and all call HistoryCardKt;
                // they differ only in the method called.
                result = HistoryCardKt.ignoreItemClick((HistoryCardDisplayItem) argument);
                break;
            }
            case 26: {
                result = HistoryCardKt.ignoreDetailClick((HistoryCardDisplayItem) argument);
                break;
            }
            case 27: {
                result = HistoryCardKt.ignoreCopyClick((HistoryCardDisplayItem) argument);
                break;
            }
            case 28: {
                result = HistoryCardKt.ignoreShareClick((HistoryCardDisplayItem) argument);
                break;
            }
            // Every selector outside 0 to 28, including 29 and any negative value, lands here, so
            // the argument must then be a HistoryCardDisplayItem.
            default: {
                result = HistoryPLCardKt.ignoreItemClick((HistoryCardDisplayItem) argument);
                break;
            }
        }

        return result;
    }
}
