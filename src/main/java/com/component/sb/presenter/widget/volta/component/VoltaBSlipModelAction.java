/*
 * Binds a VoltaBSlipViewModel to a one-argument callback whose argument type depends on caseIndex:
 * 0 expects a String for onTextChanged, 1 a Boolean for onCheckedChange, and any other value a
 * DisposableEffectScope for onDisposableEffect.
 */
package com.component.sb.presenter.widget.volta.component;

import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function1;

public final class VoltaBSlipModelAction implements Function1 {
    public final int caseIndex;
    public final VoltaBSlipViewModel model;

    public VoltaBSlipModelAction(VoltaBSlipViewModel voltaBSlipViewModel, int i) {
        this.caseIndex = i;
        this.model = voltaBSlipViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        VoltaBSlipViewModel voltaBSlipViewModel = this.model;
        switch (i) {
            case 0:
                return VoltaBSlipComponentKt$VoltaBSlipBottomSheet$6.onTextChanged(voltaBSlipViewModel, (String) obj);
            case 1:
                // Because of unboxing, a null argument throws NullPointerException here and never
                // reaches onCheckedChange.
                return VoltaBSlipComponentKt$VoltaBSlipBottomSheet$6.onCheckedChange(voltaBSlipViewModel, ((Boolean) obj).booleanValue());
            default:
                return VoltaBSlipComponentKt.onDisposableEffect(voltaBSlipViewModel, (DisposableEffectScope) obj);
        }
    }
}
