/*
 * Forwards a call that carries a Composer and an Integer of flags to one of thirty functions
 * spread over several feature packages, picked by a kind fixed at construction. Each instance
 * holds two objects and two ints. invoke casts the objects to the types the chosen target expects,
 * unboxes the flags, and passes everything on with the composer, returning the target's result
 * unchanged. Kinds 0 to 28 have their own cases and every other value runs the default branch. The
 * five-argument constructor fits every kind, while the four-argument one always builds kind 5.
 */
package android.component.lode3m.presenter.ui.history;

import android.component.lode3m.presenter.ui.home.components.InputOptionViewKt;
import android.component.lode3m.presenter.ui.home.model.InputNumberType;
import android.component.lode3m.presenter.ui.result.ResultScreenKt;
import android.component.lode3m.presenter.ui.result.ResultViewModel;
import android.component.lode3m.presenter.ui.root.ErrorToast;
import android.component.lode3m.presenter.ui.root.RootViewModel;
import android.component.lode3m.presenter.ui.root.components.ToastViewKt;
import android.component.lode3m.presenter.ui.statistic.StatisticScreenKt;
import android.component.lode3m.presenter.ui.statistic.StatisticViewModel;

import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.component.baccarat.presenter.home.expandable_view.BigRoadViewKt;
import com.component.baccarat.presenter.home.model.BigRoadItem;
import com.component.baucua.presenter.ui.home.HomeScreenKt;
import com.component.baucua.presenter.ui.home.HomeViewModel;
import com.component.ldst.presenter.ui.allhistories.AllResultsScreenKt;
import com.component.ldst.presenter.ui.allhistories.AllResultsViewModel;
import com.component.ldst.presenter.ui.root.components.LDSTHeaderCounterViewModel;
import com.component.ldst.presenter.ui.root.components.LDSTHeaderKt;
import com.component.mega645.presenter.ui.home.HomeScreenState;
import com.component.mega645.presenter.ui.home.component.HomeLoadingContentKt;
import com.component.mega645.presenter.ui.information.InformationScreenKt;
import com.component.mega645.presenter.ui.information.InformationViewModel;
import com.component.mega645.presenter.ui.statistical.StatisticalScreenKt;
import com.component.mega645.presenter.ui.statistical.StatisticalViewModel;
import com.component.mega655.presenter.dialog_confirm.ConfirmNumberState;
import com.component.mega655.presenter.dialog_confirm.component.ConfirmBuyTicketErrorKt;
import com.component.sb.data.model.history.CashOutDisplay;
import com.component.sb.presenter.components.history.BResultKt;
import com.component.sb.presenter.components.history.BState;
import com.component.sb.presenter.components.history.HistoryCashOutItemKt;
import com.component.sb.presenter.components.match.MatchWinRateKt;
import com.component.sb.presenter.components.match.model.MatchRateStatistics;
import com.component.sb.theme.ThemeManager;

// Runs one of several captured composable restart lambdas, chosen by kind.
public final class HistoryComposableInvoker implements kotlin.jvm.functions.Function2 {
    /**
     * Picks the branch in invoke; 0 through 28 have their own cases, and any other value, negative
     * ones included, runs the default branch, which wants a ThemeManager first and a
     * MatchRateStatistics second.
     */
    public final int kind;
    /**
     * Passed as the first argument of every target, so its required type depends on kind:
     * HistoryViewModel for kind 0, for example, and Modifier for kinds 3, 6, 10, 11, 15, 17, 19,
     * 22, 24 and 26.
     */
    public final Object first;
    /**
     * Passed as the second argument of each target except in kind 5, where it is the third and is
     * handed on without a cast; kinds 8 and 13 require a String here.
     */
    public final Object second;
    /**
     * Passed on unchanged as the third argument, or as the second for kind 5; nothing here reads
     * its value.
     */
    public final int firstInt;
    /**
     * Passed on unchanged as the fourth argument for every kind, kind 5 included.
     */
    public final int secondInt;

    /**
     * Parameter order differs from field order: new HistoryComposableInvoker(3, 7, 0, vm, root)
     * sets firstInt 3, secondInt 7 and kind 0, so invoke calls updateHistoryScreen(vm, root, 3, 7,
     * composer, flags). Nothing is checked here, so a kind that does not fit the held objects
     * shows up only as a ClassCastException when invoke runs.
     */
    public HistoryComposableInvoker(int firstInt, int secondInt, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object flagsObject) {
        switch (this.kind) {
            // The history screen gets its view model together with the RootViewModel of the same
            // package; kinds 2 and 4 use the same pairing for the result and statistic screens.
            case 0:
                HistoryViewModel historyViewModel = (HistoryViewModel) this.first;
                RootViewModel rootViewModel = (RootViewModel) this.second;
                Composer composer = (Composer) composerObject;
                // Unboxing throws NullPointerException if the flags are null and
                // ClassCastException if they are not an Integer; every branch repeats this step.
                int intValue = ((Integer) flagsObject).intValue();
                return HistoryScreenKt.updateHistoryScreen(historyViewModel, rootViewModel, this.firstInt, this.secondInt, composer, intValue);
            // The held Function1 is passed through and not called here; the target decides what
            // argument it gets.
            case 1:
                InputNumberType inputNumberType = (InputNumberType) this.first;
                kotlin.jvm.functions.Function1 valueCallback = (kotlin.jvm.functions.Function1) this.second;
                Composer composer2 = (Composer) composerObject;
                int intValue2 = ((Integer) flagsObject).intValue();
                return InputOptionViewKt.invokeInputOptionView(inputNumberType, valueCallback, this.firstInt, this.secondInt, composer2, intValue2);
            case 2:
                ResultViewModel resultViewModel = (ResultViewModel) this.first;
                RootViewModel rootViewModel2 = (RootViewModel) this.second;
                Composer composer3 = (Composer) composerObject;
                int intValue3 = ((Integer) flagsObject).intValue();
                return ResultScreenKt.recomposeResultScreen(resultViewModel, rootViewModel2, this.firstInt, this.secondInt, composer3, intValue3);
            // First of five toast branches (3, 11, 15, 19 and 24) with the same shape; each casts
            // to the ErrorToast class of its own package, so a toast from one package held under
            // another package's kind fails the cast.
            case 3:
                Modifier modifier = (Modifier) this.first;
                ErrorToast errorToast = (ErrorToast) this.second;
                Composer composer4 = (Composer) composerObject;
                int intValue4 = ((Integer) flagsObject).intValue();
                return ToastViewKt.recomposeToastView(modifier, errorToast, this.firstInt, this.secondInt, composer4, intValue4);
            case 4:
                StatisticViewModel statisticViewModel = (StatisticViewModel) this.first;
                RootViewModel rootViewModel3 = (RootViewModel) this.second;
                Composer composer5 = (Composer) composerObject;
                int intValue5 = ((Integer) flagsObject).intValue();
                return StatisticScreenKt.recomposeStatisticScreen(statisticViewModel, rootViewModel3, this.firstInt, this.secondInt, composer5, intValue5);
            // Only branch with a different argument order: provider, firstInt, the uncast second
            // object, secondInt, then composer and flags; the four-argument constructor below
            // fills the fields this way.
            case 5:
                PagerLazyLayoutItemProvider pagerLazyLayoutItemProvider = (PagerLazyLayoutItemProvider) this.first;
                Composer composer6 = (Composer) composerObject;
                int intValue6 = ((Integer) flagsObject).intValue();
                return PagerLazyLayoutItemProvider.b(pagerLazyLayoutItemProvider, this.firstInt, this.second, this.secondInt, composer6, intValue6);
            // Kinds 6 and 26 look alike but need BigRoadItem classes from different packages and
            // call different functions.
            case 6:
                Modifier modifier2 = (Modifier) this.first;
                BigRoadItem bigRoadItem = (BigRoadItem) this.second;
                Composer composer7 = (Composer) composerObject;
                int intValue7 = ((Integer) flagsObject).intValue();
                return BigRoadViewKt.rerenderBigRoadItemBox(modifier2, bigRoadItem, this.firstInt, this.secondInt, composer7, intValue7);
            case 7:
                HomeViewModel homeViewModel = (HomeViewModel) this.first;
                // The second object is a kotlin.jvm.functions.Function0 passed through to the home screen, as in
                // case 21.
                kotlin.jvm.functions.Function0 nodeFactory = (kotlin.jvm.functions.Function0) this.second;
                Composer composer8 = (Composer) composerObject;
                int intValue8 = ((Integer) flagsObject).intValue();
                return HomeScreenKt.recomposeHomeScreen(homeViewModel, nodeFactory, this.firstInt, this.secondInt, composer8, intValue8);
            // Kinds 8 and 13 both take a view model and a String, each view model from its own
            // package; the String is passed on as it is.
            case 8:
                AllResultsViewModel allResultsViewModel = (AllResultsViewModel) this.first;
                String str = (String) this.second;
                Composer composer9 = (Composer) composerObject;
                int intValue9 = ((Integer) flagsObject).intValue();
                return AllResultsScreenKt.recomposeAllResultsScreen(allResultsViewModel, str, this.firstInt, this.secondInt, composer9, intValue9);
            // Kinds 9 and 12 spell out full class names because their view models share simple
            // names with the imported classes used by kinds 2 and 4; the RootViewModel must come
            // from the same package as the first object.
            case 9:
                com.component.ldst.presenter.ui.result.ResultViewModel resultViewModel2 = (com.component.ldst.presenter.ui.result.ResultViewModel) this.first;
                com.component.ldst.presenter.ui.root.RootViewModel rootViewModel4 = (com.component.ldst.presenter.ui.root.RootViewModel) this.second;
                Composer composer10 = (Composer) composerObject;
                int intValue10 = ((Integer) flagsObject).intValue();
                return com.component.ldst.presenter.ui.result.ResultScreenKt.resultScreenLambda(resultViewModel2, rootViewModel4, this.firstInt, this.secondInt, composer10, intValue10);
            // Header branch, where the second object is an LDSTHeaderCounterViewModel, not a
            // RootViewModel.
            case 10:
                Modifier modifier3 = (Modifier) this.first;
                LDSTHeaderCounterViewModel lDSTHeaderCounterViewModel = (LDSTHeaderCounterViewModel) this.second;
                Composer composer11 = (Composer) composerObject;
                int intValue11 = ((Integer) flagsObject).intValue();
                return LDSTHeaderKt.invokeCountdownView(modifier3, lDSTHeaderCounterViewModel, this.firstInt, this.secondInt, composer11, intValue11);
            case 11:
                Modifier modifier4 = (Modifier) this.first;
                com.component.ldst.presenter.ui.root.model.ErrorToast errorToast2 = (com.component.ldst.presenter.ui.root.model.ErrorToast) this.second;
                Composer composer12 = (Composer) composerObject;
                int intValue12 = ((Integer) flagsObject).intValue();
                return com.component.ldst.presenter.ui.root.components.ToastViewKt.invokeToastView(modifier4, errorToast2, this.firstInt, this.secondInt, composer12, intValue12);
            case 12:
                com.component.ldst.presenter.ui.statistic.StatisticViewModel statisticViewModel2 = (com.component.ldst.presenter.ui.statistic.StatisticViewModel) this.first;
                com.component.ldst.presenter.ui.root.RootViewModel rootViewModel5 = (com.component.ldst.presenter.ui.root.RootViewModel) this.second;
                Composer composer13 = (Composer) composerObject;
                int intValue13 = ((Integer) flagsObject).intValue();
                return com.component.ldst.presenter.ui.statistic.StatisticScreenKt.statisticScreenRecompose(statisticViewModel2, rootViewModel5, this.firstInt, this.secondInt, composer13, intValue13);
            case 13:
                com.component.lodemd5.presenter.ui.allhistories.AllResultsViewModel allResultsViewModel2 = (com.component.lodemd5.presenter.ui.allhistories.AllResultsViewModel) this.first;
                String str2 = (String) this.second;
                Composer composer14 = (Composer) composerObject;
                int intValue14 = ((Integer) flagsObject).intValue();
                return com.component.lodemd5.presenter.ui.allhistories.AllResultsScreenKt.allResultsScreen(allResultsViewModel2, str2, this.firstInt, this.secondInt, composer14, intValue14);
            // Kinds 14 and 16 repeat the result and statistic pairing with the lodemd5 package
            // classes.
            case 14:
                com.component.lodemd5.presenter.ui.result.ResultViewModel resultViewModel3 = (com.component.lodemd5.presenter.ui.result.ResultViewModel) this.first;
                com.component.lodemd5.presenter.ui.root.RootViewModel rootViewModel6 = (com.component.lodemd5.presenter.ui.root.RootViewModel) this.second;
                Composer composer15 = (Composer) composerObject;
                int intValue15 = ((Integer) flagsObject).intValue();
                return com.component.lodemd5.presenter.ui.result.ResultScreenKt.delegateResultScreen(resultViewModel3, rootViewModel6, this.firstInt, this.secondInt, composer15, intValue15);
            case 15:
                Modifier modifier5 = (Modifier) this.first;
                com.component.lodemd5.presenter.ui.root.model.ErrorToast errorToast3 = (com.component.lodemd5.presenter.ui.root.model.ErrorToast) this.second;
                Composer composer16 = (Composer) composerObject;
                int intValue16 = ((Integer) flagsObject).intValue();
                return com.component.lodemd5.presenter.ui.root.components.ToastViewKt.restartToastView(modifier5, errorToast3, this.firstInt, this.secondInt, composer16, intValue16);
            case 16:
                com.component.lodemd5.presenter.ui.statistic.StatisticViewModel statisticViewModel3 = (com.component.lodemd5.presenter.ui.statistic.StatisticViewModel) this.first;
                com.component.lodemd5.presenter.ui.root.RootViewModel rootViewModel7 = (com.component.lodemd5.presenter.ui.root.RootViewModel) this.second;
                Composer composer17 = (Composer) composerObject;
                int intValue17 = ((Integer) flagsObject).intValue();
                return com.component.lodemd5.presenter.ui.statistic.StatisticScreenKt.recomposeStatisticScreen(statisticViewModel3, rootViewModel7, this.firstInt, this.secondInt, composer17, intValue17);
            // Kinds 17 and 22 both take a Modifier and a HomeScreenState, but each needs the
            // HomeScreenState of its own package; the imported one belongs to mega645 and serves
            // this kind.
            case 17:
                Modifier modifier6 = (Modifier) this.first;
                HomeScreenState homeScreenState = (HomeScreenState) this.second;
                Composer composer18 = (Composer) composerObject;
                int intValue18 = ((Integer) flagsObject).intValue();
                return HomeLoadingContentKt.invokeHomeLoadingContent(modifier6, homeScreenState, this.firstInt, this.secondInt, composer18, intValue18);
            // Kinds 18, 20, 23 and 25 pair an information or statistical view model with the
            // RootViewModel of the same package, mega645 for 18 and 20 and mega655 for 23 and 25.
            case 18:
                InformationViewModel informationViewModel = (InformationViewModel) this.first;
                com.component.mega645.presenter.ui.root.RootViewModel rootViewModel8 = (com.component.mega645.presenter.ui.root.RootViewModel) this.second;
                Composer composer19 = (Composer) composerObject;
                int intValue19 = ((Integer) flagsObject).intValue();
                return InformationScreenKt.informationScreenRecompose(informationViewModel, rootViewModel8, this.firstInt, this.secondInt, composer19, intValue19);
            case 19:
                Modifier modifier7 = (Modifier) this.first;
                com.component.mega645.presenter.ui.root.model.ErrorToast errorToast4 = (com.component.mega645.presenter.ui.root.model.ErrorToast) this.second;
                Composer composer20 = (Composer) composerObject;
                int intValue20 = ((Integer) flagsObject).intValue();
                return com.component.mega645.presenter.ui.root.components.ToastViewKt.invokeToastView(modifier7, errorToast4, this.firstInt, this.secondInt, composer20, intValue20);
            case 20:
                StatisticalViewModel statisticalViewModel = (StatisticalViewModel) this.first;
                com.component.mega645.presenter.ui.root.RootViewModel rootViewModel9 = (com.component.mega645.presenter.ui.root.RootViewModel) this.second;
                Composer composer21 = (Composer) composerObject;
                int intValue21 = ((Integer) flagsObject).intValue();
                return StatisticalScreenKt.recomposeStatisticalScreen(statisticalViewModel, rootViewModel9, this.firstInt, this.secondInt, composer21, intValue21);
            // Only branch that takes a ConfirmNumberState; as in kind 7, the second object is
            // forwarded and not invoked here.
            case 21:
                ConfirmNumberState confirmNumberState = (ConfirmNumberState) this.first;
                // The second object is a kotlin.jvm.functions.Function0 handed to the purchase error view.
                kotlin.jvm.functions.Function0 nodeFactory2 = (kotlin.jvm.functions.Function0) this.second;
                Composer composer22 = (Composer) composerObject;
                int intValue22 = ((Integer) flagsObject).intValue();
                return ConfirmBuyTicketErrorKt.invokeConfirmBuyTicketError(confirmNumberState, nodeFactory2, this.firstInt, this.secondInt, composer22, intValue22);
            case 22:
                Modifier modifier8 = (Modifier) this.first;
                com.component.mega655.presenter.ui.home.HomeScreenState homeScreenState2 = (com.component.mega655.presenter.ui.home.HomeScreenState) this.second;
                Composer composer23 = (Composer) composerObject;
                int intValue23 = ((Integer) flagsObject).intValue();
                return com.component.mega655.presenter.ui.home.component.HomeLoadingContentKt.invokeHomeLoadingContent(modifier8, homeScreenState2, this.firstInt, this.secondInt, composer23, intValue23);
            case 23:
                com.component.mega655.presenter.ui.information.InformationViewModel informationViewModel2 = (com.component.mega655.presenter.ui.information.InformationViewModel) this.first;
                com.component.mega655.presenter.ui.root.RootViewModel rootViewModel10 = (com.component.mega655.presenter.ui.root.RootViewModel) this.second;
                Composer composer24 = (Composer) composerObject;
                int intValue24 = ((Integer) flagsObject).intValue();
                return com.component.mega655.presenter.ui.information.InformationScreenKt.informationScreenBridge(informationViewModel2, rootViewModel10, this.firstInt, this.secondInt, composer24, intValue24);
            case 24:
                Modifier modifier9 = (Modifier) this.first;
                com.component.mega655.presenter.ui.root.model.ErrorToast errorToast5 = (com.component.mega655.presenter.ui.root.model.ErrorToast) this.second;
                Composer composer25 = (Composer) composerObject;
                int intValue25 = ((Integer) flagsObject).intValue();
                return com.component.mega655.presenter.ui.root.components.ToastViewKt.invokeToastView(modifier9, errorToast5, this.firstInt, this.secondInt, composer25, intValue25);
            case 25:
                com.component.mega655.presenter.ui.statistical.StatisticalViewModel statisticalViewModel2 = (com.component.mega655.presenter.ui.statistical.StatisticalViewModel) this.first;
                com.component.mega655.presenter.ui.root.RootViewModel rootViewModel11 = (com.component.mega655.presenter.ui.root.RootViewModel) this.second;
                Composer composer26 = (Composer) composerObject;
                int intValue26 = ((Integer) flagsObject).intValue();
                return com.component.mega655.presenter.ui.statistical.StatisticalScreenKt.updateStatisticalScreen(statisticalViewModel2, rootViewModel11, this.firstInt, this.secondInt, composer26, intValue26);
            case 26:
                Modifier modifier10 = (Modifier) this.first;
                com.component.rongho.presenter.home.model.BigRoadItem bigRoadItem2 = (com.component.rongho.presenter.home.model.BigRoadItem) this.second;
                Composer composer27 = (Composer) composerObject;
                int intValue27 = ((Integer) flagsObject).intValue();
                return com.component.rongho.presenter.home.component.BigRoadViewKt.recomposeBigRoadItemBox(modifier10, bigRoadItem2, this.firstInt, this.secondInt, composer27, intValue27);
            // Kinds 27 and 28 expect the ThemeManager as the second object, while the default
            // branch expects it as the first; building either with the objects swapped gives a
            // ClassCastException.
            case 27:
                BState bState = (BState) this.first;
                ThemeManager themeManager = (ThemeManager) this.second;
                Composer composer28 = (Composer) composerObject;
                int intValue28 = ((Integer) flagsObject).intValue();
                return BResultKt.bResultV2Adapter(bState, themeManager, this.firstInt, this.secondInt, composer28, intValue28);
            case 28:
                CashOutDisplay cashOutDisplay = (CashOutDisplay) this.first;
                ThemeManager themeManager2 = (ThemeManager) this.second;
                Composer composer29 = (Composer) composerObject;
                int intValue29 = ((Integer) flagsObject).intValue();
                return HistoryCashOutItemKt.historyCashOutItemContent(cashOutDisplay, themeManager2, this.firstInt, this.secondInt, composer29, intValue29);
            // Reached for 29 and for any other value outside 0 to 28, so a mistyped kind is not
            // rejected; it runs this branch and then fails on the cast unless the first object
            // happens to be a ThemeManager.
            default:
                ThemeManager themeManager3 = (ThemeManager) this.first;
                MatchRateStatistics matchRateStatistics = (MatchRateStatistics) this.second;
                Composer composer30 = (Composer) composerObject;
                int intValue30 = ((Integer) flagsObject).intValue();
                return MatchWinRateKt.invokeMatchWinRate(themeManager3, matchRateStatistics, this.firstInt, this.secondInt, composer30, intValue30);
        }
    }

    /**
     * Fixes kind at 5 and stores index, key and changed in firstInt, second and secondInt, the
     * order the kind 5 branch forwards them in.
     */
    public HistoryComposableInvoker(PagerLazyLayoutItemProvider pagerLazyLayoutItemProvider, int index, Object key, int changed) {
        this.kind = 5;
        this.first = pagerLazyLayoutItemProvider;
        this.firstInt = index;
        this.second = key;
        this.secondInt = changed;
    }
}
