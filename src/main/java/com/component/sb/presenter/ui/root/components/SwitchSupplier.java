/*
 * Returns the result of a no-argument factory chosen by kind: 0 no-op, 1 boolean state, 2 empty
 * centered title header action, 3 empty header action. Any other value gives the empty title
 * header action.
 */
package com.component.sb.presenter.ui.root.components;

import kotlin.jvm.functions.Function0;

public final class SwitchSupplier implements Function0 {
    public final int kind;

    public SwitchSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        return i != 0 ? i != 1 ? i != 2 ? i != 3 ? SBHeaderKt.emptyTitleHeaderAction() : SBHeaderKt.emptySBHeaderAction() : SBHeaderKt.emptyCenteredTitleHeaderAction() : PromotionPopupKt.createBooleanState() : PromotionPopupKt.noOp();
    }
}
