/*
 * Serves as one reusable function object for many one-argument callbacks that capture nothing:
 * variant is the only field, and invoke casts its argument to the type its target expects, then
 * returns that target's result. Values 0 to 28 each select one target, and every other value falls
 * to Power655AppNavGraphKt.onNavigate with a String. The targets cover number and tab selection;
 * home, information and ticket actions; navigation option builders; bottom bar and splash
 * callbacks; and filter choices. They also cover HTTP client, Gson and content negotiation setup
 * for the mega655 repository and network module.
 */
package com.component.mega645.presenter.ui.common;

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;

import com.component.mega645.presenter.ui.home.HomeScreenAction;
import com.component.mega645.presenter.ui.home.HomeScreenKt;
import com.component.mega645.presenter.ui.home.component.CategoryGameContentKt;
import com.component.mega645.presenter.ui.home.component.GameCategoryContentKt;
import com.component.mega645.presenter.ui.home.model.Game;
import com.component.mega645.presenter.ui.home.model.SystemCategory;
import com.component.mega645.presenter.ui.information.InformationScreenAction;
import com.component.mega645.presenter.ui.information.InformationScreenKt;
import com.component.mega645.presenter.ui.myticket.MyTicketScreenAction;
import com.component.mega645.presenter.ui.myticket.MyTicketScreenKt;
import com.component.mega645.presenter.ui.myticket.been_draw.BeenDrawScreenKt;
import com.component.mega645.presenter.ui.root.LocalRootNavManagerKt;
import com.component.mega645.presenter.ui.root.RootNavGraphKt;
import com.component.mega645.presenter.ui.root.TabScreenAction;
import com.component.mega645.presenter.ui.root.components.BottomNavigationBarKt;
import com.component.mega645.presenter.ui.root.components.Mega645BannerContentKt;
import com.component.mega645.presenter.ui.root.model.Mega645BottomBarAction;
import com.component.mega645.presenter.ui.splash.SplashNavKt;
import com.component.mega645.presenter.ui.splash.SplashScreenKt;
import com.component.mega645.presenter.ui.statistical.filter.WiningFilterBottomSheetKt;
import com.component.mega645.presenter.ui.statistical.model.WiningStatsFilter;
import com.component.mega655.data.repository.Power655HostRepositoryImpl;
import com.component.mega655.network.di.NetworkModule;
import com.component.mega655.presenter.screen.Power655AppNavGraphKt;
import com.google.gson.GsonBuilder;

import io.ktor.client.HttpClientConfig;
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig;

/** Capture-free one-argument lambdas; {@code variant} selects the target function. */
public final class ScreenMapperDispatcher implements kotlin.jvm.functions.Function1 {
    /**
     * The sole state; since nothing else is held, an instance with a given variant behaves the
     * same for every caller.
     */
    public final int variant;

    public ScreenMapperDispatcher(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object o) {
        // Each case casts to its own target's parameter type, so passing, for example, a String
        // where case 0 expects an Integer throws ClassCastException before the target runs.
        switch (variant) {
            case 0:
                return DSHorizontalButtonSelectionKt.onIndexSelected((Integer) o);
            case 1:
                // Cases 1 and 2 take a LazyGridItemSpanScope, the receiver Compose gives to a grid
                // item's span function.
                return DSMegaGridSectionKt.headerItemSpan((LazyGridItemSpanScope) o);
            case 2:
                return DSMegaGridSectionKt.footerItemSpan((LazyGridItemSpanScope) o);
            case 3:
                return PickCommonViewKt.onHomeAction((HomeScreenAction) o);
            case 4:
                return SelectNumbersTableViewKt.onNumberSelected((Integer) o);
            case 5:
                return TableNumbersViewKt.onNumberClicked((Integer) o);
            case 6:
                return HomeScreenKt.onHomeScreenAction((HomeScreenAction) o);
            case 7:
                return CategoryGameContentKt.onCategoryAction((HomeScreenAction) o);
            case 8:
                return CategoryGameContentKt.onGameClick((Game) o);
            case 9:
                return GameCategoryContentKt.onCategorySelected((SystemCategory) o);
            case 10:
                return GameCategoryContentKt.onGameCategoryAction((HomeScreenAction) o);
            case 11:
                return InformationScreenKt.onInformationAction((InformationScreenAction) o);
            case 12:
                return MyTicketScreenKt.onMyTicketAction((MyTicketScreenAction) o);
            case 13:
                return BeenDrawScreenKt.onTabSelected((Integer) o);
            case 14:
                // Cases 14, 15 and 17 configure androidx navigation builders: 14 a
                // NavOptionsBuilder, and 15 and 17 a PopUpToBuilder, each handled in a different
                // file.
                return LocalRootNavManagerKt.configureNavOptions((NavOptionsBuilder) o);
            case 15:
                return LocalRootNavManagerKt.configurePopUpTo((PopUpToBuilder) o);
            case 16:
                return RootNavGraphKt.onBottomBarAction((Mega645BottomBarAction) o);
            case 17:
                return RootNavGraphKt.configurePopUpTo((PopUpToBuilder) o);
            case 18:
                return BottomNavigationBarKt.onBottomBarItemClick((Mega645BottomBarAction) o);
            case 19:
                return BottomNavigationBarKt.onBottomBarItemSelected((Mega645BottomBarAction) o);
            case 20:
                return Mega645BannerContentKt.onTabScreenAction((TabScreenAction) o);
            case 21:
                // Cases 21 and 22 and the default branch are the only targets taking a String.
                return SplashNavKt.onSplashNavigate((String) o);
            case 22:
                return SplashScreenKt.onSplashResult((String) o);
            case 23:
                return WiningFilterBottomSheetKt.onFilterSelected((WiningStatsFilter) o);
            case 24:
                return WiningFilterBottomSheetKt.onFilterApplied((WiningStatsFilter) o);
            case 25:
                // Cases 25 to 27 take a Ktor HttpClientConfig, a GsonBuilder and a Ktor
                // ContentNegotiationConfig respectively, all handled by static methods of
                // Power655HostRepositoryImpl.
                return Power655HostRepositoryImpl.configureHttpClient((HttpClientConfig) o);
            case 26:
                return Power655HostRepositoryImpl.configureGson((GsonBuilder) o);
            case 27:
                return Power655HostRepositoryImpl.configureContentNegotiation((ContentNegotiationConfig) o);
            case 28:
                return NetworkModule.configureBuilder((ue.h) o);
            // Any value outside 0 to 28, such as 29 or -1, lands here and needs a String argument,
            // or the cast throws ClassCastException.
            default:
                return Power655AppNavGraphKt.onNavigate((String) o);
        }
    }
}
