/*
 * A single Function1 type that stands in for thirty single-argument callbacks used across the
 * home, result, root and splash screens. The kind given at construction picks the target. invoke
 * casts the incoming value to the type that target takes and returns whatever the target returns.
 * These types include String, Integer, Boolean, NumberType, DoubleOdd, BeNumber,
 * TicketDisplayItem, ResultHelpType, LDSTBottomBarAction, GameType and
 * AnimatedContentTransitionScope. An instance holds nothing but kind, so two instances with the
 * same kind behave identically.
 */
package com.component.ldst.presenter.ui.home.placebe;

import androidx.compose.animation.AnimatedContentTransitionScope;

import com.component.ldst.data.model.GameType;
import com.component.ldst.presenter.ui.history.model.TicketDisplayItem;
import com.component.ldst.presenter.ui.home.model.BeNumber;
import com.component.ldst.presenter.ui.home.model.DoubleOdd;
import com.component.ldst.presenter.ui.home.placebe.beagain.BeAgainBottomSheetKt;
import com.component.ldst.presenter.ui.home.placebe.beagain.BeAgainViewKt;
import com.component.ldst.presenter.ui.result.ResultScreenKt;
import com.component.ldst.presenter.ui.result.components.ChooseRoundCodeViewKt;
import com.component.ldst.presenter.ui.result.components.LotteryResultTableKt;
import com.component.ldst.presenter.ui.result.components.ResultHelpType;
import com.component.ldst.presenter.ui.result.components.SelectNumberTypeViewKt;
import com.component.ldst.presenter.ui.result.components.SelectRoundBottomSheetKt;
import com.component.ldst.presenter.ui.result.components.TaiXiuChanLeResultViewKt;
import com.component.ldst.presenter.ui.result.model.NumberType;
import com.component.ldst.presenter.ui.root.components.BottomNavigationBarKt;
import com.component.ldst.presenter.ui.root.components.LDSTHeaderKt;
import com.component.ldst.presenter.ui.root.model.LDSTBottomBarAction;
import com.component.ldst.presenter.ui.splash.SplashNavKt;

import kotlin.jvm.functions.Function1;

public final class ScreenValueDispatcher implements Function1 {
    // Selects which lambda body invoke() runs.
    public final int kind;

    /**
     * kind should match a case in invoke. Values of 29 and above, and any negative value, all
     * reach SplashNavKt.consumeString, which casts the value to String.
     */
    public ScreenValueDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // Kinds are grouped by target file: 0 to 5 go to the confirm-number sheet and 6 to the
        // details view. 7 goes to the picked number, 8 to 10 to the picked subcategory, 11 and 12
        // to the be-again views and 13 to 16 to the result screen. 17 and 18 go to the round code,
        // 19 to 21 to the result table, 22 to the number type, 23 and 24 to the round sheet, 25 to
        // the tai-xiu result, 26 and 27 to the bottom bar, and 28 to the header.
        switch (kind) {
            case 0: {
                return ConfirmNumberBottomSheetContentKt.ignoreLotteryTextChange((String) value);
            }
            case 1: {
                return ConfirmNumberBottomSheetContentKt.ignoreTextChange((String) value);
            }
            case 2: {
                return ConfirmNumberBottomSheetContentKt.ignoreBeNumberClick((BeNumber) value);
            }
            case 3: {
                // Kinds 3 and 21 are the only ones that receive an AnimatedContentTransitionScope
                // rather than a plain value. The target's result becomes the return value of
                // invoke.
                return ConfirmNumberBottomSheetContentKt.fadeContentTransform((AnimatedContentTransitionScope) value);
            }
            case 4: {
                // A value of the wrong type fails the cast with ClassCastException before any
                // target runs. Each kind must therefore be wired only to a callback whose
                // parameter has that kind's type.
                return ConfirmNumberBottomSheetContentKt.ignoreIntChange((Integer) value);
            }
            case 5: {
                return ConfirmNumberBottomSheetContentKt.ignoreBeTextChange((String) value);
            }
            case 6: {
                return ConfirmNumberDetailsViewKt.noopStringCallback((String) value);
            }
            case 7: {
                return PickedNumberViewKt.ignorePickedNumber((Integer) value);
            }
            case 8: {
                return PickedSubCategoryViewKt.ignoreDoubleOddClear((DoubleOdd) value);
            }
            case 9: {
                return PickedSubCategoryViewKt.ignoreIntIndex((Integer) value);
            }
            case 10: {
                return PickedSubCategoryViewKt.ignoreDoubleOddSelection((DoubleOdd) value);
            }
            case 11: {
                return BeAgainBottomSheetKt.ignoreTicketSelection((TicketDisplayItem) value);
            }
            case 12: {
                return BeAgainViewKt.invokeIgnoreTicket((TicketDisplayItem) value);
            }
            case 13: {
                return ResultScreenKt.unitStringLambda((String) value);
            }
            case 14: {
                return ResultScreenKt.contentNumberTypeLambda((NumberType) value);
            }
            case 15: {
                return ResultScreenKt.contentBooleanLambda((Boolean) value);
            }
            case 16: {
                return ResultScreenKt.searchNumberLambda((String) value);
            }
            case 17: {
                return ChooseRoundCodeViewKt.noopRoundCallback((String) value);
            }
            case 18: {
                return ChooseRoundCodeViewKt.noopBooleanCallback((Boolean) value);
            }
            case 19: {
                return LotteryResultTableKt.ignoreSelectedNumberType((NumberType) value);
            }
            case 20: {
                return LotteryResultTableKt.ignoreToggle((Boolean) value);
            }
            case 21: {
                return LotteryResultTableKt.fadeTransform((AnimatedContentTransitionScope) value);
            }
            case 22: {
                return SelectNumberTypeViewKt.ignoreSelectNumberType((NumberType) value);
            }
            case 23: {
                return SelectRoundBottomSheetKt.noOpSheetRoundSelect((String) value);
            }
            case 24: {
                return SelectRoundBottomSheetKt.noOpContentRoundSelect((String) value);
            }
            case 25: {
                return TaiXiuChanLeResultViewKt.onHelpTypeSelected((ResultHelpType) value);
            }
            case 26: {
                return BottomNavigationBarKt.onNavItemIgnored((LDSTBottomBarAction) value);
            }
            case 27: {
                return BottomNavigationBarKt.onNavBarItemIgnored((LDSTBottomBarAction) value);
            }
            case 28: {
                return LDSTHeaderKt.invokeLDSTHeaderGameClick((GameType) value);
            }
            default: {
                return SplashNavKt.consumeString((String) value);
            }
        }
    }
}
