/*
 * Routes a no-argument function object to thirty functions across this package and the history,
 * home, home placebe and result packages, chosen only by variant. Each target takes no arguments,
 * and invoke() returns its result unchanged.
 */
package com.component.ldst.presenter.ui.common;

import com.component.ldst.presenter.ui.history.components.FilterStatusBottomSheetKt;
import com.component.ldst.presenter.ui.history.components.FilterStatusViewKt;
import com.component.ldst.presenter.ui.home.HomeScreenKt;
import com.component.ldst.presenter.ui.home.placebe.ConfirmNumberBottomSheetContentKt;
import com.component.ldst.presenter.ui.home.placebe.ConfirmNumberDetailsViewKt;
import com.component.ldst.presenter.ui.home.placebe.beagain.BeAgainBottomSheetKt;
import com.component.ldst.presenter.ui.home.placebe.beagain.BeAgainViewKt;
import com.component.ldst.presenter.ui.home.placebe.confirmbe.ConfirmNumberBottomSheetKt;
import com.component.ldst.presenter.ui.result.components.ChainResultsAndMD5ViewKt;
import com.component.ldst.presenter.ui.result.components.ChooseRoundCodeViewKt;
import com.component.ldst.presenter.ui.result.components.ResultHelpBottomSheetKt;
import com.component.ldst.presenter.ui.result.components.SelectRoundBottomSheetKt;

import kotlin.jvm.functions.Function0;

public final class ParameterlessRouter implements Function0 {
    // Selects which function invoke() forwards to.
    public final int variant;

    /**
     * variant is the only state, so two instances with the same variant behave identically. Values
     * 0 to 28 select named cases and any other value reaches the default.
     */
    public ParameterlessRouter(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // Grouped by package: 0 to 6 this package, 7 to 9 history components, 10 to 12 home, 13 to
        // 17 home placebe, 18 to 22 placebe.beagain, 23 placebe.confirmbe, and 24 to 28 plus the
        // default result components.
        switch (this.variant) {
            case 0:
                return NumberViewKt.emptySelectableCallback();
            case 1:
                return NumberViewKt.emptyUnselectableCallback();
            case 2:
                return NumberViewKt.emptyUnselectableOuterCallback();
            case 3:
                return NumberViewKt.emptyNumberViewCallback();
            case 4:
                return NumberViewKt.emptyNumberViewOuterCallback();
            case 5:
                return TableSelectNumberViewKt.noOpAction();
            case 6:
                return TicketItemViewKt.unitAction();
            case 7:
                return FilterStatusBottomSheetKt.noOpContentAction();
            case 8:
                return FilterStatusBottomSheetKt.unitResultNoArgs();
            case 9:
                return FilterStatusViewKt.createExpandedState();
            case 10:
                return HomeScreenKt.noopVoid();
            case 11:
                return HomeScreenKt.noopReset();
            case 12:
                return HomeScreenKt.noopAction();
            case 13:
                return ConfirmNumberBottomSheetContentKt.noOpClick();
            case 14:
                return ConfirmNumberBottomSheetContentKt.noOpBeClick();
            case 15:
                return ConfirmNumberBottomSheetContentKt.noOpUnitAction();
            case 16:
                return ConfirmNumberBottomSheetContentKt.noOpBeAction();
            case 17:
                return ConfirmNumberDetailsViewKt.emptyCallback();
            case 18:
                return BeAgainBottomSheetKt.returnUnit();
            case 19:
                return BeAgainBottomSheetKt.returnUnitPreview();
            case 20:
                return BeAgainBottomSheetKt.returnUnitContent();
            case 21:
                return BeAgainViewKt.invokeNoOpAction();
            case 22:
                return BeAgainViewKt.invokeNoOpClose();
            case 23:
                return ConfirmNumberBottomSheetKt.unitResult();
            case 24:
                return ChainResultsAndMD5ViewKt.emptyAction();
            case 25:
                return ChooseRoundCodeViewKt.newExpandedState();
            case 26:
                return ResultHelpBottomSheetKt.invokeResultHelpBottomSheetContentNoop();
            case 27:
                return ResultHelpBottomSheetKt.invokeResultHelpBottomSheetNoop();
            case 28:
                return SelectRoundBottomSheetKt.noOpSheetDismiss();
            // Values above 28 or below 0 all reach noOpContentDismiss, so an out-of-range variant
            // never throws here.
            default:
                return SelectRoundBottomSheetKt.noOpContentDismiss();
        }
    }
}
