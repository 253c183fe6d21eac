/*
 * Bundles a function and a MutableState into one Function0 for the slip component. Variant 0
 * passes the state and a Function1 to notifyWithStateValue. Any other variant passes a Function0
 * and the state to dismissBSBottomSheet.
 */
package com.component.sb.presenter.ui.becomponent;

import androidx.compose.runtime.MutableState;

public final class BeSlipStateAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final kotlin.Function source;
    public final MutableState state;

    public BeSlipStateAction(kotlin.Function source, MutableState mutableState, int variant) {
        this.variant = variant;
        this.source = source;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        // source is cast by variant, to kotlin.jvm.functions.Function1 for 0 and kotlin.jvm.functions.Function0 otherwise; passing the wrong kind
        // fails only when invoked.
        switch (this.variant) {
            case 0:
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.source;
                return BeSlipComponentKt$BeSlipComponent$10.notifyWithStateValue(this.state, callback);
            default:
                // Here the function comes before the state, the reverse of the order in the
                // variant 0 call.
                return BeSlipComponentKt.dismissBSBottomSheet((kotlin.jvm.functions.Function0) this.source, this.state);
        }
    }
}
