/*
 * Routes a Compose restart call to one of thirty preview functions spread over the xocdia and
 * xocdiajp packages. The constructor stores the changed-flag bits and a case id. Later, invoke
 * receives the Composer and a force int, casts them, passes all three values to the function the
 * id selects and returns its result. Each instance stays fixed to one target, so this one class
 * serves many call sites without a separate lambda type per preview.
 */
package com.component.xocdia.presenter.ui.home.fixed_view.setting;

import androidx.compose.runtime.Composer;

import com.component.xocdia.presenter.ui.widget.XDWidgetHistoryKt;
import com.component.xocdia.presenter.ui.widget.XDWidgetListBeViewKt;
import com.component.xocdia.presenter.ui.widget.XDWidgetViewKt;
import com.component.xocdia.presenter.ui.widget.XDWidgetWinningAnimationViewKt;
import com.component.xocdiajp.presenter.ui.home.component.FirstStatisticKt;
import com.component.xocdiajp.presenter.ui.home.component.WinningAnimationViewKt;
import com.component.xocdiajp.presenter.ui.home.component.XDJPJackpotComponentKt;
import com.component.xocdiajp.presenter.ui.home.component.XDJPMinorComponentKt;
import com.component.xocdiajp.presenter.ui.home.component.XDJPSlotMachineKt;
import com.component.xocdiajp.presenter.ui.home.expandable_view.HistoryBeViewKt;
import com.component.xocdiajp.presenter.ui.home.fixed_view.ListBeViewKt;
import com.component.xocdiajp.presenter.ui.home.fixed_view.setting.BeHistoryJackpotViewKt;
import com.component.xocdiajp.presenter.ui.home.fixed_view.setting.ListWinnerViewKt;
import com.component.xocdiajp.presenter.ui.widget.XDJPWidgetHistoryKt;
import com.component.xocdiajp.presenter.ui.widget.XDJPWidgetListBeViewKt;
import com.component.xocdiajp.presenter.ui.widget.XDJPWidgetSlotMachineKt;

import kotlin.jvm.functions.Function2;

/** Composable restart lambda shared by several previews; the target is picked by {@code caseId}. */
public final class SettingComposableRouter implements Function2 {
    /**
     * Selects the target function in invoke. Values 0 to 28 each have their own branch, and
     * anything else reaches the default branch.
     */
    public final int caseId;
    /**
     * Passed unchanged as the first argument of every target, so the target sees the same bits
     * that were given when this lambda was built.
     */
    public final int changedFlags;

    /**
     * Takes changedFlags before caseId, which is the reverse of the field order, so callers must
     * pass the arguments in this order.
     */
    public SettingComposableRouter(int changedFlags, int caseId) {
        this.caseId = caseId;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object force) {
        // invoke expects a Composer as its first argument and an Integer as its second. Any other
        // types make the casts throw ClassCastException before a target runs.
        switch (this.caseId) {
            // Ids 0 and 1 go to the instruction previews in this xocdia setting package, through
            // the unqualified InstructionBottomSheetKt that resolves to the same package.
            case 0:
                return InstructionBottomSheetKt.updateInstructionBottomSheetPreview(this.changedFlags, (Composer) composer, ((Integer) force).intValue());
            case 1:
                return InstructionBottomSheetKt.updateInstructionViewPreview(this.changedFlags, (Composer) composer, ((Integer) force).intValue());
            // Ids 2 to 5 call the xocdia widget previews for history, the bet list, the main view
            // and the winning animation, in that order.
            case 2:
                return XDWidgetHistoryKt.previewBCWidgetHistory(this.changedFlags, (Composer) composer, ((Integer) force).intValue());
            case 3:
                return XDWidgetListBeViewKt.recomposePreview(this.changedFlags, (Composer) composer, ((Integer) force).intValue());
            case 4:
                return XDWidgetViewKt.rerenderXDWidgetViewPreview(this.changedFlags, (Composer) composer, ((Integer) force).intValue());
            case 5:
                return XDWidgetWinningAnimationViewKt.winningAnimationViewPreview(this.changedFlags, (Composer) composer, ((Integer) force).intValue());
            // Ids 6 to 11 target xocdiajp home component previews. Ids 10 and 11 both call
            // XDJPSlotMachineKt, one for the spinning preview and one for the plain one.
            case 6:
                return FirstStatisticKt.invokeMatrixGridPreview(this.changedFlags, (Composer) composer, ((Integer) force).intValue());
            case 7:
                return WinningAnimationViewKt.previewWinningAnimationUpdate(this.changedFlags, (Composer) composer, ((Integer) force).intValue());
            case 8:
                return XDJPJackpotComponentKt.invokeXDJPJackpotComponentPreview(this.changedFlags, (Composer) composer, ((Integer) force).intValue());
            case 9:
                return XDJPMinorComponentKt.restartXDJPMinorComponentPreview(this.changedFlags, (Composer) composer, ((Integer) force).intValue());
            case 10:
                return XDJPSlotMachineKt.slotMachinePreviewSpinning(this.changedFlags, (Composer) composer, ((Integer) force).intValue());
            case 11:
                return XDJPSlotMachineKt.slotMachinePreview(this.changedFlags, (Composer) composer, ((Integer) force).intValue());
            case 12:
                return HistoryBeViewKt.historyBeViewPreviewLambda(this.changedFlags, (Composer) composer, ((Integer) force).intValue());
            case 13:
                return ListBeViewKt.updateListBeViewPreview(this.changedFlags, (Composer) composer, ((Integer) force).intValue());
            // Ids 14 to 18 and 23 to 24 use fully qualified names because the xocdiajp
            // BeHistoryBottomSheetKt and InstructionBottomSheetKt share simple names with classes
            // in this package, and unqualified names here resolve to those local classes.
            case 14:
                return com.component.xocdiajp.presenter.ui.home.fixed_view.setting.BeHistoryBottomSheetKt.beHistoryBottomSheetPreviewRestart(this.changedFlags, (Composer) composer, ((Integer) force).intValue());
            case 15:
                return com.component.xocdiajp.presenter.ui.home.fixed_view.setting.BeHistoryBottomSheetKt.noRecordViewRestart(this.changedFlags, (Composer) composer, ((Integer) force).intValue());
            case 16:
                return com.component.xocdiajp.presenter.ui.home.fixed_view.setting.BeHistoryBottomSheetKt.noRecordViewPreviewRestart(this.changedFlags, (Composer) composer, ((Integer) force).intValue());
            case 17:
                return com.component.xocdiajp.presenter.ui.home.fixed_view.setting.BeHistoryBottomSheetKt.beHistoryPreviewRestart(this.changedFlags, (Composer) composer, ((Integer) force).intValue());
            case 18:
                return com.component.xocdiajp.presenter.ui.home.fixed_view.setting.BeHistoryBottomSheetKt.beHistoryItemPreviewRestart(this.changedFlags, (Composer) composer, ((Integer) force).intValue());
            // Ids 19 to 22 all call BeHistoryJackpotViewKt, one for each jackpot preview: the
            // item, the bottom sheet, the whole view and the no-record state.
            case 19:
                return BeHistoryJackpotViewKt.wrapItemJackpotPreview(this.changedFlags, (Composer) composer, ((Integer) force).intValue());
            case 20:
                return BeHistoryJackpotViewKt.wrapBottomSheetJackpotPreview(this.changedFlags, (Composer) composer, ((Integer) force).intValue());
            case 21:
                return BeHistoryJackpotViewKt.wrapJackpotPreview(this.changedFlags, (Composer) composer, ((Integer) force).intValue());
            case 22:
                return BeHistoryJackpotViewKt.wrapNoRecordPreview(this.changedFlags, (Composer) composer, ((Integer) force).intValue());
            case 23:
                return com.component.xocdiajp.presenter.ui.home.fixed_view.setting.InstructionBottomSheetKt.recomposeInstructionViewPreview(this.changedFlags, (Composer) composer, ((Integer) force).intValue());
            case 24:
                return com.component.xocdiajp.presenter.ui.home.fixed_view.setting.InstructionBottomSheetKt.recomposeInstructionBottomSheetPreview(this.changedFlags, (Composer) composer, ((Integer) force).intValue());
            // Ids 25 and 26 call ListWinnerViewKt previews, and ids 27 and 28 call xocdiajp widget
            // previews.
            case 25:
                return ListWinnerViewKt.titleWinnerPreviewUpdate(this.changedFlags, (Composer) composer, ((Integer) force).intValue());
            case 26:
                return ListWinnerViewKt.winnerItemPreviewUpdate(this.changedFlags, (Composer) composer, ((Integer) force).intValue());
            case 27:
                return XDJPWidgetHistoryKt.recomposePreview(this.changedFlags, (Composer) composer, ((Integer) force).intValue());
            case 28:
                return XDJPWidgetListBeViewKt.updatePreview(this.changedFlags, (Composer) composer, ((Integer) force).intValue());
            // The default covers id 29, and any id outside 0 to 29, such as 30 or -1, also calls
            // updateSlotMachinePreview instead of throwing.
            default:
                return XDJPWidgetSlotMachineKt.updateSlotMachinePreview(this.changedFlags, (Composer) composer, ((Integer) force).intValue());
        }
    }
}
