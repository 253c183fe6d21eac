package com.component.sb.presenter.ui.match;

import kotlin.jvm.functions.Function0;

public final class CallbackInvoker implements Function0 {
    public final int kind;

    public final Object target;

    public CallbackInvoker(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // For kind 0, target must be a MatchDetailActivity; any other kind needs a Function0, or
        // the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                return MatchDetailActivity$onCreate$1$1$1$1.enterPipAction$lambda$0((MatchDetailActivity) this.target);
            default:
                return PLBottomViewKt$PLBottomView$4.runOnClick$lambda$0((Function0) this.target);
        }
    }
}
