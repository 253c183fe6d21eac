/*
 * Adapts many composable functions to one two-argument callback type. Each instance remembers a
 * variant and a changed value, and invoke() forwards that value, with the Composer and Int it
 * receives, to the function the variant selects. Variants 0 to 20 reach views of this game module,
 * including its bottom sheets and widget, and 21 upward reach views under the xocdia packages.
 * Nothing else is captured, so every target takes exactly these three arguments in the same order.
 */
package com.component.taixiujp.presenter.home.component;

import androidx.compose.runtime.Composer;

import com.component.taixiujp.presenter.home.component.bottom_sheet.BeHistoryBottomSheetKt;
import com.component.taixiujp.presenter.home.component.bottom_sheet.InstructionBottomSheetKt;
import com.component.taixiujp.presenter.home.component.bottom_sheet.jackpot.BeHistoryJackpotViewKt;
import com.component.taixiujp.presenter.home.component.bottom_sheet.jackpot.ListWinnerViewKt;
import com.component.taixiujp.presenter.widget.TXJPWidgetHistoryKt;
import com.component.taixiujp.presenter.widget.TXJPWidgetViewKt;
import com.component.xocdia.presenter.ui.home.component.FirstStatisticKt;

import kotlin.jvm.functions.Function2;

public final class ComponentContentRenderer implements Function2 {

    /**
     * Selects the target. Values 0 to 28 each have their own case, and any other value, including
     * 29 and negatives, falls to the last target.
     */
    public final int variant;

    /**
     * Passed unchanged as the first argument of every target.
     */
    public final int changed;

    /**
     * The constructor takes changed first and variant second, the reverse of the order in which
     * they are assigned.
     */
    public ComponentContentRenderer(int changed, int variant) {
        this.variant = variant;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument must be a Composer and the second an Integer. The Integer is unboxed,
        // so a null there throws NullPointerException before any target runs.
        switch (this.variant) {
            case 0:
                // Cases 0 to 5 call files in this package by simple name. HistoryBeViewKt,
                // ListBeViewKt and WinningAnimationViewKt here are this package's files, not the
                // same-named ones used in cases 22 to 24.
                return HistoryBeViewKt.recomposeHistoryBeView(this.changed, (Composer) p1, ((Integer) p2).intValue());
            case 1:
                return JackpotViewKt.jackpotViewPreviewUpdate(this.changed, (Composer) p1, ((Integer) p2).intValue());
            case 2:
                return ListBeViewKt.recomposeListBeView(this.changed, (Composer) p1, ((Integer) p2).intValue());
            case 3:
                return ListBeViewKt.recomposeListBeViewContent(this.changed, (Composer) p1, ((Integer) p2).intValue());
            case 4:
                return SummaryHistoryBeViewKt.updateSummaryHistoryBeViewPreview(this.changed, (Composer) p1, ((Integer) p2).intValue());
            case 5:
                return WinningAnimationViewKt.updateWinningPreview(this.changed, (Composer) p1, ((Integer) p2).intValue());
            case 6:
                // Cases 6 to 10 use the imported bottom_sheet BeHistoryBottomSheetKt. Cases 25
                // onward reach a different file of that name through its full package path.
                return BeHistoryBottomSheetKt.recomposeBeHistoryBottomSheet(this.changed, (Composer) p1, ((Integer) p2).intValue());
            case 7:
                return BeHistoryBottomSheetKt.recomposeBeHistoryItem(this.changed, (Composer) p1, ((Integer) p2).intValue());
            case 8:
                return BeHistoryBottomSheetKt.recomposeBeHistoryList(this.changed, (Composer) p1, ((Integer) p2).intValue());
            case 9:
                return BeHistoryBottomSheetKt.recomposeNoRecordView(this.changed, (Composer) p1, ((Integer) p2).intValue());
            case 10:
                return BeHistoryBottomSheetKt.recomposeBeHistoryHeader(this.changed, (Composer) p1, ((Integer) p2).intValue());
            case 11:
                // Cases 11 to 18 cover the instruction sheet, the jackpot history and the winner
                // list, all of which live in bottom_sheet packages.
                return InstructionBottomSheetKt.recomposeInstructionViewPreview(this.changed, (Composer) p1, ((Integer) p2).intValue());
            case 12:
                return InstructionBottomSheetKt.recomposeInstructionBottomSheetPreview(this.changed, (Composer) p1, ((Integer) p2).intValue());
            case 13:
                return BeHistoryJackpotViewKt.bridgeNoRecordViewJackpotPreview(this.changed, (Composer) p1, ((Integer) p2).intValue());
            case 14:
                return BeHistoryJackpotViewKt.bridgeBeHistoryJackpotPreview(this.changed, (Composer) p1, ((Integer) p2).intValue());
            case 15:
                return BeHistoryJackpotViewKt.bridgeBeHistoryItemJackpotPreview(this.changed, (Composer) p1, ((Integer) p2).intValue());
            case 16:
                return BeHistoryJackpotViewKt.bridgeBeHistoryBottomSheetJackpotPreview(this.changed, (Composer) p1, ((Integer) p2).intValue());
            case 17:
                return ListWinnerViewKt.invokeWinnerItemPreview(this.changed, (Composer) p1, ((Integer) p2).intValue());
            case 18:
                return ListWinnerViewKt.invokeTitleWinnerPreview(this.changed, (Composer) p1, ((Integer) p2).intValue());
            case 19:
                // Cases 19 and 20 reach the presenter.widget package rather than home.component.
                return TXJPWidgetHistoryKt.replayTXJPWidgetHistoryPreview(this.changed, (Composer) p1, ((Integer) p2).intValue());
            case 20:
                return TXJPWidgetViewKt.invokeTXJPWidgetViewPreview(this.changed, (Composer) p1, ((Integer) p2).intValue());
            case 21:
                // From here the targets live under com.component.xocdia. Only FirstStatisticKt is
                // imported, and the other targets must be written in full because their simple
                // names already resolve to this module's files.
                return FirstStatisticKt.recomposeMatrixGridPreview(this.changed, (Composer) p1, ((Integer) p2).intValue());
            case 22:
                return com.component.xocdia.presenter.ui.home.component.WinningAnimationViewKt.forwardWinningAnimationViewPreview(this.changed, (Composer) p1, ((Integer) p2).intValue());
            case 23:
                return com.component.xocdia.presenter.ui.home.expandable_view.HistoryBeViewKt.invokeHistoryBeViewPreview(this.changed, (Composer) p1, ((Integer) p2).intValue());
            case 24:
                return com.component.xocdia.presenter.ui.home.fixed_view.ListBeViewKt.updateListBeViewPreview(this.changed, (Composer) p1, ((Integer) p2).intValue());
            case 25:
                return com.component.xocdia.presenter.ui.home.fixed_view.setting.BeHistoryBottomSheetKt.invokeBeHistoryListPreview(this.changed, (Composer) p1, ((Integer) p2).intValue());
            case 26:
                return com.component.xocdia.presenter.ui.home.fixed_view.setting.BeHistoryBottomSheetKt.invokeBeHistoryHeaderPreview(this.changed, (Composer) p1, ((Integer) p2).intValue());
            case 27:
                return com.component.xocdia.presenter.ui.home.fixed_view.setting.BeHistoryBottomSheetKt.invokeBeHistoryBottomSheetPreview(this.changed, (Composer) p1, ((Integer) p2).intValue());
            case 28:
                return com.component.xocdia.presenter.ui.home.fixed_view.setting.BeHistoryBottomSheetKt.invokeNoRecordViewCallback(this.changed, (Composer) p1, ((Integer) p2).intValue());
            default:
                // Example: new ComponentContentRenderer(1, 29) lands here and calls
                // invokeBeHistoryItemCallback with changed equal to 1, as does any variant above
                // 28 or below 0.
                return com.component.xocdia.presenter.ui.home.fixed_view.setting.BeHistoryBottomSheetKt.invokeBeHistoryItemCallback(this.changed, (Composer) p1, ((Integer) p2).intValue());
        }
    }
}
