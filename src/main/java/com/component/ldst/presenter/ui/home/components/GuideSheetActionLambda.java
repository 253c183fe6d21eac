/*
 * Function object whose only state is an id that picks one of fifteen no-argument handlers spread
 * across the home component files. invoke runs the handler for that id and returns its result. Ids
 * 0 through 13 each map to one handler, and every other id falls to
 * QuickSelectNumberViewKt.emptyAction.
 */
package com.component.ldst.presenter.ui.home.components;

import kotlin.jvm.functions.Function0;

public final class GuideSheetActionLambda implements Function0 {
    // Selects which action the call is forwarded to.
    public final int id;

    /**
     * No target object is stored, so one class serves handlers from many files and the id alone
     * fixes the behaviour.
     */
    public GuideSheetActionLambda(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return GuideBottomSheetKt.guideBottomSheetContentNoOp();
            case 1:
                return GuideBottomSheetKt.guideBottomSheetNoOp();
            case 2:
                return InputNumberTypeViewKt.noOpAction();
            case 3:
                return InputOptionViewKt.returnUnit();
            // Ids 4 and 5 both reach KeyboardNumberViewKt but call different functions, so the two
            // ids are not interchangeable.
            case 4:
                return KeyboardNumberViewKt.noOpAction();
            case 5:
                return KeyboardNumberViewKt.emptyUnitAction();
            case 6:
                return ManualSelectNumberViewKt.noopNumbersPickerAction();
            case 7:
                return OutlinedButtonKt.defaultOnClick();
            // Ids 8 to 10 all reach PickCommonViewKt, each through a different function.
            case 8:
                return PickCommonViewKt.ignoreVoidAction();
            case 9:
                return PickCommonViewKt.returnUnitNoArgsAlt();
            case 10:
                return PickCommonViewKt.returnUnitNoArgs();
            case 11:
                return PickNumberViewKt.unitNoArgAction();
            case 12:
                return PickNumberViewKt.unitAction();
            case 13:
                return PickSpecialViewKt.emptyClearAction();
            default:
                return QuickSelectNumberViewKt.emptyAction();
        }
    }
}
