/*
 * Dispatches a (Composer, Integer) callback to one of thirty composable bodies across the common,
 * history and home packages. It passes each body the stored index along with the Composer and the
 * unboxed integer. The only captured state is one integer, so a single class can stand in for
 * every one of those bodies, and which body runs is fixed at construction.
 */
package com.component.lodemd5.presenter.ui.common;

import androidx.compose.runtime.Composer;

import com.component.lodemd5.presenter.ui.history.HistoryScreenKt;
import com.component.lodemd5.presenter.ui.history.components.FilterStatusBottomSheetKt;
import com.component.lodemd5.presenter.ui.history.components.FilterStatusViewKt;
import com.component.lodemd5.presenter.ui.home.HomeScreenKt;
import com.component.lodemd5.presenter.ui.home.components.GuideBottomSheetKt;
import com.component.lodemd5.presenter.ui.home.components.InputNumberTypeViewKt;

import kotlin.jvm.functions.Function2;

// Shared composable lambda class; kind selects which composable runs.
public final class ComposeSceneFunction implements Function2 {
    /**
     * Values 0 through 28 each pick a distinct body; anything else, such as 29 or -1, runs
     * manualPreviewLambda.
     */
    public final int kind;
    /**
     * Passed unchanged as the first argument of whichever body is selected; the class never reads
     * it for any other purpose.
     */
    public final int index;

    /**
     * Argument order differs from field order: index comes first and kind second, so new
     * ComposeSceneFunction(0, 5) stores index 0 and runs invokeLoadingScreenViewPreview.
     */
    public ComposeSceneFunction(int index, int kind) {
        this.kind = kind;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The integer is unboxed before the switch, so a null or non-Integer second argument fails
        // for every kind; the Composer cast happens only inside the chosen branch.
        int intValue = (Integer) obj2;
        // Cases are grouped by target: 0–1 DoubleOddListView, 2 EraseButton, 3–5 LoadingView, 6–9
        // NumberButton, 10–11 NumberListView, 12 NumberView, 13–14 TableNumbersView, 15
        // TableSelectNumberView, 16–17 TicketItemView, 18–20 HistoryScreen, 21
        // FilterStatusBottomSheet, 22 FilterStatusView, 23–26 HomeScreen, 27 GuideBottomSheet, and
        // 28 plus default InputNumberTypeView.
        switch (kind) {
            case 0:
                return DoubleOddListViewKt.ballNumberListViewPreviewLambda(this.index, (Composer) obj, intValue);
            case 1:
                return DoubleOddListViewKt.filledBallNumberListViewPreviewLambda(this.index, (Composer) obj, intValue);
            case 2:
                return EraseButtonKt.invokeEraseButtonPreview(this.index, (Composer) obj, intValue);
            case 3:
                return LoadingViewKt.invokeLoadingView(this.index, (Composer) obj, intValue);
            case 4:
                return LoadingViewKt.invokeLoadingViewPreview(this.index, (Composer) obj, intValue);
            case 5:
                return LoadingViewKt.invokeLoadingScreenViewPreview(this.index, (Composer) obj, intValue);
            case 6:
                return NumberButtonKt.numberTextButtonPreviewBlock(this.index, (Composer) obj, intValue);
            case 7:
                return NumberButtonKt.numberTextButtonDisablePreviewBlock(this.index, (Composer) obj, intValue);
            case 8:
                return NumberButtonKt.selectedNumberButtonPreviewBlock(this.index, (Composer) obj, intValue);
            case 9:
                return NumberButtonKt.numberButtonPreviewBlock(this.index, (Composer) obj, intValue);
            case 10:
                return NumberListViewKt.updateFilledBallNumberListViewPreview(this.index, (Composer) obj, intValue);
            case 11:
                return NumberListViewKt.updateBallNumberListViewPreview(this.index, (Composer) obj, intValue);
            case 12:
                return NumberViewKt.numberViewPreviewUpdate(this.index, (Composer) obj, intValue);
            case 13:
                return TableNumbersViewKt.threeNumberPreviewScope(this.index, (Composer) obj, intValue);
            case 14:
                return TableNumbersViewKt.tableNumbersPreviewScope(this.index, (Composer) obj, intValue);
            case 15:
                return TableSelectNumberViewKt.invokePreview(this.index, (Composer) obj, intValue);
            case 16:
                return TicketItemViewKt.callWinNumbersTableViewPreview(this.index, (Composer) obj, intValue);
            case 17:
                return TicketItemViewKt.callTicketItemViewPreview(this.index, (Composer) obj, intValue);
            case 18:
                return HistoryScreenKt.emptyTicketsPreviewUpdate(this.index, (Composer) obj, intValue);
            case 19:
                return HistoryScreenKt.previewContentUpdate(this.index, (Composer) obj, intValue);
            case 20:
                return HistoryScreenKt.emptyHistoryUpdate(this.index, (Composer) obj, intValue);
            case 21:
                return FilterStatusBottomSheetKt.contentPreviewUpdate(this.index, (Composer) obj, intValue);
            case 22:
                return FilterStatusViewKt.refreshDateRangePreview(this.index, (Composer) obj, intValue);
            case 23:
                return HomeScreenKt.previewCommonHomeScreenContent(this.index, (Composer) obj, intValue);
            case 24:
                return HomeScreenKt.previewSpecialHomeScreenContent(this.index, (Composer) obj, intValue);
            case 25:
                return HomeScreenKt.previewQuickHomeScreenContent(this.index, (Composer) obj, intValue);
            case 26:
                return HomeScreenKt.previewSelectHomeScreenContent(this.index, (Composer) obj, intValue);
            case 27:
                return GuideBottomSheetKt.updateGuideBottomSheetContentPreview(this.index, (Composer) obj, intValue);
            case 28:
                return InputNumberTypeViewKt.selectPreviewLambda(this.index, (Composer) obj, intValue);
            // Any kind above 28 or below 0 ends up here, so a mistyped kind shows this body
            // instead of throwing.
            default:
                return InputNumberTypeViewKt.manualPreviewLambda(this.index, (Composer) obj, intValue);
        }
    }
}
