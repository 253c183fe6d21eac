/*
 * Adapts one-argument calls into delegate calls chosen by the fixed variant number set at
 * construction, so one class can stand in for many distinct handlers passed to UI functions. Each
 * invoke casts its single argument to the type the chosen target expects and returns whatever that
 * target returns. The instance holds no state besides the variant, so it can be shared and called
 * any number of times.
 */
package com.component.ldst.presenter.ui.home.components;

import androidx.compose.animation.AnimatedContentTransitionScope;

import com.component.ldst.presenter.ui.home.model.DoubleOdd;
import com.component.ldst.presenter.ui.home.model.InputNumberType;
import com.component.ldst.presenter.ui.home.model.LotteryDetail;
import com.component.ldst.presenter.ui.home.model.SubLotteryCategory;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Each instance is bound to exactly one branch for its lifetime, because variant is final and read
 * on every call.
 */
public final class InputTypeCallback implements Function1 {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int variant;

    /**
     * Any int is accepted here; values 0 to 28 pick a specific branch and every other value,
     * negative or larger, lands on the default branch.
     */
    public InputTypeCallback(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument's runtime type must match the branch: variant 6 with "abc" calls
        // KeyboardNumberViewKt.ignoreText("abc"), while variant 6 with an Integer throws
        // ClassCastException at the cast before any delegate runs.
        switch (this.variant) {
            case 0:
                return QuickSelectNumberViewKt$QuickSelectNumberView$6.transitionSpec((AnimatedContentTransitionScope) obj);
            case 1:
                return InputNumberTypeViewKt.ignoreNumberAction(((Integer) obj));
            case 2:
                return InputNumberTypeViewKt.ignoreIntAction(((Integer) obj));
            case 3:
                return InputNumberTypeViewKt.ignoreListAction((List) obj);
            case 4:
                return InputNumberTypeViewKt.ignoreIndexAction(((Integer) obj));
            case 5:
                return InputOptionViewKt.onTypeChanged((InputNumberType) obj);
            case 6:
                return KeyboardNumberViewKt.ignoreText((String) obj);
            case 7:
                return LotteriesTypeViewKt.ignoreLotteryClick((LotteryDetail) obj);
            case 8:
                return LotteriesTypeViewKt.ignoreSubCategoryClick((SubLotteryCategory) obj);
            case 9:
                return ManualSelectNumberViewKt.ignoreSelectionValue(((Integer) obj));
            case 10:
                return ManualSelectNumberViewKt.ignorePreviewValue(((Integer) obj));
            case 11:
                return ManualSelectNumberViewKt.ignoreNumberPickerValue(((Integer) obj));
            case 12:
                return PickCommonViewKt.ignoreIntParam(((Integer) obj));
            case 13:
                return PickCommonViewKt.returnUnitFromInt(((Integer) obj));
            case 14:
                return PickCommonViewKt.ignoreListAction((List) obj);
            case 15:
                return PickCommonViewKt.ignoreIntAction(((Integer) obj));
            case 16:
                return PickCommonViewKt.ignoreInputType((InputNumberType) obj);
            case 17:
                return PickCommonViewKt.returnUnitFromBoolean(((Boolean) obj));
            case 18:
                return PickNumberViewKt.unitFlagAction(((Integer) obj));
            case 19:
                return PickNumberViewKt.unitBooleanAction(((Boolean) obj));
            case 20:
                return PickNumberViewKt.unitIntegerAction(((Integer) obj));
            case 21:
                return PickSpecialViewKt.emptyCategoryIndexAction(((Integer) obj));
            case 22:
                return PickSpecialViewKt.emptyIndexClick(((Integer) obj));
            case 23:
                return PickSpecialViewKt.emptyViewIndexAction(((Integer) obj));
            case 24:
                return PickSpecialViewKt.emptyDoubleOddAction((DoubleOdd) obj);
            case 25:
                return PickSpecialViewKt.emptyNumberAction(((Integer) obj));
            case 26:
                return PickSpecialViewKt.emptyToggleAction(((Boolean) obj));
            case 27:
                return PickSpecialViewKt.emptyNumberClick(((Integer) obj));
            case 28:
                return PickSpecialViewKt.emptyDoubleOddClick((DoubleOdd) obj);
            // Reached by 29 and by every unlisted value, so for example variant 40 with an Integer
            // argument throws ClassCastException here because this branch casts to Boolean.
            default:
                return PickSpecialViewKt.emptySelectionAction(((Boolean) obj));
        }
    }
}
