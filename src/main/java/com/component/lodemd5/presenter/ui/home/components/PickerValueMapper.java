/*
 * One Function1 class serves thirty single-argument handlers from the quick select, input number
 * type, input option, keyboard, lotteries type, manual select, pick common, pick number and pick
 * special views. The selector is fixed at construction and picks both the handler and the type the
 * argument is cast to. Those types are Integer, Boolean, String, List, InputNumberType,
 * LDMD5LotteryDetail, SubLotteryCategory, DoubleOdd or AnimatedContentTransitionScope. invoke
 * returns the handler's result unchanged.
 */
package com.component.lodemd5.presenter.ui.home.components;

import androidx.compose.animation.AnimatedContentTransitionScope;

import com.component.lodemd5.presenter.ui.home.model.DoubleOdd;
import com.component.lodemd5.presenter.ui.home.model.InputNumberType;
import com.component.lodemd5.presenter.ui.home.model.LDMD5LotteryDetail;
import com.component.lodemd5.presenter.ui.home.model.SubLotteryCategory;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Forwards a picker value to the handler chosen by selector.
public final class PickerValueMapper implements Function1 {
    /**
     * The selector must agree with the runtime type of the value passed to invoke. For example,
     * selector 6 expects a String and selector 17 a Boolean, and an Integer passed to either
     * throws ClassCastException. Any value outside 0 to 28 runs onExpandChange and expects a
     * Boolean.
     */
    public final int selector;

    public PickerValueMapper(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object value) {
        Object result;
        switch (selector) {
            case 0:
                // Case 0 takes the AnimatedContentTransitionScope that AnimatedContent gives its
                // transitionSpec, so an instance with selector 0 fits where a transitionSpec is
                // asked for.
                result = QuickSelectNumberViewKt$QuickSelectNumberView$6.transitionSpec((AnimatedContentTransitionScope) value);
                break;
            case 1:
                // Cases 1 to 4 serve the input number type view. Only onNumbersChange receives a
                // whole List rather than one Integer.
                result = InputNumberTypeViewKt.onNumberClick((Integer) value);
                break;
            case 2:
                result = InputNumberTypeViewKt.onNumberRemove((Integer) value);
                break;
            case 3:
                result = InputNumberTypeViewKt.onNumbersChange((List) value);
                break;
            case 4:
                result = InputNumberTypeViewKt.onNumberChange((Integer) value);
                break;
            case 5:
                // Case 5 takes an InputNumberType and case 6 the keyboard text as a String. Cases
                // 7 and 8 take the lottery and the sub category chosen in the lotteries type view.
                result = InputOptionViewKt.onInputTypeChange((InputNumberType) value);
                break;
            case 6:
                result = KeyboardNumberViewKt.onTextChange((String) value);
                break;
            case 7:
                result = LotteriesTypeViewKt.onLotterySelected((LDMD5LotteryDetail) value);
                break;
            case 8:
                result = LotteriesTypeViewKt.onSubCategorySelected((SubLotteryCategory) value);
                break;
            case 9:
                result = ManualSelectNumberViewKt.onNumberClick((Integer) value);
                break;
            case 10:
                result = ManualSelectNumberViewKt.onNumberRemove((Integer) value);
                break;
            case 11:
                result = ManualSelectNumberViewKt.onNumberChange((Integer) value);
                break;
            // Cases 12 to 17 serve the pick common view, 18 to 20 the pick number view, and 21
            // onward the pick special view. Depending on the case, these take an Integer, a List,
            // an InputNumberType, a Boolean or a DoubleOdd.
            case 12:
                result = PickCommonViewKt.onNumberClick((Integer) value);
                break;
            case 13:
                result = PickCommonViewKt.onNumberRemove((Integer) value);
                break;
            case 14:
                result = PickCommonViewKt.onNumbersChange((List) value);
                break;
            case 15:
                result = PickCommonViewKt.onNumberChange((Integer) value);
                break;
            case 16:
                result = PickCommonViewKt.onInputTypeChange((InputNumberType) value);
                break;
            case 17:
                result = PickCommonViewKt.onToggle((Boolean) value);
                break;
            case 18:
                result = PickNumberViewKt.onNumberClick((Integer) value);
                break;
            case 19:
                result = PickNumberViewKt.onToggle((Boolean) value);
                break;
            case 20:
                result = PickNumberViewKt.onNumberChange((Integer) value);
                break;
            case 21:
                result = PickSpecialViewKt.onNumberClick((Integer) value);
                break;
            case 22:
                result = PickSpecialViewKt.onNumberRemove((Integer) value);
                break;
            case 23:
                result = PickSpecialViewKt.onDoubleOddClick((DoubleOdd) value);
                break;
            case 24:
                result = PickSpecialViewKt.onNumberChange((Integer) value);
                break;
            case 25:
                result = PickSpecialViewKt.onToggle((Boolean) value);
                break;
            case 26:
                result = PickSpecialViewKt.onAmountChange((Integer) value);
                break;
            case 27:
                result = PickSpecialViewKt.onMultiplierChange((Integer) value);
                break;
            case 28:
                result = PickSpecialViewKt.onDoubleOddChange((DoubleOdd) value);
                break;
            default:
                result = PickSpecialViewKt.onExpandChange((Boolean) value);
                break;
        }
        return result;
    }
}
