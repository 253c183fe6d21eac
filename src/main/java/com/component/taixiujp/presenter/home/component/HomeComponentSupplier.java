/*
 * Supplies a zero-argument callback whose invoke() forwards to one of thirty static methods across
 * the TXJP and XD home, navigation and widget code, and returns that method's result as a plain
 * Object. The caller makes one instance per index, so many call sites can share this single class
 * rather than each needing its own callback type. The index is final, so a given instance calls
 * the same target every time it is invoked.
 */
package com.component.taixiujp.presenter.home.component;

import com.component.taixiujp.presenter.home.navigation.LocalRootNavManagerKt;
import com.component.taixiujp.presenter.home.navigation.TXJPAppNavGraphKt;
import com.component.taixiujp.presenter.home.navigation.TXJPRootRoute;
import com.component.taixiujp.presenter.widget.TXJPWidgetKt;
import com.component.taixiujp.presenter.widget.TXJPWidgetViewKt;
import com.component.xocdia.presenter.XDActivityKt;
import com.component.xocdia.presenter.navigation.XDAppNavGraphKt;
import com.component.xocdia.presenter.navigation.XDRootRouter;
import com.component.xocdia.presenter.ui.home.HomeNavKt;
import com.component.xocdia.presenter.ui.home.HomeScreenContentKt;
import com.component.xocdia.presenter.ui.home.expandable_view.BottomDetailViewKt;
import com.component.xocdia.presenter.ui.home.expandable_view.XDContentViewKt;
import com.component.xocdia.presenter.ui.home.fixed_view.XDBeViewKt;
import com.component.xocdia.presenter.ui.widget.XDWidgetKt;

import kotlin.jvm.functions.Function0;

// Shared lambda class; caseIndex selects which body runs.
public final class HomeComponentSupplier implements Function0 {
    /**
     * Fixed at construction. Values 0 to 28 each pick a named case, and every other value,
     * negative ones included, falls to the default branch.
     */
    public final int caseIndex;

    public HomeComponentSupplier(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        // Every case returns, so there is no fallthrough and each call runs exactly one target.
        // For example, an instance built with 7 returns whatever TXJPRootRoute.createSerializer()
        // returns, and one built with 13 returns XDRootRouter.buildSerializer()'s result.
        switch (caseIndex) {
            case 0:
                return TXJPBeViewKt.noOpAction();
            case 1:
                return TXJPContentViewKt.doNothingFirst();
            case 2:
                return TXJPContentViewKt.doNothingLayout();
            case 3:
                return TXJPContentViewKt.doNothing();
            case 4:
                return TXJPContentViewKt.doNothingAlt();
            case 5:
                return LocalRootNavManagerKt.missingRootNavController();
            case 6:
                return TXJPAppNavGraphKt.noOpBlock();
            case 7:
                return TXJPRootRoute.createSerializer();
            case 8:
                return TXJPWidgetKt.returnUnit();
            case 9:
                return TXJPWidgetViewKt.noOpUnit();
            case 10:
                return TXJPWidgetViewKt.noOpUnitAlt();
            case 11:
                return XDActivityKt.requirePlayerEffectManager();
            case 12:
                return XDAppNavGraphKt.unit();
            case 13:
                return XDRootRouter.buildSerializer();
            case 14:
                return HomeNavKt.unitValue();
            case 15:
                return HomeScreenContentKt.noOpSetup();
            case 16:
                return HomeScreenContentKt.noOpDismiss();
            case 17:
                return HomeScreenContentKt.noOpRefresh();
            case 18:
                return HomeScreenContentKt.noOpHistory();
            case 19:
                return HomeScreenContentKt.noOpCallback();
            case 20:
                return HomeScreenContentKt.noOpAction();
            case 21:
                return BottomDetailViewKt.onNoOp();
            case 22:
                return com.component.xocdia.presenter.ui.home.expandable_view.HistoryBeViewKt.getDefaultPageCount();
            case 23:
                return XDContentViewKt.noOpThree();
            case 24:
                return XDContentViewKt.noOpOne();
            case 25:
                return XDContentViewKt.noOpTwo();
            case 26:
                return XDContentViewKt.noOpFour();
            case 27:
                return XDBeViewKt.noOpUnitAction();
            case 28:
                return XDBeViewKt.noOpAction();
            // Reached for 29 and for any out-of-range index, so an unexpected index calls
            // XDWidgetKt.noOp() and does not throw.
            default:
                return XDWidgetKt.noOp();
        }
    }
}
