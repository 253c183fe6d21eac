/*
 * Collects thirty no-argument callbacks from across the app into one Function0 keyed by caseIndex,
 * so a composable can take any of them as a parameter without a separate class for each. invoke
 * returns the chosen static function's result unchanged, and since nothing but caseIndex is held,
 * instances with equal indices are interchangeable.
 */
package com.component.mega655.presenter.ui.common;

import com.component.mega655.presenter.ui.history.HistoryBottomSheetKt;
import com.component.mega655.presenter.ui.home.HomeScreenKt;
import com.component.mega655.presenter.ui.myticket.MyTicketScreenKt;
import com.component.mega655.presenter.ui.myticket.been_draw.BeenDrawScreenKt;
import com.component.mega655.presenter.ui.myticket.waiting_draw.WaitingDrawScreenKt;
import com.component.mega655.presenter.ui.root.LocalRootNavManagerKt;
import com.component.mega655.presenter.ui.root.RootNavGraphKt;
import com.component.mega655.presenter.ui.root.TabNavKt;
import com.component.mega655.presenter.ui.root.components.Mega655BannerContentKt;
import com.component.mega655.presenter.ui.root.components.Power655HeaderKt;
import com.component.mega655.presenter.ui.splash.SplashNavKt;
import com.component.mega655.presenter.ui.splash.SplashScreenKt;
import com.component.mega655.presenter.ui.statistical.StatisticalScreenKt;
import com.component.mega655.presenter.ui.statistical.filter.WiningFilterBottomSheetKt;
import com.component.rongho.presenter.RHActivityKt;
import com.component.rongho.presenter.home.HomeNavKt;
import com.component.rongho.presenter.home.HomeScreenContentKt;

public final class NoArgDispatchLambda implements kotlin.jvm.functions.Function0 {
    /**
     * Fixed at construction and the only input to the dispatch in invoke.
     */
    public final int caseIndex;

    public NoArgDispatchLambda(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke() {
        // Cases 0 and 1 call this package, 2 to 21 call the mega655 screens, and 22 to 28 plus the
        // default call the rongho package; nothing here catches, so an exception from a target,
        // such as the require-named lookups at 7 to 9 and 22, propagates out of invoke.
        switch (this.caseIndex) {
            case 0:
                return SelectNumbersTableViewKt.noOp();
            case 1:
                return TableNumbersViewKt.emptyAction();
            case 2:
                return HistoryBottomSheetKt.emptyUnitAction();
            case 3:
                return HomeScreenKt.noOpResult();
            case 4:
                return MyTicketScreenKt.noOpResult();
            case 5:
                return BeenDrawScreenKt.emptyAction();
            case 6:
                return WaitingDrawScreenKt.defaultCallback();
            case 7:
                return LocalRootNavManagerKt.requireHomeNavController();
            case 8:
                return LocalRootNavManagerKt.requireRootNavController();
            case 9:
                return LocalRootNavManagerKt.requireParentNavController();
            case 10:
                return RootNavGraphKt.emptyNavigateBack();
            case 11:
                return TabNavKt.unitResult();
            case 12:
                return Mega655BannerContentKt.emptyPreviewAction();
            case 13:
                return Power655HeaderKt.emptyBackClick();
            case 14:
                return Power655HeaderKt.emptyActionClick();
            case 15:
                return Power655HeaderKt.emptyDepositClick();
            case 16:
                return SplashNavKt.doNothing();
            case 17:
                return SplashScreenKt.defaultCallback();
            case 18:
                return StatisticalScreenKt.emptyCallback();
            case 19:
                return StatisticalScreenKt.emptyAction();
            case 20:
                return WiningFilterBottomSheetKt.noopAction();
            case 21:
                return WiningFilterBottomSheetKt.noopCallback();
            case 22:
                return RHActivityKt.requirePlayerEffectManager();
            case 23:
                return HomeNavKt.unit();
            case 24:
                return HomeScreenContentKt.doNothing();
            case 25:
                return HomeScreenContentKt.doNothingOnEvent();
            case 26:
                return HomeScreenContentKt.doNothingOnHide();
            case 27:
                return HomeScreenContentKt.doNothingOnSelect();
            case 28:
                return HomeScreenContentKt.doNothingOnReset();
            // Index 29 and any other unlisted value run doNothingOnDismiss, so a stray caseIndex
            // fails silently instead of throwing.
            default:
                return HomeScreenContentKt.doNothingOnDismiss();
        }
    }
}
