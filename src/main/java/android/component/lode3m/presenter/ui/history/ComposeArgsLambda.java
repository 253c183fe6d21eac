/*
 * Packs a boolean, two captured objects, an int and a case number into one Function2, so many
 * different composable functions can be restarted through a single callback type. A constructor
 * records the target in caseId. When invoke later receives a Composer and a boxed int, it casts
 * the two captured objects to the types that target expects, forwards them with the stored changed
 * value, and returns the target's result. The fields are final and set once, so an instance always
 * calls the same target. Nothing checks that a caseId is paired with objects of the matching types
 * before the casts in invoke run, so the creator must get that right.
 */
package android.component.lode3m.presenter.ui.history;

import android.component.lode3m.presenter.ui.home.components.LotteriesTypeViewKt;
import android.component.lode3m.presenter.ui.home.model.LD3MLotteryDetail;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManagerKt;
import androidx.compose.material3.LabelKt;
import androidx.compose.material3.TooltipState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.ResolvedTextDirection;

import com.component.ldst.presenter.ui.history.components.FilterStatusBottomSheetKt;
import com.component.ldst.presenter.ui.history.model.TicketStatus;
import com.component.ldst.presenter.ui.home.model.LotteryDetail;
import com.component.ldst.presenter.ui.home.model.SubLotteryCategory;
import com.component.ldst.presenter.ui.result.components.SelectRoundBottomSheetKt;
import com.component.lodemd5.data.model.Round;
import com.component.lodemd5.presenter.ui.home.HomeScreenKt;
import com.component.lodemd5.presenter.ui.home.model.LDMD5LotteryDetail;
import com.component.sb.data.model.promotion.UserBenefit;
import com.component.sb.presenter.ui.root.components.PromotionPopupKt;

import java.util.List;

/** Shared recompose callback with a flag and two captured values; {@link #caseId} selects the target. */
public final class ComposeArgsLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Passed unchanged to every target as the argument just before the Composer, alongside the int
     * that only arrives at invoke time.
     */
    public final int changed;
    /**
     * Typed only as Object; what it must hold depends on caseId, for example a List in case 0, a
     * Modifier in case 2 and a UserBenefit in the fallback branch.
     */
    public final Object first;
    /**
     * Passed to every target, but not always in the same position: first in cases 0, 1 and 3 to
     * 13, third in case 2, and second in the fallback call.
     */
    public final boolean flag;
    /**
     * Usually a Function0 or Function1 callback, but in case 3 a TextFieldSelectionManager and in
     * case 4 a MutableInteractionSource.
     */
    public final Object second;
    public final int caseId;

    /**
     * Fixes caseId at 2; the Modifier and Function0 reach the target in the order given here, with
     * the flag after them rather than before.
     */
    public ComposeArgsLambda(Modifier modifier, kotlin.jvm.functions.Function0 action, boolean flag, int changed) {
        this.caseId = 2;
        this.first = modifier;
        this.second = action;
        this.flag = flag;
        this.changed = changed;
    }

    /**
     * Fixes caseId at 14, which has no case label, so this instance always ends up in the
     * UserBenefit branch after the switch.
     */
    public ComposeArgsLambda(UserBenefit userBenefit, boolean flag, kotlin.jvm.functions.Function0 action, int changed) {
        this.caseId = 14;
        this.first = userBenefit;
        this.flag = flag;
        this.second = action;
        this.changed = changed;
    }

    /**
     * Stores secondAction in second and firstAction in first; case 10 reads them back the same
     * way, so renderBottomButtons receives secondAction before firstAction, matching this
     * constructor's parameter order.
     */
    public ComposeArgsLambda(boolean flag, kotlin.jvm.functions.Function0 secondAction, kotlin.jvm.functions.Function0 firstAction, int changed) {
        this.caseId = 10;
        this.flag = flag;
        this.second = secondAction;
        this.first = firstAction;
        this.changed = changed;
    }

    /**
     * General form for every other case: the caller chooses caseId and must supply first and
     * second with the types that branch casts to, or invoke throws ClassCastException.
     */
    public ComposeArgsLambda(boolean flag, Object first, Object second, int changed, int caseId) {
        this.caseId = caseId;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // Cases 0 to 13 each return from inside their own block; every other value, including 14
        // and any negative number, skips the switch and reaches the UserBenefit call below.
        switch (this.caseId) {
            case 0: {
                List list = (List)this.first;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0)this.second;
                Composer composer = (Composer)composerArg;
                int flags = (Integer)flagsArg;
                return HistoryScreenKt.updateListTicketsView(this.flag, list, action, this.changed, composer, flags);
            }
            case 1: {
                LD3MLotteryDetail lotteryDetail = (LD3MLotteryDetail)this.first;
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1)this.second;
                Composer composer = (Composer)composerArg;
                int flags = (Integer)flagsArg;
                return LotteriesTypeViewKt.recomposeLotteryItemView(this.flag, lotteryDetail, callback, this.changed, composer, flags);
            }
            case 2: {
                Modifier modifier = (Modifier)this.first;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0)this.second;
                Composer composer = (Composer)composerArg;
                int flags = (Integer)flagsArg;
                return AndroidSelectionHandles_androidKt.d(modifier, action, this.flag, this.changed, composer, flags);
            }
            case 3: {
                ResolvedTextDirection resolvedTextDirection = (ResolvedTextDirection)this.first;
                TextFieldSelectionManager textFieldSelectionManager = (TextFieldSelectionManager)this.second;
                Composer composer = (Composer)composerArg;
                int flags = (Integer)flagsArg;
                return TextFieldSelectionManagerKt.c(this.flag, resolvedTextDirection, textFieldSelectionManager, this.changed, composer, flags);
            }
            case 4: {
                TooltipState tooltipState = (TooltipState)this.first;
                MutableInteractionSource mutableInteractionSource = (MutableInteractionSource)this.second;
                Composer composer = (Composer)composerArg;
                int flags = (Integer)flagsArg;
                return LabelKt.c(this.flag, tooltipState, mutableInteractionSource, this.changed, composer, flags);
            }
            case 5: {
                // Cases 5 and 9 both cast to a class named TicketStatus, but from different
                // packages, so an instance built for case 5 holding the lodemd5 TicketStatus fails
                // this cast.
                TicketStatus ticketStatus = (TicketStatus)this.first;
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1)this.second;
                Composer composer = (Composer)composerArg;
                int flags = (Integer)flagsArg;
                return FilterStatusBottomSheetKt.selectStatusItemViewEntry(this.flag, ticketStatus, callback, this.changed, composer, flags);
            }
            case 6: {
                SubLotteryCategory subLotteryCategory = (SubLotteryCategory)this.first;
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1)this.second;
                Composer composer = (Composer)composerArg;
                int flags = (Integer)flagsArg;
                // Cases 6 and 7 call the LotteriesTypeViewKt in the ldst package, while case 1
                // calls the one imported from lode3m, so the lottery detail must belong to the
                // package of the chosen branch.
                return com.component.ldst.presenter.ui.home.components.LotteriesTypeViewKt.updateSubCategoryItemView(this.flag, subLotteryCategory, callback, this.changed, composer, flags);
            }
            case 7: {
                LotteryDetail lotteryDetail = (LotteryDetail)this.first;
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1)this.second;
                Composer composer = (Composer)composerArg;
                int flags = (Integer)flagsArg;
                return com.component.ldst.presenter.ui.home.components.LotteriesTypeViewKt.updateLotteryItemView(this.flag, lotteryDetail, callback, this.changed, composer, flags);
            }
            case 8: {
                // A null first passes this String cast and reaches recomposeRoundItem as null;
                // only a non-String object throws here.
                String text = (String)this.first;
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1)this.second;
                Composer composer = (Composer)composerArg;
                int flags = (Integer)flagsArg;
                return SelectRoundBottomSheetKt.recomposeRoundItem(this.flag, text, callback, this.changed, composer, flags);
            }
            case 9: {
                // Unlike case 5, this branch needs the TicketStatus and FilterStatusBottomSheetKt
                // from the lodemd5 package.
                com.component.lodemd5.presenter.ui.history.model.TicketStatus ticketStatus = (com.component.lodemd5.presenter.ui.history.model.TicketStatus)this.first;
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1)this.second;
                Composer composer = (Composer)composerArg;
                int flags = (Integer)flagsArg;
                return com.component.lodemd5.presenter.ui.history.components.FilterStatusBottomSheetKt.selectStatusItemViewUpdate(this.flag, ticketStatus, callback, this.changed, composer, flags);
            }
            case 10: {
                kotlin.jvm.functions.Function0 secondAction = (kotlin.jvm.functions.Function0)this.second;
                kotlin.jvm.functions.Function0 firstAction = (kotlin.jvm.functions.Function0)this.first;
                Composer composer = (Composer)composerArg;
                int flags = (Integer)flagsArg;
                return HomeScreenKt.renderBottomButtons(this.flag, secondAction, firstAction, this.changed, composer, flags);
            }
            case 11: {
                // Cases 11 and 12 mirror cases 7 and 6 but use the lodemd5 model classes, so an
                // ldst LotteryDetail or SubLotteryCategory captured here throws
                // ClassCastException.
                LDMD5LotteryDetail lotteryDetail = (LDMD5LotteryDetail)this.first;
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1)this.second;
                Composer composer = (Composer)composerArg;
                int flags = (Integer)flagsArg;
                return com.component.lodemd5.presenter.ui.home.components.LotteriesTypeViewKt.lotteryItemViewUpdate(this.flag, lotteryDetail, callback, this.changed, composer, flags);
            }
            case 12: {
                com.component.lodemd5.presenter.ui.home.model.SubLotteryCategory subLotteryCategory = (com.component.lodemd5.presenter.ui.home.model.SubLotteryCategory)this.first;
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1)this.second;
                Composer composer = (Composer)composerArg;
                int flags = (Integer)flagsArg;
                return com.component.lodemd5.presenter.ui.home.components.LotteriesTypeViewKt.subCategoryItemViewUpdate(this.flag, subLotteryCategory, callback, this.changed, composer, flags);
            }
            case 13: {
                // Expects a Round from the lodemd5 data model, unlike case 8, which hands a plain
                // String to a similarly named round selector.
                Round round = (Round)this.first;
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1)this.second;
                Composer composer = (Composer)composerArg;
                int flags = (Integer)flagsArg;
                return com.component.lodemd5.presenter.ui.result.components.SelectRoundBottomSheetKt.updateSelectRoundItemView(this.flag, round, callback, this.changed, composer, flags);
            }
        }
        // A stray id whose first is not a UserBenefit throws ClassCastException here rather than
        // being reported as an unknown case.
        UserBenefit userBenefit = (UserBenefit)this.first;
        kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0)this.second;
        Composer composer = (Composer)composerArg;
        int flags = (Integer)flagsArg;
        // Unlike the other branches, the UserBenefit precedes the flag in this call, matching the
        // order of the caseId 14 constructor.
        return PromotionPopupKt.updateBenefitItem(userBenefit, this.flag, action, this.changed, composer, flags);
    }
}
