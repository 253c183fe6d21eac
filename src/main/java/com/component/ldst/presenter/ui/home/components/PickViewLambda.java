/*
 * Restarts argument-less preview and content composables from the home, place-bet and result
 * screens. Each instance carries only a case number and one int that is handed back unchanged.
 * invoke unboxes the Integer from the Compose runtime and passes it, the stored int and the
 * Composer to the function the case selects. A new target needs its own case and its number passed
 * as the constructor's second argument.
 */
package com.component.ldst.presenter.ui.home.components;

import androidx.compose.runtime.Composer;

import com.component.ldst.presenter.ui.home.placebe.BeSuccessContentKt;
import com.component.ldst.presenter.ui.home.placebe.ConfirmNumberBottomSheetContentKt;
import com.component.ldst.presenter.ui.home.placebe.ConfirmNumberDetailsViewKt;
import com.component.ldst.presenter.ui.home.placebe.PickedNumberViewKt;
import com.component.ldst.presenter.ui.home.placebe.PickedSubCategoryViewKt;
import com.component.ldst.presenter.ui.home.placebe.beagain.BeAgainBottomSheetKt;
import com.component.ldst.presenter.ui.home.placebe.beagain.BeAgainViewKt;
import com.component.ldst.presenter.ui.result.ResultScreenKt;
import com.component.ldst.presenter.ui.result.components.ChainResultsAndMD5ViewKt;
import com.component.ldst.presenter.ui.result.components.ChooseRoundCodeViewKt;
import com.component.ldst.presenter.ui.result.components.LotteryResultTableKt;

// Recomposition callback for argument-less composables; caseId selects which one is restarted.
public final class PickViewLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Values 0 to 28 each pick a named target; any other value, negatives included, falls through
     * to the search preview.
     */
    public final int caseId;
    /**
     * Passed as the first argument of every target and not otherwise used here.
     */
    public final int changed;

    /**
     * The first int is stored as changed and the second as caseId, the reverse of the field order;
     * for example new PickViewLambda(1, 8) restarts updateBeSuccessContentPreview with changed
     * equal to 1.
     */
    public PickViewLambda(int i, int i2) {
        this.caseId = i2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unboxed once before the switch so all cases share the primitive value; a null obj2
        // throws NullPointerException here whatever the case.
        int intValue = (Integer) obj2;
        switch (this.caseId) {
            case 0:
                return PickCommonViewKt.rerunPickCommonViewPreview(this.changed, (Composer) obj, intValue);
            case 1:
                return PickNumberViewKt.pickNumberViewPreviewUpdate(this.changed, (Composer) obj, intValue);
            case 2:
                return PickNumberViewKt.pickNumberParlayViewPreviewUpdate(this.changed, (Composer) obj, intValue);
            case 3:
                return PickSpecialViewKt.updatePickSpecialViewPreview(this.changed, (Composer) obj, intValue);
            case 4:
                return QuickSelectNumberViewKt.recomposeQuickSelectNumberViewPreview(this.changed, (Composer) obj, intValue);
            case 5:
                return QuickSelectNumberViewKt.recomposeQuickSelectNumberPreviewContent(this.changed, (Composer) obj, intValue);
            case 6:
                return SelectNumbersTableViewKt.recomposeSelectNumbersTablePreview(this.changed, (Composer) obj, intValue);
            case 7:
                return SelectNumbersTableViewKt.recomposeSelectNumbersTableViewPreview(this.changed, (Composer) obj, intValue);
            case 8:
                return BeSuccessContentKt.updateBeSuccessContentPreview(this.changed, (Composer) obj, intValue);
            case 9:
                return BeSuccessContentKt.updateBeSuccessContent(this.changed, (Composer) obj, intValue);
            case 10:
                return ConfirmNumberBottomSheetContentKt.previewConfirmNumberBottomSheet(this.changed, (Composer) obj, intValue);
            case 11:
                return ConfirmNumberBottomSheetContentKt.previewSpecialBottomSheet(this.changed, (Composer) obj, intValue);
            case 12:
                return ConfirmNumberBottomSheetContentKt.previewBeSuccessBottomSheet(this.changed, (Composer) obj, intValue);
            case 13:
                return ConfirmNumberBottomSheetContentKt.previewTwoRowsBottomSheet(this.changed, (Composer) obj, intValue);
            case 14:
                return ConfirmNumberDetailsViewKt.invokeConfirmNumberDetailsViewPreview(this.changed, (Composer) obj, intValue);
            case 15:
                return PickedNumberViewKt.recomposePickedNumberViewPreview(this.changed, (Composer) obj, intValue);
            case 16:
                return PickedSubCategoryViewKt.recomposePickedSubCategoryViewPreview(this.changed, (Composer) obj, intValue);
            case 17:
                return BeAgainBottomSheetKt.contentPreviewBridge(this.changed, (Composer) obj, intValue);
            case 18:
                return BeAgainViewKt.invokeLoadingViewPreview(this.changed, (Composer) obj, intValue);
            case 19:
                return BeAgainViewKt.invokeViewPreview(this.changed, (Composer) obj, intValue);
            case 20:
                return BeAgainViewKt.invokeEmptyViewPreview(this.changed, (Composer) obj, intValue);
            case 21:
                return ResultScreenKt.loadingContentPreviewLambda(this.changed, (Composer) obj, intValue);
            case 22:
                return ResultScreenKt.emptyContentPreviewLambda(this.changed, (Composer) obj, intValue);
            case 23:
                return ResultScreenKt.twoContentPreviewLambda(this.changed, (Composer) obj, intValue);
            case 24:
                return ResultScreenKt.fullContentPreviewLambda(this.changed, (Composer) obj, intValue);
            case 25:
                return ResultScreenKt.threeContentPreviewLambda(this.changed, (Composer) obj, intValue);
            case 26:
                return ChainResultsAndMD5ViewKt.updatePreview(this.changed, (Composer) obj, intValue);
            case 27:
                return ChooseRoundCodeViewKt.recomposeChooseRoundCodePreview(this.changed, (Composer) obj, intValue);
            case 28:
                return LotteryResultTableKt.recomposeLotteryResultTablePreview(this.changed, (Composer) obj, intValue);
            // Reached for caseId 29 and for any value outside 0 to 28.
            default:
                return LotteryResultTableKt.recomposeSearchPreview(this.changed, (Composer) obj, intValue);
        }
    }
}
