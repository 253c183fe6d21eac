package com.component.common.ui.bottomdetails;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import com.component.common.ui.bottomdetails.model.TipDisplayItem;

import kotlin.jvm.functions.Function1;

public final class TipsKeyboardAction implements Function1 {
    // Chooses which lambda body invoke() runs.
    public final int selector;
    public final Function1 onAction;
    /**
     * Both are MutableStates for selector 0; otherwise stateA is a Function1 and stateB a
     * SoftwareKeyboardController, and a mismatch fails the cast.
     */
    public final Object stateA;
    public final Object stateB;

    public TipsKeyboardAction(Function1 onAction, Object stateA, Object stateB, int selector) {
        this.selector = selector;
        this.onAction = onAction;
        this.stateA = stateA;
        this.stateB = stateB;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.selector) {
            case 0:
                return TipsViewKt$TipsView$4.confirmTip(this.onAction, (MutableState) this.stateA, (MutableState) this.stateB, (TipDisplayItem) arg);
            default:
                // floatValue() throws if the drag delta is null.
                return LivestreamBottomDetailsViewContentKt.onDragDelta$lambda$4(this.onAction, (Function1) this.stateA, (SoftwareKeyboardController) this.stateB, ((Float) arg).floatValue());
        }
    }
}
