/*
 * Routes one-argument callbacks to thirty different target functions, so that a single Function1
 * class can serve as the callback for the splash, statistic, period, results, filter, number-list,
 * home and network code. The int selector is fixed when the object is built, and invoke switches
 * on it on every call. invoke casts its untyped argument to the type that the chosen target
 * expects and returns whatever that target returns. If a caller pairs a selector with the wrong
 * argument type, the cast throws ClassCastException at call time rather than at construction.
 */
package com.component.ldst.presenter.ui.splash;

import androidx.compose.animation.AnimatedContentTransitionScope;

import com.component.ldst.presenter.ui.statistic.StatisticScreenKt;
import com.component.ldst.presenter.ui.statistic.components.ChoosePeriodViewKt;
import com.component.ldst.presenter.ui.statistic.components.SelectPeriodCountBottomSheetKt;
import com.component.lodemd5.data.model.GameType;
import com.component.lodemd5.data.model.PlayMode;
import com.component.lodemd5.network.di.NetworkModule;
import com.component.lodemd5.presenter.screen.LDMD5AppNavGraphKt;
import com.component.lodemd5.presenter.ui.allhistories.AllResultsScreenKt;
import com.component.lodemd5.presenter.ui.allhistories.ResultType;
import com.component.lodemd5.presenter.ui.allhistories.components.SelectResultTypeViewKt;
import com.component.lodemd5.presenter.ui.common.DoubleOddListViewKt;
import com.component.lodemd5.presenter.ui.common.NumberListViewKt;
import com.component.lodemd5.presenter.ui.common.TableNumbersViewKt;
import com.component.lodemd5.presenter.ui.history.components.FilterStatusBottomSheetKt;
import com.component.lodemd5.presenter.ui.history.components.FilterStatusViewKt;
import com.component.lodemd5.presenter.ui.history.model.TicketStatus;
import com.component.lodemd5.presenter.ui.home.HomeScreenKt;
import com.component.lodemd5.presenter.ui.home.model.DoubleOdd;
import com.component.lodemd5.presenter.ui.home.model.InputNumberType;
import com.component.lodemd5.presenter.ui.home.model.LDMD5LotteryDetail;
import com.component.lodemd5.presenter.ui.home.model.SubLotteryCategory;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonBuilder;

public final class SplashRouteInvoker implements Function1 {
    /**
     * Chooses the branch of invoke for this instance; set once in the constructor and never
     * changed, so one instance always forwards to the same target.
     */
    public final int selector;

    /**
     * The constructor does no range check: any int is accepted, and values outside 0 to 28 end up
     * in the default branch of invoke.
     */
    public SplashRouteInvoker(final int selector) {
        this.selector = selector;
    }

    // Shared one-argument lambda; the selector picks which body runs.
    @Override
    public final Object invoke(final Object o) {
        // Cases 0 to 28 each map to exactly one target, for example selector 14 casts to Integer
        // and calls NumberListViewKt.onNumberSelected; renumbering a case silently redirects every
        // instance built with that number.
        switch (selector) {
            case 0: {
                return SplashScreenKt.onStringReceived((String) o);
            }
            case 1: {
                return StatisticScreenKt.onIntSelected((Integer) o);
            }
            case 2: {
                return StatisticScreenKt.onBooleanChanged((Boolean) o);
            }
            case 3: {
                return ChoosePeriodViewKt.onPeriodSelected((Integer) o);
            }
            case 4: {
                return ChoosePeriodViewKt.onBooleanChanged((Boolean) o);
            }
            case 5: {
                return SelectPeriodCountBottomSheetKt.onPeriodCountSelected((Integer) o);
            }
            case 6: {
                // Unlike the UI event cases, this branch is handed a kotlinx JsonBuilder and
                // forwards it to the network module's builder configuration, so the same class
                // also serves as a Json configuration block.
                return NetworkModule.configureBuilder((JsonBuilder) o);
            }
            case 7: {
                return LDMD5AppNavGraphKt.onRouteSelected((String) o);
            }
            case 8: {
                return AllResultsScreenKt.onGameTypeSelected((GameType) o);
            }
            case 9: {
                return AllResultsScreenKt.onResultTypeSelected((ResultType) o);
            }
            case 10: {
                return AllResultsScreenKt.onStringChanged((String) o);
            }
            case 11: {
                return AllResultsScreenKt.onStringSelected((String) o);
            }
            case 12: {
                return SelectResultTypeViewKt.onResultTypeSelected((ResultType) o);
            }
            case 13: {
                return DoubleOddListViewKt.onDoubleOddSelected((DoubleOdd) o);
            }
            case 14: {
                return NumberListViewKt.onNumberSelected((Integer) o);
            }
            case 15: {
                return TableNumbersViewKt.onNumberSelected((Integer) o);
            }
            case 16: {
                return FilterStatusBottomSheetKt.onStatusSelected((TicketStatus) o);
            }
            case 17: {
                return FilterStatusBottomSheetKt.onStatusChecked((TicketStatus) o);
            }
            case 18: {
                return FilterStatusViewKt.onStatusSelected((TicketStatus) o);
            }
            case 19: {
                return FilterStatusViewKt.onBooleanChanged((Boolean) o);
            }
            case 20: {
                return HomeScreenKt.onPlayModeSelected((PlayMode) o);
            }
            case 21: {
                return HomeScreenKt.onIntSelected((Integer) o);
            }
            case 22: {
                return HomeScreenKt.onDoubleOddSelected((DoubleOdd) o);
            }
            case 23: {
                return HomeScreenKt.onInputNumberTypeSelected((InputNumberType) o);
            }
            case 24: {
                return HomeScreenKt.onBooleanChanged((Boolean) o);
            }
            case 25: {
                // This branch receives an AnimatedContentTransitionScope and returns the content
                // transform the home screen computes, so its return value is used by the caller
                // rather than being a plain event result.
                return HomeScreenKt.contentTransform((AnimatedContentTransitionScope) o);
            }
            case 26: {
                return HomeScreenKt.onLotteryDetailSelected((LDMD5LotteryDetail) o);
            }
            case 27: {
                return HomeScreenKt.onSubCategorySelected((SubLotteryCategory) o);
            }
            case 28: {
                return HomeScreenKt.onIntChanged((Integer) o);
            }
            default: {
                // Catches selector 29 and also every other value not matched above, including
                // negatives; any selector not in 0 to 28 ends up calling onIntClicked with an
                // Integer cast.
                return HomeScreenKt.onIntClicked((Integer) o);
            }
        }
    }
}
