/*
 * Acts as the restart callback for thirty composables, most of them previews, spread over several
 * feature packages. It stores only the original changed mask. Each invoke casts its arguments to a
 * Composer and an Integer mask and forwards both, together with the stored mask, to the function
 * chosen by lambdaId. The id is final, so one instance reruns the same function on every call, and
 * the creator must pass the id that matches the composable it wraps.
 */
package com.component.xocdiajp.presenter.ui.widget;

import android.component.lode3m.presenter.ui.date.components.DateViewKt;

import androidx.compose.runtime.Composer;

import com.component.mega645.data.constant.SpineConstantsKt;
import com.component.mega645.presenter.dialog_confirm.component.ConfirmBuyTicketErrorKt;
import com.component.mega645.presenter.dialog_confirm.component.ConfirmBuyTicketSuccessKt;
import com.component.mega645.presenter.dialog_confirm.component.ConfirmNumberBottomSheetContentKt;
import com.component.mega645.presenter.ui.myticket.component.MyTicketItemContentKt;
import com.component.mega645.presenter.ui.statistical.component.RoundItemContentKt;
import com.component.mega655.presenter.ui.myticket.component.TicketStateContentKt;
import com.component.sb.presenter.components.buttons.ButtonTextIconKt;
import com.component.sb.presenter.components.buttons.OutlineButtonKt;
import com.component.sb.presenter.components.hotevent.score.SportEventDetailScoreViewKt;
import com.component.sb.presenter.components.hotevent.score.SportScoreKt;
import com.component.sb.presenter.components.topbar.BalanceInfoKt;
import com.component.sb.presenter.components.topbar.CommonMainAppTopBarKt;
import com.component.sb.presenter.components.topbar.KSportTopBarKt;
import com.component.sb.presenter.components.topbar.TopBarActionsKt;
import com.component.sb.presenter.ui.guide.component.GuideBeRatioItemViewKt;
import com.component.sb.presenter.ui.guide.component.GuideHandicapItemViewKt;
import com.component.sb.presenter.ui.guide.component.GuideOverUnderItemViewKt;
import com.component.sb.presenter.ui.leaderboard.component.UserLDBCardKt;

// Composable restart lambda shared by many previews; lambdaId selects which one is re-invoked.
public final class ComposableSwitch implements kotlin.jvm.functions.Function2 {
    /**
     * Index into the switch in invoke: values 0 to 28 pick a named case, and anything else,
     * including negatives, falls to the sport score preview.
     */
    public final int lambdaId;

    /**
     * Mask from the original call, forwarded as the first argument to every target.
     */
    public final int changed;

    public ComposableSwitch(int changed, int lambdaId) {
        this.lambdaId = lambdaId;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // Both casts run before the switch, so a wrong argument type throws whatever the id is,
        // and a null mask throws NullPointerException when it is unboxed.
        int lambdaId = this.lambdaId;
        Composer composer = (Composer) composerObj;
        int intValue = (Integer) changedObj;
        switch (lambdaId) {
            // Ids 0 to 2 reach this widget package's own functions; the remaining ids reach top
            // bar, animation, date, guide, ticket confirmation, leaderboard, ticket, button and
            // sport score components.
            case 0:
                return XDJPWidgetSlotMachineKt.updateSlotMachinePreviewSpinning(this.changed, composer, intValue);
            case 1:
                return XDJPWidgetViewKt.invokeXDJPWidgetViewPreview(this.changed, composer, intValue);
            case 2:
                return XDJPWidgetWinningAnimationViewKt.invokeWinningAnimationViewPreview(this.changed, composer, intValue);
            case 3:
                return BalanceInfoKt.invokeBalanceInfoPreview(this.changed, composer, intValue);
            case 4:
                return CommonMainAppTopBarKt.updateAuthCommonTopAppBarPreview(this.changed, composer, intValue);
            case 5:
                return KSportTopBarKt.updateKSportTopBarPreview(this.changed, composer, intValue);
            case 6:
                return TopBarActionsKt.invokeTopBarActionPreview(this.changed, composer, intValue);
            case 7:
                return SpineConstantsKt.recomposePreviewSpineAnimation(this.changed, composer, intValue);
            case 8:
                // Ids 8 to 10 all call into DateViewKt and choose its history, result and BeDate
                // view previews, in that order.
                return DateViewKt.updateHistoryDateViewPreview(this.changed, composer, intValue);
            case 9:
                return DateViewKt.updateResultDateViewPreview(this.changed, composer, intValue);
            case 10:
                return DateViewKt.updateBeDateViewPreview(this.changed, composer, intValue);
            case 11:
                return GuideBeRatioItemViewKt.renderPreview(this.changed, composer, intValue);
            case 12:
                return GuideHandicapItemViewKt.invokeGuideHandicapItemViewPreview(this.changed, composer, intValue);
            case 13:
                return GuideOverUnderItemViewKt.invokeGuideOverUnderItemViewPreview(this.changed, composer, intValue);
            case 14:
                return ConfirmBuyTicketErrorKt.invokePreviewConfirmBuyTicketError(this.changed, composer, intValue);
            case 15:
                return ConfirmBuyTicketSuccessKt.invokePreviewConfirmBuyTicketSuccess(this.changed, composer, intValue);
            case 16:
                return ConfirmNumberBottomSheetContentKt.invokePreviewLambda(this.changed, composer, intValue);
            case 17:
                return UserLDBCardKt.recomposePreviewUserLDBCard(this.changed, composer, intValue);
            case 18:
                return MyTicketItemContentKt.recomposePreviewMyTicketItemContent(this.changed, composer, intValue);
            case 19:
                return RoundItemContentKt.recomposePreviewRoundItemContent(this.changed, composer, intValue);
            case 20:
                // Fully qualified because the SpineConstantsKt imported for id 7 comes from a
                // different package, so ids 7 and 20 reach different classes that share a simple
                // name.
                return com.component.mega655.data.constant.SpineConstantsKt.invokePreviewSpineAnimation(this.changed, composer, intValue);
            case 21:
                // Qualified for the same reason: id 18 uses the imported MyTicketItemContentKt
                // from another package.
                return com.component.mega655.presenter.ui.myticket.component.MyTicketItemContentKt.invokePreviewMyTicketItemContent(this.changed, composer,
                        intValue);
            case 22:
                // Ids 22 to 24 share TicketStateContentKt and differ only in which of its preview
                // functions they rerun.
                return TicketStateContentKt.recomposeTicketStatePreview(this.changed, composer, intValue);
            case 23:
                return TicketStateContentKt.recomposeTicketStateContentPreview(this.changed, composer, intValue);
            case 24:
                return TicketStateContentKt.recomposeTicketStateItemPreview(this.changed, composer, intValue);
            case 25:
                // Qualified to keep it apart from the RoundItemContentKt imported for id 19.
                return com.component.mega655.presenter.ui.statistical.component.RoundItemContentKt.invokePreviewRoundItemContent(this.changed, composer,
                        intValue);
            case 26:
                return ButtonTextIconKt.recomposePreviewButtonTextIcon(this.changed, composer, intValue);
            case 27:
                return OutlineButtonKt.invokePreviewOutlineButton(this.changed, composer, intValue);
            case 28:
                return SportEventDetailScoreViewKt.updateSportEventDetailScoreHeaderView(this.changed, composer, intValue);
            // Catches id 29 and every other unmatched value, so an out-of-range id runs the sport
            // score preview instead of raising an error.
            default:
                return SportScoreKt.recomposeSportScorePreview(this.changed, composer, intValue);
        }
    }
}
