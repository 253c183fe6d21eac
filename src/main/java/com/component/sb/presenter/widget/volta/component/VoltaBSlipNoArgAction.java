/*
 * Turns a single captured object into a no-argument action whose meaning depends on caseIndex: 0
 * and 1 treat it as a VoltaBSlipViewModel and call onPrimaryAction or onSecondaryAction, and any
 * other value treats it as a Function1 that is handed to resetAmount.
 */
package com.component.sb.presenter.widget.volta.component;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class VoltaBSlipNoArgAction implements Function0 {
    public final int caseIndex;
    /**
     * Must match the type its caseIndex casts to, or invoke throws ClassCastException.
     */
    public final Object captured;

    public VoltaBSlipNoArgAction(Object obj, int i) {
        this.caseIndex = i;
        this.captured = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.caseIndex;
        Object obj = this.captured;
        switch (i) {
            case 0:
                VoltaBSlipViewModel voltaBSlipViewModel = (VoltaBSlipViewModel) obj;
                return VoltaBSlipComponentKt$VoltaBSlipBottomSheet$6.onPrimaryAction(voltaBSlipViewModel);
            case 1:
                VoltaBSlipViewModel voltaBSlipViewModel2 = (VoltaBSlipViewModel) obj;
                return VoltaBSlipComponentKt$VoltaBSlipBottomSheet$6.onSecondaryAction(voltaBSlipViewModel2);
            default:
                Function1 callback = (Function1) obj;
                return VoltaBSlipComponentKt$VoltaBSlipComponent$6.resetAmount(callback);
        }
    }
}
