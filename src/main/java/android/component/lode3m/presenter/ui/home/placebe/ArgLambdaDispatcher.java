/*
 * Adapts a fixed set of one-argument functions to kotlin.jvm.functions.Function1, so one class can
 * stand in for each of them, with the target picked by the kind given at construction. invoke
 * casts its argument to the type the chosen target takes and returns whatever that target returns.
 * The targets come from the confirm-number sheet, the region and city pickers, the result screen
 * and table, root navigation, and the splash and statistic screens. Kinds 0 to 28 each have their
 * own branch, and every other value, negatives included, falls to the default branch.
 */
package android.component.lode3m.presenter.ui.home.placebe;

import android.component.lode3m.presenter.ui.region.ChooseRegionViewKt;
import android.component.lode3m.presenter.ui.region.SelectCityBottomSheetKt;
import android.component.lode3m.presenter.ui.region.model.City;
import android.component.lode3m.presenter.ui.result.ResultScreenKt;
import android.component.lode3m.presenter.ui.result.components.LotteryResultTableKt;
import android.component.lode3m.presenter.ui.result.model.NumberType;
import android.component.lode3m.presenter.ui.root.LocalRootNavManagerKt;
import android.component.lode3m.presenter.ui.root.RootNavGraphKt;
import android.component.lode3m.presenter.ui.root.model.LD3MBottomBarAction;
import android.component.lode3m.presenter.ui.splash.SplashNavKt;
import android.component.lode3m.presenter.ui.splash.SplashScreenKt;
import android.component.lode3m.presenter.ui.statistic.StatisticScreenKt;
import android.component.lode3m.presenter.ui.statistic.components.ChoosePeriodCountViewKt;
import android.component.lode3m.presenter.ui.statistic.components.SelectPeriodCountBottomSheetKt;
import android.content.res.Resources;

import androidx.activity.SystemBarStyle;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;

public final class ArgLambdaDispatcher implements kotlin.jvm.functions.Function1 {
    /**
     * Fixed for the life of the object, so one instance always calls the same target; it is the
     * only state the class keeps.
     */
    public final int kind;

    public ArgLambdaDispatcher(int i10) {
        this.kind = i10;
    }

    @Override
    public final Object invoke(Object arg) {
        // The cast happens only when invoke runs, so a kind paired with an argument of the wrong
        // type fails here with a ClassCastException rather than at construction; for example, kind
        // 11 needs a Long and throws if handed an Integer.
        switch (this.kind) {
            // Kinds 0 to 6 all target ConfirmNumberBottomSheetKt: 0, 4, 5 and 6 take a String, 2
            // and 3 an Integer, and 1 an AnimatedContentTransitionScope.
            case 0: return ConfirmNumberBottomSheetKt.onKeyboardInput((String) arg);
            case 1: return ConfirmNumberBottomSheetKt.contentTransform((AnimatedContentTransitionScope) arg);
            case 2: return ConfirmNumberBottomSheetKt.onPickedNumberIndex((Integer) arg);
            case 3: return ConfirmNumberBottomSheetKt.onBeContentIndex((Integer) arg);
            case 4: return ConfirmNumberBottomSheetKt.onBeContentInput((String) arg);
            case 5: return ConfirmNumberBottomSheetKt.onConfirmNumberChanged((String) arg);
            case 6: return ConfirmNumberBottomSheetKt.onBeAmountChanged((String) arg);
            case 7: return ChooseRegionViewKt.ignoreCity((City) arg);
            case 8: return SelectCityBottomSheetKt.ignoreCitySelection((City) arg);
            case 9: return SelectCityBottomSheetKt.ignoreCityClick((City) arg);
            case 10: return ResultScreenKt.ignoreCityCallback((City) arg);
            case 11: return ResultScreenKt.ignoreDateCallback((Long) arg);
            case 12: return ResultScreenKt.ignoreSearchNumberCallback((String) arg);
            case 13: return ResultScreenKt.ignoreNumberTypeCallback((NumberType) arg);
            case 14: return ResultScreenKt.ignoreSearchFieldCallback((String) arg);
            case 15: return LotteryResultTableKt.ignoreNumberType((NumberType) arg);
            case 16: return LotteryResultTableKt.lotteryContentTransform((AnimatedContentTransitionScope) arg);
            // Kinds 17 to 19 receive navigation builders rather than plain values: a
            // NavOptionsBuilder for 17 and a PopUpToBuilder for 18 and 19.
            case 17: return LocalRootNavManagerKt.replaceNavOptions((NavOptionsBuilder) arg);
            case 18: return LocalRootNavManagerKt.inclusivePopUpTo((PopUpToBuilder) arg);
            case 19: return RootNavGraphKt.popUpToSaveState((PopUpToBuilder) arg);
            case 20: return RootNavGraphKt.ignoreBarAction((LD3MBottomBarAction) arg);
            case 21: return SplashNavKt.noOpStringCallback((String) arg);
            case 22: return SplashScreenKt.ignoreString((String) arg);
            case 23: return StatisticScreenKt.ignorePeriodCountSelection((Integer) arg);
            case 24: return StatisticScreenKt.ignoreCitySelection((City) arg);
            case 25: return ChoosePeriodCountViewKt.onPeriodCountIgnored((Integer) arg);
            case 26: return SelectPeriodCountBottomSheetKt.contentSelectResult((Integer) arg);
            case 27: return ((SystemBarStyle.Companion) null).b((Resources) arg);
            case 28: return ((SystemBarStyle.Companion) null).c((Resources) arg);
            default: return ((SystemBarStyle.Companion) null).a((Resources) arg);
        }
    }
}
