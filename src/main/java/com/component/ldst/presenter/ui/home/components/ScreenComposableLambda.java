/*
 * Restarts one of thirty composables from several game modules when the Compose runtime calls
 * invoke with a Composer and an Integer. It replays three captured arguments plus two ints. The
 * arguments sit in untyped slots named primary, secondary and tertiary, and each case casts them
 * to its target's types, so the constructor used must put each value where that case reads it. The
 * general constructor stores them as given, a second overload swaps two function arguments into
 * tertiary and primary, and a third fixes the case at 24.
 */
package com.component.ldst.presenter.ui.home.components;

import app.ui.common.MatchScoreData;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.component.ldst.presenter.ui.home.model.InputNumberType;
import com.component.ldst.presenter.ui.root.RootNavGraphKt;
import com.component.ldst.presenter.ui.root.RootViewModel;
import com.component.ldst.presenter.ui.splash.SplashScreenKt;
import com.component.ldst.presenter.ui.splash.SplashViewModel;
import com.component.lodemd5.presenter.ui.history.HistoryScreenKt;
import com.component.lodemd5.presenter.ui.history.HistoryViewModel;
import com.component.lodemd5.presenter.ui.home.HomeScreenKt;
import com.component.mega645.presenter.ui.home.HomeScreenState;
import com.component.mega645.presenter.ui.myticket.MyTicketScreenKt;
import com.component.mega645.presenter.ui.myticket.MyTicketScreenState;
import com.component.mega645.presenter.ui.myticket.MyTicketViewModel;
import com.component.mega645.presenter.ui.myticket.been_draw.BeenDrawScreenKt;
import com.component.mega645.presenter.ui.myticket.been_draw.BeenDrawViewModel;
import com.component.mega645.presenter.ui.myticket.waiting_draw.WaitingDrawScreenKt;
import com.component.mega645.presenter.ui.myticket.waiting_draw.WaitingDrawViewModel;
import com.component.mega645.presenter.ui.statistical.StatisticalScreenKt;
import com.component.mega645.presenter.ui.statistical.StatisticalScreenState;
import com.component.rongho.presenter.home.HomeViewModel;
import com.component.sb.data.model.history.HistoryCardDisplayItem;
import com.component.sb.presenter.ComponentActivity;
import com.component.sb.presenter.components.history.BResultKt;
import com.component.sb.presenter.components.history.BState;
import com.component.sb.presenter.components.history.BType;
import com.component.sb.presenter.components.history.BTypeKt;
import com.component.sb.presenter.components.history.CashOutViewKt;
import com.component.sb.presenter.components.match.MatchInfoKt;
import com.component.sb.theme.ThemeManager;
import ui.toast.ToastData;

import java.util.List;

// Recomposition callback; caseId selects which composable is restarted with the captured arguments.
public final class ScreenComposableLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Read only in invoke; 0 to 28 are explicit cases and any other value reaches the match-info
     * default.
     */
    public final int caseId;
    /**
     * Filled from the general constructor's second argument; its required type depends on caseId,
     * for example a String in cases 1 and 26 or a ToastData in case 25.
     */
    public final Object primary;
    /**
     * Sent as the first argument to every target except case 24, where it is sent second.
     */
    public final Object secondary;
    /**
     * Sent as the third argument in most cases but as the second for cases 2, 7, 8, 14, 17 and 22.
     */
    public final Object tertiary;
    /**
     * changed and changedDefault are forwarded unchanged, in that order, after the three object
     * arguments in every case.
     */
    public final int changed;
    public final int changedDefault;

    /**
     * The first argument goes to secondary and the second to primary; for example new
     * ScreenComposableLambda(vm, route, onBack, c, d, 1) calls rootNavGraphContent(vm, route,
     * onBack, c, d, composer, flags).
     */
    public ScreenComposableLambda(Object secondary, Object primary, Object tertiary, int i, int i2, int i3) {
        this.caseId = i3;
        this.secondary = secondary;
        this.primary = primary;
        this.tertiary = tertiary;
        this.changed = i;
        this.changedDefault = i2;
    }

    /**
     * Five parameters, so arity alone sets it apart from the six-argument constructors; it fixes
     * caseId at 24, the only case that sends primary as the first argument.
     */
    public ScreenComposableLambda(HomeViewModel primary, Modifier secondary, kotlin.jvm.functions.Function0 tertiary, int i, int i2) {
        this.caseId = 24;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.changed = i;
        this.changedDefault = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch casts obj to Composer and passes obj2 as a boxed Integer; a slot holding the
        // wrong type for the chosen case throws ClassCastException before the target runs.
        switch (this.caseId) {
            case 0:
                return InputOptionViewKt.inputOptionView((Modifier) this.secondary, (InputNumberType) this.primary, (kotlin.jvm.functions.Function1) this.tertiary, this.changed, this.changedDefault, (Composer) obj, (Integer) obj2);
            case 1:
                return RootNavGraphKt.rootNavGraphContent((RootViewModel) this.secondary, (String) this.primary, (kotlin.jvm.functions.Function0) this.tertiary, this.changed, this.changedDefault, (Composer) obj, (Integer) obj2);
            case 2:
                // Cases 2, 7, 8, 14, 17 and 22 expect a kotlin.jvm.functions.Function1 in tertiary and a kotlin.jvm.functions.Function0 in
                // primary, which is the layout produced by the constructor that takes those types.
                return SplashScreenKt.updateSplashScreen((SplashViewModel) this.secondary, (kotlin.jvm.functions.Function1) this.tertiary, (kotlin.jvm.functions.Function0) this.primary, this.changed, this.changedDefault, (Composer) obj, (Integer) obj2);
            // Cases 3, 4, 9, 10, 16 and 18 share one layout: a view model in secondary, the
            // module's own RootViewModel in primary and a String in tertiary.
            case 3:
                return HistoryScreenKt.historyScreenUpdate((HistoryViewModel) this.secondary, (com.component.lodemd5.presenter.ui.root.RootViewModel) this.primary, (String) this.tertiary, this.changed, this.changedDefault, (Composer) obj, (Integer) obj2);
            case 4:
                return HomeScreenKt.renderHomeScreen((com.component.lodemd5.presenter.ui.home.HomeViewModel) this.secondary, (com.component.lodemd5.presenter.ui.root.RootViewModel) this.primary, (String) this.tertiary, this.changed, this.changedDefault, (Composer) obj, (Integer) obj2);
            case 5:
                return com.component.lodemd5.presenter.ui.home.components.InputOptionViewKt.updateInputOptionView((Modifier) this.secondary, (com.component.lodemd5.presenter.ui.home.model.InputNumberType) this.primary, (kotlin.jvm.functions.Function1) this.tertiary, this.changed, this.changedDefault, (Composer) obj, (Integer) obj2);
            case 6:
                return com.component.lodemd5.presenter.ui.root.RootNavGraphKt.updateRootNavGraph((com.component.lodemd5.presenter.ui.root.RootViewModel) this.secondary, (String) this.primary, (kotlin.jvm.functions.Function0) this.tertiary, this.changed, this.changedDefault, (Composer) obj, (Integer) obj2);
            case 7:
                return com.component.lodemd5.presenter.ui.splash.SplashScreenKt.recomposeSplashScreen((com.component.lodemd5.presenter.ui.splash.SplashViewModel) this.secondary, (kotlin.jvm.functions.Function1) this.tertiary, (kotlin.jvm.functions.Function0) this.primary, this.changed, this.changedDefault, (Composer) obj, (Integer) obj2);
            case 8:
                return com.component.mega645.presenter.ui.home.HomeScreenKt.invokeHomeScreenContent((HomeScreenState) this.secondary, (kotlin.jvm.functions.Function1) this.tertiary, (kotlin.jvm.functions.Function0) this.primary, this.changed, this.changedDefault, (Composer) obj, (Integer) obj2);
            case 9:
                return com.component.mega645.presenter.ui.home.HomeScreenKt.invokeHomeScreen((com.component.mega645.presenter.ui.home.HomeViewModel) this.secondary, (com.component.mega645.presenter.ui.root.RootViewModel) this.primary, (String) this.tertiary, this.changed, this.changedDefault, (Composer) obj, (Integer) obj2);
            case 10:
                return MyTicketScreenKt.updateMyTicketScreen((MyTicketViewModel) this.secondary, (com.component.mega645.presenter.ui.root.RootViewModel) this.primary, (String) this.tertiary, this.changed, this.changedDefault, (Composer) obj, (Integer) obj2);
            // Cases 11 and 19 read a Function0 from primary and a Function1 from tertiary, so they
            // need the general constructor with the Function0 passed second; that static type does
            // not match the swapping overload.
            case 11:
                return MyTicketScreenKt.updateHomeScreenContent((MyTicketScreenState) this.secondary, (kotlin.jvm.functions.Function0) this.primary, (kotlin.jvm.functions.Function1) this.tertiary, this.changed, this.changedDefault, (Composer) obj, (Integer) obj2);
            // Cases 12 and 13 expect a List in secondary, while cases 20 and 21 expect a
            // MyTicketScreenState there; all four take the module's draw view model in primary and
            // a Function0 in tertiary.
            case 12:
                return BeenDrawScreenKt.recomposeBeenDrawScreen((List) this.secondary, (BeenDrawViewModel) this.primary, (kotlin.jvm.functions.Function0) this.tertiary, this.changed, this.changedDefault, (Composer) obj, (Integer) obj2);
            case 13:
                return WaitingDrawScreenKt.recompose((List) this.secondary, (WaitingDrawViewModel) this.primary, (kotlin.jvm.functions.Function0) this.tertiary, this.changed, this.changedDefault, (Composer) obj, (Integer) obj2);
            case 14:
                return com.component.mega645.presenter.ui.splash.SplashScreenKt.recomposeSplashScreen((com.component.mega645.presenter.ui.splash.SplashViewModel) this.secondary, (kotlin.jvm.functions.Function1) this.tertiary, (kotlin.jvm.functions.Function0) this.primary, this.changed, this.changedDefault, (Composer) obj, (Integer) obj2);
            // Cases 15 and 23 take two Function0 values; because the second is not statically a
            // Function1, the general constructor is chosen and stores them in primary and tertiary
            // as the target expects.
            case 15:
                return StatisticalScreenKt.recomposeStatisticalScreen((StatisticalScreenState) this.secondary, (kotlin.jvm.functions.Function0) this.primary, (kotlin.jvm.functions.Function0) this.tertiary, this.changed, this.changedDefault, (Composer) obj, (Integer) obj2);
            case 16:
                return com.component.mega655.presenter.ui.home.HomeScreenKt.updateHomeScreen((com.component.mega655.presenter.ui.home.HomeViewModel) this.secondary, (com.component.mega655.presenter.ui.root.RootViewModel) this.primary, (String) this.tertiary, this.changed, this.changedDefault, (Composer) obj, (Integer) obj2);
            case 17:
                return com.component.mega655.presenter.ui.home.HomeScreenKt.updateHomeScreenContent((com.component.mega655.presenter.ui.home.HomeScreenState) this.secondary, (kotlin.jvm.functions.Function1) this.tertiary, (kotlin.jvm.functions.Function0) this.primary, this.changed, this.changedDefault, (Composer) obj, (Integer) obj2);
            case 18:
                return com.component.mega655.presenter.ui.myticket.MyTicketScreenKt.rerenderMyTicketScreen((com.component.mega655.presenter.ui.myticket.MyTicketViewModel) this.secondary, (com.component.mega655.presenter.ui.root.RootViewModel) this.primary, (String) this.tertiary, this.changed, this.changedDefault, (Composer) obj, (Integer) obj2);
            case 19:
                return com.component.mega655.presenter.ui.myticket.MyTicketScreenKt.rerenderMyTicketContent((com.component.mega655.presenter.ui.myticket.MyTicketScreenState) this.secondary, (kotlin.jvm.functions.Function0) this.primary, (kotlin.jvm.functions.Function1) this.tertiary, this.changed, this.changedDefault, (Composer) obj, (Integer) obj2);
            case 20:
                return com.component.mega655.presenter.ui.myticket.been_draw.BeenDrawScreenKt.recomposeBeenDrawScreen((com.component.mega655.presenter.ui.myticket.MyTicketScreenState) this.secondary, (com.component.mega655.presenter.ui.myticket.been_draw.BeenDrawViewModel) this.primary, (kotlin.jvm.functions.Function0) this.tertiary, this.changed, this.changedDefault, (Composer) obj, (Integer) obj2);
            case 21:
                return com.component.mega655.presenter.ui.myticket.waiting_draw.WaitingDrawScreenKt.recomposeWaitingDrawScreen((com.component.mega655.presenter.ui.myticket.MyTicketScreenState) this.secondary, (com.component.mega655.presenter.ui.myticket.waiting_draw.WaitingDrawViewModel) this.primary, (kotlin.jvm.functions.Function0) this.tertiary, this.changed, this.changedDefault, (Composer) obj, (Integer) obj2);
            case 22:
                return com.component.mega655.presenter.ui.splash.SplashScreenKt.recomposeSplashScreen((com.component.mega655.presenter.ui.splash.SplashViewModel) this.secondary, (kotlin.jvm.functions.Function1) this.tertiary, (kotlin.jvm.functions.Function0) this.primary, this.changed, this.changedDefault, (Composer) obj, (Integer) obj2);
            case 23:
                return com.component.mega655.presenter.ui.statistical.StatisticalScreenKt.callStatisticScreenContent((com.component.mega655.presenter.ui.statistical.StatisticalScreenState) this.secondary, (kotlin.jvm.functions.Function0) this.primary, (kotlin.jvm.functions.Function0) this.tertiary, this.changed, this.changedDefault, (Composer) obj, (Integer) obj2);
            case 24:
                return com.component.rongho.presenter.home.HomeScreenKt.updateHomeScreen((HomeViewModel) this.primary, (Modifier) this.secondary, (kotlin.jvm.functions.Function0) this.tertiary, this.changed, this.changedDefault, (Composer) obj, (Integer) obj2);
            // The activity instance is passed as an ordinary first argument to a static function
            // and sits in secondary like the other first arguments.
            case 25:
                return ComponentActivity.recomposeContent((ComponentActivity) this.secondary, (ToastData) this.primary, (kotlin.jvm.functions.Function0) this.tertiary, this.changed, this.changedDefault, (Composer) obj, (Integer) obj2);
            // Cases 26 to 29 all expect a ThemeManager in tertiary; cases 26 and 27 take a String
            // in primary.
            case 26:
                return BResultKt.bResultAdapter((BState) this.secondary, (String) this.primary, (ThemeManager) this.tertiary, this.changed, this.changedDefault, (Composer) obj, (Integer) obj2);
            case 27:
                return BTypeKt.invokeBType((BType) this.secondary, (String) this.primary, (ThemeManager) this.tertiary, this.changed, this.changedDefault, (Composer) obj, (Integer) obj2);
            case 28:
                return CashOutViewKt.recomposeCashOutView((ColumnScope) this.secondary, (HistoryCardDisplayItem) this.primary, (ThemeManager) this.tertiary, this.changed, this.changedDefault, (Composer) obj, (Integer) obj2);
            // Any caseId not listed above ends here, for example 29 or -1, with a Modifier
            // expected in secondary and a MatchScoreData in primary.
            default:
                return MatchInfoKt.matchInfoScopeUpdate((Modifier) this.secondary, (MatchScoreData) this.primary, (ThemeManager) this.tertiary, this.changed, this.changedDefault, (Composer) obj, (Integer) obj2);
        }
    }

    /**
     * Java picks this overload over the all-Object one when the second and third arguments have
     * static types kotlin.jvm.functions.Function1 and kotlin.jvm.functions.Function0. It stores the second in tertiary and the third in primary.
     * Passing the same values typed as Object selects the other constructor, which puts them in
     * primary and tertiary, and cases 2, 7, 8, 14, 17 and 22 would then fail their casts.
     */
    public ScreenComposableLambda(Object secondary, kotlin.jvm.functions.Function1 tertiary, kotlin.jvm.functions.Function0 primary, int i, int i2, int i3) {
        this.caseId = i3;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.primary = primary;
        this.changed = i;
        this.changedDefault = i2;
    }
}
