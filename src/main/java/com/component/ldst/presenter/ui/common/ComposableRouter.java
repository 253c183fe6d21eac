/*
 * Routes one function object to thirty preview and screen-update functions across the common,
 * history and home packages, each taking the same three arguments. The constructor fixes index and
 * variant. invoke() casts its first argument to Composer and unboxes the second before the switch,
 * so a bad argument fails even for a variant whose target would not use it. The stored index is
 * forwarded untouched as the first argument of every target.
 */
package com.component.ldst.presenter.ui.common;

import androidx.compose.runtime.Composer;

import com.component.ldst.presenter.ui.history.HistoryScreenKt;
import com.component.ldst.presenter.ui.history.components.FilterStatusBottomSheetKt;
import com.component.ldst.presenter.ui.history.components.FilterStatusViewKt;
import com.component.ldst.presenter.ui.home.HomeScreenKt;
import com.component.ldst.presenter.ui.home.components.GuideBottomSheetKt;
import com.component.ldst.presenter.ui.home.components.InputNumberTypeViewKt;
import com.component.ldst.presenter.ui.home.components.InputOptionViewKt;
import com.component.ldst.presenter.ui.home.components.KeyboardNumberViewKt;
import com.component.ldst.presenter.ui.home.components.LotteriesTypeViewKt;
import com.component.ldst.presenter.ui.home.components.ManualSelectNumberViewKt;
import com.component.ldst.presenter.ui.home.components.OutlinedButtonKt;

import kotlin.jvm.functions.Function2;

public final class ComposableRouter implements Function2 {
    // Selects which function invoke() forwards to.
    public final int variant;

    /**
     * Passed as is as the first argument of whichever function variant selects; this class never
     * reads or changes it otherwise.
     */
    public final int index;

    /**
     * Argument order is index then variant. Both are ints, so swapping them at a call site
     * compiles and silently picks another target.
     */
    public ComposableRouter(int index, int variant) {
        this.variant = variant;
        this.index = index;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // These casts run before the switch, so a wrong p1 type throws ClassCastException and a
        // null p2 throws NullPointerException for every variant.
        Composer composer = (Composer) p1;
        int intValue = ((Integer) p2).intValue();
        // Variants 0 to 6 reach functions in this package, 7 to 11 history functions and 12 to 28
        // home functions. Variant 28 and the default both land in OutlinedButtonKt.
        switch (this.variant) {
            case 0:
                // For example, variant 0 with index 3 calls
                // filledBallNumberListViewPreviewScope(3, composer, intValue).
                return NumberListViewKt.filledBallNumberListViewPreviewScope(this.index, composer, intValue);
            case 1:
                return NumberViewKt.invokeNumberViewPreview(this.index, composer, intValue);
            case 2:
                return TableNumbersViewKt.tableNumbersViewPreviewLambda(this.index, composer, intValue);
            case 3:
                return TableNumbersViewKt.tableNumbersThreeNumberViewPreviewLambda(this.index, composer, intValue);
            case 4:
                return TableSelectNumberViewKt.updatePreviewScope(this.index, composer, intValue);
            case 5:
                return TicketItemViewKt.invokeWinNumbersTableViewPreview(this.index, composer, intValue);
            case 6:
                return TicketItemViewKt.invokeTicketItemViewPreview(this.index, composer, intValue);
            case 7:
                return HistoryScreenKt.emptyTicketsPreviewUpdate(this.index, composer, intValue);
            case 8:
                return HistoryScreenKt.historyScreenContentPreviewUpdate(this.index, composer, intValue);
            case 9:
                return HistoryScreenKt.emptyHistoryUpdate(this.index, composer, intValue);
            case 10:
                return FilterStatusBottomSheetKt.filterStatusBottomSheetContentPreviewEntry(this.index, composer, intValue);
            case 11:
                return FilterStatusViewKt.recomposeFilterDateRangeViewPreview(this.index, composer, intValue);
            case 12:
                return HomeScreenKt.commonPreview(this.index, composer, intValue);
            case 13:
                return HomeScreenKt.specialPreview(this.index, composer, intValue);
            case 14:
                return HomeScreenKt.quickPreview(this.index, composer, intValue);
            case 15:
                return HomeScreenKt.selectPreview(this.index, composer, intValue);
            case 16:
                return GuideBottomSheetKt.recomposeGuideBottomSheetContentPreview(this.index, composer, intValue);
            case 17:
                return InputNumberTypeViewKt.invokeManualPreview(this.index, composer, intValue);
            case 18:
                return InputNumberTypeViewKt.invokeSelectPreview(this.index, composer, intValue);
            case 19:
                return InputNumberTypeViewKt.invokeQuickPreview(this.index, composer, intValue);
            case 20:
                return InputOptionViewKt.manualViewPreview(this.index, composer, intValue);
            case 21:
                return InputOptionViewKt.quickViewPreview(this.index, composer, intValue);
            case 22:
                return KeyboardNumberViewKt.previewKeyboardNumberView(this.index, composer, intValue);
            case 23:
                return LotteriesTypeViewKt.updateLotteriesTypeViewPreview(this.index, composer, intValue);
            case 24:
                return LotteriesTypeViewKt.updateLotteriesTypeSpecialViewPreview(this.index, composer, intValue);
            case 25:
                return ManualSelectNumberViewKt.invokeSingleNumberPreview(this.index, composer, intValue);
            case 26:
                return ManualSelectNumberViewKt.invokeThreeNumberPreview(this.index, composer, intValue);
            case 27:
                return ManualSelectNumberViewKt.invokeManualSelectNumberViewPreview(this.index, composer, intValue);
            case 28:
                return OutlinedButtonKt.updateOutlinedButtonPreview(this.index, composer, intValue);
            // Any variant outside 0 to 28, for example 29 or -1, falls here and calls
            // updateOutlinedButtonWithTextPreview, so an out-of-range value raises no error.
            default:
                return OutlinedButtonKt.updateOutlinedButtonWithTextPreview(this.index, composer, intValue);
        }
    }
}
