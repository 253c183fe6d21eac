/*
 * Runs one of fifteen argument-free default actions from the guide sheet, input, keyboard, manual
 * select, outlined button, pick and quick select views, so one class can stand in for each of
 * those default callbacks. The selector is fixed at construction and picks the target, and the
 * target's result is returned as is.
 */
package com.component.lodemd5.presenter.ui.home.components;

import kotlin.jvm.functions.Function0;

// Runs one of several argument-free actions, chosen by selector.
public final class IndexedSupplier implements Function0 {
    /**
     * Selectors 0 to 13 map to the cases in order. Any other value, negative or above 13, runs
     * QuickSelectNumberViewKt.defaultAction, so 14 and 99 behave the same.
     */
    public final int selector;

    public IndexedSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (selector) {
            case 0:
                result = GuideBottomSheetKt.defaultDismissAction();
                break;
            case 1:
                result = GuideBottomSheetKt.defaultConfirmAction();
                break;
            case 2:
                result = InputNumberTypeViewKt.defaultAction();
                break;
            case 3:
                result = InputOptionViewKt.defaultAction();
                break;
            // Cases 4 and 5 both come from KeyboardNumberViewKt, and cases 8 to 10 all come from
            // PickCommonViewKt. Only the selector tells them apart.
            case 4:
                result = KeyboardNumberViewKt.defaultAction();
                break;
            case 5:
                result = KeyboardNumberViewKt.defaultDeleteAction();
                break;
            case 6:
                result = ManualSelectNumberViewKt.defaultAction();
                break;
            case 7:
                result = OutlinedButtonKt.defaultClickAction();
                break;
            case 8:
                result = PickCommonViewKt.defaultAction();
                break;
            case 9:
                result = PickCommonViewKt.defaultConfirmAction();
                break;
            case 10:
                result = PickCommonViewKt.defaultCancelAction();
                break;
            case 11:
                result = PickNumberViewKt.defaultAction();
                break;
            case 12:
                result = PickNumberViewKt.defaultConfirmAction();
                break;
            case 13:
                result = PickSpecialViewKt.defaultAction();
                break;
            default:
                result = QuickSelectNumberViewKt.defaultAction();
                break;
        }
        return result;
    }
}
