/*
 * Dispatches a Compose restart callback to one of thirty recompose methods across the be-again,
 * result, root, splash and statistic screens, chosen by a kind integer. Each instance stores only
 * that kind and a captured changed value. invoke unboxes the per-call changed argument, then
 * passes the captured value, the composer and that argument to the selected method. Any screen
 * whose restart needs only the changed value can reuse this class with its own kind.
 */
package com.component.lodemd5.presenter.ui.home.placebe.beagain;

import androidx.compose.runtime.Composer;

import com.component.lodemd5.presenter.ui.result.ResultScreenKt;
import com.component.lodemd5.presenter.ui.result.components.ChainResultsAndMD5ViewKt;
import com.component.lodemd5.presenter.ui.result.components.ChooseRoundCodeViewKt;
import com.component.lodemd5.presenter.ui.result.components.LotteryResultTableKt;
import com.component.lodemd5.presenter.ui.result.components.ResultHelpBottomSheetKt;
import com.component.lodemd5.presenter.ui.result.components.ResultTableViewKt;
import com.component.lodemd5.presenter.ui.result.components.SelectNumberTypeViewKt;
import com.component.lodemd5.presenter.ui.result.components.SelectRoundBottomSheetKt;
import com.component.lodemd5.presenter.ui.result.components.TaiXiuChanLeResultViewKt;
import com.component.lodemd5.presenter.ui.root.components.BottomNavigationBarKt;
import com.component.lodemd5.presenter.ui.root.components.LDMD5HeaderKt;
import com.component.lodemd5.presenter.ui.root.components.ToastViewKt;
import com.component.lodemd5.presenter.ui.splash.SplashScreenKt;
import com.component.lodemd5.presenter.ui.statistic.StatisticScreenKt;

public final class BeAgainScreenComposable implements functions.Function2 {

    public final int kind;

    /**
     * The changed flags captured when the lambda was built; every branch passes this value first,
     * ahead of the per-call value.
     */
    public final int changed;

    /**
     * Parameter order is changed then kind, the reverse of the order in which the fields are
     * assigned.
     */
    public BeAgainScreenComposable(int changed, int kind) {
        this.kind = kind;
        this.changed = changed;
    }

    @Override // functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The composer cast and the unboxing of changed happen before the switch, so a bad
        // argument fails the same way for every kind, before any dispatch.
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        int changedValue = ((Integer) changedArg).intValue();
        // Kinds 0 to 28 are listed explicitly; 29 and any value outside that range, such as -1 or
        // 40, fall to the default and recompose the statistic content.
        switch (kind) {
            // Kinds 0 and 1 target the be-again view and its content.
            case 0:
                return BeAgainViewKt.recomposeBeAgainView(this.changed, composer, changedValue);
            case 1:
                return BeAgainViewKt.recomposeBeAgainContent(this.changed, composer, changedValue);
            // Kinds 2 through 6 target parts of the result screen.
            case 2:
                return ResultScreenKt.recomposeResultScreen(this.changed, composer, changedValue);
            case 3:
                return ResultScreenKt.recomposeResultHeader(this.changed, composer, changedValue);
            case 4:
                return ResultScreenKt.recomposeResultContent(this.changed, composer, changedValue);
            case 5:
                return ResultScreenKt.recomposeResultList(this.changed, composer, changedValue);
            case 6:
                return ResultScreenKt.recomposeResultFooter(this.changed, composer, changedValue);
            // Kinds 7 through 21 target result components, from ChainResultsAndMD5View through to
            // TaiXiuChanLeResultView.
            case 7:
                return ChainResultsAndMD5ViewKt.recomposeChainResultsAndMD5View(this.changed, composer, changedValue);
            case 8:
                return ChooseRoundCodeViewKt.recomposeChooseRoundCodeView(this.changed, composer, changedValue);
            case 9:
                return LotteryResultTableKt.recomposeLotteryResultTable(this.changed, composer, changedValue);
            case 10:
                return LotteryResultTableKt.recomposeLotteryResultHeader(this.changed, composer, changedValue);
            case 11:
                return LotteryResultTableKt.recomposeLotteryResultRow(this.changed, composer, changedValue);
            case 12:
                return ResultHelpBottomSheetKt.recomposeResultHelpBottomSheet(this.changed, composer, changedValue);
            case 13:
                return ResultHelpBottomSheetKt.recomposeHelpTitle(this.changed, composer, changedValue);
            case 14:
                return ResultHelpBottomSheetKt.recomposeHelpContent(this.changed, composer, changedValue);
            case 15:
                return ResultHelpBottomSheetKt.recomposeHelpSection(this.changed, composer, changedValue);
            case 16:
                return ResultHelpBottomSheetKt.recomposeHelpFooter(this.changed, composer, changedValue);
            case 17:
                return ResultTableViewKt.recomposeResultTableView(this.changed, composer, changedValue);
            case 18:
                return ResultTableViewKt.recomposeResultTableRow(this.changed, composer, changedValue);
            case 19:
                return SelectNumberTypeViewKt.recomposeSelectNumberTypeView(this.changed, composer, changedValue);
            case 20:
                return SelectRoundBottomSheetKt.recomposeSelectRoundBottomSheet(this.changed, composer, changedValue);
            case 21:
                return TaiXiuChanLeResultViewKt.recomposeTaiXiuChanLeResultView(this.changed, composer, changedValue);
            // Kinds 22 through 25 target root components: the bottom navigation bar, the LDMD5
            // header and its title, and the toast view.
            case 22:
                return BottomNavigationBarKt.recomposeBottomNavigationBar(this.changed, composer, changedValue);
            case 23:
                return LDMD5HeaderKt.recomposeLDMD5Header(this.changed, composer, changedValue);
            case 24:
                return LDMD5HeaderKt.recomposeHeaderTitle(this.changed, composer, changedValue);
            case 25:
                return ToastViewKt.recomposeToastView(this.changed, composer, changedValue);
            // Kinds 26 and 27 target the splash screen and its content; kind 28 and the default
            // target the statistic screen.
            case 26:
                return SplashScreenKt.recomposeSplashScreen(this.changed, composer, changedValue);
            case 27:
                return SplashScreenKt.recomposeSplashContent(this.changed, composer, changedValue);
            case 28:
                return StatisticScreenKt.recomposeStatisticScreen(this.changed, composer, changedValue);
            default:
                return StatisticScreenKt.recomposeStatisticContent(this.changed, composer, changedValue);
        }
    }
}
