/*
 * Packs thirty single-argument callbacks, drawn from the common, home, information, my-ticket,
 * root, splash, statistics and rongho home code, into one Function1 whose only state is caseIndex.
 * invoke casts its argument to the type that the chosen static function takes and returns that
 * function's result. Because nothing else is captured, two instances with the same index behave
 * the same way.
 */
package com.component.mega655.presenter.ui.common;

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;

import com.component.common.ui.model.TypeBottomSheet;
import com.component.mega655.presenter.ui.home.HomeScreenAction;
import com.component.mega655.presenter.ui.home.HomeScreenKt;
import com.component.mega655.presenter.ui.home.component.CategoryGameContentKt;
import com.component.mega655.presenter.ui.home.component.GameCategoryContentKt;
import com.component.mega655.presenter.ui.home.model.Game;
import com.component.mega655.presenter.ui.home.model.SystemCategory;
import com.component.mega655.presenter.ui.information.InformationScreenAction;
import com.component.mega655.presenter.ui.information.InformationScreenKt;
import com.component.mega655.presenter.ui.myticket.MyTicketScreenAction;
import com.component.mega655.presenter.ui.myticket.MyTicketScreenKt;
import com.component.mega655.presenter.ui.myticket.been_draw.BeenDrawScreenKt;
import com.component.mega655.presenter.ui.root.LocalRootNavManagerKt;
import com.component.mega655.presenter.ui.root.RootNavGraphKt;
import com.component.mega655.presenter.ui.root.TabScreenAction;
import com.component.mega655.presenter.ui.root.components.BottomNavigationBarKt;
import com.component.mega655.presenter.ui.root.components.Mega655BannerContentKt;
import com.component.mega655.presenter.ui.root.model.Mega655BottomBarAction;
import com.component.mega655.presenter.ui.splash.SplashNavKt;
import com.component.mega655.presenter.ui.splash.SplashScreenKt;
import com.component.mega655.presenter.ui.statistical.filter.WiningFilterBottomSheetKt;
import com.component.mega655.presenter.ui.statistical.model.WiningStatsFilter;
import com.component.rongho.data.manager.model.BeType;
import com.component.rongho.presenter.home.HomeScreenContentKt;

public final class NavigationDispatchLambda implements kotlin.jvm.functions.Function1 {
    /**
     * The only state; invoke treats 0 to 28 as distinct targets and every other value as the last
     * one.
     */
    public final int caseIndex;

    public NavigationDispatchLambda(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke(Object value) {
        // Expected argument by index: Integer for 0, 1, 2, 6, 7 and 15; LazyGridItemSpanScope for
        // 3 and 4; HomeScreenAction for 5, 8, 9 and 11; Game for 10; SystemCategory for 12;
        // navigation builders for 16 to 18; bar actions for 19 to 21; String for 23 and 24;
        // WiningStatsFilter for 25 and 26. A null passes any cast, and only a non-null value of
        // the wrong type throws.
        switch (this.caseIndex) {
            case 0:
                return BaseCustomViewAnimatedUpDownKt.identityIntLambda((Integer)value);
            case 1:
                return BaseCustomViewAnimatedUpDownKt.identityIntSecondLambda((Integer)value);
            case 2:
                return DSHorizontalButtonSelectionKt.ignorePreviewSelection((Integer)value);
            case 3:
                return DSMegaGridSectionKt.fullLineSpan((LazyGridItemSpanScope)value);
            case 4:
                return DSMegaGridSectionKt.fullLineSpanForItems((LazyGridItemSpanScope)value);
            case 5:
                return PickCommonViewKt.onPreviewAction((HomeScreenAction)value);
            case 6:
                return SelectNumbersTableViewKt.ignoreNumber((Integer)value);
            case 7:
                return TableNumbersViewKt.ignoreIndex((Integer)value);
            case 8:
                return HomeScreenKt.ignoreHomeAction((HomeScreenAction)value);
            case 9:
                return CategoryGameContentKt.defaultActionHandler((HomeScreenAction)value);
            case 10:
                return CategoryGameContentKt.gameItemKey((Game)value);
            case 11:
                return GameCategoryContentKt.ignoreHomeScreenAction((HomeScreenAction)value);
            case 12:
                return GameCategoryContentKt.systemCategoryKey((SystemCategory)value);
            case 13:
                return InformationScreenKt.ignoreScreenAction((InformationScreenAction)value);
            case 14:
                return MyTicketScreenKt.ignorePreviewAction((MyTicketScreenAction)value);
            case 15:
                return BeenDrawScreenKt.ticketItemKey((Integer)value);
            case 16:
                // Cases 16 to 18 receive navigation builder receivers, so these instances
                // configure NavOptions or popUpTo blocks instead of reacting to UI events.
                return LocalRootNavManagerKt.replaceNavOptions((NavOptionsBuilder)value);
            case 17:
                return LocalRootNavManagerKt.popUpToInclusive((PopUpToBuilder)value);
            case 18:
                return RootNavGraphKt.configurePopUpTo((PopUpToBuilder)value);
            case 19:
                return RootNavGraphKt.ignoreTabSelection((Mega655BottomBarAction)value);
            case 20:
                return BottomNavigationBarKt.ignoreItemAction((Mega655BottomBarAction)value);
            case 21:
                return BottomNavigationBarKt.ignoreBarAction((Mega655BottomBarAction)value);
            case 22:
                return Mega655BannerContentKt.ignoreTabAction((TabScreenAction)value);
            case 23:
                // The String is cast, not converted, so a non-String argument throws here and null
                // reaches the target as null.
                return SplashNavKt.consumeString(
                    (String)value
                );
            case 24:
                return SplashScreenKt.defaultStringCallback(
                    (String)value
                );
            case 25:
                return WiningFilterBottomSheetKt.ignoreWiningFilterClick((WiningStatsFilter)value);
            case 26:
                return WiningFilterBottomSheetKt.ignoreFilterSelection((WiningStatsFilter)value);
            case 27:
                return HomeScreenContentKt.ignoreSheetType((TypeBottomSheet)value);
            case 28:
                return HomeScreenContentKt.ignoreBoolean((Boolean)value);
            // Index 29 and any unlisted or negative index end here, so the argument must be a
            // BeType or null.
            default:
                return HomeScreenContentKt.ignoreBeType((BeType)value);
        }
    }
}
