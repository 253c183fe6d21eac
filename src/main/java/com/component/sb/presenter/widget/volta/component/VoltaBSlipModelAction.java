package com.component.sb.presenter.widget.volta.component;

import androidx.compose.runtime.DisposableEffectScope;

import kd.c_2;

/**
 * Single-argument callback bound to one model; caseIndex picks which handler gets the argument.
 */
public final class VoltaBSlipModelAction implements c_2 {
    public final int caseIndex;
    public final VoltaBSlipViewModel model;

    public VoltaBSlipModelAction(VoltaBSlipViewModel voltaBSlipViewModel, int i) {
        this.caseIndex = i;
        this.model = voltaBSlipViewModel;
    }

    @Override // kd.c_2
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        VoltaBSlipViewModel voltaBSlipViewModel = this.model;
        // The argument type depends on the case: String for 0, Boolean for 1 (unboxed, so null
        // throws), DisposableEffectScope for any other index.
        switch (i) {
            case 0:
                return VoltaBSlipComponentKt$VoltaBSlipBottomSheet$6.onTextChanged(voltaBSlipViewModel, (String) obj);
            case 1:
                return VoltaBSlipComponentKt$VoltaBSlipBottomSheet$6.onCheckedChange(voltaBSlipViewModel, ((Boolean) obj).booleanValue());
            default:
                return VoltaBSlipComponentKt.onDisposableEffect(voltaBSlipViewModel, (DisposableEffectScope) obj);
        }
    }
}
