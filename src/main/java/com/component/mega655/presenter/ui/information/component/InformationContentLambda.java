/*
 * Wraps one int argument and a selector int into a two-argument function object that can stand for
 * any of thirty static calls across several screens and widgets. When invoked with a Composer and
 * a boxed Integer, invoke reads both stored ints and unboxes the second argument. The switch on
 * the selector then forwards the stored int, the Composer and the unboxed value, in that order, to
 * exactly one call, whose result is returned as-is. Because the selector is fixed at construction,
 * each instance always takes the same branch.
 */
package com.component.mega655.presenter.ui.information.component;

import androidx.compose.runtime.Composer;

import com.component.mega655.presenter.ui.myticket.MyTicketScreenKt;
import com.component.mega655.presenter.ui.root.RootNavGraphKt;
import com.component.mega655.presenter.ui.root.components.BottomNavigationBarKt;
import com.component.mega655.presenter.ui.root.components.Mega655BannerContentKt;
import com.component.mega655.presenter.ui.root.components.Mega655JackpotKt;
import com.component.mega655.presenter.ui.root.components.Power655HeaderKt;
import com.component.mega655.presenter.ui.root.components.ToastViewKt;
import com.component.mega655.presenter.ui.splash.SplashScreenKt;
import com.component.mega655.presenter.ui.statistical.filter.WiningFilterBottomSheetKt;
import com.component.mega655.utils.remote_resources.AssetLoaderAppKt;
import com.component.mega655.utils.remote_resources.BundleLoadingProgressKt;
import com.component.mega655.utils.remote_resources.SpinningImageLoadingKt;
import com.component.rongho.presenter.home.component.BigRoadViewKt;
import com.component.rongho.presenter.home.component.DerivativeViewKt;
import com.component.rongho.presenter.home.component.SummaryHistoryBeViewKt;
import com.component.rongho.presenter.home.component.WinningAnimationViewKt;
import com.component.rongho.presenter.home.fixed_view.ListBeViewKt;
import com.component.rongho.presenter.home.fixed_view.setting.BeHistoryBottomSheetKt;
import com.component.rongho.presenter.home.fixed_view.setting.InstructionBottomSheetKt;
import com.component.rongho.presenter.widget.RHWidgetHistoryKt;

import kotlin.jvm.functions.Function2;

public final class InformationContentLambda implements Function2 {
    /**
     * Passed unchanged as the first argument to whichever call the selector picks.
     */
    public final int $code;
    /**
     * Selector for the switch in invoke: each value from 0 to 28 has its own call, and any other
     * value falls to the default.
     */
    public final int $t;

    /**
     * Parameters arrive as (code, type), so callers must pass the selector second; reversing them
     * routes a different int into the switch.
     */
    public InformationContentLambda(int code, int type) {
        this.$t = type;
        this.$code = code;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int type = this.$t;
        Composer composer = (Composer) composerObj;
        // A null or non-Integer second argument fails here, before any branch, with
        // NullPointerException or ClassCastException.
        int intValue = ((Integer) changedObj).intValue();
        int code = this.$code;
        switch (type) {
            // Cases 0 to 2 all go to RuleRewardContentKt, each to a different member, so only the
            // selector tells them apart.
            case 0:
                return RuleRewardContentKt.c(code, composer, intValue);
            case 1:
                return RuleRewardContentKt.b(code, composer, intValue);
            case 2:
                return RuleRewardContentKt.a(code, composer, intValue);
            case 3:
                return MyTicketScreenKt.h(code, composer, intValue);
            case 4:
                return RootNavGraphKt.l(code, composer, intValue);
            case 5:
                return BottomNavigationBarKt.e(code, composer, intValue);
            case 6:
                return Mega655BannerContentKt.b(code, composer, intValue);
            case 7:
                return Mega655JackpotKt.b(code, composer, intValue);
            case 8:
                return Power655HeaderKt.a(code, composer, intValue);
            case 9:
                return ToastViewKt.a(code, composer, intValue);
            case 10:
                return SplashScreenKt.f(code, composer, intValue);
            case 11:
                return WiningFilterBottomSheetKt.f(code, composer, intValue);
            case 12:
                return AssetLoaderAppKt.g(code, composer, intValue);
            case 13:
                return BundleLoadingProgressKt.c(code, composer, intValue);
            case 14:
                return SpinningImageLoadingKt.c(code, composer, intValue);
            // Selectors 15 and 16 call two different members of BigRoadViewKt with identical
            // arguments.
            case 15:
                return BigRoadViewKt.c(code, composer, intValue);
            case 16:
                return BigRoadViewKt.b(code, composer, intValue);
            case 17:
                return DerivativeViewKt.a(code, composer, intValue);
            case 18:
                return SummaryHistoryBeViewKt.f(code, composer, intValue);
            case 19:
                return WinningAnimationViewKt.a(code, composer, intValue);
            case 20:
                return ListBeViewKt.m(code, composer, intValue);
            case 21:
                return BeHistoryBottomSheetKt.f(code, composer, intValue);
            // Cases 21 to 26 all target BeHistoryBottomSheetKt, and cases 27 and 28 target
            // InstructionBottomSheetKt, each a different member.
            case 22:
                return BeHistoryBottomSheetKt.h(code, composer, intValue);
            case 23:
                return BeHistoryBottomSheetKt.j(code, composer, intValue);
            case 24:
                return BeHistoryBottomSheetKt.e(code, composer, intValue);
            case 25:
                return BeHistoryBottomSheetKt.a(code, composer, intValue);
            case 26:
                return BeHistoryBottomSheetKt.l(code, composer, intValue);
            case 27:
                return InstructionBottomSheetKt.d(code, composer, intValue);
            case 28:
                return InstructionBottomSheetKt.a(code, composer, intValue);
            // Any selector outside 0 to 28, such as 29 or -1, calls RHWidgetHistoryKt.b.
            default:
                return RHWidgetHistoryKt.b(code, composer, intValue);
        }
    }
}
