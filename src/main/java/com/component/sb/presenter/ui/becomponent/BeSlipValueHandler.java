/*
 * Sends one incoming value to one of six handlers, chosen by variant, that act on the captured
 * target. Variants 0 to 4 cast target to BeSlipViewModel and cast the value to a String, a Boolean
 * or a DisposableEffectScope. Every other variant treats target as a MutableState and the value as
 * a Boolean.
 */
package com.component.sb.presenter.ui.becomponent;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;

public final class BeSlipValueHandler implements kotlin.jvm.functions.Function1 {
    public final int variant;
    public final Object target;

    public BeSlipValueHandler(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.variant) {
            case 0:
                return BeSlipComponentKt$BeBottomSheet$8.updateAmountInput((BeSlipViewModel) this.target, (String) value);
            case 1:
                return BeSlipComponentKt$BeBottomSheet$8.setAcceptOdds((BeSlipViewModel) this.target, (Boolean) value);
            case 2:
                return BeSlipComponentKt$BeBottomSheet$8.setBetEnabled((BeSlipViewModel) this.target, (Boolean) value);
            case 3:
                return BeSlipComponentKt$BeBottomSheet$8.setExpanded((BeSlipViewModel) this.target, (Boolean) value);
            case 4:
                // In variant 4 the value is a DisposableEffectScope, the receiver of a Compose
                // DisposableEffect body, rather than a value from user input.
                return BeSlipComponentKt.onDisposeEffect((BeSlipViewModel) this.target, (DisposableEffectScope) value);
            default:
                // Any variant other than 0 to 4 gets here, so target must then be a MutableState.
                return BeSlipComponentKt$BeSlipComponent$10.setAcceptBetterOdds((MutableState) this.target, (Boolean) value);
        }
    }
}
