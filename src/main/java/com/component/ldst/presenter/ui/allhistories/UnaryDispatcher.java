/*
 * Puts many stateless one-argument callbacks into a single Function1 class. An instance holds only
 * a variant number, and invoke casts its argument to the type that variant's target expects, then
 * returns that target's result. The targets include the all-results screen, the result type
 * selector, the DoubleOdd, number and table views, the ticket status filters, the home screen and
 * the confirm-number bottom sheet. No other state is held, so two instances with the same variant
 * behave the same.
 */
package com.component.ldst.presenter.ui.allhistories;

import androidx.compose.animation.AnimatedContentTransitionScope;

import com.component.ldst.data.model.GameType;
import com.component.ldst.data.model.PlayMode;
import com.component.ldst.presenter.ui.allhistories.components.SelectResultTypeViewKt;
import com.component.ldst.presenter.ui.common.DoubleOddListViewKt;
import com.component.ldst.presenter.ui.common.NumberListViewKt;
import com.component.ldst.presenter.ui.common.TableNumbersViewKt;
import com.component.ldst.presenter.ui.history.components.FilterStatusBottomSheetKt;
import com.component.ldst.presenter.ui.history.components.FilterStatusViewKt;
import com.component.ldst.presenter.ui.history.model.TicketStatus;
import com.component.ldst.presenter.ui.home.HomeScreenKt;
import com.component.ldst.presenter.ui.home.model.DoubleOdd;
import com.component.ldst.presenter.ui.home.model.InputNumberType;
import com.component.ldst.presenter.ui.home.model.LotteryDetail;
import com.component.ldst.presenter.ui.home.model.SubLotteryCategory;
import com.component.ldst.presenter.ui.home.placebe.ConfirmNumberBottomSheetContentKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class UnaryDispatcher implements Function1 {
    // Selects which single-argument lambda is invoked.
    public final int variant;

    public UnaryDispatcher(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each case expects one argument type. For example, a String passed to variant 5 fails the
        // Integer cast with ClassCastException. A null argument passes any cast and is handed on
        // as null.
        switch (this.variant) {
            case 0:
                return AllResultsScreenKt.noOpGameTypeSelected((GameType) obj);
            case 1:
                return AllResultsScreenKt.noOpResultTypeSelected((ResultType) obj);
            case 2:
                return AllResultsScreenKt.noOpTextChange((String) obj);
            case 3:
                return SelectResultTypeViewKt.noOpResultTypeSelected((ResultType) obj);
            case 4:
                return DoubleOddListViewKt.noOpDoubleOddClick((DoubleOdd) obj);
            case 5:
                return NumberListViewKt.noOpNumberClick((Integer) obj);
            case 6:
                return TableNumbersViewKt.noOpNumberClick((Integer) obj);
            case 7:
                return FilterStatusBottomSheetKt.noOpStatusSelected((TicketStatus) obj);
            case 8:
                return FilterStatusBottomSheetKt.noOpStatusApplied((TicketStatus) obj);
            case 9:
                return FilterStatusViewKt.noOpStatusSelected((TicketStatus) obj);
            case 10:
                return FilterStatusViewKt.noOpExpandedChange((Boolean) obj);
            case 11:
                return HomeScreenKt.noOpNumberClick((Integer) obj);
            case 12:
                return HomeScreenKt.noOpQuantityChange((Integer) obj);
            case 13:
                return HomeScreenKt.noOpPlayModeSelected((PlayMode) obj);
            case 14:
                return HomeScreenKt.noOpTabSelected((Integer) obj);
            case 15:
                return HomeScreenKt.noOpDoubleOddSelected((DoubleOdd) obj);
            case 16:
                return HomeScreenKt.noOpInputTypeSelected((InputNumberType) obj);
            case 17:
                // Cases 10 and 17 take a Boolean and case 24 takes a List. The integer cases 5, 6,
                // 11, 12, 14, 21, 22, 23 and 28 all take an Integer.
                return HomeScreenKt.noOpCheckedChange((Boolean) obj);
            case 18:
                // Case 18 is the only target that receives an AnimatedContentTransitionScope,
                // which it passes to HomeScreenKt.contentTransition.
                return HomeScreenKt.contentTransition((AnimatedContentTransitionScope) obj);
            case 19:
                return HomeScreenKt.noOpLotterySelected((LotteryDetail) obj);
            case 20:
                return HomeScreenKt.noOpSubCategorySelected((SubLotteryCategory) obj);
            case 21:
                return HomeScreenKt.noOpPageChanged((Integer) obj);
            case 22:
                return HomeScreenKt.noOpMultiplierChange((Integer) obj);
            case 23:
                return HomeScreenKt.noOpIndexSelected((Integer) obj);
            case 24:
                return HomeScreenKt.noOpNumbersChange((List) obj);
            case 25:
                return ConfirmNumberBottomSheetContentKt.noOpNameChange((String) obj);
            case 26:
                return ConfirmNumberBottomSheetContentKt.noOpNoteChange((String) obj);
            case 27:
                return ConfirmNumberBottomSheetContentKt.noOpCodeChange((String) obj);
            case 28:
                return ConfirmNumberBottomSheetContentKt.noOpMultiplierChange((Integer) obj);
            // Every value not matched above, including negative values and values over 28, reaches
            // this branch, so the argument must be a Long.
            default:
                return ConfirmNumberBottomSheetContentKt.noOpAmountChange((Long) obj);
        }
    }
}
