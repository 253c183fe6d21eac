/*
 * Adapts one-argument callbacks for the bottom sheet. Id 0 feeds a String and id 1 a Boolean to
 * BePLViewModel handlers. Any other id passes a MutableState and a SheetValue to
 * confirmSheetValueChange and returns its result.
 */
package com.component.sb.presenter.ui.becomponent.pl;

import androidx.compose.material3.SheetValue;
import androidx.compose.runtime.MutableState;

public final class BePLBottomSheetCallback implements kotlin.jvm.functions.Function1 {
    // Selects which call invoke() makes.
    public final int classId;
    /**
     * Must be a BePLViewModel for ids 0 and 1 and a MutableState for any other id, or invoke
     * throws ClassCastException.
     */
    public final Object target;

    public BePLBottomSheetCallback(Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.classId) {
            case 0:
                return BePLComponentKt$BePLBottomSheet$6$1.onTextInput((BePLViewModel) this.target, (String) value);
            case 1:
                return BePLComponentKt$BePLBottomSheet$6$1.onToggle((BePLViewModel) this.target, (Boolean) value);
            default:
                return BePLComponentKt.confirmSheetValueChange((MutableState) this.target, (SheetValue) value);
        }
    }
}
