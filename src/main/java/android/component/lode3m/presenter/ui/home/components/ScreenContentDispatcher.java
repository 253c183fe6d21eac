/*
 * Replays a single captured integer into one of thirty recompose functions spread over the home
 * components, the confirm sheet, and the region, result, root, splash and statistic screens.
 * Compose calls invoke with a Composer and changed flags. The index fixed at construction picks
 * the target, and every target takes the same three arguments.
 */
package android.component.lode3m.presenter.ui.home.components;

import android.component.lode3m.presenter.ui.home.placebe.ConfirmNumberBottomSheetKt;
import android.component.lode3m.presenter.ui.region.ChooseRegionViewKt;
import android.component.lode3m.presenter.ui.region.SelectCityBottomSheetKt;
import android.component.lode3m.presenter.ui.result.ResultScreenKt;
import android.component.lode3m.presenter.ui.result.components.LotteryResultTableKt;
import android.component.lode3m.presenter.ui.root.RootNavGraphKt;
import android.component.lode3m.presenter.ui.root.components.BottomNavigationBarKt;
import android.component.lode3m.presenter.ui.root.components.LD3MHeaderKt;
import android.component.lode3m.presenter.ui.root.components.ToastViewKt;
import android.component.lode3m.presenter.ui.splash.SplashScreenKt;
import android.component.lode3m.presenter.ui.statistic.StatisticScreenKt;

import androidx.compose.runtime.Composer;

public final class ScreenContentDispatcher implements kotlin.jvm.functions.Function2 {
    /**
     * Passed unchanged as the first argument to whichever recompose function index selects.
     */
    public final int firstArg;
    public final int index;

    public ScreenContentDispatcher(int p1, int i) {
        this.index = i;
        this.firstArg = p1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unpacking once before the switch means every branch shares the same casts. obj must be a
        // Composer and obj2 a non-null Integer, or the cast or unboxing throws before any branch
        // runs.
        int hash = index;
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        switch (hash) {
            // Indexes 0 to 7 cover the manual select, next period, pick number and quick select
            // views of the home components.
            case 0: return ManualSelectNumberViewKt.recomposeManualSelectNumberView(firstArg, composer, changed);
            case 1: return ManualSelectNumberViewKt.recomposeNumberGrid(firstArg, composer, changed);
            case 2: return ManualSelectNumberViewKt.recomposeSelectedNumbers(firstArg, composer, changed);
            case 3: return NextPeriodViewKt.recomposeNextPeriodView(firstArg, composer, changed);
            case 4: return PickNumberViewKt.recomposePickNumberGrid(firstArg, composer, changed);
            case 5: return PickNumberViewKt.recomposePickedBalls(firstArg, composer, changed);
            case 6: return QuickSelectNumberViewKt.recomposeQuickSelectNumberView(firstArg, composer, changed);
            case 7: return QuickSelectNumberViewKt.recomposeNumberView(firstArg, composer, changed);
            // Indexes 8 to 10 target the confirm number bottom sheet, and 11 to 15 the region
            // chooser and city sheet; for example, index 13 reaches recomposeCityList.
            case 8: return ConfirmNumberBottomSheetKt.recomposeConfirmHeader(firstArg, composer, changed);
            case 9: return ConfirmNumberBottomSheetKt.recomposeConfirmNumberList(firstArg, composer, changed);
            case 10: return ConfirmNumberBottomSheetKt.recomposeConfirmFooter(firstArg, composer, changed);
            case 11: return ChooseRegionViewKt.recomposeChooseRegionView(firstArg, composer, changed);
            case 12: return SelectCityBottomSheetKt.recomposeSelectCityBottomSheet(firstArg, composer, changed);
            case 13: return SelectCityBottomSheetKt.recomposeCityList(firstArg, composer, changed);
            case 14: return SelectCityBottomSheetKt.recomposeCityItem(firstArg, composer, changed);
            case 15: return SelectCityBottomSheetKt.recomposeRegionTabs(firstArg, composer, changed);
            // Indexes 16 to 23 belong to the result screen and its result table.
            case 16: return ResultScreenKt.recomposeResultScreen(firstArg, composer, changed);
            case 17: return ResultScreenKt.recomposeResultHeader(firstArg, composer, changed);
            case 18: return ResultScreenKt.recomposeResultDatePicker(firstArg, composer, changed);
            case 19: return ResultScreenKt.recomposeResultEmpty(firstArg, composer, changed);
            case 20: return ResultScreenKt.recomposeResultLoading(firstArg, composer, changed);
            case 21: return LotteryResultTableKt.recomposeLotteryResultTable(firstArg, composer, changed);
            case 22: return LotteryResultTableKt.recomposeResultRow(firstArg, composer, changed);
            case 23: return LotteryResultTableKt.recomposeResultCell(firstArg, composer, changed);
            // Indexes 24 to 27 recompose the root navigation graph, bottom bar, header and toast
            // view, and 28 the splash screen.
            case 24: return RootNavGraphKt.recomposeRootNavGraph(firstArg, composer, changed);
            case 25: return BottomNavigationBarKt.recomposeBottomNavigationBar(firstArg, composer, changed);
            case 26: return LD3MHeaderKt.recomposeLD3MHeader(firstArg, composer, changed);
            case 27: return ToastViewKt.recomposeToastView(firstArg, composer, changed);
            case 28: return SplashScreenKt.recomposeSplashScreen(firstArg, composer, changed);
            // Index 29 and any value outside 0 to 28, negative ones included, recompose the
            // statistic screen.
            default: return StatisticScreenKt.recomposeStatisticScreen(firstArg, composer, changed);
        }
    }
}
