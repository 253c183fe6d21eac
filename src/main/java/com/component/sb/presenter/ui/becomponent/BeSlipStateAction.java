package com.component.sb.presenter.ui.becomponent;

import androidx.compose.runtime.MutableState;

public final class BeSlipStateAction implements kd.a_2 {
    public final int variant;
    public final vc.e source;
    public final MutableState state;

    public BeSlipStateAction(vc.e source, MutableState mutableState, int variant) {
        this.variant = variant;
        this.source = source;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        // source is cast by variant, to kd.c_2 for 0 and kd.a_2 otherwise; passing the wrong kind
        // fails only when invoked.
        switch (this.variant) {
            case 0:
                kd.c_2 callback = (kd.c_2) this.source;
                return BeSlipComponentKt$BeSlipComponent$10.notifyWithStateValue(this.state, callback);
            default:
                return BeSlipComponentKt.dismissBSBottomSheet((kd.a_2) this.source, this.state);
        }
    }
}
