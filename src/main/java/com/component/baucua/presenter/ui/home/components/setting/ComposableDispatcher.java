/*
 * Routes a single (Composer, Int) call to one of thirty preview or view restart functions from the
 * Baucua UI and common UI packages. The target is picked by a fixed integer id set at
 * construction, and a second stored int is passed along with the call-time arguments. Nothing
 * changes after construction, so one instance always reaches the same target.
 */
package com.component.baucua.presenter.ui.home.components.setting;

import androidx.compose.runtime.Composer;

import com.component.baucua.presenter.ui.widget.BCWidgetListBeViewKt;
import com.component.baucua.presenter.ui.widget.BCWidgetViewKt;
import com.component.baucua.presenter.ui.widget.BCWidgetWinningAnimationViewKt;
import com.component.baucua.presenter.ui.widget.BcWidgetHistoryKt;
import com.component.common.ui.bottomdetails.AnimatedEmojiKt;
import com.component.common.ui.bottomdetails.LivestreamBottomDetailsViewContentKt;
import com.component.common.ui.bottomdetails.TipsViewKt;
import com.component.common.ui.bottomdetails.TopDetailBottomViewKt;
import com.component.common.ui.bottomdetails.chat.ChatViewKt;
import com.component.common.ui.bottomdetails.chat.ConfirmTipViewKt;
import com.component.common.ui.bottomdetails.chat.EmojiViewKt;
import com.component.common.ui.common.AlertDialogViewKt;
import com.component.common.ui.common.BaseBottomSheetKt;
import com.component.common.ui.common.CenterCountdownAndViewerViewKt;
import com.component.common.ui.common.DefaultCountdownAndViewerViewKt;
import com.component.common.ui.common.LivestreamSeekBarKt;
import com.component.common.ui.common.TextWithDotKt;

import kotlin.jvm.functions.Function2;

// Dispatches composable restart lambdas, selected by classId.
public final class ComposableDispatcher implements Function2 {
    /**
     * Picks the target in invoke. The values 0 to 28 each select a specific function, and any
     * other value, negatives included, falls through to the default branch.
     */
    public final int classId;
    /**
     * Passed unchanged as the first argument of every target, ahead of the composer and the int
     * supplied at call time.
     */
    public final int changed;

    /**
     * The arguments are stored crosswise: the first goes to changed and the second to classId. So
     * new ComposableDispatcher(0, 5) calls instructionBottomSheetPreviewRestart with changed set
     * to 0, not the other way round.
     */
    public ComposableDispatcher(int i, int i2) {
        this.classId = i2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch needs obj to be a Composer and obj2 to be a non-null Integer, or the cast
        // or unboxing throws before any target runs. The result is whatever the chosen function
        // returns.
        switch (this.classId) {
            case 0:
                // Ids 0 to 4 all target BeHistoryBottomSheetKt, and ids 5 and 6 target
                // InstructionBottomSheetKt, both in this package.
                return BeHistoryBottomSheetKt.recomposeBeHistoryPreview(this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return BeHistoryBottomSheetKt.recomposeNoRecordViewPreview(this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return BeHistoryBottomSheetKt.recomposeNoRecordView(this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return BeHistoryBottomSheetKt.recomposeBeHistoryItemPreview(this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return BeHistoryBottomSheetKt.recomposeBeHistoryBottomSheetPreview(this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 5:
                return InstructionBottomSheetKt.instructionBottomSheetPreviewRestart(this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 6:
                return InstructionBottomSheetKt.instructionViewPreviewRestart(this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 7:
                // Ids 7 to 12 target the Baucua widget package, with ids 7 to 9 all going to
                // BCWidgetListBeViewKt.
                return BCWidgetListBeViewKt.restartWidgetBeViewPreview(this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 8:
                return BCWidgetListBeViewKt.restartBCWidgetMultiplierViewPreview(this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 9:
                return BCWidgetListBeViewKt.restartWidgetListBeViewPreview(this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 10:
                return BCWidgetViewKt.callBCWidgetViewPreview(this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 11:
                return BCWidgetWinningAnimationViewKt.invokeWinningAnimationViewPreview(this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 12:
                return BcWidgetHistoryKt.forwardBCWidgetHistoryPreview(this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 13:
                // From id 13 onward, every target comes from the common bottom-details, chat or
                // common UI packages. Ids 13 and 14 both go to AnimatedEmojiKt.
                return AnimatedEmojiKt.invokeAnimatedEmojiPreview(this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 14:
                return AnimatedEmojiKt.invokeAnimatedEmojiPreviewRestart(this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 15:
                return LivestreamBottomDetailsViewContentKt.updatePreview(this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 16:
                return TipsViewKt.tipViewPreview(this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 17:
                return TopDetailBottomViewKt.invokeTopDetailBottomViewPreview(this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 18:
                return ChatViewKt.updateNotificationPreview(this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 19:
                return ChatViewKt.updateChatViewPreview(this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 20:
                return ConfirmTipViewKt.recomposeConfirmTipView(this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 21:
                // Ids 21 to 23 map to the EmojiViewKt functions in descending name order: 21 calls
                // the Third function and 23 calls the First.
                return EmojiViewKt.previewRecomposeThird(this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 22:
                return EmojiViewKt.previewRecomposeSecond(this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 23:
                return EmojiViewKt.previewRecomposeFirst(this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 24:
                return AlertDialogViewKt.alertDialogViewPreviewLambda(this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 25:
                return BaseBottomSheetKt.updateBaseBottomSheetContentPreview(this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 26:
                return CenterCountdownAndViewerViewKt.recomposePreview(this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 27:
                return DefaultCountdownAndViewerViewKt.countdownPreviewUpdate(this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 28:
                return LivestreamSeekBarKt.recomposeBCSeekBarPreview(this.changed, (Composer) obj, ((Integer) obj2).intValue());
            // Handles id 29 and every unlisted id. An out-of-range value such as 30 or -1
            // therefore runs invokeTextWithDotPreview instead of failing.
            default:
                return TextWithDotKt.invokeTextWithDotPreview(this.changed, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
