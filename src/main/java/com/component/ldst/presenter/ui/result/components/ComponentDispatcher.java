/*
 * Two-argument callback that captures one int of flags and a kind. On invoke it casts its
 * arguments to a Composer and an int of change bits, then calls one of thirty static functions and
 * returns that function's result. Each of those functions takes the same three arguments, so kind
 * is the only thing that differs between instances. That lets this one class serve many unrelated
 * screens across the ldst and lodemd5 packages.
 */
package com.component.ldst.presenter.ui.result.components;

import androidx.compose.runtime.Composer;

import com.component.ldst.presenter.ui.root.components.BottomNavigationBarKt;
import com.component.ldst.presenter.ui.root.components.LDSTHeaderKt;
import com.component.ldst.presenter.ui.root.components.ToastViewKt;
import com.component.ldst.presenter.ui.splash.SplashScreenKt;
import com.component.ldst.presenter.ui.statistic.StatisticScreenKt;
import com.component.ldst.presenter.ui.statistic.components.ChoosePeriodViewKt;
import com.component.ldst.presenter.ui.statistic.components.SelectPeriodCountBottomSheetKt;
import com.component.lodemd5.presenter.ui.allhistories.AllResultsScreenKt;
import com.component.lodemd5.presenter.ui.allhistories.components.ResultsTableListViewKt;
import com.component.lodemd5.presenter.ui.allhistories.components.SelectResultTypeViewKt;
import com.component.lodemd5.presenter.ui.common.BackgroundRadialBottomViewKt;
import com.component.lodemd5.presenter.ui.common.BackgroundRadialViewKt;
import com.component.lodemd5.presenter.ui.common.ConfirmButtonKt;

public final class ComponentDispatcher implements kotlin.jvm.functions.Function2 {

    // Selects the branch taken in invoke.
    public final int kind;

    /**
     * Passed unchanged as the first argument to whichever function kind selects.
     */
    public final int flags;

    public ComponentDispatcher(int flags, int kind) {
        this.kind = kind;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        // Both arguments are converted before the switch. A first argument that is not a Composer,
        // or a second that is not an Integer, throws ClassCastException whatever the kind, and a
        // null second argument fails when it is unboxed.
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changed).intValue();
        switch (kind) {
            // Kinds 0 through 10 call functions in this components package: the lottery result
            // table, the help sheets, the result table, the number-type selector, the round sheet
            // and the ball-result views.
            case 0:
                return LotteryResultTableKt.recomposeEmptyResultView(this.flags, composer, intValue);
            case 1:
                return ResultHelpBottomSheetKt.invokeTotalResultHelpBottomSheetContentPreview(this.flags, composer, intValue);
            case 2:
                return ResultHelpBottomSheetKt.invokeTaiXiuResultHelpBottomSheetContentPreview(this.flags, composer, intValue);
            case 3:
                return ResultHelpBottomSheetKt.invokeMD5ResultHelpBottomSheetContentPreview(this.flags, composer, intValue);
            case 4:
                return ResultHelpBottomSheetKt.invokeMD5GuideContentView(this.flags, composer, intValue);
            case 5:
                return ResultHelpBottomSheetKt.invokeChanLeResultHelpBottomSheetContentPreview(this.flags, composer, intValue);
            case 6:
                return ResultTableViewKt.invokeResultTableViewPreview(this.flags, composer, intValue);
            case 7:
                return ResultTableViewKt.invokeResultTableViewSearchPreview(this.flags, composer, intValue);
            case 8:
                return SelectNumberTypeViewKt.updateSelectNumberTypeViewPreview(this.flags, composer, intValue);
            case 9:
                return SelectRoundBottomSheetKt.recomposePreview(this.flags, composer, intValue);
            case 10:
                return TaiXiuChanLeResultViewKt.renderTaiXiuChanLeResultPreview(this.flags, composer, intValue);
            // Kinds 11 through 14 go to the root package's navigation bar, header and toast
            // functions, and 12 and 13 call two different header functions.
            case 11:
                return BottomNavigationBarKt.invokeBottomNavigationBarPreview(this.flags, composer, intValue);
            case 12:
                return LDSTHeaderKt.invokeLDSTHeaderLockedPreview(this.flags, composer, intValue);
            case 13:
                return LDSTHeaderKt.invokeLDSTHeaderPreview(this.flags, composer, intValue);
            case 14:
                return ToastViewKt.invokeToastViewPreview(this.flags, composer, intValue);
            // Kinds 15 and 16 call two different splash screen functions.
            case 15:
                return SplashScreenKt.updateSplashScreenContent(this.flags, composer, intValue);
            case 16:
                return SplashScreenKt.updateSplashScreenPreview(this.flags, composer, intValue);
            // Kinds 17 through 20 go to the statistic screen and its components.
            case 17:
                return StatisticScreenKt.contentPreviewRecompose(this.flags, composer, intValue);
            case 18:
                return StatisticScreenKt.loadingContentPreviewRecompose(this.flags, composer, intValue);
            case 19:
                return ChoosePeriodViewKt.updateChoosePeriodViewPreview(this.flags, composer, intValue);
            case 20:
                return SelectPeriodCountBottomSheetKt.previewEntry(this.flags, composer, intValue);
            // Kinds 21 through 25 go to the lodemd5 all-histories screen and its components.
            case 21:
                return AllResultsScreenKt.allResultsContentPreview(this.flags, composer, intValue);
            case 22:
                return AllResultsScreenKt.emptyResultsView(this.flags, composer, intValue);
            case 23:
                return ResultsTableListViewKt.updateResultsTableListViewPreview(this.flags, composer, intValue);
            case 24:
                return SelectResultTypeViewKt.invokePreview(this.flags, composer, intValue);
            case 25:
                return SelectResultTypeViewKt.invokeSearchingDataViewPreview(this.flags, composer, intValue);
            // Kinds 26 through 28 go to lodemd5 common views.
            case 26:
                return BackgroundRadialBottomViewKt.invokeBackgroundPreview(this.flags, composer, intValue);
            case 27:
                return BackgroundRadialViewKt.updateRadialViewPreview(this.flags, composer, intValue);
            case 28:
                return ConfirmButtonKt.previewLambda(this.flags, composer, intValue);
            // The default branch handles kind 29 and also any value outside 0 to 28, including
            // negative ones. An out-of-range kind therefore calls the disabled confirm-button
            // function instead of throwing.
            default:
                return ConfirmButtonKt.disabledPreviewLambda(this.flags, composer, intValue);
        }
    }
}
